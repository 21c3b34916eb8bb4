/*
 * Shows a modal bottom sheet whose list has a caller-chosen number of rows, each displaying its
 * own position. newInstance stores the count in the fragment arguments, and onViewCreated reads it
 * back to build the adapter.
 */
package com.selrovio.mobileapp.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A fragment that shows a list of items as a modal bottom sheet.
 */
public class UserItemListDialogFragment extends BottomSheetDialogFragment {

    /**
     * Build instances through this factory: onViewCreated reads the count from the arguments,
     * which a plain constructor call leaves unset.
     */
    public static UserItemListDialogFragment newInstance(int itemCount) {
        final UserItemListDialogFragment fragment = new UserItemListDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_COUNT, itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_item_list_dialog_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The root of the inflated layout must be the RecyclerView itself for this cast to
        // succeed.
        final RecyclerView mRecyclerView = (RecyclerView) view;
         mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
         mRecyclerView.setAdapter(new ItemAdapter(getArguments().getInt(ARG_ITEM_COUNT)));
    }

    private static final String ARG_ITEM_COUNT = "item_count";

    /**
     * Inflates one item row and keeps a reference to its text view for binding.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        final TextView text;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.fragment_user_item_list_dialog_list_dialog_item, parent, false));
            text = itemView.findViewById(R.id.text);
        }

    }

    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private final int mItemCount;

        ItemAdapter(int itemCount) {
            mItemCount = itemCount;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows only its index, so a count of 3 gives rows reading 0, 1 and 2.
            holder.text.setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return mItemCount;
        }
    }
}
