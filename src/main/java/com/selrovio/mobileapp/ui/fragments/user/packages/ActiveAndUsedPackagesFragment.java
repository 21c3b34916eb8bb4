/*
 * Shows a profile's packages under two tabs, Active and Inactive, in one RecyclerView adapter. The
 * PackagesViewModel observer toggles toolbar progress and toasts errors. On success it builds a
 * single flat list made of one header per section plus that section's items, or a placeholder. It
 * stores the active part as a copy and the inactive part as a view into the same list. Selecting a
 * tab swaps which part the adapter shows. initViews sets the screen title from the selected
 * profile in the local database, creates the two tabs once, and attaches the adapter. When the
 * fragment is destroyed, the fragment manager's back stack is popped.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackagesAdapter;
import com.selrovio.mobileapp.data.response.PackageItem;
import com.selrovio.mobileapp.databinding.FragmentActiveAndUsedPackagesBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActiveAndUsedPackagesFragment extends BaseToolbarFragment<FragmentActiveAndUsedPackagesBinding>
    implements PackagesAdapter.IOnPackageClickListener
{

    private PackagesAdapter mAdapter;
    /**
     * Active header plus its items or placeholder. Stays null until a success response carries
     * data, so tab switches before then change nothing.
     */
    List<PackageItem> activeItems;
    /**
     * Inactive header onward, held as a subList view over the combined list rather than a copy.
     */
    List<PackageItem> inactiveItems;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_and_used_packages;
    }

    @Override
    protected void initData(@NonNull Bundle args) {
        super.initData(args);
        PackagesViewModel packagesViewModel = ViewModelProviders.of(getActivity()).get(PackagesViewModel.class);
        packagesViewModel.getPackages().observe(this, response -> {
            if (response != null) {
                switch (response.status){
                    case LOADING:
                        // LOADING only shows progress. ERROR hides it and toasts the message. Null
                        // responses are ignored.
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), response.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // Flat list of section headers and items. Each empty or null section gets
                        // one placeholder flagged empty. For example, 2 active and 0 inactive give
                        // 5 entries: header, 2 items, header, placeholder. Each tab takes its own
                        // section of it.
                        List<PackageItem> items = new ArrayList<>();
                        if (response.data != null){
                            // This local shadows the field of the same name; the field is assigned
                            // separately below through this.
                            List<PackageItem> activeItems = response.data.getData().getActive();
                            PackageItem activeHeaderItem = new PackageItem();
                            activeHeaderItem.setCategory(getString(R.string.package_category_active));
                            items.add(activeHeaderItem);
                            if (activeItems != null && !activeItems.isEmpty()) {
                                items.addAll(activeItems);
                            } else {
                                PackageItem item = new PackageItem();
                                item.setEmpty(true);
                                items.add(item);
                            }
                            // The copy is taken before any inactive entries are appended, so its
                            // size marks where the inactive section starts. With 2 active packages
                            // it holds 3 entries: the header and 2 items.
                            this.activeItems = new ArrayList<>(items);

                            PackageItem inactiveHeaderItem = new PackageItem();
                            inactiveHeaderItem.setCategory(getString(R.string.package_category_inactive));
                            items.add(inactiveHeaderItem);

                            List<PackageItem> inActiveItems = response.data.getData().getInactive();
                            if (inActiveItems != null && !inActiveItems.isEmpty()) {
                                items.addAll(inActiveItems);
                            } else {
                                PackageItem item = new PackageItem();
                                item.setEmpty(true);
                                items.add(item);
                            }
                            // Continuing the example, 5 entries and an active size of 3 give
                            // subList(3, 5), which is the inactive header and its placeholder. The
                            // view stays valid because items is not modified afterwards.
                            this.inactiveItems = items.subList(this.activeItems.size(), items.size());
                        }
                        // If tab 0 is already selected, TabLayout reports a reselection and
                        // onTabSelected does not fire. The list is therefore set explicitly below.
                        mBinding.tabLayout.getTabAt(0).select();
                        // When response.data is null, the fields keep any earlier values and the
                        // adapter keeps its current list.
                        if (this.activeItems != null)
                            mAdapter.setPackageItemList(this.activeItems);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppAdapter.prefs().clearIsFrom();

        // Room LiveData keeps the title in step with the stored profile. The title is left
        // unchanged when the profile is missing or its first name is empty.
        AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId()).observe(this, profile -> {
            if (profile != null) {
                String firstName = profile.getFirstName();
                if (!TextUtil.isEmpty(firstName)) {
                    getActivity().setTitle(getString(R.string.packages_title_dynamic, firstName, AppAdapter.prefs().getPackagesDisplayName()));
                }
            }
        });

        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the active tab added below; any other position shows the inactive
                // section.
                if (tab.getPosition() == 0) {
                    if (activeItems != null)
                        mAdapter.setPackageItemList(activeItems);
                } else {
                    if (inactiveItems != null)
                        mAdapter.setPackageItemList(inactiveItems);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (ApiPath.USER_PACKAGES_TYPE.ACTIVE.getType().equals("active")){
        }

        // Tabs are created only when the layout has none, so later passes never duplicate them.
        // The active tab is added already selected.
        if(mBinding.tabLayout.getTabCount() == 0) {
            TabLayout.Tab activeTab = mBinding.tabLayout.newTab();
            activeTab.setText(R.string.package_category_active);
            mBinding.tabLayout.addTab(activeTab, true);

            TabLayout.Tab usedTab = mBinding.tabLayout.newTab();
            usedTab.setText(R.string.package_category_inactive);
            mBinding.tabLayout.addTab(usedTab, false);

            int selectedTabTextColor = ResourceUtil.getColor(R.color.statementsScreenOnText);
            // Alpha 120 out of 255 renders unselected tab text at about 47% opacity of the
            // selected color.
            int unSelectedTabTextColor = ColorUtils.setAlphaComponent(selectedTabTextColor, 120);
            mBinding.tabLayout.setTabTextColors(unSelectedTabTextColor, selectedTabTextColor);
        }

        // The adapter is created once and reattached to each new RecyclerView, so it keeps the
        // list it last showed.
        if (mAdapter == null) mAdapter = new PackagesAdapter(new ArrayList<>(), getActivity(),this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onPackageClicked() {

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_packages);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on this fragment manager's
        // back stack, unless the host's state has already been saved.
        if (!getFragmentManager().isStateSaved()) {
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
