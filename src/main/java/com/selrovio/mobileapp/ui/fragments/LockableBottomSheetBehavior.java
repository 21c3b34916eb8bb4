/*
 * Keeps one lock flag that every touch and nested-scroll override here checks before doing
 * anything. While the flag is set, the boolean overrides return false and the void ones skip the
 * superclass, so the behavior neither takes touches nor moves the sheet when a child scrolls.
 * While the flag is clear, each call goes straight to BottomSheetBehavior.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet behavior that can be locked: while locked, the sheet ignores drags and nested
 * scrolls, so it stays in the state it had when it was locked.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts unlocked, so until setLocked(true) is called the sheet acts as a plain bottom sheet.
     */
    private boolean mLocked = false;

    /**
     * Only changes the flag: the sheet's current state is left as it is, and the new value applies
     * from the next event.
     */
    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
                                         @NonNull MotionEvent event) {
        return !mLocked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
                                @NonNull MotionEvent event) {
        return !mLocked && super.onTouchEvent(parent, child, event);
    }

    /**
     * Refusing the start of a nested scroll means CoordinatorLayout does not send the rest of that
     * scroll to this behavior.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        return !mLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild,
                target, axes, type);
    }

    /**
     * While locked, consumed is left unchanged, so the scrolling child keeps the whole scroll
     * distance.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed,
                                  int type) {
        if (!mLocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                   @NonNull View target, int type) {
        if (!mLocked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                    @NonNull View target, float velocityX, float velocityY) {
        return !mLocked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX,
                velocityY);
    }
}
