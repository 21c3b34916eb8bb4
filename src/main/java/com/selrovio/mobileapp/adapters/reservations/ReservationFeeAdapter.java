/*
 * Splits one fee text into name and amount pairs once, in the constructor, and shows each pair as
 * a row. The pair list never changes afterwards, so the row count is fixed when the adapter is
 * built.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.databinding.ViewItemReservationFeeBinding;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The fees that make up a person's reservation total, one row per fee. The fees come as one
 * text, one "name: amount" entry per line or separated by ';', e.g. "Court: $20.00; Guest:
 * $5.00". An entry without ':' is shown as a name without an amount.
 */
public class ReservationFeeAdapter extends RecyclerView.Adapter<ReservationFeeAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Each entry has two elements: index 0 is the name, index 1 the amount or an empty text. bind
     * reads both indexes.
     */
    private final List<String[]> mFees = new ArrayList<>();

    public ReservationFeeAdapter(Context context, String fees) {
        mContext = context;
        if (!TextUtil.isEmpty(fees)) {
            // Splits on both newlines and ';', so "Court: $20.00; Guest: $5.00" yields "Court:
            // $20.00" and " Guest: $5.00". Blank pieces, such as the one after a trailing ';', are
            // skipped below.
            for (String entry : fees.split("[\\n;]")) {
                String trimmed = entry.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                // The last colon separates name from amount, so "Fee: late: $3" gives name "Fee:
                // late" and amount "$3". With no colon, or a colon only at index 0, the whole
                // entry becomes the name and the amount is empty.
                int colon = trimmed.lastIndexOf(':');
                if (colon > 0) {
                    mFees.add(new String[]{trimmed.substring(0, colon).trim(), trimmed.substring(colon + 1).trim()});
                } else {
                    mFees.add(new String[]{trimmed, ""});
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemReservationFeeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mFees.get(position));
    }

    @Override
    public int getItemCount() {
        return mFees.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemReservationFeeBinding mBinding;

        ViewHolder(ViewItemReservationFeeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(String[] fee) {
            mBinding.setTitle(fee[0]);
            mBinding.setFee(fee[1]);
            // Applies both values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous fee.
            mBinding.executePendingBindings();
        }
    }
}
