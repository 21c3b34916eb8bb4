/*
 * Implements the bank-account binding by tracking which bindable variables changed in a bit mask.
 * When executeBindings runs, it applies only the view updates that depend on the changed bits.
 * Each view-affecting setter stores its value, sets its own bit under the object lock, notifies
 * property observers and requests a rebind. executeBindings snapshots and clears the mask, derives
 * visibility values and writes them to the views. The variables drive four results: the amount
 * text, its visibility, the visibility of the account and routing number click areas, and the
 * visibility of the set-as-default row.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentAddBankAccountBindingImpl extends FragmentAddBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have an id but no binding expression to fixed slots 5 to
        // 22. Slots 0 to 4 hold the root and the views with expressions, which mapBindings locates
        // through their tags; the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.linearLayoutContainer, 6);
        sViewsWithIds.put(R.id.editTextAccountNickName, 7);
        sViewsWithIds.put(R.id.editTextAccountType, 8);
        sViewsWithIds.put(R.id.accountTypeClickContainer, 9);
        sViewsWithIds.put(R.id.editTextRoutingNumber, 10);
        sViewsWithIds.put(R.id.editTextCheckingNumber, 11);
        sViewsWithIds.put(R.id.editTextBankName, 12);
        sViewsWithIds.put(R.id.editTextBankState, 13);
        sViewsWithIds.put(R.id.bankStateClickContainer, 14);
        sViewsWithIds.put(R.id.cb_set_default, 15);
        sViewsWithIds.put(R.id.tv_set_as_default, 16);
        sViewsWithIds.put(R.id.tv_set_as_default_descrption, 17);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 18);
        sViewsWithIds.put(R.id.buttonsContainer, 19);
        sViewsWithIds.put(R.id.bankAccountSaveButton, 20);
        sViewsWithIds.put(R.id.addCardButtonTitle, 21);
        sViewsWithIds.put(R.id.keyBoardPadding, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indices 0 through 22, and 22 is the highest index placed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the base constructor in parameter order. A local field count of 0 means
     * no observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    private FragmentAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.CheckBox) bindings[15]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[8]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[12]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[13]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[11]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[10]
            , (android.widget.Space) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that were used to locate the expression-bound views, now that they are
        // held in fields.
        this.accountNumberClickContainer.setTag(null);
        this.buttonAmount.setTag(null);
        this.layoutSetAsDefault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routingNumberClickContainer.setTag(null);
        // Links the root view back to this binding so that later lookups on the same root can
        // return this object.
        setRootTag(root);
        // Schedules the first full bind. By this point the all-ones field initializer has already
        // run, and invalidateAll replaces it with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so a bit set by a concurrent
            // setter is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCanSetAsDefault((boolean) variable);
        }
        else if (109 == variableId) {
            setIsForPay((boolean) variable);
        }
        else if (5 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsCashFlow((boolean) variable);
        }
        else if (7 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1 and affects only the set-as-default row's visibility. The bit is set before
     * requestRebind so the next executeBindings sees the change.
     */
    public void setCanSetAsDefault(boolean CanSetAsDefault) {
        this.mCanSetAsDefault = CanSetAsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. It feeds the amount's visibility and, combined with canSetAsDefault, the
     * set-as-default row.
     */
    public void setIsForPay(boolean IsForPay) {
        this.mIsForPay = IsForPay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4. null is stored as is and reaches the text adapter unchanged.
     */
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8, which drives the visibility of both the account number and routing number
     * click areas.
     */
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, notification or rebind. executeBindings never
     * reads it, so changing it leaves every view as it is.
     */
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask as one step under the lock. A setter that runs while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canSetAsDefault = mCanSetAsDefault;
        boolean isForPay = mIsForPay;
        java.lang.String amount = mAmount;
        boolean isCashFlow = mIsCashFlow;
        int isForPayViewVISIBLEViewGONE = 0;
        int isCashFlowViewVISIBLEViewGONE = 0;
        boolean notIsForPay = false;
        int canSetAsDefaultNotIsForPayViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x23L) != 0) {
            if(canSetAsDefault) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Runs when isForPay changed or on a full rebind. For example, isForPay true gives
        // View.VISIBLE for the amount, and false gives View.GONE, which removes the amount from
        // layout.
        if ((dirtyFlags & 0x22L) != 0) {
            if(isForPay) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read isForPay ? View.VISIBLE : View.GONE
            isForPayViewVISIBLEViewGONE = ((isForPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if(isCashFlow) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read isCashFlow ? View.VISIBLE : View.GONE
            isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // !isForPay is only needed while canSetAsDefault is true
        if ((dirtyFlags & 0x800L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isForPay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When canSetAsDefault is false this block is skipped and notIsForPay stays false. The
            // ternary below then yields false without needing it.
            notIsForPay = !isForPay;
        }
        // Example: canSetAsDefault true with isForPay false gives true, so the row is VISIBLE.
        // canSetAsDefault true with isForPay true, or canSetAsDefault false with either isForPay
        // value, gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {
            // read canSetAsDefault ? !isForPay : false
            boolean canSetAsDefaultNotIsForPay = ((canSetAsDefault) ? (notIsForPay) : (false));
            if(canSetAsDefaultNotIsForPay) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            canSetAsDefaultNotIsForPayViewVISIBLEViewGONE = ((canSetAsDefaultNotIsForPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Both click areas take one shared value, so they appear and disappear together.
            this.accountNumberClickContainer.setVisibility(isCashFlowViewVISIBLEViewGONE);
            this.routingNumberClickContainer.setVisibility(isCashFlowViewVISIBLEViewGONE);
        }
        // After a lone setAmount call the mask is 0x4. Only this test matches it, so setting the
        // text is the only write in that pass.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAmount, amount);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonAmount.setVisibility(isForPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.layoutSetAsDefault.setVisibility(canSetAsDefaultNotIsForPayViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
