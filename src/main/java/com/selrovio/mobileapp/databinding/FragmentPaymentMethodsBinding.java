/*
 * Abstract binding for the fragment_payment_methods layout: it holds final references to six views
 * of the inflated layout and three bindable values, an expired-card flag, a success-card flag and
 * an alert drawable, whose setters are left to the concrete subclass. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_payment_methods. Each getter only returns its protected field, so it reflects
 * a value only after the matching setter has stored it.
 */
package com.selrovio.mobileapp.databinding;

import android.graphics.drawable.Drawable;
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
 * Payment methods list with the banner for an expired card or a card just added.
 */
public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView cardExpiredCtn;
    @NonNull
    public final TextView cardExpiredCtnTitle;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final RecyclerView recyclerViewPaymentMethods;
    @NonNull
    public final View viewBackGround;
    @NonNull
    public final View viewVerticalLine;

    /**
     * Protected so the subclass setter can assign it; false until setHasExpiredCard runs.
     */
    @Bindable
    protected boolean mHasExpiredCard;
    @Bindable
    protected boolean mHasSuccessCard;
    /**
     * Null until setIvAlertImg runs.
     */
    @Bindable
    protected Drawable mIvAlertImg;

    /**
     * Receives views the subclass has already located, in the same order as the fields;
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardExpiredCtn
        , TextView cardExpiredCtnTitle
        , ImageView ivCross
        , RecyclerView recyclerViewPaymentMethods
        , View viewBackGround
        , View viewVerticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExpiredCtn = cardExpiredCtn;
        this.cardExpiredCtnTitle = cardExpiredCtnTitle;
        this.ivCross = ivCross;
        this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
        this.viewBackGround = viewBackGround;
        this.viewVerticalLine = viewVerticalLine;
    }

    /**
     * Implemented by FragmentPaymentMethodsBindingImpl, which stores the value, marks it dirty and
     * requests a rebind.
     */
    public abstract void setHasExpiredCard(boolean HasExpiredCard);

    public boolean getHasExpiredCard() {
        return mHasExpiredCard;
    }

    public abstract void setHasSuccessCard(boolean HasSuccessCard);

    public boolean getHasSuccessCard() {
        return mHasSuccessCard;
    }

    public abstract void setIvAlertImg(@Nullable Drawable IvAlertImg);

    @Nullable
    public Drawable getIvAlertImg() {
        return mIvAlertImg;
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, component);
    }

    public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to create for this view.
        return (FragmentPaymentMethodsBinding)bind(component, view, R.layout.fragment_payment_methods);
    }
}
