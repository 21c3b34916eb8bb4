/*
 * Fetches the menu items for a user through a NetworkResource and writes the returned data into
 * preferences, with no progress indicator.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class MenuItemsRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Returns the request's resource stream; auth is passed to the API exactly as given, with no
     * "Bearer " prefix added, unlike the notification and package requests here.
     */
    public LiveData<Resource<MenuItemsResponse>> loadMenuItems(String auth, int userId) {
        return new NetworkResource<MenuItemsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull MenuItemsResponse item) {
                // Only the data field of the response is kept, and it overwrites whatever menu
                // items preferences already hold.
                prefs().setMenuItems(item.getData());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<MenuItemsResponse>> createCall() {
                return serverApi().getMenuItems(2, userId, auth);
            }
        }.asLiveData();
    }
}
