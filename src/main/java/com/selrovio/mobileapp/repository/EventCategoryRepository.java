/*
 * Keeps a local copy of the event categories and serves it as a Resource stream.
 * NetworkBoundResource drives it: loadFromDb reads every stored category, shouldFetch asks for the
 * server whenever the network is reachable, and saveCallResult replaces the stored set with the
 * server's list.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCategoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class EventCategoryRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<EventCategory>>> loadEventCategories(String authToken) {
        return new NetworkBoundResource<List<EventCategory>, EventCategoryResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventCategoryResponse item) {
                // Clearing first makes the table hold only the latest response, so categories
                // removed on the server disappear locally; saving before clearing would delete the
                // new rows.
                AppAdapter.database().categoryDao().clearTable();
                AppAdapter.database().categoryDao().saveCategories(item.getData());
            }

            @Override
            protected boolean shouldFetch(List<EventCategory> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<EventCategory>> loadFromDb() {
                return AppAdapter.database().categoryDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventCategoryResponse>> createCall() {
                return AppAdapter.serverApi().getEventCategoryList(authToken);
            }
        }.asLiveData();
    }
}
