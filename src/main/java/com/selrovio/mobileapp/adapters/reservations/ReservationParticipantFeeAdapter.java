/*
 * Shows each participant with a formatted total fee. A participant with a non-empty fee text and a
 * positive total also gets a collapsible nested list, built by ReservationFeeAdapter from that
 * text. Expansion state lives only in the row's views: every bind resets the row to collapsed and
 * then installs or clears the click handler. That way a recycled row keeps neither the state nor
 * the handler of the participant it showed before. The participant list is held as given, not
 * copied.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationDetailsParticipantBinding;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;
import java.util.Locale;

/**
 * Participants of a reservation with their total fee. A participant whose total is made of
 * several fees has an arrow that shows or hides the list of those fees.
 */
public class ReservationParticipantFeeAdapter extends RecyclerView.Adapter<ReservationParticipantFeeAdapter.ViewHolder> {

    private final Context mContext;
    private final List<PreReservationParticipant> mParticipants;

    public ReservationParticipantFeeAdapter(Context context, List<PreReservationParticipant> participants) {
        mContext = context;
        mParticipants = participants;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemReservationDetailsParticipantBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mParticipants.get(position));
    }

    @Override
    public int getItemCount() {
        return mParticipants.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemReservationDetailsParticipantBinding mBinding;

        ViewHolder(ViewItemReservationDetailsParticipantBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(PreReservationParticipant participant) {
            mBinding.setParticipant(participant);
            mBinding.executePendingBindings();

            Double total = participant.getTotalFee();
            // US locale keeps '.' as the decimal point, e.g. 12.5 gives "$12.50". A null total
            // clears the text.
            mBinding.textViewFee.setText(total != null ? String.format(Locale.US, "$%.2f", total) : null);

            // All three must hold for the arrow to show: fee text present, total present, and
            // total above zero. A total of 0.0 with fee text still hides the arrow and the fee
            // list.
            boolean hasFees = !TextUtil.isEmpty(participant.getFees()) && total != null && total > 0;
            mBinding.imageViewExpandable.setVisibility(hasFees ? View.VISIBLE : View.GONE);
            // Starts collapsed; the arrow points down while the fees are hidden.
            mBinding.recyclerViewFees.setVisibility(View.GONE);
            mBinding.imageViewExpandable.setRotation(0);
            if (hasFees) {
                mBinding.recyclerViewFees.setLayoutManager(new LinearLayoutManager(mContext));
                // A new fee adapter is built on every bind, so the fee text is parsed again each
                // time the row is bound.
                mBinding.recyclerViewFees.setAdapter(new ReservationFeeAdapter(mContext, participant.getFees()));
                mBinding.relativeLayoutFeeContainer.setOnClickListener(v -> {
                    // Reads the current visibility instead of a stored flag, so each tap flips
                    // between shown and hidden. At 180 degrees the arrow points up while the fees
                    // show.
                    boolean expand = mBinding.recyclerViewFees.getVisibility() != View.VISIBLE;
                    mBinding.recyclerViewFees.setVisibility(expand ? View.VISIBLE : View.GONE);
                    mBinding.imageViewExpandable.setRotation(expand ? 180 : 0);
                });
            } else {
                // Without this, a recycled row for a participant with no fees would keep the
                // previous participant's toggle.
                mBinding.relativeLayoutFeeContainer.setOnClickListener(null);
            }
        }
    }
}
