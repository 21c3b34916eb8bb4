package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.repository.StatementRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Activity-scoped state of the bill and statement screens: the statement type (combined or
 * individual), the chosen month and its statement, the balance, the months the statement offers,
 * the months ticked for emailing, and the row whose details are open.
 */
public class StatementViewModel extends ViewModel {

    /**
     * Server months: four-digit year, dash, two-digit month. The English locale keeps the digits
     * ASCII.
     */
    private static final String SERVER_MONTH_PATTERN = "yyyy-MM";

    private final StatementRepository mStatementRepository = new StatementRepository();

    private final MutableLiveData<String> mType = new MutableLiveData<>(ApiPath.STATEMENT_TYPE.COMBINED.getType());
    private Date mDate = new Date();

    private final MediatorLiveData<Resource<UserBalance>> mUserBalance = new MediatorLiveData<>();
    private LiveData<Resource<UserBalance>> mUserBalanceSource;
    private final MediatorLiveData<Resource<StatementResponse>> mUserStatement = new MediatorLiveData<>();
    private LiveData<Resource<StatementResponse>> mUserStatementSource;
    private final MediatorLiveData<Resource<StatementResponse>> mUserStatementByDate = new MediatorLiveData<>();
    private LiveData<Resource<StatementResponse>> mUserStatementByDateSource;
    private final MediatorLiveData<Resource<BaseResponse>> mSendReportRequest = new MediatorLiveData<>();
    private LiveData<Resource<BaseResponse>> mSendReportSource;

    private final MutableLiveData<List<Date>> mDates = new MutableLiveData<>();
    private final MutableLiveData<Set<Date>> mReportDates = new MutableLiveData<>();
    private final MutableLiveData<StatementItem> mSelectedStatementItem = new MutableLiveData<>();

    // ---- type and month

    public MutableLiveData<String> getType() {
        return mType;
    }

    public void setType(String type) {
        mType.setValue(type);
    }

    /**
     * A tab position as the type: 0 is combined, 1 is individual.
     */
    public void setType(int tabPosition) {
        mType.setValue(tabPosition == 1
                ? ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType()
                : ApiPath.STATEMENT_TYPE.COMBINED.getType());
    }

    /**
     * Chooses the statement month (any day of it). Null keeps the month chosen before.
     */
    public void setDate(Date date) {
        if (date != null) {
            mDate = date;
        }
    }

    // ---- balance

    public LiveData<Resource<UserBalance>> getUserBalance() {
        return mUserBalance;
    }

    public void requestUserBalance() {
        if (mUserBalanceSource != null) {
            mUserBalance.removeSource(mUserBalanceSource);
        }
        mUserBalanceSource = mStatementRepository.getUserBalance();
        mUserBalance.addSource(mUserBalanceSource, mUserBalance::setValue);
    }

    // ---- statement of the chosen month

    public LiveData<Resource<StatementResponse>> getUserStatement() {
        return mUserStatement;
    }

    /**
     * Loads the statement of the chosen month, of the chosen type.
     */
    public void requestStatement() {
        String month = format(mDate);
        if (mUserStatementSource != null) {
            mUserStatement.removeSource(mUserStatementSource);
        }
        mUserStatementSource = mStatementRepository.getUserStatement(month, month, mType.getValue());
        mUserStatement.addSource(mUserStatementSource, mUserStatement::setValue);
    }

    // ---- statement of one month of the account activity

    public LiveData<Resource<StatementResponse>> getUserStatementByDate() {
        return mUserStatementByDate;
    }

    /**
     * Loads the statement of one month given as "yyyy-MM", for the given statement type.
     */
    public void requestStatementForDate(String month, String type) {
        if (type != null) {
            mType.setValue(type);
        }
        if (mUserStatementByDateSource != null) {
            mUserStatementByDate.removeSource(mUserStatementByDateSource);
        }
        mUserStatementByDateSource = mStatementRepository.getUserStatement(month, month, mType.getValue());
        mUserStatementByDate.addSource(mUserStatementByDateSource, mUserStatementByDate::setValue);
    }

    public void resetStatementByDate() {
        if (mUserStatementByDateSource != null) {
            mUserStatementByDate.removeSource(mUserStatementByDateSource);
            mUserStatementByDateSource = null;
        }
        mUserStatementByDate.setValue(null);
    }

    // ---- months

    /**
     * The server's "yyyy-MM" months as dates; months that do not parse are left out.
     */
    public List<Date> createMonthList(List<String> months) {
        List<Date> dates = new ArrayList<>();
        if (months == null) {
            return dates;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_MONTH_PATTERN, Locale.ENGLISH);
        for (String month : months) {
            try {
                dates.add(format.parse(month));
            } catch (ParseException | NullPointerException e) {
                Timber.e(e);
            }
        }
        return dates;
    }

    public LiveData<List<Date>> getDates() {
        return mDates;
    }

    public void setDates(List<Date> dates) {
        mDates.setValue(dates);
    }

    // ---- emailing

    public MutableLiveData<Set<Date>> getReportDates() {
        return mReportDates;
    }

    /**
     * Ticks or unticks the month at this position of getDates for emailing.
     */
    public void updateReportDate(int position, boolean isChecked) {
        List<Date> dates = mDates.getValue();
        if (dates == null || position < 0 || position >= dates.size()) {
            return;
        }
        Set<Date> reportDates = mReportDates.getValue() != null
                ? new LinkedHashSet<>(mReportDates.getValue()) : new LinkedHashSet<>();
        if (isChecked) {
            reportDates.add(dates.get(position));
        } else {
            reportDates.remove(dates.get(position));
        }
        mReportDates.setValue(reportDates);
    }

    public MutableLiveData<Resource<BaseResponse>> getSendReportRequest() {
        return mSendReportRequest;
    }

    /**
     * Emails the ticked months' statements of the current type to the address.
     */
    public void sendRequestWithEmail(String email) {
        Set<Date> reportDates = mReportDates.getValue();
        Date[] months = reportDates == null ? new Date[0] : reportDates.toArray(new Date[0]);
        if (mSendReportSource != null) {
            mSendReportRequest.removeSource(mSendReportSource);
        }
        mSendReportSource = mStatementRepository.sendStatement(email, mType.getValue(), months);
        mSendReportRequest.addSource(mSendReportSource, mSendReportRequest::setValue);
    }

    // ---- details

    public LiveData<StatementItem> getSelectedStatementItem() {
        return mSelectedStatementItem;
    }

    public void setSelectedStatementItem(StatementItem item) {
        mSelectedStatementItem.setValue(item);
    }

    /**
     * Forgets the month, the results and the selections of the screens; the type stays.
     */
    public void resetValues() {
        mDate = new Date();
        if (mUserStatementSource != null) {
            mUserStatement.removeSource(mUserStatementSource);
            mUserStatementSource = null;
        }
        mUserStatement.setValue(null);
        if (mUserBalanceSource != null) {
            mUserBalance.removeSource(mUserBalanceSource);
            mUserBalanceSource = null;
        }
        mUserBalance.setValue(null);
        mDates.setValue(null);
        mReportDates.setValue(null);
        mSelectedStatementItem.setValue(null);
    }

    private static String format(Date date) {
        return new SimpleDateFormat(SERVER_MONTH_PATTERN, Locale.ENGLISH).format(date);
    }
}
