/*
 * Shows an InstructorInfo in the instructor info layout: five getters feed five TextViews under a
 * LinearLayout root, while three title TextViews found by id are handed to the parent class. Each
 * setter, called directly or through setVariable with ids 77 and 32, stores its value, ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags. It
 * reads the getters and writes the texts only when the instructor bit or the full-invalidate bit
 * is set.
 */
package com.selrovio.mobileapp.databinding;

import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentInstructorInfoBindingImpl extends FragmentInstructorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title views take slots 6 to 8, after the root at 0 and the five tagged text views at
        // 1 to 5.
        sViewsWithIds.put(R.id.textViewContactTitle, 6);
        sViewsWithIds.put(R.id.textViewExperienceTitle, 7);
        sViewsWithIds.put(R.id.textViewResourceTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public FragmentInstructorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, five tagged views and three id'd views, and the size must
        // exceed the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInstructorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 5 are kept in private fields because executeBindings writes to them, and
        // their layout tags are cleared once they have been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits, so a full invalidate passes the 0x5
                // test in executeBindings even before any variable is set.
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
        // 77 and 32 are the same ids the two setters pass to notifyPropertyChanged, and any other
        // id makes this method return false to report that nothing was applied.
        if (77 == variableId) {
            setInstructor((com.selrovio.mobileapp.data.InstructorInfo) variable);
        }
        else if (32 == variableId) {
            // The cast throws ClassCastException if id 32 arrives with an object of another type.
            setClickListener((InstructorInfoFragment.TextClickListener) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstructor(@Nullable com.selrovio.mobileapp.data.InstructorInfo Instructor) {
        // The field is written before the flag is raised, and executeBindings reads the field only
        // after taking the flags, so the pass sees the new instructor.
        this.mInstructor = Instructor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 77 to callbacks registered on this binding.
        notifyPropertyChanged(77);
        // requestRebind batches work, so several setter calls in a row still lead to one pass with
        // all their bits ORed together.
        super.requestRebind();
    }
    public void setClickListener(@Nullable InstructorInfoFragment.TextClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are tracked and
        // nothing needs a response here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any setter call made during this
            // pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all five getters on the same object, even if setInstructor
        // runs during the pass.
        com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
        java.lang.String instructorFullName = null;
        java.lang.String instructorDescription = null;
        java.lang.String instructorExperience = null;
        java.lang.String instructorCertifications = null;
        java.lang.String instructorContactInfo = null;

        // The mask 0x5 is instructor (0x1) plus full invalidate (0x4). For example, flags of 0x2
        // from setClickListener alone give 0x2 & 0x5 = 0, so the reads and view writes are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the instructor is null, every string stays null and the five views receive
                // null text, which clears them.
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
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, instructorFullName);
            // The writes use the same mask as the reads, so the views change only in passes that
            // refreshed the strings, and TextViewBindingAdapter.setText skips a view whose text is
            // unchanged.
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
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
