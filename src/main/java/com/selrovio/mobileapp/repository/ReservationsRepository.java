/*
 * Wraps reservation-related server calls and local database storage, and hands results to callers
 * as LiveData. Most public methods build an anonymous NetworkResource whose createCall issues one
 * server request and whose saveCallResult is empty. getReservationsFilter instead uses a
 * NetworkBoundResource that caches the filter catalogue in the database, and
 * getReservationInfoOnHomeScreen overwrites cached home-screen info. A second group saves,
 * restores and deletes the user's search filter: choices are reduced to ids and stored as a
 * SavedFilter with participants, then rebuilt by matching those ids against a freshly loaded
 * ReservationFilter. That database work runs on the network executor, and each result is posted
 * back through the main-thread executor.
 */
package com.selrovio.mobileapp.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.ReservationsFilterSettings;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ReservationFilterResponse;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds no cached data of its own; each call returns a new LiveData, so observers of one call see
 * nothing emitted by another.
 */
public class ReservationsRepository {

    /**
     * Shared by every request wrapper and by the filter save, load and delete tasks; networkIO
     * runs the blocking database work and mainThread delivers values to LiveData.
     */
    private final AppExecutors appExecutors;

    /**
     * Builds its own AppExecutors, so callers need to supply no collaborators.
     */
    public ReservationsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Serves the reservation filter catalogue from the database and writes each server response
     * into the filter, resource type, resource, location and service location tables, so observers
     * see whatever was last stored.
     */
    public LiveData<Resource<ReservationFilter>> getReservationsFilter(String token) {
        return new NetworkBoundResource<ReservationFilter, ReservationFilterResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ReservationFilterResponse reservationFilterResponse) {
                // A response without data leaves the cached catalogue untouched, so the previous
                // filter stays available after an empty reply.
                if (reservationFilterResponse.getData() != null) {
                    // clearTable runs before the new filter is saved; each child list after it is
                    // written only when the response includes it, so a null list is simply not
                    // written.
                    AppAdapter.database().reservationsDao().clearTable();
                    AppAdapter.database().reservationsDao().saveReservationFilter(reservationFilterResponse.getData());
                    if (reservationFilterResponse.getData().getResourceTypes() != null)
                        AppAdapter.database().reservationsDao().saveReservationFilterResourceType(reservationFilterResponse.getData().getResourceTypes());
                    if (reservationFilterResponse.getData().getResources() != null)
                        AppAdapter.database().reservationsDao().saveReservationFilterResources(reservationFilterResponse.getData().getResources());
                    if (reservationFilterResponse.getData().getLocations() != null)
                        AppAdapter.database().reservationsDao().saveReservationFilterLocation(reservationFilterResponse.getData().getLocations());
                    if (reservationFilterResponse.getData().getServiceLocations() != null)
                        AppAdapter.database().reservationsDao().saveReservationFilterServiceLocations(reservationFilterResponse.getData().getServiceLocations());
                }
            }

            // The cached value plays no part in the decision: a fetch is wanted whenever
            // NetworkUtil reports a connection, and never while offline.
            @Override
            protected boolean shouldFetch(@Nullable ReservationFilter data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            // This DAO LiveData is the source whose values observers receive, which is why
            // saveCallResult writes into the same tables it reads.
            @NonNull
            @Override
            protected LiveData<ReservationFilter> loadFromDb() {
                return AppAdapter.database().reservationsDao().getReservationFilter();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReservationFilterResponse>> createCall() {
                // The token is passed through exactly as the caller gave it; nothing here reads it
                // from prefs.
                return AppAdapter.serverApi().getReservationFilter(token);
            }
        }.asLiveData();
    }

    /**
     * Search request with every filter dimension passed straight to the server; nothing is cached
     * because saveCallResult is empty, so the result reaches the caller only through the returned
     * LiveData.
     */
    public LiveData<Resource<SearchReservationsResponse>> getSearchedReservations(Integer serviceId, List<Integer> locationIds, List<Integer> serviceLocationIds,
                                                                                  List<Integer> roomTypeIds, List<Integer> specificRoomIds, Integer ballMachine,
                                                                                  String date, Integer duration, String startTimeFrom, String startTimeTo,
                                                                                  Integer host, List<Integer> participantsIds, List<String> participantsNames) {
        return new NetworkResource<SearchReservationsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SearchReservationsResponse searchReservationsResponse) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchReservationsResponse>> createCall() {
                // The token is read from prefs when createCall runs, not taken as a parameter, so
                // it is whatever token is stored at request time. ballMachine travels as an
                // Integer here, while the saved filter keeps it as a Boolean.
                return AppAdapter.serverApi().searchReservations(AppAdapter.prefs().getToken(), serviceId, locationIds, serviceLocationIds,
                        roomTypeIds, specificRoomIds, ballMachine, date, duration, startTimeFrom, startTimeTo, host, participantsIds, participantsNames);
            }

            // Returns null while shouldShowProgress is true; how null differs from the empty
            // string used by the details and reserve requests is decided inside NetworkResource.
            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Fetches details for one candidate slot, identified by service location, resource, resource
     * type, date, start time and duration, plus host and participants; the response is not stored.
     */
    public LiveData<Resource<ReservationDetailsResponse>> getReservationDetails(String token, Integer serviceLocationId, Integer resourceId,
                                                                                Integer resourceTypeId, Integer ballMachine, String date,
                                                                                String startTime, Integer duration, Integer host,
                                                                                List<Integer> participantsIds, List<String> participantsNames) {
        return new NetworkResource<ReservationDetailsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ReservationDetailsResponse reservationDetailsResponse) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReservationDetailsResponse>> createCall() {
                return AppAdapter.serverApi().getReservationDetails(token, serviceLocationId, resourceId, resourceTypeId,
                        ballMachine, date, startTime, duration, host, participantsIds, participantsNames);
            }

            @NotNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Takes the same arguments as getReservationDetails and sends them to the reserve endpoint, so
     * a caller can request details and then book the same slot with identical values. The
     * BaseResponse is only handed back, not saved.
     */
    public LiveData<Resource<BaseResponse>> reserve(String token, Integer serviceLocationId, Integer resourceId,
                                                            Integer resourceTypeId, Integer ballMachine, String date,
                                                            String startTime, Integer duration, Integer host,
                                                            List<Integer> participantsIds, List<String> participantsNames) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse baseResponse) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().reserve(token, serviceLocationId, resourceId, resourceTypeId,
                        ballMachine, date, startTime, duration, host, participantsIds, participantsNames);
            }

            @NotNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Loads the information shown before cancelling the event with the given id, using the
     * caller-supplied token; nothing is written locally.
     */
    public LiveData<Resource<CancelReservationInfoResponse>> getCancelReservationDetails(String token, Integer eventId) {
        return new NetworkResource<CancelReservationInfoResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CancelReservationInfoResponse cancelReservationInfoResponse) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelReservationInfoResponse>> createCall() {
                return AppAdapter.serverApi().getCancelReservationInfo(token, eventId);
            }

            @NotNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }
    /**
     * Childcare variant of the cancel-info request; it takes no token parameter and builds the
     * authorisation value itself.
     */
    public LiveData<Resource<CancelChildcareReserveInfoResponse>> getCancelChildcareReservationDetails(Integer eventId) {
        return new NetworkResource<CancelChildcareReserveInfoResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CancelChildcareReserveInfoResponse cancelReservationInfoResponse) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelChildcareReserveInfoResponse>> createCall() {
                // The value is "Bearer " followed by the stored access token, read when the call
                // is created; getBearerData() must return non-null data at that point, otherwise a
                // NullPointerException is thrown before any request is sent.
                return AppAdapter.serverApi().getCancelChildcareReservationInfo("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), eventId);
            }

            @NotNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }


    /**
     * Cancels the event with the given id using the caller's token; the response is only returned,
     * and no database row is changed here.
     */
    public LiveData<Resource<CancelReservationResponse>> cancelReservation(String token, Integer eventId) {
        return new NetworkResource<CancelReservationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CancelReservationResponse cancelReservationResponse) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelReservationResponse>> createCall() {
                return AppAdapter.serverApi().cancelReservation(token, eventId);
            }

            @NotNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }
    /**
     * Childcare cancellation, authorised the same way as getCancelChildcareReservationDetails,
     * with the bearer token read from prefs at call time.
     */
    public LiveData<Resource<CancelChildcareReservationResponse>> cancelChildcareReservation(Integer eventId) {
        return new NetworkResource<CancelChildcareReservationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CancelChildcareReservationResponse response) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelChildcareReservationResponse>> createCall() {
                return AppAdapter.serverApi().cancelChildcareReservation("Bearer "+AppAdapter.prefs().getBearerData().getAccess_token(), eventId);
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Stores the current filter choices asynchronously. Every argument may be null. The returned
     * LiveData receives an empty string once the database insert has finished, so observers can
     * wait on it before reading the filter back.
     */
    public LiveData<Object> saveReservationsFilter(@Nullable ReservationService reservationService,
                                                   @Nullable List<ReservationLocation> chosenLocations,
                                                   @Nullable ReservationDuration duration,
                                                   @Nullable ReservationHost host,
                                                   @Nullable List<ReservationParticipant> participants,
                                                   @Nullable List<ReservationResourceType> resourceType,
                                                   @Nullable List<ReservationServiceLocation> serviceLocation,
                                                   @Nullable List<ReservationResource> specificResource,
                                                   @Nullable Boolean ballMachine,
                                                   @Nullable String intervalStart,
                                                   @Nullable String intervalEnd) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        // The runnable takes its arguments in a different order from this method's parameters,
        // with duration and host ahead of chosenLocations, so any change here must follow the
        // runnable's constructor order.
        appExecutors.networkIO().execute(new ReservationsRepositorySaveFilterRunnable(this, reservationService, duration, host,
                chosenLocations, resourceType, serviceLocation, specificResource, ballMachine, intervalStart, intervalEnd,
                participants, data));
        return data;
    }

    /** The work of saveReservationsFilter, run on the network executor through ReservationsRepositorySaveFilterRunnable. */
    void saveReservationsFilter(ReservationService reservationService, ReservationDuration duration, ReservationHost host,
            List<ReservationLocation> chosenLocations, List<ReservationResourceType> resourceType,
            List<ReservationServiceLocation> serviceLocation, List<ReservationResource> specificResource, Boolean ballMachine,
            String intervalStart, String intervalEnd, List<ReservationParticipant> participants, MutableLiveData<Object> data) {
            SavedFilterWithParticipants savedFilterWithParticipants;

            // Only ids and the duration's value and name are stored, not the objects themselves;
            // loadReservationsFilter rebuilds the objects by matching these values against a
            // ReservationFilter.
            Integer serviceId = reservationService != null ? reservationService.getId() : null;
            Integer durationValue = duration != null ? duration.getValue() : null;
            String durationName = duration != null ? duration.getName() : null;
            Integer hostId = host != null ? host.getId() : null;

            // The key is always 1L, so every save writes the same SavedFilter key; what happens to
            // an older row with that key depends on the DAO's insert.
            SavedFilter savedFilter = new SavedFilter(1L,
                    serviceId,
                    getLocationsIds(chosenLocations),
                    durationValue,
                    durationName,
                    hostId,
                    getRoomTypeIds(resourceType),
                    getServiceLocationIds(serviceLocation),
                    getSpecificRoomIds(specificResource),
                    ballMachine,
                    intervalStart,
                    intervalEnd);

            // A null participant list stays null instead of becoming empty, which matches how the
            // id helpers treat null input.
            List<SavedParticipant> savedParticipantList = null;
            if (participants != null) {
                // Each participant is converted with toSavedParticipant, keeping the caller's
                // order.
                savedParticipantList = new ArrayList<>(participants.size());
                for (ReservationParticipant participant : participants) {
                    savedParticipantList.add(participant.toSavedParticipant());
                }
            }

            savedFilterWithParticipants = new SavedFilterWithParticipants(savedFilter, savedParticipantList);
            // The insert is blocking database work, which is why this method runs on the network
            // executor rather than on the caller's thread.
            AppAdapter.database().savedFilterWithParticipantsDao().insert(savedFilterWithParticipants);

            // setValue must be called on the main thread, so the completion signal is posted
            // through mainThread; the empty string is only a marker and carries no data.
            appExecutors.mainThread().execute(() -> data.setValue(""));
    }

    /**
     * Rebuilds filter settings from the saved ids by picking, from the given ReservationFilter,
     * the entries whose ids were saved; saved ids that no longer appear in the catalogue are
     * dropped without notice. The LiveData receives null when no filter is saved or
     * reservationFilter is null.
     */
    public LiveData<ReservationsFilterSettings> loadReservationsFilter(@Nullable ReservationFilter reservationFilter) {
        MutableLiveData<ReservationsFilterSettings> data = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            SavedFilterWithParticipants savedFilterWithParticipants;
            ReservationsFilterSettings reservationsFilterSettings = new ReservationsFilterSettings();
            List<SavedFilterWithParticipants> savedFilterWithParticipantsList = AppAdapter.database().savedFilterWithParticipantsDao().getSavedFilterWithParticipantsTemp();
            // Only the first returned row is used; save always writes key 1L.
            savedFilterWithParticipants = savedFilterWithParticipantsList.size() != 0 ? savedFilterWithParticipantsList.get(0) : null;
            // Without a catalogue there is nothing to match saved ids against, so a saved filter
            // with a null reservationFilter is treated the same as having no saved filter.
            if (savedFilterWithParticipants == null || reservationFilter == null) {
                appExecutors.mainThread().execute(() -> data.setValue(null));
                return;
            }

            SavedFilter savedFilter = savedFilterWithParticipants.getSavedFilter();
            List<SavedParticipant> savedParticipants = savedFilterWithParticipants.getSavedParticipants();

            List<ReservationService> reservationServices = reservationFilter.getServices();
            ReservationService reservationService = null;
            // A null saved service id selects no service; otherwise a service whose id equals the
            // saved id is chosen, and with no break a later match replaces an earlier one.
            if (reservationServices != null && reservationServices.size() != 0) {
                for (ReservationService savedReservationService : reservationServices) {
                    if (savedFilter.getServiceId() != null) {
                        if (savedReservationService.getId() == savedFilter.getServiceId())
                            reservationService = savedReservationService;
                    }
                }
            }
            reservationsFilterSettings.setReservationService(reservationService);

            List<Integer> savedChosenLocationIds = savedFilter.getLocationIds();
            List<ReservationLocation> allLocations = reservationFilter.getLocations();
            if (savedChosenLocationIds != null && savedChosenLocationIds.size() != 0 && allLocations != null && allLocations.size() != 0) {
                List<ReservationLocation> chosenLocations = new ArrayList<>();
                for (ReservationLocation location : allLocations) {
                    // A location is kept only if its id was saved and it belongs to the saved
                    // service; Objects.equals also counts two nulls as a match. Example: saved ids
                    // [3, 7] with service 2, where location 3 is on service 2 and location 7 on
                    // service 5, restores only location 3.
                    if (savedChosenLocationIds.contains(location.getId()) && Objects.equals(savedFilter.getServiceId(), location.getServiceId()))
                        chosenLocations.add(location);
                }
                reservationsFilterSettings.setChosenLocations(chosenLocations);
            }

            // Prefer the service's durations, then fall back to those of the chosen locations
            Integer durationValue = savedFilter.getDurationId();
            String durationName = savedFilter.getDurationName();
            // Duration is restored only when one was saved, and both value and name must agree, so
            // a catalogue duration with the same value but a different name is not chosen.
            if (allLocations != null && durationValue != null) {
                List<ReservationDuration> availableDurations = reservationsFilterSettings.getReservationService() != null
                        ? reservationsFilterSettings.getReservationService().getDurations()
                        : new ArrayList<>();
                for (ReservationDuration reservationDuration : availableDurations) {
                    if (durationValue.equals(reservationDuration.getValue()) && TextUtils.equals(durationName, reservationDuration.getName())) {
                        reservationsFilterSettings.setDuration(reservationDuration);
                        break;
                    }
                }

                // The fallback gathers durations from every restored chosen location, in location
                // order, and takes the first match, so it relies on the location step above having
                // set chosenLocations.
                if (reservationsFilterSettings.getDuration() == null) {
                    List<ReservationDuration> allDurations = new ArrayList<>();
                    for (ReservationLocation location : reservationsFilterSettings.getChosenLocations()) {
                        allDurations.addAll(location.getDurations());
                    }

                    for (ReservationDuration reservationDuration : allDurations) {
                        if (durationValue.equals(reservationDuration.getValue()) && TextUtils.equals(durationName, reservationDuration.getName())) {
                            reservationsFilterSettings.setDuration(reservationDuration);
                            break;
                        }
                    }
                }
            }

            // The host is matched by id and the first match wins; a saved host missing from the
            // catalogue leaves the host unset.
            Integer hostId = savedFilter.getHostId();
            List<ReservationHost> hosts = reservationFilter.getHosts();
            if (hostId != null && hosts != null && !hosts.isEmpty()) {
                for (ReservationHost host : hosts) {
                    if (host.getId() == hostId) {
                        reservationsFilterSettings.setHost(host);
                        break;
                    }
                }
            }

            // Participants are rebuilt from the stored records rather than matched against the
            // catalogue, so they come back even if the catalogue has changed.
            if (savedParticipants != null && savedParticipants.size() != 0) {
                ArrayList<ReservationParticipant> participants = new ArrayList<>();
                for (SavedParticipant savedParticipant : savedParticipants) {
                    participants.add(new ReservationParticipant(savedParticipant));
                }
                reservationsFilterSettings.setParticipants(participants);
            }

            // Resource types, service locations and specific resources follow one pattern: keep
            // each catalogue entry whose id appears in the saved list, in catalogue order. Unlike
            // locations, they are not tied to the saved service. A null or empty saved list leaves
            // that setting untouched.
            List<Integer> savedChosenRoomTypeIds = savedFilter.getRoomTypeIds();
            List<ReservationResourceType> allRoomTypes = reservationFilter.getResourceTypes();
            if (savedChosenRoomTypeIds != null && savedChosenRoomTypeIds.size() != 0 && allRoomTypes != null && allRoomTypes.size() != 0) {
                List<ReservationResourceType> chosenRoomTypes = new ArrayList<>();
                for (ReservationResourceType roomType : allRoomTypes) {
                    if (savedChosenRoomTypeIds.contains(roomType.getId()))
                        chosenRoomTypes.add(roomType);
                }
                reservationsFilterSettings.setResourceTypes(chosenRoomTypes);
            }

            // Service location ids saved by getServiceLocationIds are matched here against
            // getServiceLocations().
            List<Integer> savedChosenLocationServiceIds = savedFilter.getServiceLocationIds();
            List<ReservationServiceLocation> allServicesLocations = reservationFilter.getServiceLocations();
            if (savedChosenLocationServiceIds != null && savedChosenLocationServiceIds.size() != 0 && allServicesLocations != null && allServicesLocations.size() != 0) {
                List<ReservationServiceLocation> chosenServicesLocations = new ArrayList<>();
                for (ReservationServiceLocation serviceLocation : allServicesLocations) {
                    if (savedChosenLocationServiceIds.contains(serviceLocation.getId()))
                        chosenServicesLocations.add(serviceLocation);
                }
                reservationsFilterSettings.setServiceLocations(chosenServicesLocations);
            }

            // Specific resource ids saved by getSpecificRoomIds are matched here against
            // getResources().
            List<Integer> savedChosenSpecificRoomIds = savedFilter.getSpecificRoomIds();
            List<ReservationResource> allSpecificRooms = reservationFilter.getResources();
            if (savedChosenSpecificRoomIds != null && savedChosenSpecificRoomIds.size() != 0
                    && allSpecificRooms != null && allSpecificRooms.size() != 0) {
                List<ReservationResource> chosenSpecificRooms = new ArrayList<>();
                for (ReservationResource specificRoom : allSpecificRooms) {
                    if (savedChosenSpecificRoomIds.contains(specificRoom.getId()
                            ))
                        chosenSpecificRooms.add(specificRoom);
                }
                reservationsFilterSettings.setSpecificResources(chosenSpecificRooms);
            }

            // ballMachine and the interval bounds are copied only when stored, so a null keeps
            // whatever value ReservationsFilterSettings starts with.
            Boolean ballMachine = savedFilter.getBallMachine();
            if (ballMachine != null)
                reservationsFilterSettings.setBallMachineSelected(ballMachine);

            String intervalStart = savedFilter.getIntervalStart();
            if (intervalStart != null)
                reservationsFilterSettings.setIntervalStart(intervalStart);

            String intervalEnd = savedFilter.getIntervalEnd();
            if (intervalEnd != null)
                reservationsFilterSettings.setIntervalEnd(intervalEnd);

            // The settings are built entirely on the background thread and handed over in one
            // setValue, so observers never see a half-filled object.
            appExecutors.mainThread().execute(() -> data.setValue(reservationsFilterSettings));
        });

        return data;
    }

    /**
     * Removes the saved filter. The LiveData gets a new Object after a deletion and null when
     * nothing was saved, so callers can tell the two cases apart.
     */
    public LiveData<Object> deleteReservationsFilter() {
        MutableLiveData<Object> data = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            SavedFilterWithParticipants savedFilterWithParticipants;
            List<SavedFilterWithParticipants> savedFilterWithParticipantsList = AppAdapter.database().savedFilterWithParticipantsDao().getSavedFilterWithParticipantsTemp();
            // Uses the same first-row lookup as loadReservationsFilter, so the deleted row is the
            // one that would have been loaded.
            savedFilterWithParticipants = savedFilterWithParticipantsList.size() != 0 ? savedFilterWithParticipantsList.get(0) : null;

            if (savedFilterWithParticipants != null) {
                AppAdapter.database().savedFilterWithParticipantsDao().delete(savedFilterWithParticipants);
                appExecutors.mainThread().execute(() -> data.setValue(new Object()));
            } else
                appExecutors.mainThread().execute(() -> data.setValue(null));
        });
        return data;
    }

    /**
     * Maps locations to their ids in list order; for example, locations with ids 3 and 7 give [3,
     * 7]. Null input gives null and an empty list gives an empty list, which keeps an unset choice
     * distinct from an empty one once stored.
     */
    private List<Integer> getLocationsIds(List<ReservationLocation> locations) {
        List<Integer> locationsIds = null;
        if (locations != null) {
            locationsIds = new ArrayList<>(locations.size());
            for (ReservationLocation location : locations) {
                locationsIds.add(location.getId());
            }
        }
        return locationsIds;
    }

    /**
     * Same mapping as getLocationsIds, applied to resource types; null in gives null out.
     */
    private List<Integer> getRoomTypeIds(List<ReservationResourceType> roomTypes) {
        List<Integer> roomTypeIds = null;
        if (roomTypes != null) {
            roomTypeIds = new ArrayList<>(roomTypes.size());
            for (ReservationResourceType roomType : roomTypes) {
                roomTypeIds.add(roomType.getId());
            }
        }
        return roomTypeIds;
    }

    /**
     * Same mapping for service locations; loadReservationsFilter later matches these ids against
     * getServiceLocations().
     */
    private List<Integer> getServiceLocationIds(List<ReservationServiceLocation> locationServices) {
        List<Integer> serviceLocationsIds = null;
        if (locationServices != null) {
            serviceLocationsIds = new ArrayList<>(locationServices.size());
            for (ReservationServiceLocation service : locationServices) {
                serviceLocationsIds.add(service.getId());
            }
        }
        return serviceLocationsIds;
    }

    /**
     * Same mapping for specific resources; the result is stored as the filter's specificRoomIds.
     */
    private List<Integer> getSpecificRoomIds(List<ReservationResource> reservationResources) {
        List<Integer> reservationResourceIds = null;
        if (reservationResources != null) {
            reservationResourceIds = new ArrayList<>(reservationResources.size());
            for (ReservationResource reservationsResource : reservationResources) {
                reservationResourceIds.add(reservationsResource.getId());
            }
        }
        return reservationResourceIds;
    }

    /**
     * Fetches reservation info for the home screen and replaces the cached copy with it. The
     * server call takes its arguments in the order startDate, serviceId, isEmployee, bearer, which
     * differs from this method's parameter order.
     */
    public LiveData<Resource<ReservationInfoResponseOnHome>> getReservationInfoOnHomeScreen(String startDate, Integer serviceId, String bearer, int isEmployee) {
        return new NetworkResource<ReservationInfoResponseOnHome>(appExecutors) {

            @Override
            protected void saveCallResult(ReservationInfoResponseOnHome item) {

                // Clearing first means the table holds only the data of the latest response.
                AppAdapter.database().reservationsDao().clearReservationInfo();
                AppAdapter.database().reservationsDao().saveReservationInfoOnHome(item.getData());
            }

            @Override
            protected LiveData<ApiResponse<ReservationInfoResponseOnHome>> createCall() {
                return AppAdapter.serverApi().getReservationInfoOnHome(startDate, serviceId, isEmployee, bearer);
            }

            @Override
            protected String getProgressMessage() {
                // This is the only request in this class with a non-empty progress text; the
                // others return null or an empty string.
                return "Loading...";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Sends the same search parameters as getSearchedReservations to the wait-list confirmation
     * endpoint, with the token read from prefs when the call is created; the response is only
     * returned, not stored.
     */
    public LiveData<Resource<ResourceWaitListResponse>> callResourceWaitListConfirmationAPI(Integer serviceId,
                                                                                             List<Integer> locationIds,
                                                                                             List<Integer> serviceLocationIds,
                                                                                             List<Integer> roomTypeIds,
                                                                                             List<Integer> specificRoomIds,
                                                                                             Integer ballMachine,
                                                                                             String date,
                                                                                             Integer duration,
                                                                                             String startTimeFrom,
                                                                                             String startTimeTo,
                                                                                             Integer host,
                                                                                             List<Integer> participantsIds,
                                                                                             List<String> participantsNames) {
        return new NetworkResource<ResourceWaitListResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<ResourceWaitListResponse>> createCall() {
                return AppAdapter.serverApi().callResourceWaitListConfirmationAPI(AppAdapter.prefs().getToken(), serviceId, locationIds, serviceLocationIds,
                        roomTypeIds, specificRoomIds, ballMachine, date, duration, startTimeFrom, startTimeTo, host, participantsIds, participantsNames);
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull ResourceWaitListResponse resourceWaitListResponse) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }
}
