/*
 * Shows a dialog's price breakdown by copying eight strings and one ClassInfo into the text views
 * of a confirmation-total layout. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers of its property id and requests a rebind. executeBindings later takes a
 * snapshot of the flags, clears them under the instance lock, and rewrites only the views whose
 * bits, or the full-refresh bit 0x200, are set. The constructor calls invalidateAll, so the first
 * pass fills every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogConfirmScreenTotalBindingImpl extends DialogConfirmScreenTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at slots 9 to 16 of the
        // bindings array; slots 0 to 8 hold the root and the text views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 9);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 10);
        sViewsWithIds.put(R.id.rl_class_name, 11);
        sViewsWithIds.put(R.id.rl_guest_fee, 12);
        sViewsWithIds.put(R.id.rl_tax, 13);
        sViewsWithIds.put(R.id.tv_tax, 14);
        sViewsWithIds.put(R.id.rlInfraFee, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These text views, with mboundView2 above, have no public field. executeBindings writes
     * totalMemberPrice to mboundView2, totalGuestPrice to 4, tax to 5, infraFee to 7 and total to
     * 8.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialogConfirmScreenTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 17-entry array. The indices it fills must line up
        // with both sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogConfirmScreenTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked;
        // onFieldChange returns false to match. The cast order must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each captured view's tag is cleared. setRootTag then stores this binding on the root
        // view, so it can be looked up from that view later.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewSpotsTitle.setTag(null);
        this.tvClassesName.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops any single bits already set. Nothing
                // is lost, because every mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on numeric property ids; each setter passes the same id to
        // notifyPropertyChanged, for example 235 for setTotal. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (238 == variableId) {
            setTotalNoOfGuest((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setInfraFeeTitle((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (239 == variableId) {
            setTotalNoOfMember((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setTax((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setInfraFee((java.lang.String) variable);
        }
        else if (236 == variableId) {
            setTotalGuestPrice((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (237 == variableId) {
            setTotalMemberPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalNoOfGuest(@Nullable java.lang.String TotalNoOfGuest) {
        // Stores the field before setting bit 0x1, so the rebind pass reads the new value. Every
        // other setter follows the same store, mark, notify, rebind order with its own bit.
        this.mTotalNoOfGuest = TotalNoOfGuest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setInfraFeeTitle(@Nullable java.lang.String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setTotalNoOfMember(@Nullable java.lang.String TotalNoOfMember) {
        this.mTotalNoOfMember = TotalNoOfMember;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable java.lang.String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable java.lang.String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTotalGuestPrice(@Nullable java.lang.String TotalGuestPrice) {
        this.mTotalGuestPrice = TotalGuestPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        // Bit 0x80 shares mask 0x288 with totalNoOfMember's bit 0x8, so a change to either one
        // rebuilds the class-name label.
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTotalMemberPrice(@Nullable java.lang.String TotalMemberPrice) {
        this.mTotalMemberPrice = TotalMemberPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(237);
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
            // The snapshot is taken and the flags cleared in one locked step. A setter that runs
            // during this pass then sets fresh bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalNoOfGuest = mTotalNoOfGuest;
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String total = mTotal;
        java.lang.String totalNoOfMember = mTotalNoOfMember;
        java.lang.String tax = mTax;
        java.lang.String infraFee = mInfraFee;
        java.lang.String totalGuestPrice = mTotalGuestPrice;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String totalMemberPrice = mTotalMemberPrice;

        java.lang.String textViewSpotsTitleStringGuestFeeTotalNoOfGuest = null;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoClassNameTotalNoOfMember = null;

        // 0x201 is the guest-count bit or a full refresh. Java string concatenation turns a null
        // count into the text "null": a resource text of "Guests " with count "3" gives "Guests
        // 3", and with a null count gives "Guests null".
        if ((dirtyFlags & 0x201L) != 0) {
                // read @string/guest_fee + totalNoOfGuest
            textViewSpotsTitleStringGuestFeeTotalNoOfGuest = textViewSpotsTitle.getResources().getString(R.string.guest_fee) + totalNoOfGuest;
        }
        // 0x288 covers classInfo, totalNoOfMember and a full refresh. With a null classInfo the
        // name stays null, so member count "2" yields "null2".
        if ((dirtyFlags & 0x288L) != 0) {
            if (classInfo != null) {
                    // read classInfo.getClassName()
                classInfoClassName = classInfo.getClassName();
            }

                // read classInfo.getClassName() + totalNoOfMember
            classInfoClassNameTotalNoOfMember = classInfoClassName + totalNoOfMember;
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 is totalMemberPrice's bit or a full refresh. A view whose mask misses the
            // snapshot keeps the text it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalMemberPrice);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalGuestPrice);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tax);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infraFee);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, total);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Uses the string built under the same 0x201 mask above, so it is only written in a
            // pass where that string was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpotsTitle, textViewSpotsTitleStringGuestFeeTotalNoOfGuest);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Uses the concatenation built under mask 0x288, so a change to either the class or
            // the member count updates this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesName, classInfoClassNameTotalNoOfMember);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalNoOfGuest
        flag 1 (0x2L): infraFeeTitle
        flag 2 (0x4L): total
        flag 3 (0x8L): totalNoOfMember
        flag 4 (0x10L): tax
        flag 5 (0x20L): infraFee
        flag 6 (0x40L): totalGuestPrice
        flag 7 (0x80L): classInfo
        flag 8 (0x100L): totalMemberPrice
        flag 9 (0x200L): null
    flag mapping end*/
}
