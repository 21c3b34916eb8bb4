/*
 * Backs a spinner through BaseAdapter: getView draws the closed spinner and getDropDownView draws
 * each open row, both through data binding on views that are reused. setData swaps the list and
 * notifies the spinner, and every lookup goes through getItem, whose position indexes mUsers.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserBinding;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserDropDownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile spinner of the user screen: the chosen profile's name, and every profile's name in the
 * drop-down.
 */
public class UserSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty, so the spinner has no rows until setData is called.
     */
    private List<ProfileInfo> mUsers = new ArrayList<>();

    public UserSpinnerAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is held, not copied, so spinner positions index the caller's list.
     */
    public void setData(List<ProfileInfo> users) {
        mUsers = users != null ? users : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public ProfileInfo getItem(int position) {
        // No range check; a position outside the list throws, as List.get does.
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the profile's user id, so the spinner's selected item id is a user id
        // rather than a position.
        return getItem(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItemSpinnerUserBinding binding;
        if (convertView == null) {
            binding = ViewItemSpinnerUserBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding is kept on the root view under the R.id.textViewUser key, so a recycled
            // view can reuse it without inflating again.
            binding.getRoot().setTag(R.id.textViewUser, binding);
        } else {
            // A recycled view carries the binding stored when it was inflated, so no new inflate
            // is needed.
            binding = (ViewItemSpinnerUserBinding) convertView.getTag(R.id.textViewUser);
        }
        binding.setUser(getItem(position));
        // Applies the new user at once, so a reused view never comes back still showing the
        // previous row's name.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewItemSpinnerUserDropDownBinding binding;
        if (convertView == null) {
            binding = ViewItemSpinnerUserDropDownBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // Same tag key as getView, holding the drop-down binding type instead.
            binding.getRoot().setTag(R.id.textViewUser, binding);
        } else {
            binding = (ViewItemSpinnerUserDropDownBinding) convertView.getTag(R.id.textViewUser);
        }
        binding.setUser(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
