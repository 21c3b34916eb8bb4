/*
 * Declares typed references to the six views of the fragment_change_password layout, the single
 * bindable flag mIsProgressVisible, and static entry points that inflate or bind that layout. The
 * flag's setter is abstract, so the concrete subclass stores the value and schedules the rebind
 * that updates the views; the getter returns the stored field. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_password. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Change password screen; the fields and the button are disabled while a request runs.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button cta;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View keyBoardPadding;
    @NonNull
    public final RelativeLayout relativeLayoutContainer;
    @NonNull
    public final CaTextField textFieldCurrentPassword;
    @NonNull
    public final CaTextField textFieldLogin;
    @NonNull
    public final CaTextField textFieldNewPassword;

    /**
     * Starts false as a Java default, so a fresh binding treats progress as hidden until a value
     * is set.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cta
        , View keyBoardPadding
        , RelativeLayout relativeLayoutContainer
        , CaTextField textFieldCurrentPassword
        , CaTextField textFieldLogin
        , CaTextField textFieldNewPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cta = cta;
        this.keyBoardPadding = keyBoardPadding;
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.textFieldCurrentPassword = textFieldCurrentPassword;
        this.textFieldLogin = textFieldLogin;
        this.textFieldNewPassword = textFieldNewPassword;
    }

    /**
     * The parameter is a primitive, so unlike object-valued bindings it has no null case.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    /**
     * The same as passing a null parent and false, so no layout parameters come from a container.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }

    /**
     * The view must be the root of a fragment_change_password hierarchy; the result is cast to
     * this type.
     */
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
