/*
 * Concrete binding for the credit-card layout that finds its views once, records changed inputs in
 * a bit mask, and applies only the affected updates when the library runs executeBindings. Setters
 * and setVariable store a value, set its dirty bit and call requestRebind, while invalidateAll
 * sets a bit that forces every update. executeBindings copies and clears the mask under the
 * object's lock. It then shows or hides four views from hasCreditCard and formats the card number
 * and expiration text from creditCard. Setters and the binding pass share the mask, which is why
 * every access to it is synchronized.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentCheckoutCreditCardBindingImpl extends FragmentCheckoutCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array so mapBindings can find views that have ids
        // but no binding tags. Slots 7 to 10 are filled this way; the lower slots come from the
        // tagged views cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCardIcon, 7);
        sViewsWithIds.put(R.id.locationsListRowIcon, 8);
        sViewsWithIds.put(R.id.relativeLayoutEnterCardContainer, 9);
        sViewsWithIds.put(R.id.buttonCheckoutPay, 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks hasCreditCard, 0x2 marks creditCard and 0x4 means invalidate everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckoutCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCheckoutCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers that were used to locate these views. setRootTag
        // then ties the root view to this binding so a later bind call on the same view can find
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayoutCardContainer.setTag(null);
        this.relativeLayoutDifferentCardContainer.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.viewCreditCardFirstDivider.setTag(null);
        this.viewCreditCardSecondDivider.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views reflect the initial false and null values
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings, 0x5 and 0x6, so the next
                // pass recomputes the visibility and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids named below are accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 63: hasCreditCard, 33: creditCard
        if (63 == variableId) {
            setHasCreditCard((boolean) variable);
        }
        else if (33 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasCreditCard(boolean HasCreditCard) {
        // Stores the value before marking bit 0x1, so the next pass reads the new value.
        // notifyPropertyChanged informs observers of property 63, and requestRebind schedules
        // executeBindings.
        this.mHasCreditCard = HasCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        // Same pattern with bit 0x2. A null card is accepted here and handled by the null guards
        // in executeBindings.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every update in this pass uses the same values.
        boolean hasCreditCard = mHasCreditCard;
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        java.lang.String creditCardCreditCardGetLastFourDigitsCheckoutCardNumberRelativeLayoutPaymentCheckout = null;
        int hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE = 0;
        java.lang.String creditCardExpirationDate = null;

        // 0x5 covers hasCreditCard (0x1) and invalidateAll (0x4). For example,
        // setHasCreditCard(false) alone gives 0x1 & 0x5 = 0x1, so visibility is recomputed as
        // GONE, while 0x1 & 0x6 = 0 leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (hasCreditCard) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // read hasCreditCard ? View.VISIBLE : View.GONE
                hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE = (hasCreditCard) ? View.VISIBLE : View.GONE;
        }
        // 0x6 covers creditCard (0x2) and invalidateAll (0x4). With a null card, the guarded reads
        // pass null as the format argument instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                // read CreditCard.lastFourDigits
                creditCardCreditCardGetLastFourDigitsCheckoutCardNumberRelativeLayoutPaymentCheckout = ((creditCard != null) ? creditCard.getLastFourDigits() : null);
                // read com.selrovio.mobileapp.R.string.checkout_card_number
                creditCardCreditCardGetLastFourDigitsCheckoutCardNumberRelativeLayoutPaymentCheckout = textViewCardNumber.getResources().getString(R.string.checkout_card_number, creditCardCreditCardGetLastFourDigitsCheckoutCardNumberRelativeLayoutPaymentCheckout);
                // read CreditCard.expiration
                creditCardExpirationDate = ((creditCard != null) ? creditCard.getExpiration() : null);
                // read com.selrovio.mobileapp.R.string.checkout_expiration_date
                creditCardExpirationDate = textViewExpirationDate.getResources().getString(R.string.checkout_expiration_date, creditCardExpirationDate);
        }
        // The same visibility goes to all four views, so the card container, the different-card
        // container and both dividers always appear or vanish together.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.relativeLayoutCardContainer.setVisibility(hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE);
            this.relativeLayoutDifferentCardContainer.setVisibility(hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE);
            this.viewCreditCardFirstDivider.setVisibility(hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE);
            this.viewCreditCardSecondDivider.setVisibility(hasCreditCardJavaLangObjectNullRelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidVISIBLERelativeLayoutPaymentCheckoutButtonAddPaymentMethodContainerAndroidVISIBLENullIntHasCreditCardJavaLangObjectNullAndroidVISIBLERelativeLayoutPaymentCheckoutRelativeLayoutDifferentCardContainerAndroidGONE);
        }
        // The text goes through TextViewBindingAdapter, which skips the call when the new text
        // equals the current one and so avoids needless relayouts.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, creditCardCreditCardGetLastFourDigitsCheckoutCardNumberRelativeLayoutPaymentCheckout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, creditCardExpirationDate);
        }
    }
}
