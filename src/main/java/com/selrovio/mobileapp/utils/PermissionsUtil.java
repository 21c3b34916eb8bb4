package com.selrovio.mobileapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: phone calls (request code 1), the calendar and notifications (request
 * code 21). The activity's onRequestPermissionsResult finishes a call once the permission is
 * granted, through callPhoneRunnable.
 */
public class PermissionsUtil {

    private static final int REQUEST_CALL_PHONE = 1;
    private static final int REQUEST_POST_NOTIFICATIONS = 21;

    /**
     * The number waiting for the call permission.
     */
    private static String sPendingPhoneNumber;

    private PermissionsUtil() {
    }

    /**
     * Calls the number at once when the call permission is held; otherwise asks for it and
     * keeps the number for callPhoneRunnable.
     */
    public static void requestCallPhonePermission(Activity activity, String phoneNumber) {
        if (activity == null || TextUtil.isEmpty(phoneNumber)) {
            return;
        }
        sPendingPhoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callPhoneRunnable(activity).run();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    /**
     * Calls the number kept by the last requestCallPhonePermission, once.
     */
    public static Runnable callPhoneRunnable(Activity activity) {
        return () -> {
            String phoneNumber = sPendingPhoneNumber;
            sPendingPhoneNumber = null;
            if (activity == null || TextUtil.isEmpty(phoneNumber)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TextUtil.removeNonDigits(phoneNumber)));
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent.setAction(Intent.ACTION_DIAL);
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app on the device can place or dial the call.
            }
        };
    }

    public static boolean hasCalendarPermissions(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the notification permission (Android 13 and later) when it is not held.
     */
    public static void requestPushNotificationPermission(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_POST_NOTIFICATIONS);
        }
    }
}
