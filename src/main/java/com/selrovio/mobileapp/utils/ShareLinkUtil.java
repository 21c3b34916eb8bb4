package com.selrovio.mobileapp.utils;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * The links that open a class or a program in the app (handled by the splash screen):
 * scheme://host/share/class/id/{id}/{yyyy-MM-dd} and scheme://host/share/program/id/{id}/, with the
 * scheme, host and share prefix of the app's deep links.
 */
public class ShareLinkUtil {

    private ShareLinkUtil() {
    }

    /**
     * The class date may carry a time after the day; only the day goes into the link.
     */
    public static String createClassShareLink(Integer classId, String date) {
        String day = date == null ? "" : (date.length() > 10 ? date.substring(0, 10) : date);
        return base() + "class/id/" + classId + "/" + day;
    }

    public static String createProgramShareLink(Integer programId) {
        return base() + "program/id/" + programId + "/";
    }

    private static String base() {
        String prefix = AppAdapter.resources().getString(R.string.share_path_prefix);
        return AppAdapter.resources().getString(R.string.dp_base_scheme) + "://"
                + AppAdapter.resources().getString(R.string.dp_base_host)
                + (prefix.startsWith("/") ? prefix : "/" + prefix)
                + (prefix.endsWith("/") ? "" : "/");
    }
}
