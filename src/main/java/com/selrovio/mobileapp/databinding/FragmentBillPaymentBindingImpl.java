/*
 * Pushes fifteen bill-payment screen variables into a fixed set of views: balances, fees, the
 * total, the custom amount, the card number and nickname, the visibility of the payment-method and
 * GPay rows, and margins that depend on whether details are shown. Each setter stores its value,
 * sets one bit in a shared dirty mask under the object lock and asks for a rebind. A later
 * executeBindings pass takes the mask and clears it, then writes only the views whose bits are
 * set. The constructor sets the invalidate-all bit, so the first pass writes every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.DataBindingAdapters;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public class FragmentBillPaymentBindingImpl extends FragmentBillPaymentBinding  {

    /**
     * No included layouts exist, so mapBindings gets null and resolves every slot from the root
     * view alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding-array slots 21 to 29. These views are found by id and handed to
        // the base class, but no expression in executeBindings writes to them. Slots 0 to 20 are
        // the views that executeBindings does update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previousStatementBalance, 21);
        sViewsWithIds.put(R.id.linearLayoutCardRowContainer, 22);
        sViewsWithIds.put(R.id.clickableRowPaymentMethod, 23);
        sViewsWithIds.put(R.id.shevronNewPaymentMethod, 24);
        sViewsWithIds.put(R.id.radioButtonGPay, 25);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 26);
        sViewsWithIds.put(R.id.textGPay, 27);
        sViewsWithIds.put(R.id.tvInfraFeeTitle1, 28);
        sViewsWithIds.put(R.id.viewCreditCardFirstDivider, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TableLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bits 0x1 to 0x4000 mark single changed variables and 0x8000 means rebind everything. Bits
     * from 0x10000 upward are set inside executeBindings on a local copy to record which branch a
     * condition took. The all-ones starting value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBillPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array and must cover the highest slot used (29).
        // Otherwise the casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched. That is why onFieldChange never has
        // work to do. Each cast must match the view type at that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (TwoTextViewRow) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (TwoTextViewRow) bindings[4]
            , (TwoTextViewRow) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (TwoTextViewRow) bindings[6]
            , (TwoTextViewRow) bindings[2]
            , (TwoTextViewRow) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clearing the tags removes the layout-tag markers that mapBindings used to find these
        // views, so they no longer look like unbound binding targets.
        this.buttonPay.setTag(null);
        this.chargesTextView.setTag(null);
        this.creditsTextView.setTag(null);
        this.currentBalance.setTag(null);
        this.imageViewPaymentIcon.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.linearLayoutInfraContainerExpandable.setTag(null);
        this.linearLayoutTotalContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TableLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payCustomAmount.setTag(null);
        this.paymentsTextView.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        // The root tag must be set before invalidateAll. The rebind it schedules can then reach
        // this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with the single invalidate bit, not OR-ed, because every
                // mask tested in executeBindings includes 0x8000 and a full rebind covers any
                // pending bits.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the numeric variable id to the matching setter and returns false for an id
        // this layout does not use. A value of the wrong type throws ClassCastException. A null
        // passed for one of the boolean variables throws on unboxing.
        boolean variableSet = true;
        if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (16 == variableId) {
            setCanPayUsingGPay((boolean) variable);
        }
        else if (172 == variableId) {
            setNickName((String) variable);
        }
        else if (192 == variableId) {
            setPreviousMonth((String) variable);
        }
        else if (89 == variableId) {
            setIsCC((boolean) variable);
        }
        else if (36 == variableId) {
            setCurrentBalance((String) variable);
        }
        else if (163 == variableId) {
            setMonth((String) variable);
        }
        else if (189 == variableId) {
            setPreviousBalance((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (116 == variableId) {
            setIsInfraApplicable((boolean) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (128 == variableId) {
            setIsPaymentEmpty((boolean) variable);
        }
        else if (157 == variableId) {
            setLastDigits((String) variable);
        }
        else if (100 == variableId) {
            setIsDetailsVisible((boolean) variable);
        }
        else if (39 == variableId) {
            setCustomAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // The field is written outside the lock. The bit is then set under the lock, the listeners
        // for id 76 are notified and a rebind is requested. Each dirty-bit setter below follows
        // the same order, each with its own bit and id.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setPreviousMonth(@Nullable String PreviousMonth) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mPreviousMonth = PreviousMonth;
    }
    @Override
    public void setIsCC(boolean IsCC) {
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalance(@Nullable String PreviousBalance) {
        // Same as setPreviousMonth: the value is stored only and is not read by executeBindings.
        this.mPreviousBalance = PreviousBalance;
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setIsInfraApplicable(boolean IsInfraApplicable) {
        // Stores the flag only. Bit 0x200 is never set, and no view update depends on this value.
        this.mIsInfraApplicable = IsInfraApplicable;
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentEmpty(boolean IsPaymentEmpty) {
        this.mIsPaymentEmpty = IsPaymentEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setIsDetailsVisible(boolean IsDetailsVisible) {
        this.mIsDetailsVisible = IsDetailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setCustomAmount(@Nullable String CustomAmount) {
        this.mCustomAmount = CustomAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields, so no field
        // change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit. That bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that one pass uses a consistent set of values, even
        // if setters run meanwhile.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        java.lang.String nickName = mNickName;
        boolean isCC = mIsCC;
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String month = mMonth;
        java.lang.String total = mTotal;
        java.lang.String infraFee = mInfraFee;
        boolean isPaymentEmpty = mIsPaymentEmpty;
        java.lang.String lastDigits = mLastDigits;
        boolean isDetailsVisible = mIsDetailsVisible;
        java.lang.String customAmount = mCustomAmount;

        // These defaults are only used when their guarding bit is clear, and then the matching
        // view write is skipped too.
        int imagePaymentMethodVisibleGone = 0;
        int buttonPayVisibleGone = 0;
        int gpayLayoutVisibleGone = 0;
        int radioButtonPaymentVisibleGone = 0;
        int textViewNewPaymentMethodPaymentEmpty = 0;
        int detailsVisibleGone = 0;
        boolean elseisPaymentEmpty = false;
        boolean elsecanPayUsingGPay = false;
        java.lang.String textViewCardNumberPayMethodCardNumber = null;
        java.lang.String textViewCardNumberText = null;
        java.lang.String currentBalancecharge = null;
        float mboundView12ViewGapSmallViewGapMedium = 0f;
        float mboundView12ViewGapMediumViewGapSmall = 0f;
        float mboundView1ViewGapSmallViewDp0 = 0f;
        float mboundView1ViewGapMediumViewDp0 = 0f;
        float linearLayoutTotalContainerViewDp0ViewGapSmall = 0f;
        float linearLayoutInfraContainerExpandableViewGapSmallViewDp0 = 0f;

        // Records which branch canPayUsingGPay took. Bit 0x800000000 later enables the
        // recomputation of elseisPaymentEmpty at the 0x800000000 check.
        if((dirtyFlags & 0x8802L) != 0) {
                if(canPayUsingGPay) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
        }
        if((dirtyFlags & 0x8002L) != 0) {
                if(canPayUsingGPay) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
        }
        // When isPaymentEmpty is true, bit 0x2000000000 is set. That lets elsecanPayUsingGPay be
        // computed from canPayUsingGPay further down.
        if((dirtyFlags & 0x8802L) != 0) {
                if(isPaymentEmpty) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
        }
        if((dirtyFlags & 0x8800L) != 0) {
                if(isPaymentEmpty) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
        }
        if((dirtyFlags & 0x8002L) != 0) {
                // The GPay row container is shown only when GPay payment is possible.
                gpayLayoutVisibleGone = (canPayUsingGPay) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if((dirtyFlags & 0x8800L) != 0) {
                // Holds !isPaymentEmpty for now. The variable is reused and overwritten later, so
                // textViewNewPaymentMethodPaymentEmpty must be derived below before that happens.
                elseisPaymentEmpty = !isPaymentEmpty;
                if(elseisPaymentEmpty) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
                // With a stored method (isPaymentEmpty false), the payment icon and table are
                // VISIBLE and the new-method text is GONE. With none, the reverse holds.
                imagePaymentMethodVisibleGone = (isPaymentEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                textViewNewPaymentMethodPaymentEmpty = (elseisPaymentEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x2000000 marks the credit-card case. Only then is the formatted card-number string
        // built.
        if((dirtyFlags & 0x9010L) != 0) {
                if(isCC) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
        }
        if((dirtyFlags & 0x8040L) != 0) {
                // Formats the current_balance_title resource with month as its argument. A null
                // month is passed through to the formatter as is.
                currentBalancecharge = this.currentBalance.getResources().getString(R.string.current_balance_title, month);
        }
        if((dirtyFlags & 0xa000L) != 0) {
                // The bits set in these two branches are not tested later. Only detailsVisibleGone
                // and the dimension values below drive the views.
                if(isDetailsVisible) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                detailsVisibleGone = (isDetailsVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                // getDimension returns pixels as a float. Shown details give mboundView12 a
                // gap_medium top and gap_small bottom, and give mboundView1 a gap_small top and
                // gap_medium bottom. Hidden details give mboundView12 a gap_small top and
                // gap_medium bottom, and mboundView1 zero margins.
                if(isDetailsVisible) {
                        mboundView12ViewGapSmallViewGapMedium = mboundView12.getResources().getDimension(R.dimen.gap_small);
                        linearLayoutInfraContainerExpandableViewGapSmallViewDp0 = linearLayoutInfraContainerExpandable.getResources().getDimension(R.dimen.gap_small);
                        mboundView1ViewGapSmallViewDp0 = mboundView1.getResources().getDimension(R.dimen.gap_small);
                        mboundView12ViewGapMediumViewGapSmall = mboundView12.getResources().getDimension(R.dimen.gap_medium);
                        mboundView1ViewGapMediumViewDp0 = mboundView1.getResources().getDimension(R.dimen.gap_medium);
                        linearLayoutTotalContainerViewDp0ViewGapSmall = linearLayoutTotalContainer.getResources().getDimension(R.dimen.dp_0);
                } else {
                        mboundView12ViewGapSmallViewGapMedium = mboundView12.getResources().getDimension(R.dimen.gap_medium);
                        linearLayoutInfraContainerExpandableViewGapSmallViewDp0 = linearLayoutInfraContainerExpandable.getResources().getDimension(R.dimen.dp_0);
                        mboundView1ViewGapSmallViewDp0 = mboundView1.getResources().getDimension(R.dimen.dp_0);
                        mboundView12ViewGapMediumViewGapSmall = mboundView12.getResources().getDimension(R.dimen.gap_small);
                        mboundView1ViewGapMediumViewDp0 = mboundView1.getResources().getDimension(R.dimen.dp_0);
                        linearLayoutTotalContainerViewDp0ViewGapSmall = linearLayoutTotalContainer.getResources().getDimension(R.dimen.gap_small);
                }
        }
        if((dirtyFlags & 0x2000000000L) != 0) {
                // Reached only when isPaymentEmpty is true. The value true here means there is
                // neither a stored method nor GPay.
                elsecanPayUsingGPay = !canPayUsingGPay;
        }
        if((dirtyFlags & 0x800000000L) != 0) {
                // Reached only when canPayUsingGPay is true. The value becomes true when a stored
                // method also exists.
                elseisPaymentEmpty = !isPaymentEmpty;
                if((dirtyFlags & 0x8800L) != 0) {
                        if(elseisPaymentEmpty) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                }
        }
        if((dirtyFlags & 0x2000000L) != 0) {
                // Formats checkout_card_number with lastDigits. The result is used only when isCC
                // is true.
                textViewCardNumberPayMethodCardNumber = textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
        }
        if((dirtyFlags & 0x9010L) != 0) {
                // A credit card shows the formatted string, otherwise the raw lastDigits. For
                // example, isCC false and lastDigits "1234" writes "1234" unchanged.
                textViewCardNumberText = (isCC) ? textViewCardNumberPayMethodCardNumber : lastDigits;
        }
        if((dirtyFlags & 0x8802L) != 0) {
                // radio button only with GPay and a stored payment method, pay button hidden only without both
                if(!canPayUsingGPay) {
                        // These two resets finish the values: elseisPaymentEmpty = canPayUsingGPay
                        // && !isPaymentEmpty, and elsecanPayUsingGPay = isPaymentEmpty &&
                        // !canPayUsingGPay.
                        elseisPaymentEmpty = false;
                }
                if(!isPaymentEmpty) {
                        elsecanPayUsingGPay = false;
                }
                if(elseisPaymentEmpty) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
                if(elsecanPayUsingGPay) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
                // Trace: canPay true and empty false gives a VISIBLE radio and a VISIBLE pay
                // button. canPay false and empty true gives both GONE. canPay true and empty true
                // gives the radio GONE and the pay button VISIBLE.
                radioButtonPaymentVisibleGone = (elseisPaymentEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                buttonPayVisibleGone = (elsecanPayUsingGPay) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The view-writing phase follows. Each write is guarded by its own source bits plus
        // 0x8000, so unchanged views are not touched.
        if ((dirtyFlags & 0x8040L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.currentBalance, currentBalancecharge);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Unlike the title, the balance value is written as given, with no formatting.
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.imageViewPaymentIcon.setVisibility(imagePaymentMethodVisibleGone);
            // The table at slot 15 shares the payment icon's visibility, so both appear only when
            // a stored payment method exists.
            this.mboundView15.setVisibility(imagePaymentMethodVisibleGone);
            this.textViewNewPaymentMethod.setVisibility(textViewNewPaymentMethodPaymentEmpty);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            // The pay button and radio button share one mask because both depend on the same two
            // flags.
            this.buttonPay.setVisibility(buttonPayVisibleGone);
            this.radioButtonPaymentMethod.setVisibility(radioButtonPaymentVisibleGone);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.linearGPayRowContainer.setVisibility(gpayLayoutVisibleGone);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            // The total, infra fee title and infra fee go into the unnamed text views at slots 11,
            // 8 and 9.
            TextViewBindingAdapter.setText(this.mboundView11, total);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infraFeeTitle);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, infraFee);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The guard 0xc000 is the custom-amount bit 0x4000 together with the invalidate bit
            // 0x8000.
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.payCustomAmount, customAmount);
        }
        if ((dirtyFlags & 0x9010L) != 0) {
            // The guard 0x9010 covers isCC and lastDigits, since either one changes the chosen
            // text.
            TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberText);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Five views share detailsVisibleGone: the charges, credits and payments texts, the
            // current balance row and the view at slot 1.
            this.chargesTextView.setVisibility(detailsVisibleGone);
            this.creditsTextView.setVisibility(detailsVisibleGone);
            this.currentBalance.setVisibility(detailsVisibleGone);
            // Shown details give the infra container a gap_small top margin and the total
            // container a zero bottom margin. Hidden details give zero on top and gap_small at the
            // bottom.
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setTopMargin(this.linearLayoutInfraContainerExpandable, linearLayoutInfraContainerExpandableViewGapSmallViewDp0);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setBottomMargin(this.linearLayoutTotalContainer, linearLayoutTotalContainerViewDp0ViewGapSmall);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setBottomMargin(this.mboundView1, mboundView1ViewGapMediumViewDp0);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setTopMargin(this.mboundView1, mboundView1ViewGapSmallViewDp0);
            this.mboundView1.setVisibility(detailsVisibleGone);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setBottomMargin(this.mboundView12, mboundView12ViewGapSmallViewGapMedium);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setTopMargin(this.mboundView12, mboundView12ViewGapMediumViewGapSmall);
            this.paymentsTextView.setVisibility(detailsVisibleGone);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The nickName variable is written into textViewExpirationDate, which makes this the
            // only write that depends on bit 0x4.
            TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
}
