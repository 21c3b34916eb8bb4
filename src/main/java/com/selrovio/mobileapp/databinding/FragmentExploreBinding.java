/*
 * Declares the binding for the explore layout, whose only exposed member is an included layout
 * with its own ExploreAppIntegrationBinding. The constructor registers that inner binding as
 * contained. The static inflate and bind overloads create the outer binding from
 * R.layout.fragment_explore, using the default component unless one is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentExploreBinding extends ViewDataBinding {

    @NonNull
    public final ExploreAppIntegrationBinding exploreAppIntegrationContainer;

    /**
     * The included binding must already exist when this runs, because it is registered straight
     * away.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, ExploreAppIntegrationBinding exploreAppIntegrationContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreAppIntegrationContainer = exploreAppIntegrationContainer;
        // Registers the included layout's binding as contained in this one, so the data binding
        // runtime updates it together with this binding rather than on its own.
        setContainedBinding(this.exploreAppIntegrationContainer);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the three-argument overload passes the
     * default one.
     */
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }

    /**
     * For a view already inflated from fragment_explore; it delegates with the default component.
     */
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
