/*
 * Provides the user balance, the account statement and the statement-by-email request for the
 * selected profile. The balance goes through NetworkBoundResource, which reads a cached copy from
 * prefs, may fetch from the server and writes the result back into the same prefs entry; the other
 * two use NetworkResource and keep nothing. All three send the raw token from prefs, not a "Bearer
 * " header, together with the selected profile id turned into a string.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatementRepository {

    /**
     * Locale.ENGLISH keeps digits and separators fixed regardless of the device locale, so the
     * "yyyy-MM" month strings sent to the server always have the same form.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    private final AppExecutors mAppExecutors = new AppExecutors();

    public LiveData<Resource<UserBalance>> getUserBalance() {

        return new NetworkBoundResource<UserBalance, UserBalanceResponse>(mAppExecutors) {

            @Override
            protected void saveCallResult(@NonNull UserBalanceResponse item) {
                // Writes to the same prefs entry that loadFromDb reads, so the next getUserBalance
                // call starts from this value.
                AppAdapter.prefs().setUserBalance(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable UserBalance data) {
                // The cached value plays no part in the decision: a fetch is made whenever the
                // network is reported available, and otherwise only the prefs copy is served.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<UserBalance> loadFromDb() {
                // setValue stores the value at once, so the returned LiveData already holds the
                // prefs balance; MutableLiveData.setValue must be called on the main thread.
                MutableLiveData<UserBalance> result = new MutableLiveData<>();
                result.setValue(AppAdapter.prefs().getUserBalance());
                return result;
            }

            @Override
            protected LiveData<ApiResponse<UserBalanceResponse>> createCall() {
                // getSelectedProfileId() + "" turns the id into its decimal string for the
                // request.
                return AppAdapter.serverApi().getUserBalance(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId() + "");
            }
        }.asLiveData();
    }

    /**
     * Statement for the selected profile between two dates passed through as given, of the given
     * type (individual or combined). No progress is shown and nothing is saved.
     */
    public LiveData<Resource<StatementResponse>> getUserStatement(String dateStart, String dateEnd, String type) {
        return new NetworkResource<StatementResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull StatementResponse item) {
                item.toString();
            }

            @Override
            protected boolean shouldShowProgress() {
                // Unlike sendStatement, this call shows no progress indicator.
                return false;
            }

            @Override
            protected LiveData<ApiResponse<StatementResponse>> createCall() {
                String test1 = AppAdapter.prefs().getProfileId() + "";
                String test2 = AppAdapter.prefs().getSelectedProfileId() + "";
                // dateStart and dateEnd are passed as given; unlike sendStatement, no formatting
                // is applied here.
                return AppAdapter.serverApi().getUserStatement(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId() + "",
                        dateStart,
                        dateEnd,
                        type);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<BaseResponse>> sendStatement(String email, String type, Date... dates) {
        // Each date becomes one "yyyy-MM" entry in argument order; two dates in the same month
        // give two identical entries, and calling with no dates sends an empty array.
        List<String> months = new ArrayList<>();
        for (Date date : dates)
            months.add(SERVER_DATE_FORMAT.format(date));
        return new NetworkResource<BaseResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // The message comes from string resources, so it follows the app's language.
                return AppAdapter.resources().getString(R.string.sending);
            }

            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().sendStatement(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId() + "",
                        email, type,
                        months.toArray(new String[months.size()]));
            }
        }.asLiveData();
    }

}
