/*
 * Shows a family's upcoming events as rows, each bound to a FamilyUpcomingEvent through data
 * binding. setActivities replaces both the events and the known family members, then rebinds
 * everything. For each row, bind matches the event's grouped user ids against those members and
 * gives the matches to a horizontal UserActivityMemberImageAdapter for avatars. A tap on the
 * cancel button goes to OnCancelClickListener with the event and its current position. A tap on
 * the row body goes to the fragment's view-click listener. Until setActivities runs, the member
 * list is empty, so rows show no avatars.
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
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBinding;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserActivityAdapter extends RecyclerView.Adapter<UserActivityAdapter.ViewHolder> {

    private static final String RESERVATION = "reservation";
    private static final String CHILDCARE = "childcare";
    private List<FamilyUpcomingEvent> mData = new ArrayList<>();
    /**
     * Family members that bind searches for avatar matches; only setActivities fills it.
     */
    private List<ProfileInfo> mMemberList = new ArrayList<>();
    private final Context mContext;
    private OnCancelClickListener mCancelClickListener;
    private List<Integer> mFavoriteClassesIds;
    private UserActivityFragment.OnActivityViewClickListener mClickListener;


    public UserActivityAdapter(List<FamilyUpcomingEvent> userActivityList, Context context, OnCancelClickListener cancelClickListener,
                               UserActivityFragment.OnActivityViewClickListener clickListener) {

        // The caller's list object is kept as it is, so setActivities later clears and refills
        // that same object.
        this.mData = userActivityList;
        this.mContext = context;
        this.mCancelClickListener = cancelClickListener;
        this.mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewUserActivityItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.view_user_activity_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FamilyUpcomingEvent userActivity = mData.get(position);
        holder.bind(userActivity);
    }


    public void setActivities(List<FamilyUpcomingEvent> upcomingEvents, List<ProfileInfo> memberList) {

        // Both lists are replaced as a whole rather than diffed, and notifyDataSetChanged rebinds
        // every visible row against the new members.
        mData.clear();
        mData.addAll(upcomingEvents);
        mMemberList.clear();
        mMemberList.addAll(memberList);
        notifyDataSetChanged();
    }

    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds) {

        mFavoriteClassesIds = favoriteClassesIds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ViewUserActivityItemBinding mBinding;


        ViewHolder(ViewUserActivityItemBinding itemView) {
            super(itemView.getRoot());

            mBinding = itemView;
        }


        public void bind(final FamilyUpcomingEvent userActivity) {

            try {

                mBinding.tvTimeTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

                mBinding.setFamilyUpcomingEvent(userActivity);

                // The rooms label is shown only for reservation or childcare events whose
                // resources text is non-empty; for example, a childcare event with empty resources
                // hides it. A null event type throws here, and the catch below logs it, so the
                // rest of this row's binding is skipped.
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

                // For each grouped id in order, the first member with that user id is taken, and
                // break stops the inner search there. Ids with no member are dropped and repeats
                // are skipped. Example: ids [7, 3, 7] with members 3 and 7 give [member 7, member
                // 3].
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

                // A new avatar adapter is built on every bind, so a recycled row shows only the
                // current event's members.
                UserActivityMemberImageAdapter userActivityMemberImageAdapter =
                        new UserActivityMemberImageAdapter(mContext, mGroupedProfileList);
                mBinding.rvMemberList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                mBinding.rvMemberList.setAdapter(userActivityMemberImageAdapter);
                mBinding.rvMemberList.setNestedScrollingEnabled(true);


                // getAdapterPosition is read when the button is tapped, not when the row is bound,
                // so the listener gets the row's position at that moment.
                mBinding.tvButtonCancel.setOnClickListener(view -> mCancelClickListener.onClick(userActivity, getAdapterPosition()));
                mBinding.clSub.setOnClickListener(view -> mClickListener.onViewClick(userActivity));

                mBinding.view.setOnClickListener(view -> mClickListener.onViewClick(userActivity));

            } catch (Exception ex) {
                // Any failure while binding is only logged, which can leave the row partly bound.
                Timber.d(ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Receives the event together with the adapter position read at the moment of the tap.
     */
    public interface OnCancelClickListener {
        void onClick(FamilyUpcomingEvent familyUpcomingEvent, int position);
    }

}
