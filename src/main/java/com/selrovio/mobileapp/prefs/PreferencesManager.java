/*
 * Keeps app-level settings in one named preferences store through the typed helpers inherited from
 * BasePreferencesManager: session tokens, profile ids, feature flags, payment settings and
 * one-shot UI flags. Most methods are pairs that write one key, or read it back with a fixed
 * default when it is absent. The menu items object saved under KEY_MENU_ITEM is shared state for
 * the many is...Enabled and display-name getters, so setMenuItems has to run before the
 * display-name getters, which read it without a null check. Auth and bearer data are split across
 * several keys and rebuilt on read, yielding null when a part is missing; clearAuthData removes
 * the session keys together. The LiveData getters wrap a single snapshot taken at call time.
 */
package com.selrovio.mobileapp.prefs;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.MerchantRetailersInfo;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.packages.BuyPackageChargeIdData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.TextUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describes a manager for work with shared preferences in the app level
 */
public class PreferencesManager extends BasePreferencesManager {

    /**
     * Passed to the base class as the store name in the constructor, so every key below is read
     * and written through this one store.
     */
    private static final String PREFS_FILE_NAME = "base_prefs";
    private static final String KEY_MERCHANT_INFO = "KEY_MERCHANT_INFO";
    private static final String KEY_AVAILABLE_CARD_TYPE = "KEY_AVAILABLE_CARD_TYPE";
    private static final String KEY_MENU_ITEM = "KEY_MENU_ITEM";
    private static final String KEY_APP_INTEGRATION = "KEY_APP_INTEGRATION";
    private static final String KEY_HOME_FEATURES = "KEY_HOME_FEATURES";
    private static final String KEY_LOCATIONS = "KEY_LOCATIONS";
    private static final String KEY_LOCATIONS_COUNT = "KEY_LOCATIONS_COUNT";
    private static final String KEY_BEARER_TOKEN = "KEY_BEARER_TOKEN";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_SSO_USER_ID = "KEY_SSO_USER_ID";
    private static final String KEY_PROFILE_ID = "KEY_PROFILE_ID";
    private static final String KEY_IS_TRY_US_REQUEST_PROCESSING = "KEY_IS_TRY_US_REQUEST_PROCESSING";
    private static final String KEY_IS_FIRST_TIME = "KEY_IS_FIRST_TIME";
    private static final String KEY_SELECTED_PROFILE_ID = "KEY_SELECTED_PROFILE_ID";
    private static final String KEY_SHOULD_SHOW_WELCOME = "KEY_SHOULD_SHOW_WELCOME";
    private static final String KEY_NEED_TO_SHOW_CLASS_TOP_SNACKBAR = "KEY_NEED_TO_SHOW_CLASS_TOP_SNACKBAR";
    private static final String KEY_NEED_TO_SHOW_PROGRAM_TOP_SNACKBAR = "KEY_NEED_TO_SHOW_PROGRAM_TOP_SNACKBAR";
    private static final String KEY_NEED_TO_SHOW_JOIN_WAITLIST_TOP_SNACKBAR = "KEY_NEED_TO_SHOW_JOIN_WAITLIST_TOP_SNACKBAR";
    private static final String KEY_USER_BALANCE = "KEY_USER_BALANCE";
    private static final String KEY_CUSTOM_URL = "KEY_CUSTOM_URL";
    private static final String KEY_IS_CUSTOM_SERVER = "KEY_IS_CUSTOM_SERVER";
    private static final String KEY_IS_EVER_LOGGED = "KEY_IS_EVER_LOGGED";
    private static final String KEY_IS_INDIVIDUAL = "KEY_IS_INDIVIDUAL";
    private static final String KEY_DEMO_APP_API_TYPE = "KEY_DEMO_APP_API_TYPE";
    private static final String KEY_BEARER_TOKEN_TYPE = "KEY_BEARER_TOKEN_TYPE";
    private static final String KEY_CUSTOM_CLIENT_ID = "KEY_CUSTOM_CLIENT_ID";
    private static final String KEY_CUSTOM_SECRET = "KEY_CUSTOM_SECRET";
    private static final String PENDO_VISITOR_SET = "PENDO_VISITOR_SET";
    private static final String PACKAGE_TYPE = "PACKAGE_TYPE";
    private static final String PACKAGE_SESSION_AMOUNT = "PACKAGE_SESSION_AMOUNT";
    private static final String PACKAGE_SESSION_DURATION = "PACKAGE_SESSION_DURATION";
    private static final String PACKAGE_PARTICIPANT_COUNT = "PACKAGE_PARTICIPANT_COUNT";
    private static final String PACKAGE_SHOWLIST = "PACKAGE_SHOWLIST";
    private static final String KEY_PACKAGE_CHARGE_IDS = "KEY_PACKAGE_CHARGE_IDS";
    private static final String KEY_WAS_APP_INSTALLED = "KEY_WAS_APP_INSTALLED";
    /**
     * The stored key string differs from the constant name; the string is what sits in existing
     * stores, so changing it would make this getter fall back to its default of true.
     */
    private static final String KEY_CHILDCARE_FILTER_NOT_ACCESSED = "KEY_WAS_APP_INSTALLED_FOR_CHILDCARE";
    private static final String KEY_IS_FROM = "KEY_IS_FROM";
    private static final String KEY_IS_CLUB_CAPACITY_MODAL_AVAILABLE = "KEY_IS_CLUB_CAPACITY_MODAL_AVAILABLE";
    private static final String KEY_IS_RESET_PROGRAM = "KEY_IS_RESET_PROGRAM";
    private static final String KEY_TWILIO_IDENTITY = "KEY_TWILIO_IDENTITY";
    /**
     * These three keys are public because getBiometricLoginData also uses them as the map keys of
     * its result, so callers look values up with these constants.
     */
    public static final String KEY_BIOMETRIC_USERNAME = "KEY_BIOMETRIC_USERNAME";
    public static final String KEY_BIOMETRIC_PASSWORD = "KEY_BIOMETRIC_PASSWORD";
    public static final String KEY_BIOMETRIC_SSOUSERID = "KEY_BIOMETRIC_SSOUSERID";
    private static final String KEY_IS_BACK_FROM_LOCKSCREEN = "KEY_IS_BACK_FROM_LOCKSCREEN";
    private static final String KEY_IS_BIOMETRIC = "KEY_IS_BIOMETRIC";
    private static final String KEY_IS_BIOMETRIC_SET = "KEY_IS_BIOMETRIC_SET";
    private static final String KEY_IS_BIOMETRIC_VISIBLE = "KEY_IS_BIOMETRIC_VISIBLE";
    private static final String KEY_TWILIO_ADDRESS = "KEY_TWILIO_ADDRESS";
    private static final String KEY_TWILIO_ENDPOINT = "KEY_TWILIO_ENDPOINT";
    private static final String KEY_IS_PRIMARY_USER_DATA_SAVED = "KEY_IS_PRIMARY_USER_DATA_SAVED";
    private static final String KEY_USER_PROFILE_COUNT = "KEY_USER_PROFILE_COUNT";
    private static final String KEY_ZETOKEN_GENERATION_TIME = "KEY_ZETOKEN_GENERATION_TIME";
    private static final String KEY_ZETOKEN_EXPIRES_IN_TIME = "KEY_ZETOKEN_EXPIRES_IN_TIME";
    private static final String KEY_ZE_REFRESH_TOKEN = "KEY_ZE_REFRESH_TOKEN";
    /**
     * The persisted string is "KEY_ZE_EXPIRES_INR_TOKEN", not the constant name; setBearerData,
     * getExpiresIn and clearAuthData all go through this constant, so they stay in step.
     */
    private static final String KEY_ZE_EXPIRES_IN_TOKEN = "KEY_ZE_EXPIRES_INR_TOKEN";
    private static final String KEY_IS_RELOGIN_SHOW = "KEY_IS_RELOGIN_SHOW";
    /**
     * Persisted as "KEY_IS_CARD_EXPIRED" although the constant says HAS; only the string matters
     * for stored values.
     */
    private static final String KEY_HAS_CARD_EXPIRED = "KEY_IS_CARD_EXPIRED";
    private static final String KEY_HAS_PAYMENT_OPTIONS_VIEWED = "KEY_HAS_PAYMENT_OPTIONS_VIEWED";
    private static final String KEY_EXPIRED_CARD_COUNT = "KEY_EXPIRED_CARD_COUNT";
    private static final String KEY_CLUBS_PRIMARY_COLOR = "KEY_CLUBS_PRIMARY_COLOR";
    private static final String KEY_HERO_IMAGE_URL = "KEY_HERO_IMAGE_URL";
    private static final String KEY_CAN_ADD_ACH = "KEY_CAN_ADD_ACH";
    private static final String KEY_IS_AUTHORIZED_GUARDIAN = "KEY_IS_AUTHORIZED_GUARDIAN";
    private static final String KEY_CAN_ADD_CC = "KEY_CAN_ADD_CC";
    private static final String KEY_IS_MULTISITE_ON_OFF = "KEY_IS_MULTISITE_ON_OFF";
    private static final String KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS = "KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS";
    private static final String KEY_INFRASTUCTURE_FEE_NAME = "KEY_INFRASTUCTURE_FEE_NAME";
    private static final String KEY_IS_INFRASTUCTURE_FEE_ENABLED = "KEY_IS_INFRASTUCTURE_FEE_ENABLED";
    private static final String KEY_EFT_ENABLED = "KEY_EFT_ENABLED";
    private static final String KEY_ACTIVE_PAYMENT_GATWAY_NAME = "KEY_ACTIVE_PAYMENT_GATWAY_NAME";
    private static final String KEY_ACTIVE_BANK_PAYMENT_GATWAY_NAME = "KEY_ACTIVE_BANK_PAYMENT_GATWAY_NAME";
    private static final String KEY_SELECTED_CREDIT_CARD_ID = "KEY_SELECTED_CREDIT_CARD_ID";
    private static final String KEY_SELECTED_BANK_ID = "KEY_SELECTED_BANK_ID";
    private static final String KEY_ENTITY_ID = "KEY_ENTITY_ID";
    private static final String KEY_CLUBS_COUNTRY = "KEY_CLUBS_COUNTRY";
    private static final String KEY_SELECTED_CREDIT_CARD = "KEY_SELECTED_CREDIT_CARD";

    /**
     * Binds this manager to the PREFS_FILE_NAME store; each instance built with any context reads
     * the same keys.
     */
    public PreferencesManager(Context context) {
        super(context, PREFS_FILE_NAME);
    }

    /**
     * A null argument is ignored, so the previously saved menu items stay in place rather than
     * being cleared.
     */
    public void setMenuItems(MenuItems menuItems) {
        if (menuItems != null)
            saveObject(KEY_MENU_ITEM, menuItems);
    }

    /**
     * Null lists are skipped, leaving the last saved integrations readable through
     * getAppIntegrationItems.
     */
    public void setAppIntegrationItems(ArrayList<AppIntegration> appIntegrationlist) {
        if (appIntegrationlist != null)
            saveAppIntergrationList(appIntegrationlist, KEY_APP_INTEGRATION);
    }

    public ArrayList<AppIntegration> getAppIntegrationItems() {
        return getAppIntegrationList(KEY_APP_INTEGRATION);
    }

    public void setHomeFeatureItems(ArrayList<String> homeFeatureList) {
        if (homeFeatureList != null)
            saveHomeFeatureList(homeFeatureList, KEY_HOME_FEATURES);
    }

    /**
     * Defaults to true, so this reports true on a fresh store until setAppInstalled(false) is
     * called.
     */
    public boolean appInstalled() {
        return getBoolean(KEY_WAS_APP_INSTALLED, true);
    }

    public void setAppInstalled(boolean isAppInstalled) {
        setBoolean(KEY_WAS_APP_INSTALLED, isAppInstalled);
    }

    /**
     * Also defaults to true, so an untouched store reports that the childcare filter has not been
     * accessed.
     */
    public boolean childcareFilterNotAccessed() {
        return getBoolean(KEY_CHILDCARE_FILTER_NOT_ACCESSED, true);
    }

    public void setChildcareFilterNotAccessed(boolean isNotAccessed) {
        setBoolean(KEY_CHILDCARE_FILTER_NOT_ACCESSED, isNotAccessed);
    }

    /**
     * Builds the member list for the family schedule filter: a saved, non-empty selection is
     * returned as stored; otherwise it falls back to the logged-in profile alone, looked up in the
     * local user table.
     */
    public List<ProfileInfo> familyScheduleFilterSelectedMemberList() {
        List<ProfileInfo> selectedProfileFromDb = new ArrayList<>();
        // The stored list is read afresh on each call, here up to three times, so a null and an
        // empty stored list both take the fallback branch.
        if (getFamilySelectedFilterList(KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS) == null ||
                getFamilySelectedFilterList(KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS).isEmpty()) {
            // Copies the users returned by the DAO into a new list before scanning it.
            List<ProfileInfo> profileInfoList = new ArrayList<>(AppAdapter.database().userDao().getUsers());
            // Matches on the logged-in profile id, not the selected profile id, and reads it
            // through AppAdapter.prefs() rather than this instance.
            int selectedProfileId = AppAdapter.prefs().getProfileId();
            // Example: with users whose ids are 3 and 5 and a profile id of 5, the loop returns a
            // one-element list holding user 5; with a profile id of 9 no user matches.
            for (int counter = 0; counter < profileInfoList.size(); counter++) {
                if (profileInfoList.get(counter).getUserId() == selectedProfileId) {
                    selectedProfileFromDb.add(profileInfoList.get(counter));
                    // Stops at the first matching user, so the fallback list never holds more than
                    // one profile.
                    return selectedProfileFromDb;
                }
            }
        } else {
            return getFamilySelectedFilterList(KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS);
        }
        // Reached only when no stored selection exists and no user matches the profile id, giving
        // an empty list rather than null.
        return selectedProfileFromDb;
    }

    /**
     * Whatever is saved here replaces the fallback on the next read, unless the list saved is
     * empty.
     */
    public void setFamilyScheduleFilterSelectedMemberList(List<ProfileInfo> profileInfoList) {
        saveFamilySelectedFilterList(profileInfoList, KEY_FAMILY_SCHEDULE_FILTER_SELECTED_MEMBERS);
    }

    public ArrayList<String> getHomeFeatureItems() {
        return getHomeFeatureList(KEY_HOME_FEATURES);
    }

    public void setMerchantInfo(MerchantRetailersInfo merchantInfo) {
        if (merchantInfo != null)
            saveObject(KEY_MERCHANT_INFO, merchantInfo);
    }

    public void setAvailableCardsType(List<String> availableCardsType) {
        if (availableCardsType != null)
            saveObject(KEY_AVAILABLE_CARD_TYPE, availableCardsType);
    }

    /**
     * Returns a new MutableLiveData holding the current value; it is not updated when setMenuItems
     * later writes a new object. setValue must run on the main thread, so this getter must be
     * called there too.
     */
    public LiveData<MenuItems> getMenuItems() {
        MenuItems menuItems = getObject(KEY_MENU_ITEM, MenuItems.class);
        MutableLiveData<MenuItems> liveData = new MutableLiveData<>();
        liveData.setValue(menuItems);
        return liveData;
    }

    /**
     * Returns 0 when the count has never been stored.
     */
    public int getLocationsCount() {
        return getInt(KEY_LOCATIONS_COUNT, 0);
    }

    /**
     * True only for a stored count of exactly 1; the default of 0 and any larger count both give
     * false.
     */
    public boolean isSingleLocation() {
        return getInt(KEY_LOCATIONS_COUNT, 0) == 1;
    }

    public void setLocationsCount(int count) {
        setInt(KEY_LOCATIONS_COUNT, count);
    }

    /**
     * Writes the same id to both KEY_PROFILE_ID and KEY_SELECTED_PROFILE_ID, so a login resets any
     * profile chosen earlier; authData must be non-null since it is dereferenced directly.
     */
    public void setAuthData(AuthData authData) {
        setInt(KEY_PROFILE_ID, authData.getProfileId());
        setInt(KEY_SELECTED_PROFILE_ID, authData.getProfileId());
        setString(KEY_TOKEN, authData.getToken());
    }

    /**
     * Stores the access token, refresh token and expires-in value under separate keys;
     * getBearerData later rebuilds a BearerResponse from these three. The generation and expiry
     * times are kept by separate setters and are not touched here.
     */
    public void setBearerData(BearerResponse bearerData) {
        setString(KEY_BEARER_TOKEN, bearerData.getAccess_token());
        setString(KEY_ZE_REFRESH_TOKEN, bearerData.getRefresh_token());
        setInt(KEY_ZE_EXPIRES_IN_TOKEN, bearerData.getExpires_in());
    }

    /**
     * Returns null unless both parts are present. Example: a token "abc" with profile id 0 gives
     * null, as does an empty token with profile id 12.
     */
    public AuthData getAuthData() {
        String token = getToken();
        int profileId = getProfileId();

        if (TextUtil.isEmpty(token) || profileId == 0) {
            return null;
        }
        return new AuthData(token, profileId);
    }

    public BearerResponse getBearerData() {
        String accessToken = getBearerToken();
        String refreshToken = getRefreshToken();
        int expiryTime = getExpiresIn();

        // All three parts are required; an empty refresh token or an expires-in of 0 makes the
        // whole bearer data null even if an access token is stored.
        if (TextUtil.isEmpty(accessToken) || TextUtil.isEmpty(refreshToken) || expiryTime == 0) {
            return null;
        }
        return new BearerResponse(accessToken, refreshToken, expiryTime);
    }

    /**
     * A one-off snapshot of getAuthData, which may be null; like the other LiveData getters here
     * it must be called on the main thread because of setValue.
     */
    public LiveData<AuthData> getAuthLiveData() {
        MutableLiveData<AuthData> liveData = new MutableLiveData<>();
        liveData.setValue(getAuthData());
        return liveData;
    }

    public LiveData<BearerResponse> getBearerLiveData() {
        MutableLiveData<BearerResponse> liveData = new MutableLiveData<>();
        liveData.setValue(getBearerData());
        return liveData;
    }

    /**
     * Defaults to true, and clearAuthData drops this key, so after logout the welcome flag reads
     * true again.
     */
    public boolean shouldShowWelcome() {
        return getBoolean(KEY_SHOULD_SHOW_WELCOME, true);
    }

    public void setShouldShowWelcome(boolean shouldShowWelcome) {
        setBoolean(KEY_SHOULD_SHOW_WELCOME, shouldShowWelcome);
    }

    public String getToken() {
        return getString(KEY_TOKEN, "");
    }

    public String getBearerToken() {
        return getString(KEY_BEARER_TOKEN, "");
    }

    public int getProfileId() {
        return getInt(KEY_PROFILE_ID, 0);
    }

    public int getSSOUserId() {
        return getInt(KEY_SSO_USER_ID, 0);
    }

    public void saveSSOUserID(int userId) {
        setInt(KEY_SSO_USER_ID, userId);
    }

    /**
     * Stored under a literal key rather than one of the constants, so the getter below must use
     * the same string.
     */
    public void userClickedNotificationBell(boolean iconClicked) {
        setBoolean("notificationBellIconClicked", iconClicked);
    }

    public boolean getIsNotificationBellClicked() {
        return getBoolean("notificationBellIconClicked", false);
    }

    /**
     * Falls back to the logged-in profile id when no selection is stored, and to 0 when neither
     * exists. Example: setAuthData with profile 42, then setSelectedProfileId(7) gives 7; after
     * clearTempUser it gives 42 again.
     */
    public int getSelectedProfileId() {
        return getInt(KEY_SELECTED_PROFILE_ID, getInt(KEY_PROFILE_ID, 0));
    }

    public void setSelectedProfileId(int profileId) {
        setInt(KEY_SELECTED_PROFILE_ID, profileId);
    }

    /**
     * Removes the session keys together at logout. Keys not listed, such as KEY_SSO_USER_ID, the
     * biometric values, the stored identity's address and endpoint, and the menu items, are kept.
     */
    public void clearAuthData() {
        drop(KEY_TOKEN);
        drop(KEY_BEARER_TOKEN);
        drop(KEY_SHOULD_SHOW_WELCOME);
        drop(KEY_PROFILE_ID);
        drop(KEY_USER_BALANCE);
        drop(KEY_SELECTED_PROFILE_ID);
        drop(KEY_IS_TRY_US_REQUEST_PROCESSING);
        drop(KEY_TWILIO_IDENTITY);
        drop(KEY_IS_FIRST_TIME);
        drop(KEY_ZE_REFRESH_TOKEN);
        drop(KEY_ZE_EXPIRES_IN_TOKEN);
        drop(KEY_HAS_CARD_EXPIRED);
        drop(KEY_HAS_PAYMENT_OPTIONS_VIEWED);
        drop(KEY_EXPIRED_CARD_COUNT);
    }

    public void setUserBalance(UserBalance userBalance) {
        saveObject(KEY_USER_BALANCE, userBalance);
    }

    public UserBalance getUserBalance() {
        return getObject(KEY_USER_BALANCE, UserBalance.class);
    }

    public void setTryUsRequestProcessing(boolean processing) {
        setBoolean(KEY_IS_TRY_US_REQUEST_PROCESSING, processing);
    }

    public boolean isTryUsRequestProcessing() {
        return getBoolean(KEY_IS_TRY_US_REQUEST_PROCESSING, false);
    }

    public void setNeedToShowClassRegistrationSnackbar(boolean value) {
        setBoolean(KEY_NEED_TO_SHOW_CLASS_TOP_SNACKBAR, value);
    }

    public boolean isNeedToShowClassRegistrationSnackbar() {
        return getBoolean(KEY_NEED_TO_SHOW_CLASS_TOP_SNACKBAR, false);
    }

    public void setNeedToShowProgramRegistrationSnackbar(boolean value) {
        setBoolean(KEY_NEED_TO_SHOW_PROGRAM_TOP_SNACKBAR, value);
    }

    public boolean isNeedToShowProgramRegistrationSnackbar() {
        return getBoolean(KEY_NEED_TO_SHOW_PROGRAM_TOP_SNACKBAR, false);
    }

    public void setIsEverLoggedIN(boolean v) {
        setBoolean(KEY_IS_EVER_LOGGED, v);
    }

    public void setISIndividual(boolean v) {
        setBoolean(KEY_IS_INDIVIDUAL, v);
    }

    public void setPendoVisitor(boolean v) {
        setBoolean(PENDO_VISITOR_SET, v);
    }

    public boolean isEverLoggedIN() {
        return getBoolean(KEY_IS_EVER_LOGGED, false);
    }

    public boolean isIndividual() {
        return getBoolean(KEY_IS_INDIVIDUAL, false);
    }

    /**
     * Drops only the selected profile id, which makes getSelectedProfileId fall back to the
     * logged-in profile id.
     */
    public void clearTempUser() {
        drop(KEY_SELECTED_PROFILE_ID);
    }

    public void setDemoAppApiType(String type) {
        setString(KEY_DEMO_APP_API_TYPE, type);
    }

    /**
     * Returns null, not an empty string, when no custom URL has been set.
     */
    public String getCustomUrl() {
        return getString(KEY_CUSTOM_URL, null);
    }

    public void setCustomUrl(String url) {
        setString(KEY_CUSTOM_URL, url);
    }

    public String getPackageType() {
        return getString(PACKAGE_TYPE, "");
    }

    public String getPackageSessionAmount() {
        return getString(PACKAGE_SESSION_AMOUNT, "");
    }

    public String getPackageSessionDuration() {
        return getString(PACKAGE_SESSION_DURATION, "");
    }

    public String getPackageParticipantCount() {
        return getString(PACKAGE_PARTICIPANT_COUNT, "");
    }

    public Boolean getPackageShowlist() {
        return getBoolean(PACKAGE_SHOWLIST, false);
    }

    /**
     * Saves all five filter values in one call; each getter above returns an empty string, or
     * false for the show-list flag, until this has run.
     */
    public void setFilterTypeData(String packageType, String sessionAmount, String sessionDuration, String participantCount,
                                  boolean packageShowlist) {
        setString(PACKAGE_TYPE, packageType);
        setString(PACKAGE_SESSION_AMOUNT, sessionAmount);
        setString(PACKAGE_SESSION_DURATION, sessionDuration);
        setString(PACKAGE_PARTICIPANT_COUNT, participantCount);
        setBoolean(PACKAGE_SHOWLIST, packageShowlist);

    }

    public String getCustomClientId() {
        return getString(KEY_CUSTOM_CLIENT_ID, null);
    }

    public void setCustomClientId(String id) {
        setString(KEY_CUSTOM_CLIENT_ID, id);
    }

    public String getCustomSecret() {
        return getString(KEY_CUSTOM_SECRET, null);
    }

    public void setCustomSecret(String secret) {
        setString(KEY_CUSTOM_SECRET, secret);
    }

    /**
     * Falls back to the literal "LS" when no type has been stored.
     */
    public String getDemoAppApiType() {
        return getString(KEY_DEMO_APP_API_TYPE, "LS");
    }

    public boolean geBearerTokenApiType() {
        return getBoolean(KEY_BEARER_TOKEN_TYPE, false);
    }

    public void setBearerTokenApiTYpe(boolean value) {
        setBoolean(KEY_BEARER_TOKEN_TYPE, value);
    }

    public void setIsCustomServer(boolean v) {
        setBoolean(KEY_IS_CUSTOM_SERVER, v);
    }

    public boolean isCustomServer() {
        return getBoolean(KEY_IS_CUSTOM_SERVER, false);
    }

    /**
     * Expects menu items to be stored with a non-null classes entry, because the result of
     * getObject is dereferenced directly; the other display-name getters below follow the same
     * rule.
     */
    public String getClassDisplayName() {
        return getObject(KEY_MENU_ITEM, MenuItems.class).getClasses().getDisplayName();
    }

    public String getMembershipConfigUrl() {
        return getObject(KEY_MENU_ITEM, MenuItems.class).getMembershipConfig().getJoinOnlineUrl();
    }

    public String getProgramDisplayName() {
        return getObject(KEY_MENU_ITEM, MenuItems.class).getPrograms().getDisplayName();
    }

    public String getReservationsDisplayName() {
        return getObject(KEY_MENU_ITEM, MenuItems.class).getReservations().getDisplayName();
    }

    public String getPackagesDisplayName() {
        return getObject(KEY_MENU_ITEM, MenuItems.class).getPackages().getDisplayName();
    }

    /**
     * Uses the childcare string resource when TextUtil.isEmpty reports the configured display name
     * empty.
     */
    public String getChildcareDisplayName() {
        String childcareDisplayName = getObject(KEY_MENU_ITEM, MenuItems.class).getChildcareReservations().getDisplayName();
        return TextUtil.isEmpty(childcareDisplayName) ? AppAdapter.resources().getString(R.string.childcare) : childcareDisplayName;

    }

    /**
     * Same fallback rule as the childcare name, with the appointment request string resource.
     */
    public String getAppointmentRequestDisplayName() {
        String appointmentRequestDisplayName = getObject(KEY_MENU_ITEM, MenuItems.class).getAppointmentRequest().getDisplayName();
        return TextUtil.isEmpty(appointmentRequestDisplayName) ? AppAdapter.resources().getString(R.string.appointment_request) : appointmentRequestDisplayName;
    }

    /**
     * Returns false when no menu items are stored; otherwise reads the enabled flag of the nested
     * programs entry, which then has to be present. The is...Enabled checks below use the same
     * guard.
     */
    public boolean isProgramsEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getPrograms().getIsEnabled();
    }

    public boolean isClassesEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getClasses().getIsEnabled();
    }

    public boolean isFavoritesEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isFavorites();
    }

    public boolean isMembershipEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isMembershipCard();
    }

    public boolean isLoginEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isLogin();
    }

    public boolean isTryUsEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isTryUs();
    }

    public boolean isChildcareReservationEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getChildcareReservations().getIsEnabled();
    }

    public boolean isAppointmentRequestEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getAppointmentRequest().getIsEnabled();
    }

    public boolean isRegisterNowEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isRegisterNow();
    }

    public boolean isReservationsEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getReservations().getIsEnabled();
    }

    public boolean isLocationsEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isLocations();
    }

    public boolean isPackageEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.getPackages().getIsEnabled();
    }

    public boolean isLocationHoursEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isLocationHours();
    }

    public boolean isPayBillEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isPayBill();
    }

    public boolean isWaitListEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isWaitlist();
    }

    public boolean isSSOEnabled() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isSso();
    }

    public boolean isPayBillWithCreaditCard() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isPayBillWithCreditCard();
    }

    public boolean isPayBillWithBankAccount() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isPayBillWithBankAccount();
    }

    public boolean isbecomeamember() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isBecomeamember();
    }

    public boolean isPendoVisitorSet() {
        return getBoolean(PENDO_VISITOR_SET, false);
    }

    /**
     * Returns false whatever is stored; no key backs this flag.
     */
    public boolean isCommunitySettingEnabled() {
        return false;
    }

    public boolean isResourceWaitlistEnabled() {
        return false;
    }

    public MerchantRetailersInfo getMerchantInfo() {
        return getObject(KEY_MERCHANT_INFO, MerchantRetailersInfo.class);
    }

    /**
     * Reads back the string stored under the key that setAvailableCardsType writes through
     * saveObject and parses it with Gson as a list of strings. When nothing is stored, the empty
     * default is parsed and Gson returns null rather than an empty list.
     */
    public List<String> getAvailableCardTypes() {
        Gson gson = new Gson();
        String json = getString(KEY_AVAILABLE_CARD_TYPE, "");
        java.lang.reflect.Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Null is ignored, so previously saved charge ids remain.
     */
    public void setChargeIds(BuyPackageChargeIdData chargeIds) {
        if (chargeIds != null)
            saveObject(KEY_PACKAGE_CHARGE_IDS, chargeIds);
    }

    /**
     * A snapshot of the saved charge ids, which may be null; a new LiveData is made on each call
     * and must be created on the main thread.
     */
    public LiveData<BuyPackageChargeIdData> getChargeIds() {
        BuyPackageChargeIdData chargeIds = getObject(KEY_PACKAGE_CHARGE_IDS, BuyPackageChargeIdData.class);
        MutableLiveData<BuyPackageChargeIdData> liveData = new MutableLiveData<>();
        liveData.setValue(chargeIds);
        return liveData;
    }

    public void setIsFrom(String isfrom) {
        setString(KEY_IS_FROM, isfrom);
    }

    public String getIsFrom() {
        return getString(KEY_IS_FROM, "");
    }

    /**
     * Writes an empty string instead of dropping the key; since getIsFrom also defaults to "",
     * both leave the same value to read.
     */
    public void clearIsFrom() {
        setString(KEY_IS_FROM, "");
    }

    public void setClubCapacityModal(boolean availability) {
        setBoolean(KEY_IS_CLUB_CAPACITY_MODAL_AVAILABLE, availability);
    }

    public boolean isClubCapacityModalAvailable() {
        return getBoolean(KEY_IS_CLUB_CAPACITY_MODAL_AVAILABLE, false);
    }

    public boolean isCapacityCounter() {
        MenuItems items = getObject(KEY_MENU_ITEM, MenuItems.class);
        return items != null && items.isCapacityCounter();
    }

    public void resetProgram(boolean resetProgram) {
        setBoolean(KEY_IS_RESET_PROGRAM, resetProgram);
    }

    /**
     * Reads the flag written by resetProgram; false when never set.
     */
    public boolean isRestProgram() {
        return getBoolean(KEY_IS_RESET_PROGRAM, false);
    }

    /**
     * Returns null until an identity is stored; clearAuthData drops this key as well as
     * clearTwilioIdentity.
     */
    public String getTwilioIdentity() {
        return getString(KEY_TWILIO_IDENTITY, null);
    }

    public void setTwilioIdentity(String id) {
        setString(KEY_TWILIO_IDENTITY, id);
    }

    public void clearTwilioIdentity() {
        drop(KEY_TWILIO_IDENTITY);
    }

    /**
     * The address and endpoint below are not removed by clearAuthData; only their own clear
     * methods drop them.
     */
    public String getTwilioAddress() {
        return getString(KEY_TWILIO_ADDRESS, null);
    }

    public void setTwilioAddress(String id) {
        setString(KEY_TWILIO_ADDRESS, id);
    }

    public void clearTwilioAddress() {
        drop(KEY_TWILIO_ADDRESS);
    }

    public String getTwilioEndpoint() {
        return getString(KEY_TWILIO_ENDPOINT, null);
    }

    public void setTwilioEndpoint(String id) {
        setString(KEY_TWILIO_ENDPOINT, id);
    }

    public void clearTwilioEndpoint() {
        drop(KEY_TWILIO_ENDPOINT);
    }

    public int getUserProfileSize() {
        return getInt(KEY_USER_PROFILE_COUNT, 0);
    }

    public void setUserProfileCount(int count) {
        setInt(KEY_USER_PROFILE_COUNT, count);
    }

    public boolean isNeedToShowJoinWaitlistSnackbar() {
        return getBoolean(KEY_NEED_TO_SHOW_JOIN_WAITLIST_TOP_SNACKBAR, false);
    }

    public void setNeedToShowJoinWaitlistSnackbar(boolean value) {
        setBoolean(KEY_NEED_TO_SHOW_JOIN_WAITLIST_TOP_SNACKBAR, value);
    }

    public void setBiometricLogin(boolean value) {
        setBoolean(KEY_IS_BIOMETRIC_SET, value);
    }

    public boolean getBiometricLogin() {
        return getBoolean(KEY_IS_BIOMETRIC_SET, false);
    }

    public boolean getBiometricToggleVisible() {
        return getBoolean(KEY_IS_BIOMETRIC_VISIBLE, false);
    }

    public void setBiometricToggleVisibility(boolean val) {
        setBoolean(KEY_IS_BIOMETRIC_VISIBLE, val);
    }

    public boolean getIsBiometricPermissionGranted() {
        return getBoolean(KEY_IS_BIOMETRIC, false);
    }

    public void setIsBiometricPermissionGranted(boolean b) {
        setBoolean(KEY_IS_BIOMETRIC, b);
    }

    public boolean getIsFromLockScreen() {
        return getBoolean(KEY_IS_BACK_FROM_LOCKSCREEN, false);
    }

    public void setIsFromLockScreen(boolean b) {
        setBoolean(KEY_IS_BACK_FROM_LOCKSCREEN, b);
    }

    public void setUsername(String val) {
        setString(KEY_BIOMETRIC_USERNAME, val);
    }

    public void setPassword(String val) {
        setString(KEY_BIOMETRIC_PASSWORD, val);
    }

    public void setSsoId(String val) {
        setString(KEY_BIOMETRIC_SSOUSERID, val);
    }

    /**
     * The map always holds the three biometric key constants as keys; any value that was never
     * stored is null.
     */
    public HashMap<String, String> getBiometricLoginData() {
        HashMap<String, String> loginData = new HashMap<>();
        String user = getString(KEY_BIOMETRIC_USERNAME, null);
        String pass = getString(KEY_BIOMETRIC_PASSWORD, null);
        String id = getString(KEY_BIOMETRIC_SSOUSERID, null);

        loginData.put(KEY_BIOMETRIC_USERNAME, user);
        loginData.put(KEY_BIOMETRIC_PASSWORD, pass);
        loginData.put(KEY_BIOMETRIC_SSOUSERID, id);

        return loginData;
    }

    /**
     * Returns the Base64 text written by saveRSAEncryptedKey, or null if nothing was saved, so
     * callers must decode it back to bytes themselves.
     */
    public String getRSAEncryptedKey() {
           return  getString("CA_ENCRYPTED_KEY",null);
    }

    /**
     * Base64.DEFAULT inserts line breaks into long output, so the stored string may contain
     * newlines and must be decoded with a Base64 decoder that accepts them.
     */
    public void saveRSAEncryptedKey(byte[] encryptedKey) {
            setString("CA_ENCRYPTED_KEY", Base64.encodeToString(encryptedKey,Base64.DEFAULT));
    }

    public boolean isPrimaryUserDataSaved(){
        return  getBoolean(KEY_IS_PRIMARY_USER_DATA_SAVED,false);
    }

    public void setIsPrimaryUserDataSaved(boolean b){
        setBoolean(KEY_IS_PRIMARY_USER_DATA_SAVED,b);
    }

    /**
     * This flag is dropped by clearAuthData, so it reads false after logout.
     */
    public  boolean getIsUserFirstTimeLogged(){
        return  getBoolean(KEY_IS_FIRST_TIME,false);
    }

    public void setIsUserFirstTimeLogged(boolean b) {
        setBoolean(KEY_IS_FIRST_TIME,b);
    }

    public boolean getShowReLoginPopUp(){
        return   getBoolean(KEY_IS_RELOGIN_SHOW,false);
    }

    public  void setShowReLoginPopUp(boolean show){
        setBoolean(KEY_IS_RELOGIN_SHOW,show);
    }

    /**
     * Removing the key makes getShowReLoginPopUp return its default of false.
     */
    public void dropShowReLoginPopupKey(){
        drop(KEY_IS_RELOGIN_SHOW);
    }

    /**
     * Stored as a long, separate from the expires-in value kept by setBearerData; returns 0 when
     * never set.
     */
    public long getZETokenGenerationTime(){
        return getLong(KEY_ZETOKEN_GENERATION_TIME,0);
    }

    public void setZETokenGenerationTime(long time){
         setLong(KEY_ZETOKEN_GENERATION_TIME,time);
    }

    public long getZETokenExpiresInTime(){
        return getLong(KEY_ZETOKEN_EXPIRES_IN_TIME,0);
    }

    public void setZETokenExpiresInTime(long time){
        setLong(KEY_ZETOKEN_EXPIRES_IN_TIME,time);
    }

    /**
     * Empty string when no refresh token is stored, which also makes getBearerData return null.
     */
    public String getRefreshToken(){
       return getString(KEY_ZE_REFRESH_TOKEN,"");
    }

    public int getExpiresIn(){
        return getInt(KEY_ZE_EXPIRES_IN_TOKEN,0);
    }


    /**
     * Uses the literal key "LastPos"; the getter and setter must keep the same string.
     */
    public boolean getNeedToUploadLastPositionInCalendar(){
        return getBoolean("LastPos",false);
    }

    public void setNeedToUploadLastPositionInCalendar(boolean valu){
        setBoolean("LastPos",valu);
    }
    /**
     * This flag, the payment-options flag and the expired card count are all dropped by
     * clearAuthData.
     */
    public boolean getHasCardExpired() {
        return getBoolean(KEY_HAS_CARD_EXPIRED,false);
    }

    public  void setHasCardExpired(boolean val){
        setBoolean(KEY_HAS_CARD_EXPIRED,val);
    }

    public boolean getHasPaymentOptionsViewed() {
        return getBoolean(KEY_HAS_PAYMENT_OPTIONS_VIEWED,false);
    }

    public  void setHasPaymentOptionsViewed(boolean val){
        setBoolean(KEY_HAS_PAYMENT_OPTIONS_VIEWED,val);
    }

    public int getExpiredCardCount(){
        return getInt(KEY_EXPIRED_CARD_COUNT,0);
    }

    public void setExpiredCardCount(int count){
        setInt(KEY_EXPIRED_CARD_COUNT,count);
    }

    public String getClubsPrimaryColor() {
        return getString(KEY_CLUBS_PRIMARY_COLOR, null);
    }

    public void setClubsPrimaryColor(String color) {
        setString(KEY_CLUBS_PRIMARY_COLOR, color);
    }

    /**
     * Falls back to "US" when no country has been stored.
     */
    public String getClubsCountry() {
        return getString(KEY_CLUBS_COUNTRY, "US");
    }

    public void setClubsCountry(String country) {
        setString(KEY_CLUBS_COUNTRY, country);
    }

    public String getHeroImageUrl() {
        return getString(KEY_HERO_IMAGE_URL, "");
    }

    public void setHeroImageUrl(String url) {
        setString(KEY_HERO_IMAGE_URL, url);
    }

    /**
     * Returns false whatever is stored; no key backs this flag.
     */
    public boolean isGooglePayEnabled() {
        return false;
    }

    public void setCanAddACH(boolean canAddACH){
        setBoolean(KEY_CAN_ADD_ACH,canAddACH);
    }

    public boolean getCanAddACH(){
       return getBoolean(KEY_CAN_ADD_ACH,false);
    }

    public void setCanAddCC(boolean canAddCC){
        setBoolean(KEY_CAN_ADD_CC,canAddCC);
    }

    public boolean getCanAddCC(){
        return getBoolean(KEY_CAN_ADD_CC,false);
    }

    public  void setIsLoggedInAuthorizedGuardian(boolean b){
        setBoolean(KEY_IS_AUTHORIZED_GUARDIAN,b);
    }

    public  boolean getIsLoggedInAuthorizedGuardian(){
       return getBoolean(KEY_IS_AUTHORIZED_GUARDIAN,false);
    }

    public  void setIsMultisiteOnOffForMultisiteClub(boolean isOn){
        setBoolean(KEY_IS_MULTISITE_ON_OFF,isOn);
    }

    public  boolean getIsMultisiteOnOffForMultisiteClub(){
      return getBoolean(KEY_IS_MULTISITE_ON_OFF,false);
    }

    public void setInfrastrutureFreeName(String name){
        setString(KEY_INFRASTUCTURE_FEE_NAME,name);
    }

    /**
     * Returns null when no fee name has been stored.
     */
    public String getInfrastrutureFreeName(){
       return getString(KEY_INFRASTUCTURE_FEE_NAME,null);
    }

    public boolean isInfrastrutureFreeEnabled(){
       return getBoolean(KEY_IS_INFRASTUCTURE_FEE_ENABLED,false);
    }

    public void setInfrastrutureFreeEnabled(boolean value){
        setBoolean(KEY_IS_INFRASTUCTURE_FEE_ENABLED,value);
    }

    public boolean isEFTEnabled(){
      return  getBoolean(KEY_EFT_ENABLED,false);
    }

    public void setEFTEnabled(boolean value){
        setBoolean(KEY_EFT_ENABLED,value);
    }

    public void setActivePaymentGatwayName(String name){
        setString(KEY_ACTIVE_PAYMENT_GATWAY_NAME,name);
    }

    /**
     * Null until a gateway name is set; the bank gateway name below follows the same rule.
     */
    public String getActivePaymentGatwayName(){
       return getString(KEY_ACTIVE_PAYMENT_GATWAY_NAME,null);
    }

    public void setActiveBankPaymentGatwayName(String name){
        setString(KEY_ACTIVE_BANK_PAYMENT_GATWAY_NAME,name);
    }

    public  String getActiveBankPaymentGatwayName(){
        return  getString(KEY_ACTIVE_BANK_PAYMENT_GATWAY_NAME,null);
    }

    /**
     * Returns 0 when no card id is stored; the selected bank id below uses the same default.
     */
    public int getSelectedCreditCardId(){
       return getInt(KEY_SELECTED_CREDIT_CARD_ID,0);
    }

    public void setSelectedCreditCardId(int creditCardId){
        setInt(KEY_SELECTED_CREDIT_CARD_ID,creditCardId);
    }

    public int getSelectedBankId(){
       return getInt(KEY_SELECTED_BANK_ID,0);
    }

    public void setSelectedBankId(int bankId){
        setInt(KEY_SELECTED_BANK_ID,bankId);
    }

}
