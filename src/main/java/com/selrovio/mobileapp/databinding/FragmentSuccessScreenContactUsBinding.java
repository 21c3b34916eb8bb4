/*
 * Declares typed handles to five views of the fragment_success_screen_contact_us layout, three
 * bindable string variables and static ways to create or attach the binding. Each variable
 * (location address, location name, subtitle) has an abstract setter and a getter that returns the
 * stored field. Storing the value and refreshing the bound text is left to the concrete subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind hands
 * an existing view to ViewDataBinding.bind and casts the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessScreenContactUsBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonBackToSetting;
    @NonNull
    public final ConstraintLayout constLocation;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView scrSuccessLogo;
    @NonNull
    public final TextView scrSuccessTitle;

    /**
     * These fields hold the last values given to the setters and are null until set. They are
     * protected so the subclass setters can write them.
     */
    @Bindable
    protected String mLocationAdd;
    @Bindable
    protected String mLocationName;
    @Bindable
    protected String mSubtitle;

    /**
     * The view arguments must arrive in the order buttonBackToSetting, constLocation, ivPhone,
     * scrSuccessLogo, scrSuccessTitle, or each one lands in the wrong final field.
     */
    protected FragmentSuccessScreenContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonBackToSetting
        , ConstraintLayout constLocation
        , ImageView ivPhone
        , ImageView scrSuccessLogo
        , TextView scrSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackToSetting = buttonBackToSetting;
        this.constLocation = constLocation;
        this.ivPhone = ivPhone;
        this.scrSuccessLogo = scrSuccessLogo;
        this.scrSuccessTitle = scrSuccessTitle;
    }

    /**
     * The setter is abstract, so the concrete binding decides which view a new address refreshes.
     * getLocationAdd only returns the stored string.
     */
    public abstract void setLocationAdd(@Nullable String LocationAdd);

    @Nullable
    public String getLocationAdd() {
        return mLocationAdd;
    }

    public abstract void setLocationName(@Nullable String LocationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    @NonNull
    public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessScreenContactUsBinding>inflateInternal(inflater, R.layout.fragment_success_screen_contact_us, root, attachToRoot, component);
    }

    /**
     * Passes a null parent with attachToRoot false, so nothing is attached and layout params a
     * container would supply are not applied.
     */
    @NonNull
    public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessScreenContactUsBinding>inflateInternal(inflater, R.layout.fragment_success_screen_contact_us, null, false, component);
    }

    /**
     * For a view already inflated from this layout. The cast throws ClassCastException if the
     * object returned is not of this type.
     */
    public static FragmentSuccessScreenContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuccessScreenContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSuccessScreenContactUsBinding)bind(component, view, R.layout.fragment_success_screen_contact_us);
    }
}
