/*
 * Records each setter's value with a dirty bit, and executeBindings later pushes only the changed
 * values into the views. Bits 0x1, 0x2 and 0x4 stand for hasAccessCode, fullName and email, and
 * 0x8 marks a full refresh set by invalidateAll, so the first pass after construction writes every
 * bound view. The access-code flag swaps visibility between the barcode number and image on one
 * side and the no-code text on the other, while name and email go straight into their text views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only four views are found by id. Slots 1 to 5 are the views whose tags the constructor
     * clears and that executeBindings writes to, and slot 0 is the root, giving the 10 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.viewHole, 7);
        sViewsWithIds.put(R.id.imageViewUser, 8);
        sViewsWithIds.put(R.id.relativeLayoutBarcodeContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tags of the value-receiving views and the root RelativeLayout before
        // setRootTag stores this binding on root.
        this.barcodeNumber.setTag(null);
        this.imageViewBarcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBarcodeNoCode.setTag(null);
        this.textViewBarcodeOwnerEmail.setTag(null);
        this.textViewBarcodeOwnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every mask in executeBindings includes it, so one
                // full pass follows.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. A null value for id 61 throws on unboxing, and a
        // value of the wrong type throws ClassCastException.
        if (61 == variableId) {
            setHasAccessCode((Boolean) variable);
        }
        else if (58 == variableId) {
            setFullName((String) variable);
        }
        else if (48 == variableId) {
            setEmail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasAccessCode(boolean HasAccessCode) {
        // The field is written before the locked flag update, so executeBindings, which takes the
        // lock and then reads fields, sees this value in the pass it schedules.
        this.mHasAccessCode = HasAccessCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on the binding, then schedules a rebind; several setter
        // calls before it runs share one executeBindings pass.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasAccessCode = mHasAccessCode;
        java.lang.String fullName = mFullName;
        java.lang.String email = mEmail;
        int textViewBarcodeNoCodeVisibility = 0;
        int barcodeNumberVisibility = 0;

        // 0x9 means hasAccessCode changed or a full refresh. For example, true gives View.VISIBLE
        // for the number and barcode image and View.INVISIBLE for the no-code text, and false
        // gives the reverse. INVISIBLE keeps each view's space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasAccessCode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasAccessCode ? View.VISIBLE : View.INVISIBLE
                barcodeNumberVisibility = (hasAccessCode) ? View.VISIBLE : View.INVISIBLE;
                // read hasAccessCode ? View.INVISIBLE : View.VISIBLE
                textViewBarcodeNoCodeVisibility = (hasAccessCode) ? View.INVISIBLE : View.VISIBLE;
        }

        // 0xc means email or full refresh, and 0xa means fullName or full refresh. After only
        // setFullName the flags are 0x2, so 0x2 & 0x9 and 0x2 & 0xc are 0 and only the owner name
        // text is set.
        long dirtyFlagsAnd0xc = dirtyFlags & 0xcL;
        long dirtyFlagsAnd0xa = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x9L) != 0) {
            this.barcodeNumber.setVisibility(barcodeNumberVisibility);
            this.imageViewBarcode.setVisibility(barcodeNumberVisibility);
            this.textViewBarcodeNoCode.setVisibility(textViewBarcodeNoCodeVisibility);
        }
        if (dirtyFlagsAnd0xc != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBarcodeOwnerEmail, email);
        }
        if (dirtyFlagsAnd0xa != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBarcodeOwnerName, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAccessCode
        flag 1 (0x2L): fullName
        flag 2 (0x4L): email
        flag 3 (0x8L): null
        flag mapping end*/
}
