/*
 * Shows selectable rooms sorted by name, each with a check icon marked selected when the room is
 * in the selected list. Tapping a row flips the icon and reports it through the item click
 * listener, passing the icon as the view. Tapping a title that shows less than the full name
 * passes the full name to the short-description listener. Rooms and selection both arrive through
 * setData, which refreshes all rows.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.databinding.ViewItemSpecificRoomBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.Collections;
import java.util.List;

public class SpecificRoomsAdapter extends RecyclerView.Adapter<SpecificRoomsAdapter.ViewHolder> {

    private List<ReservationResource> mData;
    private List<ReservationResource> mSelected;
    private Context mContext;
    private AdapterView.OnItemClickListener mOnClickListener;
    private IOnShortDescriptionClickListener mTextClickListener;

    public interface IOnShortDescriptionClickListener {
        void onShortDescriptionClicked(String text);
    }

    public SpecificRoomsAdapter(@NonNull Context context,
            AdapterView.OnItemClickListener clickListener,
            IOnShortDescriptionClickListener textClickListener) {
        mContext = context;
        mOnClickListener = clickListener;
        mTextClickListener = textClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        ViewItemSpecificRoomBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.view_item_specific_room, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       ReservationResource resource = mData.get(position);
       holder.bind(resource);

       // if the resource name is longer than the displayed text, pass the full name to the text click listener
       String displayedText = holder.itemView.textViewSpecificRoomTitle.getText().toString();
       // The title is read just after bind ran executePendingBindings, so it already holds this
       // room's bound text. The name is longer only when that bound text is a shortened form of
       // it.
       String name = resource.getName();
       if (!TextUtil.isEmpty(name) && name.length() > displayedText.length()) {
           holder.itemView.textViewSpecificRoomTitle.setOnClickListener(
                   v -> mTextClickListener.onShortDescriptionClicked(name));
       } else {
           holder.itemView.textViewSpecificRoomTitle.setOnClickListener(null);
           // Clearing the listener does not reset clickability on a recycled view that had one
           // before, so clickability is switched off explicitly.
           holder.itemView.textViewSpecificRoomTitle.setClickable(false);
       }

       holder.itemView.relativeLayoutContainer.setOnClickListener(v -> {
           // The icon's selected state is flipped before the callback, so the listener can read
           // the new state from the view it receives. mSelected itself is not updated here.
           holder.itemView.imageViewCheckIcon.setSelected(!holder.itemView.imageViewCheckIcon.isSelected());
           // The position is the one captured at bind time, and the parent argument is null.
           mOnClickListener.onItemClick(null, holder.itemView.imageViewCheckIcon, position, getItemId(position));
       });
    }

    public void setData(List<ReservationResource> data,
                        List<ReservationResource> selected) {
        mData = data;
        // Sorts the caller's list in place using String.compareTo. The order is case-sensitive, so
        // "Zeta" sorts before "alpha", and every name must be non-null.
        Collections.sort(mData, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemSpecificRoomBinding itemView;
        ViewHolder(ViewItemSpecificRoomBinding view) {
            super(view.getRoot());
            itemView = view;
        }

        public void bind(ReservationResource resource) {
            ResourceUtil.applyPrimaryColorToCircularTick(itemView.imageViewCheckIcon);
            itemView.setSpecificRoom(resource);
            itemView.executePendingBindings();
            if(mSelected != null) {
                // Only applied when a selection list exists; contains relies on
                // ReservationResource equality.
                itemView.imageViewCheckIcon.setSelected(mSelected.contains(resource));
            }
        }
    }
}
