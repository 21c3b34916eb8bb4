/*
 * Provides recent participants through NetworkBoundResource, using the mRecentParticipants field
 * as an in-memory cache in place of a database. It also offers a plain participant search through
 * NetworkResource. The recent list is fetched only while the network is available and the cache is
 * empty; after that, calls serve the cached list until clearRecentParticipants resets it. The
 * cache is shared by every call on one repository instance.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.context;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.response.RecentParticipantsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class ParticipantsRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Written on the disk IO executor by saveCallResult and read on the main thread by loadFromDb
     * and shouldFetch; null means nothing is cached.
     */
    private List<ReservationRecentParticipant> mRecentParticipants;

    public LiveData<Resource<List<ReservationRecentParticipant>>> getRecentParticipants(
            final String token, final Integer userId, final Integer serviceId) {
        return new NetworkBoundResource<List<ReservationRecentParticipant>, RecentParticipantsResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull RecentParticipantsResponse item) {
                mRecentParticipants = item.getData();
            }

            @Override
            protected boolean shouldFetch(@Nullable List<ReservationRecentParticipant> data) {
                // The data argument is ignored; the decision rests only on connectivity and the
                // field. When the field is already set, no request is made and the cached list is
                // emitted as success.
                return NetworkUtil.isNetworkAvailable(context()) && mRecentParticipants == null;
            }

            @NonNull
            @Override
            protected LiveData<List<ReservationRecentParticipant>> loadFromDb() {
                // A new LiveData whose value is set at once, so its first emission reflects the
                // cache as it stands now. After a successful fetch, NetworkBoundResource calls
                // this again to pick up the saved list.
                MutableLiveData<List<ReservationRecentParticipant>> list = new MutableLiveData<>();
                list.setValue(mRecentParticipants);
                return list;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<RecentParticipantsResponse>> createCall() {
                return serverApi().getRecentParticipants(token, userId, serviceId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<SearchParticipantResponse>> searchParticipants(final String token, String term) {
        return new NetworkResource<SearchParticipantResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull SearchParticipantResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchParticipantResponse>> createCall() {
                return serverApi().searchParticipants(
                        term,
                        token
                );
            }
        }.asLiveData();
    }

    /**
     * Clears the recent participants cache
     */
    public void clearRecentParticipants() {
        mRecentParticipants = null;
    }
}
