/*
 * Base type for the explore app integration section in R.layout.explore_app_integration. It holds
 * final references to a RecyclerView and two TextViews and declares no bindable values. The static
 * inflate and bind methods create or attach its binding. The overloads without a component pass
 * DataBindingUtil's default component on, and every path ends in ViewDataBinding.inflateInternal
 * or bind with this layout id.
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
 * Explore section with the app integrations and the customize link.
 */
public abstract class ExploreAppIntegrationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAppIntegration;
    @NonNull
    public final TextView tvAppIntegration;
    @NonNull
    public final TextView tvCustomize;

    /**
     * The subclass resolves the views and passes them here by position; they are assigned once and
     * never replaced.
     */
    protected ExploreAppIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAppIntegration
        , TextView tvAppIntegration
        , TextView tvCustomize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAppIntegration = rvAppIntegration;
        this.tvAppIntegration = tvAppIntegration;
        this.tvCustomize = tvCustomize;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the layout is added to root, and a
     * null root leaves it unattached.
     */
    @NonNull
    public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExploreAppIntegrationBinding>inflateInternal(inflater, R.layout.explore_app_integration, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
     * hierarchy.
     */
    @NonNull
    public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExploreAppIntegrationBinding>inflateInternal(inflater, R.layout.explore_app_integration, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It casts the binding that ViewDataBinding
     * returns for the view and this layout id.
     */
    public static ExploreAppIntegrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreAppIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExploreAppIntegrationBinding)bind(component, view, R.layout.explore_app_integration);
    }
}
