/*
 * Shows check-in history rows, each bound through one data binding variable. Taps go to an
 * AdapterView listener with a null parent and the position captured at bind time. setData replaces
 * the held list reference, while addAll keeps the current list and replaces its contents.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInHistory;
import com.selrovio.mobileapp.databinding.ViewProfileCheckInHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileCheckInAdapter extends RecyclerView.Adapter<ProfileCheckInAdapter.ViewHolder> {

    /**
     * The adapter starts empty; rows appear only after setData or addAll.
     */
    private List<CheckInHistory> mData = new ArrayList<>();
    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnClickListener;

    public ProfileCheckInAdapter(final Context context, final AdapterView.OnItemClickListener clickLisener) {
        mContext = context;
        mOnClickListener = clickLisener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProfileCheckInHistoryBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_profile_check_in_history,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
        // getItemId returns RecyclerView's default id unless it is overridden, and the position is
        // fixed when the row is bound.
        holder.itemView.relativeLayoutContainer.setOnClickListener(v -> mOnClickListener.onItemClick(null, v, position, getItemId(position)));
    }

    public void setData(List<CheckInHistory> data) {
        // After this, the caller's list is the one addAll clears and refills.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ViewProfileCheckInHistoryBinding itemView;

        ViewHolder(ViewProfileCheckInHistoryBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(CheckInHistory item) {
            this.itemView.setCheckInHistory(item);
        }
    }

    /**
     * Unlike setData, this keeps the current list object and swaps out what it holds.
     */
    public void addAll(List<CheckInHistory> checkInHistories) {
        mData.clear();
        mData.addAll(checkInHistories);
        notifyDataSetChanged();
    }
}
