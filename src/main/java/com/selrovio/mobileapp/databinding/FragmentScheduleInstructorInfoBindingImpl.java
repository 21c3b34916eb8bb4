/*
 * Binds the instructor info screen: it captures the layout's views and fills the name,
 * description, experience, certifications and contact text views from one InstructorInfo.
 * setInstructor, or setVariable with id 77, stores the object, raises a dirty bit and requests a
 * rebind. executeBindings then snapshots the bits under the lock, reads the five getters and
 * writes each string through TextViewBindingAdapter.setText. The constructor finishes with
 * invalidateAll, so the texts are written once even before an instructor is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleInstructorInfoBindingImpl extends FragmentScheduleInstructorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 6 to 18. Slots 0 to 5 hold the root and the five bound
        // text views, which mapBindings locates by tag.
        sViewsWithIds.put(R.id.iv_home_button, 6);
        sViewsWithIds.put(R.id.iv_instructor_image, 7);
        sViewsWithIds.put(R.id.llInstructorImage, 8);
        sViewsWithIds.put(R.id.rl_back, 9);
        sViewsWithIds.put(R.id.rl_class_heading, 10);
        sViewsWithIds.put(R.id.rlInstructorName, 11);
        sViewsWithIds.put(R.id.svInstructorInfo, 12);
        sViewsWithIds.put(R.id.textViewContactTitle, 13);
        sViewsWithIds.put(R.id.textViewExperienceTitle, 14);
        sViewsWithIds.put(R.id.textViewResourceTitle, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tvInstructorHeading, 17);
        sViewsWithIds.put(R.id.view_below_toolbar, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScheduleInstructorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, and 18 is the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleInstructorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 1 is the name TextView. The remaining base
        // fields come from the id table, and 0 local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        this.coordinatorLayoutRootContainer.setTag(null);
        // Slots 2 to 5 are the description, experience, certifications and contact views. They are
        // held in private fields because only executeBindings writes to them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInstructorName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so all five texts
                // are rewritten from the current instructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 77 is handled. A value of another type fails at the cast, and any other id
        // returns false.
        if (77 == variableId) {
            setInstructor((com.selrovio.mobileapp.data.InstructorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstructor(@Nullable com.selrovio.mobileapp.data.InstructorInfo Instructor) {
        // The object is stored before bit 0x1 is raised, so the scheduled pass sees it. null is
        // accepted and leads executeBindings to pass null for every text.
        this.mInstructor = Instructor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // InstructorInfo is not observed, so changes made inside the same object never trigger a
        // rebind. Call setInstructor again to refresh the screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races with this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all five texts come from the same object even if
        // setInstructor runs meanwhile.
        com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
        java.lang.String instructorFullName = null;
        java.lang.String instructorDescription = null;
        java.lang.String instructorExperience = null;
        java.lang.String instructorCertifications = null;
        java.lang.String instructorContactInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called only when instructor is non-null. Otherwise its string
                // stays null.
                if (instructor != null) {
                    // read instructor.getFullName()
                    instructorFullName = instructor.getFullName();
                }



                if (instructor != null) {
                    // read instructor.getDescription()
                    instructorDescription = instructor.getDescription();
                }



                if (instructor != null) {
                    // read instructor.getExperience()
                    instructorExperience = instructor.getExperience();
                }



                if (instructor != null) {
                    // read instructor.getCertifications()
                    instructorCertifications = instructor.getCertifications();
                }



                if (instructor != null) {
                    // read instructor.getContactInfo()
                    instructorContactInfo = instructor.getContactInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, instructorFullName);
            // Example: after setInstructor(null), all five calls receive null. After a non-null
            // object is set, each view receives the result of its matching getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instructorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instructorExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instructorCertifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, instructorContactInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
