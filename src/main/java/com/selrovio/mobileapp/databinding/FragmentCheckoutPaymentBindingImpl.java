/*
 * Binds a checkout payment screen's ten variables to its views. Each setter stores a value, marks
 * that variable's bit in mDirtyFlags and requests a rebind. executeBindings later turns the marked
 * values into visibility, text, padding and margins. Bits 0x1 through 0x200 belong to the ten
 * setters in the order they appear, and 0x400 means rebind everything, so every group mask in
 * executeBindings includes 0x400. Several results combine variables: a house charge widens the
 * layout rules otherwise tied to GPay, and a stored card hides both add-card hints.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentCheckoutPaymentBindingImpl extends FragmentCheckoutPaymentBinding  {

    /**
     * With sIncludes null, this layout has no included child bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 19 to 30, after the bound
        // views in slots 0 to 18. mapBindings places each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_options_container, 19);
        sViewsWithIds.put(R.id.tv_missing_payment_title, 20);
        sViewsWithIds.put(R.id.tv_missing_payment_title_desc, 21);
        sViewsWithIds.put(R.id.radioButtonGPay, 22);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 23);
        sViewsWithIds.put(R.id.textGPay, 24);
        sViewsWithIds.put(R.id.radioButtonChargeHouse, 25);
        sViewsWithIds.put(R.id.radioButtonNoPayment, 26);
        sViewsWithIds.put(R.id.buttonCheckoutPay, 27);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayLayout, 28);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayText, 29);
        sViewsWithIds.put(R.id.paymentPackageAmount, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.TableLayout mboundView5;

    public FragmentCheckoutPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 matches slots 0 to 30, the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index. The 0 says no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.webkit.WebView) bindings[18]
            );
        // Clears the marker tag that mapBindings used to find each bound view, so the views keep
        // no binding tags once construction ends.
        this.autoRenew.setTag(null);
        this.clickableRowPaymentMethod.setTag(null);
        this.ctnNeedToAddPaymentType.setTag(null);
        this.divider.setTag(null);
        this.imageViewCardIcon.setTag(null);
        this.ivMissingPayment.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.linearLayoutCardRowContainer.setTag(null);
        this.linearLayoutHouseCharge.setTag(null);
        this.linearLayoutNoPaymentRequired.setTag(null);
        // The root FrameLayout and the TableLayout in slot 5 are held only in this class. The
        // table's visibility is tied to hasCreditCard in executeBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TableLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.shevronNewPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty before any setter runs, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending bits. Nothing is lost,
                // because every group mask tests 0x400.
                mDirtyFlags = 0x400l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer rests on mDirtyFlags alone. It stays true from any setter or
            // invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setIsHouseCharge((boolean) variable);
        }
        else if (151 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (16 == variableId) {
            setCanPayUsingGPay((boolean) variable);
        }
        else if (33 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (130 == variableId) {
            setIsPaymentNotRequired((boolean) variable);
        }
        else if (14 == variableId) {
            setCanAddCreditCard((boolean) variable);
        }
        else if (211 == variableId) {
            setShouldShowAutoRenew((boolean) variable);
        }
        else if (63 == variableId) {
            setHasCreditCard((boolean) variable);
        }
        else if (6 == variableId) {
            setAutoRenew((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setShouldHideDivider((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHouseCharge(boolean IsHouseCharge) {
        // Every setter follows this order: store the field, set its own bit under the lock, notify
        // listeners for its id, then request a rebind. Views read the value only in the next
        // executeBindings.
        this.mIsHouseCharge = IsHouseCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        // A null card is accepted. The card-number format then receives null digits, and the
        // nickname text is set to null.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentNotRequired(boolean IsPaymentNotRequired) {
        this.mIsPaymentNotRequired = IsPaymentNotRequired;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setCanAddCreditCard(boolean CanAddCreditCard) {
        this.mCanAddCreditCard = CanAddCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShouldShowAutoRenew(boolean ShouldShowAutoRenew) {
        this.mShouldShowAutoRenew = ShouldShowAutoRenew;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setHasCreditCard(boolean HasCreditCard) {
        this.mHasCreditCard = HasCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAutoRenew(@Nullable java.lang.String AutoRenew) {
        // Feeds only the auto-renew text through mask 0x500, while its visibility follows
        // shouldShowAutoRenew.
        this.mAutoRenew = AutoRenew;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setter that runs after the snapshot leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying into locals lets the later overrides of canAddCreditCard, canPayUsingGPay and
        // shouldShowAutoRenew change only this pass, not the stored variables.
        boolean isHouseCharge = mIsHouseCharge;
        boolean isWebViewShown = mIsWebViewShown;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        boolean isPaymentNotRequired = mIsPaymentNotRequired;
        boolean canAddCreditCard = mCanAddCreditCard;
        boolean shouldShowAutoRenew = mShouldShowAutoRenew;
        boolean hasCreditCard = mHasCreditCard;
        java.lang.String autoRenew = mAutoRenew;
        boolean shouldHideDivider = mShouldHideDivider;

        boolean gPayAndHideAutoRenew = false;

        // read isHouseCharge ? View.VISIBLE : View.GONE
        int houseChargeVisibility = 0;
        // 0x445 covers house charge (0x1), GPay (0x4) and auto-renew (0x40), the inputs shared by
        // the padding rules further down.
        if ((dirtyFlags & 0x445L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                // Upper bits like these record which branch each ternary took. They live only in
                // the local dirtyFlags, which is never written back to mDirtyFlags. Only 0x10000,
                // 0x100000000, 0x2000000000000 and 0x1000000000000000 are read again below.
                dirtyFlags |= isHouseCharge ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x445L) != 0) {
                dirtyFlags |= isHouseCharge ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x401L) != 0) {
                houseChargeVisibility = isHouseCharge ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // read isWebViewShown ? View.VISIBLE : View.GONE
        int webViewVisibility = 0;
        if ((dirtyFlags & 0x402L) != 0) {
            dirtyFlags |= isWebViewShown ? 0x400000L : 0x200000L;
            webViewVisibility = isWebViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // read canPayUsingGPay ? View.VISIBLE : View.GONE
        int gPayVisibility = 0;
        if ((dirtyFlags & 0x404L) != 0) {
            dirtyFlags |= canPayUsingGPay ? 0x100000000000000L : 0x80000000000000L;
            gPayVisibility = canPayUsingGPay ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        String creditCardGetLastFourDigits = null;
        String creditCardGetCardNickName = null;
        String cardNumberText = null;
        if ((dirtyFlags & 0x408L) != 0) {
            if (creditCard != null) {
                creditCardGetCardNickName = creditCard.getCardNickName();
                creditCardGetLastFourDigits = creditCard.getLastFourDigits();
            }
            // Formats even when creditCard is null, so the card-number text is always refreshed
            // when 0x408 is dirty.
            cardNumberText = textViewCardNumber.getResources().getString(R.string.checkout_card_number, creditCardGetLastFourDigits);
        }

        // read isPaymentNotRequired ? View.VISIBLE : View.GONE
        int noPaymentRequiredVisibility = 0;
        if ((dirtyFlags & 0x410L) != 0) {
            dirtyFlags |= isPaymentNotRequired ? 0x4000000000000000L : 0x2000000000000000L;
            noPaymentRequiredVisibility = isPaymentNotRequired ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int autoRenewVisibility = 0;
        boolean hideAutoRenew = false;
        float missingPaymentStartMargin = 0;
        float houseChargePadding = 0;
        float newPaymentMethodPaddingStart = 0;
        if ((dirtyFlags & 0x440L) != 0) {
            dirtyFlags |= shouldShowAutoRenew ? 0x100000000000L : 0x80000000000L;
            hideAutoRenew = !shouldShowAutoRenew;
            autoRenewVisibility = shouldShowAutoRenew ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x440L) != 0) {
                if (hideAutoRenew) {
                    dirtyFlags |= 0x4000000L | 0x400000000L | 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L | 0x200000000L | 0x800000000000L;
                }
            }
            // Example: with shouldShowAutoRenew false, the missing-payment icon gets dp_19, the
            // house-charge row gets dp_13 on both sides, and the new-method text gets dp_8 start
            // padding.
            missingPaymentStartMargin = ivMissingPayment.getResources().getDimension(hideAutoRenew ? R.dimen.dp_19 : R.dimen.dp_2);
            houseChargePadding = linearLayoutHouseCharge.getResources().getDimension(hideAutoRenew ? R.dimen.dp_13 : R.dimen.right_chevron_negative_margin);
            newPaymentMethodPaddingStart = textViewNewPaymentMethod.getResources().getDimension(hideAutoRenew ? R.dimen.dp_8 : R.dimen.dp_0);
        }

        int cardIconVisibility = 0;
        boolean noCreditCard = false;
        // 0x4a0 covers canAddCreditCard (0x20), hasCreditCard (0x80) and full rebind.
        if ((dirtyFlags & 0x4a0L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= hasCreditCard ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                dirtyFlags |= hasCreditCard ? 0x1000000000L : 0x800000000L;
            }
            // The card's icon and the table of its number and expiry follow hasCreditCard.
            cardIconVisibility = hasCreditCard ? android.view.View.VISIBLE : android.view.View.GONE;
            // noCreditCard gates the add-card hints computed below.
            noCreditCard = !hasCreditCard;
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (noCreditCard) {
                    dirtyFlags |= 0x10000L | 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x200000000000L;
                }
            }
        }

        // read shouldHideDivider ? View.GONE : View.VISIBLE
        int dividerVisibility = 0;
        if ((dirtyFlags & 0x600L) != 0) {
            dirtyFlags |= shouldHideDivider ? 0x40000L : 0x20000L;
            dividerVisibility = shouldHideDivider ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Only re-records the GPay branch bits already set above. No view value changes here.
        if ((dirtyFlags & 0x2000000000000L) != 0 && (dirtyFlags & 0x404L) != 0) {
            dirtyFlags |= canPayUsingGPay ? 0x100000000000000L : 0x80000000000000L;
        }

        boolean cannotAddCreditCard = false;
        // 0x10000 is set only when this group is dirty and there is no card. cannotAddCreditCard
        // becomes !canAddCreditCard only then, and otherwise stays false.
        if ((dirtyFlags & 0x400800010000L) != 0 && (dirtyFlags & 0x10000L) != 0) {
            cannotAddCreditCard = !canAddCreditCard;
        }

        int cardRowVisibility = 0;
        int newPaymentMethodVisibility = 0;
        int needToAddPaymentTypeVisibility = 0;
        if ((dirtyFlags & 0x4a0L) != 0) {
            // both "add card" hints only apply when no card is on file
            if (!noCreditCard) {
                cannotAddCreditCard = false;
            }
            // showCardRow uses canAddCreditCard before the next step clears it. So a stored card,
            // or the ability to add one, shows the row.
            boolean showCardRow = hasCreditCard || canAddCreditCard;
            if (!noCreditCard) {
                canAddCreditCard = false;
            }
            dirtyFlags |= cannotAddCreditCard ? 0x4000L : 0x2000L;
            dirtyFlags |= showCardRow ? 0x10000000L : 0x8000000L;
            dirtyFlags |= canAddCreditCard ? 0x400000000000000L : 0x200000000000000L;
            // Example: no card and cannot add gives row GONE, new-method GONE and need-to-add
            // VISIBLE. A card with add allowed gives row VISIBLE and both hints GONE.
            cardRowVisibility = showCardRow ? android.view.View.VISIBLE : android.view.View.GONE;
            newPaymentMethodVisibility = canAddCreditCard ? android.view.View.VISIBLE : android.view.View.GONE;
            needToAddPaymentTypeVisibility = cannotAddCreditCard ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int paymentMethodRadioVisibility = 0;
        float chevronPaddingEnd = 0;
        float cardIconStartMargin = 0;
        if ((dirtyFlags & 0x445L) != 0) {
            // house charge is treated like an alternative payment option
            if (isHouseCharge) {
                // This override is local and comes after gPayVisibility was set. The GPay row
                // still follows only the stored flag, while the radio button, chevron padding and
                // card icon margin below follow the combined value.
                canPayUsingGPay = true;
            }
            // Example: isHouseCharge true with canPayUsingGPay false makes the radio VISIBLE and
            // gives dp_8 to the chevron end padding and the card icon margin.
            if ((dirtyFlags & 0x405L) != 0) {
                if (canPayUsingGPay) {
                    dirtyFlags |= 0x1000000L | 0x40000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x800000L | 0x20000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x445L) != 0) {
                if (canPayUsingGPay) {
                    dirtyFlags |= 0x100000000L | 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L | 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                chevronPaddingEnd = shevronNewPaymentMethod.getResources().getDimension(canPayUsingGPay ? R.dimen.dp_8 : R.dimen.right_chevron_negative_margin);
                paymentMethodRadioVisibility = canPayUsingGPay ? android.view.View.VISIBLE : android.view.View.GONE;
                cardIconStartMargin = imageViewCardIcon.getResources().getDimension(canPayUsingGPay ? R.dimen.dp_8 : R.dimen.dp_0);
            }
        }
        else
        {
            // When the group is clean, clearing the local is harmless, since the block at the same
            // mask below is skipped.
            canPayUsingGPay = false;
        }

        // These bits are set only when the combined GPay value is true. hideAutoRenew is then
        // recomputed because the earlier computation ran only when 0x440 was dirty. For example, a
        // change to isHouseCharge alone would otherwise leave it false.
        if ((dirtyFlags & 0x1000000100000000L) != 0) {
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= shouldShowAutoRenew ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                hideAutoRenew = !shouldShowAutoRenew;
                if ((dirtyFlags & 0x440L) != 0) {
                    if (hideAutoRenew) {
                        dirtyFlags |= 0x4000000L | 0x400000000L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L | 0x200000000L | 0x800000000000L;
                    }
                }
            }
        }

        float clickableRowStartMargin = 0;
        float cardRowPadding = 0;
        float infraFeePaddingStart = 0;
        float infraFeePaddingEnd = 0;
        if ((dirtyFlags & 0x445L) != 0) {
            // Clearing shouldShowAutoRenew here comes after autoRenewVisibility was computed, so
            // the auto-renew view still follows the stored value.
            if (!canPayUsingGPay) {
                shouldShowAutoRenew = false;
            }
            if (canPayUsingGPay) {
                // gPayAndHideAutoRenew is true only when the combined GPay value holds and
                // auto-renew is hidden. For example, house charge on, GPay off and auto-renew off
                // gives card row padding dp_14 and infra-fee padding dp_20 start and dp_25 end.
                gPayAndHideAutoRenew = hideAutoRenew;
            }
            dirtyFlags |= shouldShowAutoRenew ? 0x1000L : 0x800L;
            if ((dirtyFlags & 0x445L) != 0) {
                if (gPayAndHideAutoRenew) {
                    dirtyFlags |= 0x10000000000L | 0x10000000000000L | 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L | 0x8000000000000L | 0x20000000000000L;
                }
            }
            // The negative_6dp margin applies only when GPay or house charge is on and auto-renew
            // is shown. Otherwise the margin is dp_0.
            clickableRowStartMargin = clickableRowPaymentMethod.getResources().getDimension(shouldShowAutoRenew ? R.dimen.negative_6dp : R.dimen.dp_0);
            infraFeePaddingEnd = tvInfraFeeTitle.getResources().getDimension(gPayAndHideAutoRenew ? R.dimen.dp_25 : R.dimen.dp_0);
            cardRowPadding = linearLayoutCardRowContainer.getResources().getDimension(gPayAndHideAutoRenew ? R.dimen.dp_14 : R.dimen.dp_2);
            infraFeePaddingStart = tvInfraFeeTitle.getResources().getDimension(gPayAndHideAutoRenew ? R.dimen.dp_20 : R.dimen.dp_0);
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {
            // Each write below is gated by the same mask that computed its value. A group that is
            // not dirty leaves its views untouched rather than applying the zero defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenew, autoRenew);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.autoRenew.setVisibility(autoRenewVisibility);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.ivMissingPayment, missingPaymentStartMargin);
            // One dimension is used for both start and end padding of the house-charge row.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.linearLayoutHouseCharge, houseChargePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.linearLayoutHouseCharge, houseChargePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.textViewNewPaymentMethod, newPaymentMethodPaddingStart);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.clickableRowPaymentMethod, clickableRowStartMargin);
            // This row's padding comes from the 0x445 group, while its visibility is written in
            // the 0x4a0 group.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.linearLayoutCardRowContainer, cardRowPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.linearLayoutCardRowContainer, cardRowPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvInfraFeeTitle, infraFeePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvInfraFeeTitle, infraFeePaddingEnd);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.ctnNeedToAddPaymentType.setVisibility(needToAddPaymentTypeVisibility);
            this.linearLayoutCardRowContainer.setVisibility(cardRowVisibility);
            this.textViewNewPaymentMethod.setVisibility(newPaymentMethodVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Margins and padding set through DataBindingAdapters and ViewBindingAdapter take
            // pixel values from getDimension.
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.imageViewCardIcon, cardIconStartMargin);
            this.radioButtonPaymentMethod.setVisibility(paymentMethodRadioVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.shevronNewPaymentMethod, chevronPaddingEnd);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The card icon and the card-detail table always share one visibility.
            this.imageViewCardIcon.setVisibility(cardIconVisibility);
            this.mboundView5.setVisibility(cardIconVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.linearGPayRowContainer.setVisibility(gPayVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.linearLayoutHouseCharge.setVisibility(houseChargeVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.linearLayoutNoPaymentRequired.setVisibility(noPaymentRequiredVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, cardNumberText);
            // The expiration-date view receives the card's nickname, not a date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, creditCardGetCardNickName);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.webViewCreditCard.setVisibility(webViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
