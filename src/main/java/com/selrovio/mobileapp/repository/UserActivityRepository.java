/*
 * Loads a user's activities for one day, a user's upcoming events over a date range and a family's
 * upcoming events, each through a NetworkResource whose LiveData is returned. Dates are turned
 * into "yyyy-MM-dd" strings before the request, and the same strings key what saveCallResult
 * writes to the local database. Before saving, null names, start times, event types and, for
 * upcoming events, dates are replaced with empty strings. Rows for the two user methods are also
 * stamped with the user id. Those two send the raw token from prefs, while the family method sends
 * a "Bearer " header built from the stored access token.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserActivityRepository {

    /**
     * Locale.ENGLISH keeps the formatted day free of device-locale digits, which matters because
     * the string is both sent to the server and used as a database key.
     */
    private static final SimpleDateFormat USER_ACTIVITY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final AppExecutors mAppExecutors;

    public UserActivityRepository() {
        mAppExecutors = new AppExecutors();
    }

    public LiveData<Resource<UserActivityResponse>> getUserActivities(final Date date, String userId) {

        // Formatted once up front so the request and the stored rows use exactly the same day
        // string.
        final String formatDate = USER_ACTIVITY_DATE_FORMAT.format(date);

        return new NetworkResource<UserActivityResponse>(mAppExecutors) {

            @Override
            protected void saveCallResult(@NonNull UserActivityResponse item) {
                // When the response has no data list, nothing is cleared or saved, so rows already
                // stored for this day and user stay as they were.
                if (item.getData() != null) {
                    List<UserActivity> userActivities = new ArrayList<>();
                    for (UserActivity userActivity : item.getData()) {
                        // These three null checks swap missing values for empty strings, so stored
                        // rows never carry null in these fields.
                        if (userActivity.getItemName() == null) {
                            userActivity.setItemName("");
                        }

                        if (userActivity.getStartTime() == null) {
                            userActivity.setStartTime("");
                        }

                        if (userActivity.getEventType() == null) {
                            userActivity.setEventType("");
                        }

                        // Every row is stamped with the requested day and user, overwriting
                        // whatever date the server sent, so the rows can be found again by that
                        // same pair.
                        userActivity.setDate(formatDate);
                        userActivity.setUserId(userId);

                        userActivities.add(userActivity);
                    }

                    // The clear uses the same day and user that were stamped above and runs right
                    // before the save, so a re-fetch replaces that day's rows instead of adding to
                    // them; other days and users are left alone.
                    AppAdapter.database().userActivityDao().clearActivities(formatDate, userId);
                    AppAdapter.database().userActivityDao().saveActivities(userActivities);
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<UserActivityResponse>> createCall() {
                return AppAdapter.serverApi().getUserActivity(
                        AppAdapter.prefs().getToken(),
                        userId,
                        formatDate
                );
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents(final Date startDate, final Date endDate, String userId) {

        final String formatStartDate = USER_ACTIVITY_DATE_FORMAT.format(startDate);
        final String formatEndDate = USER_ACTIVITY_DATE_FORMAT.format(endDate);

        return new NetworkResource<UserUpcomingEventsResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull UserUpcomingEventsResponse item) {

                // The clear runs before the null check, so a response without data still empties
                // this user's stored upcoming events.
                AppAdapter.database().userUpcomingEventsDao().clearUpcomingEvents(userId);

                if (item.getData() != null) {
                    List<UserUpcomingEvent> list = new ArrayList<>();
                    for (UserUpcomingEvent userUpcomingEvent : item.getData()) {
                        if (userUpcomingEvent.getItemName() == null) {
                            userUpcomingEvent.setItemName("");
                        }

                        if (userUpcomingEvent.getStartTime() == null) {
                            userUpcomingEvent.setStartTime("");
                        }

                        if (userUpcomingEvent.getEventType() == null) {
                            userUpcomingEvent.setEventType("");
                        }

                        // Unlike activities, the date comes from the server and is kept; only a
                        // missing one becomes an empty string.
                        if (userUpcomingEvent.getDate() == null){
                            userUpcomingEvent.setDate("");
                        }

                        // The user id is the only field stamped here; the start and end dates are
                        // not stored with the rows, so the clear above removes all of this user's
                        // events whatever range was requested.
                        userUpcomingEvent.setUserId(userId);
                        list.add(userUpcomingEvent);
                    }

                    AppAdapter.database().userUpcomingEventsDao().saveUpcomingEvents(list);
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<UserUpcomingEventsResponse>> createCall() {
                // The range is sent to the server only, as two "yyyy-MM-dd" strings.
                return AppAdapter.serverApi().getUserUpcomingEvents(AppAdapter.prefs().getToken(),
                        userId, formatStartDate, formatEndDate);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();

    }

    public LiveData<Resource<FamilyUpcomingEventsResponse>> getFamilyUpcomingEvents(final Date startDate,
                                                                                    final Date endDate,
                                                                                    int familyId,
                                                                                    boolean isUpcoming,
                                                                                    final Integer interval) {

        final String formatStartDate = USER_ACTIVITY_DATE_FORMAT.format(startDate);
        final String formatEndDate = USER_ACTIVITY_DATE_FORMAT.format(endDate);

        return new NetworkResource<FamilyUpcomingEventsResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull FamilyUpcomingEventsResponse item) {

                // Results are cached only for interval 6
                if (interval == 6) {
                    // With interval 6 the table is emptied and refilled from this response; with
                    // any other value, say 1, nothing is written and stored rows stay as they
                    // were. The clear takes no family id or range, so it drops every stored family
                    // event, and it runs even when the response has no data.
                    AppAdapter.database().familyUpcomingEventsDao().clearFamilyUpcomingEvents();
                    if (item.getData() != null) {
                        List<FamilyUpcomingEvent> list = new ArrayList<>();
                        for (FamilyUpcomingEvent userUpcomingEvent : item.getData()) {
                            if (userUpcomingEvent.getItemName() == null) {
                                userUpcomingEvent.setItemName("");
                            }

                            if (userUpcomingEvent.getStartTime() == null) {
                                userUpcomingEvent.setStartTime("");
                            }

                            if (userUpcomingEvent.getEventType() == null) {
                                userUpcomingEvent.setEventType("");
                            }

                            if (userUpcomingEvent.getDate() == null) {
                                userUpcomingEvent.setDate("");
                            }

                            // Family rows get no user or family id stamped on them, and their
                            // dates come from the server.
                            list.add(userUpcomingEvent);
                        }
                        AppAdapter.database().familyUpcomingEventsDao().saveFamilyUpcomingEvents(list);
                    }
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<FamilyUpcomingEventsResponse>> createCall() {

                // familyId, both formatted dates and isUpcoming go to the server; interval is not
                // sent and only decides whether results are saved.
                return AppAdapter.serverApi().getFamilyUpcomingEvents("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                        familyId, formatStartDate, formatEndDate, isUpcoming);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }


}
