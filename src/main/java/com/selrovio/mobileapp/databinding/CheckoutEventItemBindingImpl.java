/*
 * Concrete binding for checkout_event_item that pushes three String variables into three
 * TextViews. Each setter stores its value and ORs in its own dirty bit (name 0x1, date 0x2, price
 * 0x4). It then notifies listeners under its variable id and requests a rebind, and setVariable
 * routes ids 52, 51 and 193 to those setters. executeBindings takes and clears the flags under the
 * lock. It rewrites only the views whose bit, or the full-refresh bit 0x8, is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutEventItemBindingImpl extends CheckoutEventItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the root and all three text views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CheckoutEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, name at 1, date at 2 and price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the superclass takes date, name, price, so slots 2, 1 and 3 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags of the root and the three text views are cleared after mapping, and setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.textViewEventDate.setTag(null);
        this.textViewEventName.setTag(null);
        this.textViewEventPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so invalidateAll rewrites all
                // three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false without touching any state.
        if (52 == variableId) {
            setEventName((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setEventDate((java.lang.String) variable);
        }
        else if (193 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventName(@Nullable java.lang.String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids passed to notifyPropertyChanged match those setVariable accepts, so listeners
        // and setVariable agree on each variable.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setEventDate(@Nullable java.lang.String EventDate) {
        this.mEventDate = EventDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once after the flags are cleared. The name view is rewritten when
        // mask 0x9 (name or full refresh) matches.
        java.lang.String eventName = mEventName;
        java.lang.String eventDate = mEventDate;
        java.lang.String price = mPrice;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventName, eventName);
        }
        // 0xa is date 0x2 plus full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventDate, eventDate);
        }
        // Example: setPrice alone leaves the flags at 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are 0, and
        // 0x4 & 0xc is 4, so only the price view is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventPrice, price);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventName
        flag 1 (0x2L): eventDate
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
