package com.selrovio.mobileapp.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selrovio.mobileapp.R;

/**
 * The entries of the bottom navigation. The id is the menu item id, and also the core feature id
 * that app integrations name (for example 5 opens the classes). MORE and BACK page between the
 * two halves of a menu longer than the bar.
 */
public enum MenuItem {
    HOME(1, R.string.menu_home, R.drawable.ic_menu_home),
    SCHEDULE(2, R.string.menu_schedule, R.drawable.ic_menu_schedule),
    EXPLORE(3, R.string.menu_explore, R.drawable.ic_menu_explore),
    PROGRAMS(4, R.string.menu_programs, R.drawable.ic_programs),
    CLASSES(5, R.string.menu_classes, R.drawable.ic_classes),
    RESERVATIONS(6, R.string.menu_reservation, R.drawable.ic_reservation),
    PACKAGES(7, R.string.menu_packages, R.drawable.ic_packages),
    CHILDCARE(8, R.string.childcare, R.drawable.ic_menu_childcare),
    APPOINTMENT_REQUEST(9, R.string.appointment_request, R.drawable.ic_menu_appointment_request),
    FAVORITES(10, R.string.menu_favorites, R.drawable.ic_favorite),
    TRY_US(11, R.string.menu_try_us, R.drawable.ic_menu_try_us),
    MEMBER_SHIP_CARD(12, R.string.menu_membership_card, R.drawable.ic_menu_membership_card),
    LOGIN(13, R.string.menu_login, R.drawable.ic_menu_login),
    CHANGE_SERVER(14, R.string.menu_change_server, R.drawable.ic_menu_change_server),
    PROFILE(15, R.string.menu_profile, R.drawable.ic_profile),
    MORE(16, R.string.menu_more, R.drawable.ic_menu_more),
    BACK(17, R.string.menu_back, R.drawable.ic_toolbar_back);

    private final int id;
    @StringRes
    private final int label;
    @DrawableRes
    private final int iconResId;

    MenuItem(int id, @StringRes int label, @DrawableRes int iconResId) {
        this.id = id;
        this.label = label;
        this.iconResId = iconResId;
    }

    public int getId() {
        return id;
    }

    @StringRes
    public int getLabel() {
        return label;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }
}
