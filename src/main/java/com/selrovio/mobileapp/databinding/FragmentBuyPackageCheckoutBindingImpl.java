/*
 * Implements the checkout binding by turning setter calls into batched view updates. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners with the variable's numeric
 * id, and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose mask matches. Bit 0x40000 is set by invalidateAll and is part of
 * every mask, so a full invalidation refreshes every bound view; this happens once at
 * construction. setVariable exposes the same setters by numeric id for generic callers.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Adds the three layout containers that have no public field: the root at slot 0 and the
 * LinearLayouts at slots 9 and 14.
 */
public class FragmentBuyPackageCheckoutBindingImpl extends FragmentBuyPackageCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings collects only tagged views and the ids listed below.
        sIncludes = null;
        // Maps view ids to slots 18–29 of the bindings array. Views at slots 0–17 are located by
        // their binding tags instead, and the constructor's casts depend on both numberings
        // staying in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.subTotal, 19);
        sViewsWithIds.put(R.id.tax, 20);
        sViewsWithIds.put(R.id.llInfra, 21);
        sViewsWithIds.put(R.id.total, 22);
        sViewsWithIds.put(R.id.dividertotal, 23);
        sViewsWithIds.put(R.id.fullPaymentRoot, 24);
        sViewsWithIds.put(R.id.fullPayment, 25);
        sViewsWithIds.put(R.id.monthlyPaymentRoot, 26);
        sViewsWithIds.put(R.id.payment, 27);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 28);
        sViewsWithIds.put(R.id.paymentFragment, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentBuyPackageCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one slot for each index 0–29 used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBuyPackageCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order; for example, slot 13 becomes
        // chooseYourPlan, slot 1 packageName and slot 10 totalPrice. A wrong index gives a
        // ClassCastException or wires a view to the wrong field. 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate each updated view, from chooseYourPlan
        // through totalPrice, including the three private containers.
        this.chooseYourPlan.setTag(null);
        this.fullPaymentAmount.setTag(null);
        this.ifFee.setTag(null);
        this.ifFeeValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.memberPrice.setTag(null);
        this.monthlyPayment.setTag(null);
        this.monthsPayment.setTag(null);
        this.packageName.setTag(null);
        this.paymentPlantCountText.setTag(null);
        this.paymentPlantPriceText.setTag(null);
        this.sessions.setTag(null);
        this.startandexpirationDate.setTag(null);
        this.subTotalPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.totalPrice.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can retrieve
        // it.
        setRootTag(root);
        // Queues the first full pass so that every view shows the initial null or false values.
        // This also replaces the all-ones starting value of mDirtyFlags with 0x40000 before any
        // pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x40000 alone suffices because every mask in
        // executeBindings includes it, and any pending single-variable bits are covered by it.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false so the caller learns the variable does not belong
        // to this layout. String ids throw ClassCastException on a non-String argument. Boolean
        // ids unbox the argument, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        boolean variableSet = true;
        if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (40 == variableId) {
            setDate((String) variable);
        }
        else if (183 == variableId) {
            setPackagename((String) variable);
        }
        else if (193 == variableId) {
            setPrice((String) variable);
        }
        else if (230 == variableId) {
            setTax((String) variable);
        }
        else if (166 == variableId) {
            setMonthlypayment((String) variable);
        }
        else if (229 == variableId) {
            setSubtotal((String) variable);
        }
        else if (185 == variableId) {
            setPaymentplanamount((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (213 == variableId) {
            setShouldShowChoosePlanText((boolean) variable);
        }
        else if (209 == variableId) {
            setSession((String) variable);
        }
        else if (167 == variableId) {
            setMonthlypaymentamount((String) variable);
        }
        else if (214 == variableId) {
            setShouldShowChoosePlandetails((boolean) variable);
        }
        else if (168 == variableId) {
            setMonthlypaymentplan((boolean) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (59 == variableId) {
            setFullpaymentamount((String) variable);
        }
        else if (217 == variableId) {
            setShouldVisibleTotalAmount((boolean) variable);
        }
        else if (186 == variableId) {
            setPaymentplancount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // The field is written before its bit is set under the lock, so a pass that picks up bit
        // 0x1 also reads the new title. Every setter below repeats this pattern with its own bit
        // and id.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 76 is the same number setVariable routes to this setter. requestRebind queues
        // executeBindings rather than updating ifFee immediately, so several setter calls collapse
        // into one pass.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPackagename(@Nullable String Packagename) {
        this.mPackagename = Packagename;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable String Tax) {
        // Bit 0x10 pairs with mask 0x40010 in executeBindings, so setTax("5.00") followed by a
        // pass updates only taxPrice and leaves the other views untouched.
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setMonthlypayment(@Nullable String Monthlypayment) {
        this.mMonthlypayment = Monthlypayment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setSubtotal(@Nullable String Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setPaymentplanamount(@Nullable String Paymentplanamount) {
        this.mPaymentplanamount = Paymentplanamount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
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
    public void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText) {
        this.mShouldShowChoosePlanText = ShouldShowChoosePlanText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable String Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setMonthlypaymentamount(@Nullable String Monthlypaymentamount) {
        this.mMonthlypaymentamount = Monthlypaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails) {
        this.mShouldShowChoosePlandetails = ShouldShowChoosePlandetails;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setMonthlypaymentplan(boolean Monthlypaymentplan) {
        this.mMonthlypaymentplan = Monthlypaymentplan;
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        // Bit 0x4000 drives ifFeeValue, while setInfraFeeTitle uses 0x1 for ifFee, so the fee
        // amount and its label can change independently.
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setFullpaymentamount(@Nullable String Fullpaymentamount) {
        this.mFullpaymentamount = Fullpaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShouldVisibleTotalAmount(boolean ShouldVisibleTotalAmount) {
        // Bit 0x10000 is read only by the mboundView9 visibility check through mask 0x50000.
        this.mShouldVisibleTotalAmount = ShouldVisibleTotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setPaymentplancount(@Nullable String Paymentplancount) {
        // Bit 0x20000 updates paymentPlantCountText through mask 0x60000.
        this.mPaymentplancount = Paymentplancount;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable objects are registered (local field count 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running during this pass then sets fresh
        // bits for the next pass instead of having them wiped after being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that every view in this pass uses one consistent
        // set of values.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String date = mDate;
        java.lang.String packagename = mPackagename;
        java.lang.String price = mPrice;
        java.lang.String tax = mTax;
        java.lang.String monthlypayment = mMonthlypayment;
        java.lang.String subtotal = mSubtotal;
        java.lang.String paymentplanamount = mPaymentplanamount;
        java.lang.String total = mTotal;
        boolean shouldShowChoosePlanText = mShouldShowChoosePlanText;
        java.lang.String session = mSession;
        java.lang.String monthlypaymentamount = mMonthlypaymentamount;
        boolean shouldShowChoosePlandetails = mShouldShowChoosePlandetails;
        java.lang.String infraFee = mInfraFee;
        java.lang.String fullpaymentamount = mFullpaymentamount;
        boolean shouldVisibleTotalAmount = mShouldVisibleTotalAmount;
        java.lang.String paymentplancount = mPaymentplancount;

        // Zero equals View.VISIBLE, but each default is used only when its mask matches, and in
        // that case it has already been recomputed above.
        int mboundView14VISIBLEViewVISIBLEViewGONE = 0;
        int chooseYourPlanAndroidVISIBLEAndroidGONE = 0;
        int mboundView9AndroidVISIBLEAndroidGONE = 0;

        // 0x40200 means a full refresh or a ShouldShowChoosePlanText change. The high bits
        // 0x1000000 and 0x800000 only record the branch taken in this local copy; no later mask
        // reads them.
        if ((dirtyFlags & 0x40200L) != 0) {
                if (shouldShowChoosePlanText) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            // read ShouldShowChoosePlanText ? View.VISIBLE : View.GONE
            chooseYourPlanAndroidVISIBLEAndroidGONE = ((shouldShowChoosePlanText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x41000 means a full refresh or a ShouldShowChoosePlandetails change. False yields GONE,
        // not INVISIBLE, so mboundView14 gives up its space in the layout.
        if ((dirtyFlags & 0x41000L) != 0) {
                if (shouldShowChoosePlandetails) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            // read ShouldShowChoosePlandetails ? View.VISIBLE : View.GONE
            mboundView14VISIBLEViewVISIBLEViewGONE = ((shouldShowChoosePlandetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setShouldVisibleTotalAmount(false) sets 0x10000, which matches 0x50000, so
        // mboundView9 becomes GONE on this pass.
        if ((dirtyFlags & 0x50000L) != 0) {
                if (shouldVisibleTotalAmount) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            // read ShouldVisibleTotalAmount ? View.VISIBLE : View.GONE
            mboundView9AndroidVISIBLEAndroidGONE = ((shouldVisibleTotalAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when one of its inputs changed. TextViewBindingAdapter.setText
        // skips text equal to what is already shown and accepts null.
        if ((dirtyFlags & 0x40200L) != 0) {
            this.chooseYourPlan.setVisibility(chooseYourPlanAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPaymentAmount, fullpaymentamount);
        }
        // ifFee takes the title and ifFeeValue the amount. They share no bit, so either can update
        // alone.
        if ((dirtyFlags & 0x40001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFee, infraFeeTitle);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFeeValue, infraFee);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.mboundView14.setVisibility(mboundView14VISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.mboundView9.setVisibility(mboundView9AndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, price);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPayment, monthlypayment);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthsPayment, monthlypaymentamount);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packagename);
        }
        // Mask 0x60000 is bit 17 for Paymentplancount plus the full-refresh bit.
        if ((dirtyFlags & 0x60000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantCountText, paymentplancount);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantPriceText, paymentplanamount);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, session);
        }
        // startandexpirationDate shows the Date string unchanged; any formatting must happen
        // before setDate is called.
        if ((dirtyFlags & 0x40002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startandexpirationDate, date);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, subtotal);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, tax);
        }
        // totalPrice is set even while its container mboundView9 is GONE, so showing the container
        // later displays the latest total without another pass.
        if ((dirtyFlags & 0x40100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): Date
        flag 2 (0x4L): Packagename
        flag 3 (0x8L): Price
        flag 4 (0x10L): Tax
        flag 5 (0x20L): Monthlypayment
        flag 6 (0x40L): Subtotal
        flag 7 (0x80L): Paymentplanamount
        flag 8 (0x100L): Total
        flag 9 (0x200L): ShouldShowChoosePlanText
        flag 10 (0x400L): Session
        flag 11 (0x800L): Monthlypaymentamount
        flag 12 (0x1000L): ShouldShowChoosePlandetails
        flag 13 (0x2000L): Monthlypaymentplan
        flag 14 (0x4000L): infraFee
        flag 15 (0x8000L): Fullpaymentamount
        flag 16 (0x10000L): ShouldVisibleTotalAmount
        flag 17 (0x20000L): Paymentplancount
        flag 18 (0x40000L): null
        flag 19 (0x80000L): ShouldShowChoosePlandetails ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ShouldShowChoosePlandetails ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): ShouldVisibleTotalAmount ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): ShouldVisibleTotalAmount ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): ShouldShowChoosePlanText ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): ShouldShowChoosePlanText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
