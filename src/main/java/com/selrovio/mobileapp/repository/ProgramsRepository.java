/*
 * Fetches program data from the server, either through NetworkResource for one-shot requests or
 * through NetworkBoundResource where a cached copy is read from programDao and refreshed when a
 * network is available. Every method shares the repository's single AppExecutors. getPrograms also
 * remaps its result so callers receive the bare list instead of the response wrapper. Replies for
 * listings, searches, program info and class lists are saved through programDao; participant and
 * registration replies are not stored.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class ProgramsRepository {
    /**
     * Shared by every resource built in this repository instance.
     */
    private final AppExecutors appExecutors;

    public ProgramsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Returns the program list for a location and category, unwrapping ProgramsResponse so
     * observers see List<Program> directly.
     */
    public LiveData<Resource<List<Program>>> getPrograms(String token, Integer locationId, Integer categoryId) {
        LiveData<Resource<ProgramsResponse>> resourceLiveData = new NetworkResource<ProgramsResponse>(appExecutors) {

            @Override
            protected boolean shouldShowProgress() {
                // Returns false, unlike most requests here, so loading this list does not ask for
                // a progress indicator.
                return false;
            }

            @Override
            protected void saveCallResult(@NonNull ProgramsResponse item) {
                // Stores the list from the reply through programDao before the data is handed on.
                AppAdapter.database().programDao().savePrograms(item.getData());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramsResponse>> createCall() {
                return AppAdapter.serverApi().getPrograms(token, locationId, categoryId);
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();

        // Transformations.map re-emits every Resource from the source with its payload swapped;
        // for example a SUCCESS carrying a ProgramsResponse of three programs becomes a SUCCESS
        // carrying that list of three.
        return Transformations.map(resourceLiveData, input -> {
            switch (input.status) {
                case LOADING:
                    // LOADING and ERROR keep their message, and the status stays the same.
                    return Resource.loading(input.progressMessage);

                case SUCCESS:
                    return Resource.success(input.data.getData());

                case ERROR:
                    return Resource.error(input.errorMessage);
            }

            // Reached only when the status matches none of the three cases; observers then receive
            // null.
            return null;
        });
    }

    /**
     * locationsIds is varargs, so callers may pass any number of location ids, including none, and
     * the array goes to the API as given.
     */
    public LiveData<Resource<ProgramSearchResponse>> searchPrograms(String token, Integer categoryId, Integer age,
                                                                    Integer instructorId, Integer programId, Integer... locationsIds) {
        return new NetworkResource<ProgramSearchResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ProgramSearchResponse item) {
                // Search results are stored separately from the plain listing, through
                // saveProgramsSearched.
                AppAdapter.database().programDao().saveProgramsSearched(item.getData());
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                // The progress text comes from string resources, so it follows the device locale.
                return AppAdapter.resources().getString(R.string.searching_for_programs);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramSearchResponse>> createCall() {
                return AppAdapter.serverApi().searchPrograms(token, categoryId, age, instructorId, programId, locationsIds);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Reads the cached ProgramInfo for programId and, when shouldFetch allows, loads it again from
     * the server and saves it through programDao.
     */
    public LiveData<Resource<ProgramInfo>> getProgramInfo(String token, Integer programId) {
        return new NetworkBoundResource<ProgramInfo, ProgramInfoResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ProgramInfoResponse item) {
                AppAdapter.database().programDao().saveProgramInfo(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable ProgramInfo data) {
                // The cached value is ignored: the answer depends only on whether a network is
                // available when this is checked, so every online call triggers a request and
                // offline calls rely on the cache.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<ProgramInfo> loadFromDb() {
                // Looks up by programId; this must match the id of the ProgramInfo stored by
                // saveProgramInfo for the cached row to be found.
                return AppAdapter.database().programDao().findProgramInfoById(programId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramInfoResponse>> createCall() {
                return AppAdapter.serverApi().getProgramInfo(token, programId);
            }
        }.asLiveData();
    }

    /**
     * Participants are fetched fresh on every call and not stored locally.
     */
    public LiveData<Resource<EventParticipantResponse>> getProgramParticipants(String token, Integer programId) {
        return new NetworkResource<EventParticipantResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventParticipantResponse>> createCall() {
                return AppAdapter.serverApi().getProgramParticipants(token, programId);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull EventParticipantResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Register members for program.
     *
     * @param token - user's token;
     * @param programId - program id;
     * @param usersId - specified members id;
     * @param paymentOption - payment method;
     * @param creditCardId - credit card id;
     * @param shiftId - shift id;
     * @param googlePayToken - Google Pay token;
     * @param cardConnectToken - CardConnect token;
     *
     * @return LiveData of Resource.
     */
    public LiveData<Resource<BaseResponse>> registerForProgram(String token, Integer programId, List<Integer> usersId,
                                                               String paymentOption, Integer creditCardId, String shiftId,
                                                               String googlePayToken, String cardConnectToken) {
        // Sends the chosen payment details as given; which of creditCardId, googlePayToken or
        // cardConnectToken is used is left to the server.
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().registerForProgram(token, programId, usersId, paymentOption, creditCardId,
                        shiftId, googlePayToken, cardConnectToken);
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                // Returns null, unlike the empty string used by the other NetworkResource requests
                // here, which is why this override is marked @Nullable.
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ProgramClassList>> getProgramClassList(String token, Integer programId) {
        return new NetworkBoundResource<ProgramClassList, ProgramClassListResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ProgramClassListResponse item) {
                // The reply holds only the classes, so they are wrapped in a ProgramClassList
                // keyed by programId; without setItemId, findProgramClassListById(programId) in
                // loadFromDb would not find the saved row.
                ProgramClassList list = new ProgramClassList();
                list.setItemId(programId);
                list.setClasses(item.getData());

                AppAdapter.database().programDao().saveProgramClassList(list);
            }

            @Override
            protected boolean shouldFetch(@Nullable ProgramClassList data) {
                // Uses the same rule as getProgramInfo: fetch whenever a network is available,
                // whatever is cached.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<ProgramClassList> loadFromDb() {
                return AppAdapter.database().programDao().findProgramClassListById(programId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramClassListResponse>> createCall() {
                return AppAdapter.serverApi().getProgramClassList(token, programId);
            }
        }.asLiveData();
    }

    /**
     * Calls the same endpoint as getProgramInfo and saves the result the same way, but through
     * NetworkResource, so the raw ProgramInfoResponse is returned and the database is never read.
     */
    public LiveData<Resource<ProgramInfoResponse>> getProgramInfoForUnitTesting(String token, Integer programId) {
        return new NetworkResource<ProgramInfoResponse>(appExecutors) {

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull ProgramInfoResponse item) {
                AppAdapter.database().programDao().saveProgramInfo(item.getData());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramInfoResponse>> createCall() {
                return AppAdapter.serverApi().getProgramInfo(token, programId);
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
