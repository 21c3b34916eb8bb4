/*
 * Binds a program list row through five setters, each of which stores a value, sets its own bit in
 * mDirtyFlags and requests a rebind. The bits are 0x1 program, 0x2 location name, 0x4 item title,
 * 0x8 third line and 0x10 location visible. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose bit or the full-invalidate bit 0x20 is set, so changing
 * the title alone rewrites just textViewTitle. The program name goes into a fifth, privately held
 * text view, while the location view receives both text and visibility.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgramsRecyclerViewItemBindingImpl extends ProgramsRecyclerViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all five views are reached only by their slot in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProgramsRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 fill the container, location, third line and title in the superclass's
        // parameter order; slot 4 is the program-name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramsRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the tag on each view after it is taken from the array; setRootTag then attaches
        // this binding to the root.
        this.mboundView4.setTag(null);
        this.relativeLayoutProgramsContainer.setTag(null);
        this.textViewLocation.setTag(null);
        this.textViewThirdLine.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside all five value bits but inside every mask in executeBindings
                // (0x21, 0x22, 0x24, 0x28 and 0x30), so one invalidate refreshes every text and
                // the visibility.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter notifies; unboxing for the boolean case throws on
        // null.
        if (196 == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramSearched) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setItemTitle((java.lang.String) variable);
        }
        else if (232 == variableId) {
            setThirdLine((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setIsLocationVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramSearched Program) {
        this.mProgram = Program;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x21 mask, so a new program rewrites just the
            // program-name view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x22 mask, so the location text changes while its visibility
            // is not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable java.lang.String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable java.lang.String ThirdLine) {
        this.mThirdLine = ThirdLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x30 mask, which is the visibility step alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ProgramSearched program = mProgram;
        java.lang.String programProgramName = null;
        java.lang.String locationName = mLocationName;
        java.lang.String itemTitle = mItemTitle;
        java.lang.String thirdLine = mThirdLine;
        boolean isLocationVisible = mIsLocationVisible;
        int isLocationVisibleViewVISIBLEViewGONE = 0;

        // For example, after only setProgram(p) dirtyFlags is 0x1; 0x1 & 0x21 is non-zero, so
        // p.getProgramName() is read, while 0x1 & 0x30 is zero and the location visibility is left
        // as it was.
        if ((dirtyFlags & 0x21L) != 0) {



                // A null program leaves the name null, and the program-name view's text is
                // cleared.
                if (program != null) {
                    // read program.programName
                    programProgramName = program.getProgramName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // read isLocationVisible ? View.VISIBLE : View.GONE
                isLocationVisibleViewVISIBLEViewGONE = ((isLocationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, programProgramName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, locationName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThirdLine, thirdLine);
        }
        // Visibility is applied after the location text, so when 0x20 is set both land in the same
        // pass.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.textViewLocation.setVisibility(isLocationVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): locationName
        flag 2 (0x4L): itemTitle
        flag 3 (0x8L): thirdLine
        flag 4 (0x10L): isLocationVisible
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
