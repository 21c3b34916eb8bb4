/*
 * Typed holder for the dialog_special_needs layout, exposing its one EditText. It offers static
 * factories that either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. That way callers get back the
 * concrete binding for this layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A collection of variables and values to bind along with their target binding IDs.
*/
public abstract class DialogSpecialNeedsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText editTextDialogText;

    /**
     * The subclass locates the EditText and passes it in here, so the field is set before any
     * caller can read it.
     */
    protected DialogSpecialNeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTextDialogText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextDialogText = editTextDialogText;
    }
    @NonNull
    public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules: root supplies layout parameters,
        // and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSpecialNeedsBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.dialog_special_needs, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<DialogSpecialNeedsBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.dialog_special_needs, null, false, component);
    }

    public static DialogSpecialNeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSpecialNeedsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_special_needs layout for the cast to this type to
        // hold.
        return (DialogSpecialNeedsBinding)bind(component, view, com.selrovio.mobileapp.R.layout.dialog_special_needs);
    }
}
