/*
 * Lists reservation search results as data-bound rows and reports a tap on a row to a listener.
 * setReservations replaces the results and also stores the currently selected locations, then
 * refreshes every row. Each bind uses those locations to decide whether the room type is shown, so
 * results and selection must be set together for the flag to match them.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.databinding.ViewReservationItemBinding;

import java.util.List;

public class SearchReservationsAdapter extends
        RecyclerView.Adapter<SearchReservationsAdapter.SearchReservationVH> {

    private List<SearchReservation> mReservations;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<ReservationLocation> mSelectedLocations;

    public SearchReservationsAdapter(Context context, List<SearchReservation> reservations, OnItemClickListener listener) {
        mContext = context;
        mReservations = reservations;
        mOnItemClickListener = listener;
    }

    public void setReservations(List<SearchReservation> reservations, List<ReservationLocation> selectedLocations) {
        // Clears and refills the same list object the constructor received instead of swapping the
        // reference. Callers of getReservations therefore see the new results, and the
        // constructor's list must be mutable.
        mReservations.clear();
        mReservations.addAll(reservations);
        mSelectedLocations = selectedLocations;
        notifyDataSetChanged();
    }

    public List<SearchReservation> getReservations() {
        return mReservations;
    }

    @NonNull
    @Override
    public SearchReservationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewReservationItemBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.view_reservation_item, parent, false);
        return new SearchReservationVH(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchReservationVH holder, int position) {
        SearchReservation reservation = mReservations.get(position);
        holder.bind(reservation);
        // The click listener is reattached on every bind. The lambda then captures the reservation
        // now at this position, not the one the recycled holder showed before.
        holder.itemView.getRoot().setOnClickListener(v -> mOnItemClickListener.onItemClicked(reservation));
    }

    @Override
    public int getItemCount() {
        return mReservations.size();
    }

    public class SearchReservationVH extends RecyclerView.ViewHolder {
        final ViewReservationItemBinding itemView;
        SearchReservationVH(ViewReservationItemBinding binding) {
            super(binding.getRoot());
            itemView = binding;
        }

        public void bind(SearchReservation reservation) {
            itemView.setReservation(reservation);
            itemView.setShowRoomType(isRoomTypeVisible(reservation));
            itemView.executePendingBindings();
        }

        private boolean isRoomTypeVisible(SearchReservation reservation){
            // Room type defaults to shown when there is nothing to compare against: the
            // reservation has no location, or no locations are selected.
            if (reservation.getLocation() == null || mSelectedLocations == null || mSelectedLocations.isEmpty()) {
                return true;
            }
            for (ReservationLocation loc : mSelectedLocations) {
                // The first selected location with the same id decides visibility. A reservation
                // whose location is not among the selected ones falls through to true.
                if(loc.getId() == reservation.getLocation().getId()) {
                    return loc.isViewReservationTimesByResourceType();
                }
            }
            return true;
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(SearchReservation reservation);
    }
}
