/*
 * Fills the filter binding by locating the 24 id-bearing views and the root ConstraintLayout and
 * casting them into the base class fields; beyond that it binds nothing. With no variables and no
 * observed fields, setVariable stores nothing, onFieldChange reports no change and executeBindings
 * only clears the dirty bits. invalidateAll and hasPendingBindings still work through a single
 * dirty bit, 0x1.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareFiltersDBindingImpl extends FragmentScheduleChildcareFiltersDBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings is given no included-layout information.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 to 24, with slot 0 the root; for
        // example R.id.tv_startTime goes to slot 18, which the constructor passes as tvStartTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterLabel, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.scrollChild, 3);
        sViewsWithIds.put(R.id.tvLocationLabel, 4);
        sViewsWithIds.put(R.id.etChildcareLocation, 5);
        sViewsWithIds.put(R.id.ivLocationRightChevron, 6);
        sViewsWithIds.put(R.id.viewETScheduleClassesLocation, 7);
        sViewsWithIds.put(R.id.viewChildrenScheduleLocation, 8);
        sViewsWithIds.put(R.id.durationLabel, 9);
        sViewsWithIds.put(R.id.etChildcareDuration, 10);
        sViewsWithIds.put(R.id.viewETScheduleChildDuration, 11);
        sViewsWithIds.put(R.id.viewClickChildSchedule, 12);
        sViewsWithIds.put(R.id.childrenLabel, 13);
        sViewsWithIds.put(R.id.chipBubbleButtonsView, 14);
        sViewsWithIds.put(R.id.viewChildDropoffTime, 15);
        sViewsWithIds.put(R.id.dropOffLabel, 16);
        sViewsWithIds.put(R.id.timeInterval, 17);
        sViewsWithIds.put(R.id.tv_startTime, 18);
        sViewsWithIds.put(R.id.tv_endTime, 19);
        sViewsWithIds.put(R.id.tbChildCareToggle, 20);
        sViewsWithIds.put(R.id.viewLineBG, 21);
        sViewsWithIds.put(R.id.viewLine, 22);
        sViewsWithIds.put(R.id.tvResetAll, 23);
        sViewsWithIds.put(R.id.buttonShowResult, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleChildcareFiltersDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at 0 plus the 24 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareFiltersDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[24], the
        // show-result button, comes first. The 0 means no observable fields, matching
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonChildFilterView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ToggleButton) bindings[20]
            , (io.apptik.widget.MultiSlider) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset here; no other view receives a bound value.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until the next executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without reading variable or storing anything, unlike the
        // confirm binding, which returns false for unknown ids.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
