package com.selrovio.mobileapp.utils;

import android.content.Context;

import timber.log.Timber;

/**
 * Usage analytics: screen views and simple events. The app carries no analytics service; the
 * events are written to the log (tag "Analytics").
 */
public class AnalyticsUtil {

    private static final String TAG = "Analytics";

    private AnalyticsUtil() {
    }

    /**
     * An event named by a string resource.
     */
    public static void logSimpleEvent(Context context, int eventNameRes) {
        if (context == null) {
            return;
        }
        logSimpleEvent(context, context.getString(eventNameRes));
    }

    public static void logSimpleEvent(Context context, String eventName) {
        if (eventName == null) {
            return;
        }
        Timber.tag(TAG).i("event: %s", eventName);
    }

    public static void logScreenView(Context context, String screenName, String screenClass) {
        if (screenName == null) {
            return;
        }
        Timber.tag(TAG).i("screen view: %s (%s)", screenName, screenClass);
    }
}
