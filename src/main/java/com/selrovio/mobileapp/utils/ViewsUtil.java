package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

/**
 * Sizes, margins, colors and messages of views.
 */
public class ViewsUtil {

    private ViewsUtil() {
    }

    public static int convertDpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Colors the status bar of the activity and its toolbar, if it has one.
     */
    public static void changeColor(int colorRes, Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(ResourceUtil.getColor(colorRes));
            View toolbar = activity.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setBackgroundColor(ResourceUtil.getColor(colorRes));
            }
        }
    }

    /**
     * A background shading from the primary color to a darker primary over the size it is drawn at
     * (the view's, whatever the given size), top to bottom when vertical, else left to right. It sets
     * no size of its own, so the view it is set on keeps fitting its content.
     */
    public static Drawable generateGradient(int width, int height, boolean vertical) {
        int start = ResourceUtil.getColor(R.color.colorPrimary);
        int end = ColorUtils.blendARGB(start, Color.BLACK, 0.35f);
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int w, int h) {
                return new LinearGradient(0, 0, vertical ? 0 : w, vertical ? h : 0, start, end, Shader.TileMode.CLAMP);
            }
        });
        return drawable;
    }

    /**
     * The height of the system navigation bar, 0 when the system names none.
     */
    public static int getNavBarHeight() {
        int resourceId = AppAdapter.resources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? AppAdapter.resources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A web link must be a well-formed http(s) address; an app link may also be a market:// link
     * to the app's store page.
     */
    public static boolean isValidUrl(String url, boolean isAppLink) {
        if (url == null) {
            return false;
        }
        String link = url.trim();
        if (isAppLink && link.startsWith("market://")) {
            return link.length() > "market://".length();
        }
        return (URLUtil.isHttpUrl(link) || URLUtil.isHttpsUrl(link)) && Patterns.WEB_URL.matcher(link).matches();
    }

    public static void showAppIntegrationError(BaseActivity activity, String integrationName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(R.string.emoji_text_oops)
                .content(integrationName + " can't be opened right now. Please try again later.")
                .positiveText(R.string.ok)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .show();
    }

    public static void showTopSnackbar(View view, int messageResId) {
        if (view == null) {
            return;
        }
        showTopSnackbarWithStringTitle(view, view.getResources().getString(messageResId), R.color.colorPrimary);
    }

    /**
     * A snackbar at the top of the view's container with the given background color.
     */
    public static void showTopSnackbarWithStringTitle(View view, String message, int colorRes) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ResourceUtil.getColor(colorRes));
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
            snackbarView.setLayoutParams(params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            snackbarView.setLayoutParams(params);
        }
        snackbar.show();
    }
}
