/*
 * Binds the index and participant values to the three text views of the wait list participant row.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and writes only the views whose inputs changed. Bit 0x1 is the
 * index, 0x2 the participant and 0x4 a full refresh. All reads and writes of mDirtyFlags go
 * through synchronized(this), so setters may run on one thread while bindings run on another.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemReservationWaitlistParticipantBindingImpl extends ViewItemReservationWaitlistParticipantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views with ids, so mapBindings finds the four bound views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemReservationWaitlistParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3, in
        // the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationWaitlistParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag once its view is captured keeps later lookups from seeing these views
        // as still unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view can find and reuse
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Both masks in executeBindings, 0x5 and 0x6,
                // include 0x4, so the next pass rewrites all three texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning at least one view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, and each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, while a wrong
        // object type fails on the cast.
        if (71 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (184 == variableId) {
            setParticipant((com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that index changed, using the same id that
        // setVariable matches.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setParticipant(@Nullable com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setter that runs after this point sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant participant = mParticipant;
        java.lang.String participantName = null;
        java.lang.String participantLocation = null;

        // Reads the participant only when its bit or the full-refresh bit is set. For example,
        // after setIndex alone the flags are 0x1, and 0x1 & 0x6 is 0, so no participant getter is
        // called.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null participant leaves name and location null, so both TextViews are cleared
                // instead of keeping old text.
                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.location
                    participantLocation = participant.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        // Shares the 0x6 mask with the read above. After setParticipant the flags are 0x2, and 0x2
        // & 0x5 is 0, so the index text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, participantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, participantLocation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): participant
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
