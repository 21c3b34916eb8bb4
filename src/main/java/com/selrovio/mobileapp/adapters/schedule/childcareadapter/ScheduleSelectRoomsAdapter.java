/*
 * Lists the rooms one child can be placed in, as radio buttons, and keeps a single chosen room for
 * that child. Each bind checks the radio whose room id equals the stored choice. A click replaces
 * the stored choice with a new record for this child and the clicked room, reports the child id
 * and room to the listener, and redraws every row so only the matching radio stays checked.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.ViewRoomListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectRoomFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ScheduleSelectRoomsAdapter extends RecyclerView.Adapter<ScheduleSelectRoomsAdapter.ViewHolder> {
    private final FragmentActivity mBaseActivity;
    /**
     * Rooms offered for the child, one radio row per entry in list order.
     */
    private final List<EligibleRooms> mClickItemRoomsList;
    /**
     * The child the rooms belong to; each click records and reports this id.
     */
    private final Integer mDependentId;
    private final OnRoomItemClickListener mOnRoomItemClickListener;
    private final ScheduleChildcareSelectRoomFragment mFragment;
    /**
     * Current choice for this child; bind reads its room id for every row, so it must be non-null
     * before the first bind.
     */
    private SelectedChildrenRooms mSelectedChildrenRoomsList;


    public interface OnRoomItemClickListener {
        void onRoomItemClicked(Integer childId, EligibleRooms eligibleRooms);
    }


    public ScheduleSelectRoomsAdapter(List<EligibleRooms> clickItemRoomsList,
                                      Integer dependentId,
                                      SelectedChildrenRooms selectedChildrenRoomsList,
                                      FragmentActivity baseActivity,
                                      ScheduleChildcareSelectRoomFragment fragment,
                                      OnRoomItemClickListener onRoomItemClickListener) {
        this.mBaseActivity = baseActivity;
        this.mFragment = fragment;
        this.mClickItemRoomsList = clickItemRoomsList;
        this.mDependentId = dependentId;
        this.mSelectedChildrenRoomsList = selectedChildrenRoomsList;
        this.mOnRoomItemClickListener = onRoomItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewRoomListScheduleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mBaseActivity), R.layout.view_room_list_schedule, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewRoomListScheduleBinding itemView;

        ViewHolder(ViewRoomListScheduleBinding binding) {
            super(binding.getRoot());
            itemView = binding;
        }

        public void bind(final int position) {

            ResourceUtil.applyPrimaryColorTintToRadio(itemView.rbRoom);

            itemView.rbRoom.setText(mClickItemRoomsList.get(position).getName());
            // A row is checked only when its room id matches the stored choice.
            itemView.rbRoom.setChecked(mClickItemRoomsList.get(position).getId() == mSelectedChildrenRoomsList.getRoomId());
            itemView.rbRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new object replaces the stored choice, so the record passed to the
                    // constructor is never modified by a click.
                    mSelectedChildrenRoomsList = new SelectedChildrenRooms();
                    mSelectedChildrenRoomsList.setChildId(mDependentId);
                    mSelectedChildrenRoomsList.setRoomId(mClickItemRoomsList.get(position).getId());
                    mSelectedChildrenRoomsList.setRoomName(mClickItemRoomsList.get(position).getName());

                    // The listener receives the child id and the clicked room entry; the redraw
                    // that follows unchecks every other radio.
                    mOnRoomItemClickListener.onRoomItemClicked(mDependentId, mClickItemRoomsList.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mClickItemRoomsList.size();
    }

    @Override
    public long getItemId(int pId) {
        return pId;
    }

    @Override
    public int getItemViewType(int pPosition) {
        // Each position has its own view type, so a holder is only reused for the row it was
        // created for.
        return pPosition;
    }
}
