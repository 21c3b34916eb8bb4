/*
 * Reports whether the device has a connected network through the connectivity manager.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * True while the device reports a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none exists; a network that is still connecting counts as
        // unavailable.
        return info != null && info.isConnected();
    }
}
