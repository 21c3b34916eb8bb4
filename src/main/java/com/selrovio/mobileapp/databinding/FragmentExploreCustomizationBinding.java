/*
 * Holds the views of the explore customization layout as public final fields, each assigned once
 * by the subclass constructor. The views are a toolbar with a back image, heading and title texts,
 * a description, a divider, a RecyclerView and a done text. The static inflate methods build the
 * layout, and the bind methods attach to an existing one; all of them use
 * R.layout.fragment_explore_customization. The overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Explore customization screen: the list of features to show or hide and the done link.
 */
public abstract class FragmentExploreCustomizationBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivBack;
    /**
     * This binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvAppIntegration;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCustomizeTitle;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvcustomizeDesc;

    /**
     * Arguments are matched by position, so the views must come in this order; the last four are
     * all TextViews, so a swap among them would not fail at the call.
     */
    protected FragmentExploreCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivBack
        , RecyclerView rvAppIntegration
        , Toolbar toolbar
        , TextView tvCustomizeTitle
        , TextView tvDone
        , TextView tvHeading
        , TextView tvcustomizeDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivBack = ivBack;
        this.rvAppIntegration = rvAppIntegration;
        this.toolbar = toolbar;
        this.tvCustomizeTitle = tvCustomizeTitle;
        this.tvDone = tvDone;
        this.tvHeading = tvHeading;
        this.tvcustomizeDesc = tvcustomizeDesc;
    }

    /**
     * With attachToRoot true the inflated view is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static FragmentExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreCustomizationBinding>inflateInternal(inflater, R.layout.fragment_explore_customization, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view takes no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static FragmentExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreCustomizationBinding>inflateInternal(inflater, R.layout.fragment_explore_customization, null, false, component);
    }

    /**
     * The view should be the root of this layout; the result is cast to this binding type.
     */
    public static FragmentExploreCustomizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExploreCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExploreCustomizationBinding)bind(component, view, R.layout.fragment_explore_customization);
    }
}
