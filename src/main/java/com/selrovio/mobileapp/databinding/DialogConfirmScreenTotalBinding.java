/*
 * Base type for the confirm screen total dialog in R.layout.dialog_confirm_screen_total. It
 * exposes twelve view references and nine bindable values: guest and member counts and prices,
 * infra fee and its title, tax, total, and a ClassInfo. Each value has an abstract setter, which a
 * subclass implements, and a getter that returns the matching protected field. The @Bindable
 * annotation lets data binding give each value its own property id. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component, and all of them end in
 * inflateInternal or bind with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class DialogConfirmScreenTotalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTotalCross;
    @NonNull
    public final RelativeLayout rlClassName;
    @NonNull
    public final RelativeLayout rlGuestFee;
    @NonNull
    public final RelativeLayout rlInfraFee;
    @NonNull
    public final RelativeLayout rlTax;
    @NonNull
    public final TextView textViewSpotsTitle;
    @NonNull
    public final TextView tvClassesName;
    @NonNull
    public final TextView tvHeadingConfirmation;
    @NonNull
    public final TextView tvInfraFeeTitle;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final RelativeLayout usersBottomSheet;

    /**
     * Eight of the nine values are Strings. mClassInfo is the only object-typed value.
     */
    @Bindable
    protected String mTotalNoOfGuest;
    @Bindable
    protected String mInfraFeeTitle;
    @Bindable
    protected String mTotal;
    @Bindable
    protected String mTotalNoOfMember;
    @Bindable
    protected String mTax;
    @Bindable
    protected String mInfraFee;
    @Bindable
    protected String mTotalGuestPrice;
    @Bindable
    protected ClassInfo mClassInfo;
    @Bindable
    protected String mTotalMemberPrice;

    /**
     * The views are passed by position. Reordering these parameters would silently swap views of
     * the same type, such as the TextViews or the RelativeLayouts.
     */
    protected DialogConfirmScreenTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTotalCross
        , RelativeLayout rlClassName
        , RelativeLayout rlGuestFee
        , RelativeLayout rlInfraFee
        , RelativeLayout rlTax
        , TextView textViewSpotsTitle
        , TextView tvClassesName
        , TextView tvHeadingConfirmation
        , TextView tvInfraFeeTitle
        , TextView tvTax
        , TextView tvTotal
        , RelativeLayout usersBottomSheet) {
        // _localFieldCount goes to ViewDataBinding unchanged; the view fields are final and are
        // assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTotalCross = ivTotalCross;
        this.rlClassName = rlClassName;
        this.rlGuestFee = rlGuestFee;
        this.rlInfraFee = rlInfraFee;
        this.rlTax = rlTax;
        this.textViewSpotsTitle = textViewSpotsTitle;
        this.tvClassesName = tvClassesName;
        this.tvHeadingConfirmation = tvHeadingConfirmation;
        this.tvInfraFeeTitle = tvInfraFeeTitle;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
        this.usersBottomSheet = usersBottomSheet;
    }

    /**
     * Implemented by the subclass. getTotalNoOfGuest does not call it and just returns the field.
     */
    public abstract void setTotalNoOfGuest(@Nullable String TotalNoOfGuest);

    @Nullable
    public String getTotalNoOfGuest() {
        return mTotalNoOfGuest;
    }

    /**
     * Implemented by the subclass. The getter reads mInfraFeeTitle directly.
     */
    public abstract void setInfraFeeTitle(@Nullable String InfraFeeTitle);

    @Nullable
    public String getInfraFeeTitle() {
        return mInfraFeeTitle;
    }

    /**
     * Implemented by the subclass. The getter returns whatever is currently in mTotal.
     */
    public abstract void setTotal(@Nullable String Total);

    @Nullable
    public String getTotal() {
        return mTotal;
    }

    public abstract void setTotalNoOfMember(@Nullable String TotalNoOfMember);

    @Nullable
    public String getTotalNoOfMember() {
        return mTotalNoOfMember;
    }

    /**
     * Implemented by the subclass. getTax reads mTax with no locking.
     */
    public abstract void setTax(@Nullable String Tax);

    @Nullable
    public String getTax() {
        return mTax;
    }

    public abstract void setInfraFee(@Nullable String InfraFee);

    @Nullable
    public String getInfraFee() {
        return mInfraFee;
    }

    public abstract void setTotalGuestPrice(@Nullable String TotalGuestPrice);

    @Nullable
    public String getTotalGuestPrice() {
        return mTotalGuestPrice;
    }

    /**
     * The only setter that takes an object rather than a String; like the others, it is
     * implemented by the subclass.
     */
    public abstract void setClassInfo(@Nullable ClassInfo ClassInfo);

    @Nullable
    public ClassInfo getClassInfo() {
        return mClassInfo;
    }

    /**
     * Implemented by the subclass. getTotalMemberPrice returns mTotalMemberPrice as stored.
     */
    public abstract void setTotalMemberPrice(@Nullable String TotalMemberPrice);

    @Nullable
    public String getTotalMemberPrice() {
        return mTotalMemberPrice;
    }

    /**
     * attachToRoot follows LayoutInflater. When it is true, the new layout is added to root; a
     * null root leaves it unattached.
     */
    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.dialog_confirm_screen_total, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller adds getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.dialog_confirm_screen_total, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It casts the binding that ViewDataBinding
     * returns for the view and this layout id.
     */
    public static DialogConfirmScreenTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmScreenTotalBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConfirmScreenTotalBinding)bind(component, view, R.layout.dialog_confirm_screen_total);
    }
}
