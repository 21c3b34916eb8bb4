/*
 * Typed holder for the dialog_sso_error layout, exposing its OK button, root RelativeLayout and
 * label TextView. Callers either inflate the layout through the static inflate overloads or wrap a
 * view that is already inflated with bind. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload. That overload calls
 * ViewDataBinding's inflate or bind with the dialog_sso_error layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A collection of variables and values to bind along with their target binding IDs.
*/
public abstract class DialogSsoErrorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnOkay;
    @NonNull
    public final RelativeLayout relativeLayoutRootContainer;
    @NonNull
    public final TextView textViewLabel;

    /**
     * The three views come from the subclass in this fixed order: button, root container, label.
     * The fields are final and are set once here.
     */
    protected DialogSsoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOkay
        , RelativeLayout relativeLayoutRootContainer
        , TextView textViewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
        this.textViewLabel = textViewLabel;
    }
    @NonNull
    public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSsoErrorBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.dialog_sso_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, giving a detached view tree with no parent layout
        // parameters.
        return ViewDataBinding.<DialogSsoErrorBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.dialog_sso_error, null, false, component);
    }

    public static DialogSsoErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSsoErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a dialog_sso_error layout for the cast to
        // succeed.
        return (DialogSsoErrorBinding)bind(component, view, com.selrovio.mobileapp.R.layout.dialog_sso_error);
    }
}
