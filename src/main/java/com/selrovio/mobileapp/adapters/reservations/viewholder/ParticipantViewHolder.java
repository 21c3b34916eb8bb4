package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationParticipantBinding;

/**
 * Row of one person: a chosen participant (with the remove mark), a recent participant or a
 * search result. A tap reports the person with its type.
 */
public class ParticipantViewHolder extends BaseViewHolder<ViewItemReservationParticipantBinding, ReservationParticipant> {

    private boolean mRemovable;

    public ParticipantViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * Read only in bind, so a change takes effect on the next bind.
     */
    public void setRemovable(boolean removable) {
        mRemovable = removable;
    }

    @Override
    public void bind(ReservationParticipant participant, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        mBinding.setParticipant(participant);
        mBinding.imageViewRemove.setVisibility(mRemovable ? View.VISIBLE : View.GONE);
        mBinding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(participant, position, participant.getType());
            }
        });
        mBinding.executePendingBindings();
    }
}
