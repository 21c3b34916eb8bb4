/*
 * Shows the user's purchased packages in two tabs, active and used or expired, with an empty state
 * when there are none. initData creates the view model and asks it to load purchased packages.
 * initViews reads that view model, so initData must have run first; it then binds the list,
 * watches the selected profile for the title, and adds both tabs. Each tab draw rereads both lists
 * from the local package table, reverses the one shown and hands it to the shared adapter. Tapping
 * a package opens its history screen, and onResume reapplies the title and trims the back stack.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PurchasedPackagesAdapter;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.databinding.FragmentPurchasedPackagesBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

public class PackagesFragment extends BaseToolbarFragment<FragmentPurchasedPackagesBinding> implements PurchasedPackagesAdapter.IOnPackageClickListener {

    /**
     * Public alias of mBinding, assigned in initViews; both refer to the same binding.
     */
    public FragmentPurchasedPackagesBinding mFragmentPurchasedPackagesBinding;
    /**
     * Null until initData runs; initViews reads its mPackageList to seed the adapter.
     */
    private PackagesViewModel mPackagesViewModel;

    /**
     * Both lists are reloaded from packageDao by either tab method, then the shown list is
     * reversed in place before the adapter gets it.
     */
    private List<UsersPurchasedPackage> mActiveItems;
    private List<UsersPurchasedPackage> mUsedOrExpiredPackages;
    /**
     * Built only once, so it survives view rebuilds; each tab draw swaps its contents through
     * setPackageItemList.
     */
    public PurchasedPackagesAdapter mAdapter;
    /**
     * Last non-empty first name seen by the profile observer; read by onResume.
     */
    private String firstName;

    @Override
    protected void initData(final Bundle bundle) {
        super.initData(bundle);
        mPackagesViewModel = new ViewModelFactory(getBaseActivity(), this)
                .create(PackagesViewModel.class);
        // initViews seeds the adapter with whatever mPackageList holds when it runs, and the tab
        // draws then replace that list with database rows.
        mPackagesViewModel.getUsersPurchasedPackages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased_packages;
    }

    @Override
    protected String getTitle() {
        // No fixed title; the observer in initViews and onResume set it from the user's first
        // name.
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppAdapter.prefs().clearIsFrom();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        mFragmentPurchasedPackagesBinding = mBinding;
        // Reusing the adapter when the view is rebuilt keeps its current list; the new recycler is
        // bound to it below.
        if (mAdapter == null) {
            mAdapter = new PurchasedPackagesAdapter(mPackagesViewModel.mPackageList.getValue(), getActivity(), this);
        }
        mBinding.rvPaidPackages.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvPaidPackages.setAdapter(mAdapter);
        // Tied to this fragment's view lifecycle. The title is only replaced when a non-empty first
        // name arrives, and the name is kept for onResume.
        AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId()).observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                String first = user.getFirstName();
                if (!TextUtil.isEmpty(first)) {
                    firstName = first;
                    requireActivity().setTitle(getString(R.string.packages_title_dynamic, first, AppAdapter.prefs().getPackagesDisplayName()));
                }
            }
        });

        // Tab order matters: index 0 draws active packages and any other index draws used or
        // expired ones.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getResources().getString(R.string.package_category_active)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getResources().getString(R.string.package_category_inactive)));
        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Attached after both tabs were added, so selecting the first tab when it is added does
        // not call it; the direct call at the end draws the first screen.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    createActivePackageScreen();
                } else {
                    createUsedPackageScreen();
                }

            }

            // Only a change of tab reloads; tapping the selected tab again does nothing.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Draws the active tab once at start.
        createActivePackageScreen();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_packages);
    }

    public void showProgress(String message) {
        showToolbarProgress(message);
    }

    /**
     * Hides both the toolbar progress and any progress dialog, whichever is showing.
     */
    public void hideProgress() {
        hideToolbarProgress();
        hideProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears the whole back stack when the fragment is destroyed, not only on resume,
        // unless the host's state has already been saved.
        if (!getFragmentManager().isStateSaved()) {
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Opens the history screen where this screen stands (openFromHere), passing the package id and
     * status as arguments.
     */
    @Override
    public void onPackageClicked(int packageStatus, String packagesId) {
        // The history screen receives the id under "PACKAGE_ID" and the status under
        // "KEY_PACKAGE_STATUS", passed on as the adapter reported them.
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE_ID", packagesId);
        bundle.putInt("KEY_PACKAGE_STATUS", packageStatus);
        PackageHistoryFragment packageHistoryFragment = new PackageHistoryFragment();
        packageHistoryFragment.setArguments(bundle);
        // The back stack name is this class's name, the same name onResume pops to.
        openFromHere(packageHistoryFragment, PackagesFragment.class.getName());
    }

    /**
     * Both lists are loaded because the first branch needs the used count. Example: 0 active and 0
     * used gives the empty state without tabs; 2 active gives the list; 0 active and 3 used gives
     * the empty message but keeps the tabs. A null active list leaves the views unchanged.
     */
    public void createActivePackageScreen() {
        mActiveItems = AppAdapter.database().packageDao().getAllActivePackages();
        mUsedOrExpiredPackages = AppAdapter.database().packageDao().getAllUsedOrExpiredPackages();
        // No packages at all: drop the tabs and show only the empty state
        if (mActiveItems != null && mUsedOrExpiredPackages != null && mActiveItems.isEmpty() && mUsedOrExpiredPackages.isEmpty()) {
            // Once removed, tabs come back only when initViews runs again, so the tab listener
            // cannot fire until then.
            mBinding.tabLayout.removeAllTabs();
            mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
            mBinding.emptyPackageMessage.setText(getString(R.string.empty_used_packages_message_dynamic, AppAdapter.prefs().getPackagesDisplayName(), AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setText(getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setVisibility(View.VISIBLE);
            mBinding.rvPaidPackages.setVisibility(View.GONE);
        } else if (mActiveItems != null && mActiveItems.size() > 0) {
            // The reversal shows rows in the opposite of query order, e.g. [A, B, C] appears as C,
            // B, A; because each call rereads the table, reversals do not build up.
            Collections.reverse(mActiveItems);
            mAdapter.setPackageItemList(mActiveItems);
            mBinding.divider.setVisibility(View.VISIBLE);
            mBinding.emptyPackageImage.setVisibility(View.GONE);
            mBinding.emptyPackageMessage.setVisibility(View.GONE);
            mBinding.tvYourPackages.setVisibility(View.GONE);
            mBinding.rvPaidPackages.setVisibility(View.VISIBLE);
        } else if (mActiveItems != null) {
            mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
            mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
            mBinding.emptyPackageMessage.setText(getString(R.string.empty_used_packages_message_dynamic, AppAdapter.prefs().getPackagesDisplayName(), AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setText(getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.rvPaidPackages.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty used list falls to the empty state; rows are reversed just as on the active
     * tab.
     */
    private void createUsedPackageScreen() {
        mActiveItems = AppAdapter.database().packageDao().getAllActivePackages();
        mUsedOrExpiredPackages = AppAdapter.database().packageDao().getAllUsedOrExpiredPackages();
        if (mUsedOrExpiredPackages != null && mUsedOrExpiredPackages.size() > 0) {
            mBinding.rvPaidPackages.setVisibility(View.VISIBLE);
            Collections.reverse(mUsedOrExpiredPackages);
            mAdapter.setPackageItemList(mUsedOrExpiredPackages);
            mBinding.emptyPackageImage.setVisibility(View.GONE);
            mBinding.emptyPackageMessage.setVisibility(View.GONE);
            mBinding.tvYourPackages.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
            mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
            mBinding.emptyPackageMessage.setText(getString(R.string.empty_used_packages_message_dynamic, AppAdapter.prefs().getPackagesDisplayName(), AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setText(getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
            mBinding.tvYourPackages.setVisibility(View.VISIBLE);
            mBinding.rvPaidPackages.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstName stays null until the user observer has seen a non-empty first name; the
        // observer sets the title itself when the name arrives.
        if (firstName != null) {
            // Writes to the toolbar's title view, whereas the observer sets the activity title.
            getToolbarBinding().textViewTitle.setText(getString(R.string.packages_title_dynamic, firstName, AppAdapter.prefs().getPackagesDisplayName()));
        }
        // Pops what is stacked above this screen's own back stack entry (the account screens'
        // path), keeping the screen, so Back returns to the account screen.
        getFragmentManager().popBackStack(PackagesFragment.class.getName(), 0);
    }


}
