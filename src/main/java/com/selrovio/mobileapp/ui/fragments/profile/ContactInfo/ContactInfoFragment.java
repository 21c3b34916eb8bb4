/*
 * Shows the contact details of one profile, chosen by user id, and lists every other profile from
 * the same response as linked profiles. initData takes the id from the fragment arguments or from
 * the stored selected profile. It then asks the activity-scoped LoginViewModel for the profile
 * list. When the list arrives, the observer fills the data binding with the matching profile's
 * formatted date and phones, and feeds both adapters created in initViews. Initials built from the
 * first and last name are shown until a picture loads through Glide. Tapping a linked profile
 * pushes a new instance of this fragment for that id, and the edit icon set up in onResume pushes
 * the edit screen.
 */
package com.selrovio.mobileapp.ui.fragments.profile.ContactInfo;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ContactInfoDependentsAdapter;
import com.selrovio.mobileapp.adapters.user.LinkedProfilesAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.databinding.FragmentContactinfoProfileBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.Profile.ContactInfo.EditContactInfo;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactInfoFragment extends BaseToolbarFragment<FragmentContactinfoProfileBinding> {

    private ProfileInfo mSelectedInfo;
    private LinkedProfilesAdapter mLinkedProfilesAdapter;
    private ContactInfoDependentsAdapter mContactInfoDependentsAdapter;
    /**
     * Treated like a missing birth date: getFormattedDateOfBirth returns null for it instead of
     * trying to parse it.
     */
    private final String EMPTY_DOB = "0000-00-00";
    /**
     * User id of the profile shown; it selects mSelectedInfo from the list and is passed to the
     * edit screen.
     */
    private int mProfileId;
    /**
     * First name of the selected profile; setToolbar shows an empty title while it is null or
     * empty.
     */
    private String name;
    private String mUserFullName = " ";
    /**
     * One or two upper-case letters, or a single space when neither name part is present.
     */
    private String mInitials = " ";
    private String TAG_FRAGMENT = "analytics_screen_profile_info";

    public static ContactInfoFragment newInstance() {
        return new ContactInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contactinfo_profile;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initViews() {
        super.initViews();
        List<UserGroup> list = new ArrayList<>();
        // Each tap opens another ContactInfoFragment for the tapped user id on the current tab's
        // stack, so a user can move from one profile to another.
        mLinkedProfilesAdapter =
                new LinkedProfilesAdapter(getActivity(), new ArrayList<>(), userId -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_PROFILE_ID", userId);
                    ContactInfoFragment contactInfoFragment = new ContactInfoFragment();
                    contactInfoFragment.setArguments(bundle);
                    mActivity.pushFragments(mActivity.mCurrentTab, contactInfoFragment, true, false,
                            "contactInfoFragmentTag");
                });
        // Starts with an empty list; the selected profile's user groups replace it once the
        // profiles arrive.
        mContactInfoDependentsAdapter = new ContactInfoDependentsAdapter(getActivity(), list,
                null);
        mBinding.recycleViewUserGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewUserGroups.setAdapter(mContactInfoDependentsAdapter);

        mBinding.recycleViewLinkedProfiles.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewLinkedProfiles.setAdapter(mLinkedProfilesAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An id in the arguments wins; with no arguments or no such key, the stored selected
        // profile id is used.
        if (getArguments() != null) {
            mProfileId =
                    getArguments().getInt("KEY_PROFILE_ID",
                            AppAdapter.prefs().getSelectedProfileId());
        } else {
            mProfileId = AppAdapter.prefs().getSelectedProfileId();
        }
        // Scoped to the activity, so this view model and its live data are shared with other
        // fragments of the same activity.
        LoginViewModel loginViewModel =
                ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(),
                        this)).get(LoginViewModel.class);
        loginViewModel.getProfiles();
        loginViewModel.getProfilesLiveData().observe(this, new Observer<Resource<List<ProfileInfo>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ProfileInfo>> profilesResource) {

                // A null resource, null data or an empty list leaves the screen as it was.
                if (profilesResource != null && profilesResource.data != null &&
                        !profilesResource.data.isEmpty()) {

                    // Takes the first profile whose user id matches; mSelectedInfo is only
                    // overwritten on a match, so a later list without the id keeps the earlier
                    // profile.
                    for (ProfileInfo info : profilesResource.data) {
                        if (info.getUserId() == mProfileId) {
                            mSelectedInfo = info;
                            break;
                        }
                    }
                    if (mSelectedInfo == null) {
                        return;
                    }
                    name = mSelectedInfo.getFirstName();
                    // The title is set only when there is a first name and the fragment is still
                    // attached to an activity.
                    if (!TextUtil.isEmpty(name) && getActivity() != null) {
                        getActivity().setTitle(getString(R.string.profile_title, name));
                        refreshPage();
                    }

                    // Works on a copy so the resource's own list is not changed; with three
                    // profiles, the two not selected become linked profiles and hasLinkedProfiles
                    // is true.
                    List<ProfileInfo> list = new ArrayList<>(profilesResource.data);
                    list.remove(mSelectedInfo);
                    mLinkedProfilesAdapter.setData(list);
                    mContactInfoDependentsAdapter.setData(mSelectedInfo.getUserGroups());

                    mBinding.setHasLinkedProfiles(list.size() > 0);
                    mBinding.setUser(mSelectedInfo);
                    mBinding.textFieldSpecialNeeds.checkEllipsizing();
                    mBinding.setDateOfBirth(getFormattedDateOfBirth(mSelectedInfo.getDateOfBirth()));
                    mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getCellPhone()));
                    mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getHomePhone()));
                    mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getWorkPhone()));
                    mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getOtherPhone()));
                    mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getEmergencyPhone()));


                    // Hides the middle name row when the value is null or empty.
                    if ((mSelectedInfo.getMiddleName() == null) || (mSelectedInfo.getMiddleName().isEmpty())) {
                       mBinding.middleName.setVisibility(View.GONE);
                    } else {
                        mBinding.middleName.setVisibility(View.VISIBLE);
                    }

                    if (mSelectedInfo.getMobileUserPic() == null) {
                        mBinding.nameInitials.setText(mInitials);
                        selectUser();
                    }
                    // selectUser recomputes mInitials from the names, shows them and starts the
                    // picture load that decides whether the initials stay visible.
                    mBinding.nameInitials.setText(mInitials);
                    selectUser();

                    // The dialog opens only when the special-needs text is cut off, so short text
                    // needs no tap.
                    mBinding.textFieldSpecialNeeds.setOnClickListener(view -> {
                        if (mBinding.textFieldSpecialNeeds.isEllipsized()) {
                            initInputDialog(mSelectedInfo.getSpecialNeeds());
                        }
                    });
                }
            }
        });
    }

    /**
     * Converts from the year_date_format pattern to profile_info_dob_format, both built with
     * Locale.ENGLISH so parsing and month names do not follow the device language. The result is
     * null for empty input, the all-zero placeholder, or text that fails to parse (the stack trace
     * is printed).
     */
    private String getFormattedDateOfBirth(String dob) {
        String date = null;
        if (!TextUtil.isEmpty(dob) && !EMPTY_DOB.equals(dob)) {
            Date clientBirthday = null;
            SimpleDateFormat formatterOld = new SimpleDateFormat(getString(R.string.year_date_format),
                    Locale.ENGLISH);
            SimpleDateFormat formatterNew = new SimpleDateFormat(getString(R.string.profile_info_dob_format),
                    Locale.ENGLISH);
            try {
                clientBirthday = formatterOld.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (clientBirthday != null) {
                date = formatterNew.format(clientBirthday);
            }
        }
        return date;
    }

    /**
     * Shows the full special-needs text, which the ellipsized field cannot, with a single OK
     * button.
     */
    private void initInputDialog(String specialNeeds) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.special_needs_dialog_title)
                .positiveText(R.string.ok)
                .content(specialNeeds)
                .show();

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_profile_info);
    }

    /**
     * Does nothing until a profile is selected; executePendingBindings applies pending binding
     * values at once rather than on the next frame.
     */
    private void selectUser() {
        if (mSelectedInfo != null) {
            mInitials = returnUserInitials();
            setProfileIcon();
            mBinding.nameInitials.setText(mInitials);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Also stores the joined name in mUserFullName and the result in mInitials. First "ann" and
     * last "lee smith" give "ann lee smith", split into three words, so the result is "AL"; only
     * "ann" gives "A". With both names empty, splitting the empty string yields one empty element,
     * so a single space is returned.
     */
    private String returnUserInitials() {
        mUserFullName = "";
        if (!TextUtil.isEmpty(mSelectedInfo.getFirstName())) {
            mUserFullName = mSelectedInfo.getFirstName() + " ";
        }
        if (!TextUtil.isEmpty(mSelectedInfo.getLastName())) {
            mUserFullName += mSelectedInfo.getLastName();
        }
        String[] strings = mUserFullName.trim().split("\\s+");
        if (strings[0].isEmpty()) {
            mInitials = " ";
            return mInitials;
        }
        String initials = String.valueOf(strings[0].charAt(0));
        if (strings.length < 2) {
            mInitials = initials.toUpperCase();
        } else {
            initials += String.valueOf(strings[1].charAt(0));
            mInitials = initials.toUpperCase();
        }
        return mInitials;
    }

    /**
     * Loads the picture as a bitmap only to learn whether it can load. On success, ResourceUtil
     * loads it again into userProfilePhoto with ic_profile as fallback and hides the initials. On
     * failure the initials are shown. The request uses the application context, so it is not
     * cancelled with this fragment.
     */
    public void setProfileIcon() {
        Glide.with(getBaseActivity().getApplicationContext())
                .asBitmap()
                .load(mSelectedInfo.getMobileUserPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        ResourceUtil.loadImgWithGlide(mBinding.userProfilePhoto,
                                mSelectedInfo.getMobileUserPic(), R.drawable.ic_profile);
                        mBinding.nameInitials.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mBinding.nameInitials.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the edit icon that setToolbar turns on, so it does not remain on the shared
        // toolbar after this view is gone.
        getToolbarBinding().setIsShowToolbarIcon3(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, for example when returning from the edit screen.
        setToolbar();
    }

    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().textViewTitle
                .setVisibility(View.VISIBLE);
        getToolbarBinding().textViewTitle
                .setText(TextUtil.isEmpty(name) ? "" : getString(R.string.profile_title, name));
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1
                .setImageResource(R.drawable.ic_profile_edit);
        // getColor with a theme argument needs API level 23 or newer.
        ColorStateList colorStateList =
                ColorStateList.valueOf(getResources().getColor(R.color.black, null));
        getToolbarBinding().ivRightmost1
                .setImageTintList(colorStateList);
        // Reads mProfileId when tapped, so the edit screen opens for the profile currently shown.
        getToolbarBinding().ivRightmost1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PROFILE_ID", mProfileId);
            EditContactInfo contactInfo = new EditContactInfo();
            contactInfo.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, contactInfo, true, true,
                    "editContactInfoFragmentTag");
        });

    }

    /**
     * Relies on name being non-empty; the observer calls it only after checking that.
     */
    public void refreshPage() {
        getToolbarBinding().textViewTitle.setText(getString(R.string.profile_title, name));
    }
}
