/*
 * Abstract binding for the checkout_event_item layout, with three TextViews and three bindable
 * Strings. Each getter returns its protected field directly. Each setter is abstract, so a
 * subclass can flag the change and schedule a rebind. The static inflate and bind overloads all
 * funnel into the base inflateInternal or bind with R.layout.checkout_event_item. The default
 * component is filled in when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * One event row of the checkout summary: name, date and price.
 */
public abstract class CheckoutEventItemBinding extends ViewDataBinding {

    /**
     * The three views are assigned once by the constructor in date, name, price order, matching
     * its parameters.
     */
    @NonNull
    public final TextView textViewEventDate;
    @NonNull
    public final TextView textViewEventName;
    @NonNull
    public final TextView textViewEventPrice;

    /**
     * The three String fields start null and stay null until a subclass setter writes them; the
     * getters return them as is.
     */
    @Bindable
    protected String mEventName;
    @Bindable
    protected String mEventDate;
    @Bindable
    protected String mPrice;

    /**
     * Subclasses must pass the text views in date, name, price order, which differs from their
     * order in the layout slots.
     */
    protected CheckoutEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textViewEventDate
        , TextView textViewEventName
        , TextView textViewEventPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewEventDate = textViewEventDate;
        this.textViewEventName = textViewEventName;
        this.textViewEventPrice = textViewEventPrice;
    }

    /**
     * Implementations store the value and request a rebind, so views change only in the next
     * binding pass.
     */
    public abstract void setEventName(@Nullable String EventName);

    @Nullable
    public String getEventName() {
        return mEventName;
    }

    public abstract void setEventDate(@Nullable String EventDate);

    @Nullable
    public String getEventDate() {
        return mEventDate;
    }

    public abstract void setPrice(@Nullable String Price);

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to LayoutInflater; with a null root nothing is attached
        // whatever attachToRoot says.
        return ViewDataBinding.<CheckoutEventItemBinding>inflateInternal(inflater, R.layout.checkout_event_item, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent and no attach.
        return ViewDataBinding.<CheckoutEventItemBinding>inflateInternal(inflater, R.layout.checkout_event_item, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static CheckoutEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Unchecked cast that is correct when view came from checkout_event_item.
        return (CheckoutEventItemBinding)bind(component, view, R.layout.checkout_event_item);
    }
}
