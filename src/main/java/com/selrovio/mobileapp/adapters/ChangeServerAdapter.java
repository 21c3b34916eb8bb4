/*
 * Shows server names as tappable rows and passes the tapped name to the callback. The constructor
 * copies the given names into the adapter's own list, and each row is bound from that list by
 * position. A row is marked selected only when preferences report no custom server, by comparing
 * its name with the stored demo API type.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewItemChangeServerBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeServerAdapter extends RecyclerView.Adapter<ChangeServerAdapter.ViewHolder> {
    private final List<String> mServerNames = new ArrayList<>();
    private final Context mContext;
    private final Callback mCallback;

    public ChangeServerAdapter(@NonNull Context context, @NonNull List<String> serverNames, @NonNull Callback callback) {
        mContext = context;
        // The names go into a new list, so later adds or removes on the caller's list do not
        // change the rows.
        mServerNames.addAll(serverNames);
        mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemChangeServerBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_change_server,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mServerNames.get(position));

        // The name is read by the position captured when the row was bound, not at tap time.
        holder.itemView.relativeLayoutServerItemContainer.setOnClickListener(v -> mCallback.onServerClicked(mServerNames.get(position)));
    }

    @Override
    public int getItemCount() {
        return mServerNames.size();
    }

    public interface Callback {
        void onServerClicked(String serverName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewItemChangeServerBinding itemView;

        ViewHolder(ViewItemChangeServerBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(String serverName) {
            itemView.setName(serverName);
            // With a custom server in use, setIsSelected is not called, so no row is marked from
            // the demo API type.
            if (!AppAdapter.prefs().isCustomServer()) {
                itemView.setIsSelected(serverName.equals(AppAdapter.prefs().getDemoAppApiType()));
            }
        }
    }
}
