/*
 * Connects the waitlist confirmation layout to the typed view fields of its base binding. The
 * static id table tells mapBindings which array slot each view lands in, and the private
 * constructor casts those slots into the superclass constructor. The dirty-flag methods keep the
 * rebind cycle running even though this layout binds no variables. Construction ends with
 * invalidateAll, which schedules one executeBindings pass; that pass only clears the flags, so
 * hasPendingBindings turns false afterwards.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentWaitlistConfimationBindingImpl extends FragmentWaitlistConfimationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids run 1 through 27 and must match the casts in the private constructor; for example,
        // R.id.valueTime goes to slot 27, which is passed as the last TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonJoinWaitList, 1);
        sViewsWithIds.put(R.id.downArrowCourtType, 2);
        sViewsWithIds.put(R.id.downArrowLocation, 3);
        sViewsWithIds.put(R.id.downArrowServiceLocation, 4);
        sViewsWithIds.put(R.id.downArrowSpecificCourt, 5);
        sViewsWithIds.put(R.id.durationLayout, 6);
        sViewsWithIds.put(R.id.expandableCourtTypeValue, 7);
        sViewsWithIds.put(R.id.expandableLocationValue, 8);
        sViewsWithIds.put(R.id.expandableServiceLocationValue, 9);
        sViewsWithIds.put(R.id.expandableSpecificCourtValue, 10);
        sViewsWithIds.put(R.id.hostLayout, 11);
        sViewsWithIds.put(R.id.recyclerViewParticipants, 12);
        sViewsWithIds.put(R.id.timeLayout, 13);
        sViewsWithIds.put(R.id.tvCourtType, 14);
        sViewsWithIds.put(R.id.tvSpecificCourt, 15);
        sViewsWithIds.put(R.id.valueCourtType, 16);
        sViewsWithIds.put(R.id.valueCourtTypeLayout, 17);
        sViewsWithIds.put(R.id.valueDateTitle, 18);
        sViewsWithIds.put(R.id.valueDuration, 19);
        sViewsWithIds.put(R.id.valueHost, 20);
        sViewsWithIds.put(R.id.valueLocation, 21);
        sViewsWithIds.put(R.id.valueLocationLayout, 22);
        sViewsWithIds.put(R.id.valueServiceLocation, 23);
        sViewsWithIds.put(R.id.valueServiceLocationLayout, 24);
        sViewsWithIds.put(R.id.valueSpecificCourt, 25);
        sViewsWithIds.put(R.id.valueSpecificCourtLayout, 26);
        sViewsWithIds.put(R.id.valueTime, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWaitlistConfimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the size of the array mapBindings fills: the root at index 0 plus the 27
        // mapped views. It must exceed the highest index in sViewsWithIds, or that view would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWaitlistConfimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and this binding tracks none. The casts
        // follow the base constructor's parameter order, so changing a slot in the id table
        // without changing the matching cast would hand a view to the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Index 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // stores this binding on the root so DataBindingUtil can look the binding up from that
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the single entry in the flag mapping below; setting it makes
                // hasPendingBindings report work until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so an invalidate
        // that arrives after the reset raises the flag again and is served by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
