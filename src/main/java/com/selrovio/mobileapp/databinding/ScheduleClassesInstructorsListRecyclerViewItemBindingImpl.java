/*
 * Concrete instructor row binding. mapBindings places the LinearLayout root at slot 0, the arrow
 * ImageView at slot 1, the name TextView at slot 2 and the container with an id at slot 3; the
 * name label and the root stay private here. Setters record a dirty bit (0x1 for the name, 0x2 for
 * the arrow), and invalidateAll records 0x4. executeBindings applies the name under mask 0x5 and
 * the arrow visibility under mask 0x6, so each value refreshes only its own view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ScheduleClassesInstructorsListRecyclerViewItemBindingImpl extends ScheduleClassesInstructorsListRecyclerViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id; the other non-root slots hold the views the layout
        // binds values to.
        sViewsWithIds.put(R.id.relativeLayoutInstructorContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the arrow, the name label and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are cleared on the root and on the two views that receive values; the container at
        // slot 3 keeps its own.
        this.imageViewShevron.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so invalidateAll redraws both the name and
                // the arrow.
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
        // An unknown id leaves everything unchanged and returns false. The boolean id needs a
        // non-null Boolean, because unboxing null throws NullPointerException.
        if (78 == variableId) {
            setInstructorName((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructorName(@Nullable java.lang.String InstructorName) {
        this.mInstructorName = InstructorName;
        synchronized(this) {
            // OR keeps any pending arrow bit: setting the name and then the arrow before the next
            // frame leaves 0x3 for a single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change under the same id that setVariable matches.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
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
            // Zeroing under the lock means a setter that runs during this pass sets its bit again,
            // and its view is redrawn in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String instructorName = mInstructorName;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        // Stays 0 unless mask 0x6 matches, and it is read only under that same mask.
        int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;

        // For example, with only setShouldShowInstructorArrow(false) pending, dirtyFlags is 0x2.
        // Since 0x2 & 0x6 is nonzero, the arrow gets View.GONE; since 0x2 & 0x5 is 0, the name is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {


                // read shouldShowInstructorArrow ? View.VISIBLE : View.GONE
                shouldShowInstructorArrowViewVISIBLEViewGONE = ((shouldShowInstructorArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, instructorName);
        }
        // With GONE, the arrow ImageView at slot 1 takes up no space in the row while it is
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.imageViewShevron.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructorName
        flag 1 (0x2L): shouldShowInstructorArrow
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
