package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.selrovio.mobileapp.data.location.Location;

/**
 * Hands things to other apps: share, mail, maps, and the clipboard.
 */
public class IntentUtil {

    private IntentUtil() {
    }

    /**
     * Offers the text (a message with the event's link) to the apps that share text.
     */
    public static void shareEventLink(Activity activity, String text) {
        if (activity == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        start(activity, Intent.createChooser(send, null));
    }

    /**
     * Opens a new mail to the address in a mail app.
     */
    public static void openMail(Activity activity, String email) {
        if (activity == null || TextUtil.isEmpty(email)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        start(activity, intent);
    }

    /**
     * Shows the location in a maps app: at its coordinates when it has them, labelled with the
     * address; otherwise by searching the address.
     */
    public static void goToMapView(Activity activity, String fullAddress, Location location) {
        if (activity == null) {
            return;
        }
        String query = Uri.encode(fullAddress == null ? "" : fullAddress);
        Uri uri;
        if (location != null && !TextUtil.isEmpty(location.getLat()) && !TextUtil.isEmpty(location.getLng())) {
            uri = Uri.parse("geo:" + location.getLat() + "," + location.getLng() + "?q=" + query);
        } else {
            uri = Uri.parse("geo:0,0?q=" + query);
        }
        start(activity, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Puts the text on the clipboard under the label and says so.
     */
    public static void copyToClipboard(Activity activity, String label, String text) {
        if (activity == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            Toast.makeText(activity, label + " copied", Toast.LENGTH_SHORT).show();
        }
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showMessage(activity, e.getLocalizedMessage());
        }
    }
}
