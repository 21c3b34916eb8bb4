package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.repository.PackageListRepository;

import java.util.ArrayList;
import java.util.Objects;

public class PackageListViewModel extends ViewModel {

    private final PackageListRepository mPackageListRepository = new PackageListRepository();
    private String mRequestKey;
    private LiveData<Resource<PackageListResponse>> mPackages;

    /**
     * The packages offered at the locations in the categories for the user. Asking again with
     * the same locations, categories and user returns the same LiveData (so the screen can remove
     * its observers from it); other arguments start a new request.
     */
    public LiveData<Resource<PackageListResponse>> getPackagesList(ArrayList<Integer> locationIds,
                                                                   ArrayList<Integer> categoryIds, int userId) {
        String key = Objects.toString(locationIds) + "|" + Objects.toString(categoryIds) + "|" + userId;
        if (mPackages == null || !key.equals(mRequestKey)) {
            mRequestKey = key;
            mPackages = mPackageListRepository.getPackages(locationIds, categoryIds, userId);
        }
        return mPackages;
    }
}
