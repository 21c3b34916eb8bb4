package com.selrovio.mobileapp.adapters.schedule;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes of the schedule tab's day. Each card shows time, class, instructors and location,
 * with an action button that follows the class status (sign up, join the wait list, or
 * registered). A tap on the card opens the class; a tap on the button opens it for that action.
 * Favourite classes carry a heart after their name.
 */
public class ScheduleClassListAdapter extends RecyclerView.Adapter<ScheduleClassListAdapter.ViewHolder> {

    private final Fragment mFragment;
    private List<GroupEx> mGroupExList;
    private final OnItemClickListener mListener;
    private final List<Integer> mFavoriteClassesIds = new ArrayList<>();

    public ScheduleClassListAdapter(Fragment fragment, List<GroupEx> groupExList, OnItemClickListener listener) {
        mFragment = fragment;
        mGroupExList = new ArrayList<>(groupExList);
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mFragment.getContext()),
                R.layout.view_schedule_class_item, parent, false));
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
     * The list is held, not copied, so the rows and their count follow the caller's list (it
     * clears it before a new search).
     */
    public void setGroupExList(List<GroupEx> groupExList) {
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
     * The action for the class status: "signUp", "registered", or "full" with a free wait list
     * place. Other states have no action and give an empty text.
     */
    private String getActionText(GroupEx group) {
        if (group.getStatus() == null) {
            return "";
        }
        switch (group.getStatus()) {
            case "signUp":
                return AppAdapter.resources().getString(R.string.sign_single);
            case "registered":
                return AppAdapter.resources().getString(R.string.registered_title_status);
            case "full":
                if (AppAdapter.prefs().isWaitListEnabled() && "Available".equals(group.getWaitlist())) {
                    return AppAdapter.resources().getString(R.string.join_waitlist);
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * The instructors' names joined by commas, or the single instructor name of the class.
     */
    private String getInstructorNames(GroupEx group) {
        List<EventInstructor> instructors = group.getInstructors();
        if (instructors != null && !instructors.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (EventInstructor instructor : instructors) {
                if (TextUtil.isEmpty(instructor.getName())) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(instructor.getName());
            }
            return names.toString();
        }
        return group.getInstructorName();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewScheduleClassItemBinding mBinding;

        ViewHolder(ViewScheduleClassItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(GroupEx group) {
            String action = getActionText(group);
            mBinding.setGroup(group);
            mBinding.setInstructorNames(getInstructorNames(group));
            mBinding.setFirstLine(action);
            mBinding.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());
            mBinding.executePendingBindings();

            mBinding.tvLocation.setVisibility(AppAdapter.prefs().isSingleLocation() ? View.GONE : View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.btnCta.setVisibility(TextUtil.isEmpty(action) ? View.GONE : View.VISIBLE);
            mBinding.btnCta.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

            Drawable heart = null;
            if (group.getClassId() != null && mFavoriteClassesIds.contains(group.getClassId())) {
                heart = ResourceUtil.getDrawableWithTint(R.drawable.heart_filled, R.color.heart_fill);
            }
            mBinding.textViewClassName.setCompoundDrawablesWithIntrinsicBounds(null, null, heart, null);

            mBinding.cardView.setOnClickListener(v -> mListener.onItemClicked(group, false));
            mBinding.btnCta.setOnClickListener(v -> mListener.onItemClicked(group, true));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(GroupEx item, boolean isCtaClicked);
    }
}
