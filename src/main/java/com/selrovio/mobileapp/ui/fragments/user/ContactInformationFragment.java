/*
 * Shows the contact details of one profile: the one named by the KEY_PROFILE_ID argument, or else
 * the selected profile from prefs. The profiles come from LoginViewModel's LiveData. The matching
 * profile is bound to the layout, and every other profile in the list appears as a linked profile.
 * Tapping a linked profile opens another instance of this fragment for that id. The date of birth
 * is reformatted and phone numbers are shown in US format. Tapping truncated special-needs text
 * opens a dialog with the full text. The menu item opens EditContactInformationFragment.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ContactInfoDependentsAdapter;
import com.selrovio.mobileapp.adapters.user.LinkedProfilesAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.databinding.FragmentContactInformationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactInformationFragment extends BaseToolbarFragment<FragmentContactInformationBinding> {
    /**
     * A placeholder date that is treated the same as no date of birth.
     */
    private final String EMPTY_DOB = "0000-00-00";
    private ContactInfoDependentsAdapter mContactInfoDependentsAdapter;
    private LinkedProfilesAdapter mLinkedProfilesAdapter;
    /**
     * Compared with getUserId of each loaded profile.
     */
    private int mProfileId;
    private ProfileInfo mSelectedInfo;

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        List<UserGroup> userDependentsGroups = new ArrayList<>();
        // Starts empty and is filled by the profiles observer in initData.
        mLinkedProfilesAdapter = new LinkedProfilesAdapter(getActivity(),
                new ArrayList<>(), linkedProfileId -> {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PROFILE_ID", linkedProfileId);
            replaceFragment(ContactInformationFragment.class.getName(), bundle, true, true);
        });
        // Starts with an empty list that the profiles observer replaces with the selected
        // profile's user groups.
        mContactInfoDependentsAdapter = new ContactInfoDependentsAdapter(getActivity(), userDependentsGroups, null);

        mBinding.recycleViewUserGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewUserGroups.setAdapter(mContactInfoDependentsAdapter);

        mBinding.recycleViewLinkedProfiles.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewLinkedProfiles.setAdapter(mLinkedProfilesAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // The prefs value is the default, so a bundle without the key falls back to the
            // selected profile.
            mProfileId = getArguments()
                    .getInt("KEY_PROFILE_ID", AppAdapter.prefs().getSelectedProfileId());
        } else {
            mProfileId = AppAdapter.prefs().getSelectedProfileId();
        }
        // Uses a ViewModelFactory built from the activity and this fragment, scoped to the host
        // activity.
        LoginViewModel loginViewModel = ViewModelProviders.of(
                getBaseActivity(),
                new ViewModelFactory(getBaseActivity(), this))
                .get(LoginViewModel.class);
        // Requests the profiles; the results arrive through getProfilesLiveData, observed next.
        loginViewModel.getProfiles();
        loginViewModel.getProfilesLiveData().observe(this, resource -> {
            if (resource != null && resource.data != null && !resource.data.isEmpty()) {
                for (ProfileInfo profileInfo : resource.data) {
                    // The first profile with the matching id wins. mSelectedInfo is never reset,
                    // so a later list without that id keeps showing the earlier profile.
                    if (profileInfo.getUserId() == mProfileId) {
                        mSelectedInfo = profileInfo;
                        break;
                    }
                }
                if (mSelectedInfo == null) {
                    return;
                }
                String name = mSelectedInfo.getFirstName();
                // The title is only changed for a non-empty first name while the fragment is
                // attached.
                if (!TextUtil.isEmpty(name) && getActivity() != null) {
                    getActivity().setTitle(getString(R.string.profile_title, name));
                }
                // Copied so removing the selected profile leaves resource.data untouched; the rest
                // become the linked profiles.
                ArrayList<ProfileInfo> profileInfos = new ArrayList<>(resource.data);
                profileInfos.remove(mSelectedInfo);
                mLinkedProfilesAdapter.setData(profileInfos);
                mContactInfoDependentsAdapter.setData(mSelectedInfo.getUserGroups());
                // Lets the layout hide the linked-profiles section when no other profile exists.
                mBinding.setHasLinkedProfiles(profileInfos.size() > 0);
                mBinding.setUser(mSelectedInfo);
                // Runs after the user is bound so the ellipsizing check sees the bound
                // special-needs text.
                mBinding.textFieldSpecialNeeds.checkEllipsizing();
                mBinding.setDateOfBirth(getFormattedDateOfBirth(mSelectedInfo.getDateOfBirth()));
                mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getCellPhone()));
                mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getHomePhone()));
                mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getWorkPhone()));
                mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getOtherPhone()));
                mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(mSelectedInfo.getEmergencyPhone()));
                ResourceUtil.loadImgWithGlide(mBinding.imageViewUser, mSelectedInfo.getUserpic(),
                        R.drawable.ic_person);
                mBinding.executePendingBindings();
                // The dialog opens only when the text is cut off; otherwise the whole text is
                // already visible.
                mBinding.textFieldSpecialNeeds.setOnClickListener(v -> {
                    if (mBinding.textFieldSpecialNeeds.isEllipsized()) {
                        initInputDialog(mSelectedInfo.getSpecialNeeds());
                    }
                });
            }
        });
    }

    /**
     * Returns null for null, empty or placeholder input, and also when the text does not parse.
     * Otherwise the date is parsed with the year format resource and written out with the month
     * format resource. Both formats use Locale.ENGLISH, so the result does not depend on the
     * device language.
     */
    private String getFormattedDateOfBirth(String date) {
        if (TextUtil.isEmpty(date) || EMPTY_DOB.equals(date)) {
            return null;
        }
        DateFormat yearsFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        DateFormat monthsFormat = new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH);
        Date d = null;
        try {
            d = yearsFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? monthsFormat.format(d) : null;
    }

    @Override
    protected String getTitle() {
        // Left empty; the observer in initData sets the title from the profile's first name.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_information;
    }

    private void initInputDialog(String specialNeeds) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.special_needs_dialog_title)
                .positiveText(R.string.ok)
                .content(specialNeeds);
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_info_menu, menu);
        // Tints the inflated menu icons with the toolbar icon colour.
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuEditContactInfo: {
                // Editing opens EditContactInformationFragment in place of this screen; the event
                // is consumed by returning true.
                replaceFragment(EditContactInformationFragment.class, true);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_profile_info);
    }
}
