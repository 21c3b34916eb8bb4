/*
 * Shows user groups as title and value rows, with the category upper-cased as the title and the
 * group name as the value. Row taps go to an AdapterView.OnItemClickListener. The list given to
 * the constructor is kept as is, so setData clears and refills that same list object.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.databinding.ViewContactInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoDependentsAdapter extends RecyclerView.Adapter<ContactInfoDependentsAdapter.MyViewHolder> {

    private List<UserGroup> mUserGroups = new ArrayList<>();
    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnItemClickListener;

    public ContactInfoDependentsAdapter(Context context, List<UserGroup> userGroups, AdapterView.OnItemClickListener onItemClickListener) {
        // This replaces the empty initial list with the caller's own list, so setData later
        // changes the caller's list too.
        mUserGroups = userGroups;
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_contact_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // isLast is true only for the final row; with 3 groups that is position 2.
        holder.bind(getItemForPosition(position), position == mUserGroups.size() - 1);

        if (mOnItemClickListener != null) {
            // RecyclerView is not an AdapterView, so the parent argument is null. The position is
            // the one captured at bind time, and the id comes from getItemId.
            holder.getRoot().setOnClickListener(v -> mOnItemClickListener.onItemClick(null, holder.getRoot(),
                    position, getItemId(position)));
        }
    }

    private UserGroup getItemForPosition(int position) {
        return mUserGroups.get(position);
    }

    @Override
    public int getItemCount() {
        return mUserGroups.size();
    }

    public void setData(List<UserGroup> userGroups) {
        // A null list leaves the current rows untouched.
        if (userGroups == null) return;

        // The input is copied first: if the caller passed the adapter's own list, clear() would
        // empty it before addAll() could read it.
        List<UserGroup> newGroups = new ArrayList<>(userGroups);
        mUserGroups.clear();
        mUserGroups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewContactInfoBinding binding;

        MyViewHolder(ViewContactInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserGroup item, boolean isLast) {
            // toUpperCase() uses the default locale, so the title's casing depends on the device
            // language.
            binding.setInfoTitle(item.getCategory().toString().toUpperCase());
            binding.setInfoValue(item.getName());
            binding.executePendingBindings();
        }

        public View getRoot() {
            return binding.getRoot();
        }
    }

}
