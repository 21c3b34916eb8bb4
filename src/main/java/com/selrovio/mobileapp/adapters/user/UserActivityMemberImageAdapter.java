/*
 * Draws up to three member avatars for one event in a horizontal strip. A member with a picture is
 * shown as that picture, loaded by Glide and cropped to a circle. A member without one is shown as
 * a default image with their initials on top. When there are more than three members, the third
 * slot becomes a count badge over the default image instead of a third avatar. Each holder keeps
 * its pending Glide target, so a recycled row cancels the old load before starting a new one.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewUserActivityMemberImageItemBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserActivityMemberImageAdapter extends RecyclerView.Adapter<UserActivityMemberImageAdapter.ViewHolder> {

    /**
     * Filled once from the given list in the constructor, so later additions or removals in the
     * caller's list don't change this strip's count or contents.
     */
    private final List<ProfileInfo> mGroupedProfileList = new ArrayList<>();
    private final Context mContext;

    public UserActivityMemberImageAdapter(Context context, List<ProfileInfo> groupedProfileList) {

        this.mContext = context;
        mGroupedProfileList.addAll(groupedProfileList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewUserActivityMemberImageItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.view_user_activity_member_image_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ProfileInfo profileInfo = mGroupedProfileList.get(position);
        holder.bind(profileInfo);
    }

    // At most three avatars are shown; with more members the third one becomes a "+N" badge.
    @Override
    public int getItemCount() {
        return Math.min(mGroupedProfileList.size(), 3);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ViewUserActivityMemberImageItemBinding mBinding;
        /**
         * The Glide target of this holder's latest picture load. It stays null when the row shows
         * the default image, and the next bind clears it.
         */
        private SimpleTarget<Bitmap> mPicTarget;


        ViewHolder(ViewUserActivityMemberImageItemBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }


        public void bind(final ProfileInfo profileInfo) {
            try {
                // Clearing the previous target cancels its load, so a slow picture for an earlier
                // member cannot land in this reused view after rebinding.
                if (mPicTarget != null) {
                    GlideApp.with(mContext).clear(mPicTarget);
                    mPicTarget = null;
                }
                // Blanking the image first keeps the previous member's avatar from showing while
                // the new image loads.
                mBinding.ivImage.setImageDrawable(null);
                // A picture is used only when the URL is non-null and non-empty; otherwise the
                // else branch below draws initials or the badge.
                if (profileInfo.getMobileUserPic() != null && !profileInfo.getMobileUserPic().isEmpty() && !profileInfo.getMobileUserPic().equals("")) {
                    // With more than three members, only slot 2 turns into the badge; slots 0 and
                    // 1 still show their own pictures.
                    if (mGroupedProfileList.size() > 3) {
                        if (getAdapterPosition() == 2) {
                            ResourceUtil.loadImgWithGlide(mBinding.ivImage, "drawable://" + R.drawable.ic_profile_default, R.drawable.ic_profile_default);
                            // The badge counts every member from the third on. With 5 members,
                            // slots 0 and 1 show avatars and slot 2 reads +3.
                            mBinding.tvInitialsAttendee.setText("+" + String.valueOf(mGroupedProfileList.size() - 2));
                            mBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);

                        } else {

                            // When the bitmap arrives, it is wrapped in a circular
                            // RoundedBitmapDrawable. The returned target is stored so the next
                            // bind can clear it.
                            mPicTarget = GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(profileInfo.getMobileUserPic())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getApplicationContext().getResources(), resource);
                                            roundedBitmapDrawable.setCircular(true);
                                            mBinding.ivImage.setImageDrawable(roundedBitmapDrawable);
                                        }
                                    });
                            // Hidden so that initials or a badge left from a recycled row don't
                            // cover the picture.
                            mBinding.tvInitialsAttendee.setVisibility(View.GONE);
                        }
                    } else {
                        mPicTarget = GlideApp.with(mContext)
                                .asBitmap()
                                .load(profileInfo.getMobileUserPic())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getApplicationContext().getResources(), resource);
                                        roundedBitmapDrawable.setCircular(true);
                                        mBinding.ivImage.setImageDrawable(roundedBitmapDrawable);
                                    }
                                });
                        mBinding.tvInitialsAttendee.setVisibility(View.GONE);
                    }
                } else {
                    // Members without a picture follow the same badge rule as above; outside the
                    // badge slot, their initials are drawn over the default image.
                    if (mGroupedProfileList.size() > 3) {
                        if (getAdapterPosition() == 2) {
                            ResourceUtil.loadImgWithGlide(mBinding.ivImage, "drawable://" + R.drawable.ic_profile_default, R.drawable.ic_profile_default);
                            mBinding.tvInitialsAttendee.setText("+" + String.valueOf(mGroupedProfileList.size() - 2));
                            mBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);

                        } else {
                            ResourceUtil.loadImgWithGlide(mBinding.ivImage, "drawable://" + R.drawable.ic_profile_default, R.drawable.ic_profile_default);
                            mBinding.tvInitialsAttendee.setText(returnUserInitials(profileInfo));
                            // Initials are shown for members in slots 0 and 1 who have no picture,
                            // even when a badge follows in slot 2.
                            mBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ResourceUtil.loadImgWithGlide(mBinding.ivImage, "drawable://" + R.drawable.ic_profile_default, R.drawable.ic_profile_default);
                        mBinding.tvInitialsAttendee.setText(returnUserInitials(profileInfo));
                        mBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
                // A failure while binding is only logged, which can leave the slot showing only
                // the blank image set above.
                Timber.d(ex.getLocalizedMessage());
            }
        }

        /**
         * Joins the first and last name with a space, then takes the first letter of each of the
         * first two space-separated words, upper-cased. Example: "ann" and "lee" give AL; a first
         * name "mary ann" with last name "lee" gives MA, since only the first two words count;
         * "ann" alone gives A.
         */
        private String returnUserInitials(ProfileInfo userInfo) {

            String firstName = " ";

            if (userInfo != null) {
                if (!TextUtil.isEmpty(userInfo.getFirstName())) {
                    firstName = userInfo.getFirstName() + " ";
                }
            }

            if (userInfo != null) {
                if (!TextUtil.isEmpty(userInfo.getLastName())) {
                    firstName = firstName + userInfo.getLastName();
                }
            }
            // If the first name is missing, the leading space is trimmed so the last name gives
            // the initial. With neither name set, no initials are returned.
            if (firstName.trim().isEmpty()) {
                return "";
            }
            String userNameSplit[] = firstName.trim().split(" ");

            String initialText = String.valueOf(userNameSplit[0].charAt(0));

            if (userNameSplit.length < 2) {
                return initialText.toUpperCase();
            } else {
                return (initialText + (String.valueOf(userNameSplit[1].charAt(0)))).toUpperCase();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, so all rows share view type 0.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The default implementation returns RecyclerView.NO_ID for every position.
        return super.getItemId(position);
    }
}
