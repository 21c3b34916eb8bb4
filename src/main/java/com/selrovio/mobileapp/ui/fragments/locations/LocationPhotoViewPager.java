package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen location photos. A zoomed photo and the pager share the touch
 * events, and a multi-touch gesture can make ViewPager's intercept throw "pointerIndex out of
 * range"; that event is then left to the photo instead of crashing.
 */
public class LocationPhotoViewPager extends ViewPager {

    public LocationPhotoViewPager(Context context) {
        super(context);
    }

    public LocationPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
