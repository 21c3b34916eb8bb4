/*
 * Declares the splash screen's view binding: fields for the spacer view and the progress bar, a
 * bindable showWelcomeText value, and static factories that inflate activity_splash or bind an
 * existing view. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twins call ViewDataBinding's inflateInternal or bind
 * with the layout id. The setter for showWelcomeText is abstract; ActivitySplashBindingImpl stores
 * the value and updates the welcome text.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Splash screen: the progress bar, the space kept for the bottom bar and a welcome text
 * shown when showWelcomeText is true.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final View fakeBottomView;
    @NonNull
    public final ProgressBar splashProgress;

    /**
     * Written by the subclass setter; getShowWelcomeText reads it back without touching any view.
     */
    @Bindable
    protected boolean mShowWelcomeText;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeBottomView
        , ProgressBar splashProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeBottomView = fakeBottomView;
        this.splashProgress = splashProgress;
    }

    /**
     * Abstract so that the subclass can also mark the binding dirty and schedule a rebind, not
     * just store the value.
     */
    public abstract void setShowWelcomeText(boolean ShowWelcomeText);

    public boolean getShowWelcomeText() {
        return mShowWelcomeText;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
