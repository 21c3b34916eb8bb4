/*
 * Holds the class-search screen state: seven filter values (date, start and end time, category,
 * classes, instructor, locations) kept as LiveData, plus the result streams the UI observes. While
 * mGroupsExResult is observed, each filter change reaches fetchClassData. That calls request,
 * which uses getData to fetch page 1 of grouped classes from the repository. The
 * isFetchingClassData and mPendingClassDataFetch flags collapse changes made during a fetch into
 * one follow-up request, and paged loads go through request(boolean, Integer). Location and
 * category changes also run filterClasses for mClassesFilterData, while the participant, checkout,
 * fee, registration and payment-preview calls each attach a repository LiveData to their own
 * mediator and detach it at the first ERROR or SUCCESS; all writes use setValue, so every method
 * here must run on the main thread.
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
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.utils.AbsentLiveData;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * As a ViewModel, one instance outlives configuration changes, so the chosen filters and results
 * persist for as long as its owner lives.
 */
public class ClassesViewModel extends ViewModel {
    /**
     * Formats times for the server in 24-hour form; getData turns a 6:30 PM start into "18:30".
     */
    private static final SimpleDateFormat TIME_SERVER = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * Formats times for display in getCurrentQuery; the same value appears there as "6:30 PM".
     */
    private static final SimpleDateFormat TIME_CLIENT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * Used only to compare calendar days in updateDate; two times on the same day give the same
     * string, so the time of day is ignored.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    /**
     * Page size passed to the repository with every getData call.
     */
    private static final Integer DEFAULT_LIST_LIMIT = 25;

    private final ClassesRepository mRepository;
    private final CheckoutRepository mCheckoutRepository;

    /**
     * The LiveData fields from here to mClickedEndTime are never written in this class; screens
     * share values through them by setting them via their getters.
     */
    private final MutableLiveData<Checkout> mCheckoutValue;

    private final MutableLiveData<List<EventParticipant>> mChosenParticipants;
    private final MutableLiveData<EventParticipants> mEventParticipants;
    private final MutableLiveData<ClassInfo> mClassInfo;
    private final MutableLiveData<ClassInfo> mDeepLinkClassInfo;

    private final MutableLiveData<Integer> mAvailableSpots;
    private final MutableLiveData<Integer> mWaitlistSpots;

    private final MutableLiveData<String> mClickedStartTime;
    private final MutableLiveData<String> mClickedEndTime;

    /**
     * Fed by loadClassInfo, written directly by setClassInfoData and cleared to null by
     * resetClassInfo.
     */
    private final MediatorLiveData<Resource<ClassInfo>> mClassInfoData;

    /**
     * Each mediator from here to mPaymentInfrastructurePreviewData receives the output of one
     * request method and is read by observers through its getter.
     */
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData;
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData;
    private final MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> mClassUnregistrationFeeData;
    private final MediatorLiveData<Resource<BaseResponse>> mClassUnregistrationData;
    private final MediatorLiveData<Resource<BaseResponse>> mClassRegistrationData;
    private final MediatorLiveData<Resource<List<Class>>> mAllClassesData;
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData;

    private final Handler mHandler;

    /**
     * Holds the finished result of the latest filterClasses call; location and category changes
     * are its triggers.
     */
    private final MediatorLiveData<Resource<List<Class>>> mClassesFilterData;

    /**
     * Main search result. Its seven filter sources only trigger fetchClassData and never set a
     * value; values come from the repository source attached in request.
     */
    private final MediatorLiveData<Resource<List<GroupEx>>> mGroupsExResult;

    /**
     * True while a page-1 fetch from request(boolean) is in flight; fetchClassData checks it so
     * filter changes during a fetch do not start parallel requests.
     */
    private boolean isFetchingClassData;
    /**
     * Marks that at least one filter changed during a fetch; any number of such changes collapse
     * into a single follow-up request, which then reads all current filter values.
     */
    private boolean mPendingClassDataFetch;
    /**
     * Source of the last paged request; both request overloads detach it first so a slower older
     * page cannot overwrite newer results.
     */
    private LiveData<Resource<List<GroupEx>>> mPageSource;

    /**
     * The filter fields are not final because resetFilter swaps in fresh instances; holders of the
     * old objects stop seeing changes.
     */
    private MutableLiveData<Date> mSelectedDate;
    private MutableLiveData<Date> mStartTime;
    private MutableLiveData<Date> mEndTime;

    private MutableLiveData<EventCategory> mCategory;
    private MutableLiveData<List<Class>> mClasses;
    private MutableLiveData<Integer> mInstructor;

    private MutableLiveData<List<Location>> mChosenLocation;

    /**
     * Creates every LiveData before initSources runs, because addSource needs the filter sources
     * to exist.
     */
    public ClassesViewModel() {
        mRepository = new ClassesRepository();
        mCheckoutRepository = new CheckoutRepository();
        mCheckoutValue = new MutableLiveData<>();

        mChosenParticipants = new MutableLiveData<>();
        mEventParticipants = new MutableLiveData<>();
        mClassInfo = new MutableLiveData<>();
        mDeepLinkClassInfo = new MutableLiveData<>();
        mAvailableSpots = new MutableLiveData<>();
        mWaitlistSpots = new MutableLiveData<>();

        mClickedStartTime = new MutableLiveData<>();
        mClickedEndTime = new MutableLiveData<>();

        mClassInfoData = new MediatorLiveData<>();

        mClassParticipantsData = new MediatorLiveData<>();
        mCheckoutData = new MediatorLiveData<>();

        mClassUnregistrationFeeData = new MediatorLiveData<>();
        mClassUnregistrationData = new MediatorLiveData<>();
        mClassRegistrationData = new MediatorLiveData<>();

        mAllClassesData = new MediatorLiveData<>();
        mPaymentInfrastructurePreviewData = new MediatorLiveData<>();

        // The no-argument Handler binds to the looper of the thread that builds the ViewModel;
        // request clears all of its queued callbacks and messages before starting a fetch.
        mHandler = new Handler();

        mClassesFilterData = new MediatorLiveData<>();

        mGroupsExResult = new MediatorLiveData<>();

        mSelectedDate = new MutableLiveData<>();
        mStartTime = new MutableLiveData<>();
        mEndTime = new MutableLiveData<>();

        mCategory = new MutableLiveData<>();
        mClasses = new MutableLiveData<>();
        mInstructor = new MutableLiveData<>();

        mChosenLocation = new MutableLiveData<>();

        initSources();
    }

    /**
     * Category id is null when no category is chosen, and location ids stay null for a null or
     * empty selection, so an empty selection is sent as null rather than as an empty array.
     */
    private void filterClasses() {
        Integer categoryId = mCategory.getValue() == null ? null : mCategory.getValue().getId();
        List<Location> chosenLocations = mChosenLocation.getValue();
        Integer[] resultIds = null;

        if (chosenLocations != null && !chosenLocations.isEmpty()) {
            resultIds = getLocationsIds(mChosenLocation.getValue());
        }

        // Each call attaches a fresh repository source; LOADING values are not forwarded, so
        // observers of mClassesFilterData see only the finished ERROR or SUCCESS result, at which
        // point the source removes itself.
        LiveData<Resource<List<Class>>> liveData = mRepository.getClassesList(resultIds, categoryId);

        mClassesFilterData.addSource(liveData, resources -> {
            if (resources != null && resources.status != Status.LOADING) {
                mClassesFilterData.removeSource(liveData);
                mClassesFilterData.setValue(resources);
            }
        });
    }

    /**
     * Loads the unfiltered class list (null locations and category) into mAllClassesData,
     * forwarding LOADING with its progress message and detaching at ERROR or SUCCESS; each value
     * is rewrapped, so only the message or data carries over.
     */
    public void getAllClasses() {
        LiveData<Resource<List<Class>>> liveData = mRepository.getClassesList(null, null);
        mAllClassesData.addSource(liveData, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mAllClassesData.removeSource(liveData);
                        mAllClassesData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mAllClassesData.setValue(Resource.loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mAllClassesData.removeSource(liveData);
                        mAllClassesData.setValue(Resource.success(resource.data));
                        break;
                }
            }
        });
    }

    /**
     * Maps locations to their ids in list order, so locations with ids 4 and 9 give [4, 9]; the
     * list must be non-null.
     */
    private Integer[] getLocationsIds(List<Location> locations) {
        Integer[] result = new Integer[locations.size()];

        for (int i = 0; i < locations.size(); i++) {
            result[i] = locations.get(i).getId();
        }

        return result;
    }

    /**
     * Category and location changes trigger both the grouped fetch and filterClasses.
     * MediatorLiveData runs these callbacks only while it has active observers, and a
     * MutableLiveData with no value yet delivers nothing, so the callbacks run only once a filter
     * has a value.
     */
    private void initSources() {
        mGroupsExResult.addSource(mSelectedDate, date -> fetchClassData());
        mGroupsExResult.addSource(mStartTime, date -> fetchClassData());
        mGroupsExResult.addSource(mEndTime, date -> fetchClassData());
        mGroupsExResult.addSource(mCategory, category -> fetchClassData());
        mGroupsExResult.addSource(mClasses, classes -> fetchClassData());
        mGroupsExResult.addSource(mInstructor, instructor -> fetchClassData());
        mGroupsExResult.addSource(mChosenLocation, locations -> fetchClassData());

        mClassesFilterData.addSource(mChosenLocation, locations -> filterClasses());
        mClassesFilterData.addSource(mCategory, category -> filterClasses());
    }

    /**
     * Starts a fetch now, or, when one is already running, records the change so the running
     * fetch's completion handler issues one more request.
     */
    private void fetchClassData() {
        if (!isFetchingClassData) {
            request();
        } else {
            mPendingClassDataFetch = true;
        }
    }

    /**
     * Detaches the current filter sources, replaces each with a new empty LiveData and reattaches
     * them; anything that took a filter LiveData from a getter earlier must fetch it again.
     */
    public void resetFilter() {
        mGroupsExResult.removeSource(mSelectedDate);
        mGroupsExResult.removeSource(mStartTime);
        mGroupsExResult.removeSource(mEndTime);
        mGroupsExResult.removeSource(mCategory);
        mGroupsExResult.removeSource(mClasses);
        mGroupsExResult.removeSource(mInstructor);
        mGroupsExResult.removeSource(mChosenLocation);

        mClassesFilterData.removeSource(mChosenLocation);
        mClassesFilterData.removeSource(mCategory);

        mSelectedDate = new MutableLiveData<>();
        mStartTime = new MutableLiveData<>();
        mEndTime = new MutableLiveData<>();

        mCategory = new MutableLiveData<>();
        mClasses = new MutableLiveData<>();
        mInstructor = new MutableLiveData<>();

        // Locations start as an empty list, not null, because both request overloads skip the
        // fetch while locations are null; once the mediators are active, this value reaches the
        // new sources and starts a fetch and a filter pass.
        mChosenLocation = new MutableLiveData<>();
        mChosenLocation.setValue(new ArrayList<>());

        initSources();
    }

    /**
     * A null selection blocks every request until locations are set again, sends no location ids
     * to filterClasses and makes getLocationsTitle return the classes_all string.
     */
    public void resetLocation() {
        mChosenLocation.setValue(null);
    }

    /**
     * An empty list lets requests run, passes null ids to filterClasses and also gives the
     * classes_all title.
     */
    public void applyAllLocations() {
        mChosenLocation.setValue(new ArrayList<>());
    }

    /**
     * Fetches page 1 and drops the shown list while loading.
     */
    public void request() {
        request(true);
    }

    /**
     * Fetches page 1 for the current filters and sets isFetchingClassData; with replaceList false,
     * LOADING values keep the current list as data so it stays visible during the fetch.
     */
    public void request(boolean replaceList) {
        Timber.i("removed delayed classesList requestReservationsSearch");

        // No fetch at all while locations are null, and the fetching flag is then left untouched.
        if (mChosenLocation.getValue() != null) {
            isFetchingClassData = true;
            mHandler.removeCallbacksAndMessages(null);
            // Detaches a paged request that is still running so its late result cannot replace
            // this fresh page 1.
            if (mPageSource != null) {
                mGroupsExResult.removeSource(mPageSource);
            }

            LiveData<Resource<List<GroupEx>>> liveData = getData(1);

            mGroupsExResult.removeSource(liveData);
            mGroupsExResult.addSource(liveData, listResource -> {
                if (listResource != null) {
                    switch (listResource.status) {
                        case ERROR:
                        case SUCCESS:
                            // Clears the flag so later filter changes fetch directly; a change
                            // made during this fetch then runs as one more page-1 request.
                            isFetchingClassData = false;
                            mGroupsExResult.removeSource(liveData);
                            mGroupsExResult.setValue(listResource);
                            if (mPendingClassDataFetch) {
                                mPendingClassDataFetch = false;
                                request();
                            }
                            break;
                        case LOADING:
                            List<GroupEx> list = null;
                            if (!replaceList && (mGroupsExResult.getValue() != null)) {
                                list = mGroupsExResult.getValue().data;
                            }

                            // With replaceList false and 25 groups shown, this LOADING value still
                            // carries those 25 groups; with true it carries null.
                            mGroupsExResult.setValue(Resource.loading(listResource.progressMessage, list));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Fetches one page without touching isFetchingClassData or the pending flag, so paged loads
     * neither block nor queue filter-driven fetches. On SUCCESS it publishes only that page's
     * result; nothing here joins it with earlier pages.
     */
    public void request(boolean replaceList, Integer page) {
        Timber.i("removed delayed classesList requestReservationsSearch");

        if (mChosenLocation.getValue() != null) {
            mHandler.removeCallbacksAndMessages(null);
            if (mPageSource != null) {
                mGroupsExResult.removeSource(mPageSource);
            }

            LiveData<Resource<List<GroupEx>>> liveData = getData(page);
            // Remembered so the next request of either overload can detach it.
            mPageSource = liveData;

            mGroupsExResult.removeSource(liveData);
            mGroupsExResult.addSource(liveData, listResource -> {
                if (listResource != null) {
                    switch (listResource.status) {
                        case ERROR:
                        case SUCCESS:
                            mGroupsExResult.removeSource(liveData);
                            mGroupsExResult.setValue(listResource);
                            break;
                        case LOADING:
                            List<GroupEx> list = null;
                            if (!replaceList && (mGroupsExResult.getValue() != null)) {
                                list = mGroupsExResult.getValue().data;
                            }

                            mGroupsExResult.setValue(Resource.loading(listResource.progressMessage, list));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Unlike the other loaders, forwards every value to mClassInfoData, including LOADING and
     * null, and detaches only at the first non-null value that is not LOADING.
     */
    public void loadClassInfo(Integer classId, Date date) {
        LiveData<Resource<ClassInfo>> liveData = mRepository.getClassInfoResponse(classId, date);

        mClassInfoData.addSource(liveData, info -> {
            if (info != null && info.status != Status.LOADING) {
                mClassInfoData.removeSource(liveData);
            }

            mClassInfoData.setValue(info);
        });
    }

    /**
     * Builds the repository call from the current filter values, sending unset times and category
     * as null. For example, a start of 6:30 PM with no end time gives start_time "18:30" and
     * end_time null.
     */
    public LiveData<Resource<List<GroupEx>>> getData(Integer page) {
        // Gather data
        Date date = mSelectedDate.getValue();
        String start_time = mStartTime.getValue() == null ? null : TIME_SERVER.format(mStartTime.getValue());
        String end_time = mEndTime.getValue() == null ? null : TIME_SERVER.format(mEndTime.getValue());
        Integer categoryId = mCategory.getValue() == null ? null : mCategory.getValue().getId();
        List<Class> classes = mClasses.getValue();
        Integer instructorId = mInstructor.getValue();
        List<Location> locations = mChosenLocation.getValue();

        // With no date nothing is requested; the flag set by request is reset here because no
        // repository result will arrive to clear it.
        if (date == null) {
            isFetchingClassData = false;
            return AbsentLiveData.create();
        }

        LiveData<Resource<GroupsExResponse>> resourceLiveData =
                mRepository.getDataN(
                        date,
                        start_time,
                        end_time,
                        categoryId,
                        classes,
                        instructorId,
                        locations,
                        DEFAULT_LIST_LIMIT,
                        page
                );

        // Unwraps the response to its group list: SUCCESS gives the list, ERROR keeps only the
        // message, and LOADING carries any cached list or, without one, an empty progress message.
        return Transformations.map(resourceLiveData, result -> {
            switch (result.status) {
                case SUCCESS:
                    return Resource.success(result.data.getData());
                case ERROR:
                    return Resource.error(result.errorMessage);
                case LOADING:
                    if (result.data == null) {
                        return Resource.loading("");
                    }

                    return Resource.loading(result.data.getData());
            }

            // Needed because Java does not treat a switch over an enum as covering every case.
            return null;
        });
    }

    /**
     * Same pattern as getAllClasses, except that a SUCCESS with null data detaches without
     * publishing, so the mediator keeps its last LOADING value.
     */
    public void getClassParticipants(String token, Integer classId, String date) {
        LiveData<Resource<EventParticipantResponse>> liveData = mRepository.getClassParticipants(
                token,
                classId,
                date);

        mClassParticipantsData.addSource(liveData, participantResponseResource -> {
            if (participantResponseResource != null) {
                switch (participantResponseResource.status) {
                    case ERROR:
                        mClassParticipantsData.removeSource(liveData);
                        mClassParticipantsData.setValue(Resource.error(participantResponseResource.errorMessage));
                        break;
                    case LOADING:
                        mClassParticipantsData.setValue(Resource.loading(participantResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mClassParticipantsData.removeSource(liveData);
                        if (participantResponseResource.data != null) {
                            mClassParticipantsData.setValue(Resource.success(participantResponseResource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Reads participants from the last published value; throws NullPointerException unless a
     * SUCCESS with data has been published, so call it only after getClassParticipants succeeds.
     */
    public List<EventParticipant> getParticipantData() {
        return Objects.requireNonNull(Objects.requireNonNull(mClassParticipantsData.getValue()).data).getData().getParticipants();
    }

    /**
     * Requests checkout details for the given users through the checkout repository, with the same
     * forwarding rules as getClassParticipants, including no value for a SUCCESS with null data.
     */
    public void getClassCheckout(String token,
                                 List<Integer> userIds,
                                 Integer classId,
                                 String date) {
        LiveData<Resource<CheckoutResponse>> liveData = mCheckoutRepository.getClassCheckout(
                token,
                userIds,
                classId,
                date);

        mCheckoutData.addSource(liveData, checkoutInfoResource -> {
            if (checkoutInfoResource != null) {
                switch (checkoutInfoResource.status) {
                    case ERROR:
                        mCheckoutData.removeSource(liveData);
                        mCheckoutData.setValue(Resource.error(checkoutInfoResource.errorMessage));
                        break;
                    case LOADING:
                        mCheckoutData.setValue(Resource.loading(checkoutInfoResource.progressMessage));
                        break;
                    case SUCCESS:
                        mCheckoutData.removeSource(liveData);
                        if (checkoutInfoResource.data != null) {
                            mCheckoutData.setValue(Resource.success(checkoutInfoResource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fetches the unregistration fee response for one user, class and date, with the same
     * forwarding rules as getClassParticipants.
     */
    public void getClassUnregistrationFee(String token,
                                          Integer userId,
                                          Integer classId,
                                          String date) {
        LiveData<Resource<ClassUnregistrationFeeResponse>> liveData = mRepository.getClassUnregistrationFee(
                token,
                userId,
                classId,
                date);

        mClassUnregistrationFeeData.addSource(liveData, response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        mClassUnregistrationFeeData.removeSource(liveData);
                        mClassUnregistrationFeeData.setValue(Resource.error(response.errorMessage));
                        break;
                    case LOADING:
                        mClassUnregistrationFeeData.setValue(Resource.loading(response.progressMessage));
                        break;
                    case SUCCESS:
                        mClassUnregistrationFeeData.removeSource(liveData);
                        if (response.data != null) {
                            mClassUnregistrationFeeData.setValue(Resource.success(response.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the registration with its payment details. Unlike the other calls, ERROR also passes
     * response.code, so observers of mClassRegistrationData can branch on it.
     */
    public void registerForClass(String token,
                                 Integer classId,
                                 String date,
                                 List<Integer> userIds,
                                 String paymentType,
                                 Integer cardId,
                                 String shiftId,
                                 String googlePayToken,
                                 String cardConnectToken) {
        LiveData<Resource<BaseResponse>> liveData = mRepository.registerForClass(
                token,
                classId,
                date,
                userIds,
                paymentType,
                cardId,
                shiftId,
                googlePayToken,
                cardConnectToken);

        mClassRegistrationData.addSource(liveData, response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        mClassRegistrationData.removeSource(liveData);
                        mClassRegistrationData.setValue(Resource.error(response.errorMessage, response.code));
                        break;
                    case LOADING:
                        mClassRegistrationData.setValue(Resource.loading(response.progressMessage));
                        break;
                    case SUCCESS:
                        mClassRegistrationData.removeSource(liveData);
                        if (response.data != null) {
                            mClassRegistrationData.setValue(Resource.success(response.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same forwarding rules as getClassParticipants, publishing into mClassUnregistrationData.
     */
    public void unregisterForClass(String token,
                                   Integer userId,
                                   Integer classId,
                                   String date) {
        LiveData<Resource<BaseResponse>> liveData = mRepository.unregisterForClass(
                token,
                userId,
                classId,
                date);

        mClassUnregistrationData.addSource(liveData, response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        mClassUnregistrationData.removeSource(liveData);
                        mClassUnregistrationData.setValue(Resource.error(response.errorMessage));
                        break;
                    case LOADING:
                        mClassUnregistrationData.setValue(Resource.loading(response.progressMessage));
                        break;
                    case SUCCESS:
                        mClassUnregistrationData.removeSource(liveData);
                        if (response.data != null) {
                            mClassUnregistrationData.setValue(Resource.success(response.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * On SUCCESS publishes a new response holding only the rates, the hash and their summed fee;
     * other fields of the received response are not carried over, and missing data or a missing
     * rate list publishes nothing.
     */
    public void getPaymentInfrastructurePreview(String authorization,
                                                float amount,
                                                int profileId,
                                                String paymentMethodType,
                                                int paymentMethodId,
                                                String creditCardToken,
                                                int clubId) {
        LiveData<Resource<PaymentInfrastructurePreviewResponse>> liveData = mCheckoutRepository.getPaymentInfrastructurePreview(
                authorization,
                amount,
                profileId,
                paymentMethodType,
                paymentMethodId,
                creditCardToken,
                clubId
        );

        mPaymentInfrastructurePreviewData.addSource(liveData, response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        mPaymentInfrastructurePreviewData.removeSource(liveData);
                        mPaymentInfrastructurePreviewData.setValue(Resource.error(response.errorMessage));
                        break;
                    case LOADING:
                        mPaymentInfrastructurePreviewData.setValue(Resource.loading(response.progressMessage));
                        break;
                    case SUCCESS:
                        mPaymentInfrastructurePreviewData.removeSource(liveData);
                        if (response.data != null
                                && response.data.getData() != null
                                && response.data.getData().getRates() != null) {
                            // Rates with applicable fees of 1.50 and 0.75 give total_rates 2.25;
                            // an empty rate list gives 0.
                            double total_rates = 0;

                            for (int i = 0; i < response.data.getData().getRates().size(); i++) {
                                total_rates += response.data.getData().getRates().get(i).getTotalApplicableFee();
                            }

                            InfrastructurePreview data = new InfrastructurePreview();
                            data.setRates(response.data.getData().getRates());
                            data.setHash(response.data.getData().getHash());
                            data.setTotalRates(total_rates);

                            PaymentInfrastructurePreviewResponse filteredResponse = new PaymentInfrastructurePreviewResponse();
                            filteredResponse.setData(data);

                            mPaymentInfrastructurePreviewData.setValue(Resource.success(filteredResponse));
                        }
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    public LiveData<Resource<ClassInfo>> getClassInfoData() {
        return mClassInfoData;
    }

    /**
     * Writes straight to the same stream that loadClassInfo feeds.
     */
    public void setClassInfoData(Resource<ClassInfo> classInfoData) {
        mClassInfoData.setValue(classInfoData);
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
     * With isFilter true, a day equal to the selected one is ignored, because LiveData notifies
     * even for an equal value and each notification would refetch; the selected date must then be
     * non-null, as a null Date cannot be formatted. With isFilter false the date is always set.
     */
    public void updateDate(Date date, boolean isFilter) {
        if (isFilter && DATE_FORMAT.format(date).equals(DATE_FORMAT.format(mSelectedDate.getValue()))) {
            return;
        }

        mSelectedDate.setValue(date);
    }

    /**
     * Each update method below notifies mGroupsExResult, which refetches page 1 while it is
     * observed; updateCategory also reruns filterClasses.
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

    public void setChosenLocations(List<Location> selectedLocation) {
        mChosenLocation.setValue(selectedLocation);
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenParticipants;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassUnregistrationData() {
        return mClassUnregistrationData;
    }

    public MediatorLiveData<Resource<List<Class>>> getAllClassesData() {
        return mAllClassesData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MutableLiveData<String> getClickedStartTime() {
        return mClickedStartTime;
    }

    public MutableLiveData<String> getClickedEndTime() {
        return mClickedEndTime;
    }

    public LiveData<Resource<List<Class>>> getClassesFilterData() {
        return mClassesFilterData;
    }

    /**
     * These getters return the current instances, which resetFilter replaces.
     */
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
     * Builds a one-line summary of the active filters in this order: start time and end time
     * joined by a space, then category name, instructor name and class names, each joined by ", ".
     * With no times, category Yoga and classes Flow and Core the result is "Yoga, Flow, Core".
     */
    public String getCurrentQuery() {
        Date startTimeDate = getStartTime().getValue();
        Date endTimeDate = getEndTime().getValue();

        // Unset times become empty strings, which the checks below treat as absent.
        String startTime = startTimeDate != null ? TIME_CLIENT.format(startTimeDate) : "";
        String endTime = endTimeDate != null ? TIME_CLIENT.format(endTimeDate) : "";
        EventCategory category = getCategory().getValue();

        Integer instructorId = getInstructor().getValue();

        List<Class> classList = getClasses().getValue();

        String query = "";

        if (!TextUtil.isEmpty(startTime)) {
            query += AppAdapter.resources().getString(R.string.classes_search_start_time_querry, startTime);
        }

        if (!TextUtil.isEmpty(endTime)) {
            if (!TextUtil.isEmpty(query)) {
                query += " ";
            }

            query += AppAdapter.resources().getString(R.string.classes_search_end_time_querry, endTime);
        }

        if (category != null) {
            if (!TextUtil.isEmpty(query)) {
                query += ", ";
            }

            query += category.getName();
        }

        if (instructorId != null) {
            if (!TextUtil.isEmpty(query)) {
                query += ", ";
            }

            // Looks the instructor up by id in the local database on the calling thread.
            query += AppAdapter.database().instructorDao().findInstructorById(instructorId).getFullName();
        }

        if (classList != null && !classList.isEmpty()) {
            // Starts from the text so far and puts a separator before each class unless both are
            // still empty, so with no other filters, classes A and B give "A, B".
            StringBuilder classs = new StringBuilder(query);

            for (Class selectedClass : classList) {
                if (!TextUtil.isEmpty(query) || !TextUtil.isEmpty(classs.toString())) {
                    classs.append(", ");
                }

                classs.append(selectedClass.getName());
            }

            query = classs.toString();
        }

        return query;
    }

    /**
     * Gives the location selector title: the classes_all string for a null or empty selection, the
     * single location's title for one, and the programs_screen_multiple_locations string for more
     * than one.
     */
    public String getLocationsTitle() {
        List<Location> locations = getChosenLocations().getValue();

        if (locations == null || locations.isEmpty()) {
            return AppAdapter.resources().getString(R.string.classes_all);
        }

        if (locations.size() == 1) {
            return locations.get(0).getTitle();
        }

        return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
    }

    /**
     * Observers of getClassInfoData receive null and must handle it.
     */
    public void resetClassInfo() {
        mClassInfoData.setValue(null);
    }
}
