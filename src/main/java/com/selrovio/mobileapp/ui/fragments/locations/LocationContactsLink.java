package com.selrovio.mobileapp.ui.fragments.locations;

import androidx.annotation.DrawableRes;

/**
 * One contact row of the location details screen (address, phone or e-mail): its text, its icon,
 * what a tap does and what a long press does.
 */
public class LocationContactsLink {

    private final String text;
    @DrawableRes
    private final int icon;
    private final Runnable click;
    private final Runnable longClick;

    public LocationContactsLink(String text, @DrawableRes int icon, Runnable click, Runnable longClick) {
        this.text = text;
        this.icon = icon;
        this.click = click;
        this.longClick = longClick;
    }

    public String getText() {
        return text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public Runnable getClick() {
        return click;
    }

    public Runnable getLongClick() {
        return longClick;
    }
}
