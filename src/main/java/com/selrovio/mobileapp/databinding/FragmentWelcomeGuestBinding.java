/*
 * Gives typed access to the login and try-us buttons of the guest welcome layout, and offers
 * static inflate and bind entry points that all end in ViewDataBinding with
 * R.layout.fragment_welcome_guest. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both paths share one
 * implementation.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentWelcomeGuestBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonTryUs;

    /**
     * Stores the views found by the concrete subclass. _localFieldCount is passed through to
     * ViewDataBinding, and the subclass in this document passes 0.
     */
    protected FragmentWelcomeGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonLogin
        , Button buttonTryUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonTryUs = buttonTryUs;
    }

    @NonNull
    public static FragmentWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; with false, root only
        // supplies the layout parameters for the new view.
        return ViewDataBinding.<FragmentWelcomeGuestBinding>inflateInternal(inflater, R.layout.fragment_welcome_guest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout parameters
        // and is left unattached for the caller to place.
        return ViewDataBinding.<FragmentWelcomeGuestBinding>inflateInternal(inflater, R.layout.fragment_welcome_guest, null, false, component);
    }

    public static FragmentWelcomeGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeGuestBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated to this layout id and casts the returned binding
        // to this type.
        return (FragmentWelcomeGuestBinding)bind(component, view, R.layout.fragment_welcome_guest);
    }
}
