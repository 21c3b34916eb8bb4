package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.repository.PackageListDetailRepository;

public class PackageListDetailViewModel extends ViewModel {

    private final PackageListDetailRepository mPackageListDetailRepository = new PackageListDetailRepository();
    private String mPackageId;
    private LiveData<Resource<PackageListDetailResponse>> mPackageDetail;

    /**
     * The detail of the package. Asking again for the same package while it is observed returns the
     * same LiveData (so the screens can remove their observers from it); another package, or the same
     * one once no screen observes it, starts a new request (a screen that observes from its onCreate
     * would otherwise be handed the earlier result before it has its views).
     */
    public LiveData<Resource<PackageListDetailResponse>> getPackagesListDetail(String packageId) {
        if (mPackageDetail == null || packageId == null || !packageId.equals(mPackageId) || !mPackageDetail.hasObservers()) {
            mPackageId = packageId;
            mPackageDetail = mPackageListDetailRepository.getPackageDetail(packageId);
        }
        return mPackageDetail;
    }

    public LiveData<Resource<PackageListDetailResponse>> getPackagesListDetail(int packageId) {
        return getPackagesListDetail(String.valueOf(packageId));
    }
}
