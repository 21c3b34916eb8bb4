/*
 * Declares the main screen's view binding. It holds the bottom navigation, the spacer view, the
 * main, explore, profile and schedule fragment containers, the background image, the root layout,
 * the included toolbar binding and a bindable visibility value. The constructor stores each view
 * and registers the toolbar binding as a child. The static inflate and bind methods forward to
 * ViewDataBinding with the activity_start layout, using DataBindingUtil's default component when
 * none is given. The visibility setter is abstract; ActivityStartBindingImpl applies it to the
 * bottom navigation.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.selrovio.mobileapp.R;

/**
 * Main screen: toolbar, one fragment container per tab and the bottom navigation, shown
 * while visibility is true.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View fakeBottomView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flContainerExplore;
    @NonNull
    public final FrameLayout flContainerProfile;
    @NonNull
    public final FrameLayout flContainerSchedule;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final RelativeLayout relativeLayoutRootContainer;
    /**
     * A nested binding rather than a view; the toolbar's own views and variables are reached
     * through it.
     */
    @NonNull
    public final ViewToolbarBinding toolbarContainer;

    /**
     * Backs getVisibility. Assigning this field alone updates no view; the views change only
     * through the subclass setter.
     */
    @Bindable
    protected boolean mVisibility;

    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation
        , View fakeBottomView
        , FrameLayout flContainer
        , FrameLayout flContainerExplore
        , FrameLayout flContainerProfile
        , FrameLayout flContainerSchedule
        , ImageView imageViewBackground
        , RelativeLayout relativeLayoutRootContainer
        , ViewToolbarBinding toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fakeBottomView = fakeBottomView;
        this.flContainer = flContainer;
        this.flContainerExplore = flContainerExplore;
        this.flContainerProfile = flContainerProfile;
        this.flContainerSchedule = flContainerSchedule;
        this.imageViewBackground = imageViewBackground;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
        this.toolbarContainer = toolbarContainer;
        // Registers the toolbar binding as a child so that it is tracked together with this one;
        // ActivityStartBindingImpl watches it as local field 0.
        setContainedBinding(this.toolbarContainer);
    }

    public abstract void setVisibility(boolean Visibility);

    public boolean getVisibility() {
        return mVisibility;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_start and returns the binding created for it.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_start.
        return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
    }
}
