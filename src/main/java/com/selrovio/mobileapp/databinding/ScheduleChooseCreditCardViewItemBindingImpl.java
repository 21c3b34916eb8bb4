/*
 * Concrete card row binding that turns the four bindable values into view updates. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under a lock, notifies property listeners and
 * schedules a rebind. executeBindings later takes the accumulated bits, recomputes only the
 * expressions whose inputs changed and applies them. Bit 0x10, set by invalidateAll, belongs to
 * every mask, so a full invalidation refreshes all three outputs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ScheduleChooseCreditCardViewItemBindingImpl extends ScheduleChooseCreditCardViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 7. Slots 1 to 3 hold the views that carry binding
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.ctnMissingPaymentType, 4);
        sViewsWithIds.put(R.id.imageViewCardIcon, 5);
        sViewsWithIds.put(R.id.imageViewCreditCardCheckmark, 6);
        sViewsWithIds.put(R.id.rlCreditCardContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleChooseCreditCardViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three bound views and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScheduleChooseCreditCardViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root and the TextView at slot 3 have no public field, so they are kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in each of the masks 0x11, 0x12 and 0x1c checked in
                // executeBindings, so every output is recomputed.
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
        // Ids are matched against the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. The two boolean ids need a non-null
        // Boolean, because unboxing null throws NullPointerException.
        if (172 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setIsDefault((boolean) variable);
        }
        else if (89 == variableId) {
            setIsCC((boolean) variable);
        }
        else if (157 == variableId) {
            setLastDigits((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // Each setter ORs in its own bit, so changes made before the next frame accumulate:
            // setNickName followed by setIsCC leaves 0x5 for a single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners on this binding that the value with this id changed,
        // separately from the view update.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsCC(boolean IsCC) {
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable java.lang.String LastDigits) {
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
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
        // The values are read after the lock is released. A setter running at this moment sets its
        // bit again, so its change is applied in the next pass even if this pass already uses it.
        java.lang.String nickName = mNickName;
        boolean isDefault = mIsDefault;
        boolean isCC = mIsCC;
        java.lang.String lastDigits = mLastDigits;
        // Starts at 0, but it is read only under mask 0x12, and that same mask fills it first.
        int isDefaultViewVISIBLEViewGONE = 0;
        java.lang.String textViewCardNumberAndroidStringCheckoutCardNumberLastDigits = null;

        // 0x12 is isDefault (0x2) or full invalidation (0x10). A change to any other value skips
        // this step.
        if ((dirtyFlags & 0x12L) != 0) {


                // read isDefault ? View.VISIBLE : View.GONE
                isDefaultViewVISIBLEViewGONE = ((isDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers isCC, lastDigits and invalidation, since the text depends on both values.
        // For example, setLastDigits alone gives 0x8, and 0x8 & 0x1c is nonzero. With isCC true
        // and lastDigits "1234", the text is the checkout_card_number string formatted with
        // "1234"; with isCC false, it is "1234" itself.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read isCC ? @string/checkout_card_number(lastDigits) : lastDigits
                textViewCardNumberAndroidStringCheckoutCardNumberLastDigits = ((isCC) ? (textViewCardNumber.getResources().getString(com.selrovio.mobileapp.R.string.checkout_card_number, lastDigits)) : (lastDigits));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
        // The visibility computed above goes to mboundView3. The nickName text, applied just
        // before under mask 0x11, goes to textViewExpirationDate.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(isDefaultViewVISIBLEViewGONE);
        }
        // Only setIsCC, setLastDigits or invalidateAll lead here; setNickName or setIsDefault
        // alone leave the card number text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberAndroidStringCheckoutCardNumberLastDigits);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): isDefault
        flag 2 (0x4L): isCC
        flag 3 (0x8L): lastDigits
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
