/*
 * Abstract binding for the register-account layout that exposes its single WebView and offers
 * static factories that create or attach an instance. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_register_account. Overloads without a
 * component argument substitute DataBindingUtil's default component, and the concrete subclass
 * looks up the views.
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

@SuppressWarnings("unchecked")
public abstract class FragmentRegisterAccountBinding extends ViewDataBinding {

    @NonNull
    public final WebView registrationWebView;

    protected FragmentRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView registrationWebView
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.registrationWebView = registrationWebView;
    }


    public static FragmentRegisterAccountBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate (inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned binding's root
     * view is not added to it; with true it is added.
     */
    @Deprecated
    public static FragmentRegisterAccountBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_register_account, root, attachToRoot, component);
    }


    public static FragmentRegisterAccountBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate (inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterAccountBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the returned view tree stands alone.
        return ViewDataBinding.<FragmentRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_register_account, null, false, component);
    }


    public static FragmentRegisterAccountBinding bind (@NonNull View view) {
        return bind (view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterAccountBinding bind (@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree inflated from this layout instead of inflating a new one,
        // returning the typed binding.
        return (FragmentRegisterAccountBinding)bind(component, view, R.layout.fragment_register_account);
    }

}
