package com.selrovio.mobileapp.adapters.user;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewLinkedProfileInfoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Member switcher of the profile screen: the profiles of the account, one of them highlighted.
 * A tap highlights a profile; getSelected gives it, and getLastSelected goes back to the profile
 * stored as selected.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

    private final List<ProfileInfo> mUsers = new ArrayList<>();
    private final BaseActivity mActivity;
    private int mSelectedUserId;

    public UserListAdapter(List<ProfileInfo> users, BaseActivity activity) {
        if (users != null) {
            mUsers.addAll(users);
        }
        mActivity = activity;
        mSelectedUserId = AppAdapter.prefs().getSelectedProfileId();
    }

    /**
     * A null list is ignored. The highlight goes back to the stored selection.
     */
    public void setUsers(List<ProfileInfo> users) {
        if (users != null) {
            List<ProfileInfo> copy = new ArrayList<>(users);
            mUsers.clear();
            mUsers.addAll(copy);
        }
        getLastSelected();
    }

    /**
     * The highlighted profile, or null when none of the list is highlighted.
     */
    public ProfileInfo getSelected() {
        for (ProfileInfo user : mUsers) {
            if (user.getUserId() == mSelectedUserId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Drops an unconfirmed choice: the profile stored as selected is highlighted again and
     * returned.
     */
    public ProfileInfo getLastSelected() {
        mSelectedUserId = AppAdapter.prefs().getSelectedProfileId();
        notifyDataSetChanged();
        return getSelected();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.view_linked_profile_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mUsers.get(position), position == mUsers.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewLinkedProfileInfoBinding mBinding;

        ViewHolder(ViewLinkedProfileInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ProfileInfo user, boolean isLast) {
            mBinding.setProfileInfo(user);
            mBinding.setShouldHideDivider(isLast);
            mBinding.executePendingBindings();

            boolean isSelected = user.getUserId() == mSelectedUserId;
            mBinding.getRoot().setSelected(isSelected);
            // The highlighted profile gets a light wash of the primary colour.
            mBinding.getRoot().setBackgroundColor(isSelected
                    ? ColorUtils.setAlphaComponent(ResourceUtil.getColor(R.color.colorPrimary), 0x33)
                    : Color.TRANSPARENT);
            mBinding.getRoot().setOnClickListener(v -> {
                mSelectedUserId = user.getUserId();
                notifyDataSetChanged();
            });
        }
    }
}
