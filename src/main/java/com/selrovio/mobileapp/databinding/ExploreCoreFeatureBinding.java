/*
 * Base type for the explore core feature section in R.layout.explore_core_feature. It holds a
 * final RecyclerView and a TextView and exposes no bindable values. The static inflate overloads
 * without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with this layout id. bind attaches a binding to a view that
 * already exists.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Explore section with the core features.
 */
public abstract class ExploreCoreFeatureBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCoreFeature;
    @NonNull
    public final TextView tvCoreFeature;

    /**
     * The subclass resolves both views and passes them here; each field is assigned once.
     */
    protected ExploreCoreFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCoreFeature
        , TextView tvCoreFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoreFeature = rvCoreFeature;
        this.tvCoreFeature = tvCoreFeature;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the layout is added to root, and with
     * a null root it stays unattached.
     */
    @NonNull
    public static ExploreCoreFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ExploreCoreFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExploreCoreFeatureBinding>inflateInternal(inflater, R.layout.explore_core_feature, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static ExploreCoreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreCoreFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExploreCoreFeatureBinding>inflateInternal(inflater, R.layout.explore_core_feature, null, false, component);
    }

    /**
     * Casts the binding that ViewDataBinding returns for this view and layout id.
     */
    public static ExploreCoreFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreCoreFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExploreCoreFeatureBinding)bind(component, view, R.layout.explore_core_feature);
    }
}
