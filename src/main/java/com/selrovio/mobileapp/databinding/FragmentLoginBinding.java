/*
 * Typed handle on the fragment_login layout: one Button, two CaTextField inputs and a bindable
 * isProgressVisible flag. The getter reads the protected field, while writing it is left to the
 * abstract setter, whose implementation stores the value and schedules the rebind that updates the
 * views. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand R.layout.fragment_login to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Login screen; the fields and the button are disabled while the login request runs.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final CaTextField textFieldLogin;
    @NonNull
    public final CaTextField textFieldPassword;

    @Bindable
    protected boolean mIsProgressVisible;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonLogin
        , CaTextField textFieldLogin
        , CaTextField textFieldPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.textFieldLogin = textFieldLogin;
        this.textFieldPassword = textFieldPassword;
    }

    /**
     * An implementation must store the value in mIsProgressVisible, since getIsProgressVisible
     * returns that field directly.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters; with true the new tree is
        // added to root.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places getRoot() itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_login, as the lookup is keyed by that
        // layout id.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
