/*
 * Concrete binding for the payment methods layout: the static table maps six view ids to slots 3
 * to 8 of the nine-slot array that mapBindings fills, while slots 0 to 2 hold the views the
 * layout's expressions update. Each setter stores its value, sets one bit in mDirtyFlags, reports
 * the change and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and touches only the views whose bits are set: the expired-card flag drives the visibility
 * of the inner RelativeLayout and the drawable goes to the ImageView. invalidateAll sets the 0x8
 * bit, which both view updates test, so a full refresh rewrites both.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 to 8 follow the three bound views at 0 to 2 and must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.cardExpiredCtn, 3);
        sViewsWithIds.put(R.id.cardExpiredCtnTitle, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
        sViewsWithIds.put(R.id.recyclerViewPaymentMethods, 6);
        sViewsWithIds.put(R.id.viewBackGround, 7);
        sViewsWithIds.put(R.id.viewVerticalLine, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: three bound views plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout put on the view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits, including the all-ones start
                // value, are replaced by the single bit both view updates test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. The boolean ids need a Boolean value, since unboxing
        // null throws NullPointerException.
        if (64 == variableId) {
            setHasExpiredCard((boolean) variable);
        }
        else if (69 == variableId) {
            setHasSuccessCard((boolean) variable);
        }
        else if (156 == variableId) {
            setIvAlertImg((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasExpiredCard(boolean HasExpiredCard) {
        // Stored before the dirty bit is set, so a pass that sees the bit also reads the new
        // value.
        this.mHasExpiredCard = HasExpiredCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row are applied in one pass.
        super.requestRebind();
    }
    public void setHasSuccessCard(boolean HasSuccessCard) {
        this.mHasSuccessCard = HasSuccessCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setIvAlertImg(@Nullable android.graphics.drawable.Drawable IvAlertImg) {
        this.mIvAlertImg = IvAlertImg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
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
            // Taking and clearing the flags together means a setter running during this pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasExpiredCard = mHasExpiredCard;
        android.graphics.drawable.Drawable ivAlertImg = mIvAlertImg;
        int hasExpiredCardViewVISIBLEViewGONE = 0;

        // 0x9 is 0x1 (hasExpiredCard) or 0x8 (invalidateAll). Example: after
        // setHasExpiredCard(false) the flags are 0x1, so the RelativeLayout becomes View.GONE
        // while the drawable test on 0xc is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(hasExpiredCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasExpiredCard ? View.VISIBLE : View.GONE
                hasExpiredCardViewVISIBLEViewGONE = ((hasExpiredCard) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(hasExpiredCardViewVISIBLEViewGONE);
        }
        // 0xc is 0x4 (ivAlertImg) or 0x8; a null drawable clears the image.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView2.setImageDrawable(ivAlertImg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasExpiredCard
        flag 1 (0x2L): hasSuccessCard
        flag 2 (0x4L): ivAlertImg
        flag 3 (0x8L): null
        flag 4 (0x10L): hasExpiredCard ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasExpiredCard ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
