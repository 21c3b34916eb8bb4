/*
 * Wraps the authentication, profile and club-setup requests, each as LiveData of Resource built
 * from one of two helpers: NetworkResource, given a server call, a save step and progress
 * settings, or NetworkBoundResource, which also reads a local source and decides whether to fetch.
 * Replies are kept in prefs (auth data, bearer token, club settings, menu order) or in Room tables
 * (users, reserve-again list, announcements, contact subjects). Several calls build their
 * Authorization header from the bearer token saved in prefs, so they rely on bearerInfo or
 * getZERefreshToken having stored one first.
 */
package com.selrovio.mobileapp.repository;

import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.SubjectContactUsResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class LoginRepository {

    /**
     * One executor set per repository instance, shared by every resource built below.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Asks the server for auth data without user credentials; getToken maps its result. On success
     * the reply's auth data is written to prefs, and no progress is shown.
     */
    private LiveData<Resource<LoginResponse>> getTokenResponse(String ssoToken) {
        return new NetworkResource<LoginResponse>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<LoginResponse>> createCall() {

                // An empty ssoToken sends the "public" value with an empty token; any other token
                // is sent instead, with that value null. ssoToken must not be null, since equals
                // is called on it.
                if (ssoToken.equals("")) {
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(),
                            "public", "");
                } else {
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(),
                            null, ssoToken);
                }
            }

            @Override
            protected void saveCallResult(LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Requests a bearer token with the "password" and "public" values and no user name or
     * password; getBearerToken maps its result. The save step is empty, so unlike bearerInfo this
     * token is not written to prefs.
     */
    private LiveData<Resource<BearerResponse>> getBearerTokenResponse() {
        return new NetworkResource<BearerResponse>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                // The Authorization value follows HTTP Basic: client id and secret joined by a
                // colon and Base64-encoded, with NO_WRAP keeping line breaks out of the header.
                // For example, id "a" and secret "b" give "Basic YTpi".
                return AppAdapter.serverApi().getBearerToken(null, null, "password", "public", "",
                        "Basic " + Base64.encodeToString((ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                        "application/x-www-form-urlencoded", "");
            }

            @Override
            protected void saveCallResult(BearerResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<AuthData>> getToken(String ssoToken) {
        // Turns the LoginResponse resource into one carrying only its inner AuthData on success;
        // error and loading keep their message and carry no data. A status outside these three
        // maps to null.
        return Transformations.map(getTokenResponse(ssoToken), mapped -> {
            switch (mapped.status) {
                case SUCCESS:
                    return Resource.success(mapped.data.getData());
                case ERROR:
                    return Resource.error(mapped.errorMessage);
                case LOADING:
                    return Resource.loading(mapped.progressMessage);
                default:
                    return null;
            }
        });
    }

    public LiveData<Resource<BearerResponse>> getBearerToken() {
        // Same mapping as getToken, but the whole BearerResponse is passed through on success.
        return Transformations.map(getBearerTokenResponse(), mapped -> {
            switch (mapped.status) {
                case SUCCESS:
                    return Resource.success(mapped.data);
                case ERROR:
                    return Resource.error(mapped.errorMessage);
                case LOADING:
                    return Resource.loading(mapped.progressMessage);
                default:
                    return null;
            }
        });
    }

    /**
     * Always fetches, and its local source is the auth data held in prefs rather than a database
     * table; a successful reply overwrites that auth data.
     */
    public LiveData<Resource<AuthData>> login(String userName, String password, String ssoToken) {
        return new NetworkBoundResource<AuthData, LoginResponse>(appExecutors) {
            @Override
            protected void saveCallResult(LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }

            @Override
            protected boolean shouldFetch(AuthData data) {
                return true;
            }

            @Override
            protected LiveData<AuthData> loadFromDb() {
                return AppAdapter.prefs().getAuthLiveData();
            }

            @Override
            protected LiveData<ApiResponse<LoginResponse>> createCall() {

                // With no SSO token the user name and password go with the "private" value; with
                // one, the credentials are sent as nulls and only the token is passed.
                if (ssoToken.equals("")) {
                    return AppAdapter.serverApi().login(userName, password,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(),
                            "private", null);
                } else {
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(),
                            null, ssoToken);
                }
            }
        }.asLiveData();
    }

    /**
     * Gets a bearer token and stores the whole reply in prefs, which is also the local source it
     * reads; it fetches every time. secretKey is passed as given, in the argument where
     * getBearerTokenResponse builds its Basic header.
     */
    public LiveData<Resource<BearerResponse>> bearerInfo(String userName, String password, String secretKey, String ssoToken, boolean isPublic) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {
            @Override
            protected void saveCallResult(BearerResponse item) {
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected boolean shouldFetch(BearerResponse data) {
                return true;
            }

            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                // Empty ssoToken and not public uses "password" with "private"; empty and public
                // uses "password" with "public"; any non-empty ssoToken uses "sso" with "private"
                // and sends the token, whatever isPublic is. For example, ssoToken "x" with
                // isPublic true takes the third branch.
                if (ssoToken.equals("") && !isPublic) {
                    return AppAdapter.serverApi().getBearerToken(userName, password,
                            "password", "private", "", secretKey, "application/x-www-form-urlencoded", "");
                } else if (ssoToken.equals("") && isPublic) {
                    return AppAdapter.serverApi().getBearerToken(userName, password,
                            "password", "public", "", secretKey, "application/x-www-form-urlencoded", "");
                } else {
                    return AppAdapter.serverApi().getBearerToken(userName, password,
                            "sso", "private", "", secretKey, "application/x-www-form-urlencoded", ssoToken);
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ProfileInfo>>> getProfile(String accessToken) {

        // Snapshot of the cached users taken when this method is called, before any reply arrives,
        // so saveCallResult can still read their local settings after the table is replaced. This
        // DAO call runs on the calling thread.
        List<ProfileInfo> oldProfileDBData = new ArrayList<>(AppAdapter.database().userDao().getUsers());
        return new NetworkBoundResource<List<ProfileInfo>, ProfileInformationResponse>(appExecutors) {
            @Override
            protected boolean shouldFetch(List<ProfileInfo> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            protected LiveData<List<ProfileInfo>> loadFromDb() {
                return AppAdapter.database().userDao().getAllUsers();
            }

            @Override
            protected LiveData<ApiResponse<ProfileInformationResponse>> createCall() {
                return AppAdapter.serverApi().getProfileInfo(2, accessToken);
            }

            @Override
            protected void saveCallResult(ProfileInformationResponse item) {
                // Sets the logged-in guardian flag: a one-user reply supplies it directly;
                // otherwise the user whose id equals the stored profile id supplies it, and if
                // none match, including an empty reply, the flag keeps its old value.
                if (item.getData().size() != 1) {
                    for (int i = 0; i < item.getData().size(); i++) {
                        if (item.getData().get(i).getUserId() == AppAdapter.prefs().getProfileId()) {
                            AppAdapter.prefs().setIsLoggedInAuthorizedGuardian(item.getData().get(i).isAuthorizedGuardian());
                            break;
                        }
                    }
                } else {
                    AppAdapter.prefs().setIsLoggedInAuthorizedGuardian(item.getData().get(0).isAuthorizedGuardian());
                }
                // Carries the community toggle from each cached user to the incoming user with the
                // same id, so the replacement below keeps that local setting; incoming users with
                // no cached match keep what the reply gave them.
                for (int i = 0; i < item.getData().size(); i++) {
                    for (int j = 0; j < oldProfileDBData.size(); j++) {
                        if (item.getData().get(i).getUserId() == oldProfileDBData.get(j).getUserId()) {
                            item.getData().get(i).setCommunitySettingToggleOn(oldProfileDBData.get(j).isCommunitySettingToggleOn());
                        }
                    }
                }
                // Old rows are removed before saving, so users missing from the response do not
                // stay cached; in one transaction, so no reader sees the table empty between the two.
                AppAdapter.database().runInTransaction(() -> {
                    AppAdapter.database().userDao().deleteAll();
                    AppAdapter.database().userDao().saveUsers(item.getData());
                });
            }
        }.asLiveData();
    }

    /**
     * Sends the profile fields together with a picture part; progress is shown with the
     * updating-profile message, and nothing is stored locally on success.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfile(MultipartBody.Part mobileProfilePicture, String accessToken, Integer id, String email, String firstName, String middleName, String lastName, String address1, String address2, String city, String state, String country, String zipcode, String dateOfBirth, String gender, String cellPhone, String homePhone,
                                                                   String workPhone, String additionalPhone, String emergencyPhone, String emergencyContact, String emergencyRelation, String specialNeeds) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                return AppAdapter.serverApi().updateProfile(2,mobileProfilePicture,accessToken, id, email, firstName, middleName, lastName, address1, address2, city, state, country, zipcode, dateOfBirth, gender, cellPhone, homePhone,
                        workPhone, additionalPhone, emergencyPhone, emergencyContact, emergencyRelation, specialNeeds);
            }

            @Override
            protected void saveCallResult(UpdateProfileResponse item) {
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Same as updateProfile but without a picture part, through the server's updateProfiles call.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfiles(String accessToken, Integer id, String email, String firstName, String middleName, String lastName, String address1, String address2, String city, String state, String country, String zipcode, String dateOfBirth, String gender, String cellPhone, String homePhone,
                                                                   String workPhone, String additionalPhone, String emergencyPhone, String emergencyContact, String emergencyRelation, String specialNeeds) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                return AppAdapter.serverApi().updateProfiles(2,accessToken, id, email, firstName, middleName, lastName, address1, address2, city, state, country, zipcode, dateOfBirth, gender, cellPhone, homePhone,
                        workPhone, additionalPhone, emergencyPhone, emergencyContact, emergencyRelation, specialNeeds);
            }

            @Override
            protected void saveCallResult(UpdateProfileResponse item) {
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Exchanges a refresh token for a new bearer token using the "refresh_token" value and the
     * caller's baseAuth header, then stores the reply in prefs as the current bearer data; it
     * fetches every time.
     */
    public LiveData<Resource<BearerResponse>> getZERefreshToken(String refreshToken, String baseAuth) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {
            @Override
            protected void saveCallResult(BearerResponse item) {
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @Override
            protected boolean shouldFetch(BearerResponse data) {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                return AppAdapter.serverApi().getBearerToken("refresh_token", "private", refreshToken, baseAuth, "application/x-www-form-urlencoded");
            }
        }.asLiveData();
    }

    /**
     * Besides the primary color, stores the hero image URL, the country and whether bank accounts
     * and credit cards may be added, all in prefs; no progress is shown.
     */
    public LiveData<Resource<ClubInfoResponse>> getClubsPrimaryColor() {
        return new NetworkResource<ClubInfoResponse>(appExecutors) {
            
            @Override
            protected void saveCallResult(ClubInfoResponse item) {
                AppAdapter.prefs().setClubsPrimaryColor(item.getData().getPrimaryColor());
                AppAdapter.prefs().setHeroImageUrl(item.getData().getHeroImgUrl());
                AppAdapter.prefs().setClubsCountry(item.getData().getCountry());
                AppAdapter.prefs().setCanAddACH(item.getData().isCanAddBankAccount());
                AppAdapter.prefs().setCanAddCC(item.getData().isCanAddCreditCard());
            }

            @Override
            protected LiveData<ApiResponse<ClubInfoResponse>> createCall() {
                // The header is "Bearer " plus the access token saved in prefs, so bearer data
                // must already be stored when this call is built.
                return AppAdapter.serverApi().getClubInfo("Bearer " +
                        AppAdapter.prefs().getBearerData().getAccess_token());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ReserveAgainAPIResponse>> getClubReserveAgainData(int userId, String accessToken) {
        return new NetworkResource<ReserveAgainAPIResponse>(appExecutors) {

            // Replaces the cached reserve-again list with the reply: the table is cleared, then
            // the new list saved.
            @Override
            protected void saveCallResult(ReserveAgainAPIResponse item) {
                Log.d("ReserveAgain", item.getData().toString());

                AppAdapter.database().dashboardDao().clearReserveAgainTable();
                AppAdapter.database().dashboardDao().saveReserveAgainList(item.getData());

            }

            @Override
            protected LiveData<ApiResponse<ReserveAgainAPIResponse>> createCall() {
                return AppAdapter.serverApi().getReserveAgainData(accessToken, userId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<AppIntegrationResponse>> getAppIntegration() {
        return new NetworkResource<AppIntegrationResponse>(appExecutors) {

            @Override
            protected void saveCallResult(AppIntegrationResponse item) {
                // Builds the menu order kept in prefs. The offered list is the core menu followed
                // by the server's items, with the server's list itself modified in place; when no
                // order is saved yet, the offered list is stored as is.
                ArrayList<AppIntegration> newFeatureMenuList = new ArrayList();
                ArrayList<AppIntegration> menuItemsList = new ArrayList();
                ArrayList<AppIntegration> finalMenuItemList = new ArrayList<>();
                ArrayList<AppIntegration> needToAddItemsList = new ArrayList<>();
                ArrayList<AppIntegration> keptItemsList = new ArrayList<>();

                if (item.getData() != null) {
                    newFeatureMenuList = item.getData();
                    newFeatureMenuList.addAll(0, Utils.getCoreFeatureMenu());
                } else {
                    newFeatureMenuList.addAll(0, Utils.getCoreFeatureMenu());
                }

                // Merge with the saved menu order: keep saved items still offered, prepend new ones
                if (AppAdapter.prefs().getAppIntegrationItems() != null && !AppAdapter.prefs().getAppIntegrationItems().isEmpty()) {

                    if (!newFeatureMenuList.isEmpty()) {
                        menuItemsList = AppAdapter.prefs().getAppIntegrationItems();
                    }

                    // Sorts each offered item by display name: kept if some saved item has the
                    // same name, otherwise added to needToAddItemsList once the last saved item
                    // has been compared.
                    for (int i = 0; i < newFeatureMenuList.size(); i++) {

                        for (int x = 0; x < menuItemsList.size(); x++) {
                            if (newFeatureMenuList.get(i).getDisplayName().equals(menuItemsList.get(x).getDisplayName())) {
                                keptItemsList.add(newFeatureMenuList.get(i));
                                break;
                            } else if (x == menuItemsList.size() - 1) {
                                needToAddItemsList.add(newFeatureMenuList.get(i));
                            }
                        }
                    }

                    // When no offered item matches a saved one, keptItemsList is empty, this inner
                    // loop never runs, and the saved list is left as it was.
                    for (int i = 0; i < menuItemsList.size(); i++) {
                        for (int x = 0; x < keptItemsList.size(); x++) {
                            if (menuItemsList.get(i).getDisplayName().equals(keptItemsList.get(x).getDisplayName())) {
                                break;
                            } else if (x == keptItemsList.size() - 1) {
                                // Saved items whose name is not among the kept ones are dropped;
                                // after a removal the scan restarts at index 0 (i becomes 0 after
                                // i++), since later indexes have shifted.
                                menuItemsList.remove(i);
                                i = -1;
                            }
                        }
                    }

                    // New items go in front, then the remaining saved items in their saved order.
                    // For example, saved [B, C, A] and offered [A, D, B] give kept [A, B], new
                    // [D], saved pruned to [B, A], and stored [D, B, A]; kept entries are the
                    // saved objects, not the fresh ones.
                    finalMenuItemList.addAll(menuItemsList);
                    finalMenuItemList.addAll(0, needToAddItemsList);
                    AppAdapter.prefs().setAppIntegrationItems(finalMenuItemList);

                } else {
                    AppAdapter.prefs().setAppIntegrationItems(newFeatureMenuList);
                }
            }

            @Override
            protected LiveData<ApiResponse<AppIntegrationResponse>> createCall() {
                // Like the other bearer-header calls, this depends on bearer data already saved in
                // prefs.
                return AppAdapter.serverApi().getAppIntegration( "Bearer " +
                        AppAdapter.prefs().getBearerData().getAccess_token());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ClubAnnouncementAPIResponse>> getClubAnnouncementData(int clubId, int limit, int nextPage) {
        return new NetworkResource<ClubAnnouncementAPIResponse>(appExecutors) {

            @Override
            protected void saveCallResult(ClubAnnouncementAPIResponse item) {
                // Announcements are cached per page: rows for nextPage are cleared and one list
                // tagged with that page number is saved, so other pages stay cached. A reply
                // without announcements leaves the cache untouched.
                if (item.getAnnouncements() != null) {
                    Log.d("ClubAnnouncementData", item.getAnnouncements().toString());

                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(nextPage);
                    ClubAnnouncementList clubAnnouncementList = new ClubAnnouncementList();
                    clubAnnouncementList.setAnnouncements(item.getAnnouncements().getAnnouncements());
                    clubAnnouncementList.page = nextPage;
                    AppAdapter.database().dashboardDao().saveClubAnnouncementData(clubAnnouncementList);

                }
            }

            @Override
            protected LiveData<ApiResponse<ClubAnnouncementAPIResponse>> createCall() {
                return AppAdapter.serverApi().getClubAnnouncementData("Bearer " +
                        AppAdapter.prefs().getBearerData().getAccess_token(), clubId, "desc", limit, nextPage);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<SubjectContactUs>>> getSubjectContactUs(String accessToken) {
        // Contact subjects are read from their Room table and fetched only when a network is
        // available; a reply replaces the whole table.
        return new NetworkBoundResource<List<SubjectContactUs>, SubjectContactUsResponse>(appExecutors) {
            @Override
            protected LiveData<List<SubjectContactUs>> loadFromDb() {
                return AppAdapter.database().subjectContactUsDao().getAll();
            }

            @Override
            protected boolean shouldFetch(List<SubjectContactUs> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            protected void saveCallResult(SubjectContactUsResponse item) {
                AppAdapter.database().subjectContactUsDao().clearTable();
                AppAdapter.database().subjectContactUsDao().saveSubjects(item.getData());
            }

            @Override
            protected LiveData<ApiResponse<SubjectContactUsResponse>> createCall() {
                return AppAdapter.serverApi().getSubjectContactUsData("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

}
