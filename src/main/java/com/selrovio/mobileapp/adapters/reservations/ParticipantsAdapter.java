package com.selrovio.mobileapp.adapters.reservations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.viewholder.BaseViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.HeaderViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.ParticipantViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.SearchInputViewHolder;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchItem;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Participant list of a reservation: the search row on top, then the chosen participants (with a
 * remove mark), then a headed section of recent participants or search results. Its rows report
 * taps through OnParticipantClickListener.
 */
public class ParticipantsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<ParticipantListItem> mItems = new ArrayList<>();
    private final List<ReservationParticipant> mChosenParticipants;
    private final ParticipantSearchWatcher mSearchWatcher;
    private final OnParticipantClickListener mListener;
    private boolean mCanAddGuest;

    /**
     * chosenParticipants is the screen's own list; its rows show the remove mark.
     */
    public ParticipantsAdapter(List<ReservationParticipant> chosenParticipants,
                               ParticipantSearchWatcher searchWatcher, OnParticipantClickListener listener) {
        mChosenParticipants = chosenParticipants;
        mSearchWatcher = searchWatcher;
        mListener = listener;
    }

    /**
     * The search row stays bound, so the typed text and its watcher are kept; only the rows
     * below it are replaced.
     */
    public void setItems(List<ParticipantListItem> items) {
        int oldCount = mItems.size();
        mItems.clear();
        mItems.addAll(items);
        if (oldCount == 0) {
            notifyDataSetChanged();
            return;
        }
        if (oldCount > 1) {
            notifyItemRangeRemoved(1, oldCount - 1);
        }
        if (mItems.size() > 1) {
            notifyItemRangeInserted(1, mItems.size() - 1);
        }
    }

    public void setCanAddGuest(boolean canAddGuest) {
        mCanAddGuest = canAddGuest;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(inflater.inflate(R.layout.view_item_reservation_header, parent, false));
            case 4:
                return new SearchInputViewHolder(inflater.inflate(R.layout.view_item_reservation_search_input, parent, false));
            default:
                return new ParticipantViewHolder(inflater.inflate(R.layout.view_item_reservation_participant, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ParticipantListItem item = mItems.get(position);
        if (holder instanceof SearchInputViewHolder) {
            ((SearchInputViewHolder) holder).setCanAddGuest(mCanAddGuest);
            ((SearchInputViewHolder) holder).setSearchTextWatcher((ReservationSearchItem) item, mSearchWatcher);
        } else if (holder instanceof ParticipantViewHolder) {
            ((ParticipantViewHolder) holder).setRemovable(mChosenParticipants.contains(item));
        }
        holder.bind(item, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnParticipantClickListener {
        /**
         * type is the item's ParticipantListItem.getType(), e.g. 2 for a guest typed into the
         * search row.
         */
        void onClick(ParticipantListItem item, int position, int type);
    }
}
