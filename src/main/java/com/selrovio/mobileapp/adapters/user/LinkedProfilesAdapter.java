/*
 * Shows linked profiles as a RecyclerView list and reports the tapped profile's user id to the
 * listener it was given. Each row is filled through data binding, with the divider hidden on the
 * last row. setData replaces the profiles and rebinds every row.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewLinkedProfileInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class LinkedProfilesAdapter extends RecyclerView.Adapter<LinkedProfilesAdapter.MyViewHolder> {
    private List<ProfileInfo> mUserGroups = new ArrayList<>();
    private final Context mContext;
    private final OnProfileItemClickListener mOnItemClickListener;

    public LinkedProfilesAdapter(Context mContext, List<ProfileInfo> groupList, OnProfileItemClickListener onItemClickListener) {
        this.mUserGroups = groupList;
        this.mContext = mContext;
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewLinkedProfileInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_linked_profile_info, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProfileInfo profileInfo = getItemForPosition(position);
        // Only position size - 1 hides its divider; with a single profile, that one row hides it.
        holder.bind(profileInfo, position == mUserGroups.size() - 1);
        // The click listener is rebuilt on each bind so it reports the profile at this position.
        holder.getRoot().setOnClickListener(v -> {
            mOnItemClickListener.onProfileItemClick(profileInfo.getUserId());
        });
    }

    private ProfileInfo getItemForPosition(int position) {
        return mUserGroups.get(position);
    }

    @Override
    public int getItemCount() {
        return mUserGroups.size();
    }

    /**
     * A null list is ignored. Otherwise the held list, which is the same list given to the
     * constructor, is cleared and refilled, so that caller's list changes too.
     */
    public void setData(List<ProfileInfo> profiles) {
        if (profiles != null) {
            mUserGroups.clear();
            mUserGroups.addAll(profiles);
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewLinkedProfileInfoBinding binding;

        MyViewHolder(ViewLinkedProfileInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileInfo profileInfo, boolean shouldHideDivider) {
            binding.setProfileInfo(profileInfo);
            binding.setShouldHideDivider(shouldHideDivider);
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous profile.
            binding.executePendingBindings();
        }

        public View getRoot() {
            return binding.getRoot();
        }
    }

    public interface OnProfileItemClickListener {
        void onProfileItemClick(int userId);
    }
}
