/*
 * Fills the confirm sign-up binding by mapping the laid-out views into an array, handing them to
 * the base class and pushing the seven string values into six text views. Each setter stores its
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and rewrites only the text views whose inputs changed.
 * invalidateAll raises a separate bit that forces every text view to be rewritten, and the
 * constructor uses it for the first pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareConfirmSignUpBindingImpl extends FragmentScheduleChildcareConfirmSignUpBinding {

    /**
     * Left null, so mapBindings gets no included-layout information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, 7 to 27; for example
        // R.id.buttonDropOff goes to slot 27, which the constructor reads back as the drop-off
        // button. Slot 0 is the root and slots 1 to 6 are the six text views that receive bound
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmationTitle, 7);
        sViewsWithIds.put(R.id.ivCancel, 8);
        sViewsWithIds.put(R.id.svConfirm, 9);
        sViewsWithIds.put(R.id.dividerDate, 10);
        sViewsWithIds.put(R.id.tvDurationTitle, 11);
        sViewsWithIds.put(R.id.ivDuration, 12);
        sViewsWithIds.put(R.id.dividerDuration, 13);
        sViewsWithIds.put(R.id.tvChildrenTitle, 14);
        sViewsWithIds.put(R.id.ivChildren, 15);
        sViewsWithIds.put(R.id.dividerChildren, 16);
        sViewsWithIds.put(R.id.tvRoomsTitle, 17);
        sViewsWithIds.put(R.id.ivRooms, 18);
        sViewsWithIds.put(R.id.dividerRooms, 19);
        sViewsWithIds.put(R.id.tvTotalTitle, 20);
        sViewsWithIds.put(R.id.tvMsgAboutTotalAmount, 21);
        sViewsWithIds.put(R.id.ivTotal, 22);
        sViewsWithIds.put(R.id.dividerTotal, 23);
        sViewsWithIds.put(R.id.tvTermsCondition, 24);
        sViewsWithIds.put(R.id.viewLineBG, 25);
        sViewsWithIds.put(R.id.viewLine, 26);
        sViewsWithIds.put(R.id.buttonDropOff, 27);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleChildcareConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 through 27, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example bindings[1]
        // lands in the tvDate parameter. The 0 means no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the six bound text views are reset to null once the array has been
        // built.
        this.mboundView0.setTag(null);
        this.tvChildrenNames.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLocation.setTag(null);
        this.tvRooms.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the force bit 0x80 and requests
        // a rebind, so the first binding pass writes all six text views even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so this one bit rewrites every
                // bound text view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes and clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; each id is the same one its setter passes to
        // notifyPropertyChanged, for example 40 reaches setDate. A non-null value of another type
        // throws ClassCastException at the cast, null is stored, and an unknown id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (202 == variableId) {
            setRoomNames((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setChildrenNames((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomNames(@Nullable java.lang.String RoomNames) {
        // The field is written before the bit is raised under the lock, so a pass that sees bit
        // 0x1 reads this value; bit 0x1 feeds only tvRooms.
        this.mRoomNames = RoomNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x2 feeds only tvTotal.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x4 shares the tvDate update with bit 0x20 from setTime.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x8 feeds only tvLocation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            // Bit 0x10 feeds only tvDuration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Setting the time alone still rebuilds the tvDate text from the current date and this
            // time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setChildrenNames(@Nullable java.lang.String ChildrenNames) {
        this.mChildrenNames = ChildrenNames;
        synchronized(this) {
            // Bit 0x40 feeds only tvChildrenNames.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a setter that runs during this
        // pass raises a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomNames = mRoomNames;
        java.lang.String total = mTotal;
        java.lang.String date = mDate;
        java.lang.String locationName = mLocationName;
        java.lang.String duration = mDuration;
        java.lang.String time = mTime;
        java.lang.String childrenNames = mChildrenNames;

        // Each mask is one input bit plus the force bit 0x80; after only setTotal the snapshot is
        // 0x2, so 0x2 & 0x82 is non-zero and only tvTotal is written.
        long dirtyFlagsFor0 = dirtyFlags & 0x81L;
        long dirtyFlagsFor1 = dirtyFlags & 0x82L;
        // 0xa4 is 0x80 | 0x20 | 0x04, so a change to the date, the time or a forced rebind
        // refreshes tvDate.
        long dirtyFlagsFor2 = dirtyFlags & 0xa4L;
        long dirtyFlagsFor3 = dirtyFlags & 0x88L;
        long dirtyFlagsFor4 = dirtyFlags & 0x90L;
        long dirtyFlagsFor5 = dirtyFlags & 0xc0L;
        java.lang.String dateAndTime = null;
        if (dirtyFlagsFor2 != 0) {
            // Joins the two with one space, so date D and time T give "D T"; Java string
            // concatenation turns a null part into the text null.
            dateAndTime = date + " " + time;
        }

        if (dirtyFlagsFor5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildrenNames, childrenNames);
        }
        if (dirtyFlagsFor2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateAndTime);
        }
        if (dirtyFlagsFor4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
        if (dirtyFlagsFor3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationName);
        }
        if (dirtyFlagsFor0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRooms, roomNames);
        }
        if (dirtyFlagsFor1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomNames
        flag 1 (0x2L): total
        flag 2 (0x4L): date
        flag 3 (0x8L): locationName
        flag 4 (0x10L): duration
        flag 5 (0x20L): time
        flag 6 (0x40L): childrenNames
        flag 7 (0x80L): null
    flag mapping end*/
}
