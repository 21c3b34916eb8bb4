/*
 * Binds the schedule classes list screen: it captures the layout's views into fields and shows
 * either the list or an empty-state container, driven by one boolean. setIsDataEmpty, or
 * setVariable with id 97, stores the boolean, raises a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the object lock and applies the pair
 * of visibilities. The constructor ends with invalidateAll, so the first pass sets both
 * visibilities even if the boolean is never set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleClassesListBindingImpl extends FragmentScheduleClassesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
        // absent because mapBindings finds those views by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datePickerTimeLine, 3);
        sViewsWithIds.put(R.id.filterArrowDown, 4);
        sViewsWithIds.put(R.id.filterLocation, 5);
        sViewsWithIds.put(R.id.ivArrowDown, 6);
        sViewsWithIds.put(R.id.llClassesLocationList, 7);
        sViewsWithIds.put(R.id.llFilterCategories, 8);
        sViewsWithIds.put(R.id.llFilters, 9);
        sViewsWithIds.put(R.id.rlSerachResult, 10);
        sViewsWithIds.put(R.id.textViewSearchResults, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(R.id.tvFilterCategories, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScheduleClassesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, so the largest index used in the table and in the
        // constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleClassesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The RecyclerView comes from the
        // tagged slot 1, and the other views come from the id-mapped slots.
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.schedule.ScheduleWeekTimelineView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is captured, so the tag does not linger on the
        // inflated view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings just as a changed
                // isDataEmpty would, so both visibilities are reapplied.
                mDirtyFlags = 0x2L;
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
        // Only id 97 is handled. A value for it that is not a Boolean fails at the cast, and any
        // other id returns false with no state changed.
        if (97 == variableId) {
            setIsDataEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataEmpty(boolean IsDataEmpty) {
        // The value is stored before bit 0x1 is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDataEmpty = mIsDataEmpty;
        int isDataEmptyViewVISIBLEViewGONE = 0;
        int isDataEmptyViewGONEViewVISIBLE = 0;

        // Example: when isDataEmpty is true, mboundView2 gets VISIBLE and the list gets GONE. When
        // it is false, the reverse happens, so only one of the two views is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isDataEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isDataEmpty ? View.VISIBLE : View.GONE
                isDataEmptyViewVISIBLEViewGONE = ((isDataEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(isDataEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDataEmpty ? View.GONE : View.VISIBLE
                isDataEmptyViewGONEViewVISIBLE = ((isDataEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isDataEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataEmpty
        flag 1 (0x2L): null
        flag 2 (0x4L): isDataEmpty ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isDataEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isDataEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isDataEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
