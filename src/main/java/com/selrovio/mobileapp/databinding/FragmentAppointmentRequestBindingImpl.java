/*
 * Builds the concrete binding for fragment_appointment_request by finding every view of the
 * inflated hierarchy in one pass, handing them to the abstract parent's constructor and keeping
 * the root ConstraintLayout for itself. A static table gives each view id a slot in the array that
 * mapBindings fills, and the constructor reads the slots by number in the parent's parameter
 * order. No expressions or variables are bound, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings runs but only sets and clears one flag.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentAppointmentRequestBindingImpl extends FragmentAppointmentRequestBinding {

    /**
     * Null: no included layouts get nested bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 48
     * entries use slots 1 to 48 and mapBindings is asked for 49 slots. A new view with an id needs
     * an entry here, a larger count and a new constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svAppointmentRequest, 1);
        sViewsWithIds.put(R.id.masterGuideline, 2);
        sViewsWithIds.put(R.id.masterGuideline1, 3);
        sViewsWithIds.put(R.id.tvLocationTitle, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.ivLocationRightChevron, 6);
        sViewsWithIds.put(R.id.ivLocationValidation, 7);
        sViewsWithIds.put(R.id.clDepartmentAvailble, 8);
        sViewsWithIds.put(R.id.masterGuideline2, 9);
        sViewsWithIds.put(R.id.masterGuideline3, 10);
        sViewsWithIds.put(R.id.tvDepartmentTitle, 11);
        sViewsWithIds.put(R.id.tvDepartment, 12);
        sViewsWithIds.put(R.id.ivDepartmentRightChevron, 13);
        sViewsWithIds.put(R.id.ivDepartmentValidation, 14);
        sViewsWithIds.put(R.id.tvMemberTitle, 15);
        sViewsWithIds.put(R.id.tvMember, 16);
        sViewsWithIds.put(R.id.ivMemberRightChevron, 17);
        sViewsWithIds.put(R.id.ivMemberValidation, 18);
        sViewsWithIds.put(R.id.tvPreferredContactMethodTitle, 19);
        sViewsWithIds.put(R.id.radioGroup, 20);
        sViewsWithIds.put(R.id.rbEmail, 21);
        sViewsWithIds.put(R.id.rbPhone, 22);
        sViewsWithIds.put(R.id.etEmail, 23);
        sViewsWithIds.put(R.id.ivEmailValidation, 24);
        sViewsWithIds.put(R.id.tvEmailValidationMessage, 25);
        sViewsWithIds.put(R.id.etPhone, 26);
        sViewsWithIds.put(R.id.ivPhoneValidation, 27);
        sViewsWithIds.put(R.id.tvPhoneValidationMessage, 28);
        sViewsWithIds.put(R.id.tvDaysTitle, 29);
        // The id here is cl_days, while the parent field that receives slot 30 is clDays.
        sViewsWithIds.put(R.id.cl_days, 30);
        sViewsWithIds.put(R.id.tvDaySun, 31);
        sViewsWithIds.put(R.id.tvDayMon, 32);
        sViewsWithIds.put(R.id.tvDayTue, 33);
        sViewsWithIds.put(R.id.tvDayWed, 34);
        sViewsWithIds.put(R.id.tvDayThu, 35);
        sViewsWithIds.put(R.id.tvDayFri, 36);
        sViewsWithIds.put(R.id.tvDaySat, 37);
        sViewsWithIds.put(R.id.tvMessageTitle, 38);
        sViewsWithIds.put(R.id.etMessage, 39);
        sViewsWithIds.put(R.id.tvMessageCharCounter, 40);
        sViewsWithIds.put(R.id.viewBottomMargin, 41);
        sViewsWithIds.put(R.id.viewLineBG, 42);
        sViewsWithIds.put(R.id.viewLine, 43);
        sViewsWithIds.put(R.id.buttonSubmit, 44);
        sViewsWithIds.put(R.id.clNoDepartmentError, 45);
        sViewsWithIds.put(R.id.ivNoDepartmentError, 46);
        sViewsWithIds.put(R.id.tvNoDepartmentErrorTitle, 47);
        sViewsWithIds.put(R.id.tvNoDepartmentErrorDes, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppointmentRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns the 49-slot array built from
        // the table above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or construction throws
     * ClassCastException. Slots follow the parent's parameter order, not table order: buttonSubmit
     * is slot 44 yet the first view argument.
     */
    private FragmentAppointmentRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, consistent with onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[42]
            );
        // Slot 0 is not filled from the id table; it holds a ConstraintLayout that only this class
        // keeps.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears that view's tag, then setRootTag stores this binding on root so a later lookup on
        // the root view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit. The lock
                // is the same one hasPendingBindings and executeBindings take, and Java does not
                // guarantee atomic long writes without it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the field this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; there are no view values to write.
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
