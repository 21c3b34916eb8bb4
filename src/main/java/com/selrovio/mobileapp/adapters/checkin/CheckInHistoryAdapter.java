/*
 * Shows a list of CheckInHistory records in a RecyclerView, one data-bound row per record, and
 * reports row taps to an AdapterView.OnItemClickListener. Rows are inflated in onCreateViewHolder
 * and filled in onBindViewHolder through the holder's bind. Each bind also gives the row's
 * container a tap handler that passes the row's position. setData swaps in a new list and addAll
 * refills the current one; both redraw every row.
 */
package com.selrovio.mobileapp.adapters.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInHistory;
import com.selrovio.mobileapp.databinding.ViewItemCheckInHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckInHistoryAdapter extends RecyclerView.Adapter<CheckInHistoryAdapter.ViewHolder> {

    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnClickListener;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. setData keeps the caller's
     * list object itself, so a later addAll clears and refills that same object.
     */
    private List<CheckInHistory> mData = new ArrayList<>();

    public CheckInHistoryAdapter(Context context, AdapterView.OnItemClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    public CheckInHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemCheckInHistoryBinding itemHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.view_item_check_in_history, parent, false);

        return new ViewHolder(itemHeaderBinding);
    }

    @Override
    public void onBindViewHolder(CheckInHistoryAdapter.ViewHolder holder, final int position) {
        holder.bind(mData.get(position));

        // The position is captured when the row is bound, and null goes in the AdapterView slot
        // because no AdapterView is involved. getItemId is not overridden, so RecyclerView's
        // default of NO_ID is passed as the id.
        holder.itemView.relativeLayoutContainer.setOnClickListener(v ->
                mOnClickListener.onItemClick(null, v, position, getItemId(position)));
    }

    public void setData(List<CheckInHistory> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the contents in place: the old entries are cleared, then every given record is
     * copied in order.
     */
    public void addAll(List<CheckInHistory> checkInHistories) {
        mData.clear();
        mData.addAll(checkInHistories);
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder.itemView inside the holder, so holder.itemView
         * in onBindViewHolder reaches the binding and its views, not the root View.
         */
        final ViewItemCheckInHistoryBinding itemView;

        ViewHolder(ViewItemCheckInHistoryBinding itemHeaderBinding) {
            super(itemHeaderBinding.getRoot());
            this.itemView = itemHeaderBinding;
        }

        public void bind(CheckInHistory checkInHistory) {
            itemView.setCheckInHistory(checkInHistory);
        }
    }
}
