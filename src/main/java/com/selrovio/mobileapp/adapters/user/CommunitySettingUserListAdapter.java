/*
 * Shows a list of profiles as rows, each with a name or placeholder, an avatar or initials, a role
 * header and a toggle whose on/off flag is stored per user through the user DAO. For each row,
 * bind synchronously reads both the row's user and the profile whose id is kept in prefs (called
 * the viewer below). It then uses their roles to choose the toggle tint, name, picture,
 * default-user label and whether the toggle can be changed. Flipping the toggle writes the new
 * flag back with saveUser and redraws the same row in place, with no notify call. The two private
 * helpers build the shortened display name and the avatar initials.
 */
package com.selrovio.mobileapp.adapters.user;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.CommunityProfileSettingViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * Keeps the caller's list reference as given, so the row count and contents follow that list
 * whenever RecyclerView next asks for the count or binds a position.
 */
public class CommunitySettingUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows, format strings, read resources and as the Glide context.
     */
    BaseActivity mContext;
    private List<ProfileInfo> mProfileUserList;

    public CommunitySettingUserListAdapter(List<ProfileInfo> mProfileUserList, BaseActivity context) {
        this.mProfileUserList = mProfileUserList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the root itself;
        // every view type uses this same layout.
        CommunityProfileSettingViewItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(mContext), R.layout.community_profile_setting_view_item, parent, false);
        return new UserViewHolder(itemBinding);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered; RecyclerView only
        // uses ids when stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes every row its own view type, so a holder is only reused for
        // the position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast needs no check because onCreateViewHolder only creates UserViewHolder.
        ProfileInfo user = mProfileUserList.get(position);
        ((UserViewHolder) holder).bind(user, position);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return mProfileUserList.size();
    }

    /**
     * Inner class so bind can reach the adapter's context, list and name helpers.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        CommunityProfileSettingViewItemBinding itemBinding;

        UserViewHolder(CommunityProfileSettingViewItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(ProfileInfo user, int position) {
            // Drawable references as strings, each passed to ResourceUtil.loadImgWithGlide with
            // the matching drawable id: the default picture for toggle-on users without a photo,
            // the generic picture for toggle-off rows.
            final String no_image_uri = "drawable://" + R.drawable.ic_profile_default;
            final String profile_image_uri = "drawable://" + R.drawable.ic_profile;
            // Reads the row's user again by id, so the toggle shows the stored flag; the list
            // entry is still used for roles, name, picture and header.
            ProfileInfo userItem = AppAdapter.database().userDao().findUserByIdSync(mProfileUserList.get(position).getUserId());
            ProfileInfo profileMobileUser = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
            // Toggle on: tinted and checked, with the real name and either the photo or initials.
            if (userItem.isCommunitySettingToggleOn()) {
                ResourceUtil.applyPrimaryColorTintToToggle(itemBinding.tbRoasterToggle);
                itemBinding.tbRoasterToggle.setChecked(true);
                if (profileMobileUser.isPrimary()) {
                    // With a single row the label stays hidden even for a primary viewer; with
                    // more rows only the primary's own row says You.
                    if (mProfileUserList.size() == 1) {
                        itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                    } else {
                        // Role comes from the list entry, not from the database copy read above.
                        if (mProfileUserList.get(position).isPrimary()) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                        } else {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                        }
                    }
                } else if (profileMobileUser.isSecondary()) {
                    // The label is only changed when the holder's current adapter position equals
                    // the bound position; if they differ it keeps its previous text and
                    // visibility.
                    if (position == getAdapterPosition()) {
                        if (mProfileUserList.get(position).isSecondary()) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                        } else {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                        }
                    }
                } else if (!profileMobileUser.isSecondary() && !profileMobileUser.isPrimary()) {
                    itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                }
                if (user != null) {
                    String firstName = user.getFirstName();
                    String lastName = user.getLastName();
                    // Shortened by getUserFormatedName, for example Ana and Lee become Ana L.
                    itemBinding.tvCommunityUserName.setText(getUserFormatedName(firstName, lastName));
                    if (user.getMobileUserPic() != null) {
                        // Loads a bitmap into a plain target instead of the ImageView, makes it
                        // circular, and hides the initials only when the bitmap arrives, so they
                        // keep their earlier visibility until then.
                        GlideApp.with(mContext)
                                .asBitmap()
                                .load(user.getMobileUserPic())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RoundedBitmapDrawable roundedBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                        roundedBitmapDrawable.setCircular(true);
                                        itemBinding.ivUserCommunityImage.setImageDrawable(roundedBitmapDrawable);
                                        itemBinding.tvInitialsAttendee.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        // No photo: default drawable with initials shown over it, for example Ana
                        // Lee gives AL.
                        ResourceUtil.loadImgWithGlide(itemBinding.ivUserCommunityImage,
                                no_image_uri, R.drawable.ic_profile_default);
                        itemBinding.tvInitialsAttendee.setText(returnUserInitials(user));
                        itemBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Toggle off: the row shows the generic picture and the attendee string instead of
                // the user's name and photo.
                ResourceUtil.loadImgWithGlide(itemBinding.ivUserCommunityImage, profile_image_uri, R.drawable.ic_profile);
                itemBinding.tvCommunityUserName.setText(mContext.getString(R.string.attendee));
                itemBinding.tvInitialsAttendee.setVisibility(View.GONE);
                // Clearing the tint list removes the tint set by applyPrimaryColorTintToToggle;
                // requireNonNull throws if the toggle has no button drawable.
                Objects.requireNonNull(itemBinding.tbRoasterToggle.getButtonDrawable()).setTintList(null);
                itemBinding.tbRoasterToggle.setChecked(false);

                if (profileMobileUser.isPrimary()) {
                    if (mProfileUserList.size() == 1) {
                        itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                    } else {
                        // Unlike the toggle-on case, rows of other users also show the label,
                        // filled with that user's first name.
                        if (mProfileUserList.get(position).isPrimary()) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                        } else {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, user.getFirstName()));
                        }
                    }
                } else if (profileMobileUser.isSecondary()) {

                    if (position == getAdapterPosition()) {
                        if (mProfileUserList.get(position).isSecondary()) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                        } else {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                            itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, user.getFirstName()));
                        }
                    }
                } else if (!profileMobileUser.isSecondary() && !profileMobileUser.isPrimary()) {
                    itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                }
            }
            // Decides whether the toggle can be changed; a secondary viewer gets a disabled,
            // half-transparent toggle on the primary's row and no change on other rows, which keep
            // whatever state they already had.
            if (profileMobileUser.isSecondary()) {
                if (mProfileUserList.get(position).isPrimary()) {
                    itemBinding.tbRoasterToggle.setAlpha(.5f);
                    itemBinding.tbRoasterToggle.setEnabled(false);
                    itemBinding.tbRoasterToggle.setFocusable(false);
                }
            } else if (profileMobileUser.isPrimary() || profileMobileUser.isSecondary()) {
                itemBinding.tbRoasterToggle.setAlpha(1);
                itemBinding.tbRoasterToggle.setEnabled(true);
                itemBinding.tbRoasterToggle.setFocusable(true);
            } else {
                // Viewers with neither role get every toggle disabled.
                itemBinding.tbRoasterToggle.setAlpha(.5f);
                itemBinding.tbRoasterToggle.setEnabled(false);
                itemBinding.tbRoasterToggle.setFocusable(false);
            }
            // The three checks are independent, so a user flagged both primary and secondary ends
            // with the secondary header.
            if (user.isPrimary()) {
                itemBinding.tvCommunityHeader.setText(mContext.getString(R.string.primary_user));
            }
            if (user.isSecondary()) {
                itemBinding.tvCommunityHeader.setText(mContext.getString(R.string.secondary_user));
            }
            if (!user.isPrimary() && !user.isSecondary()) {
                itemBinding.tvCommunityHeader.setText(mContext.getString(R.string.dependent_user));
            }

            // Persists the toggle state for this user and refreshes the row accordingly
            itemBinding.tbRoasterToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener is set after the checked state above, so those setChecked calls do
                // not reach it; position, user and the viewer are captured from this bind and are
                // not read again when the toggle flips.
                if (isChecked) {
                    // The button is already checked here, and CompoundButton ignores setting the
                    // same state, so no second callback follows.
                    itemBinding.tbRoasterToggle.setChecked(true);
                    ResourceUtil.applyPrimaryColorTintToToggle(itemBinding.tbRoasterToggle);
                    // Saves a freshly read copy with only the toggle flag changed in this code.
                    ProfileInfo itemUser = AppAdapter.database().userDao().findUserByIdSync(mProfileUserList.get(position).getUserId());
                    itemUser.setCommunitySettingToggleOn(true);
                    AppAdapter.database().userDao().saveUser(itemUser);
                    // From here the branch repeats the toggle-on drawing from bind, so the row
                    // updates without a rebind.
                    if (profileMobileUser.isPrimary()) {

                        if (mProfileUserList.size() == 1) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                        } else {
                            if (mProfileUserList.get(position).isPrimary()) {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                            } else {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                            }
                        }
                    } else if (profileMobileUser.isSecondary()) {

                        if (position == getAdapterPosition()) {
                            if (mProfileUserList.get(position).isSecondary()) {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                            } else {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                            }
                        }
                    } else if (!profileMobileUser.isSecondary() && !profileMobileUser.isPrimary()) {
                        itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                    }
                    if (user != null) {

                        String firstName = user.getFirstName();
                        String lastName = user.getLastName();
                        itemBinding.tvCommunityUserName.setText(getUserFormatedName(firstName, lastName));
                    }
                    if (user.getMobileUserPic() != null) {
                        GlideApp.with(mContext)
                                .asBitmap()
                                .load(user.getMobileUserPic())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RoundedBitmapDrawable roundedBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                        roundedBitmapDrawable.setCircular(true);
                                        itemBinding.ivUserCommunityImage.setImageDrawable(roundedBitmapDrawable);
                                        itemBinding.tvInitialsAttendee.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        ResourceUtil.loadImgWithGlide(itemBinding.ivUserCommunityImage, no_image_uri, R.drawable.ic_profile_default);
                        itemBinding.tvInitialsAttendee.setText(returnUserInitials(user));
                        itemBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Unchecked: stores false and redraws the row the same way as the toggle-off
                    // case in bind.
                    ResourceUtil.loadImgWithGlide(itemBinding.ivUserCommunityImage, profile_image_uri, R.drawable.ic_profile);
                    itemBinding.tvCommunityUserName.setText(mContext.getString(R.string.attendee));
                    itemBinding.tbRoasterToggle.setChecked(false);
                    ProfileInfo itemUser = AppAdapter.database().userDao()
                            .findUserByIdSync(mProfileUserList.get(position).getUserId());
                    itemUser.setCommunitySettingToggleOn(false);
                    AppAdapter.database().userDao().saveUser(itemUser);
                    itemBinding.tvInitialsAttendee.setVisibility(View.GONE);
                    // Removes the tint so the unchecked toggle looks like one bound in the off
                    // state.
                    Objects.requireNonNull(itemBinding.tbRoasterToggle.getButtonDrawable()).setTintList(null);
                    // Same label rules as the toggle-off branch of bind, including the first-name
                    // label on other users' rows.
                    if (profileMobileUser.isPrimary()) {
                        if (mProfileUserList.size() == 1) {
                            itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                        } else {
                            if (mProfileUserList.get(position).isPrimary()) {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                            } else {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, user.getFirstName()));
                            }
                        }
                    } else if (profileMobileUser.isSecondary()) {

                        if (position == getAdapterPosition()) {
                            if (mProfileUserList.get(position).isSecondary()) {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, "You"));
                            } else {
                                itemBinding.tvCommunityDefaultUser.setVisibility(View.VISIBLE);
                                itemBinding.tvCommunityDefaultUser.setText(mContext.getString(R.string.community_user_list, user.getFirstName()));
                            }
                        }
                    } else if (!profileMobileUser.isSecondary() && !profileMobileUser.isPrimary()) {
                        itemBinding.tvCommunityDefaultUser.setVisibility(View.GONE);
                    }

                }
            });
        }

    }

    /**
     * Builds up to two upper-case initials. userdetail starts as one space and a first name brings
     * its own trailing space: Ana and Lee give Ana Lee, then AL; only Ana gives A; only Lee gives
     * a leading space before Lee, so L. With a space inside the first name, the first two words
     * are used, so Mary Ann and Lee give MA.
     */
    private String returnUserInitials(ProfileInfo mobileCustomer) {
        String firstLetter = "";
        String userdetail = " ";
        if (mobileCustomer != null) {
            if (!TextUtil.isEmpty(mobileCustomer.getFirstName())) {
                userdetail = mobileCustomer.getFirstName() + " ";
            }
        }
        if (mobileCustomer != null) {
            if (!TextUtil.isEmpty(mobileCustomer.getLastName())) {
                userdetail = userdetail + mobileCustomer.getLastName();
            }
        }
        // Leading and trailing spaces are trimmed, so a missing first name does not leave an
        // empty first part. With no name at all, no initials are returned.
        String[] userNameParts = (userdetail).trim().split(" ");
        // Trimming a lone space leaves an empty string, and splitting it yields one empty part,
        // which this test detects, returning an empty string.
        if (userNameParts[0].isEmpty()) {
            return firstLetter;
        }
        firstLetter = String.valueOf(userNameParts[0].charAt(0));
        if (userNameParts.length < 2) {
            return firstLetter.toUpperCase();
        } else {
            firstLetter = firstLetter + String.valueOf(userNameParts[1].charAt(0));
        }

        return firstLetter.toUpperCase();
    }

    /**
     * Shortens a name to its first word plus one initial. A null last name becomes empty, and
     * split drops the trailing empty part, so Ana with null gives Ana. Ana and Lee give Ana L.
     * With three parts the third gives the initial, so Mary Ann and Lee give Mary L.
     */
    private String getUserFormatedName(String firstName, String lastName) {
        String[] userNameParts = (firstName + " " + (lastName == null ? "" : lastName)).split(" ");
        if (userNameParts.length < 2) {
            return String.valueOf(userNameParts[0]);
        } else if (userNameParts.length < 3) {
            return userNameParts[0] + " " + userNameParts[1].charAt(0) + ".";
        } else {
            // Index 2 is also used with four or more parts, so Mary Ann Jo and Lee give Mary J.
            return userNameParts[0] + " " + userNameParts[2].charAt(0) + ".";
        }
    }
}
