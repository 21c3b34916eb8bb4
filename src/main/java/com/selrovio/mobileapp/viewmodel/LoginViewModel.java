/*
 * Drives the sign-in and profile screens. login chains a credential request, a bearer-token
 * request and then a fixed sequence of startup loads, publishing errors, progress and finally the
 * profile list through one mediator. Profile updates report through a second mediator and, once
 * saved, refetch the profile list into a third mediator that getProfiles also feeds. Each flow
 * adds a repository LiveData as a mediator source, reacts to the Resource status it emits, and
 * detaches most sources once they settle. Navigation clicks go to whichever of two fragment types
 * was supplied at construction, and the login steps read resources and context from the stored
 * activity.
 */
package com.selrovio.mobileapp.viewmodel;

import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.biometricAuthentication.RSACryptography;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.repository.EventCalendarsRepository;
import com.selrovio.mobileapp.repository.EventCategoryRepository;
import com.selrovio.mobileapp.repository.FavoritesRepository;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.repository.MenuItemsRepository;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.repository.ReservationsRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.dialogs.ReLoginDialogFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import static com.selrovio.mobileapp.data.Resource.error;
import static com.selrovio.mobileapp.data.Resource.loading;

/**
 * Holds one repository of each kind and five mediators for the life of the view model. A
 * MediatorLiveData forwards source emissions only while it has an active observer, so each flow
 * below moves forward only while its LiveData is observed.
 */
public class LoginViewModel extends ViewModel {

    /**
     * The no-argument constructor builds every repository, and each instance keeps them for its
     * whole lifetime. login uses all nine of them, because it starts every startup load.
     */
    private final LocationRepository mLocationRepository;
    private final MenuItemsRepository mMenuItemsRepository;
    private final LoginRepository mLoginRepository;
    private final FavoritesRepository mFavoritesRepository;
    private final ClassesRepository mClassesRepository;
    private final EventCategoryRepository mEventCategoryRepository;
    private final EventCalendarsRepository mEventCalendarsRepository;
    private final ReservationsRepository mReservationsRepository;
    private final NotificationRepository mNotificationRepository;

    /**
     * Carries the whole login flow: error resources, the profile-progress loading state, and
     * finally the profile list resource.
     */
    private final MediatorLiveData<Resource<List<ProfileInfo>>> mLoginData;
    /**
     * Publishes the progress and outcome of a profile update. On success, the update response is
     * replayed only after the refetched profile list has been pushed to mProfilesLiveData.
     */
    private final MediatorLiveData<Resource<UpdateProfileResponse>> mUpdateProfileData;
    /**
     * Fed both by getProfiles and by the refetch after a successful profile update, so its
     * observers see the latest list from either path.
     */
    private final MediatorLiveData<Resource<List<ProfileInfo>>> mProfilesLiveData;
    /**
     * Receives only status. Its success resources carry null data.
     */
    private final MediatorLiveData<Resource<AppIntegrationResponse>> mAppIntegration;
    /**
     * Receives only status for the first announcement page. Its success resources carry null data.
     */
    private final MediatorLiveData<Resource<ClubAnnouncementAPIResponse>>  mClubAnnouncementLists;

    /**
     * Target of the three navigation clicks. Only HomeUnauthorizedFragment and
     * ReLoginDialogFragment are acted on, and only the two-argument constructor sets this field.
     */
    private Fragment mFragment;
    /**
     * Supplies string resources, the base context and RSA key creation during login. The
     * two-argument constructor sets it and getBaseContextUpdate replaces it; after the no-argument
     * constructor it is null until one of these runs.
     */
    private BaseActivity mActivity;

    /**
     * Builds fresh repositories and empty mediators but leaves mFragment and mActivity null. A
     * model made this way needs an activity from getBaseContextUpdate before login reaches the
     * bearer step or the biometric step.
     */
    public LoginViewModel() {

        mLocationRepository = new LocationRepository();
        mMenuItemsRepository = new MenuItemsRepository();
        mLoginRepository = new LoginRepository();
        mFavoritesRepository = new FavoritesRepository();
        mClassesRepository = new ClassesRepository();
        mEventCategoryRepository = new EventCategoryRepository();
        mEventCalendarsRepository = new EventCalendarsRepository();
        mReservationsRepository = new ReservationsRepository();
        mNotificationRepository = new NotificationRepository();

        mLoginData = new MediatorLiveData<>();
        mUpdateProfileData = new MediatorLiveData<>();
        mProfilesLiveData = new MediatorLiveData<>();
        mAppIntegration=new MediatorLiveData<>();
        mClubAnnouncementLists=new MediatorLiveData<>();
    }

    /**
     * Delegates to the no-argument constructor first, so the repositories and mediators exist
     * before the fragment and activity are stored.
     */
    public LoginViewModel(BaseActivity baseActivity, Fragment fragment) {
        this();
        mFragment = fragment;
        mActivity=baseActivity;
    }




    public MediatorLiveData<Resource<UpdateProfileResponse>> getUpdateProfileData() {
        return mUpdateProfileData;
    }

    /**
     * Returns the mediator itself, so callers can observe it and also attach their own sources.
     */
    public MediatorLiveData<Resource<AppIntegrationResponse>> getmAppIntegration() {
        return mAppIntegration;
    }
    public MediatorLiveData<Resource<ClubAnnouncementAPIResponse>> getmClubAnnouncementLists() {
        return mClubAnnouncementLists;
    }

    /**
     * Exposed as plain LiveData, unlike the other getters, so callers cannot attach sources.
     * setLoginData and clearData are the outside ways to change its value.
     */
    public LiveData<Resource<List<ProfileInfo>>> getLoginData() {
        return mLoginData;
    }

    public MediatorLiveData<Resource<List<ProfileInfo>>> getProfilesLiveData() {
        return mProfilesLiveData;
    }

    /**
     * Returns the repository LiveData unchanged. Nothing here observes it or copies its result
     * into mLoginData.
     */
    public LiveData<Resource<AuthData>> getToken(String ssoToken) {
        return mLoginRepository.getToken(ssoToken);
    }

    /**
     * Also a direct pass-through, separate from the bearer request that login makes with explicit
     * credentials.
     */
    public LiveData<Resource<BearerResponse>> getBearerToken() {
        return mLoginRepository.getBearerToken();
    }

    /**
     * LiveData.setValue must run on the main thread. The value reaches only active observers and
     * replaces whatever the login flow last published.
     */
    public void setLoginData(Resource<List<ProfileInfo>> loginData) {
        mLoginData.setValue(loginData);
    }

    /**
     * Runs the whole sign-in. First the credential request; on its success, a bearer-token request
     * authenticated with the client credentials; on that success, the biometric and token
     * bookkeeping, the startup loads, and finally the profile list. Neither of the first two
     * switches handles LOADING, so mLoginData keeps its previous value until those requests
     * settle.
     */
    public void login(String username, String password, String ssoToken) {
        LiveData<Resource<AuthData>> tokenSource = mLoginRepository.login(username, password, ssoToken);
        // The credential source stays attached until it has an outcome. ERROR detaches it before
        // publishing, while SUCCESS keeps it attached until the bearer request also succeeds.
        mLoginData.addSource(tokenSource, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case ERROR:
                        mLoginData.removeSource(tokenSource);
                        mLoginData.setValue(error(listResource.errorMessage));
                        // A failed sign-in also resets the stored club-capacity modal flag to
                        // false.
                        AppAdapter.prefs().setClubCapacityModal(false);
                        break;
                    case SUCCESS:
                        // Builds an HTTP Basic header: client id and secret joined by a colon,
                        // UTF-8 encoded, then Base64 encoded with NO_WRAP so that no line break
                        // ends up inside the header value.
                        String auth = "Basic " + Base64.encodeToString(
                                (ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                        // The bearer source is added to the same mediator, so its emissions drive
                        // the next stage. The final argument is passed as false.
                        LiveData<Resource<BearerResponse>> bearerSource = mLoginRepository.bearerInfo(username, password, auth, ssoToken, false);
                        mLoginData.addSource(bearerSource, bearerListResource -> {
                            if (bearerListResource != null) {
                                switch (bearerListResource.status) {
                                    case ERROR:
                                        mLoginData.removeSource(tokenSource);
                                        // A bearer failure publishes the account-locked string
                                        // instead of the server's error text. It reads that string
                                        // through mActivity, so the activity must already be set
                                        // at this point.
                                        String errorMsg=mActivity.getResources().getString(R.string.user_account_locked_message);
                                        mLoginData.setValue(error(errorMsg));
                                        Utils.clearDataIfBearerTokenNotFound(mFragment, mActivity);
                                        break;
                                    case SUCCESS:
                                        // With no saved home-feature list, only the first entry of
                                        // the default home menu is stored. Otherwise the saved
                                        // list is kept; the app-installed flag stays for the first
                                        // home that shows sections to clear (a log-in from More
                                        // builds no home; an empty home leaves it).
                                        ArrayList<String> homeFeatureItems = new ArrayList<>();
                                        if (AppAdapter.prefs().getHomeFeatureItems() == null) {
                                            homeFeatureItems.add(Utils.getHomeFeatureMenu().get(0));
                                        } else {
                                            homeFeatureItems.addAll(AppAdapter.prefs().getHomeFeatureItems());
                                        }
                                        AppAdapter.prefs().setHomeFeatureItems(homeFeatureItems);
                                        // The local generation time in epoch milliseconds is
                                        // stored next to expires_in, which is kept exactly as the
                                        // server sent it rather than turned into an absolute time.
                                        long currentTime=Calendar.getInstance().getTimeInMillis();
                                        AppAdapter.prefs().setZETokenGenerationTime(currentTime);
                                        AppAdapter.prefs().setZETokenExpiresInTime(bearerListResource.data.getExpires_in());

                                        // Biometric data is saved only for a non-empty username.
                                        // If no primary user is saved yet, or the same username
                                        // and SSO token logged in last, the toggle is shown and the
                                        // credentials are encrypted under a newly created RSA key
                                        // pair. A different user hides the toggle and sets the
                                        // permission flag, and the stored credentials are not
                                        // rewritten.
                                        if (!username.isEmpty()) {
                                            if (AppAdapter.prefs().isPrimaryUserDataSaved()){
                                                if (BiometricUtils.isLastLoggedInUser(mActivity.getBaseContext(), username, ssoToken)){
                                                    AppAdapter.prefs().setBiometricToggleVisibility(true);
                                                    RSACryptography rsaCryptography = new RSACryptography();
                                                    BiometricUtils.encryptLoginData(rsaCryptography.createRSAKeyPair(mActivity), username, password, ssoToken);
                                                }else {
                                                    AppAdapter.prefs().setIsBiometricPermissionGranted(true);
                                                    AppAdapter.prefs().setBiometricToggleVisibility(false);
                                                }
                                            }else {
                                                AppAdapter.prefs().setBiometricToggleVisibility(true);
                                                RSACryptography rsaCryptography = new RSACryptography();
                                                BiometricUtils.encryptLoginData(rsaCryptography.createRSAKeyPair(mActivity), username, password, ssoToken);
                                            }

                                        }
                                        // The credential source is detached only now, after the
                                        // bearer step has succeeded; from here on it cannot start
                                        // another bearer request.
                                        mLoginData.removeSource(tokenSource);

                                        // If the credential response carried no data, authToken
                                        // stays null and profileId stays 0, and the startup
                                        // requests below are still made with those values.
                                        String authToken = null;
                                        int profileId = 0;
                                        if (listResource.data != null) {
                                            authToken = listResource.data.getToken();
                                            profileId = listResource.data.getProfileId();
                                        }
                                        // The event-calendars call takes a header with the "Bearer
                                        // " prefix. The header stays an empty string when no
                                        // bearer data is stored.
                                        String bearerTokenForDynamicHomeAPICalling = "";
                                        if (AppAdapter.prefs().getBearerData() != null) {
                                            bearerTokenForDynamicHomeAPICalling = "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token();
                                        }

                                        // The count row is looked up by the stored profile id. A
                                        // missing row and a stored id of 0 both send
                                        // lastNotificationId 0; a row holding 57 sends 57.
                                        NotificationCountInfo notificationCountData = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
                                        int lastNotificationId = 0;

                                        if (notificationCountData != null && notificationCountData.getLastNotificationId() != 0) {
                                            lastNotificationId = notificationCountData.getLastNotificationId();
                                        }

                                        final HashMap<String, Object> requestBody = new HashMap<>();
                                        requestBody.put("lastNotificationId", lastNotificationId);
                                        // The body is a map with the single key
                                        // lastNotificationId. The request is given the raw access
                                        // token, not the prefixed string built above.
                                        LiveData<Resource<NotificationLiveDataResponse>> notificationData = mNotificationRepository.getNotificationCount(requestBody, AppAdapter.prefs().getBearerData().getAccess_token());

                                        // Every startup source is obtained here, before any of
                                        // them is observed. The chain below then attaches them one
                                        // at a time.
                                        final LiveData<Resource<List<ProfileInfo>>> profilesSource = mLoginRepository.getProfile(authToken);
                                        final LiveData<Resource<List<Location>>> locationsSource = mLocationRepository.loadLocations(authToken, 2);
                                        final LiveData<Resource<List<EventCategory>>> eventCategoriesSource = mEventCategoryRepository.loadEventCategories(authToken);
                                        final LiveData<Resource<List<EventCalendars>>> eventCalendarsSource = mEventCalendarsRepository.loadEventCalendars(bearerTokenForDynamicHomeAPICalling);
                                        final LiveData<? extends Resource<?>> menuItemsSource = mMenuItemsRepository.loadMenuItems(authToken, profileId);
                                        final LiveData<Resource<List<FavoriteLocation>>> favoriteLocations = mFavoritesRepository.getFavoriteLocations(authToken, profileId);
                                        final LiveData<Resource<List<FavoriteClass>>> favoriteClasses = mFavoritesRepository.getFavoriteClasses(authToken, profileId);
                                        // The classes list is requested with both filter arguments
                                        // null.
                                        final LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> classesList = mClassesRepository.getClassesList(null, null);
                                        final LiveData<Resource<ReservationFilter>> response = mReservationsRepository.getReservationsFilter(authToken);
                                        // Reserve-again data is keyed by the stored profile id,
                                        // while the menu items and favorites use the profile id
                                        // from the credential response.
                                        final LiveData<Resource<ReserveAgainAPIResponse>> clubReserveAgainData = mLoginRepository.getClubReserveAgainData(AppAdapter.prefs().getProfileId(), authToken);
                                        final LiveData<Resource<List<SubjectContactUs>>> subjectContactUs = mLoginRepository.getSubjectContactUs(authToken);

                                        // The loading message is set before the first source is
                                        // attached, so observers show profile progress for the
                                        // whole chain.
                                        mLoginData.setValue(loading(AppAdapter.resources().getString(R.string.profile_progress_message)));
                                        // Each step waits until its source leaves LOADING,
                                        // detaches it and attaches the next source. A step never
                                        // checks the status, so an ERROR in any of these loads
                                        // still lets the chain go on. The order is menu items,
                                        // locations, favorite locations, favorite classes,
                                        // classes, reservation filter, event categories, event
                                        // calendars, notification count, reserve-again data,
                                        // contact-us subjects, and last the profiles.
                                        mLoginData.addSource(menuItemsSource, resource -> {
                                            // A null emission is skipped without detaching the
                                            // source, so the step keeps waiting; every later step
                                            // behaves the same way.
                                            if (resource != null && resource.status != Status.LOADING) {
                                                mLoginData.removeSource(menuItemsSource);
                                                mLoginData.addSource(locationsSource, locationsResource -> {
                                                    if (locationsResource != null && locationsResource.status != Status.LOADING) {
                                                        mLoginData.removeSource(locationsSource);
                                                        mLoginData.addSource(favoriteLocations, favoriteLocationsResource -> {
                                                            if (favoriteLocationsResource != null && favoriteLocationsResource.status != Status.LOADING) {
                                                                mLoginData.removeSource(favoriteLocations);
                                                                mLoginData.addSource(favoriteClasses, favoriteClassesResource -> {
                                                                    if (favoriteClassesResource != null && favoriteClassesResource.status != Status.LOADING) {
                                                                        mLoginData.removeSource(favoriteClasses);
                                                                        mLoginData.addSource(classesList, classesListResource -> {
                                                                            if (classesListResource != null && classesListResource.status != Status.LOADING) {
                                                                                mLoginData.removeSource(classesList);
                                                                                mLoginData.addSource(response, reservationsFilterResource -> {
                                                                                    if (reservationsFilterResource != null && reservationsFilterResource.status != Status.LOADING) {
                                                                                        mLoginData.removeSource(response);
                                                                                        mLoginData.addSource(eventCategoriesSource, eventCategoriesResource -> {
                                                                                            if (eventCategoriesResource != null && eventCategoriesResource.status != Status.LOADING) {
                                                                                                mLoginData.removeSource(eventCategoriesSource);
                                                                                                mLoginData.addSource(eventCalendarsSource, eventCalendarsResource -> {
                                                                                                    if (eventCalendarsResource != null && eventCalendarsResource.status != Status.LOADING) {
                                                                                                        mLoginData.removeSource(eventCalendarsSource);
                                                                                                        mLoginData.addSource(notificationData, notificationResource -> {
                                                                                                            if (notificationResource != null && notificationResource.status != Status.LOADING) {
                                                                                                                mLoginData.removeSource(notificationData);
                                                                                                                mLoginData.addSource(clubReserveAgainData, clubReserveAgainResource -> {
                                                                                                                    if (clubReserveAgainResource != null && clubReserveAgainResource.status != Status.LOADING) {
                                                                                                                        mLoginData.removeSource(clubReserveAgainData);
                                                                                                                        mLoginData.addSource(subjectContactUs, subjectContactUsResponse -> {
                                                                                                                            if (subjectContactUsResponse != null && subjectContactUsResponse.status != Status.LOADING) {
                                                                                                                                mLoginData.removeSource(subjectContactUs);
                                                                                                                                // Profiles come last, so observers receive the
                                                                                                                                // profile list only after every other startup load
                                                                                                                                // has settled.
                                                                                                                                mLoginData.addSource(profilesSource, profileListResource -> {
                                                                                                                                    if (profileListResource != null && profileListResource.status != Status.LOADING) {
                                                                                                                                        mLoginData.removeSource(profilesSource);
                                                                                                                                        // The profile resource is published as it is, ERROR
                                                                                                                                        // included. It is the only value that ends the login
                                                                                                                                        // flow in mLoginData.
                                                                                                                                        mLoginData.setValue(profileListResource);
                                                                                                                                    }
                                                                                                                                });
                                                                                                                            }
                                                                                                                        });
                                                                                                                    }
                                                                                                                });
                                                                                                            }
                                                                                                        });


                                                                                                    }
                                                                                                });
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });

                                            }
                                        });
                                        break;
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    /**
     * Sends the profile fields together with an image part. Once the update is saved, it refetches
     * the profile list with the same auth token before reporting success. The update's own LOADING
     * and ERROR resources are published unchanged, and the refetch's LOADING becomes a loading
     * resource carrying its progress message.
     */
    public void updateProfile( MultipartBody.Part imageFile,String authToken,Integer profileId, String email,
                               String firstName, String middleName, String lastName, String address1, String address2,
                               String city, String state, String country,
                               String zipcode, String dateOfBirth, String gender, String cellPhone, String homePhone,
                               String workPhone, String additionalPhone, String emergencyPhone, String emergencyContact, String emergencyRelation, String specialNeeds) {
        LiveData<Resource<UpdateProfileResponse>> profilesSource = mLoginRepository.updateProfile(imageFile,authToken, profileId,email,firstName, middleName, lastName, address1, address2,city
                , state, country,zipcode, dateOfBirth, gender, cellPhone, homePhone, workPhone,additionalPhone, emergencyPhone, emergencyContact, emergencyRelation, specialNeeds);

        mUpdateProfileData.addSource(profilesSource, updateProfileData -> {
            if (updateProfileData != null)
                switch (updateProfileData.status) {
                    case ERROR:
                        mUpdateProfileData.removeSource(profilesSource);
                        mUpdateProfileData.setValue(updateProfileData);
                        break;
                    case SUCCESS:
                        mUpdateProfileData.removeSource(profilesSource);
                        // The refetch uses the authToken the caller passed, not the token stored
                        // in preferences.
                        final LiveData<Resource<List<ProfileInfo>>> profileSource = mLoginRepository.getProfile(authToken);
                        mUpdateProfileData.addSource(profileSource, profileListResource -> {
                            if (profileListResource != null) {
                                switch (profileListResource.status) {
                                    case ERROR:
                                        mUpdateProfileData.removeSource(profileSource);
                                        // A failed refetch is reported as an error even though the
                                        // update itself succeeded.
                                        mUpdateProfileData.setValue(error(profileListResource.errorMessage));
                                        break;
                                    case SUCCESS:
                                        // The new list reaches mProfilesLiveData before the update
                                        // result is republished, so observers of the update see
                                        // success only once the profile list is current.
                                        mProfilesLiveData.setValue(profileListResource);
                                        mUpdateProfileData.removeSource(profileSource);
                                        // Republishes the update response captured by the outer
                                        // callback, not the profile list.
                                        mUpdateProfileData.setValue(updateProfileData);
                                        break;
                                    case LOADING:
                                        mUpdateProfileData.setValue(loading(profileListResource.progressMessage));
                                        break;
                                }
                            }
                        });
                        break;
                    case LOADING:
                        mUpdateProfileData.setValue(updateProfileData);
                        break;
                }
        });
    }
    /**
     * Follows the same flow as updateProfile, but the repository call takes no image part. Both
     * methods write to mUpdateProfileData, so if one is called while the other is still running,
     * their resources interleave on it.
     */
    public void updateProfiles(String authToken,Integer profileId, String email,
                               String firstName, String middleName, String lastName, String address1, String address2,
                               String city, String state, String country,
                               String zipcode, String dateOfBirth, String gender, String cellPhone, String homePhone,
                               String workPhone, String additionalPhone, String emergencyPhone, String emergencyContact, String emergencyRelation, String specialNeeds) {
        LiveData<Resource<UpdateProfileResponse>> profilesSource = mLoginRepository.updateProfiles(authToken, profileId,email,firstName, middleName, lastName, address1, address2,city
                , state, country,zipcode, dateOfBirth, gender, cellPhone, homePhone, workPhone,additionalPhone, emergencyPhone, emergencyContact, emergencyRelation, specialNeeds);

        mUpdateProfileData.addSource(profilesSource, updateProfileData -> {
            if (updateProfileData != null)
                switch (updateProfileData.status) {
                    case ERROR:
                        mUpdateProfileData.removeSource(profilesSource);
                        mUpdateProfileData.setValue(updateProfileData);
                        break;
                    case SUCCESS:
                        mUpdateProfileData.removeSource(profilesSource);
                        final LiveData<Resource<List<ProfileInfo>>> profileSource = mLoginRepository.getProfile(authToken);
                        mUpdateProfileData.addSource(profileSource, profileListResource -> {
                            if (profileListResource != null) {
                                switch (profileListResource.status) {
                                    case ERROR:
                                        mUpdateProfileData.removeSource(profileSource);
                                        mUpdateProfileData.setValue(error(profileListResource.errorMessage));
                                        break;
                                    case SUCCESS:
                                        mProfilesLiveData.setValue(profileListResource);
                                        mUpdateProfileData.removeSource(profileSource);
                                        mUpdateProfileData.setValue(updateProfileData);
                                        break;
                                    case LOADING:
                                        mUpdateProfileData.setValue(loading(profileListResource.progressMessage));
                                        break;
                                }
                            }
                        });
                        break;
                    case LOADING:
                        mUpdateProfileData.setValue(updateProfileData);
                        break;
                }
        });
    }

    /**
     * Uses the token saved in preferences and leaves the work to the private overload.
     */
    public void getProfiles() {
        getProfiles(AppAdapter.prefs().getToken());
    }

    /**
     * Every resource, LOADING included, is forwarded to mProfilesLiveData, and the source is
     * detached once it reaches SUCCESS or ERROR. A null emission is also forwarded but keeps the
     * source attached.
     */
    private void getProfiles(String authToken) {
        final LiveData<Resource<List<ProfileInfo>>> profilesSource = mLoginRepository.getProfile(authToken);
        mProfilesLiveData.addSource(profilesSource, listResource -> {
            mProfilesLiveData.setValue(listResource);
            if (listResource != null && listResource.status != Status.LOADING) {
                mProfilesLiveData.removeSource(profilesSource);
            }
        });
    }

    /**
     * Dispatches on the fragment type. With any other fragment, or with the null fragment left by
     * the no-argument constructor, the click does nothing.
     */
    public void buttonSSOLoginClick(){
        if (mFragment instanceof HomeUnauthorizedFragment){
            ((HomeUnauthorizedFragment)mFragment).replaceSSOLoginFragment();
        }else if (mFragment instanceof ReLoginDialogFragment){
            ((ReLoginDialogFragment)mFragment).replaceSSOLoginFragment();
        }
    }

    /**
     * The two fragment types expose differently named methods for this same action.
     */
    public void registerNowClick(){
        if (mFragment instanceof HomeUnauthorizedFragment){
            ((HomeUnauthorizedFragment)mFragment).replaceRegisterAccountFragment();
        }else if (mFragment instanceof ReLoginDialogFragment){
            ((ReLoginDialogFragment)mFragment).launchRegisterAccountFragment();
        }
    }

    public void becomeAMemberClick(){
        if (mFragment instanceof HomeUnauthorizedFragment){
            ((HomeUnauthorizedFragment)mFragment).replaceBecomeAMemberFragment();
        }else if (mFragment instanceof ReLoginDialogFragment){
            ((ReLoginDialogFragment)mFragment).launchBecomeAMemberFragment();
        }
    }
    /**
     * Sets null on the login mediator, so observers of getLoginData receive null and must handle
     * it. Any sources still attached can keep writing to it afterwards.
     */
    public void clearData(){
        mLoginData.setValue(null);
    }

    /**
     * Replaces the stored activity that later login steps use for resources, the base context and
     * key creation.
     */
    public void getBaseContextUpdate(BaseActivity baseActivity){
        mActivity=baseActivity;
    }

    /**
     * Only status reaches observers. Success publishes a success resource with null data, and
     * LOADING emissions are ignored, so no loading state is ever published here.
     */
    public void getAppIntegration() {
        final LiveData<Resource<AppIntegrationResponse>> appIntegrationResource = mLoginRepository.getAppIntegration();
        mAppIntegration.addSource(appIntegrationResource, result -> {
            if (result != null)
                switch (result.status) {
                    case ERROR:
                        mAppIntegration.removeSource(appIntegrationResource);
                        mAppIntegration.setValue(error(result.errorMessage));
                        break;
                    case SUCCESS:
                        mAppIntegration.removeSource(appIntegrationResource);
                        mAppIntegration.setValue(Resource.success(null));
                        break;
                }
        });
    }


    /**
     * Does nothing unless a profile id is stored and the local user record for that id has an
     * entity id.
     */
    public void getClubAnnouncementData() {
        int mProfileId=AppAdapter.prefs().getProfileId();
        ProfileInfo mLoggedInProfile = null;
        if(mProfileId!=0){
            // The entity id comes from the locally stored user record, not from a network call.
            mLoggedInProfile= AppAdapter.database().userDao().findUserByIdSync(mProfileId);
            if (mLoggedInProfile!=null && mLoggedInProfile.getEntityId()!=null) {

                // Integer.parseInt throws NumberFormatException if the entity id is not a decimal
                // integer; for example, "12" becomes 12.
                int mEntityId = Integer.parseInt(mLoggedInProfile.getEntityId());
                // first page, up to 10 announcements
                LiveData<Resource<ClubAnnouncementAPIResponse>> mClubAnnouncementData = mLoginRepository.getClubAnnouncementData(mEntityId,
                        10, 1);
                mClubAnnouncementLists.addSource(mClubAnnouncementData, result -> {
                    if (result != null)
                        switch (result.status) {
                            case ERROR:
                                // On error, the cached page-1 announcements are cleared. Any
                                // exception from the clear is printed and swallowed, so the error
                                // still reaches observers.
                                try {
                                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(1);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                mClubAnnouncementLists.removeSource(mClubAnnouncementData);
                                mClubAnnouncementLists.setValue(error(result.errorMessage));
                                break;
                            case SUCCESS:
                                mClubAnnouncementLists.removeSource(mClubAnnouncementData);
                                // Success carries no announcement data, so observers only learn
                                // that the request finished.
                                mClubAnnouncementLists.setValue(Resource.success(null));
                                break;
                        }
                });
            }

        }
    }
}
