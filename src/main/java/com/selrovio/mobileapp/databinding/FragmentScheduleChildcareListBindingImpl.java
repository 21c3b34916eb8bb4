/*
 * Concrete binding for the childcare schedule list layout: mapBindings fills a 14-slot array from
 * the view tree, the constructor casts each slot to its field type and hands the views to the
 * parent, and the root LinearLayout is kept privately. The layout has no expressions or variables,
 * so the dirty flag only records that a pass is due, and executeBindings merely clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareListBindingImpl extends FragmentScheduleChildcareListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ChlidCaredatePickerTimeLine takes the last slot, 13, and the other views slots 1 to 12;
        // slot 0 is the root, which gives the array size of 14 below.
        sViewsWithIds.put(R.id.ChlidCaredatePickerTimeLine, 13);
        sViewsWithIds.put(R.id.filterDuration, 1);
        sViewsWithIds.put(R.id.ivArrowDownChildDuration, 2);
        sViewsWithIds.put(R.id.ivArrowDownChildName, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.llChildCareDuration, 5);
        sViewsWithIds.put(R.id.llChildCarefilters, 6);
        sViewsWithIds.put(R.id.llfilterChildName, 7);
        sViewsWithIds.put(R.id.recyclerViewChildCare, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.tvNoResultFound, 10);
        sViewsWithIds.put(R.id.tvNoResultFoundDes, 11);
        sViewsWithIds.put(R.id.tvfilterChildCare, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScheduleChildcareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 comes first because the parent constructor takes the timeline view first; each
        // cast must match the view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.schedule.ScheduleWeekTimelineView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is held, then setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means only that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the constructor's invalidateAll
            // sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since a count of 0 was passed up, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all a pass does; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
