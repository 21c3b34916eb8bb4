package com.selrovio.mobileapp.ui.fragments.locations;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * One page link of the location details screen (programs, classes, reservations, packages, Try
 * Us): its title, icon, text and icon colors, whether a divider follows it, and what a tap does.
 */
public class LocationDetailsLink {

    private final String title;
    @DrawableRes
    private final int icon;
    @ColorRes
    private final int textColor;
    @ColorRes
    private final int backgroundColor;
    private final boolean showDivider;
    private final Runnable action;

    public LocationDetailsLink(String title, @DrawableRes int icon, @ColorRes int textColor,
                               @ColorRes int backgroundColor, boolean showDivider, Runnable action) {
        this.title = title;
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.showDivider = showDivider;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @ColorRes
    public int getTextColor() {
        return textColor;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public Runnable getAction() {
        return action;
    }
}
