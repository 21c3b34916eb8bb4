/*
 * Shows a section title in the participant list by setting the header's title on the row's
 * binding; the row takes no taps, so the listener passed to bind is not used.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationHeader;
import com.selrovio.mobileapp.databinding.ViewItemReservationHeaderBinding;

/**
 * Section title row of the participant list.
 */
public class HeaderViewHolder extends BaseViewHolder<ViewItemReservationHeaderBinding, ReservationHeader> {

    public HeaderViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void bind(ReservationHeader header, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        mBinding.setTitle(header.getTitle());
        // Applies the title at once rather than on the next frame, so a recycled row does not
        // briefly show its previous title.
        mBinding.executePendingBindings();
    }
}
