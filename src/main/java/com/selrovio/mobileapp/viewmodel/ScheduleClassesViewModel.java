/*
 * Holds the state behind a class schedule screen: which classes are shown, how they are filtered,
 * and how the user checks out, pays for, registers for or leaves a class. Network and database
 * work goes through ClassesRepository and CheckoutRepository. Each call wraps the LiveData they
 * return into a long-lived MediatorLiveData. LOADING is passed on, and the source is detached once
 * it reports SUCCESS or ERROR. Setting a date re-queries the grouped schedule through request and
 * getData, which read every filter holder. Changing the temporary location or category re-runs a
 * local database filter into mFilterData. resetFilter swaps every filter holder for a fresh
 * instance, so callers must fetch them again from the getters after a reset.
 */
package com.selrovio.mobileapp.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.InfrastructurePreviewRate;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.utils.AbsentLiveData;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class ScheduleClassesViewModel extends ViewModel {

    /**
     * Server times are 24-hour "HH:mm". Client times use "h:mm a" with no leading hour zero, so a
     * start at 14:05 shows as "2:05 PM" in getCurrentQuery. DATE_FORMAT keeps only day, month and
     * year, so updateDate can compare two dates by calendar day.
     */
    private final static SimpleDateFormat TIME_SERVER = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private final static SimpleDateFormat TIME_CLIENT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    /**
     * Page size passed as the limit on every getDataN call, whatever page is asked for.
     */
    private final static Integer DEFAULT_LIST_LIMIT = 25;
    /**
     * The MediatorLiveData fields below are the public result streams. Each one is fed by a
     * short-lived repository source that its request method adds and later removes.
     */
    private final MediatorLiveData<Resource<PaymentOptionsResponse>> mPaymentOptionsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();
    private final MutableLiveData<PaymentOptions> mPaymentOptions = new MutableLiveData<>();
    private final ClassesRepository mRepository = new ClassesRepository();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenParticipants = new MutableLiveData<>();
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mClassInfo = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mDeepLinkClassInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> mAvailableSpots = new MutableLiveData<>();
    private final MutableLiveData<Integer> mWaitlistSpots = new MutableLiveData<>();
    /**
     * Receives every emission of the class info source, including null and LOADING. loadClassInfo
     * detaches the source only after a non-loading value arrives.
     */
    private final MediatorLiveData<Resource<ClassInfo>> mClassInfoData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> mClassUnregistrationFeeData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassUnregistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassRegistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<Class>>> mAllClassesData = new MediatorLiveData<>();
    /**
     * Last list produced by filterClasses or setClassFilterListToDefault from the local database.
     * It is replaced each time and never merged.
     */
    private final MutableLiveData<List<Class>> mFilterData = new MutableLiveData<>();
    /**
     * Created on the thread that builds the ViewModel. Both request overloads clear every pending
     * callback and message on it before they start a new query.
     */
    private final Handler mHandler = new Handler();
    /**
     * CLIENT_TIME parses the user's "hh:mm a" strings held in mSelectedStartTime and
     * mSelectedEndTime. SERVER_TIME re-formats them for the query, so "07:30 PM" becomes "19:30".
     */
    private final static SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private final static SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private MutableLiveData<String> mSelectedStartTime = new MutableLiveData<>();
    private MutableLiveData<String> mSelectedEndTime = new MutableLiveData<>();
    /**
     * Set to true by request(boolean) and set back to false when that request's source reports
     * ERROR or SUCCESS.
     */
    private boolean isFetchingClassData;
    private final MutableLiveData<CreditCard> mChosenCreditCard = new MutableLiveData<>();
    private final MutableLiveData<CreditCard> mNewlyAddedCreditCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mCheckoutValueError = new MutableLiveData<>();
    /**
     * Its sources are the temporary location and category holders, and its own value is never set
     * here. It exists so that, while it has an active observer, changes to those holders run
     * filterClasses.
     */
    private final MediatorLiveData<Resource<List<Class>>> mClassesFilterData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<GroupEx>>> mGroupsExResult = new MediatorLiveData<>();
    /**
     * The schedule source most recently attached to mGroupsExResult. The next request detaches it,
     * so a slower, older page cannot overwrite the newer result.
     */
    private LiveData<Resource<List<GroupEx>>> mGroupsExSource;
    /**
     * The filter holders from here down are not final because resetFilter, resetTempLocation and
     * resetTempCategory replace them with new instances.
     */
    private MutableLiveData<Date> mSelectedDate = new MutableLiveData<>();
    private MutableLiveData<Date> mStartTime = new MutableLiveData<>();
    private MutableLiveData<Date> mEndTime = new MutableLiveData<>();
    private MutableLiveData<EventCategory> mCategory = new MutableLiveData<>();
    private MutableLiveData<List<Class>> mClasses = new MutableLiveData<>();
    private MutableLiveData<Integer> mInstructor = new MutableLiveData<>();
    private MutableLiveData<List<Location>> mChosenLocation = new MutableLiveData<>();
    private MutableLiveData<List<Location>> mTempChosenLocation = new MutableLiveData<>();
    private MutableLiveData<Integer> mTempCategory = new MutableLiveData<>();

    /**
     * The sources must be wired at construction time. Otherwise selecting a date or a temporary
     * filter would trigger nothing until resetFilter ran.
     */
    public ScheduleClassesViewModel() {
        initSources();
    }

    /**
     * Filters the locally stored classes using the given locations and the current temporary
     * category. Four cases apply: no filters gives all classes, both filters give the repository's
     * combined query, locations alone give the location query, and a category alone gives a
     * category query. For the repository cases, only the value its LiveData holds at call time is
     * used.
     */
    public void setClassFilterListToDefault(List<Location> locations) {
        Integer categoryId = mTempCategory.getValue();
        Integer[] ids = null;
        if (locations != null && !locations.isEmpty()) {
            ids = getLocationsIds(locations);
        }
        // Only a local holder for the chosen branch's result. It is copied into mFilterData at the
        // end, and nothing observes it.
        MutableLiveData<List<Class>> data = new MutableLiveData<>();
        if (ids == null && categoryId == null) {
            data.setValue(AppAdapter.database().classesDao().getClasses());
        } else if (ids != null && categoryId != null) {
            data.setValue(mRepository.getClassesFromDB(ids, categoryId).getValue());
        } else if (ids != null) {
            data.setValue(mRepository.getClassesFromDB(ids).getValue());
        } else {
            // In the category-only case, classes whose category collection lacks the id are
            // dropped. With categoryId 4, a class with categories [2, 4] stays and one with [3] is
            // removed. This requires the DAO to return a mutable list.
            List<Class> classes = AppAdapter.database().classesDao().getClassesWithCategories(categoryId);
            if (classes.size() > 0) {
                Iterator<Class> iterator = classes.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().getCategory().contains(categoryId)) {
                        iterator.remove();
                    }
                }
            }
            data.setValue(classes);
        }
        mFilterData.setValue(data.getValue());
    }

    /**
     * Uses the same four-case selection as setClassFilterListToDefault, but both filters come from
     * the temporary holders. It runs whenever either temporary holder changes while
     * mClassesFilterData is observed.
     */
    public void filterClasses() {
        Integer categoryId = mTempCategory.getValue();
        List<Location> locations = mTempChosenLocation.getValue();
        Integer[] ids = null;
        if (locations != null && !locations.isEmpty()) {
            ids = getLocationsIds(locations);
        }
        MutableLiveData<List<Class>> data = new MutableLiveData<>();
        if (ids == null && categoryId == null) {
            data.setValue(AppAdapter.database().classesDao().getClasses());
        } else if (ids != null && categoryId != null) {
            data.setValue(mRepository.getClassesFromDB(ids, categoryId).getValue());
        } else if (ids != null) {
            data.setValue(mRepository.getClassesFromDB(ids).getValue());
        } else {
            List<Class> classes = AppAdapter.database().classesDao().getClassesWithCategories(categoryId);
            if (classes.size() > 0) {
                Iterator<Class> iterator = classes.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().getCategory().contains(categoryId)) {
                        iterator.remove();
                    }
                }
            }
            data.setValue(classes);
        }
        mFilterData.setValue(data.getValue());
    }

    /**
     * Follows the pattern used by each one-shot request below. LOADING forwards the progress
     * message, and ERROR forwards the error message and detaches the source. SUCCESS detaches the
     * source but publishes only when data is non-null, so a null success leaves the previous value
     * in place.
     */
    public void getPaymentOptions(String token) {
        LiveData<Resource<PaymentOptionsResponse>> source = mCheckoutRepository.getPaymentOptions(token);
        mPaymentOptionsData.addSource(source, paymentOptionsResponseResource -> {
            if (paymentOptionsResponseResource == null) {
                return;
            }
            switch (paymentOptionsResponseResource.status) {
                case SUCCESS:
                    mPaymentOptionsData.removeSource(source);
                    if (paymentOptionsResponseResource.data != null) {
                        mPaymentOptionsData.setValue(Resource.success(paymentOptionsResponseResource.data));
                    }
                    break;
                case ERROR:
                    mPaymentOptionsData.removeSource(source);
                    mPaymentOptionsData.setValue(Resource.error(paymentOptionsResponseResource.errorMessage));
                    break;
                case LOADING:
                    mPaymentOptionsData.setValue(Resource.loading(paymentOptionsResponseResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * Asks for the fee preview of a payment and republishes it with a computed total. Nothing is
     * published on a success whose data, inner data or rates are null.
     */
    public void getPaymentInfrastructurePreview(String authorization, float amount, int profileId, String paymentMethodType, int paymentMethodId, String creditCardToken, int clubId) {
        LiveData<Resource<PaymentInfrastructurePreviewResponse>> source = mCheckoutRepository.getPaymentInfrastructurePreview(authorization, amount, profileId, paymentMethodType, paymentMethodId, creditCardToken, clubId);
        mPaymentInfrastructurePreviewData.addSource(source, response -> {
            if (response == null) {
                return;
            }
            switch (response.status) {
                case SUCCESS:
                    mPaymentInfrastructurePreviewData.removeSource(source);
                    if (response.data != null && response.data.getData() != null && response.data.getData().getRates() != null) {
                        // totalRates is the sum of getTotalApplicableFee over all rates. Two rates
                        // of 1.25 and 0.75 give 2.0, and an empty rate list gives 0.
                        double totalFee = 0;
                        for (int i = 0; i < response.data.getData().getRates().size(); i++) {
                            totalFee += response.data.getData().getRates().get(i).getTotalApplicableFee();
                        }
                        // A new response object is built, so the rates and hash are carried over
                        // and totalRates is added alongside them.
                        InfrastructurePreview preview = new InfrastructurePreview();
                        preview.setRates(response.data.getData().getRates());
                        preview.setHash(response.data.getData().getHash());
                        preview.setTotalRates(totalFee);
                        PaymentInfrastructurePreviewResponse paymentInfrastructurePreviewResponse = new PaymentInfrastructurePreviewResponse();
                        paymentInfrastructurePreviewResponse.setData(preview);
                        mPaymentInfrastructurePreviewData.setValue(Resource.success(paymentInfrastructurePreviewResponse));
                    }
                    break;
                case ERROR:
                    mPaymentInfrastructurePreviewData.removeSource(source);
                    mPaymentInfrastructurePreviewData.setValue(Resource.error(response.errorMessage));
                    break;
                case LOADING:
                    mPaymentInfrastructurePreviewData.setValue(Resource.loading(response.progressMessage));
                    break;
            }
        });
    }

    /**
     * Both filter arguments are null, so the repository is asked for its unfiltered class list.
     * Unlike the other requests, a success is forwarded even when its data is null.
     */
    public void getAllClasses() {
        LiveData<Resource<List<Class>>> source = mRepository.getClassesList(null, null);
        mAllClassesData.addSource(source, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case SUCCESS:
                    mAllClassesData.removeSource(source);
                    mAllClassesData.setValue(Resource.success(listResource.data));
                    break;
                case ERROR:
                    mAllClassesData.removeSource(source);
                    mAllClassesData.setValue(Resource.error(listResource.errorMessage));
                    break;
                case LOADING:
                    mAllClassesData.setValue(Resource.loading(listResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * Keeps the list order, so ids[i] is the id of locations.get(i). Callers only pass non-empty
     * lists.
     */
    private Integer[] getLocationsIds(List<Location> locations) {
        Integer[] ids = new Integer[locations.size()];
        for (int i = 0; i < locations.size(); i++) {
            ids[i] = locations.get(i).getId();
        }
        return ids;
    }

    /**
     * Sources are bound to holder objects, not to fields. This must run again whenever the holders
     * are replaced, as resetFilter does, or new selections would go unnoticed.
     */
    private void initSources() {
        mGroupsExResult.addSource(mSelectedDate, date -> fetchClassData());
        mClassesFilterData.addSource(mTempChosenLocation, locations -> filterClasses());
        mClassesFilterData.addSource(mTempCategory, id -> filterClasses());
    }

    /**
     * Goes through request() with no arguments, so a date change always shows placeholders and
     * loads page 1.
     */
    private void fetchClassData() {
        request();
    }

    /**
     * Detaches the mediators from the current holders, puts empty holders in their place and wires
     * the new ones. Values held by the old holders are dropped, and observers still attached to
     * the old objects receive nothing more. A schedule request already in flight stays attached
     * through mGroupsExSource and can still deliver.
     */
    public void resetFilter() {
        mGroupsExResult.removeSource(mSelectedDate);
        mGroupsExResult.removeSource(mStartTime);
        mGroupsExResult.removeSource(mEndTime);
        mGroupsExResult.removeSource(mCategory);
        mGroupsExResult.removeSource(mClasses);
        mGroupsExResult.removeSource(mInstructor);
        mGroupsExResult.removeSource(mChosenLocation);
        mGroupsExResult.removeSource(mSelectedStartTime);
        mGroupsExResult.removeSource(mSelectedEndTime);

        mClassesFilterData.removeSource(mTempChosenLocation);
        mClassesFilterData.removeSource(mTempCategory);
        mClassesFilterData.removeSource(mCategory);
        // The new holders start without a value, so the date source added by initSources does not
        // fire until updateDate sets a date.
        mSelectedDate = new MutableLiveData<>();
        mStartTime = new MutableLiveData<>();
        mEndTime = new MutableLiveData<>();
        mCategory = new MutableLiveData<>();
        mClasses = new MutableLiveData<>();
        mInstructor = new MutableLiveData<>();
        mChosenLocation = new MutableLiveData<>();
        mTempChosenLocation = new MutableLiveData<>();
        mTempCategory = new MutableLiveData<>();
        mSelectedStartTime = new MutableLiveData<>();
        mSelectedEndTime = new MutableLiveData<>();
        initSources();
    }

    /**
     * Drops the temporary location selection without refiltering, because the new holder has no
     * value to emit until setTempChosenLocations is called.
     */
    public void resetTempLocation() {
        mClassesFilterData.removeSource(mTempChosenLocation);
        mTempChosenLocation = new MutableLiveData<>();
        mClassesFilterData.addSource(mTempChosenLocation, locations -> filterClasses());
    }

    /**
     * Same as resetTempLocation, but for the temporary category.
     */
    public void resetTempCategory() {
        mClassesFilterData.removeSource(mTempCategory);
        mTempCategory = new MutableLiveData<>();
        mClassesFilterData.addSource(mTempCategory, id -> filterClasses());
    }

    /**
     * A null value and an empty list are different selections. Both are passed as they are to
     * getDataN as the location filter on the next request.
     */
    public void resetLocation() {
        mChosenLocation.setValue(null);
    }

    public void applyAllLocations() {
        mChosenLocation.setValue(new ArrayList<>());
    }

    /**
     * Loads page 1 and clears the visible list while loading.
     */
    public void request() {
        request(true);
    }

    /**
     * Fetches page 1 of the schedule for the current filters. Pending handler work is cancelled
     * and the previous source detached first, so only the newest query can write into
     * mGroupsExResult.
     */
    public void request(boolean showPlaceholders) {
        Timber.i("removed delayed classesList requestReservationsSearch");
        isFetchingClassData = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mGroupsExSource != null) {
            mGroupsExResult.removeSource(mGroupsExSource);
        }
        LiveData<Resource<List<GroupEx>>> source = getData(1);
        mGroupsExSource = source;
        // Removing the source first means addSource never finds the same LiveData already
        // registered with a different observer, which MediatorLiveData rejects.
        mGroupsExResult.removeSource(source);
        mGroupsExResult.addSource(source, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    // With showPlaceholders false, the loading value keeps the previous list, so
                    // the screen can keep showing it. With true, or when there is no previous
                    // value, the loading value carries null data.
                    List<GroupEx> lastData = (!showPlaceholders && mGroupsExResult.getValue() != null) ? mGroupsExResult.getValue().data : null;
                    mGroupsExResult.setValue(Resource.loading(listResource.progressMessage, lastData));
                    break;
                case ERROR:
                // ERROR and SUCCESS are published unchanged. Afterwards the source is detached so
                // later emissions from it are ignored.
                case SUCCESS:
                    isFetchingClassData = false;
                    mGroupsExResult.removeSource(source);
                    mGroupsExResult.setValue(listResource);
                    break;
            }
        });
    }

    /**
     * Same flow as request(boolean) but for the given page. It leaves isFetchingClassData
     * untouched.
     */
    public void request(boolean showPlaceholders, Integer page) {
        Timber.i("removed delayed classesList requestReservationsSearch");
        mHandler.removeCallbacksAndMessages(null);
        if (mGroupsExSource != null) {
            mGroupsExResult.removeSource(mGroupsExSource);
        }
        LiveData<Resource<List<GroupEx>>> source = getData(page);
        mGroupsExSource = source;
        mGroupsExResult.removeSource(source);
        mGroupsExResult.addSource(source, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    List<GroupEx> lastData = (!showPlaceholders && mGroupsExResult.getValue() != null) ? mGroupsExResult.getValue().data : null;
                    mGroupsExResult.setValue(Resource.loading(listResource.progressMessage, lastData));
                    break;
                case ERROR:
                case SUCCESS:
                    mGroupsExResult.removeSource(source);
                    mGroupsExResult.setValue(listResource);
                    break;
            }
        });
    }

    /**
     * Publishes every emission unchanged, including null and LOADING. It detaches after the first
     * non-null, non-loading value.
     */
    public void loadClassInfo(Integer classId, Date startDateTime) {
        LiveData<Resource<ClassInfo>> source = mRepository.getClassInfoResponse(classId, startDateTime);
        mClassInfoData.addSource(source, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                mClassInfoData.removeSource(source);
            }
            mClassInfoData.setValue(resource);
        });
    }

    /**
     * Builds the schedule query from the current filter holders and maps the repository result to
     * a list of GroupEx. If no date is selected, no repository call is made.
     */
    public LiveData<Resource<List<GroupEx>>> getData(Integer pageNo) {
        String startQuery = null;
        String endQuery = null;

        // start and end time
        Date dateValue = mSelectedDate.getValue();
        try {

            // A time window is sent only when at least one selected string differs from its
            // default resource string. When both are null, the block is entered but no window
            // results.
            if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval)
                    .equals(mSelectedStartTime.getValue()) ||
                    !AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval)
                            .equals(mSelectedEndTime.getValue())) {
                if (mSelectedStartTime.getValue() != null) {
                    // A missing end is filled with "23:59" and a missing start with "00:00", so
                    // selecting only "07:30 PM" sends 19:30 to 23:59. If parsing the end throws,
                    // the start already computed is kept and the fill-in steps are skipped, so
                    // endQuery stays null.
                    startQuery = SERVER_TIME.format(CLIENT_TIME.parse(mSelectedStartTime.getValue()));
                }
                if (mSelectedEndTime.getValue() != null) {
                    endQuery = SERVER_TIME.format(CLIENT_TIME.parse(mSelectedEndTime.getValue()));
                }
                if (startQuery != null && endQuery == null) {
                    endQuery = "23:59";
                }
                if (endQuery != null && startQuery == null) {
                    startQuery = "00:00";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the category's id is sent. Classes, instructor and locations are passed as they are
        // held, null included.
        Integer idFilter = null;
        if (mCategory.getValue() != null) {
            idFilter = mCategory.getValue().getId();
        }
        List<Class> classFilter = mClasses.getValue();
        Integer instructorFilter = mInstructor.getValue();
        List<Location> locationsFilter = mChosenLocation.getValue();

        if (dateValue == null) {
            return AbsentLiveData.create();
        }

        return Transformations.map(mRepository.getDataN(dateValue,
                startQuery,
                endQuery,
                idFilter,
                classFilter,
                instructorFilter,
                locationsFilter,
                DEFAULT_LIST_LIMIT,
                pageNo), classesRes -> {
            // LOADING keeps any list the repository already has. Without one, it reports loading
            // with an empty message.
            switch (classesRes.status) {
                case ERROR:
                    return Resource.error(classesRes.errorMessage);

                case LOADING:
                    if (classesRes.data == null) {
                        return Resource.loading("");
                    }
                    return Resource.loading(classesRes.data.getData());

                case SUCCESS:
                    // Each returned item is stamped with the page it came from, so items from
                    // different pages can be told apart. An empty list is returned as-is.
                    if (classesRes.data != null && classesRes.data.getData().size() != 0) {
                        for (int i = 0; i < classesRes.data.getData().size(); i++) {
                            classesRes.data.getData().get(i).setPageNo(pageNo);
                        }
                    }
                    return Resource.success(classesRes.data != null ? classesRes.data.getData() : null);
            }
            return null;
        });
    }

    /**
     * Loads the participants of one class occurrence. It follows the same add, forward and detach
     * pattern as getPaymentOptions.
     */
    public void getClassParticipants(String token, Integer classId, String date) {
        LiveData<Resource<EventParticipantResponse>> source = mRepository.getClassParticipants(token, classId, date);
        mClassParticipantsData.addSource(source, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource == null) {
                return;
            }
            switch (eventParticipantResponseResource.status) {
                case SUCCESS:
                    mClassParticipantsData.removeSource(source);
                    if (eventParticipantResponseResource.data != null) {
                        mClassParticipantsData.setValue(Resource.success(eventParticipantResponseResource.data));
                    }
                    break;
                case ERROR:
                    mClassParticipantsData.removeSource(source);
                    mClassParticipantsData.setValue(Resource.error(eventParticipantResponseResource.errorMessage));
                    break;
                case LOADING:
                    mClassParticipantsData.setValue(Resource.loading(eventParticipantResponseResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * Throws NullPointerException while no participants result, or no data in it, is held. Call it
     * only after getClassParticipantsData has delivered a success.
     */
    public List<EventParticipant> getParticipantData() {
        return Objects.requireNonNull(Objects.requireNonNull(mClassParticipantsData.getValue()).data).getData().getParticipants();
    }

    /**
     * Requests the checkout for the chosen participant ids. A null success leaves the previous
     * checkout value in place.
     */
    public void getClassCheckout(String token, List<Integer> participantsIds, Integer classId, String date) {
        LiveData<Resource<CheckoutResponse>> source = mCheckoutRepository.getClassCheckout(token, participantsIds, classId, date);
        mCheckoutData.addSource(source, checkoutResponseResource -> {
            if (checkoutResponseResource == null) {
                return;
            }
            switch (checkoutResponseResource.status) {
                case SUCCESS:
                    mCheckoutData.removeSource(source);
                    if (checkoutResponseResource.data != null) {
                        mCheckoutData.setValue(Resource.success(checkoutResponseResource.data));
                    }
                    break;
                case ERROR:
                    mCheckoutData.removeSource(source);
                    mCheckoutData.setValue(Resource.error(checkoutResponseResource.errorMessage));
                    break;
                case LOADING:
                    mCheckoutData.setValue(Resource.loading(checkoutResponseResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * Fetches the fee for leaving a class. It follows the same pattern as the other one-shot
     * requests.
     */
    public void getClassUnregistrationFee(String token, Integer userId, Integer classId, String date) {
        LiveData<Resource<ClassUnregistrationFeeResponse>> source = mRepository.getClassUnregistrationFee(token, userId, classId, date);
        mClassUnregistrationFeeData.addSource(source, classUnregistrationFeeResponseResource -> {
            if (classUnregistrationFeeResponseResource == null) {
                return;
            }
            switch (classUnregistrationFeeResponseResource.status) {
                case SUCCESS:
                    mClassUnregistrationFeeData.removeSource(source);
                    if (classUnregistrationFeeResponseResource.data != null) {
                        mClassUnregistrationFeeData.setValue(Resource.success(classUnregistrationFeeResponseResource.data));
                    }
                    break;
                case ERROR:
                    mClassUnregistrationFeeData.removeSource(source);
                    mClassUnregistrationFeeData.setValue(Resource.error(classUnregistrationFeeResponseResource.errorMessage));
                    break;
                case LOADING:
                    mClassUnregistrationFeeData.setValue(Resource.loading(classUnregistrationFeeResponseResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * The payment fields are passed straight to the repository. Only this request carries the
     * response code along with the error message, so observers can react to specific failures.
     */
    public void registerForClass(String token, Integer classId, String date, List<Integer> participants, String paymentType, Integer cardId, String shiftId, String googlePayToken, String cardConnectToken) {
        LiveData<Resource<BaseResponse>> source = mRepository.registerForClass(token, classId, date, participants, paymentType, cardId, shiftId, googlePayToken, cardConnectToken);
        mClassRegistrationData.addSource(source, classRegistrationResponseResource -> {
            if (classRegistrationResponseResource == null) {
                return;
            }
            switch (classRegistrationResponseResource.status) {
                case SUCCESS:
                    mClassRegistrationData.removeSource(source);
                    if (classRegistrationResponseResource.data != null) {
                        mClassRegistrationData.setValue(Resource.success(classRegistrationResponseResource.data));
                    }
                    break;
                case ERROR:
                    mClassRegistrationData.removeSource(source);
                    mClassRegistrationData.setValue(Resource.error(classRegistrationResponseResource.errorMessage, classRegistrationResponseResource.code));
                    break;
                case LOADING:
                    mClassRegistrationData.setValue(Resource.loading(classRegistrationResponseResource.progressMessage));
                    break;
            }
        });
    }

    /**
     * Unregisters the user from one class occurrence, with the same forwarding rules as the other
     * requests.
     */
    public void unregisterForClass(String token, Integer userId, Integer classId, String date) {
        LiveData<Resource<BaseResponse>> source = mRepository.unregisterForClass(token, userId, classId, date);
        mClassUnregistrationData.addSource(source, classUnregistrationResponseResource -> {
            if (classUnregistrationResponseResource == null) {
                return;
            }
            switch (classUnregistrationResponseResource.status) {
                case SUCCESS:
                    mClassUnregistrationData.removeSource(source);
                    if (classUnregistrationResponseResource.data != null) {
                        mClassUnregistrationData.setValue(Resource.success(classUnregistrationResponseResource.data));
                    }
                    break;
                case ERROR:
                    mClassUnregistrationData.removeSource(source);
                    mClassUnregistrationData.setValue(Resource.error(classUnregistrationResponseResource.errorMessage));
                    break;
                case LOADING:
                    mClassUnregistrationData.setValue(Resource.loading(classUnregistrationResponseResource.progressMessage));
                    break;
            }
        });
    }

    public LiveData<Resource<ClassInfo>> getClassInfoData() {
        return mClassInfoData;
    }

    /**
     * Sets the value directly. A source still attached by loadClassInfo can overwrite it on its
     * next emission.
     */
    public void setClassInfoData(Resource<ClassInfo> classInfoData) {
        this.mClassInfoData.setValue(classInfoData);
    }

    public MutableLiveData<ClassInfo> getClassInfo() {
        return mClassInfo;
    }

    public MediatorLiveData<Resource<List<GroupEx>>> getGroupsExResult() {
        return mGroupsExResult;
    }

    public MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> getClassUnregistrationFeeData() {
        return mClassUnregistrationFeeData;
    }

    /**
     * With skipIfSameDate, only the calendar day counts: a new date at 17:00 on the same day as a
     * held 09:00 is ignored. Any date that is set triggers a page-1 fetch through initSources,
     * provided mGroupsExResult is observed.
     */
    public void updateDate(Date date, boolean skipIfSameDate) {
        if (skipIfSameDate && mSelectedDate.getValue() != null && DATE_FORMAT.format(date).equals(DATE_FORMAT.format(mSelectedDate.getValue()))) {
            return;
        }
        mSelectedDate.setValue(date);
    }

    /**
     * Start time, end time, category, classes and instructor are not sources of any mediator.
     * Setting them alone does not trigger a fetch; a following request call picks them up.
     */
    public void updateStartTime(Date date) {
        mStartTime.setValue(date);
    }

    public void updateEndTime(Date date) {
        mEndTime.setValue(date);
    }

    public void updateCategory(EventCategory category) {
        mCategory.setValue(category);
    }

    public void updateClasses(List<Class> classes) {
        mClasses.setValue(classes);
    }

    public void updateInstructor(Integer instructorId) {
        mInstructor.setValue(instructorId);
    }

    public LiveData<List<Location>> getChosenLocations() {
        return mChosenLocation;
    }

    /**
     * Read by getData on the next request. It does not start one.
     */
    public void setChosenLocations(List<Location> locations) {
        mChosenLocation.setValue(locations);
    }

    public LiveData<List<Location>> getTempChosenLocations() {
        return mTempChosenLocation;
    }

    /**
     * Runs filterClasses when mClassesFilterData has an active observer.
     */
    public void setTempChosenLocations(List<Location> locations) {
        mTempChosenLocation.setValue(locations);
    }

    public LiveData<Integer> getTempCategory() {
        return mTempCategory;
    }

    /**
     * The id set here is the category used by filterClasses and setClassFilterListToDefault.
     */
    public void setTempCategory(Integer category) {
        mTempCategory.setValue(category);
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenParticipants;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassUnregistrationData() {
        return mClassUnregistrationData;
    }

    public MutableLiveData<PaymentOptions> getPaymentOptions() {
        return mPaymentOptions;
    }

    public MediatorLiveData<Resource<PaymentOptionsResponse>> getPaymentOptionsData() {
        return mPaymentOptionsData;
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<CreditCard> getNewlyAddedCreditCard() {
        return mNewlyAddedCreditCard;
    }

    public MediatorLiveData<Resource<List<Class>>> getAllClassesData() {
        return mAllClassesData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MutableLiveData<Boolean> getmCheckoutValueError() {
        return mCheckoutValueError;
    }

    public MutableLiveData<String> getSelectedStartTime() {
        return mSelectedStartTime;
    }

    public MutableLiveData<String> getSelectedEndTime() {
        return mSelectedEndTime;
    }

    public LiveData<Resource<List<Class>>> getClassesFilterData() {
        return mClassesFilterData;
    }

    /**
     * The filtered class list itself. getClassesFilterData returns the mediator that only drives
     * the filtering.
     */
    public MutableLiveData<List<Class>> getFilteredData() {
        return mFilterData;
    }

    public LiveData<Date> getSelectedDate() {
        return mSelectedDate;
    }

    public LiveData<Date> getStartTime() {
        return mStartTime;
    }

    public LiveData<Date> getEndTime() {
        return mEndTime;
    }

    public LiveData<EventCategory> getCategory() {
        return mCategory;
    }

    public LiveData<List<Class>> getClasses() {
        return mClasses;
    }

    public LiveData<Integer> getInstructor() {
        return mInstructor;
    }

    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MutableLiveData<ClassInfo> getDeepLinkClassInfo() {
        return mDeepLinkClassInfo;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getClassParticipantsData() {
        return mClassParticipantsData;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassRegistrationData() {
        return mClassRegistrationData;
    }

    public MutableLiveData<Integer> getAvailableSpots() {
        return mAvailableSpots;
    }

    public MutableLiveData<Integer> getWaitlistSpots() {
        return mWaitlistSpots;
    }

    /**
     * Builds a summary of the active search. The start and end text comes first, separated by a
     * space. The category name, the instructor's full name and each class name follow, separated
     * by ", ". With no times or category and classes Yoga and Spin, the result is "Yoga, Spin".
     * With nothing set, it is an empty string. The times come from the Date holders, not from the
     * selected time strings that getData uses.
     */
    public String getCurrentQuery() {
        String query = "";
        String start = "";
        String end = "";
        Date startTime, endTime;
        startTime = getStartTime().getValue();
        endTime = getEndTime().getValue();
        if (startTime != null) {
            start = TIME_CLIENT.format(startTime);
        }
        if (endTime != null) {
            end = TIME_CLIENT.format(endTime);
        }
        EventCategory category = getCategory().getValue();
        Integer instructor = getInstructor().getValue();
        List<Class> classesList = getClasses().getValue();
        if (!TextUtil.isEmpty(start)) {
            query += AppAdapter.resources().getString(R.string.classes_search_start_time_querry, start);
        }
        if (!TextUtil.isEmpty(end)) {
            if (!TextUtil.isEmpty(query)) {
                query += " ";
            }
            query += AppAdapter.resources().getString(R.string.classes_search_end_time_querry, end);
        }
        if (category != null) {
            if (!TextUtil.isEmpty(query)) {
                query += ", ";
            }
            query += category.getName();
        }
        if (instructor != null) {
            if (!TextUtil.isEmpty(query)) {
                query += ", ";
            }
            // The instructor id is looked up in the local database each time this runs.
            query += AppAdapter.database().instructorDao().findInstructorById(instructor).getFullName();
        }
        if (classesList != null && !classesList.isEmpty()) {
            StringBuilder queryBuilder = new StringBuilder(query);
            for (Class c : classesList) {
                // Once the first name is appended, the builder is no longer empty, so every later
                // name gets a separator even when the query started empty.
                if (!TextUtil.isEmpty(query) || !TextUtil.isEmpty(queryBuilder.toString())) {
                    queryBuilder.append(", ");
                }
                queryBuilder.append(c.getName());
            }
            query = queryBuilder.toString();
        }
        return query;
    }

    /**
     * Titles the temporary selection: the "any" text for null or empty, the location's own title
     * for one, and the "multiple" text for more than one.
     */
    public String getLocationsTitle() {
        List<Location> locations = getTempChosenLocations().getValue();
        if (locations == null || locations.isEmpty()) {
            return AppAdapter.resources().getString(R.string.location_any_schedule);
        } else if (locations.size() == 1) {
            return locations.get(0).getTitle();
        } else {
            return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
        }
    }

    /**
     * Observers of getClassInfoData receive null here and must handle it, just as loadClassInfo
     * can forward a null emission.
     */
    public void resetClassInfo() {
        mClassInfoData.setValue(null);
    }
}
