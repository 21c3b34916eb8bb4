/*
 * Typed handle on the fragment_notifiation_settings layout, holding a SwitchCompat and a TextView
 * and no bindable variables, so callers work with those two views directly. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand R.layout.fragment_notifiation_settings to ViewDataBinding to create the
 * concrete binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Notification settings screen: the switch that turns push notifications on or off.
 */
public abstract class FragmentNotifiationSettingsBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once by the constructor; nothing in the binding reads or
     * changes the switch's checked state, so that is left to the caller.
     */
    @NonNull
    public final SwitchCompat switchNotifications;
    @NonNull
    public final TextView textViewNotificationsTitle;

    protected FragmentNotifiationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat switchNotifications
        , TextView textViewNotificationsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchNotifications = switchNotifications;
        this.textViewNotificationsTitle = textViewNotificationsTitle;
    }

    @NonNull
    public static FragmentNotifiationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // By LayoutInflater rules, attachToRoot true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNotifiationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotifiationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifiation_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotifiationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotifiationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is detached, and the caller must place getRoot() itself.
        return ViewDataBinding.<FragmentNotifiationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifiation_settings, null, false, component);
    }

    public static FragmentNotifiationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotifiationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_notifiation_settings, since the lookup is
        // keyed by that layout id.
        return (FragmentNotifiationSettingsBinding)bind(component, view, R.layout.fragment_notifiation_settings);
    }
}
