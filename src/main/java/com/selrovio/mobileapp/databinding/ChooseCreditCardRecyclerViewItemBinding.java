/*
 * Abstract binding for the choose_credit_card_recycler_view_item layout. It exposes two
 * ImageViews, a LinearLayout and two TextViews, plus four bindable values: two Strings and two
 * booleans. Getters read the protected fields directly, and setters are abstract, so the subclass
 * decides how a change reaches the views. The static inflate and bind overloads all resolve to the
 * base inflateInternal or bind with R.layout.choose_credit_card_recycler_view_item. They supply
 * the default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ChooseCreditCardRecyclerViewItemBinding extends ViewDataBinding {

    /**
     * All five view fields are final and set only by the constructor, in the order of its
     * parameters.
     */
    @NonNull
    public final ImageView imageViewCardIcon;
    @NonNull
    public final ImageView imageViewCreditCardCheckmark;
    @NonNull
    public final LinearLayout linearLayoutCreditCardContainer;
    @NonNull
    public final TextView textViewCardNumber;
    @NonNull
    public final TextView textViewExpirationDate;

    /**
     * The String fields start null and are returned as is by their getters.
     */
    @Bindable
    protected String mNickName;
    /**
     * Booleans default to false, so getIsDefault and getIsCC report false until a subclass setter
     * writes them.
     */
    @Bindable
    protected boolean mIsDefault;
    @Bindable
    protected boolean mIsCC;
    @Bindable
    protected String mLastDigits;

    /**
     * Parameter order is icon, checkmark, container, card number, expiration date, and subclasses
     * must pass the views in exactly this order.
     */
    protected ChooseCreditCardRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewCardIcon
        , ImageView imageViewCreditCardCheckmark
        , LinearLayout linearLayoutCreditCardContainer
        , TextView textViewCardNumber
        , TextView textViewExpirationDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCardIcon = imageViewCardIcon;
        this.imageViewCreditCardCheckmark = imageViewCreditCardCheckmark;
        this.linearLayoutCreditCardContainer = linearLayoutCreditCardContainer;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewExpirationDate = textViewExpirationDate;
    }

    /**
     * Each abstract setter leaves storage and rebind scheduling to the subclass.
     */
    public abstract void setNickName(@Nullable String NickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    /**
     * Takes a primitive boolean, so unlike the String setters it cannot receive null.
     */
    public abstract void setIsDefault(boolean IsDefault);

    public boolean getIsDefault() {
        return mIsDefault;
    }

    public abstract void setIsCC(boolean IsCC);

    public boolean getIsCC() {
        return mIsCC;
    }

    public abstract void setLastDigits(@Nullable String LastDigits);

    @Nullable
    public String getLastDigits() {
        return mLastDigits;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to the inflater unchanged; only the layout id is fixed
        // here.
        return ViewDataBinding.<ChooseCreditCardRecyclerViewItemBinding>inflateInternal(inflater, R.layout.choose_credit_card_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<ChooseCreditCardRecyclerViewItemBinding>inflateInternal(inflater, R.layout.choose_credit_card_recycler_view_item, null, false, component);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Unchecked cast that is correct when view was inflated from this item layout.
        return (ChooseCreditCardRecyclerViewItemBinding)bind(component, view, R.layout.choose_credit_card_recycler_view_item);
    }
}
