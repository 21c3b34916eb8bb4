/*
 * Binds the four variables of view_schedule_class_item to its views through a bit set of dirty
 * flags. Each setter stores its value, ORs in its own bit (group 0x1, instructorNames 0x2,
 * firstLine 0x4, isLocationVisible 0x8), notifies observers and asks for a rebind, while
 * invalidateAll sets 0x10, which every mask in executeBindings includes. executeBindings takes and
 * clears the flags under the lock, then writes only the views whose mask meets them: group fills
 * class name, location and start time, firstLine the call-to-action text, instructorNames the
 * instructor text, and the flag switches location between VISIBLE and GONE. setVariable routes
 * numeric variable ids to the same setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewScheduleClassItemBindingImpl extends ViewScheduleClassItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 6; slots 0 to 5 are filled from tags set
        // in the layout, which is why those six views have their tags cleared below.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ViewScheduleClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewScheduleClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view each field gets, e.g. bindings[5] is btnCta and
        // bindings[1] is tvLocation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located these six views; the recycler view, found by id, is left
        // alone.
        this.btnCta.setTag(null);
        this.cardView.setTag(null);
        this.textViewClassName.setTag(null);
        this.tvInstructorName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass writes every view even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so any
                // bits it replaces are still covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own, telling the caller the variable was
        // not applied.
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged.
        if (60 == variableId) {
            setGroup((com.selrovio.mobileapp.data.response.GroupEx) variable);
        }
        else if (79 == variableId) {
            setInstructorNames((String) variable);
        }
        else if (56 == variableId) {
            setFirstLine((String) variable);
        }
        else if (120 == variableId) {
            setIsLocationVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so the pass triggered by that bit reads the new
     * group.
     */
    public void setGroup(@Nullable com.selrovio.mobileapp.data.response.GroupEx Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row merge into one pass with their bits ORed together.
        super.requestRebind();
    }
    public void setInstructorNames(@Nullable String InstructorNames) {
        this.mInstructorNames = InstructorNames;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setFirstLine(@Nullable String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a setter that runs during this pass sets its bit
        // again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared; a value changed from here on is bound by
        // the next pass at the latest.
        com.selrovio.mobileapp.data.response.GroupEx group = mGroup;
        java.lang.String instructorNames = mInstructorNames;
        java.lang.String firstLine = mFirstLine;
        boolean isLocationVisible = mIsLocationVisible;

        java.lang.String groupLocationName = null;
        java.lang.String groupGroupActivityName = null;
        java.lang.String groupStartTime = null;

        // 0x11 is the group bit plus full refresh; when group is null the three strings stay null
        // and their TextViews are set to null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (group != null) {
                    // read group.locationName
                    groupLocationName = group.getLocationName();
                    // read group.startTime
                    groupStartTime = group.getStartTime();
                    // read group.groupActivityName
                    groupGroupActivityName = group.getGroupActivityName();
                }
        }
        // Example: after only setFirstLine, dirtyFlags is 0x4, so 0x14 matches here while 0x11,
        // 0x12 and 0x18 do not, and only btnCta is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, firstLine);
        }
        // Same mask as the read above, so these strings were always refreshed from group before
        // being written.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, groupGroupActivityName);
            // tvLocation gets its text here and its visibility in the 0x18 block, so text and
            // visibility can update in separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, groupLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, groupStartTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 is the instructorNames bit plus full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, instructorNames);
        }
        // 0x18 = isLocationVisible (0x8) | full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            // GONE takes tvLocation out of the layout rather than leaving an empty gap.
            this.tvLocation.setVisibility(isLocationVisible ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): instructorNames
        flag 2 (0x4L): firstLine
        flag 4 (0x10L): null
    flag mapping end*/
}
