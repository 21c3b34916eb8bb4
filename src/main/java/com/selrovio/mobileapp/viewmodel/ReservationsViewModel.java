/*
 * Holds a reservation search screen's state as LiveData and derives the options a user can pick
 * from a ReservationFilter. While observed, setting the filter starts a cascade. A lone service is
 * chosen at once, the chosen service narrows locations and hosts, and the chosen locations narrow
 * durations, resource types, service locations, specific resources, player limits and which
 * advanced options appear. Chosen values feed the search, wait-list and save-filter calls, while
 * clicked values only refine the resource list and the ball-machine toggle. Request methods attach
 * each LiveData from ReservationsRepository to a result mediator until it reports success or
 * error, and separate sources flag when choices drift from the saved filter.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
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
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ReservationsRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReservationsViewModel extends ViewModel {

    /**
     * The server date pattern is a four-digit year, then a two-digit month and day, all separated
     * by hyphens. The English locale keeps the digits and month handling independent of the device
     * language.
     */
    private static final SimpleDateFormat SERVER_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * CLIENT_TIME reads the 12-hour strings held in mChosenStartTime and mChosenEndTime, and
     * SERVER_TIME rewrites them in 24-hour form, so "02:30 PM" becomes "14:30". The English locale
     * fixes the AM/PM markers that the parse expects.
     */
    private static final SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Created in the constructor; all server requests and the filter save, load and delete calls
     * go through it.
     */
    private final ReservationsRepository mReservationsRepository;

    /**
     * Result holders for the request methods. Each one receives a loading Resource, then a success
     * or error Resource, from a repository LiveData that is detached once it finishes.
     */
    private final MediatorLiveData<Resource<List<SearchReservation>>> mSearchResult;
    private final MediatorLiveData<Resource<ReservationDetailsResponse>> mPreReservationDetails;
    private final MediatorLiveData<Resource<ReservationData>> mReservationInfo;
    private final MediatorLiveData<Resource<BaseResponse>> mReservationResult;
    private final MediatorLiveData<Resource<ResourceWaitListResponse>> mJoinWaitListResult;
    private final MediatorLiveData<Resource<CancelReservationInfoResponse>> mCancelReservationReservationDetails;
    private final MediatorLiveData<Resource<CancelReservationResponse>> mCancelReservation;
    private final MediatorLiveData<Resource<CancelChildcareReserveInfoResponse>> mCancelChildcareReservationDetails;
    private final MediatorLiveData<Resource<CancelChildcareReservationResponse>> mCancelChildcareReservation;

    /**
     * Option lists offered to the user. The sources in initSources rebuild them from
     * mReservationFilter whenever the chosen service or locations change.
     */
    private final MediatorLiveData<List<ReservationService>> mReservationServices;
    private final MediatorLiveData<List<ReservationLocation>> mReservationLocations;
    private final MediatorLiveData<List<ReservationDuration>> mReservationDurations;
    private final MediatorLiveData<List<ReservationHost>> mReservationHosts;
    /**
     * No source feeds this mediator in this class. The participant list is set from outside or
     * cleared by resetFields, and it is read by the participant id and guest name helpers.
     */
    private final MediatorLiveData<List<ReservationParticipant>> mSelectedParticipants;
    private final MediatorLiveData<List<ReservationResourceType>> mReservationResourceTypes;

    private final MediatorLiveData<List<ReservationServiceLocation>> mReservationServiceLocations;
    private final MediatorLiveData<List<ReservationResource>> mReservationSpecificResources;
    /**
     * Filter data from the server and the root of the whole cascade. The filter helpers read its
     * services, locations, hosts, resource types, service locations and resources.
     */
    private final MutableLiveData<ReservationFilter> mReservationFilter;

    /**
     * Applied choices. These are the values sent with the search, the wait-list call and
     * saveReservationsFilter, and the values compared against the saved filter.
     */
    private final MutableLiveData<ReservationService> mChosenService;
    private final MutableLiveData<List<ReservationLocation>> mChosenLocations;
    private final MutableLiveData<Date> mChosenDate;
    private final MutableLiveData<ReservationDuration> mChosenDuration;
    private final MutableLiveData<ReservationHost> mChosenHost;
    private final MutableLiveData<List<ReservationResourceType>> mChosenResourceTypes;
    private final MutableLiveData<List<ReservationServiceLocation>> mChosenServiceLocations;
    private final MutableLiveData<List<ReservationResource>> mChosenSpecificResources;
    private final MutableLiveData<Boolean> mIsBallMachineChosen;
    private final MutableLiveData<String> mChosenStartTime;
    private final MutableLiveData<String> mChosenEndTime;
    /**
     * A one-shot location id. When the next service change offers more than one location, the
     * location with this id is preselected. The location source clears it after that change in
     * either case.
     */
    private final MutableLiveData<Integer> mLocationIdRedirectedFrom;

    /**
     * Pending picks in the advanced options. They narrow mReservationSpecificResources and decide
     * mIsBallMachineEnabled, but the search and the wait-list call read the chosen fields, not
     * these. The clicked times and the clicked reservation holders are only exposed through
     * getters.
     */
    private final MutableLiveData<List<ReservationResourceType>> mClickedResourceTypes;
    private final MutableLiveData<List<ReservationServiceLocation>> mClickedServiceLocations;
    private final MutableLiveData<List<ReservationResource>> mClickedSpecificResources;
    private final MutableLiveData<Boolean> mIsBallMachineClicked;
    private final MutableLiveData<String> mClickedStartTime;
    private final MutableLiveData<String> mClickedEndTime;
    private final MutableLiveData<SearchReservation> mClickedSearchReservation;
    private final MutableLiveData<PreReservationDetails> mClickedReservationDetails;
    private final MutableLiveData<ReservationData> mClickedReservationOnHomeDetails;

    /**
     * Flags that say which advanced options the chosen locations support, plus the ball-machine
     * toggle state. mIsAdvanceOptionsAvailable is true when any of the five availability flags is
     * true.
     */
    private final MediatorLiveData<Boolean> mIsResourceTypesAvailable;
    private final MediatorLiveData<Boolean> mIsServiceLocationAvailable;
    private final MediatorLiveData<Boolean> mIsSpecificResourcesAvailable;
    private final MediatorLiveData<Boolean> mIsBallMachineAvailable;
    private final MediatorLiveData<Boolean> mIsTimeIntervalAvailable;
    private final MediatorLiveData<Boolean> mIsBallMachineEnabled;
    private final MediatorLiveData<Boolean> mIsAdvanceOptionsAvailable;

    /**
     * Starts true and is set true by the comparison sources. Only saveReservationsFilter sets it
     * back to false.
     */
    private final MediatorLiveData<Boolean> mCanSaveFilter;
    /**
     * Set from outside through getSavedReservationFilter. While it is null, the comparison sources
     * do nothing and the duration source picks a location default.
     */
    private MutableLiveData<ReservationsFilterSettings> mSavedReservationFilter;
    /**
     * The highest player count the chosen locations allow. It falls back to the service's
     * per-resource maximum when any location gives no list, and it stays -1 when neither source is
     * known.
     */
    private MediatorLiveData<Integer> mMaxAvailableParticipants;
    /**
     * The search LiveData now attached to mSearchResult. It is kept so that a newer search can
     * detach it before attaching its own.
     */
    private LiveData<Resource<List<SearchReservation>>> mSearchSource;

    /**
     * Every holder must exist before initSources runs, because the sources registered there
     * reference almost all of them.
     */
    public ReservationsViewModel() {
        mReservationsRepository = new ReservationsRepository();

        mSearchResult = new MediatorLiveData<>();
        mPreReservationDetails = new MediatorLiveData<>();
        mReservationInfo = new MediatorLiveData<>();
        mReservationResult = new MediatorLiveData<>();
        mJoinWaitListResult = new MediatorLiveData<>();
        mCancelReservationReservationDetails = new MediatorLiveData<>();
        mCancelChildcareReservationDetails = new MediatorLiveData<>();
        mCancelReservation = new MediatorLiveData<>();
        mCancelChildcareReservation = new MediatorLiveData<>();

        mReservationServices = new MediatorLiveData<>();
        mReservationLocations = new MediatorLiveData<>();
        mReservationDurations = new MediatorLiveData<>();
        mReservationHosts = new MediatorLiveData<>();
        mSelectedParticipants = new MediatorLiveData<>();
        mReservationResourceTypes = new MediatorLiveData<>();
        mReservationServiceLocations = new MediatorLiveData<>();
        mReservationSpecificResources = new MediatorLiveData<>();
        mReservationFilter = new MutableLiveData<>();

        mChosenService = new MutableLiveData<>();
        mChosenLocations = new MutableLiveData<>();
        mChosenDate = new MutableLiveData<>();
        mChosenDuration = new MutableLiveData<>();
        mChosenHost = new MutableLiveData<>();
        mChosenResourceTypes = new MutableLiveData<>();
        mChosenServiceLocations = new MutableLiveData<>();
        mChosenSpecificResources = new MutableLiveData<>();
        mIsBallMachineChosen = new MutableLiveData<>();
        mChosenStartTime = new MutableLiveData<>();
        mChosenEndTime = new MutableLiveData<>();
        mLocationIdRedirectedFrom = new MutableLiveData<>();

        mClickedResourceTypes = new MutableLiveData<>();
        mClickedServiceLocations = new MutableLiveData<>();
        mClickedSpecificResources = new MutableLiveData<>();
        mIsBallMachineClicked = new MutableLiveData<>();
        mClickedStartTime = new MutableLiveData<>();
        mClickedEndTime = new MutableLiveData<>();

        mClickedSearchReservation = new MutableLiveData<>();
        mClickedReservationDetails = new MutableLiveData<>();
        mClickedReservationOnHomeDetails = new MutableLiveData<>();

        mIsResourceTypesAvailable = new MediatorLiveData<>();
        mIsServiceLocationAvailable = new MediatorLiveData<>();
        mIsSpecificResourcesAvailable = new MediatorLiveData<>();
        mIsBallMachineAvailable = new MediatorLiveData<>();
        mIsTimeIntervalAvailable = new MediatorLiveData<>();
        mIsBallMachineEnabled = new MediatorLiveData<>();
        mIsAdvanceOptionsAvailable = new MediatorLiveData<>();

        mCanSaveFilter = new MediatorLiveData<>();
        mSavedReservationFilter = new MutableLiveData<>();
        mMaxAvailableParticipants = new MediatorLiveData<>();
        initSources();
    }

    /**
     * Links the holders into the selection cascade. MediatorLiveData only listens to its sources
     * while it has an active observer, so a source here runs only while the mediator that owns it
     * is observed.
     */
    private void initSources() {
        // Registered first. A change of service or locations resets the chosen advanced options
        // and feeds the combined availability flag.
        initAdvanceOptionsSources();

        // Saving is allowed from the start. After a save, only a detected difference from the
        // saved filter sets this back to true.
        mCanSaveFilter.setValue(true);

        // A new chosen date starts a search only when isDateTodayOrAfter accepts it.
        // requestReservationsSearch then also needs a chosen service and chosen locations.
        mSearchResult.addSource(mChosenDate, date -> {
            if (isDateTodayOrAfter(date)) {
                requestReservationsSearch();
            }
        });

        // When the filter arrives, its service list is published. A filter with exactly one
        // service chooses it at once, which in turn drives the location and host sources.
        mReservationServices.addSource(mReservationFilter, reservationFilter -> {
            if (reservationFilter != null) {
                List<ReservationService> reservationServiceList = reservationFilter.getServices();
                mReservationServices.setValue(reservationServiceList);

                if (reservationServiceList != null) {
                    if (reservationServiceList.size() == 1) {
                        mChosenService.setValue(reservationServiceList.get(0));
                    }
                }
            }
        });

        // Choosing a service rebuilds the location list and picks the initial locations. A single
        // location wins, then a redirect id, then the profile's favorites. With no favorites, the
        // choice is cleared.
        mReservationLocations.addSource(mChosenService, reservationService -> {
            if (reservationService != null) {
                List<ReservationLocation> locations = filterLocationsByService(reservationService.getId());

                mReservationLocations.setValue(locations);

                // Example: a service with one location at id 4 sets the chosen locations to a new
                // list holding just that location.
                if (locations.size() == 1) {
                    List<ReservationLocation> chosenLocation = new ArrayList<>();

                    chosenLocation.add(locations.get(0));

                    mChosenLocations.setValue(chosenLocation);
                } else {
                    // A redirect id that matches no location in the filter leaves the chosen
                    // locations as they were.
                    if (mLocationIdRedirectedFrom.getValue() != null) {
                        int locationId = mLocationIdRedirectedFrom.getValue();
                        List<ReservationLocation> reservationLocationList = getLocationListById(locationId);

                        if (!reservationLocationList.isEmpty()) {
                            mChosenLocations.setValue(reservationLocationList);
                        }
                    } else {
                        // The favorite ids for the selected profile are read from the local
                        // database as part of this callback.
                        List<Integer> favoriteLocationsIds = AppAdapter.database()
                                .favoriteLocationDao().getFavoriteLocationsIdsSync(AppAdapter.prefs().getSelectedProfileId());
                        final boolean hasFavorite = favoriteLocationsIds != null && !favoriteLocationsIds.isEmpty();

                        if (hasFavorite) {
                            // If none of the offered locations is a favorite,
                            // chooseFavoriteLocations leaves the chosen locations unchanged rather
                            // than clearing them.
                            chooseFavoriteLocations(favoriteLocationsIds, locations);
                        } else {
                            mChosenLocations.setValue(null);
                        }
                    }
                }

                // Cleared on every non-null service change, so a redirect id applies to only one
                // service choice.
                mLocationIdRedirectedFrom.setValue(null);
            }
        });

        // A non-empty location choice rebuilds the durations. getDurationsList returns null when
        // no service is chosen, and in that case nothing is published.
        mReservationDurations.addSource(mChosenLocations, reservationLocations -> {
            if (reservationLocations != null && !reservationLocations.isEmpty()) {
                List<ReservationDuration> durations = getDurationsList(reservationLocations);

                if (durations != null) {
                    mReservationDurations.setValue(durations);

                    // A saved filter brings its own duration, so the location default is applied
                    // only when no saved filter is set.
                    if (mSavedReservationFilter.getValue() == null) {
                        Integer defaultDuration = getDefaultDuration(reservationLocations);

                        // Example: locations that default to 60 and 60 pick the listed duration
                        // whose value is 60. If no listed duration has that value, the current
                        // choice stays. Mixed or missing defaults clear the choice.
                        if (defaultDuration != null) {
                            boolean isChosen = false;
                            ReservationDuration chosenDuration = null;

                            // Matching is by duration value, and the first match in list order
                            // wins.
                            for (ReservationDuration duration : durations) {
                                if (defaultDuration.equals(duration.getValue())) {
                                    chosenDuration = duration;
                                    isChosen = true;
                                    break;
                                }
                            }

                            if (isChosen) {
                                mChosenDuration.setValue(chosenDuration);
                            }
                        } else {
                            mChosenDuration.setValue(null);
                        }
                    }
                }
            }
        });

        // Hosts are filtered by the chosen service, and getChosenHost looks for the host whose id
        // equals the selected profile id. When no such host exists, the previously chosen host is
        // kept.
        mReservationHosts.addSource(mChosenService, reservationService -> {
            if (reservationService != null) {
                List<ReservationHost> reservationHosts = filterHostsByService(reservationService.getId());
                mReservationHosts.setValue(reservationHosts);
                ReservationHost chosenHost = getChosenHost(reservationHosts);

                if (chosenHost != null) {
                    mChosenHost.setValue(chosenHost);
                }
            }
        });

        // Example: allowed counts {2, 4} and {1, 6} give 6. If the second location had an empty
        // list, the loop stops at -1 and the service's per-resource maximum is used instead. An
        // empty location list also leaves -1 and falls back the same way.
        mMaxAvailableParticipants.addSource(mChosenLocations, reservationLocations -> {
            if (reservationLocations != null) {
                int maxPlayers = -1;
                for (ReservationLocation location : reservationLocations) {
                    if (!location.getAllowedNumberOfPlayers().isEmpty()) {
                        int atLocationMax = Collections.max(location.getAllowedNumberOfPlayers());
                        if (maxPlayers < atLocationMax) {
                            maxPlayers = atLocationMax;
                        }
                    } else {
                        // One location without limits makes the combined maximum unknown, so later
                        // locations are not looked at.
                        maxPlayers = -1;
                        break;
                    }
                }

                // With no chosen service, the value stays -1.
                if (mChosenService.getValue() != null && maxPlayers == -1) {
                    maxPlayers = mChosenService.getValue().getMaxNumberOfPlayersPerResource();
                }

                mMaxAvailableParticipants.setValue(maxPlayers);
            }
        });

        // Resource types are limited to the chosen service and to one of the chosen location ids.
        // The option counts as available when at least one location allows booking by resource
        // type. Nothing is published while no service is chosen.
        mReservationResourceTypes.addSource(mChosenLocations, reservationLocations -> {
            if (reservationLocations != null) {
                if (mChosenService.getValue() != null) {
                    List<Integer> locationIds = getLocationsIds(reservationLocations);
                    List<ReservationResourceType> reservationResourceTypes =
                            filterResourceTypesByServiceAndLocations(mChosenService.getValue().getId(), locationIds);
                    boolean isResourceTypesAvailable = false;

                    // The loop does not stop at the first match. The result is still true when any
                    // location allows this kind of booking.
                    for (ReservationLocation reservationLocation : reservationLocations) {
                        if (reservationLocation.isCanBookByResourceType()) {
                            isResourceTypesAvailable = true;
                        }
                    }

                    mReservationResourceTypes.setValue(reservationResourceTypes);

                    mIsResourceTypesAvailable.setValue(isResourceTypesAvailable);
                }
            }
        });

        // Same pattern as the resource types, applied to service locations. Here the availability
        // flag is set before the list.
        mReservationServiceLocations.addSource(mChosenLocations, reservationLocations -> {
            if (reservationLocations != null) {
                if (mChosenService.getValue() != null) {
                    List<Integer> locationIds = getLocationsIds(reservationLocations);
                    List<ReservationServiceLocation> reservationServiceLocations =
                            filterServiceLocationsByServiceAndLocations(mChosenService.getValue().getId(), locationIds);
                    boolean isServiceLocationAvailable = false;

                    for (ReservationLocation reservationLocation : reservationLocations) {
                        if (reservationLocation.isCanBookByServiceLocation()) {
                            isServiceLocationAvailable = true;
                        }
                    }

                    mIsServiceLocationAvailable.setValue(isServiceLocationAvailable);

                    mReservationServiceLocations.setValue(reservationServiceLocations);
                }
            }
        });

        // Any non-null location change clears the clicked resource types and service locations, so
        // picks made under the old locations do not carry over. Unlike its neighbours, this source
        // does not wait for a chosen service.
        mReservationSpecificResources.addSource(mChosenLocations, reservationLocations -> {
            if (reservationLocations != null) {
                List<ReservationResource> reservationResources = filterSpecificResources();

                // Clearing these holders also fires their own sources below while the resource
                // list is observed.
                mClickedServiceLocations.setValue(null);
                mClickedResourceTypes.setValue(null);

                boolean isSpecificResourcesAvailable = false;
                for (ReservationLocation reservationLocation : reservationLocations) {
                    if (reservationLocation.isCanBookByResource()) {
                        isSpecificResourcesAvailable = true;
                    }
                }

                mIsSpecificResourcesAvailable.setValue(isSpecificResourcesAvailable);

                mReservationSpecificResources.setValue(reservationResources);
            }
        });

        // Each pending advanced pick refilters the specific resources from scratch. The emitted
        // value is ignored because filterSpecificResources reads every holder it needs itself.
        mReservationSpecificResources.addSource(mClickedResourceTypes, ignored ->
                mReservationSpecificResources.setValue(filterSpecificResources()));

        mReservationSpecificResources.addSource(mClickedServiceLocations, ignored ->
                mReservationSpecificResources.setValue(filterSpecificResources()));

        mReservationSpecificResources.addSource(mIsBallMachineClicked, ignored ->
                mReservationSpecificResources.setValue(filterSpecificResources()));

        // True when any chosen location can book a ball machine. A cleared location choice means
        // false, and that also feeds the combined advanced-options flag.
        mIsBallMachineAvailable.addSource(mChosenLocations, chosenLocations -> {
            if (chosenLocations != null) {
                boolean isBallMachineAvailable = false;
                for (ReservationLocation reservationLocation : chosenLocations) {
                    if (reservationLocation.isCanBookBallMachine()) {
                        isBallMachineAvailable = true;
                        break;
                    }
                }

                mIsBallMachineAvailable.setValue(isBallMachineAvailable);
            } else {
                mIsBallMachineAvailable.setValue(false);
            }
        });

        // The same rule applied to searching by time interval: any capable location makes it true,
        // and no locations make it false.
        mIsTimeIntervalAvailable.addSource(mChosenLocations, chosenLocations -> {
            if (chosenLocations != null) {
                boolean isTimeIntervalAvailable = false;
                for (ReservationLocation reservationLocation : chosenLocations) {
                    if (reservationLocation.isCanSearchByTimeInterval()) {
                        isTimeIntervalAvailable = true;
                        break;
                    }
                }

                mIsTimeIntervalAvailable.setValue(isTimeIntervalAvailable);
            } else {
                mIsTimeIntervalAvailable.setValue(false);
            }
        });

        // The ball-machine toggle is re-evaluated when the duration or any clicked advanced pick
        // changes. mIsBallMachineAvailable is not a source here, so its value is read as it stands
        // at that moment.
        mIsBallMachineEnabled.addSource(mChosenDuration, ignored -> updateBallMachineEnabled());
        mIsBallMachineEnabled.addSource(mClickedResourceTypes, ignored -> updateBallMachineEnabled());
        mIsBallMachineEnabled.addSource(mClickedServiceLocations, ignored -> updateBallMachineEnabled());
        mIsBallMachineEnabled.addSource(mClickedSpecificResources, ignored -> updateBallMachineEnabled());
    }

    /**
     * Service and location changes reset the chosen advanced picks and the time interval. A change
     * to any availability flag recomputes the combined flag.
     */
    private void initAdvanceOptionsSources() {
        // The emitted service or locations are ignored; only the reset matters.
        mIsAdvanceOptionsAvailable.addSource(mChosenService, service -> resetAdvancedOptions());
        mIsAdvanceOptionsAvailable.addSource(mChosenLocations, locations -> resetAdvancedOptions());
        // These five sources share one recomputation that reads all the flags, so the order in
        // which they fire does not change the result.
        mIsAdvanceOptionsAvailable.addSource(mIsResourceTypesAvailable, ignored -> updateAdvancedOptionsAvailability());
        mIsAdvanceOptionsAvailable.addSource(mIsServiceLocationAvailable, ignored -> updateAdvancedOptionsAvailability());
        mIsAdvanceOptionsAvailable.addSource(mIsSpecificResourcesAvailable, ignored -> updateAdvancedOptionsAvailability());
        mIsAdvanceOptionsAvailable.addSource(mIsBallMachineAvailable, ignored -> updateAdvancedOptionsAvailability());
        mIsAdvanceOptionsAvailable.addSource(mIsTimeIntervalAvailable, ignored -> updateAdvancedOptionsAvailability());
    }

    /**
     * Watches every chosen field and sets mCanSaveFilter to true as soon as one differs from
     * mSavedReservationFilter. A newly added source that already holds a value delivers it at once
     * while the mediator is observed, so existing differences show up immediately.
     */
    public void initSaveFilterSources() {
        // MediatorLiveData throws when the same LiveData is added again with a different observer,
        // and every call here creates new lambdas, so the old sources must be removed first.
        removeSaveFilterSources();

        // A null chosen service never marks a change, and neither does a saved filter without a
        // service.
        mCanSaveFilter.addSource(mChosenService, chosenService -> {
            if (chosenService != null) {
                ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
                if (filter != null) {
                    // The services are compared by reference, so only a different instance counts
                    // as a change.
                    if (filter.getReservationService() != null && filter.getReservationService() != chosenService) {
                        mCanSaveFilter.setValue(true);
                    }
                }
            }
        });

        // Example: saved {A, B} and chosen {B, A} count as unchanged. A chosen {A} differs in
        // size, and a chosen {A, C} fails the contains check on B.
        mCanSaveFilter.addSource(mChosenLocations, chosenLocations -> {
            if (chosenLocations != null) {
                ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
                if (filter != null) {
                    // A null chosen list is skipped above, so clearing the locations alone never
                    // enables saving.
                    if (filter.getChosenLocations().size() != chosenLocations.size()) {
                        mCanSaveFilter.setValue(true);
                        return;
                    }

                    for (ReservationLocation location : filter.getChosenLocations()) {
                        if (!chosenLocations.contains(location)) {
                            mCanSaveFilter.setValue(true);
                            return;
                        }
                    }
                }
            }
        });

        // The duration is compared by reference, so a null chosen value differs from any non-null
        // saved one.
        mCanSaveFilter.addSource(mChosenDuration, chosenDuration -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getDuration() != chosenDuration) {
                    mCanSaveFilter.setValue(true);
                }
            }
        });

        // The host uses the same reference comparison. Setting the same host instance again
        // changes nothing.
        mCanSaveFilter.addSource(mChosenHost, chosenHost -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getHost() != chosenHost) {
                    mCanSaveFilter.setValue(true);
                }
            }
        });

        // Both null means no change. One null, or a difference in size, means a change. Otherwise
        // each saved participant must appear in the chosen list by equals.
        mCanSaveFilter.addSource(mSelectedParticipants, chosenParticipants -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                // This early return keeps the two null-versus-non-null cases below from ever
                // seeing two nulls.
                if (filter.getParticipants() == null && chosenParticipants == null) {
                    return;
                }

                // The size test only runs once both lists are known to be non-null. The three
                // tests stop at the first one that holds.
                if ((filter.getParticipants() != null && chosenParticipants == null) ||
                        (filter.getParticipants() == null && chosenParticipants != null) ||
                        filter.getParticipants().size() != chosenParticipants.size()) {
                    mCanSaveFilter.setValue(true);
                    return;
                }

                // With equal sizes, finding every saved entry in the chosen list means the two
                // lists hold the same entries, as long as neither has duplicates.
                for (ReservationParticipant participant : filter.getParticipants()) {
                    if (!chosenParticipants.contains(participant)) {
                        mCanSaveFilter.setValue(true);
                        return;
                    }
                }
            }
        });

        // The same null, size and containment comparison as for participants, applied to the
        // chosen resource types.
        mCanSaveFilter.addSource(mChosenResourceTypes, resourceTypes -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getResourceTypes() == null && resourceTypes == null) {
                    return;
                }

                if ((filter.getResourceTypes() != null && resourceTypes == null) ||
                        (filter.getResourceTypes() == null && resourceTypes != null) ||
                        filter.getResourceTypes().size() != resourceTypes.size()) {
                    mCanSaveFilter.setValue(true);
                    return;
                }

                for (ReservationResourceType resourceType : filter.getResourceTypes()) {
                    if (!resourceTypes.contains(resourceType)) {
                        mCanSaveFilter.setValue(true);
                        return;
                    }
                }
            }
        });

        // The same comparison again, applied to the chosen service locations.
        mCanSaveFilter.addSource(mChosenServiceLocations, serviceLocations -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getServiceLocations() == null && serviceLocations == null) {
                    return;
                }

                if ((filter.getServiceLocations() != null && serviceLocations == null) ||
                        (filter.getServiceLocations() == null && serviceLocations != null) ||
                        filter.getServiceLocations().size() != serviceLocations.size()) {
                    mCanSaveFilter.setValue(true);
                    return;
                }

                for (ReservationServiceLocation serviceLocation : filter.getServiceLocations()) {
                    if (!serviceLocations.contains(serviceLocation)) {
                        mCanSaveFilter.setValue(true);
                        return;
                    }
                }
            }
        });

        // The same comparison again, applied to the chosen specific resources.
        mCanSaveFilter.addSource(mChosenSpecificResources, specificResources -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getSpecificResources() == null && specificResources == null) {
                    return;
                }

                if ((filter.getSpecificResources() != null && specificResources == null) ||
                        (filter.getSpecificResources() == null && specificResources != null) ||
                        filter.getSpecificResources().size() != specificResources.size()) {
                    mCanSaveFilter.setValue(true);
                    return;
                }

                for (ReservationResource resource : filter.getSpecificResources()) {
                    if (!specificResources.contains(resource)) {
                        mCanSaveFilter.setValue(true);
                        return;
                    }
                }
            }
        });

        // Both null means no change. Otherwise a change is flagged when exactly one is null or
        // when the two Boolean references differ.
        mCanSaveFilter.addSource(mIsBallMachineChosen, ballMachineChosen -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getBallMachineSelected() == null && ballMachineChosen == null) {
                    return;
                }

                if ((filter.getBallMachineSelected() != null && ballMachineChosen == null) ||
                        (filter.getBallMachineSelected() == null && ballMachineChosen != null) ||
                        filter.getBallMachineSelected() != ballMachineChosen) {
                    mCanSaveFilter.setValue(true);
                }
            }
        });

        // Any start time that does not equal the saved interval start allows saving, including the
        // default string once the saved filter holds a custom start.
        mCanSaveFilter.addSource(mChosenStartTime, startTime -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getIntervalStart().equals(startTime)) {
                    return;
                }

                mCanSaveFilter.setValue(true);
            }
        });

        // The end time follows the same rule against the saved interval end.
        mCanSaveFilter.addSource(mChosenEndTime, endTime -> {
            ReservationsFilterSettings filter = mSavedReservationFilter.getValue();
            if (filter != null) {
                if (filter.getIntervalEnd().equals(endTime)) {
                    return;
                }

                mCanSaveFilter.setValue(true);
            }
        });
    }

    /**
     * Detaches all eleven comparison sources, so later changes no longer touch mCanSaveFilter
     * until initSaveFilterSources runs again. Removing a source that is not attached has no effect
     * in MediatorLiveData.
     */
    public void removeSaveFilterSources() {
        mCanSaveFilter.removeSource(mChosenService);
        mCanSaveFilter.removeSource(mChosenLocations);
        mCanSaveFilter.removeSource(mChosenDuration);
        mCanSaveFilter.removeSource(mChosenHost);
        mCanSaveFilter.removeSource(mSelectedParticipants);
        mCanSaveFilter.removeSource(mChosenResourceTypes);
        mCanSaveFilter.removeSource(mChosenServiceLocations);
        mCanSaveFilter.removeSource(mChosenSpecificResources);
        mCanSaveFilter.removeSource(mIsBallMachineChosen);
        mCanSaveFilter.removeSource(mChosenStartTime);
        mCanSaveFilter.removeSource(mChosenEndTime);
    }

    /**
     * Fetches pre-booking details for one slot. LOADING values are passed on with their progress
     * message. The source is detached on its first SUCCESS or ERROR, so anything it emits after
     * that is ignored.
     */
    private void getReservationsDetails(String token, Integer serviceLocationId, Integer resource, Integer resourceType, Integer isBallMachine,
                                        String reservationDateTime, String timeFrom, Integer durationId, Integer hostId,
                                        List<Integer> participantIds, List<String> guestPlaceholders) {
        LiveData<Resource<ReservationDetailsResponse>> reservationDetailsSource =
                mReservationsRepository.getReservationDetails(token, serviceLocationId, resource, resourceType, isBallMachine,
                        reservationDateTime, timeFrom, durationId, hostId, participantIds, guestPlaceholders);
        // A null Resource from the repository is skipped, leaving the current value in place.
        mPreReservationDetails.addSource(reservationDetailsSource, detailsResource -> {
            if (detailsResource != null) {
                switch (detailsResource.status) {
                    case ERROR:
                        // The source is removed before setValue so that this call reports its
                        // final state only once.
                        mPreReservationDetails.removeSource(reservationDetailsSource);

                        mPreReservationDetails.setValue(Resource.error(detailsResource.errorMessage));
                        break;
                    case SUCCESS:
                        mPreReservationDetails.removeSource(reservationDetailsSource);

                        mPreReservationDetails.setValue(Resource.success(detailsResource.data));
                        break;
                    case LOADING:
                        mPreReservationDetails.setValue(Resource.loading(detailsResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Books the slot using the same pattern: pass on loading, then detach on success or error and
     * publish a new Resource that carries only the data or the error message.
     */
    private void reserve(String token, Integer serviceLocationId, Integer resource, Integer resourceType, Integer ballMachine,
                         String reservationDateTime, String timeFrom, Integer durationId, Integer hostId,
                         List<Integer> participantIds, List<String> guestPlaceholders) {
        LiveData<Resource<BaseResponse>> reservationSource = mReservationsRepository.reserve(token, serviceLocationId,
                resource, resourceType, ballMachine, reservationDateTime, timeFrom, durationId, hostId, participantIds, guestPlaceholders);
        mReservationResult.addSource(reservationSource, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case ERROR:
                        mReservationResult.removeSource(reservationSource);
                        mReservationResult.setValue(Resource.error(listResource.errorMessage));
                        break;
                    case SUCCESS:
                        mReservationResult.removeSource(reservationSource);
                        mReservationResult.setValue(Resource.success(listResource.data));
                        break;
                    case LOADING:
                        mReservationResult.setValue(Resource.loading(listResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Loads cancellation details for a reservation id with the caller's token. Loading, success
     * and error reach mCancelReservationReservationDetails in turn.
     */
    public void getCancelReservationDetails(String token, Integer id) {
        LiveData<Resource<CancelReservationInfoResponse>> reservationDetailsSource = mReservationsRepository.getCancelReservationDetails(token, id);
        mCancelReservationReservationDetails.addSource(reservationDetailsSource, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mCancelReservationReservationDetails.removeSource(reservationDetailsSource);
                        mCancelReservationReservationDetails.setValue(Resource.error(resource.errorMessage));
                        break;
                    case SUCCESS:
                        mCancelReservationReservationDetails.removeSource(reservationDetailsSource);
                        mCancelReservationReservationDetails.setValue(Resource.success(resource.data));
                        break;
                    case LOADING:
                        mCancelReservationReservationDetails.setValue(Resource.loading(resource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * The childcare variant. The repository call takes only the reservation id and no token.
     */
    public void getCancelChildcareReservationDetails(Integer reservationId) {
        LiveData<Resource<CancelChildcareReserveInfoResponse>> reservationDetailsSource = mReservationsRepository.getCancelChildcareReservationDetails(reservationId);
        mCancelChildcareReservationDetails.addSource(reservationDetailsSource, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mCancelChildcareReservationDetails.removeSource(reservationDetailsSource);
                        mCancelChildcareReservationDetails.setValue(Resource.error(resource.errorMessage));
                        break;
                    case SUCCESS:
                        mCancelChildcareReservationDetails.removeSource(reservationDetailsSource);
                        mCancelChildcareReservationDetails.setValue(Resource.success(resource.data));
                        break;
                    case LOADING:
                        mCancelChildcareReservationDetails.setValue(Resource.loading(resource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Cancels with the token and id. Each call ends with one success or error value that replaces
     * the earlier value of mCancelReservation.
     */
    public void cancelReservation(String token, Integer id) {
        LiveData<Resource<CancelReservationResponse>> reservationCancelSource = mReservationsRepository.cancelReservation(token, id);
        mCancelReservation.addSource(reservationCancelSource, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case ERROR:
                        mCancelReservation.removeSource(reservationCancelSource);
                        mCancelReservation.setValue(Resource.error(listResource.errorMessage));
                        break;
                    case SUCCESS:
                        mCancelReservation.removeSource(reservationCancelSource);
                        mCancelReservation.setValue(Resource.success(listResource.data));
                        break;
                    case LOADING:
                        mCancelReservation.setValue(Resource.loading(listResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * The childcare cancel, again keyed only by the reservation id, using the same
     * attach-until-finished pattern.
     */
    public void cancelChildcareReservation(Integer reservationId) {
        LiveData<Resource<CancelChildcareReservationResponse>> reservationCancelSource =
                mReservationsRepository.cancelChildcareReservation(reservationId);
        mCancelChildcareReservation.addSource(reservationCancelSource, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case ERROR:
                        mCancelChildcareReservation.removeSource(reservationCancelSource);
                        mCancelChildcareReservation.setValue(Resource.error(listResource.errorMessage));
                        break;
                    case SUCCESS:
                        mCancelChildcareReservation.removeSource(reservationCancelSource);
                        mCancelChildcareReservation.setValue(Resource.success(listResource.data));
                        break;
                    case LOADING:
                        mCancelChildcareReservation.setValue(Resource.loading(listResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Publishes the toggle state after settling the pending ball-machine pick.
     */
    private void updateBallMachineEnabled() {
        boolean isEnabled = checkIsBallMachineEnabled();

        // A toggle that cannot be enabled also drops the pending ball-machine pick. While the
        // resource list is observed, that refilters it through its source before the new flag goes
        // out.
        if (!isEnabled) {
            mIsBallMachineClicked.setValue(false);
        }

        mIsBallMachineEnabled.setValue(isEnabled);
    }

    /**
     * Returns true outright when no ball machine is available, so the check only restricts once
     * one is. Otherwise each active criterion must be met by at least one chosen location that can
     * book a ball machine. Example: with ball-machine locations 1 and 2 and clicked resource types
     * only at location 3, the result is false.
     */
    private boolean checkIsBallMachineEnabled() {
        // A null flag counts as unavailable and so takes the permissive branch.
        if (mIsBallMachineAvailable.getValue() != null && mIsBallMachineAvailable.getValue()) {
            List<ReservationLocation> availableLocations = getLocationsWithEnabledBallMachine();

            // The chosen duration's value must appear among that location's durations. If no
            // location can book a ball machine, the loop finds nothing and the result is false.
            if (mChosenDuration.getValue() != null) {
                boolean anyDurationAvailable = false;

                for (ReservationLocation location : availableLocations) {
                    boolean isCurrentLocationSuitable = false;

                    for (ReservationDuration duration : location.getDurations()) {
                        if (mChosenDuration.getValue().getValue().equals(duration.getValue())) {
                            isCurrentLocationSuitable = true;
                            break;
                        }
                    }

                    if (isCurrentLocationSuitable) {
                        anyDurationAvailable = true;
                        break;
                    }
                }

                if (!anyDurationAvailable) {
                    return false;
                }
            }

            // An empty clicked list imposes no limit, the same as a null one. The same holds for
            // the two checks below.
            if (mClickedResourceTypes.getValue() != null && !(mClickedResourceTypes.getValue().isEmpty())) {
                boolean anyResourceTypeAvailable = false;

                for (ReservationLocation location : availableLocations) {
                    boolean isCurrentLocationSuitable = false;

                    for (ReservationResourceType resourceType : mClickedResourceTypes.getValue()) {
                        if (resourceType.getLocationId() == location.getId()) {
                            isCurrentLocationSuitable = true;
                            break;
                        }
                    }

                    if (isCurrentLocationSuitable) {
                        anyResourceTypeAvailable = true;
                        break;
                    }
                }

                if (!anyResourceTypeAvailable) {
                    return false;
                }
            }

            // Location ids are compared with ==, so the match is by the location's id and not by
            // the service location itself.
            if (mClickedServiceLocations.getValue() != null && !(mClickedServiceLocations.getValue().isEmpty())) {
                boolean anyServiceLocationAvailable = false;

                for (ReservationLocation location : availableLocations) {
                    boolean isCurrentLocationSuitable = false;

                    for (ReservationServiceLocation serviceLocation : mClickedServiceLocations.getValue()) {
                        if (serviceLocation.getLocationId() == location.getId()) {
                            isCurrentLocationSuitable = true;
                            break;
                        }
                    }

                    if (isCurrentLocationSuitable) {
                        anyServiceLocationAvailable = true;
                        break;
                    }
                }

                if (!anyServiceLocationAvailable) {
                    return false;
                }
            }

            // For specific resources, the resource must both sit at that location and be a ball
            // machine itself.
            if (mClickedSpecificResources.getValue() != null && !(mClickedSpecificResources.getValue().isEmpty())) {
                boolean anySpecificResourceAvailable = false;

                for (ReservationLocation location : availableLocations) {
                    boolean isCurrentLocationSuitable = false;

                    for (ReservationResource resource : mClickedSpecificResources.getValue()) {
                        // Example: a clicked court at location 1 that is not a ball machine does
                        // not satisfy this check, even though location 1 offers ball machines.
                        if (resource.getLocationId() == location.getId() && resource.isBallMachine()) {
                            isCurrentLocationSuitable = true;
                            break;
                        }
                    }

                    if (isCurrentLocationSuitable) {
                        anySpecificResourceAvailable = true;
                        break;
                    }
                }

                if (!anySpecificResourceAvailable) {
                    return false;
                }
            }

            // all conditions passed
            return true;
        } else {
            // With no ball machine available, the toggle stays enabled. The availability flag is
            // what keeps the option from being offered.
            return true;
        }
    }

    /**
     * Builds the duration options. With one location, each duration it lists is kept in its own
     * order and swapped for the service's equal entry when that entry has a non-null name. With
     * several locations, the result is the union by equals in first-seen order. Only durations the
     * service also lists are kept, always as the service's entry. Example: locations {30, 60} and
     * {60, 90} with service {30, 60, 90} give 30, 60, 90, and a 45 listed only at a location is
     * dropped.
     */
    private List<ReservationDuration> getDurationsList(List<ReservationLocation> reservationLocations) {
        ReservationService service = mChosenService.getValue();
        final boolean isSingleLocationChosen = reservationLocations.size() == 1;
        // NO_LABEL is null, so the name test below is a null check.
        final String NO_LABEL = null;

        if (service == null) {
            return null;
        }

        List<ReservationDuration> correctDurations = service.getDurations();
        List<ReservationDuration> durations = new ArrayList<>();

        // The service's durations are looked up by equals through indexOf, so a duration from a
        // location and one from the service must compare equal to be swapped.
        for (ReservationLocation location : reservationLocations) {
            for (ReservationDuration duration : location.getDurations()) {
                if (isSingleLocationChosen) {
                    int indexOfDurationFromService = correctDurations.indexOf(duration);
                    if (indexOfDurationFromService != -1 &&
                            correctDurations.get(indexOfDurationFromService).getName() != NO_LABEL) {
                        durations.add(correctDurations.get(indexOfDurationFromService));
                    } else {
                        durations.add(duration);
                    }
                } else {
                    // The duplicate check runs against the entries already added, which are the
                    // service's copies.
                    if (!durations.contains(duration)) {
                        int indexOfDurationFromService = correctDurations.indexOf(duration);
                        if (indexOfDurationFromService != -1) {
                            durations.add(correctDurations.get(indexOfDurationFromService));
                        }
                    }
                }
            }
        }

        return durations;
    }

    /**
     * Returns the shared default duration value. One location gives its own default. With several,
     * the first default must be non-null and equal to every other, otherwise the result is null.
     * Example: 60, 60, 60 gives 60; 60, 30 gives null; null, 60 gives null.
     */
    private Integer getDefaultDuration(List<ReservationLocation> reservationLocations) {
        if (reservationLocations.size() == 1) {
            return reservationLocations.get(0).getDefaultDuration();
        } else {
            // Needs a non-empty list, which the duration source checks before calling.
            Integer defaultDuration = reservationLocations.get(0).getDefaultDuration();

            // A null first default returns null on the first pass, so a missing default is never
            // treated as shared.
            for (int i = 1; i < reservationLocations.size(); i++) {
                if (defaultDuration == null || !defaultDuration.equals(reservationLocations.get(i).getDefaultDuration())) {
                    return null;
                }
            }

            return defaultDuration;
        }
    }

    /**
     * Unset chosen locations give an empty list. This can be reached while
     * mIsBallMachineAvailable still holds a value from an earlier location list.
     */
    private List<ReservationLocation> getLocationsWithEnabledBallMachine() {
        List<ReservationLocation> locations = new ArrayList<>();

        if (mChosenLocations.getValue() != null && !mChosenLocations.getValue().isEmpty()) {
            for (ReservationLocation location : mChosenLocations.getValue()) {
                if (location.isCanBookBallMachine()) {
                    locations.add(location);
                }
            }
        }

        return locations;
    }

    /**
     * Turns saving off first, so observers of mCanSaveFilter see false at once. It then sends
     * every chosen value to the repository, nulls included, and returns the repository's LiveData
     * for the caller to observe.
     */
    public LiveData<Object> saveReservationsFilter() {
        mCanSaveFilter.setValue(false);

        return mReservationsRepository.saveReservationsFilter(mChosenService.getValue(), mChosenLocations.getValue(),
                mChosenDuration.getValue(), mChosenHost.getValue(), mSelectedParticipants.getValue(),
                mChosenResourceTypes.getValue(), mChosenServiceLocations.getValue(), mChosenSpecificResources.getValue(),
                mIsBallMachineChosen.getValue(), mChosenStartTime.getValue(), mChosenEndTime.getValue());
    }

    /**
     * Returns the repository's LiveData unchanged. Nothing in this class stores the result in
     * mSavedReservationFilter.
     */
    public LiveData<ReservationsFilterSettings> loadReservationsFilter(ReservationFilter reservationFilter) {
        return mReservationsRepository.loadReservationsFilter(reservationFilter);
    }

    /**
     * Hands back the repository's delete LiveData. The chosen values and the saved-filter holder
     * are left as they are.
     */
    public LiveData<Object> deleteReservationsFilter() {
        return mReservationsRepository.deleteReservationsFilter();
    }

    /**
     * Public searches always count as fresh loads, so loading states carry no earlier results.
     */
    public void requestReservationsSearch() {
        requestReservationsSearch(true);
    }

    /**
     * Searches only when a service and locations are chosen; otherwise nothing happens. ERROR and
     * SUCCESS are published as they are and end the subscription. A LOADING value keeps the last
     * result list only when freshLoad is false.
     */
    private void requestReservationsSearch(boolean freshLoad) {
        if (mChosenService.getValue() != null &&
                mChosenLocations.getValue() != null) {
            LiveData<Resource<List<SearchReservation>>> searchSource = getSearchReservationsData();

            // The previous search source is detached first, so a slower earlier search cannot
            // overwrite the results of a newer one.
            if (mSearchSource != null) {
                mSearchResult.removeSource(mSearchSource);
            }
            mSearchSource = searchSource;
            mSearchResult.addSource(searchSource, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                        // ERROR falls through to SUCCESS, so both are handled by the same
                        // detach-and-publish steps.
                        case SUCCESS:
                            mSearchResult.removeSource(searchSource);
                            mSearchResult.setValue(resource);
                            break;
                        case LOADING:
                            // With freshLoad true, loading shows no list even if earlier results
                            // exist.
                            List<SearchReservation> data = null;

                            if (!freshLoad && mSearchResult.getValue() != null) {
                                data = mSearchResult.getValue().data;
                            }
                            mSearchResult.setValue(Resource.loading(resource.progressMessage, data));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Turns the chosen values into request parameters, using null for anything unset. It then maps
     * the response so that only its inner list reaches mSearchResult.
     */
    private LiveData<Resource<List<SearchReservation>>> getSearchReservationsData() {
        Integer serviceId = (mChosenService.getValue() != null)
                ? mChosenService.getValue().getId() : null;
        List<Integer> locations = (mChosenLocations.getValue() != null)
                ? getLocationsIds(mChosenLocations.getValue()) : null;
        List<Integer> serviceLocations = (mChosenServiceLocations.getValue() != null)
                ? getServiceLocationsIds(mChosenServiceLocations.getValue()) : null;
        List<Integer> resourceTypes = (mChosenResourceTypes.getValue() != null)
                ? getResourceTypesIds(mChosenResourceTypes.getValue()) : null;
        List<Integer> resources = (mChosenSpecificResources.getValue() != null)
                ? getSpecificResourcesIds(mChosenSpecificResources.getValue()) : null;
        // Example: a ball-machine choice of true, false or unset becomes 1, 0 or null.
        Integer isBallMachine = (mIsBallMachineChosen.getValue() != null)
                ? (mIsBallMachineChosen.getValue() ? 1 : 0) : null;
        // The chosen date is sent as a date only; any time of day it holds is dropped by the
        // format.
        String reservationDate = (mChosenDate.getValue() != null)
                ? SERVER_DATE.format(mChosenDate.getValue()) : null;
        Integer durationId = (mChosenDuration.getValue() != null)
                ? mChosenDuration.getValue().getValue() : null;
        String startTime = null;
        String endTime = null;

        try {
            String defaultStartTime = AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval);
            String defaultEndTime = AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval);

            // The interval is sent only when either end differs from its default string. Both ends
            // are then converted from 12-hour to 24-hour form, for example "07:00 PM" to "19:00".
            // If parsing fails, the exception is printed and any time not yet converted stays
            // null.
            if (!defaultStartTime.equals(mChosenStartTime.getValue()) ||
                    !defaultEndTime.equals(mChosenEndTime.getValue())) {
                // The start is converted before the end. A failure on the end still leaves the
                // converted start in place.
                startTime = SERVER_TIME.format(CLIENT_TIME.parse(mChosenStartTime.getValue()));
                endTime = SERVER_TIME.format(CLIENT_TIME.parse(mChosenEndTime.getValue()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Integer hostId = (mChosenHost.getValue() != null) ? mChosenHost.getValue().getId() : null ;
        List<Integer> participantIds = getChosenParticipantsIds();
        List<String> guestPlaceholders = getGuestParticipantsNames();

        LiveData<Resource<SearchReservationsResponse>> searchSource =
                mReservationsRepository.getSearchedReservations(serviceId, locations, serviceLocations, resourceTypes,
                        resources, isBallMachine, reservationDate, durationId, startTime, endTime, hostId, participantIds,
                        guestPlaceholders);
        // ERROR and SUCCESS become new Resources carrying the message or the inner list of the
        // response.
        return Transformations.map(searchSource, resource -> {
            switch (resource.status) {
                case ERROR:
                    return Resource.error(resource.errorMessage);
                case SUCCESS:
                    return Resource.success(resource.data.getData());
                case LOADING:
                    // A LOADING value without a body becomes a loading Resource with an empty
                    // message. Otherwise the loading value carries the inner list from the partial
                    // body.
                    if (resource.data == null) {
                        return Resource.loading("");
                    } else {
                        return Resource.loading(resource.data.getData());
                    }
            }

            // Only reached for a status outside the three cases, since the switch has no default.
            return null;
        });
    }

    /**
     * Maps a search result row to the details request and reads the stored token from preferences.
     * A missing service location, resource or resource type becomes a null id.
     */
    public void requestReservationsDetails(SearchReservation reservation) {
        final Integer serviceLocationId = (reservation.getServiceLocation() != null)
                ? reservation.getServiceLocation().getId() : null;
        final Integer resource = (reservation.getResource() != null)
                ? reservation.getResource().getId() : null;
        final Integer resourceType = (reservation.getResourceType() != null)
                ? reservation.getResourceType().getId() : null;
        // Unlike the search, the flag here is never null, because the row's own boolean decides
        // it.
        final Integer isBallMachine = reservation.isBallMachine() ? 1 : 0;
        final String reservationDateTime = reservation.getDate();
        final String startTime = reservation.getStartTime();
        final Integer durationId = reservation.getDuration();
        // The host id is sent in the host slot, and the ball-machine flag as 1 or 0.
        final Integer hostId = (reservation.getHost() != null)
                ? reservation.getHost().getId() : null;
        final List<Integer> participantIds = reservation.getParticipantsIds();
        final List<String> guestPlaceholders = reservation.getGuestPlaceholders();

        getReservationsDetails(AppAdapter.prefs().getToken(), serviceLocationId, resource, resourceType,
                isBallMachine, reservationDateTime, startTime, durationId, hostId, participantIds,
                guestPlaceholders);
    }

    /**
     * The same mapping as requestReservationsDetails, but sent through reserve to book the slot,
     * with the result going to mReservationResult.
     */
    public void requestReservation(SearchReservation reservation) {
        final Integer serviceLocationId = (reservation.getServiceLocation() != null)
                ? reservation.getServiceLocation().getId() : null;
        final Integer resource = (reservation.getResource() != null)
                ? reservation.getResource().getId() : null;
        final Integer resourceType = (reservation.getResourceType() != null)
                ? reservation.getResourceType().getId() : null;
        final Integer isBallMachine = reservation.isBallMachine() ? 1 : 0;
        final String reservationDateTime = reservation.getDate();
        final String startTime = reservation.getStartTime();
        final Integer durationId = reservation.getDuration();
        final Integer hostId = (reservation.getHost() != null)
                ? reservation.getHost().getId() : null;
        final List<Integer> participantIds = reservation.getParticipantsIds();
        final List<String> guestPlaceholders = reservation.getGuestPlaceholders();

        reserve(AppAdapter.prefs().getToken(), serviceLocationId, resource, resourceType, isBallMachine,
                reservationDateTime, startTime, durationId, hostId, participantIds, guestPlaceholders);
    }

    /**
     * True when any of the five flags is true. A flag that has not been set yet counts as false.
     */
    private void updateAdvancedOptionsAvailability() {
        boolean isAdvanceOptionsAvailable = ((mIsResourceTypesAvailable.getValue() != null && mIsResourceTypesAvailable.getValue()) ||
                (mIsServiceLocationAvailable.getValue() != null && mIsServiceLocationAvailable.getValue()) ||
                (mIsSpecificResourcesAvailable.getValue() != null && mIsSpecificResourcesAvailable.getValue()) ||
                (mIsBallMachineAvailable.getValue() != null && mIsBallMachineAvailable.getValue()) ||
                (mIsTimeIntervalAvailable.getValue() != null && mIsTimeIntervalAvailable.getValue()));

        mIsAdvanceOptionsAvailable.setValue(isAdvanceOptionsAvailable);
    }

    /**
     * Keeps the offered locations whose id is a favorite and drops repeats by id, in offered
     * order. Example: favorites [3, 5] with offered locations 1, 3, 3, 5 give 3, 5. With no match,
     * the current choice is left alone.
     */
    private void chooseFavoriteLocations(List<Integer> idsList, List<ReservationLocation> locations) {
        List<ReservationLocation> neededLocations = new ArrayList<>();

        if (locations != null) {
            for (ReservationLocation location : locations) {
                if (idsList.contains(location.getId())) {
                    // The first match is added without a scan, and later matches are checked
                    // against the ids already kept.
                    if (neededLocations.isEmpty()) {
                        neededLocations.add(location);
                    } else {
                        boolean isAlreadyAdded = false;
                        for (int i = 0; i < neededLocations.size(); i++) {
                            if (neededLocations.get(i).getId() == location.getId()) {
                                isAlreadyAdded = true;
                                break;
                            }
                        }

                        if (!isAlreadyAdded) {
                            neededLocations.add(location);
                        }
                    }
                }
            }
        }

        // Only a non-empty match replaces the chosen locations.
        if (!neededLocations.isEmpty()) {
            mChosenLocations.setValue(neededLocations);
        }
    }

    /**
     * Returns the filter's locations whose service id equals the given one, in filter order. The
     * list is empty when the filter or its location list is missing.
     */
    private List<ReservationLocation> filterLocationsByService(int serviceId) {
        List<ReservationLocation> reservationLocations = new ArrayList<>();

        if (mReservationFilter.getValue() != null &&
                mReservationFilter.getValue().getLocations() != null) {
            for (ReservationLocation location : mReservationFilter.getValue().getLocations()) {
                if (location.getServiceId() == serviceId) {
                    reservationLocations.add(location);
                }
            }
        }

        return reservationLocations;
    }

    /**
     * Returns the hosts for the given service, in filter order. The list is empty when the filter
     * or its host list is missing.
     */
    private List<ReservationHost> filterHostsByService(int serviceId) {
        List<ReservationHost> reservationHosts = new ArrayList<>();

        if (mReservationFilter.getValue() != null &&
                mReservationFilter.getValue().getHosts() != null) {
            for (ReservationHost host : mReservationFilter.getValue().getHosts()) {
                if (host.getServiceId() == serviceId) {
                    reservationHosts.add(host);
                }
            }
        }

        return reservationHosts;
    }

    /**
     * Keeps the resource types that match both the service and one of the given location ids.
     */
    private List<ReservationResourceType> filterResourceTypesByServiceAndLocations(
            int serviceId, List<Integer> reservationLocationIds) {
        List<ReservationResourceType> reservationResourceTypes = new ArrayList<>();

        if (mReservationFilter.getValue() != null &&
                mReservationFilter.getValue().getResourceTypes() != null) {
            for (ReservationResourceType resourceType : mReservationFilter.getValue().getResourceTypes()) {
                if (resourceType.getServiceId() == serviceId &&
                        reservationLocationIds.contains(resourceType.getLocationId())) {
                    reservationResourceTypes.add(resourceType);
                }
            }
        }

        return reservationResourceTypes;
    }

    /**
     * Keeps the service locations that match both the service and one of the given location ids,
     * the same way as the resource types.
     */
    private List<ReservationServiceLocation> filterServiceLocationsByServiceAndLocations(
            int serviceId, List<Integer> reservationLocationIds) {
        List<ReservationServiceLocation> reservationServiceLocations = new ArrayList<>();

        if (mReservationFilter.getValue() != null && mReservationFilter.getValue().getServiceLocations() != null) {
            for (ReservationServiceLocation serviceLocation : mReservationFilter.getValue().getServiceLocations()) {
                if (serviceLocation.getServiceId() == serviceId &&
                        reservationLocationIds.contains(serviceLocation.getLocationId())) {
                    reservationServiceLocations.add(serviceLocation);
                }
            }
        }

        return reservationServiceLocations;
    }

    /**
     * Narrows the filter's resources in four steps: chosen service and locations, then clicked
     * resource types, then clicked service locations, then ball machines when that pick is on.
     * Example: four resources at a chosen location, two of them of type 7. Clicking type 7 leaves
     * those two, and clicking ball machine then keeps only those of the two that are ball
     * machines.
     */
    private List<ReservationResource> filterSpecificResources() {
        // With no service chosen, -1 is compared against the resources' service ids. Missing lists
        // become empty, and an empty clicked list imposes no limit.
        final int serviceId = mChosenService.getValue() != null ? mChosenService.getValue().getId() : -1;
        final List<ReservationLocation> locationList = mChosenLocations.getValue() != null ? mChosenLocations.getValue() : new ArrayList<>();
        final List<ReservationResourceType> resourceTypeList = mClickedResourceTypes.getValue() != null ? mClickedResourceTypes.getValue() : new ArrayList<>();
        final List<ReservationServiceLocation> serviceLocationList = mClickedServiceLocations.getValue() != null ? mClickedServiceLocations.getValue() : new ArrayList<>();

        List<ReservationResource> reservationResourcesByService =
                filterSpecificResourcesByServiceAndLocations(serviceId, locationList);
        List<ReservationResource> reservationResourcesByResourceType =
                filterSpecificResourcesByResourceTypes(reservationResourcesByService, resourceTypeList);
        List<ReservationResource> reservationResourcesByServiceLocation =
                filterSpecificResourcesByServiceLocations(reservationResourcesByResourceType, serviceLocationList);
        List<ReservationResource> reservationResourcesWithBallMachine =
                getSpecificResourcesWithBallMachine(reservationResourcesByServiceLocation);

        return reservationResourcesWithBallMachine;
    }

    private List<ReservationResource> filterSpecificResourcesByServiceAndLocations(
            int serviceId, List<ReservationLocation> reservationLocations) {
        List<ReservationResource> reservationResources = new ArrayList<>();
        List<Integer> locationsIds = getLocationsIds(reservationLocations);

        if (mReservationFilter.getValue() != null) {
            for (ReservationResource resource : mReservationFilter.getValue().getResources()) {
                if (resource.getServiceId() == serviceId && locationsIds.contains(resource.getLocationId())) {
                    reservationResources.add(resource);
                }
            }
        }

        return reservationResources;
    }

    /**
     * An empty type list returns the input list itself, not a copy.
     */
    private List<ReservationResource> filterSpecificResourcesByResourceTypes(
            List<ReservationResource> reservationResources, List<ReservationResourceType> reservationResourceTypes) {
        List<ReservationResource> specificResources = new ArrayList<>();
        List<Integer> resourceTypesIds = getResourceTypesIds(reservationResourceTypes);

        // The id list is built from a non-null list, so only its emptiness decides whether to
        // filter.
        if (resourceTypesIds == null || resourceTypesIds.isEmpty()) {
            return reservationResources;
        }

        for (ReservationResource resource : reservationResources) {
            if (resourceTypesIds.contains(resource.getResourceTypeId())) {
                specificResources.add(resource);
            }
        }

        return specificResources;
    }

    /**
     * Filters by service location id in the same way, again passing the input through unchanged
     * when nothing is clicked.
     */
    private List<ReservationResource> filterSpecificResourcesByServiceLocations(
            List<ReservationResource> reservationResources, List<ReservationServiceLocation> serviceLocations) {
        List<ReservationResource> specificResources = new ArrayList<>();
        List<Integer> serviceLocationsIds = getServiceLocationsIds(serviceLocations);

        if (serviceLocationsIds == null || serviceLocationsIds.isEmpty()) {
            return reservationResources;
        }

        for (ReservationResource resource : reservationResources) {
            if (serviceLocationsIds.contains(resource.getServiceLocationId())) {
                specificResources.add(resource);
            }
        }

        return specificResources;
    }

    /**
     * Returns a new list in both cases. When ball machine is clicked, only resources that are ball
     * machines remain.
     */
    private List<ReservationResource> getSpecificResourcesWithBallMachine(List<ReservationResource> resourceList) {
        List<ReservationResource> resources = new ArrayList<>();

        if (mIsBallMachineClicked.getValue() != null && mIsBallMachineClicked.getValue()) {
            for (ReservationResource resource : resourceList) {
                if (resource.isBallMachine()) {
                    resources.add(resource);
                }
            }
        } else {
            resources.addAll(resourceList);
        }

        return resources;
    }

    /**
     * Compares each host id with the selected profile id from preferences and returns the first
     * match. The result is null when no host matches.
     */
    private ReservationHost getChosenHost(List<ReservationHost> reservationHosts) {
        for (ReservationHost host : reservationHosts) {
            if (host.getId() == AppAdapter.prefs().getSelectedProfileId()) {
                return host;
            }
        }

        return null;
    }

    /**
     * Collects ids in list order. It feeds both the request parameters and the id lookups in the
     * filter helpers.
     */
    private List<Integer> getLocationsIds(List<ReservationLocation> reservationLocations) {
        List<Integer> locationsIds = new ArrayList<>(reservationLocations.size());

        for (ReservationLocation location : reservationLocations) {
            locationsIds.add(location.getId());
        }

        return locationsIds;
    }

    private List<Integer> getResourceTypesIds(List<ReservationResourceType> reservationResourceTypes) {
        List<Integer> resourceTypesIds = new ArrayList<>(reservationResourceTypes.size());

        for (ReservationResourceType resourceType : reservationResourceTypes) {
            resourceTypesIds.add(resourceType.getId());
        }

        return resourceTypesIds;
    }

    private List<Integer> getServiceLocationsIds(List<ReservationServiceLocation> serviceLocations) {
        List<Integer> serviceLocationsIds = new ArrayList<>(serviceLocations.size());

        for (ReservationServiceLocation serviceLocation : serviceLocations) {
            serviceLocationsIds.add(serviceLocation.getId());
        }

        return serviceLocationsIds;
    }

    private List<Integer> getSpecificResourcesIds(List<ReservationResource> reservationResources) {
        List<Integer> specificResourcesIds = new ArrayList<>(reservationResources.size());

        for (ReservationResource resource : reservationResources) {
            specificResourcesIds.add(resource.getId());
        }

        return specificResourcesIds;
    }

    /**
     * Participants with id -1 are guests and are left out here, because their names travel through
     * getGuestParticipantsNames. An empty result becomes null, so the request gets null rather
     * than an empty list.
     */
    private List<Integer> getChosenParticipantsIds() {
        List<Integer> participantsIds = null;
        if (mSelectedParticipants.getValue() != null) {
            participantsIds = new ArrayList<>();
            for (ReservationParticipant participant : mSelectedParticipants.getValue()) {
                // Example: participants with ids 12, -1 and 40 give [12, 40], and the -1 entry's
                // name goes to the guest list.
                if (participant.getId() != -1) {
                    participantsIds.add(participant.getId());
                }
            }

            // A list of only guests also ends up null here.
            if (participantsIds.isEmpty()) {
                participantsIds = null;
            }
        }

        return participantsIds;
    }

    /**
     * Collects the names of id -1 participants. It returns null when no participants are set or
     * none of them is a guest.
     */
    private List<String> getGuestParticipantsNames() {
        List<String> guestPlaceholders = null;
        if (mSelectedParticipants.getValue() != null) {
            guestPlaceholders = new ArrayList<>();
            for (ReservationParticipant participant : mSelectedParticipants.getValue()) {
                if (participant.getId() == -1) {
                    guestPlaceholders.add(participant.getName());
                }
            }

            if (guestPlaceholders.isEmpty()) {
                guestPlaceholders = null;
            }
        }
        return guestPlaceholders;
    }

    /**
     * One location gives its name, several give a shared resource string, and none gives an empty
     * string.
     */
    public String getLocationsTitle() {
        List<ReservationLocation> locations = getChosenLocations().getValue();
        if (locations != null && !locations.isEmpty()) {
            if (locations.size() == 1) {
                return locations.get(0).getName();
            } else {
                return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
            }
        } else {
            return "";
        }
    }

    /**
     * True only when the date is later than one hour before now, compared to the millisecond.
     * Example: at 10:00, a date of 09:30 today passes, but a date set to today's midnight does
     * not. A null date is false.
     */
    public boolean isDateTodayOrAfter(Date date) {
        if (date != null) {
            Calendar hourAgo = Calendar.getInstance();
            // Calendar.add adjusts the full timestamp, so near midnight this moves back into the
            // previous day.
            hourAgo.add(Calendar.HOUR, -1);
            return date.after(hourAgo.getTime());
        }

        return false;
    }

    /**
     * Shows the chosen service's department name, or an empty string when no service is chosen.
     */
    public String getServiceTitle() {
        if (mChosenService.getValue() != null) {
            return mChosenService.getValue().getDepartmentName();
        } else {
            return "";
        }
    }

    /**
     * Returns at most one location, the first with that id. The list is empty when none matches,
     * and the location source treats that as no redirect choice.
     */
    private List<ReservationLocation> getLocationListById(int id) {
        List<ReservationLocation> locationList = new ArrayList<>();
        if (mReservationFilter.getValue() != null &&
                mReservationFilter.getValue().getLocations() != null) {
            for (ReservationLocation reservationLocation : mReservationFilter.getValue().getLocations()) {
                if (reservationLocation.getId() == id) {
                    locationList.add(reservationLocation);
                    break;
                }
            }
        }
        return locationList;
    }

    /**
     * Restores the form. A lone filter service is chosen again, the other choices are cleared, the
     * advanced options go back to their defaults, and change tracking for the save flag is
     * detached.
     */
    public void resetFields() {
        // The same rule as the service source: exactly one service in the filter is chosen
        // automatically, and anything else clears the choice.
        if (mReservationFilter.getValue() != null &&
                mReservationFilter.getValue().getServices() != null &&
                mReservationFilter.getValue().getServices().size() == 1) {
            mChosenService.setValue(mReservationFilter.getValue().getServices().get(0));
        } else {
            mChosenService.setValue(null);
        }

        mChosenLocations.setValue(null);
        mChosenDate.setValue(null);
        mChosenDuration.setValue(null);
        mChosenHost.setValue(null);
        mSelectedParticipants.setValue(null);

        // This restores the default interval strings, which the search treats as no interval.
        resetAdvancedOptions();

        // Tracking stays off until initSaveFilterSources is called again.
        removeSaveFilterSources();
    }

    /**
     * Clears the chosen advanced picks and the clicked specific resources. The clicked resource
     * types, the clicked service locations and the ball-machine click are left as they are.
     */
    private void resetAdvancedOptions() {
        mChosenResourceTypes.setValue(null);
        mChosenServiceLocations.setValue(null);
        mChosenSpecificResources.setValue(null);

        mClickedSpecificResources.setValue(null);

        mIsBallMachineChosen.setValue(null);
        // The default strings come from resources and are the same values that
        // getSearchReservationsData and the wait-list call compare against.
        mChosenStartTime.setValue(AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval));
        mChosenEndTime.setValue(AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval));
    }

    public MediatorLiveData<Resource<List<SearchReservation>>> getSearchResult() {
        return mSearchResult;
    }

    public MediatorLiveData<Resource<ReservationDetailsResponse>> getPreReservationDetails() {
        return mPreReservationDetails;
    }

    /**
     * Fed by getReservationInfoOnHomeScreen with the inner data of the response.
     */
    public MediatorLiveData<Resource<ReservationData>> getReservationInfoOnHome() {
        return mReservationInfo;
    }

    public MediatorLiveData<Resource<BaseResponse>> getReservationResult() {
        return mReservationResult;
    }

    public MutableLiveData<ReservationFilter> getReservationFilter() {
        return mReservationFilter;
    }

    public MediatorLiveData<Resource<CancelReservationInfoResponse>> getCancelReservationReservationDetails() {
        return mCancelReservationReservationDetails;
    }

    public MediatorLiveData<Resource<CancelChildcareReserveInfoResponse>> getCancelChildcareReservationReservationDetails() {
        return mCancelChildcareReservationDetails;
    }

    public MediatorLiveData<Resource<CancelReservationResponse>> getCancelReservation() {
        return mCancelReservation;
    }

    public MediatorLiveData<Resource<CancelChildcareReservationResponse>> getCancelChildcareReservation() {
        return mCancelChildcareReservation;
    }

    public MediatorLiveData<List<ReservationService>> getReservationServices() {
        return mReservationServices;
    }

    public MediatorLiveData<List<ReservationLocation>> getReservationLocations() {
        return mReservationLocations;
    }

    public MediatorLiveData<List<ReservationDuration>> getReservationDurations() {
        return mReservationDurations;
    }

    public MediatorLiveData<List<ReservationHost>> getReservationHosts() {
        return mReservationHosts;
    }

    public MediatorLiveData<List<ReservationResourceType>> getReservationResourceTypes() {
        return mReservationResourceTypes;
    }

    public MediatorLiveData<List<ReservationServiceLocation>> getReservationServiceLocations() {
        return mReservationServiceLocations;
    }

    public MediatorLiveData<List<ReservationResource>> getReservationSpecificResources() {
        return mReservationSpecificResources;
    }

    public MediatorLiveData<Boolean> getIsResourceTypesAvailable() {
        return mIsResourceTypesAvailable;
    }

    public MediatorLiveData<Boolean> getIsServiceLocationAvailable() {
        return mIsServiceLocationAvailable;
    }

    public MediatorLiveData<Boolean> getIsSpecificResourcesAvailable() {
        return mIsSpecificResourcesAvailable;
    }

    public MediatorLiveData<Boolean> getIsBallMachineAvailable() {
        return mIsBallMachineAvailable;
    }

    public MediatorLiveData<Boolean> getIsTimeIntervalAvailable() {
        return mIsTimeIntervalAvailable;
    }

    public MediatorLiveData<Boolean> getIsBallMachineEnabled() {
        return mIsBallMachineEnabled;
    }

    public MediatorLiveData<Boolean> getIsAdvanceOptionsAvailable() {
        return mIsAdvanceOptionsAvailable;
    }

    public MediatorLiveData<Boolean> getCanSaveFilter() {
        return mCanSaveFilter;
    }

    public MutableLiveData<ReservationsFilterSettings> getSavedReservationFilter() {
        return mSavedReservationFilter;
    }

    public MutableLiveData<ReservationService> getChosenService() {
        return mChosenService;
    }

    public MutableLiveData<List<ReservationLocation>> getChosenLocations() {
        return mChosenLocations;
    }

    public MutableLiveData<Date> getChosenDate() {
        return mChosenDate;
    }

    public MutableLiveData<ReservationHost> getChosenHost() {
        return mChosenHost;
    }

    public MutableLiveData<ReservationDuration> getChosenDuration() {
        return mChosenDuration;
    }

    public MutableLiveData<List<ReservationResourceType>> getChosenResourceTypes() {
        return mChosenResourceTypes;
    }

    public MutableLiveData<List<ReservationServiceLocation>> getChosenServiceLocations() {
        return mChosenServiceLocations;
    }

    public MutableLiveData<List<ReservationResource>> getChosenSpecificResources() {
        return mChosenSpecificResources;
    }

    /**
     * Exposed as a mediator, although only outside code and resetFields set its value in this
     * class.
     */
    public MediatorLiveData<List<ReservationParticipant>> getSelectedParticipants() {
        return mSelectedParticipants;
    }

    public MutableLiveData<Boolean> getIsBallMachineChosen() {
        return mIsBallMachineChosen;
    }

    public MutableLiveData<String> getChosenStartTime() {
        return mChosenStartTime;
    }

    public MutableLiveData<String> getChosenEndTime() {
        return mChosenEndTime;
    }

    public MutableLiveData<Integer> getLocationIdRedirectedFrom() {
        return mLocationIdRedirectedFrom;
    }

    public MutableLiveData<List<ReservationResourceType>> getClickedResourceTypes() {
        return mClickedResourceTypes;
    }

    public MutableLiveData<List<ReservationServiceLocation>> getClickedServiceLocations() {
        return mClickedServiceLocations;
    }

    public MutableLiveData<List<ReservationResource>> getClickedSpecificResources() {
        return mClickedSpecificResources;
    }

    public MutableLiveData<PreReservationDetails> getClickedReservationDetails() {
        return mClickedReservationDetails;
    }

    /**
     * Returns the clicked home-screen reservation holder, which is separate from the
     * mReservationInfo result.
     */
    public MutableLiveData<ReservationData> getClickedReservationInfo() {
        return mClickedReservationOnHomeDetails;
    }

    public MutableLiveData<SearchReservation> getClickedSearchReservation() {
        return mClickedSearchReservation;
    }

    public MutableLiveData<Boolean> getIsBallMachineClicked() {
        return mIsBallMachineClicked;
    }

    public MutableLiveData<String> getClickedStartTime() {
        return mClickedStartTime;
    }

    public MutableLiveData<String> getClickedEndTime() {
        return mClickedEndTime;
    }

    /**
     * Holds -1 when neither the locations nor the service give a player limit.
     */
    public MediatorLiveData<Integer> getMaxAvailableParticipants() {
        return mMaxAvailableParticipants;
    }

    /**
     * Loads one reservation for the home screen and publishes only the response's inner data on
     * success. A success with no body detaches the source but leaves the previous value in place.
     */
    public void getReservationInfoOnHomeScreen(String startDate, Integer reservationId, String token, int classOnHome) {
        LiveData<Resource<ReservationInfoResponseOnHome>> reservationInfoSource =
                mReservationsRepository.getReservationInfoOnHomeScreen(startDate, reservationId, token, classOnHome);

        mReservationInfo.addSource(reservationInfoSource, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mReservationInfo.removeSource(reservationInfoSource);

                        mReservationInfo.setValue(Resource.error(resource.errorMessage));
                        break;
                    case SUCCESS:
                        mReservationInfo.removeSource(reservationInfoSource);
                        // The body is checked before getData is called on it.
                        if (resource.data != null)
                            mReservationInfo.setValue(Resource.success(resource.data.getData()));
                        break;
                    case LOADING:
                        mReservationInfo.setValue(Resource.loading(resource.progressMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<ResourceWaitListResponse>> getJoinWaitListResponse(){
        return mJoinWaitListResult;
    }

    /**
     * Builds the same parameters as a search from the chosen values and asks the repository to
     * confirm joining the wait list. The result reaches mJoinWaitListResult through the
     * attach-until-finished pattern.
     */
    public void makeJoinWaitListConfirmationAPICall() {
        Integer serviceId = mChosenService.getValue() != null ? mChosenService.getValue().getId() : null;
        List<Integer> locations = mChosenLocations.getValue() != null ? getLocationsIds(mChosenLocations.getValue()) : null;
        List<Integer> serviceLocations = mChosenServiceLocations.getValue() != null ? getServiceLocationsIds(mChosenServiceLocations.getValue()) : null;
        List<Integer> resourceTypes = mChosenResourceTypes.getValue() != null ? getResourceTypesIds(mChosenResourceTypes.getValue()) : null;
        List<Integer> resources = mChosenSpecificResources.getValue() != null ? getSpecificResourcesIds(mChosenSpecificResources.getValue()) : null;

        Integer isBallMachine = mIsBallMachineChosen.getValue() != null ? (mIsBallMachineChosen.getValue() ? 1 : 0) : null;
        String reservationDate = mChosenDate.getValue() != null ? SERVER_DATE.format(mChosenDate.getValue()) : null;
        Integer durationId = mChosenDuration.getValue() != null ? mChosenDuration.getValue().getValue() : null;

        String startTime = null;
        String endTime = null;

        try {
            String defaultStartTime = AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval);
            String defaultEndTime = AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval);

            // The same interval rule as the search: the times are converted and sent only when
            // either one differs from its default string.
            if(!defaultStartTime.equals(mChosenStartTime.getValue()) || !defaultEndTime.equals(mChosenEndTime.getValue())){
                startTime = SERVER_TIME.format(CLIENT_TIME.parse(mChosenStartTime.getValue()));
                endTime = SERVER_TIME.format(CLIENT_TIME.parse(mChosenEndTime.getValue()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Integer hostId = mChosenHost.getValue() != null ? mChosenHost.getValue().getId() : null;
        List<Integer> participantIds = getChosenParticipantsIds();
        List<String> guestPlaceholders = getGuestParticipantsNames();

        LiveData<Resource<ResourceWaitListResponse>> responseLiveData = mReservationsRepository.callResourceWaitListConfirmationAPI(serviceId, locations,
                serviceLocations, resourceTypes, resources, isBallMachine, reservationDate, durationId, startTime, endTime, hostId,
                participantIds, guestPlaceholders);
        mJoinWaitListResult.addSource(responseLiveData, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mJoinWaitListResult.removeSource(responseLiveData);
                        mJoinWaitListResult.setValue(Resource.error(resource.errorMessage));
                        break;
                    case SUCCESS:
                        mJoinWaitListResult.removeSource(responseLiveData);
                        // A success with no body detaches the source without publishing anything,
                        // so observers keep seeing the last loading value.
                        if (resource.data != null)
                            mJoinWaitListResult.setValue(Resource.success(resource.data));
                        break;
                    case LOADING:
                        mJoinWaitListResult.setValue(Resource.loading(resource.progressMessage));
                        break;
                }
            }
        });
    }
}
