/*
 * Lists one day's events as rows inside a date section, binding each FamilyUpcomingEvent through
 * data binding. The member list is given to the constructor and kept by reference, and this
 * adapter has no setter for events or members. For each row, bind matches the event's grouped user
 * ids against that member list and passes the matches to a horizontal
 * UserActivityMemberImageAdapter. A cancel tap goes to OnCancelClickListener with the event and
 * the row's current position. A tap on the row body goes to the fragment's view-click listener.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.databinding.UserActivityListItemBinding;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityListFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserActivityListAdapter extends RecyclerView.Adapter<UserActivityListAdapter.ViewHolder> {

    private static final String RESERVATION = "reservation";
    private static final String CHILDCARE = "childcare";

    private final Context mContext;
    private OnCancelClickListener mCancelClickListener;
    private List<Integer> mFavoriteClassesIds;
    private List<FamilyUpcomingEvent> mData = new ArrayList<>();
    private List<ProfileInfo> mMemberList = new ArrayList<>();
    private UserActivityListFragment.OnActivityViewClickListener mClickListener;


    public UserActivityListAdapter(List<FamilyUpcomingEvent> userActivityList, List<ProfileInfo> memberList, Context context, OnCancelClickListener cancelClickListener,
                                   UserActivityListFragment.OnActivityViewClickListener clickListener) {

        // Both lists are stored by reference, so changes the caller makes to them in place show up
        // on the next bind.
        this.mData = userActivityList;
        this.mMemberList = memberList;
        this.mContext = context;
        this.mCancelClickListener = cancelClickListener;
        this.mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        UserActivityListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.user_activity_list_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FamilyUpcomingEvent userActivity = mData.get(position);
        holder.bind(userActivity);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds) {

        mFavoriteClassesIds = favoriteClassesIds;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final UserActivityListItemBinding mBinding;


        ViewHolder(UserActivityListItemBinding itemView) {
            super(itemView.getRoot());

            mBinding = itemView;
        }


        public void bind(final FamilyUpcomingEvent userActivity) {

            try {

                mBinding.tvTimeTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

                mBinding.setFamilyUpcomingEvent(userActivity);

                // The rooms label is shown only when the type is reservation or childcare and the
                // resources text is non-empty; any other type hides it. A null type or null
                // resources throws, and the catch below logs it, leaving the rest of the row
                // unbound.
                if (userActivity.getEventType().equals(RESERVATION) || userActivity.getEventType().equals(CHILDCARE)) {

                    if (!userActivity.getResourcesInfo().equals("")) {
                        mBinding.tvRoomsTitle.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvRoomsTitle.setVisibility(View.GONE);
                    }

                } else {
                    mBinding.tvRoomsTitle.setVisibility(View.GONE);
                }

                List<Integer> eventGroupedIdList = new ArrayList<>(userActivity.getGroupedUserIds());

                List<ProfileInfo> mGroupedProfileList = new ArrayList<>();

                // Members are collected in the order of the event's ids, taking the first member
                // whose user id matches each one. Unmatched ids add nothing, and a member already
                // added is not added again. Example: ids [4, 9, 4] with members 9 and 4 give
                // [member 4, member 9].
                for (int i = 0; i < eventGroupedIdList.size(); i++) {
                    for (int j = 0; j < mMemberList.size(); j++) {

                        if (eventGroupedIdList.get(i).equals(mMemberList.get(j).getUserId())) {

                            if (!mGroupedProfileList.contains(mMemberList.get(j))) {
                                mGroupedProfileList.add(mMemberList.get(j));
                            }
                            break;
                        }
                    }
                }

                // A new avatar adapter for the matched members is created on every bind, so a
                // reused holder drops the previous event's avatars.
                UserActivityMemberImageAdapter userActivityMemberImageAdapter =
                        new UserActivityMemberImageAdapter(mContext, mGroupedProfileList);
                mBinding.rvMemberList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                mBinding.rvMemberList.setAdapter(userActivityMemberImageAdapter);
                mBinding.rvMemberList.setNestedScrollingEnabled(true);


                // The position is taken when the button is tapped, so it reflects where the row
                // sits at that moment rather than at bind time.
                mBinding.tvButtonCancel.setOnClickListener(view -> mCancelClickListener.onClick(userActivity, getAdapterPosition()));
                mBinding.clSub.setOnClickListener(view -> mClickListener.onViewClick(userActivity));

                mBinding.view.setOnClickListener(view -> mClickListener.onViewClick(userActivity));

            } catch (Exception ex) {
                // Binding errors are only logged; the row keeps whatever was set before the
                // failure.
                Timber.d(ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows the row's index rather than the event.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a distinct view type, so holders are only reused for the same index.
        return position;
    }

    /**
     * Called with the event and the adapter position read when the cancel button is tapped.
     */
    public interface OnCancelClickListener {
        void onClick(FamilyUpcomingEvent familyUpcomingEvent, int position);
    }
}
