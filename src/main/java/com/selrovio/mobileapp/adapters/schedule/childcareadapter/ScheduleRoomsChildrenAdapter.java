/*
 * Builds one nested list per child. onBindViewHolder passes each EligibleDependentsRooms to
 * ViewHolder.bind, which sets the child's name from mAllChildren and gives a fresh
 * ScheduleSelectRoomsAdapter the child's rooms, the child's current choice from getSelection, and
 * this adapter as its listener. A tap on a room comes back through onRoomItemClicked, which
 * rebuilds mSelectedChildrenRooms so the tapped child has exactly one entry. Rows come from
 * mDependentsRooms, so a child in mAllChildren without a room entry gets no block.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.EligibleDependentsRooms;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.ViewRoomsChildrenListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectRoomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Room choice of a childcare booking: one block per child, headed by the child's name, with
 * that child's eligible rooms as a single-choice list. Each choice replaces the child's entry in
 * a new selection list, which goes to the listener.
 */
public class ScheduleRoomsChildrenAdapter extends RecyclerView.Adapter<ScheduleRoomsChildrenAdapter.ViewHolder>
        implements ScheduleSelectRoomsAdapter.OnRoomItemClickListener {

    private final List<ChildcareFilterEligibleChildren> mAllChildren;
    private final List<EligibleDependentsRooms> mDependentsRooms;
    /**
     * Not final, because each room choice swaps in a new list. A null from the caller becomes an
     * empty list, so the lookups below can iterate without a null check.
     */
    private List<SelectedChildrenRooms> mSelectedChildrenRooms;
    private final FragmentActivity mActivity;
    private final ScheduleChildcareSelectRoomFragment mFragment;
    private final OnItemClickListener mListener;

    public ScheduleRoomsChildrenAdapter(List<ChildcareFilterEligibleChildren> allChildren,
                                        List<EligibleDependentsRooms> dependentsRooms,
                                        List<SelectedChildrenRooms> selectedChildrenRooms,
                                        FragmentActivity activity,
                                        ScheduleChildcareSelectRoomFragment fragment,
                                        OnItemClickListener listener) {
        mAllChildren = allChildren;
        mDependentsRooms = dependentsRooms;
        mSelectedChildrenRooms = selectedChildrenRooms != null ? selectedChildrenRooms : new ArrayList<>();
        mActivity = activity;
        mFragment = fragment;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.view_rooms_children_list_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mDependentsRooms.get(position));
    }

    @Override
    public int getItemCount() {
        // Counts the dependents' room entries, not the children; mDependentsRooms must not be null
        // here.
        return mDependentsRooms.size();
    }

    /**
     * Keeps every entry of other children, and every entry with no child id, then appends the new
     * choice. Example: [child 4 → room 9, child 5 → room 2] and a tap on room 7 for child 4 give
     * [child 5 → room 2, child 4 → room 7], so the chosen child moves to the end.
     */
    @Override
    public void onRoomItemClicked(Integer childId, EligibleRooms eligibleRooms) {
        // A new list, so the list the screen was given stays as it was until it applies the
        // choice.
        List<SelectedChildrenRooms> updated = new ArrayList<>();
        for (SelectedChildrenRooms selected : mSelectedChildrenRooms) {
            // A null child id never equals childId, so such entries are kept as they are.
            if (selected.getChildId() == null || !selected.getChildId().equals(childId)) {
                updated.add(selected);
            }
        }
        SelectedChildrenRooms choice = new SelectedChildrenRooms();
        choice.setChildId(childId);
        choice.setRoomId(eligibleRooms.getId());
        choice.setRoomName(eligibleRooms.getName());
        updated.add(choice);

        mSelectedChildrenRooms = updated;
        // The listener gets the same list this adapter now reads from.
        mListener.onItemClicked(updated);
    }

    /**
     * Linear search of mAllChildren. It returns null when the list, the id or a matching child is
     * missing, and the name view is then given null text.
     */
    private String getChildName(Integer childId) {
        if (mAllChildren != null && childId != null) {
            for (ChildcareFilterEligibleChildren child : mAllChildren) {
                if (childId.equals(child.getId())) {
                    return child.getFullName();
                }
            }
        }
        return null;
    }

    /**
     * The child's current room, or an empty choice (room 0) when none is chosen yet.
     */
    private SelectedChildrenRooms getSelection(Integer childId) {
        // The first entry for the child wins if the list holds more than one.
        for (SelectedChildrenRooms selected : mSelectedChildrenRooms) {
            if (selected.getChildId() != null && selected.getChildId().equals(childId)) {
                return selected;
            }
        }
        // This empty choice is built fresh and never added to mSelectedChildrenRooms. A child with
        // no choice stays absent from what the listener receives until one of its rooms is tapped.
        SelectedChildrenRooms none = new SelectedChildrenRooms();
        none.setChildId(childId);
        return none;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewRoomsChildrenListScheduleBinding mBinding;

        ViewHolder(ViewRoomsChildrenListScheduleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(EligibleDependentsRooms dependentRooms) {
            Integer childId = dependentRooms.getDependentId();
            mBinding.tvChildName.setText(getChildName(childId));
            // A child with no rooms list gets an empty inner list instead of a null one.
            List<EligibleRooms> rooms = dependentRooms.getRooms() != null ? dependentRooms.getRooms() : new ArrayList<>();
            // A new layout manager and inner adapter are made on every bind, so a recycled holder
            // never keeps the rooms or choice of the child it showed before.
            mBinding.rvRoom.setLayoutManager(new LinearLayoutManager(mActivity));
            // This adapter, not the outer listener, is passed down, so every room tap goes through
            // onRoomItemClicked first.
            mBinding.rvRoom.setAdapter(new ScheduleSelectRoomsAdapter(rooms, childId, getSelection(childId),
                    mActivity, mFragment, ScheduleRoomsChildrenAdapter.this));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(List<SelectedChildrenRooms> selectedChildrenRooms);
    }
}
