/*
 * Loads a club's locations through a NetworkBoundResource: it reads the cached location table,
 * fetches from the server only when a network is available, and on success replaces the table with
 * the reply while also recording in prefs the location count and a multisite flag.
 */
package com.selrovio.mobileapp.repository;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.List;

public class LocationRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<Location>>> loadLocations(final String accessToken, final int clubId) {

        return new NetworkBoundResource<List<Location>, LocationsListResponse>(appExecutors) {
            @Override
            protected void saveCallResult(LocationsListResponse item) {
                AppAdapter.database().locationDao().clearTable();
                AppAdapter.database().locationDao().saveLocations(item.getData());
                // The stored count is the size of this reply's list, so an empty reply records
                // zero locations.
                AppAdapter.prefs().setLocationsCount(item.getData().size());
                AppAdapter.prefs().setIsMultisiteOnOffForMultisiteClub(Utils.isMultisiteChildcareOnForMultisiteClub());
            }

            @Override
            protected boolean shouldFetch(List<Location> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            protected LiveData<List<Location>> loadFromDb() {
                return AppAdapter.database().locationDao().getAll();
            }

            @Override
            protected LiveData<ApiResponse<LocationsListResponse>> createCall() {
                return AppAdapter.serverApi().getLocationsList(accessToken, clubId);
            }
        }.asLiveData();
    }
}
