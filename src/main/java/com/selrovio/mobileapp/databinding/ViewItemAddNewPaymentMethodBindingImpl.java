/*
 * Keeps the add-payment-method item in step with two booleans. Each setter stores its value, ORs
 * in its own dirty bit (0x1 for canAddPaymentMethod, 0x2 for isPaymentMethodAvailable), notifies
 * observers and asks for a rebind. executeBindings later snapshots and clears the flags under the
 * same lock and updates only the views whose mask matches. invalidateAll uses bit 0x4, which lies
 * inside both masks, so it refreshes everything.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemAddNewPaymentMethodBindingImpl extends ViewItemAddNewPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids only and take slots 4 to 7. Slots 0 to 3 hold the tagged views
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_missing_payment, 4);
        sViewsWithIds.put(R.id.tv_missing_payment_title_desc, 5);
        sViewsWithIds.put(R.id.TextViewAddPaymentMethod, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ctnAddPaymentMethod.setTag(null);
        this.ctnMissingPaymentType.setTag(null);
        this.linearLayoutContainer.setTag(null);
        this.tvMissingPaymentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so the next pass
                // rewrites the visibility and the title text.
                mDirtyFlags = 0x4L;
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
        // Ids other than 15 and 129 leave the binding unchanged and return false. A null or
        // non-Boolean value for either id throws during the cast to boolean.
        if (15 == variableId) {
            setCanAddPaymentMethod((boolean) variable);
        }
        else if (129 == variableId) {
            setIsPaymentMethodAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanAddPaymentMethod(boolean CanAddPaymentMethod) {
        this.mCanAddPaymentMethod = CanAddPaymentMethod;
        synchronized(this) {
            // The OR keeps any bit already pending, so several setter calls before a rebind are
            // folded into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentMethodAvailable(boolean IsPaymentMethodAvailable) {
        this.mIsPaymentMethodAvailable = IsPaymentMethodAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canAddPaymentMethod = mCanAddPaymentMethod;
        boolean isPaymentMethodAvailable = mIsPaymentMethodAvailable;
        int ctnAddPaymentMethodVisibility = 0;
        int ctnMissingPaymentTypeVisibilityAndroidViewVisibilityGone = 0;
        java.lang.String tvMissingPaymentTitleAndroidStringNeedAddPaymentTypeTvMissingPaymentTitleAndroidStringMissingPaymentType = null;

        // Mask 0x5 is the canAddPaymentMethod bit or the full-refresh bit. For example, after only
        // setIsPaymentMethodAvailable(false) the flags are 0x2, so this block is skipped and both
        // containers keep their visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    if(canAddPaymentMethod) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // The two containers are always opposite: true shows the add container and hides the
            // missing-type container, and false does the reverse.
            ctnAddPaymentMethodVisibility = (canAddPaymentMethod) ? android.view.View.VISIBLE : android.view.View.GONE;
            ctnMissingPaymentTypeVisibilityAndroidViewVisibilityGone = (canAddPaymentMethod) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The title string is picked by isPaymentMethodAvailable: true gives need_add_payment_type
        // and false gives missing_payment_type, read through the title view's own resources.
        if ((dirtyFlags & 0x6L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                    if(isPaymentMethodAvailable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read tvMissingPaymentTitle.getResources().getString(isPaymentMethodAvailable ? R.string.need_add_payment_type : R.string.missing_payment_type)
                tvMissingPaymentTitleAndroidStringNeedAddPaymentTypeTvMissingPaymentTitleAndroidStringMissingPaymentType = tvMissingPaymentTitle.getResources().getString(isPaymentMethodAvailable ? R.string.need_add_payment_type : R.string.missing_payment_type);
        }
        // View writes happen after all values are computed and use the same masks, so flags of 0x4
        // update both containers and the title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ctnAddPaymentMethod.setVisibility(ctnAddPaymentMethodVisibility);
            this.ctnMissingPaymentType.setVisibility(ctnMissingPaymentTypeVisibilityAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissingPaymentTitle, tvMissingPaymentTitleAndroidStringNeedAddPaymentTypeTvMissingPaymentTitleAndroidStringMissingPaymentType);
        }
    }
}
