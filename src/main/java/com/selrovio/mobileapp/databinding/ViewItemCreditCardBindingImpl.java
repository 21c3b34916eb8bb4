/*
 * Binds a CreditCard to a row made of a LinearLayout root, two TextViews and an ImageView, showing
 * the card's nickname, masked number and icon. setCreditCard stores the card, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and, on either bit, reads the three values once and pushes them through
 * TextViewBindingAdapter and DataBindingAdapters.setImageDrawable. setEftEnabled only stores its
 * flag: it sets no bit, and executeBindings never reads it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemCreditCardBindingImpl extends ViewItemCreditCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linearLayoutContainer is found by id, at slot 4 of 5. Slot 0 is the root, slot 1
        // the icon, and slots 2 and 3 the two TextViews.
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The parent class does not expose the two TextViews, so they are held here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // All four views located by binding tag have their tags cleared before setRootTag links
        // the root to this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Replacing a pending 0x1 loses nothing, since either
                // bit rebinds all three views.
                mDirtyFlags = 0x2L;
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
        // 33 matches the id that setCreditCard reports, and 47 routes to setEftEnabled. The
        // unboxing cast there throws NullPointerException for a null value and ClassCastException
        // for anything that is not a Boolean.
        if (33 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (47 == variableId) {
            setEftEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        // The card is written outside the lock; only the flag change is synchronized.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEftEnabled(boolean EftEnabled) {
        // The value is stored for getEftEnabled only and changes no view here.
        this.mEftEnabled = EftEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter racing this pass sets its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        java.lang.String creditCardCardNickName = null;
        java.lang.String creditCardMaskedCardNumber = null;
        android.graphics.drawable.Drawable creditCardPaymentMethodIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all three values null. For example, after invalidateAll with
                // no card, dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, and both texts and the icon
                // are set to null.
                if (creditCard != null) {
                    // read creditCard.cardNickName
                    creditCardCardNickName = creditCard.getCardNickName();
                    // read creditCard.maskedCardNumber
                    creditCardMaskedCardNumber = creditCard.getMaskedCardNumber();
                    // read creditCard.paymentMethodIcon
                    creditCardPaymentMethodIcon = creditCard.getPaymentMethodIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, creditCardCardNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditCardMaskedCardNumber);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setImageDrawable(this.imageView, creditCardPaymentMethodIcon);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
