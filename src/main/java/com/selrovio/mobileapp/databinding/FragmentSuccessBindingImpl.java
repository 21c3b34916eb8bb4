/*
 * Binds four string variables (title, subtitle and two button labels) to the text of four views on
 * the success screen. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock, notifies property observers and requests a rebind. executeBindings then takes and
 * clears the flags in one synchronized step and re-sets text only on views whose bit, or the 0x10
 * full-refresh bit, is set. setVariable routes integer variable ids to these setters. The
 * constructor maps 13 views from the layout and calls invalidateAll, so the first pass writes
 * every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 12 hold views with an id but no
     * bound value; slots 0 to 4 are not listed and are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.rlAddToCalendar, 7);
        sViewsWithIds.put(R.id.scrSuccessBottomSecond, 8);
        sViewsWithIds.put(R.id.scrSuccess_bottomView, 9);
        sViewsWithIds.put(R.id.scrSuccessLogo, 10);
        sViewsWithIds.put(R.id.scrSuccess_topView, 11);
        sViewsWithIds.put(R.id.tvAddToCalendar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index from 0 to 12 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds and the order of the parent constructor's parameters.
     * A wrong index would put the wrong view in a field, or throw ClassCastException where the
     * types differ.
     */
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the four bound views are cleared once mapping is done. setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.buttonSecondSuccess.setTag(null);
        this.buttonSuccess.setTag(null);
        this.scrSuccessSubTitle.setTag(null);
        this.scrSuccessTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10. Every mask in executeBindings includes 0x10, so the next
     * pass rewrites all four texts even if no setter has run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. Any nonzero value counts as pending,
     * including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout doesn't handle, so the caller can tell the value was
     * ignored. A non-String value for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (234 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setButtonSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so that only the title view is rewritten on the next pass.
     * notifyPropertyChanged(234) uses the same id that setVariable maps to this setter.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is tested by the 0x12 mask. setButtonText and setButtonSecondText follow
     * the same pattern with bits 0x4 and 0x8.
     */
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setButtonSecondText(@Nullable java.lang.String ButtonSecondText) {
        this.mButtonSecondText = ButtonSecondText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The constructor registers zero local fields and no variable is observed, so a field change
     * never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A setter that runs during this pass then sets a
     * fresh bit and schedules another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String buttonText = mButtonText;
        java.lang.String buttonSecondText = mButtonSecondText;

        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrSuccessTitle, title);
        }
        // Mask 0x12 is subtitle's bit 0x2 plus the refresh bit 0x10. After only setSubtitle the
        // flags are 0x2: 0x2 & 0x12 is nonzero, while 0x11, 0x14 and 0x18 each give 0, so only the
        // subtitle view is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrSuccessSubTitle, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSuccess, buttonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondSuccess, buttonSecondText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): buttonSecondText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
