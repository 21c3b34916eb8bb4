/*
 * Every size comes from the display metrics of the given context's resources, in pixels for the
 * current configuration.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp conversion helpers for sizing dialogs and views from code.
 */
public class WindowScreenSize {

    private WindowScreenSize() {
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel: at density 2.5, 5 dp is 12.5 px and becomes
        // 13.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
