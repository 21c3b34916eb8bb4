package com.selrovio.mobileapp.utils;

import android.app.Activity;

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.general.AppAdapter;

import timber.log.Timber;

/**
 * The identity of the signed-in member for product analytics. The app carries no analytics
 * service: the visitor is written to the log (tag "Pendo") and the preferences remember that one
 * is set.
 */
public class PendoUtils {

    private static final String TAG = "Pendo";

    private PendoUtils() {
    }

    /**
     * Starts a visitor session for the member; a null profile is ignored.
     */
    public static void visitorData(Activity activity, ProfileInfo profileInfo) {
        if (profileInfo == null) {
            return;
        }
        Timber.tag(TAG).i("visitor: id %d, club account %s", profileInfo.getUserId(), profileInfo.getEntityId());
        AppAdapter.prefs().setPendoVisitor(true);
    }

    /**
     * Ends the visitor session (on logout).
     */
    public static void clearVisitor() {
        Timber.tag(TAG).i("visitor cleared");
        AppAdapter.prefs().setPendoVisitor(false);
    }
}
