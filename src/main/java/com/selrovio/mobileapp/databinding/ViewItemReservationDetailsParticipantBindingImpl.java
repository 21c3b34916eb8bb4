/*
 * Binds one participant of the reservation details to a row whose only bound view is the name
 * text. The image, fee list, fee container and fee text are located by id and handed to the parent
 * binding untouched. setParticipant or invalidateAll record a change in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears the flags and
 * writes the name. The constructor ends with invalidateAll, so the first pass writes the name even
 * if no participant is ever set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemReservationDetailsParticipantBindingImpl extends ViewItemReservationDetailsParticipantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 to 5. Slot 0 is the root and slot 1, the name text, is
        // absent from this map, so mapBindings is asked for 6 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewExpandable, 2);
        sViewsWithIds.put(R.id.recyclerViewFees, 3);
        sViewsWithIds.put(R.id.relativeLayoutFeeContainer, 4);
        sViewsWithIds.put(R.id.textViewFee, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemReservationDetailsParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationDetailsParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the name view, which were not found through the id map, have their tags
        // reset to null once mapped. The four views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, including the all-ones
                // start value. 0x2 alone is enough because executeBindings tests the mask 0x3,
                // which covers both this bit and the participant bit.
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
        // Only id 184 is accepted, and any other id returns false with nothing changed. A null
        // value still passes the cast and clears the participant.
        if (184 == variableId) {
            setParticipant((com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // Bit 0x1 marks the participant as changed. The rebind is requested only after the bit
            // is set, so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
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
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant participant = mParticipant;
        java.lang.String participantName = null;

        // Example: after only setParticipant the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. A null participant leaves participantName null, and the text view is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, participantName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
