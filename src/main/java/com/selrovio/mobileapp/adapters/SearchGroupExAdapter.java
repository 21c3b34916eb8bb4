package com.selrovio.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.ViewClassItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Classes found by the class search for one day: time, class, instructor and location, a status
 * line for classes the member is registered for or can wait-list, and a heart on favourite
 * classes. A tap on a row opens the class.
 */
public class SearchGroupExAdapter extends RecyclerView.Adapter<SearchGroupExAdapter.ViewHolder> {

    private final Fragment mFragment;
    private List<GroupEx> mGroupExList;
    private final OnItemClickListener mListener;
    private final List<Integer> mFavoriteClassesIds = new ArrayList<>();

    public SearchGroupExAdapter(Fragment fragment, List<GroupEx> groupExList, OnItemClickListener listener) {
        mFragment = fragment;
        mGroupExList = new ArrayList<>(groupExList);
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mFragment.getContext()),
                R.layout.view_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mGroupExList.get(position));
    }

    @Override
    public int getItemCount() {
        return mGroupExList.size();
    }

    /**
     * The list is held, not copied, so the rows and their count follow the caller's list. A class
     * meets once on a day, so a row of a class and day already listed is taken out of it (two
     * loads of the same page can both reach the caller's list).
     */
    public void setGroupExList(List<GroupEx> groupExList) {
        Set<String> listed = new HashSet<>();
        groupExList.removeIf(group -> !listed.add(group.getClassId() + "/" + group.getDate()));
        mGroupExList = groupExList;
        notifyDataSetChanged();
    }

    public List<GroupEx> getData() {
        return mGroupExList;
    }

    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds) {
        mFavoriteClassesIds.clear();
        mFavoriteClassesIds.addAll(favoriteClassesIds);
        notifyDataSetChanged();
    }

    /**
     * "Registered" for a class the member is in, "Join Wait List" for a full class with a free
     * wait list place, otherwise empty (the line is then hidden).
     */
    private String getStatusLine(GroupEx group) {
        if ("registered".equals(group.getStatus())) {
            return AppAdapter.resources().getString(R.string.registered_title_status);
        }
        if ("full".equals(group.getStatus()) && AppAdapter.prefs().isWaitListEnabled()
                && "Available".equals(group.getWaitlist())) {
            return AppAdapter.resources().getString(R.string.join_waitlist);
        }
        return "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewClassItemBinding mBinding;

        ViewHolder(ViewClassItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(GroupEx group) {
            mBinding.setGroup(group);
            mBinding.setFirstLine(getStatusLine(group));
            mBinding.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());
            mBinding.executePendingBindings();

            boolean isFavorite = group.getClassId() != null && mFavoriteClassesIds.contains(group.getClassId());
            if (isFavorite) {
                mBinding.imageView.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.heart_filled, R.color.heart_fill));
            }
            mBinding.imageView.setVisibility(isFavorite ? View.VISIBLE : View.GONE);

            mBinding.linearLayoutContainer.setOnClickListener(v -> mListener.onItemClicked(group));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(GroupEx item);
    }
}
