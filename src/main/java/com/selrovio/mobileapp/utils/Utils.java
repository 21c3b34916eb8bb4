package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: messages, menus, device facts and small text operations.
 */
public class Utils {

    private static final Pattern HTML_TAG = Pattern.compile("<\\s*[a-zA-Z][^>]*>");

    private static final String[] US_STATES = {
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL",
            "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE",
            "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD",
            "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"
    };

    private Utils() {
    }

    // ---- messages

    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .positiveText(R.string.ok)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .show();
    }

    public static void showMessage(Activity activity, String title, String message, String buttonText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(message == null ? "" : message)
                .positiveText(buttonText)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .show();
    }

    /**
     * The server's message under an "Oops!" title.
     */
    public static void showAlertMessage(Activity activity, String message) {
        showMessage(activity, AppAdapter.resources().getString(R.string.emoji_text_oops), message,
                AppAdapter.resources().getString(R.string.ok));
    }

    /**
     * Registration refused with code "10" (the class is full for the chosen participants) or
     * "11" (the participants' registration limit is reached).
     */
    public static void showClassRegisterLimitAlertMessage(Activity activity, String errorCode, int participantsCount) {
        String who = participantsCount > 1 ? "The selected participants have" : "You have";
        String message;
        if ("11".equals(errorCode)) {
            message = who + " reached the registration limit for this class.";
        } else {
            message = "There are not enough spots left in this class for "
                    + (participantsCount > 1 ? participantsCount + " participants." : "you.");
        }
        showMessage(activity, AppAdapter.resources().getString(R.string.emoji_text_oops) + " " + getEmojiByUnicode(0x1F62C),
                message, AppAdapter.resources().getString(R.string.ok));
    }

    /**
     * Registration with payment refused with code "10" (the class is full for the chosen
     * participants) or "9" (a participant is already registered at that time).
     */
    public static void showClassRegisterDoubleLimitAlertMessage(Activity activity, String errorCode, int participantsCount) {
        String message;
        if ("9".equals(errorCode)) {
            message = (participantsCount > 1 ? "A selected participant is" : "You are")
                    + " already registered for a class at this time.";
        } else {
            message = "There are not enough spots left in this class for "
                    + (participantsCount > 1 ? participantsCount + " participants." : "you.");
        }
        showMessage(activity, AppAdapter.resources().getString(R.string.emoji_text_oops) + " " + getEmojiByUnicode(0x1F62C),
                message, AppAdapter.resources().getString(R.string.ok));
    }

    /**
     * The error code after the last colon of a server message, trimmed: "Registration
     * failed: 10" gives "10". A message without a colon is returned trimmed; null gives "".
     */
    public static String getStringFromColon(String message) {
        if (message == null) {
            return "";
        }
        int colon = message.lastIndexOf(':');
        return (colon < 0 ? message : message.substring(colon + 1)).trim();
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    // ---- session

    /**
     * When no bearer token is stored, the stale login data is dropped so the next start asks for
     * a login again.
     */
    public static void clearDataIfBearerTokenNotFound(Fragment fragment, BaseActivity activity) {
        if (AppAdapter.prefs().getBearerData() != null) {
            return;
        }
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0L);
    }

    // ---- menus

    /**
     * The core features the club has switched on, as app integrations (core feature id set, no
     * icon link, so the bundled icon is shown), in menu order.
     */
    public static ArrayList<AppIntegration> getCoreFeatureMenu() {
        ArrayList<AppIntegration> coreFeatures = new ArrayList<>();
        if (AppAdapter.prefs().isProgramsEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.PROGRAMS, AppAdapter.prefs().getProgramDisplayName()));
        }
        if (AppAdapter.prefs().isClassesEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.CLASSES, AppAdapter.prefs().getClassDisplayName()));
        }
        if (AppAdapter.prefs().isReservationsEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.RESERVATIONS, AppAdapter.prefs().getReservationsDisplayName()));
        }
        if (AppAdapter.prefs().isPackageEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.PACKAGES, AppAdapter.prefs().getPackagesDisplayName()));
        }
        if (AppAdapter.prefs().isChildcareReservationEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.CHILDCARE, AppAdapter.prefs().getChildcareDisplayName()));
        }
        if (AppAdapter.prefs().isAppointmentRequestEnabled()) {
            coreFeatures.add(coreFeature(MenuItem.APPOINTMENT_REQUEST, AppAdapter.prefs().getAppointmentRequestDisplayName()));
        }
        return coreFeatures;
    }

    private static AppIntegration coreFeature(MenuItem menuItem, String displayName) {
        AppIntegration integration = new AppIntegration();
        integration.setCoreFeatureID(menuItem.getId());
        integration.setDisplayName(TextUtil.isEmpty(displayName)
                ? AppAdapter.resources().getString(menuItem.getLabel()) : displayName);
        integration.setIconLink("");
        return integration;
    }

    /**
     * The bundled icon of the core feature with this id.
     */
    public static int getCoreFeatureDrawableId(int coreFeatureId) {
        for (MenuItem menuItem : MenuItem.values()) {
            if (menuItem.getId() == coreFeatureId) {
                return menuItem.getIconResId();
            }
        }
        return R.drawable.ic_menu_more;
    }

    /**
     * The sections of the member's home screen in their default order.
     */
    public static ArrayList<String> getHomeFeatureMenu() {
        ArrayList<String> sections = new ArrayList<>();
        sections.add(AppAdapter.resources().getString(R.string.what_are_you_looking));
        sections.add(AppAdapter.resources().getString(R.string.tv_reserve_again));
        sections.add(AppAdapter.resources().getString(R.string.tv_what_happening));
        sections.add(AppAdapter.resources().getString(R.string.tv_your_favourite));
        return sections;
    }

    // ---- locations

    /**
     * True for a club with several locations of which more than one offers childcare.
     */
    public static boolean isMultisiteChildcareOnForMultisiteClub() {
        List<Location> locations = AppAdapter.database().locationDao().getAllSync();
        return locations != null && locations.size() > 1 && childcareLocations(locations).size() > 1;
    }

    /**
     * The locations offering childcare for a club with several locations; a single-location
     * club's location as it is.
     */
    public static List<Location> locationListMultisiteChildcareOnForMultisiteClub() {
        List<Location> locations = AppAdapter.database().locationDao().getAllSync();
        if (locations == null) {
            return new ArrayList<>();
        }
        if (locations.size() <= 1) {
            return locations;
        }
        return childcareLocations(locations);
    }

    private static List<Location> childcareLocations(List<Location> locations) {
        List<Location> childcare = new ArrayList<>();
        for (Location location : locations) {
            if (Boolean.TRUE.equals(location.isChildcareEnabled())) {
                childcare.add(location);
            }
        }
        return childcare;
    }

    // ---- lists and text

    /**
     * The list without repeated entries, first occurrences kept in order.
     */
    public static <T> ArrayList<T> removeDuplicates(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    public static String[] getSateListArray() {
        return US_STATES.clone();
    }

    /**
     * The text after the last dot of the link's path, as written ("" when there is none):
     * ".../menu.pdf?x=1" gives "pdf".
     */
    public static String getExtention(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot + 1);
    }

    public static boolean isHTMLContent(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /**
     * Rewrites every span opened by openTag, up to its closing tag, as a u element, which
     * Html.fromHtml underlines.
     */
    public static String replaceHTMLUnderlineTag(String content, String openTag, String closeTag) {
        if (content == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int from = 0;
        while (true) {
            int open = content.indexOf(openTag, from);
            if (open < 0) {
                break;
            }
            int close = content.indexOf(closeTag, open + openTag.length());
            if (close < 0) {
                break;
            }
            result.append(content, from, open)
                    .append("<u>")
                    .append(content, open + openTag.length(), close)
                    .append("</u>");
            from = close + closeTag.length();
        }
        result.append(content.substring(from));
        return result.toString();
    }

    // ---- device

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
