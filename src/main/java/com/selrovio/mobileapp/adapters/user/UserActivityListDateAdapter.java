/*
 * Groups the family schedule by day. Each row is one FamilyGroupedList: its date heads the section
 * and its events fill a nested vertical UserActivityListAdapter. setActivities swaps in new groups
 * and members and rebinds. The member list object itself is handed to every nested adapter, so
 * refilling it in place also updates their avatar matching. Cancel and view-click listeners pass
 * straight through to the nested adapters. A header's text is built by reformatting the group's
 * yyyy-MM-dd string and adding an English ordinal suffix to the day of the month.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FamilyGroupedList;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.UserActivityListDateItemBinding;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityListFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class UserActivityListDateAdapter extends RecyclerView.Adapter<UserActivityListDateAdapter.ViewHolder> {

    private final Context mContext;
    private final UserActivityListAdapter.OnCancelClickListener mCancelClickListener;
    private List<FamilyGroupedList> mData = new ArrayList<>();
    private List<ProfileInfo> mMemberList = new ArrayList<>();
    private List<Integer> mFavoriteClassesIds;
    private String lastShowDate = "";
    private final UserActivityListFragment.OnActivityViewClickListener mClickListener;
    /**
     * Parses the group's date string. The two formats below render it as weekday, month and day,
     * and as the bare day number used to pick the suffix.
     */
    final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH);
    final SimpleDateFormat ONLY_DATE_FORMAT = new SimpleDateFormat("dd", Locale.ENGLISH);

    public UserActivityListDateAdapter(List<FamilyGroupedList> userActivityList,
                                       Context context, UserActivityListAdapter.OnCancelClickListener cancelClickListener, UserActivityListFragment.OnActivityViewClickListener clickListener) {

        this.mData = userActivityList;
        this.mContext = context;
        this.mCancelClickListener = cancelClickListener;
        this.mClickListener = clickListener;

    }

    @Override
    public UserActivityListDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        UserActivityListDateItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.user_activity_list_date_item, parent, false);

        return new UserActivityListDateAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserActivityListDateAdapter.ViewHolder holder, int position) {

        FamilyGroupedList familyGroupedList = mData.get(position);
        holder.bind(familyGroupedList);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setActivities(List<FamilyGroupedList> userActivityList, List<ProfileInfo> memberList) {
        // mData is the list given to the constructor, so that same object is cleared and refilled.
        mData.clear();
        mData.addAll(userActivityList);
        // The member list is refilled in place rather than replaced because nested adapters built
        // in bind hold this very list object.
        mMemberList.clear();
        mMemberList.addAll(memberList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final UserActivityListDateItemBinding mBinding;


        ViewHolder(UserActivityListDateItemBinding itemView) {
            super(itemView.getRoot());

            mBinding = itemView;
        }


        public void bind(final FamilyGroupedList familyGroupedList) {

            try {

                try {

                    // A date that doesn't parse as yyyy-MM-dd throws ParseException, which is
                    // caught below. setDate is then skipped, so a reused header keeps its earlier
                    // text, while the section's events still bind.
                    Date date = DATE_FORMAT.parse(familyGroupedList.getDate());
                    String showDate = "";

                    showDate = DAY_FORMAT.format(date);
                    // Day 22 formats as "22", parses to 22 and gets "nd", so the header text ends
                    // in 22nd.
                    int day = Integer.parseInt(ONLY_DATE_FORMAT.format(date));

                    showDate = showDate + getDayOfMonthSuffix(day);

                    mBinding.setDate(showDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A new nested adapter is created on each bind. It receives mMemberList itself,
                // not a copy, so refills by setActivities reach it.
                UserActivityListAdapter userActivityListAdapter =
                        new UserActivityListAdapter(familyGroupedList.getData(), mMemberList, mContext, mCancelClickListener, mClickListener);
                mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mBinding.recyclerView.setAdapter(userActivityListAdapter);
            } catch (Exception ex) {
                // Any other failure in binding the section is only logged.
                Timber.d(ex.getLocalizedMessage());
            }
        }
    }

    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds) {

        mFavoriteClassesIds = favoriteClassesIds;
        notifyDataSetChanged();
    }

    /**
     * Returns the ordinal suffix for a day of the month. 11, 12 and 13 take th; all other days go
     * by their last digit, so 1 and 21 give st, 2 and 22 give nd, 3 and 23 give rd, and the rest
     * give th.
     */
    String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever sections move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same section
        // index.
        return position;
    }

}
