/*
 * Shows a confirmation screen after a contact-us request and fills in the location passed to it as
 * JSON under "KEY_CLASS_LOCATION". initViews sets the subtitle and tints, fills the location block
 * through getlocationData, loads the confetti image with Glide and wires the two buttons. The
 * phone icon is visible when the location has a non-empty phone and invisible otherwise. Tapping
 * it logs an analytics event and asks for call permission with that number. Bottom navigation is
 * hidden in onResume and shown again in onDestroyView, and the system back press is ignored.
 */
package com.selrovio.mobileapp.ui.fragments.user.contactus;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenContactUsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SuccessScreenContactUsFragment extends BaseToolbarFragment<FragmentSuccessScreenContactUsBinding> implements OnBackPressed {

    /**
     * Set only by getlocationData from the fragment arguments, and read again by callClub when the
     * phone icon is tapped.
     */
    private Location mLocation;

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.contact_us);
    }

    @Override
    public String getAnalyticsScreenName() {
        return AppAdapter.resources().getString(R.string.contact_us);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setSubtitle(AppAdapter.resources().getString(R.string.contact_us_success_subtitle));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonBackToSetting);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.constLocation);
        // Runs after super.initViews so the binding exists, and fills the name and address before
        // the screen is shown.
        getlocationData();

        // The same drawable is used as placeholder and error image, so the slot shows only the
        // confetti image while loading or on failure. DiskCacheStrategy.ALL keeps both the source
        // and the transformed result in the disk cache.
        GlideApp.with(getActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);

        mBinding.buttonBackToSetting.setOnClickListener(view -> {
            // Pops the current tab's back stack to the SettingsFragment entry, found by its class
            // name.
            mActivity.popFrag(mActivity.mCurrentTab, SettingsFragment.class.getName());
        });

        mBinding.ivPhone.setOnClickListener(view -> {
            callClub();
        });
    }

    private void getlocationData() {
        if (getArguments() != null && getArguments().containsKey("KEY_CLASS_LOCATION")) {
            JsonParser parser = new JsonParser();
            Gson gson = new Gson();
            // The cast assumes the argument string holds a top-level JSON object; Gson then maps
            // it onto Location.
            JsonObject locationData = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_LOCATION"));
            mLocation = gson.fromJson(locationData, Location.class);

            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
            // there is no phone.
            if (mLocation.getPhone() != null && !mLocation.getPhone().isEmpty()) {
                mBinding.ivPhone.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhone.setVisibility(View.INVISIBLE);
            }

            mBinding.setLocationName(mLocation.getTitle());

            // Address rule: both parts non-empty are joined with a space, e.g. "12 Main St" and
            // "Suite 4" give "12 Main St Suite 4". If only one part is set, it is used alone. If
            // both are null or empty, no address is bound.
            if (mLocation.getAddress1() != null && !mLocation.getAddress1().isEmpty() &&
                    mLocation.getAddress2() != null && !mLocation.getAddress2().isEmpty()) {
                mBinding.setLocationAdd(mLocation.getAddress1() + " " + mLocation.getAddress2());

            } else if ((mLocation.getAddress1() != null && !mLocation.getAddress1().isEmpty()) &&
                    (mLocation.getAddress2() == null || mLocation.getAddress2().isEmpty())) {
                mBinding.setLocationAdd(mLocation.getAddress1());

            } else if ((mLocation.getAddress1() == null || mLocation.getAddress1().isEmpty()) &&
                    (mLocation.getAddress2() != null && !mLocation.getAddress2().isEmpty())) {
                mBinding.setLocationAdd(mLocation.getAddress2());

            }
        }
    }

    private void callClub() {
        // Only null is checked here, but an empty phone already keeps the icon invisible.
        if (mLocation.getPhone() != null) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
            PermissionsUtil.requestCallPhonePermission(getActivity(), mLocation.getPhone());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the white status bar, toolbar and title hold each time this
        // screen returns.
        getBaseActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        getToolbarBinding().textViewTitle.setText(getTitle());

        if (mActivity != null) {
            // Hidden while this screen is resumed and restored in onDestroyView.
            mActivity.changeBottomNavigationVisibility(false);
            mActivity.changeBackButton(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_screen_contact_us;
    }

    /**
     * Left empty, so a back press routed here through OnBackPressed does nothing. The way out is
     * the back-to-settings button.
     */
    @Override
    public void onBackPressed() {

    }

}
