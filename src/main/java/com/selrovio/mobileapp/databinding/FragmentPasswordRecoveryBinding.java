/*
 * Gives typed access to fragment_password_recovery: an email CaTextField, a submit Button and one
 * bindable boolean, mIsProgressVisible. Callers change the boolean through setIsProgressVisible,
 * which a subclass implements to store it and schedule a rebind, while getIsProgressVisible
 * returns the stored value. The static inflate and bind methods all end in ViewDataBinding calls
 * keyed by this layout id.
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

public abstract class FragmentPasswordRecoveryBinding extends ViewDataBinding {

    @NonNull
    public final CaTextField scrPasswordRecoveryEmail;
    @NonNull
    public final Button scrPasswordRecoverySubmit;

    /**
     * Starts false, Java's default for a boolean field, until setIsProgressVisible stores a value.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * Stores the two views the subclass found; _localFieldCount is passed on, and the shown
     * subclass uses 0 since no observable fields are tracked.
     */
    protected FragmentPasswordRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CaTextField scrPasswordRecoveryEmail
        , Button scrPasswordRecoverySubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrPasswordRecoveryEmail = scrPasswordRecoveryEmail;
        this.scrPasswordRecoverySubmit = scrPasswordRecoverySubmit;
    }

    /**
     * Left abstract so the subclass can, besides storing the value, mark it dirty, notify
     * observers and request a rebind.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    /**
     * Returns the last stored value; the views may still show the old state while a rebind is
     * pending.
     */
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, which can be null, and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller must add
        // the returned view.
        return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view stays detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, null, false, component);
    }

    public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_password_recovery; the cast depends on
        // the library returning a binding for that layout id.
        return (FragmentPasswordRecoveryBinding)bind(component, view, R.layout.fragment_password_recovery);
    }
}
