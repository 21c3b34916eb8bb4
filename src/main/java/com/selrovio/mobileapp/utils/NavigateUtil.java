/*
 * Starts the main screen, or a browser view of a web address.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.selrovio.mobileapp.ui.activity.StartActivity;

/**
 * Navigation to the app's main screen and to web pages.
 */
public class NavigateUtil {

    private NavigateUtil() {
    }

    public static void goToStartActivity(Activity activity) {
        // No flags are set, so the main screen is stacked on the current task above the caller.
        activity.startActivity(new Intent(activity, StartActivity.class));
    }

    /**
     * Opens the address in the browser.
     */
    public static void openLink(Activity activity, String url) {
        // A null activity or an empty address does nothing.
        if (activity == null || TextUtil.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Utils.showMessage(activity, e.getLocalizedMessage());
        }
    }
}
