package com.selrovio.mobileapp.utils;

import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Address and OAuth client of the API server the app talks to. With a custom server set in the
 * custom server dialog, its URL, client id and secret are used. Otherwise the server chosen from
 * the server list is used.
 * <p>
 * The list holds the club server on this machine, {@value #LOCAL_SERVER}, at
 * {@code http://<host>:<port>/}. Its address and client come from these settings (system
 * properties), with the defaults in brackets:
 * {@value #PROPERTY_HOST} [{@value #DEFAULT_HOST}], {@value #PROPERTY_PORT} [{@value #DEFAULT_PORT}],
 * {@value #PROPERTY_CLIENT_ID} [{@value #DEFAULT_CLIENT_ID}] and
 * {@value #PROPERTY_CLIENT_SECRET} [{@value #DEFAULT_CLIENT_SECRET}].
 */
public final class ApiCredentials {

    /** Name of the club server on this machine; also the default server of the preferences. */
    private static final String LOCAL_SERVER = "LS";

    private static final String PROPERTY_HOST = "club.server.host";
    private static final String PROPERTY_PORT = "club.server.port";
    private static final String PROPERTY_CLIENT_ID = "club.server.clientId";
    private static final String PROPERTY_CLIENT_SECRET = "club.server.clientSecret";

    private static final String DEFAULT_HOST = "localhost";
    private static final String DEFAULT_PORT = "8089";
    private static final String DEFAULT_CLIENT_ID = "mobile-app";
    private static final String DEFAULT_CLIENT_SECRET = "mobile-app-secret";

    private ApiCredentials() {
    }

    /**
     * Names of the servers the user can pick in the server list.
     */
    public static List<String> getAllServerNames() {
        List<String> names = new ArrayList<>();
        names.add(LOCAL_SERVER);
        return names;
    }

    /**
     * Base URL of the current server, always ending with a slash.
     */
    public static String getBaseUrl() {
        String url;
        if (isCustomServer()) {
            url = AppAdapter.prefs().getCustomUrl().trim();
        } else {
            // Only the local club server is listed, so every listed name resolves to it.
            url = "http://" + setting(PROPERTY_HOST, DEFAULT_HOST) + ":" + setting(PROPERTY_PORT, DEFAULT_PORT) + "/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getClientId() {
        if (isCustomServer()) {
            return AppAdapter.prefs().getCustomClientId();
        }
        return setting(PROPERTY_CLIENT_ID, DEFAULT_CLIENT_ID);
    }

    public static String getClientSecret() {
        if (isCustomServer()) {
            return AppAdapter.prefs().getCustomSecret();
        }
        return setting(PROPERTY_CLIENT_SECRET, DEFAULT_CLIENT_SECRET);
    }

    /**
     * A custom server counts only once its URL is stored; the dialog stores the flag and the URL
     * together.
     */
    private static boolean isCustomServer() {
        String url = AppAdapter.prefs().getCustomUrl();
        return AppAdapter.prefs().isCustomServer() && url != null && !url.trim().isEmpty();
    }

    private static String setting(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
    }
}
