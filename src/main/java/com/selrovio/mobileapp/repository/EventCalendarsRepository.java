/*
 * Keeps a local copy of the event calendars and serves it as a Resource stream.
 * NetworkBoundResource drives it: loadFromDb reads all stored calendars, shouldFetch asks for the
 * server whenever the network is reachable, and saveCallResult replaces the stored set with the
 * server's list.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class EventCalendarsRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<EventCalendars>>> loadEventCalendars(String authToken) {
        return new NetworkBoundResource<List<EventCalendars>, EventCalendarResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventCalendarResponse item) {
                // Clearing before saving makes the table mirror the latest response, so calendars
                // dropped on the server vanish locally; reversing the two calls would wipe the
                // fresh data. Calendars are stored through the category DAO.
                AppAdapter.database().categoryDao().clearCalendarTable();
                AppAdapter.database().categoryDao().saveCalendars(item.getData());
            }

            @Override
            protected boolean shouldFetch(List<EventCalendars> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<EventCalendars>> loadFromDb() {
                return AppAdapter.database().categoryDao().getAllCalendars();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventCalendarResponse>> createCall() {
                return AppAdapter.serverApi().getEventCalenderList(authToken);
            }
        }.asLiveData();
    }
}
