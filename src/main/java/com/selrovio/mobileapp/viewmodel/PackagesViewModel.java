/*
 * Connects PackagesRepository to the packages screen. getPackages and
 * getUsersPurchasedPackageHistory pass the repository LiveData straight through.
 * getUsersPurchasedPackages observes the purchased-packages request, using the activity as
 * lifecycle owner, and drives the PackagesFragment directly. While loading it shows progress. On
 * success it replaces the stored purchased packages, reloads the active ones into the adapter,
 * adds the two tabs once and builds the active screen. On error it shows a toast. mTab is a flag
 * the screen reads and writes through isActiveTabPosition.
 */
package com.selrovio.mobileapp.viewmodel;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PackagesRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class PackagesViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mTab = new MutableLiveData<>();
    public MutableLiveData<List<UsersPurchasedPackage>> mPackageList = new MutableLiveData<>();
    private final PackagesRepository mPackagesRepository;
    private BaseActivity mActivity;
    private Fragment mFragment;

    public PackagesViewModel(BaseActivity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mPackagesRepository = new PackagesRepository();
    }

    public LiveData<Resource<PackagesResponse>> getPackages() {
        return mPackagesRepository.getPackages();
    }

    public void getUsersPurchasedPackages() {
        // Each call observes a fresh repository result, so calling it again adds another observer
        // tied to the activity.
        mPackagesRepository.getUsersPurchasedPackages().observe(mActivity, usersPurchasedPackagesResponseResource -> {
            if (usersPurchasedPackagesResponseResource == null) {
                return;
            }
            switch (usersPurchasedPackagesResponseResource.status) {
                case LOADING:
                    if (mFragment instanceof PackagesFragment) {
                        ((PackagesFragment) mFragment).showProgress("Loading...");
                    }
                    break;

                // The progress calls check the fragment type, but the statements after them cast
                // mFragment unconditionally, so this branch assumes a PackagesFragment.
                case SUCCESS:
                    if (mFragment instanceof PackagesFragment) {
                        ((PackagesFragment) mFragment).hideProgress();
                    }
                    if (usersPurchasedPackagesResponseResource.data != null) {
                        // Deleting before saving makes the table hold exactly the latest server
                        // list instead of growing with each response. When data is null, the
                        // earlier table is kept and read below.
                        AppAdapter.database().packageDao().deleteAllPurchasedPackages();
                        AppAdapter.database().packageDao().saveAllUserPurchasedPackages(usersPurchasedPackagesResponseResource.data.getData());
                    }
                    // The adapter is filled from the database query, not from the response, so it
                    // shows whatever getAllActivePackages selects from the rows just saved.
                    List<UsersPurchasedPackage> usersPurchasedPackageList = AppAdapter.database().packageDao().getAllActivePackages();
                    ((PackagesFragment) mFragment).mAdapter.setPackageItemList(usersPurchasedPackageList);

                    // The tab-count check adds the Active and Inactive tabs only once, so later
                    // success emissions don't duplicate them. Active is added first, at position
                    // 0.
                    if (((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.getTabCount() == 0) {
                        TabLayout.Tab tab = ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.newTab();
                        tab.setText(mActivity.getResources().getString(R.string.package_category_active));
                        ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.addTab(tab);
                        TabLayout.Tab tab2 = ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.newTab();
                        tab2.setText(mActivity.getResources().getString(R.string.package_category_inactive));
                        ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.addTab(tab2);
                    }

                    ((PackagesFragment) mFragment).createActivePackageScreen();

                    break;
                case ERROR:
                    if (mFragment instanceof PackagesFragment) {
                        ((PackagesFragment) mFragment).hideProgress();
                    }
                    // Progress is hidden first, then the repository's error message is shown as a
                    // short toast.
                    Toast.makeText(mActivity, usersPurchasedPackagesResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    public MutableLiveData<Boolean> isActiveTabPosition() {
        return mTab;
    }

    public LiveData<Resource<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(int userId, int packageId) {
        return mPackagesRepository.getUsersPurchasedPackageHistory(userId, packageId);
    }
}
