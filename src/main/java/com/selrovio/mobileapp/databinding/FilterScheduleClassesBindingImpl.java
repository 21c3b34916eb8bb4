/*
 * Supplies the filter dialog binding. It maps 28 views from the inflated tree into slots and
 * passes them to the superclass. It stores the progress flag but binds no value to any view.
 * setIsProgressVisible neither sets a dirty bit nor requests a rebind, so executeBindings only
 * clears the flags. invalidateAll sets bit 0x2, and hasPendingBindings reports true until that
 * pass runs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FilterScheduleClassesBindingImpl extends FilterScheduleClassesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 27 are views found by id. Slot 0 is the root RelativeLayout and is not in
        // this table.
        sViewsWithIds.put(R.id.frame_dialog, 1);
        sViewsWithIds.put(R.id.textViewLabel, 2);
        sViewsWithIds.put(R.id.iv_dialogClose, 3);
        sViewsWithIds.put(R.id.linearLayoutClasses, 4);
        sViewsWithIds.put(R.id.location_label, 5);
        sViewsWithIds.put(R.id.linearLayoutLocationsContainer_classes, 6);
        sViewsWithIds.put(R.id.editTextScheduleClassesLocation, 7);
        sViewsWithIds.put(R.id.viewClickClassesScheduleLocation, 8);
        sViewsWithIds.put(R.id.view_below_location, 9);
        sViewsWithIds.put(R.id.timeInterval, 10);
        sViewsWithIds.put(R.id.tv_startTime, 11);
        sViewsWithIds.put(R.id.tv_endTime, 12);
        sViewsWithIds.put(R.id.view_start_time, 13);
        sViewsWithIds.put(R.id.fram_category, 14);
        sViewsWithIds.put(R.id.et_ClassesCategory, 15);
        sViewsWithIds.put(R.id.viewClickClassesCategory, 16);
        sViewsWithIds.put(R.id.view_categories, 17);
        sViewsWithIds.put(R.id.editTextSvcheduleInstructor, 18);
        sViewsWithIds.put(R.id.viewClickScheduleInstructor, 19);
        sViewsWithIds.put(R.id.view_classes, 20);
        sViewsWithIds.put(R.id.tvClassNameLabel, 21);
        sViewsWithIds.put(R.id.editTextClasses_schedule, 22);
        sViewsWithIds.put(R.id.viewClickClasses_schedule, 23);
        sViewsWithIds.put(R.id.cta_ctn, 24);
        sViewsWithIds.put(R.id.view_cta_ctn, 25);
        sViewsWithIds.put(R.id.clear, 26);
        sViewsWithIds.put(R.id.buttonClassesSend, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FilterScheduleClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, indexes 0 through 27, and must cover the highest index in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FilterScheduleClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order:
        // buttonClassesSend is slot 27 but the first view argument, and clear is slot 26.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (io.apptik.widget.MultiSlider) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view this class keeps for itself. Its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this bit makes hasPendingBindings return true until
                // executeBindings clears it.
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
        if (131 == variableId) {
            // The cast unboxes the value: a null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Only the field changes. hasPendingBindings is not affected and no rebind is scheduled,
        // but getIsProgressVisible returns the new value at once.
        this.mIsProgressVisible = IsProgressVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so clearing them is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
