/*
 * Base type for the club capacity counter dialog layout. It holds final references to the status
 * button, the close image and the root container, and it exposes no bindable values. The static
 * inflate and bind methods create or attach the binding for R.layout.dialog_club_capacity_counter.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which end in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Club capacity dialog: a close icon and the button that opens the capacity status.
 */
public abstract class DialogClubCapacityCounterBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonViewStatus;
    @NonNull
    public final ImageView closeDialog;
    @NonNull
    public final RelativeLayout relativeLayoutRootContainer;

    /**
     * Each field is set once here from the views the subclass resolved; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected DialogClubCapacityCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonViewStatus
        , ImageView closeDialog
        , RelativeLayout relativeLayoutRootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewStatus = buttonViewStatus;
        this.closeDialog = closeDialog;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
    }

    /**
     * attachToRoot follows LayoutInflater. When it is true, the inflated layout is added to root;
     * with a null root, the view is not attached to anything.
     */
    @NonNull
    public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClubCapacityCounterBinding>inflateInternal(inflater, R.layout.dialog_club_capacity_counter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogClubCapacityCounterBinding>inflateInternal(inflater, R.layout.dialog_club_capacity_counter, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It returns the binding that ViewDataBinding
     * produces for the view and this layout id, cast to this type.
     */
    public static DialogClubCapacityCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClubCapacityCounterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClubCapacityCounterBinding)bind(component, view, R.layout.dialog_club_capacity_counter);
    }
}
