package com.selrovio.mobileapp.data.response;

/**
 * An app integration of the club: a core feature of the app (its MenuItem id) or a link, shown
 * with the club's name and icon on home and explore. The link type says how a link opens.
 */
public class AppIntegration {

    private int coreFeatureID;
    private String displayName;
    private String iconLink;
    private String linkType;
    private String webLink;
    private String androidLink;

    public int getCoreFeatureID() {
        return coreFeatureID;
    }

    public void setCoreFeatureID(int coreFeatureID) {
        this.coreFeatureID = coreFeatureID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }
}
