package com.selrovio.mobileapp.adapters.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.ViewItemCheckinLocationBinding;

import java.util.List;

public class CheckInLocationsAdapter extends RecyclerView.Adapter<CheckInLocationsAdapter.ViewHolder> {

    private Context mContext;
    private AdapterView.OnItemClickListener mOnClickListener;
    private List<CheckInLocation> mData;
    /**
     * Read only in bind. contains decides matches, so CheckInLocation's equals decides which rows
     * show as checked.
     */
    private List<CheckInLocation> mSelected;

    public CheckInLocationsAdapter(Context context, AdapterView.OnItemClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemCheckinLocationBinding itemHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.view_item_checkin_location, parent, false);

        return new ViewHolder(itemHeaderBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(mData.get(position));

        holder.itemView.relativeLayoutContainer.setOnClickListener(v -> {
            // The toggle is visual only: the next bind resets the icon from mSelected. To keep a
            // row checked after a redraw, the caller must also update that list.
            holder.itemView.imageViewCheckIcon.setSelected(!holder.itemView.imageViewCheckIcon.isSelected());
            mOnClickListener.onItemClick(null, v, position, getItemId(position));
        });
    }

    public void setData(List<CheckInLocation> data, List<CheckInLocation> selected) {
        mData = data;
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewItemCheckinLocationBinding itemView;

        ViewHolder(ViewItemCheckinLocationBinding itemHeaderBinding) {
            super(itemHeaderBinding.getRoot());
            this.itemView = itemHeaderBinding;
        }

        public void bind(CheckInLocation checkInLocation) {
            itemView.setCheckInLocation(checkInLocation);
            // When no selected list was given, the icon keeps whatever state it already had, which
            // on a recycled holder may belong to an earlier row.
            if (mSelected != null) {
                itemView.imageViewCheckIcon.setSelected(mSelected.contains(checkInLocation));
            }
        }
    }
}
