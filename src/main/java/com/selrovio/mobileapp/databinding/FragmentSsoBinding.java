/*
 * Declares the binding type for the fragment_sso layout. It exposes the layout's WebView and a
 * LoginViewModel variable, and its static inflate and bind methods create or attach an instance
 * for that layout. The non-deprecated overloads use the default component, and the deprecated ones
 * take an explicit component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

public abstract class FragmentSsoBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView ssoWebView;

    /**
     * Set only through the subclass's setLoginViewModel; getLoginViewModel returns it as stored,
     * so it is null until it is set.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    protected FragmentSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.webkit.WebView ssoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ssoWebView = ssoWebView;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate overload ends in inflateInternal
        // with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSsoBinding>inflateInternal(inflater, R.layout.fragment_sso, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the returned root is not attached to
        // any view group and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSsoBinding>inflateInternal(inflater, R.layout.fragment_sso, null, false, component);
    }

    public static FragmentSsoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSsoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one,
        // and narrows the result to this type.
        return (FragmentSsoBinding)bind(component, view, R.layout.fragment_sso);
    }
}
