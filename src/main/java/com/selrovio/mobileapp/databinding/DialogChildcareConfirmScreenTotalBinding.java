/*
 * Binds the dialog_childcare_confirm_screen_total layout to four typed fields: a close image, a
 * recycler list, and the tax and total text views. It also carries three bindable strings: the
 * childcare reservation fee, the tax and the total. Values come in through abstract setters that a
 * concrete subclass implements, and each getter returns the matching protected field. The inflate
 * overloads build the binding from the layout with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated tree. The short forms of both supply DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Total dialog of a childcare sign up: one row per child, the reservation fee, the tax and the total.
 */
public abstract class DialogChildcareConfirmScreenTotalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTotalCross;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView tvTotal;

    /**
     * These values are held as strings, so any number or currency formatting happens before they
     * are set; each field is null until something assigns it.
     */
    @Bindable
    protected String mChildcareReservationFee;
    @Bindable
    protected String mTax;
    @Bindable
    protected String mTotal;

    /**
     * Only views are passed in; the three string properties start as null and are filled later
     * through their setters.
     */
    protected DialogChildcareConfirmScreenTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTotalCross
        , RecyclerView recyclerView
        , TextView tvTax
        , TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTotalCross = ivTotalCross;
        this.recyclerView = recyclerView;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
    }

    /**
     * Abstract so the implementing subclass decides how a new fee value is stored and brought to
     * the views; callers should go through this setter rather than the field.
     */
    public abstract void setChildcareReservationFee(@Nullable String ChildcareReservationFee);

    /**
     * Returns the protected field as it stands, which is null if nothing has assigned it yet.
     */
    @Nullable
    public String getChildcareReservationFee() {
        return mChildcareReservationFee;
    }

    /**
     * The implementing subclass supplies how the tax string is stored and shown, and null is
     * accepted.
     */
    public abstract void setTax(@Nullable String Tax);

    /**
     * Gives back the stored tax string, or null before any assignment.
     */
    @Nullable
    public String getTax() {
        return mTax;
    }

    /**
     * The total is passed as a ready-made string, and the implementing subclass handles storing
     * and displaying it.
     */
    public abstract void setTotal(@Nullable String Total);

    /**
     * Returns the stored total string, or null if none has been set.
     */
    @Nullable
    public String getTotal() {
        return mTotal;
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view to a parent.
        return ViewDataBinding.<DialogChildcareConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.dialog_childcare_confirm_screen_total, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent and leaves it unattached.
        return ViewDataBinding.<DialogChildcareConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.dialog_childcare_confirm_screen_total, null, false, component);
    }

    public static DialogChildcareConfirmScreenTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChildcareConfirmScreenTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast relies
        // on that id belonging to this class.
        return (DialogChildcareConfirmScreenTotalBinding)bind(component, view, R.layout.dialog_childcare_confirm_screen_total);
    }
}
