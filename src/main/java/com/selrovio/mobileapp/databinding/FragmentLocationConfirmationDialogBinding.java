/*
 * Abstract binding for the fragment_location_confirmation_dialog layout that exposes its smiley
 * ImageView and location success Button as public final fields, filled by the constructor. The
 * static inflate overloads create a new view tree from the layout, and the bind overloads attach
 * to a tree that already exists. All of them pass the same layout id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. A subclass supplies the concrete views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentLocationConfirmationDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSmiley;
    @NonNull
    public final Button locationSuccessButton;

    /**
     * The parameter order is relied on by the concrete subclass, which passes its cast views in
     * this sequence.
     */
    protected FragmentLocationConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSmiley
        , Button locationSuccessButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSmiley = ivSmiley;
        this.locationSuccessButton = locationSuccessButton;
    }

    @NonNull
    public static FragmentLocationConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component so that most callers need only an inflater and an
        // optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentLocationConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, adds the result to root only when attachToRoot is
        // true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentLocationConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_location_confirmation_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller decides where the view goes, for example as a
        // dialog's content.
        return ViewDataBinding.<FragmentLocationConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_location_confirmation_dialog, null, false, component);
    }

    public static FragmentLocationConfirmationDialogBinding bind(@NonNull View view) {
        // Uses the default component for a view that was inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view's tree was inflated from
        // fragment_location_confirmation_dialog.
        return (FragmentLocationConfirmationDialogBinding)bind(component, view, R.layout.fragment_location_confirmation_dialog);
    }
}
