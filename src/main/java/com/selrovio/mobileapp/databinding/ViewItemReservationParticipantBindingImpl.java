/*
 * Copies one participant's values onto the row: name, location and status text, the name's end
 * padding, the picture, the image container's visibility and the remove icon's start margin.
 * setParticipant stores the participant, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags, reads every value in one
 * pass, then applies them together whenever either bit is set. The constructor ends with
 * invalidateAll, so the first pass applies defaults even if no participant was set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemReservationParticipantBindingImpl extends ViewItemReservationParticipantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner container is found by id, into slot 7. Slots 1 to 6 hold the other bound
        // views and slot 0 holds the root, giving 8 slots.
        sViewsWithIds.put(R.id.linearLayoutContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemReservationParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are reset on the root and on the six views mapped without the id map. The container
        // found by id keeps its tag.
        this.frameLayoutImageContainer.setTag(null);
        this.imageViewPicture.setTag(null);
        this.imageViewRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLocation.setTag(null);
        this.textViewName.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. It passes the 0x3 test in
                // executeBindings just as the participant bit does.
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
        // Only id 184 is handled, and other ids return false. A null value is stored and makes the
        // next pass apply the defaults.
        if (184 == variableId) {
            setParticipant((com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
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
        com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant participant = mParticipant;
        java.lang.String participantName = null;
        // These starting values are what a null participant produces: null texts and picture URL,
        // zero padding and margin, and a visibility flag of false.
        float participantNameViewPaddingEnd = 0;
        java.lang.String participantLocation = null;
        java.lang.String participantStatus = null;
        java.lang.String participantPictureUrl = null;
        boolean participantImageContainerVisible = false;
        int participantImageContainerVisibleViewVISIBLEViewGONE = 0;
        float participantRemoveIconMarginStart = 0;

        // Example: if isImageContainerVisible returns true, the container gets View.VISIBLE. If it
        // returns false, or there is no participant, the flag stays false and the container gets
        // View.GONE, which removes it from layout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.nameViewPaddingEnd
                    participantNameViewPaddingEnd = participant.getNameViewPaddingEnd();
                    // read participant.location
                    participantLocation = participant.getLocation();
                    // read participant.status
                    participantStatus = participant.getStatus();
                    // read participant.pictureUrl
                    participantPictureUrl = participant.getPictureUrl();
                    // read participant.imageContainerVisible
                    participantImageContainerVisible = participant.isImageContainerVisible();
                    // read participant.removeIconMarginStart
                    participantRemoveIconMarginStart = participant.getRemoveIconMarginStart();
                }


                // read participant.imageContainerVisible ? View.VISIBLE : View.GONE
                participantImageContainerVisibleViewVISIBLEViewGONE = ((participantImageContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, participantName);
            // The padding and margin are floats passed straight on as read. No unit conversion
            // happens here.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.textViewName, participantNameViewPaddingEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, participantLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, participantStatus);
            // The URL and margin reach the DataBindingAdapters methods exactly as read, null or
            // zero included.
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setImageUri(this.imageViewPicture, participantPictureUrl);
            this.frameLayoutImageContainer.setVisibility(participantImageContainerVisibleViewVISIBLEViewGONE);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.imageViewRemove, participantRemoveIconMarginStart);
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
