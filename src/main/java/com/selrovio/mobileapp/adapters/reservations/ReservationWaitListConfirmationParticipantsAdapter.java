/*
 * Shows a list of reservation participants in a RecyclerView, one data-bound row per participant,
 * numbered from one. The adapter keeps the list reference the caller passes in. The row count and
 * each row's participant are read from that list whenever RecyclerView asks for them.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationWaitlistParticipantBinding;

import java.util.List;

public class ReservationWaitListConfirmationParticipantsAdapter extends
        RecyclerView.Adapter<ReservationWaitListConfirmationParticipantsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The list is not copied, so changes the caller makes to it appear here once the adapter is
     * notified.
     */
    private final List<ReservationParticipant> mData;


    public ReservationWaitListConfirmationParticipantsAdapter(Context context, @NonNull List<ReservationParticipant> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewItemReservationWaitlistParticipantBinding itemBinding = DataBindingUtil.inflate(
                inflater, R.layout.view_item_reservation_waitlist_participant, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemReservationWaitlistParticipantBinding itemView;
        ViewHolder(ViewItemReservationWaitlistParticipantBinding view) {
            super(view.getRoot());
            itemView = view;
        }

        public void bind(int position) {
            ReservationParticipant participant = mData.get(position);
            // Positions are zero-based, so the label is shifted by one: position 0 shows "1" and
            // position 4 shows "5".
            itemView.setIndex(String.valueOf(position+1));
            itemView.setParticipant(participant);
        }
    }
}
