/*
 * Fills a program class row from a ProgramInfo by writing its item name, event date range and
 * start time into three text views. setProgramClass stores the object, sets bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock, and when bit 0x1 or the full-invalidate
 * bit 0x2 is set it reads the three getters once and writes all three texts together. A null
 * ProgramInfo writes null to each text, leaving it empty.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ProgramClassListRecyclerViewItemBindingImpl extends ProgramClassListRecyclerViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is looked up by id, into slot 4; slots 0 to 3 (the root LinearLayout,
        // the class name and the two other texts) have no entry here.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProgramClassListRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4; slot 4 becomes the container and slot 1 the class-name
        // view in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramClassListRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two texts stay private because only executeBindings writes them: slot 2 receives
        // the date range and slot 3 the start time.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewClassName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since the 0x3 mask in executeBindings refreshes all
                // three texts on the next pass.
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
        // Any other id returns false and ignores the value; a value of the wrong type throws
        // ClassCastException.
        if (197 == variableId) {
            setProgramClass((com.selrovio.mobileapp.data.ProgramInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramClass(@Nullable com.selrovio.mobileapp.data.ProgramInfo ProgramClass) {
        // The object is stored before the bit is set, so a pass that runs after the lock is
        // released sees it.
        this.mProgramClass = ProgramClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a setter running mid-pass marks the row
            // dirty again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ProgramInfo programClass = mProgramClass;
        java.lang.String programClassItemName = null;
        java.lang.String programClassEventDateRange = null;
        java.lang.String programClassStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, a ProgramInfo whose start time is null still fills the name and
                // date range, while a null ProgramInfo leaves all three locals null.
                if (programClass != null) {
                    // read programClass.itemName
                    programClassItemName = programClass.getItemName();
                    // read programClass.eventDateRange
                    programClassEventDateRange = programClass.getEventDateRange();
                    // read programClass.startTime
                    programClassStartTime = programClass.getStartTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, programClassItemName);
            // All three texts are written whenever either bit is set, so a full invalidate repeats
            // the writes with the current object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, programClassEventDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, programClassStartTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programClass
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
