/*
 * Reads and updates a user's favourite locations and favourite classes. The two update methods use
 * NetworkResource: they send the new favourites, show progress and store nothing. The two get
 * methods use NetworkBoundResource with a per-user copy in the database: the server's list is
 * stamped with userId, that user's old rows are cleared and the new ones saved, and loadFromDb
 * reads back only that user's rows. Each fetch runs whenever the network is reachable.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

import timber.log.Timber;

public class FavoritesRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Sends the given location ids as the user's favourites; as varargs, the caller may pass none,
     * giving an empty array. The local cache is not touched, so getFavoriteLocations has to run
     * again to refresh it.
     */
    public LiveData<Resource<FavoriteLocationResponse>> updateFavoriteLocations(String token, int userId, Integer... locationIds) {
        return new NetworkResource<FavoriteLocationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                // Logs each time the request is built.
                Timber.d("create call");
                return AppAdapter.serverApi().updateFavoriteLocations(token, userId, locationIds);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FavoriteLocation>>> getFavoriteLocations(String token, int userId) {
        return new NetworkBoundResource<List<FavoriteLocation>, FavoriteLocationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {
                // A null list saves nothing and keeps the old rows; an empty list still clears
                // this user's rows, leaving no favourites cached.
                List<FavoriteLocation> locations = item.getData();
                if (locations != null) {
                    for (FavoriteLocation location : locations) {
                        // userId is set before saving because rows are cleared and read by user,
                        // which keeps each user's favourites apart.
                        location.setUserId(userId);
                    }
                    // Clearing comes before saving so the new list replaces the old rather than
                    // merging with it; swapping the two calls would delete what was just saved.
                    AppAdapter.database().favoriteLocationDao().clearTable(userId);
                    AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(locations);
                }
            }

            @Override
            protected boolean shouldFetch(List<FavoriteLocation> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<FavoriteLocation>> loadFromDb() {
                // Reads only this user's rows, matching the userId stamped in saveCallResult.
                return AppAdapter.database().favoriteLocationDao().getFavoriteLocations(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().getFavoriteLocations(token, userId);
            }
        }.asLiveData();
    }

    /**
     * Sends the full list of class ids as the user's favourites; like updateFavoriteLocations, it
     * stores nothing locally.
     */
    public LiveData<Resource<FavoriteClassResponse>> updateFavoriteClasses(String token, int userId, List<Integer> classIds) {
        return new NetworkResource<FavoriteClassResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteClassResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteClassResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().updateFavoriteClasses(token, userId, classIds);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FavoriteClass>>> getFavoriteClasses(String token, int userId) {
        return new NetworkBoundResource<List<FavoriteClass>, FavoriteClassResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteClassResponse item) {
                // Same replace rule as favourite locations: null data leaves the cache alone, and
                // any non-null list replaces this user's rows after each item is stamped with
                // userId.
                List<FavoriteClass> classes = item.getData();
                if (classes != null) {
                    for (FavoriteClass favoriteClass : classes) {
                        favoriteClass.setUserId(userId);
                    }
                    AppAdapter.database().favoriteClassDao().clearTable(userId);
                    AppAdapter.database().favoriteClassDao().saveFavoriteClasses(classes);
                }
            }

            @Override
            protected boolean shouldFetch(List<FavoriteClass> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<FavoriteClass>> loadFromDb() {
                // Reads only this user's rows, the ones saveCallResult stamped with the same
                // userId.
                return AppAdapter.database().favoriteClassDao().getFavoriteClasses(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteClassResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().getFavoriteClasses(token, userId);
            }
        }.asLiveData();
    }
}
