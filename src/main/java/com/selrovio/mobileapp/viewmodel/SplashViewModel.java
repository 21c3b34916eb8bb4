/*
 * Runs the splash screen's startup loading. executeRequests starts a batch of repository requests
 * and returns without waiting. Each request reports its outcome into one shared MediatorLiveData,
 * either as a success with null data or as an error message. When the token passed in is empty, it
 * first asks for one through getToken, then runs again with the token stored in prefs. A finished
 * profile request starts the menu and announcement loads, and a successful menu load starts a
 * chain: public token, then club branding, then app integration. Each source is detached at its
 * first ERROR or SUCCESS, and refresh-token results go to a separate mediator.
 */
package com.selrovio.mobileapp.viewmodel;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AbstractResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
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
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.TextUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one instance of each repository for its whole lifetime, plus three mediators that are
 * exposed through getters and written only from inside the request callbacks below.
 */
public class SplashViewModel extends ViewModel {
    /**
     * Passed to loadLocations as the club id whose locations are loaded.
     */
    private static final int CLUB_ID = 2;
    private final LocationRepository mLocationRepository;
    private final MenuItemsRepository mMenuItemsRepository;
    private final LoginRepository mLoginRepository;
    private final EventCategoryRepository mEventCategoryRepository;
    private final EventCalendarsRepository mEventCalendarsRepository;
    private final FavoritesRepository mFavoritesRepository;
    private final ClassesRepository mClassesRepository;
    private final ReservationsRepository mReservationsRepository;
    private final NotificationRepository mNotificationRepository;
    private final CheckoutRepository mCheckoutRepository;
    /**
     * Shared sink for every startup request and every chained follow-up. Its values carry no
     * payload, only success with null data or an error message. An observer therefore sees one
     * value per finished request, and the latest value reflects only the request that finished
     * most recently.
     */
    private final MediatorLiveData<Resource<Object>> mAbstractLiveData;
    /**
     * Receives the token request's terminal resource unchanged, so observers get the AuthData
     * itself rather than an empty success.
     */
    private final MediatorLiveData<Resource<AuthData>> resourceAuthData;

    /**
     * Receives refresh-token results from getZERefreshToken unchanged; it is kept apart from
     * mAbstractLiveData so those results are not mixed with the startup stream.
     */
    private final MediatorLiveData<Resource<BearerResponse>> resourceBearerData;

    /**
     * Creates every repository and mediator without arguments, so the view model needs nothing
     * from whoever constructs it.
     */
    public SplashViewModel() {
        this.mLocationRepository = new LocationRepository();
        mMenuItemsRepository = new MenuItemsRepository();
        mLoginRepository = new LoginRepository();
        mEventCategoryRepository = new EventCategoryRepository();
        mEventCalendarsRepository = new EventCalendarsRepository();
        mFavoritesRepository = new FavoritesRepository();
        mClassesRepository = new ClassesRepository();
        mReservationsRepository = new ReservationsRepository();
        mNotificationRepository = new NotificationRepository();
        mCheckoutRepository = new CheckoutRepository();
        mAbstractLiveData = new MediatorLiveData<>();
        resourceAuthData = new MediatorLiveData<>();
        resourceBearerData = new MediatorLiveData<>();
    }

    public MediatorLiveData<Resource<Object>> getAbstractLiveData() {
        return mAbstractLiveData;
    }

    public MediatorLiveData<Resource<AuthData>> getAuthDataResource() {
        return resourceAuthData;
    }

    /**
     * Returns the same mediator instance each time, so one observer sees every result that
     * getZERefreshToken posts.
     */
    public MediatorLiveData<Resource<BearerResponse>> getZERBearerData() {
        return resourceBearerData;
    }

    /**
     * Requests a session token and forwards the terminal resource to resourceAuthData. On SUCCESS
     * it calls executeRequests with the token read from prefs at that moment, not from the
     * resource. If prefs still holds an empty token, executeRequests comes back here and requests
     * one again.
     */
    private void getToken(BaseActivity activity) {
        LiveData<Resource<AuthData>> getTokenData = mLoginRepository.getToken("");
        // A null resource is ignored, and LOADING leaves the source attached, so the later ERROR
        // or SUCCESS still arrives and is forwarded.
        resourceAuthData.addSource(getTokenData, authDataResource -> {
            if (authDataResource != null) {
                switch (authDataResource.status) {
                    case ERROR:
                        resourceAuthData.removeSource(getTokenData);
                        resourceAuthData.setValue(authDataResource);
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        resourceAuthData.removeSource(getTokenData);
                        resourceAuthData.setValue(authDataResource);
                        executeRequests(activity, AppAdapter.prefs().getToken());
                        break;
                }
            }
        });
    }


    /**
     * Fires all splash requests at once; their results arrive later and in any order through
     * mAbstractLiveData. The notification count, event calendars and contact-us subjects are
     * skipped when prefs holds no bearer access token. Payment options and contact-us subjects
     * also need stored auth data. Calling this twice adds a second set of sources, so every result
     * is posted twice.
     */
    public void executeRequests(BaseActivity activity, String token) {
        if (TextUtil.isEmpty(token)) {
            getToken(activity);
            return;
        }

        // The count is requested only when a bearer access token exists and the database returns
        // null for the current profile id. The call is therefore skipped whenever a count is
        // already present for that profile.
        if (AppAdapter.prefs().getBearerData() != null && AppAdapter.prefs().getBearerData().getAccess_token() != null && AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId()) == null) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("lastNotificationId", 0);
            LiveData<? extends Resource<?>> mGetNotificationCount = mNotificationRepository.getNotificationCount(param, AppAdapter.prefs().getBearerData().getAccess_token());
            mAbstractLiveData.addSource(mGetNotificationCount, response -> {
                if (response != null) {
                    switch (response.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            mAbstractLiveData.removeSource(mGetNotificationCount);
                            mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                            break;
                        case SUCCESS:
                            mAbstractLiveData.removeSource(mGetNotificationCount);
                            mAbstractLiveData.setValue(Resource.success(null));
                            break;
                    }
                }
            });
        }


        // Uses a new LoginRepository instance, not mLoginRepository. Both ERROR and SUCCESS go on
        // to the menu and announcement loads, so those run whether or not the profile request
        // succeeds.
        LiveData<? extends Resource<?>> profileInfo = new LoginRepository().getProfile(token);
        mAbstractLiveData.addSource(profileInfo, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(profileInfo);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));

                        // On error the follow-ups use whatever profile id prefs holds at this
                        // moment.
                        loadMenuItems(token, AppAdapter.prefs().getProfileId());
                        getClubAnnouncementData();

                        break;
                    case SUCCESS:
                        // Requires the data to be a non-empty list whose first element is a
                        // ProfileInfo. That element goes to PendoUtils.visitorData before the
                        // source is detached. An empty list would throw here, before the follow-up
                        // loads start.
                        PendoUtils.visitorData(activity, (ProfileInfo) ((List) response.data).get(0));
                        mAbstractLiveData.removeSource(profileInfo);
                        mAbstractLiveData.setValue(Resource.success(null));

                        // The profile id is read from prefs after the profile response has
                        // arrived, not captured when executeRequests started.
                        loadMenuItems(token, AppAdapter.prefs().getProfileId());
                        getClubAnnouncementData();

                        break;
                }
            }

        });

        // Loads locations for the fixed CLUB_ID. On error the message is read through
        // getLocations.getValue(), which at that point holds the value just delivered. A null
        // value gives an error with a null message.
        LiveData<? extends Resource<?>> getLocations = mLocationRepository.loadLocations(token, CLUB_ID);
        mAbstractLiveData.addSource(getLocations, abstractResponse -> {
            if (abstractResponse != null) {
                switch (abstractResponse.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getLocations);
                        mAbstractLiveData.setValue(Resource.error(getLocations.getValue() != null ? getLocations.getValue().errorMessage : null));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getLocations);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });

        LiveData<? extends Resource<?>> getEventCategories = mEventCategoryRepository.loadEventCategories(token);
        mAbstractLiveData.addSource(getEventCategories, abstractResponse -> {
            if (abstractResponse != null) {
                switch (abstractResponse.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getEventCategories);
                        mAbstractLiveData.setValue(Resource.error(getEventCategories.getValue() != null ? getEventCategories.getValue().errorMessage : null));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getEventCategories);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });


        // Event calendars take the stored bearer access token with a "Bearer " prefix, while the
        // profile, location and favorites calls above take the session token as passed in. Without
        // bearer data nothing is requested and nothing is posted for calendars.
        if (AppAdapter.prefs().getBearerData() != null && AppAdapter.prefs().getBearerData().getAccess_token() != null) {
            LiveData<? extends Resource<?>> getEventCalendars = mEventCalendarsRepository.loadEventCalendars("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            mAbstractLiveData.addSource(getEventCalendars, abstractResponse -> {
                if (abstractResponse != null) {
                    switch (abstractResponse.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            mAbstractLiveData.removeSource(getEventCalendars);
                            mAbstractLiveData.setValue(Resource.error(getEventCalendars.getValue() != null ? getEventCalendars.getValue().errorMessage : null));
                            break;
                        case SUCCESS:
                            mAbstractLiveData.removeSource(getEventCalendars);
                            mAbstractLiveData.setValue(Resource.success(null));
                            break;
                    }
                }
            });
        }



        // Both favorites requests send the profile id from prefs as it stands when executeRequests
        // runs.
        LiveData<? extends Resource<?>> getLocationFavorite = mFavoritesRepository.getFavoriteLocations(token, AppAdapter.prefs().getProfileId());
        mAbstractLiveData.addSource(getLocationFavorite, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getLocationFavorite);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getLocationFavorite);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });

        LiveData<? extends Resource<?>> getClassesFavorite = mFavoritesRepository.getFavoriteClasses(token, AppAdapter.prefs().getProfileId());
        mAbstractLiveData.addSource(getClassesFavorite, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getClassesFavorite);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getClassesFavorite);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });

        // The class list is requested with both arguments null and no token, so it does not depend
        // on the session token at all.
        LiveData<? extends Resource<?>> getClassesList = mClassesRepository.getClassesList(null, null);
        mAbstractLiveData.addSource(getClassesList, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getClassesList);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getClassesList);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });


        LiveData<? extends Resource<?>> getReservationsFilter = mReservationsRepository.getReservationsFilter(token);
        mAbstractLiveData.addSource(getReservationsFilter, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getReservationsFilter);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getReservationsFilter);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });




        // Payment options and the nested contact-us request run only when prefs holds auth data.
        // Otherwise neither request is made and neither posts a result.
        if (AppAdapter.prefs().getAuthData()!=null) {
            LiveData<? extends Resource<?>> getPaymentOptions = mCheckoutRepository.getPaymentOptions(token);
            mAbstractLiveData.addSource(getPaymentOptions, abstractResponse -> {
                if (abstractResponse != null) {
                    switch (abstractResponse.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            mAbstractLiveData.removeSource(getPaymentOptions);
                            mAbstractLiveData.setValue(Resource.error(abstractResponse.errorMessage));
                            break;
                        case SUCCESS:
                            // The expired-card bookkeeping runs only when the response and its
                            // inner PaymentOptions are both present. Otherwise the stored flags
                            // and count stay as they were, and success is still reported.
                            if (abstractResponse.data!=null && ((PaymentOptionsResponse)abstractResponse.data).getData()!=null){
                                // Count expired cards; a new expiry marks the payment options as not yet viewed
                                int expiredCount = 0;
                                boolean isCardExpired = false;
                                PaymentOptions paymentOptionsData=((PaymentOptionsResponse)abstractResponse.data).getData();
                                if (paymentOptionsData != null) {
                                    for (CreditCard creditCard : paymentOptionsData.getCreditCards()) {
                                        if (creditCard.isExpired()) {
                                            expiredCount++;
                                            isCardExpired = true;
                                        }
                                    }
                                }
                                // Overwritten on every successful load: true when at least one
                                // card is expired, false when none are.
                                AppAdapter.prefs().setHasCardExpired(isCardExpired);

                                // Worked example: the stored count is 1 and this load finds 2
                                // expired cards, so the viewed flag is reset to false. If the
                                // stored count is 2 and this load finds 1, the flag is kept and
                                // the count becomes 1. A later rise back to 2 then resets the flag
                                // again.
                                if (expiredCount > AppAdapter.prefs().getExpiredCardCount()) {
                                    AppAdapter.prefs().setHasPaymentOptionsViewed(false);
                                }

                                // The count is always stored after the comparison, so the next
                                // launch compares against this load's figure.
                                AppAdapter.prefs().setExpiredCardCount(expiredCount);
                            }
                            mAbstractLiveData.removeSource(getPaymentOptions);
                            mAbstractLiveData.setValue(Resource.success(null));
                            break;
                    }
                }
            });

            // Nested inside the auth-data check, so contact-us subjects need both stored auth data
            // and a bearer access token. Like the profile call, it uses a new LoginRepository
            // instance.
            if (AppAdapter.prefs().getBearerData() != null && AppAdapter.prefs().getBearerData().getAccess_token() != null) {
            LiveData<? extends Resource<?>> getSubjectContactUs = new LoginRepository().getSubjectContactUs("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            mAbstractLiveData.addSource(getSubjectContactUs, abstractResponse -> {
                if (abstractResponse != null) {
                    switch (abstractResponse.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            mAbstractLiveData.removeSource(getSubjectContactUs);
                            mAbstractLiveData.setValue(Resource.error(abstractResponse.errorMessage));
                            break;
                        case SUCCESS:
                            mAbstractLiveData.removeSource(getSubjectContactUs);
                            mAbstractLiveData.setValue(Resource.success(null));
                            break;
                    }
                }
            });
            }
        }
        // Runs last on every pass with a non-empty token, outside every condition above; the
        // profile id check happens inside getReserveAgainData.
        getReserveAgainData(token);
    }



    /**
     * Both callers pass the profile id from prefs as profileId. Only a successful menu load
     * continues the chain to the public token. A menu error ends the chain, so branding and app
     * integration are not fetched.
     */
    private void loadMenuItems(String sessionToken, int profileId) {
        LiveData<? extends Resource<?>> menuListResponse = mMenuItemsRepository.loadMenuItems(sessionToken, profileId);
        mAbstractLiveData.addSource(menuListResponse, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(menuListResponse);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(menuListResponse);
                        mAbstractLiveData.setValue(Resource.success(null));
                        getZEPublicToken();
                        break;
                }
            }
        });
    }


    /**
     * Forwards the refresh result unchanged into resourceBearerData once it is ERROR or SUCCESS.
     * Each call adds its own source, so two calls made before the first finishes produce two
     * results on the same mediator.
     */
    public void getZERefreshToken(String refreshToken, String baseAuth) {
        LiveData<Resource<BearerResponse>> getToken = mLoginRepository.getZERefreshToken(refreshToken, baseAuth);
        resourceBearerData.addSource(getToken, bearerResource -> {
            if (bearerResource != null) {
                switch (bearerResource.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        resourceBearerData.removeSource(getToken);
                        resourceBearerData.setValue(bearerResource);
                        break;
                    case SUCCESS:
                        resourceBearerData.removeSource(getToken);
                        resourceBearerData.setValue(bearerResource);
                        break;
                }
            }
        });
    }

    /**
     * Delegates directly to getZERefreshToken with the same arguments.
     */
    public void executeZERefreshTokenRequests(String refreshToken, String baseAuth) {
        getZERefreshToken(refreshToken, baseAuth);
    }

    /**
     * Second link of the chain after a successful menu load. With no bearer data in prefs, it
     * requests a public token and goes on to branding only on SUCCESS, so an error here ends the
     * chain. With bearer data already stored, it skips the request and goes straight to branding.
     */
    public void getZEPublicToken() {
        if (AppAdapter.prefs().getBearerData() == null) {
            // Basic auth header from the client credentials
            String authCode = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
            byte[] authCodeBytes = authCode.getBytes(StandardCharsets.UTF_8);
            // NO_WRAP keeps the encoded credentials on a single line; the default Base64 flag
            // inserts line breaks, which do not belong in an HTTP header value.
            String authHeaderValue = "Basic " + Base64.encodeToString(authCodeBytes, Base64.NO_WRAP);
            LiveData<? extends Resource<?>> publicTokenResponse = mLoginRepository.bearerInfo("", "", authHeaderValue, "", true);
            mAbstractLiveData.addSource(publicTokenResponse, response -> {
                if (response != null) {
                    switch (response.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            mAbstractLiveData.removeSource(publicTokenResponse);
                            mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                            break;
                        case SUCCESS:
                            mAbstractLiveData.removeSource(publicTokenResponse);
                            mAbstractLiveData.setValue(Resource.success(null));
                            getClubsPrimaryColor();
                            break;
                    }
                }
            });
        } else {
            getClubsPrimaryColor();
        }
    }

    /**
     * On SUCCESS stores the primary color, hero image URL and country from the response into
     * prefs. Both ERROR and SUCCESS continue to getAppIntegration, so a branding failure does not
     * stop the chain.
     */
    public void getClubsPrimaryColor() {
        LiveData<? extends Resource<?>> clubBrandingResponse = mLoginRepository.getClubsPrimaryColor();
        mAbstractLiveData.addSource(clubBrandingResponse, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(clubBrandingResponse);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        getAppIntegration();
                        break;
                    case SUCCESS:
                        // Requires response.data to be a ClubInfoResponse whose getData() is
                        // non-null; each of the three setters reads that same object.
                        AppAdapter.prefs().setClubsPrimaryColor(((ClubInfoResponse) response.data).getData().getPrimaryColor());
                        AppAdapter.prefs().setHeroImageUrl(((ClubInfoResponse) response.data).getData().getHeroImgUrl());
                        AppAdapter.prefs().setClubsCountry(((ClubInfoResponse) response.data).getData().getCountry());
                        mAbstractLiveData.removeSource(clubBrandingResponse);
                        mAbstractLiveData.setValue(Resource.success(null));
                        getAppIntegration();
                        break;
                }
            }
        });
    }

    /**
     * Last link of the chain; it only reports its outcome to mAbstractLiveData and starts nothing
     * further.
     */
    public void getAppIntegration() {
        LiveData<? extends Resource<?>> getAppIntegration = mLoginRepository.getAppIntegration();
        mAbstractLiveData.addSource(getAppIntegration, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        mAbstractLiveData.removeSource(getAppIntegration);
                        mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                        break;
                    case SUCCESS:
                        mAbstractLiveData.removeSource(getAppIntegration);
                        mAbstractLiveData.setValue(Resource.success(null));
                        break;
                }
            }
        });
    }

     /**
      * A profile id of 0 means no request is made and nothing is posted to mAbstractLiveData.
      * Otherwise the stored profile id and the given token go to the reserve-again request.
      */
     public void getReserveAgainData(String token){
         if (AppAdapter.prefs().getProfileId()!=0) {
             LiveData<? extends Resource<?>>  reservationAgainResponse= mLoginRepository.getClubReserveAgainData(AppAdapter.prefs().getProfileId(),token);
             mAbstractLiveData.addSource(reservationAgainResponse, response -> {
                 if (response != null) {
                     switch (response.status) {
                         case LOADING:
                             break;
                         case ERROR:
                             mAbstractLiveData.removeSource(reservationAgainResponse);
                             mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                             break;
                         case SUCCESS:
                             mAbstractLiveData.removeSource(reservationAgainResponse);
                             mAbstractLiveData.setValue(Resource.success(null));
                             break;
                     }
                 }
             });
         }
     }

    /**
     * Requests page 1 of announcements, 10 per page, for the entity id of the stored user. The
     * user row is read synchronously on the calling thread. Nothing is requested when the profile
     * id is 0, the user is not found, or the entity id is null.
     */
    public void getClubAnnouncementData() {
        // Held in an AtomicInteger so the callback below can read it; it is only ever read here,
        // so its value stays 1.
        AtomicInteger page = new AtomicInteger(1);
        int profileId =AppAdapter.prefs().getProfileId();
        if (profileId!=0){
            ProfileInfo info = AppAdapter.database().userDao().findUserByIdSync(profileId);
            if (info!=null && info.getEntityId()!=null) {
                // The entity id is a String parsed with Integer.parseInt, so a non-numeric value
                // throws NumberFormatException before any request is made.
                LiveData<? extends Resource<?>> clubAnnouncementResponse = mLoginRepository.getClubAnnouncementData(Integer.parseInt(info.getEntityId()), 10, page.get());
                mAbstractLiveData.addSource(clubAnnouncementResponse, response -> {
                    if (response != null) {
                        switch (response.status) {
                            case LOADING:
                                break;
                            case ERROR:
                                try {
                                    // On error the stored announcement rows for this page are
                                    // cleared. Any exception from the clear is printed and
                                    // ignored, so the error result is still posted and the source
                                    // still detached.
                                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(page.get());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mAbstractLiveData.removeSource(clubAnnouncementResponse);
                                mAbstractLiveData.setValue(Resource.error(response.errorMessage));
                                break;
                            case SUCCESS:
                                mAbstractLiveData.removeSource(clubAnnouncementResponse);
                                mAbstractLiveData.setValue(Resource.success(null));
                                break;
                        }
                    }
                });
            }
        }
    }

}
