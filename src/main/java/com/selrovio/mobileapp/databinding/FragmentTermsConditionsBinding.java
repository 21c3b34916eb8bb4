/*
 * Exposes the single WebView of the fragment_terms_conditions layout along with static ways to
 * inflate or attach it. There are no bindable variables, so whoever holds the binding must load
 * content into webViewTermsConditions. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {

    @NonNull
    public final WebView webViewTermsConditions;

    /**
     * The WebView argument is stored once in a final field and is never reassigned.
     */
    protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webViewTermsConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewTermsConditions = webViewTermsConditions;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The cast throws ClassCastException if the
     * object returned is of another type.
     */
    public static FragmentTermsConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
    }
}
