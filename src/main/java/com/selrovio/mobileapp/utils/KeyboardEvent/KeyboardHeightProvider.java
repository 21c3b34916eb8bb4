/*
 * Builds the soft keyboard height from an invisible popup laid over the activity's content: the
 * popup has no width, fills the height, and is resized by the keyboard. Each layout pass of the
 * popup compares the screen height with the bottom of the popup's visible frame. The result goes
 * to the observer only when it differs from the last height, together with the screen orientation.
 * The last height is the only state kept between layout passes.
 */
package com.selrovio.mobileapp.utils.KeyboardEvent;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard with an invisible full-height popup window that resizes with the
 * keyboard: the part of the screen the popup no longer covers is the keyboard. Call start()
 * once the activity's views are attached, and close() when the screen goes away.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private final View mParentView;
    private KeyboardHeightObserver mObserver;
    /**
     * Starts at -1, so the first layout pass always reports, even a hidden keyboard (0).
     */
    private int mKeyboardHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        // The popup's layout tree drives the measurement; this view only has to fill the popup.
        mPopupView = new FrameLayout(activity);
        mPopupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mPopupView);
        // With adjust-resize the keyboard shrinks the popup's window, which triggers the layout
        // pass that measures it again.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mParentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup from covering any of the screen, while the full height lets
        // its bottom follow the keyboard's top.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Registered once here, so the listener lives as long as the popup view.
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
    }

    /**
     * Shows the measuring popup; does nothing while the activity's views are not attached.
     */
    public void start() {
        // showAtLocation needs the parent's window token, which exists only once the content view
        // is attached; isShowing makes repeated calls harmless.
        if (!isShowing() && mParentView != null && mParentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // The observer is cleared first, so layout passes that follow the dismissal report
        // nothing.
        mObserver = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void handleOnGlobalLayout() {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        Rect visible = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(visible);
        // For example, heightPixels 2400 and visible.bottom 1500 give 900; a frame reaching below
        // the screen height gives 0 rather than a negative height.
        int keyboardHeight = Math.max(0, metrics.heightPixels - visible.bottom);
        if (keyboardHeight != mKeyboardHeight) {
            mKeyboardHeight = keyboardHeight;
            if (mObserver != null) {
                mObserver.onKeyboardHeightChanged(keyboardHeight, screenOrientation());
            }
        }
    }

    private int screenOrientation() {
        // Any orientation other than landscape, including undefined, is reported as portrait.
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }
}
