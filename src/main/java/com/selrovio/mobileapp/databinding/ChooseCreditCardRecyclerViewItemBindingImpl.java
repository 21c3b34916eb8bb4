/*
 * Binds one row of a credit-card chooser list from four variables: nickName, isDefault, isCC and
 * lastDigits. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed. The constructor maps the inflated layout into a six-slot array, hands the views to the
 * superclass and forces a full first pass through invalidateAll. Bits 5 to 8 of the flag word are
 * set only in the local copy inside executeBindings, to record which branch of isCC and isDefault
 * was taken.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class ChooseCreditCardRecyclerViewItemBindingImpl extends ChooseCreditCardRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the two icon views, which have ids but no binding
        // expression, get fixed array slots here (4 and 5); slots 0 to 3 come from the layout's
        // own binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCardIcon, 4);
        sViewsWithIds.put(R.id.imageViewCreditCardCheckmark, 5);
    }
    /**
     * Slot 3 has no id, so this class keeps its own handle on it; its visibility follows
     * isDefault.
     */
    @NonNull
    private final TextView mboundView3;

    public ChooseCreditCardRecyclerViewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChooseCreditCardRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 means there
        // are no observable local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag on each bound view once it has been captured, then tags the root with
        // this binding.
        this.linearLayoutCreditCardContainer.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, not only those whose setters were
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x12,
                // 0x1c, 0x11) includes it. Assigning the value rather than OR-ing it replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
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
        // Maps the variable ids 172, 99, 89 and 157 to the typed setters. An unknown id returns
        // false and changes nothing. A null for either Boolean throws NullPointerException when it
        // is unboxed, and a value of the wrong type throws ClassCastException.
        if (172 == variableId) {
            setNickName((String) variable);
        }
        else if (99 == variableId) {
            setIsDefault((Boolean) variable);
        }
        else if (89 == variableId) {
            setIsCC((Boolean) variable);
        }
        else if (157 == variableId) {
            setLastDigits((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickName(@Nullable String NickName) {
        // Writes the field first and sets bit 0x1 under the lock, so a pass already running on
        // another thread either sees both or leaves the bit for the next pass. It then notifies
        // listeners of property 172 and schedules executeBindings.
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(boolean IsDefault) {
        // Sets bit 0x2, which drives the visibility of mboundView3.
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsCC(boolean IsCC) {
        // Sets bit 0x4. This bit and the lastDigits bit share mask 0x1c, so changing either one
        // recomputes the card-number text.
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        // Sets bit 0x8. The card-number text is rebuilt from lastDigits according to the current
        // isCC.
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to watch, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter called during
        // this pass sets fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickName = mNickName;
        boolean isDefault = mIsDefault;
        String textViewCardNumberAndroidStringCheckoutCardNumberWithMLastDigits = null;
        int textViewDefaultLabelVisibilityUtilIsVisibleIsDefault = 0;
        boolean isCC = mIsCC;
        String lastDigits = mLastDigits;

        // 0x12 means isDefault or invalidate-all changed. For example, setIsDefault(false) sets
        // 0x2, the mask matches, 0x80 is recorded and the label becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if(isDefault) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            textViewDefaultLabelVisibilityUtilIsVisibleIsDefault = (isDefault) ? View.VISIBLE : View.GONE;
        }
        // 0x1c means isCC, lastDigits or invalidate-all changed. Only then is a branch bit (0x40
        // for true, 0x20 for false) recorded for the steps below.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(isCC) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Only the isCC-true branch builds text: lastDigits becomes the format argument of
        // R.string.checkout_card_number. For example, setLastDigits("1234") with isCC true sets
        // 0x8, which matches 0x1c, records 0x40 and yields the formatted string.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                    textViewCardNumberAndroidStringCheckoutCardNumberWithMLastDigits = textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
            }
        }

        // This step runs after the formatted branch, so for isCC false the null left above is
        // replaced by lastDigits, which may itself be null.
        if ((dirtyFlags & 0x1cL) != 0) {
            // credit cards show the formatted number, other payment methods the raw digits
            if(!isCC) {
                    textViewCardNumberAndroidStringCheckoutCardNumberWithMLastDigits = lastDigits;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    this.mboundView3.setVisibility(textViewDefaultLabelVisibilityUtilIsVisibleIsDefault);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberAndroidStringCheckoutCardNumberWithMLastDigits);
        }
        // 0x11 means nickName or invalidate-all changed; nickName goes into
        // textViewExpirationDate.
        if ((dirtyFlags & 0x11L) != 0) {
                    TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from the moment the object exists.
     * The constructor's invalidateAll then narrows this to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): isDefault
        flag 2 (0x4L): isCC
        flag 3 (0x8L): lastDigits
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isCC false
        flag 6 (0x40L): isCC true
        flag 7 (0x80L): isDefault false
        flag 8 (0x100L): isDefault true
    flag mapping end*/
}
