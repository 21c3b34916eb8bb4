/*
 * Holds typed references to four views of the fragment_success_screen_become_member layout and
 * offers static ways to create or attach the binding. There are no bindable variables, so once
 * created the object only gives access to the button, the logo and the two text views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind hands an
 * existing view to ViewDataBinding.bind and casts the result to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessScreenBecomeMemberBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSuccess;
    @NonNull
    public final ImageView scrSuccessLogo;
    @NonNull
    public final TextView scrSuccessSubTitle;
    @NonNull
    public final TextView scrSuccessTitle;

    /**
     * The view arguments must come in the order button, logo, subtitle, title, or each one is
     * stored in the wrong final field.
     */
    protected FragmentSuccessScreenBecomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSuccess
        , ImageView scrSuccessLogo
        , TextView scrSuccessSubTitle
        , TextView scrSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSuccess = buttonSuccess;
        this.scrSuccessLogo = scrSuccessLogo;
        this.scrSuccessSubTitle = scrSuccessSubTitle;
        this.scrSuccessTitle = scrSuccessTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    @NonNull
    public static FragmentSuccessScreenBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentSuccessScreenBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessScreenBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_success_screen_become_member, root, attachToRoot, component);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentSuccessScreenBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessScreenBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessScreenBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_success_screen_become_member, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The cast throws ClassCastException if the
     * object returned is of another binding type.
     */
    public static FragmentSuccessScreenBecomeMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuccessScreenBecomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSuccessScreenBecomeMemberBinding)bind(component, view, R.layout.fragment_success_screen_become_member);
    }
}
