/*
 * Binds three text views of a sign-up confirmation layout to three variables: a ProgramInfo whose
 * program name is shown, a location name and a date line. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock, notifies observers by id and asks for a rebind.
 * executeBindings later copies and clears the bits and pushes only the changed values to their
 * TextViews. invalidateAll sets a fourth bit that every update test also accepts, so the
 * constructor's call to it makes the first pass fill all three views. The other located views are
 * only handed to the parent constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentProgramConfirmSignUpBindingImpl extends FragmentProgramConfirmSignUpBinding  {

    /**
     * No included layouts are used, so this stays null and mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; these eight views take slots 4 to 11,
        // while slots 0 to 3 go to the parent and the three TextViews this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonConfirm, 4);
        sViewsWithIds.put(R.id.iv_missing_payment, 5);
        sViewsWithIds.put(R.id.linearLayoutInScrollView, 6);
        sViewsWithIds.put(R.id.scrSuccess_bottomView, 7);
        sViewsWithIds.put(R.id.scrSuccess_topView, 8);
        sViewsWithIds.put(R.id.textViewBottomText, 9);
        sViewsWithIds.put(R.id.tv_missing_payment_title, 10);
        sViewsWithIds.put(R.id.tv_missing_payment_title_desc, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProgramConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one slot for each index 0 to 11 read below; mapBindings
        // walks root and fills the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProgramConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; each cast must match the
        // view found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the mapped views are cleared once the views are held in fields.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask in executeBindings, so the
                // next pass rewrites all three TextViews.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the number its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type for a matched id throws
        // ClassCastException.
        if (196 == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramInfo) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setDateLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramInfo Program) {
        // Stores the value, marks bit 0x1 so the next pass refreshes only the program-name view,
        // tells observers and schedules a rebind; null is accepted.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public void setLocationName(@Nullable java.lang.String LocationName) {
        // Bit 0x2 limits the next pass to mboundView2.
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setDateLine(@Nullable java.lang.String DateLine) {
        // Bit 0x4 limits the next pass to mboundView3.
        this.mDateLine = DateLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ProgramInfo program = mProgram;
        java.lang.String locationName = mLocationName;
        java.lang.String dateLine = mDateLine;
        java.lang.String programProgramName = null;

        // 0x9 is program (0x1) or invalidate-all (0x8); after setDateLine alone the flags are 0x4,
        // and 0x4 & 0x9 is 0, so the program name is neither read nor set.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null program the name stays null and mboundView1 is given null text.
                if (program != null) {
                    // read program.getProgramName()
                    programProgramName = program.getProgramName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programProgramName);
        }
        // 0xa is 0x2 | 0x8: after setLocationName the flags hold 0x2, which passes this test and
        // neither of the other two.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationName);
        }
        // 0xc is the dateLine bit 0x4 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateLine);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): locationName
        flag 2 (0x4L): dateLine
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
