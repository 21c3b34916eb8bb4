/*
 * Holds the program browsing and registration state for the screens that share this view model.
 * That state covers the user's search choices (locations, category, instructor, age, program) and
 * the results of server requests for program lists, search, program details, class lists,
 * participants, checkout, registration and payment fee previews. Each request method gets a
 * LiveData of Resource from a repository and attaches it to its own MediatorLiveData. The mediator
 * relays progress and detaches the source once it reports success or error. The no-argument
 * searchPrograms reads the chosen-filter values at call time, and resetFields returns those
 * choices to defaults. Values are set with setValue, so setters and resets run on the main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ProgramsRepository;

import java.util.List;

/**
 * Results reach each mediator only while it has an active observer, because MediatorLiveData
 * observes its sources only in that state.
 */
public class ProgramsViewModel extends ViewModel {

    /**
     * Both repositories are built once per view model instance. Program requests go to the first;
     * checkout and fee preview requests go to the second.
     */
    private final ProgramsRepository mProgramsRepository= new ProgramsRepository();
    private final CheckoutRepository mCheckoutRepository= new CheckoutRepository();
    /**
     * These are the filter choices the no-argument searchPrograms reads. A null value in any of
     * them leaves that filter out of the search.
     */
    private final MutableLiveData<List<Location>> mChosenLocations = new MutableLiveData<>();
    private final MutableLiveData<EventCategory> mChosenCategory = new MutableLiveData<>();
    private final MutableLiveData<Instructor> mChosenInstructor = new MutableLiveData<>();
    /**
     * Age is kept as text because it may hold the all-ages hint set by resetFields. Only a value
     * that parses as an integer becomes an age filter.
     */
    private final MutableLiveData<String> mChosenAge = new MutableLiveData<>();
    private final MutableLiveData<Program> mChosenProgram = new MutableLiveData<>();
    /**
     * No method here writes these holders. Screens set and read them through the getters below,
     * which return the mutable objects themselves.
     */
    private final MutableLiveData<List<EventParticipant>> mChosenProgramParticipants =new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsFromLocationChoose = new MutableLiveData<>();
    private final MutableLiveData<Checkout> mCheckoutValue= new MutableLiveData<>();


    /**
     * This holder is filled only by callers through getDeepLinkProgramInfo; nothing in this class
     * sets it.
     */
    private final MutableLiveData<ProgramInfo> mDeepLinkProgramInfo= new MutableLiveData<>();


    /**
     * These three are also plain holders, exposed only through getters and never written by the
     * request methods.
     */
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData <Integer> mAvailableSpots= new MutableLiveData<>();
    private final MutableLiveData<List<ProgramSearched>> mSearchResult = new MutableLiveData<>();



    /**
     * There is one mediator per request type. Screens observe the mediator rather than the
     * repository LiveData, so each new request feeds the same observed object.
     */
    private final MediatorLiveData<Resource<List<Program>>> mProgramsFilterData= new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramSearchResponse>> mProgramsSearchData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramInfo>> mChosenSearchedProgram = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramClassList>> mProgramClassListData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mProgramParticipantsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mProgramRegisterData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();




    /**
     * Unlike the other requests, this one drops null and loading values and forwards the
     * repository's Resource unchanged. Observers therefore see only the final success or error.
     */
    public void filterPrograms(String token, Integer chosenLocationId,  Integer categoryId) {
        var source = mProgramsRepository.getPrograms(token, chosenLocationId, categoryId);
        mProgramsFilterData.addSource(source, newData -> {
            if (newData != null && newData.status!=Status.LOADING) {
                // Detaching after the first final value means any later emission from this source
                // is ignored.
                mProgramsFilterData.removeSource(source);
                mProgramsFilterData.setValue(newData);
            }
        });
    }
    /**
     * This is the explicit-parameter search. The varargs locationIds may be empty, or null when
     * called with a null array, and either is passed straight to the repository.
     */
    public void searchPrograms(String token, Integer categoryId, Integer ageRange, Integer instructor, Integer programId, Integer... locationIds) {
        var source = mProgramsRepository.searchPrograms(token, categoryId, ageRange, instructor,programId, locationIds);
        mProgramsSearchData.addSource(source, newData -> {
            if (newData != null) {
                // Loading values are relayed without detaching, and success or error removes the
                // source. If the method is called again before a result arrives, two sources stay
                // attached and whichever emits last sets the final value.
                switch (newData.status) {
                    case SUCCESS:
                        mProgramsSearchData.removeSource(source);
                        // The payload is rewrapped with Resource.success, so observers get a new
                        // Resource rather than the repository's object.
                        mProgramsSearchData.setValue(Resource.success(newData.data));
                        break;
                    case ERROR:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mProgramsSearchData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }

            }
        });
    }

    /**
     * Builds the search from the chosen filters as they stand now, so the setters must run first.
     * The token comes from the stored preferences rather than a parameter.
     */
    public void searchPrograms() {
        Integer categoryId = mChosenCategory.getValue() != null ? mChosenCategory.getValue().getId() : null;
        Integer ageRange = null;

        // Integer.parseInt also throws NumberFormatException for a null string, so an unset age
        // ends up as no filter, like the hint. A stored "7" becomes 7.
        try {
            ageRange = Integer.parseInt(mChosenAge.getValue());
        } catch (NumberFormatException e) {
            // a non-numeric age (e.g. the "all ages" hint) means no age filter
        }

        Integer instructor = mChosenInstructor.getValue() != null ? mChosenInstructor.getValue().getId() : null;
        Integer program = mChosenProgram.getValue() != null ? mChosenProgram.getValue().getId() : null;

        // With no chosen list, the location array is null. An empty list gives an empty array
        // instead, and the repository receives whichever applies.
        Integer[] locationIds = mChosenLocations.getValue() != null ? getLocationsIds(mChosenLocations.getValue()) : null;
        var source = mProgramsRepository.searchPrograms(AppAdapter.prefs().getToken(), categoryId, ageRange, instructor, program, locationIds);
        // Uses the same relay as the parameterised overload and writes into the same mediator, so
        // observers cannot tell which overload produced a result.
        mProgramsSearchData.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.success(newData.data));
                        break;
                    case ERROR:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mProgramsSearchData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }

            }
        });
    }

    /**
     * Copies ids in list order, so locations with ids 3 and 8 give {3, 8}. The list must not be
     * null; the caller checks that before calling.
     */
    private Integer[] getLocationsIds(List<Location> locations) {
        Integer[] locationsIds = new Integer[locations.size()];
        for (int i = 0; i< locations.size(); i++) {
            locationsIds[i] = locations.get(i).getId();
        }
        return locationsIds;
    }
    /**
     * Publishes into mChosenSearchedProgram, which setChosenSearchedProgram and
     * testMethodCallToTestProgramInfoData also write.
     */
    public void getProgramInfo(String token, Integer programId) {
        var source = mProgramsRepository.getProgramInfo(token,programId);
        mChosenSearchedProgram.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mChosenSearchedProgram.removeSource(source);
                        // A success with no payload detaches the source but publishes nothing.
                        // Observers then keep the last value, which is the loading resource if one
                        // was relayed.
                        if(newData.data!=null) {
                            mChosenSearchedProgram.setValue(Resource.success(newData.data));
                        }

                        break;
                    case ERROR:
                        mChosenSearchedProgram.removeSource(source);
                        mChosenSearchedProgram.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mChosenSearchedProgram.setValue(Resource.loading(newData.progressMessage));
                        break;
                }

            }


        });
    }

    /**
     * Loads one program's class list. It follows the same relay rules as getProgramInfo, including
     * no publication when a success carries no payload.
     */
    public void getProgramClassList(String token, Integer programId) {
        var source = mProgramsRepository.getProgramClassList(token, programId);
        mProgramClassListData.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mProgramClassListData.removeSource(source);
                        if(newData.data!=null) {
                            mProgramClassListData.setValue(Resource.success(newData.data));
                        }

                        break;
                    case ERROR:
                        mProgramClassListData.removeSource(source);
                        mProgramClassListData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mProgramClassListData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }

            }


        });
    }

    /**
     * Participants fetched for an event go to mProgramParticipantsData. The participants the user
     * picks are kept separately in mChosenProgramParticipants.
     */
    public void getProgramParticipants(String token, Integer eventId) {
        var source = mProgramsRepository.getProgramParticipants(token, eventId);
        mProgramParticipantsData.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mProgramParticipantsData.removeSource(source);
                        if(newData.data!=null) {
                            mProgramParticipantsData.setValue(Resource.success(newData.data));
                        }
                        break;
                    case ERROR:
                        mProgramParticipantsData.removeSource(source);
                        mProgramParticipantsData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mProgramParticipantsData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }

            }
        });
    }

    /**
     * The participant list is passed to the checkout repository as given, without checking for an
     * empty list or duplicate ids.
     */
    public void getProgramCheckout(String token, List<Integer> participantIds, Integer eventId) {
        var source = mCheckoutRepository.getProgramCheckout(token, participantIds, eventId);
        mCheckoutData.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mCheckoutData.removeSource(source);
                        if(newData.data!=null) {
                            mCheckoutData.setValue(Resource.success(newData.data));
                        }
                        break;
                    case ERROR:
                        mCheckoutData.removeSource(source);
                        mCheckoutData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mCheckoutData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }
            }
        });
    }


    /**
     * Sends one registration carrying every payment field. paymentType, cardId, shiftId and both
     * tokens reach the repository unchanged, so the caller decides which of them are null.
     */
    public void registerForProgram(String token, Integer eventId, List<Integer> participantIds, String paymentType, Integer cardId,
                                   String shiftId, String googlePayToken, String cardConnectToken) {
        var source = mProgramsRepository.registerForProgram(token, eventId, participantIds,paymentType, cardId,
                shiftId, googlePayToken, cardConnectToken);
        mProgramRegisterData.addSource(source, newData -> {
            if (newData != null) {
                switch (newData.status) {
                    case SUCCESS:
                        mProgramRegisterData.removeSource(source);
                        if(newData.data!=null) {
                            mProgramRegisterData.setValue(Resource.success(newData.data));
                        }
                        break;
                    case ERROR:
                        mProgramRegisterData.removeSource(source);
                        mProgramRegisterData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mProgramRegisterData.setValue(Resource.loading(newData.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Requests a fee preview for the given amount and payment method. On success the response is
     * reduced to rates, hash and their summed fee before it is published.
     */
    public void getPaymentInfrastructurePreview(String authToken, float checkoutAmount, int profileId, String paymentMethodType, int paymentMethodId, String creditCardToken, int clubId){
        var newSource = mCheckoutRepository.getPaymentInfrastructurePreview(authToken, checkoutAmount, profileId, paymentMethodType, paymentMethodId, creditCardToken, clubId);
        mPaymentInfrastructurePreviewData.addSource(newSource, newData -> {
            if ( newData != null) {
                switch (newData.status) {
                    case ERROR:
                        mPaymentInfrastructurePreviewData.removeSource(newSource);
                        mPaymentInfrastructurePreviewData.setValue(Resource.error(newData.errorMessage));
                        break;
                    case LOADING:
                        mPaymentInfrastructurePreviewData.setValue(Resource.loading(newData.progressMessage));
                        break;
                    case SUCCESS:
                        mPaymentInfrastructurePreviewData.removeSource(newSource);
                        // Publishing needs the outer data, its inner data and the rate list all
                        // present. If any one is null, the source is already detached and nothing
                        // is published.
                        if(newData.data!=null){
                            if(newData.data.getData()!=null){
                                if(newData.data.getData().getRates()!=null) {
                                    // Adds up each rate's applicable fee as a double. Rates of
                                    // 1.25 and 0.75 give totalRates 2.0, and an empty list gives
                                    // 0.
                                    double totalFees = 0;
                                    for (int i = 0; i < newData.data.getData().getRates().size(); i++) {
                                        totalFees = totalFees + newData.data.getData().getRates().get(i).getTotalApplicableFee();
                                    }
                                    InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                                    infrastructurePreview.setRates(newData.data.getData().getRates());
                                    infrastructurePreview.setHash(newData.data.getData().getHash());
                                    infrastructurePreview.setTotalRates(totalFees);
                                    // A fresh response object carries only the built preview, so
                                    // other fields of the server response do not reach observers.
                                    PaymentInfrastructurePreviewResponse response = new PaymentInfrastructurePreviewResponse();
                                    response.setData(infrastructurePreview);

                                    mPaymentInfrastructurePreviewData.setValue( Resource.success(response));
                                }
                            }
                        }
                        break;
                }

            }


        });

    }

    /**
     * Returns the mediator itself, so callers can observe it and can also set values on it
     * directly.
     */
    public  MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }
    public MutableLiveData<List<Location>> getChosenLocations() {
        return mChosenLocations;
    }
    public void setChosenLocations(List<Location> locations) {
        mChosenLocations.setValue(locations);
    }
    public MutableLiveData<EventCategory> getChosenCategory() {
        return mChosenCategory;
    }
    public void setChosenCategory(EventCategory category) {
        mChosenCategory.setValue(category);
    }
    public MutableLiveData<Instructor> getChosenInstructor() {
        return mChosenInstructor;
    }
    public void setChosenInstructor(Instructor instructor) {
        mChosenInstructor.setValue(instructor);
    }
    public MutableLiveData<String> getChosenAge() {
        return mChosenAge;
    }
    public void setChosenAge(String age) {
        mChosenAge.setValue(age);
    }
    public MutableLiveData<Program> getChosenProgram() {
        return mChosenProgram;
    }
    public void setChosenProgram(Program program) {
        mChosenProgram.setValue(program);
    }

    /**
     * resetFields sets this mediator and the search mediator below to null, so their observers
     * must accept null as well as a Resource.
     */
    public  MediatorLiveData<Resource<List<Program>>> getProgramsFilterData() { return mProgramsFilterData; }

    public MediatorLiveData<Resource<ProgramSearchResponse>> getProgramsSearchData() { return mProgramsSearchData; }

    public MediatorLiveData<Resource<ProgramInfo>> getChosenSearchedProgram() {
        return mChosenSearchedProgram;
    }

    /**
     * Sets the value directly, outside the request flow. A source still attached from an
     * unfinished getProgramInfo can overwrite it afterwards.
     */
    public void setChosenSearchedProgram(Resource<ProgramInfo> chosenProgram) {mChosenSearchedProgram.setValue(chosenProgram);};

    public MediatorLiveData<Resource<ProgramClassList>> getProgramClassListData() {
        return mProgramClassListData;
    }
    public MutableLiveData<ProgramInfo> getDeepLinkProgramInfo() {
        return mDeepLinkProgramInfo;
    }
    public MutableLiveData<Boolean> getIsFromLocationChoose() {
        return mIsFromLocationChoose;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getProgramParticipantsData() {
        return mProgramParticipantsData;
    }

    /**
     * Returns mChosenProgramParticipants, the user's picked participants, which differ from the
     * fetched list in getProgramParticipantsData.
     */
    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenProgramParticipants;
    }
    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }
    public MediatorLiveData<Resource<BaseResponse>> getProgramRegisterData() {
        return mProgramRegisterData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }
    public MutableLiveData<List<ProgramSearched>> getSearchResult() {
        return mSearchResult;
    }
    public MutableLiveData<Integer> getAvailableSpots() {
        return mAvailableSpots;
    }



    /**
     * Resets the search choices and clears the search and filter results. The age becomes the
     * all-ages hint text, which searchPrograms treats as no age filter. Chosen locations, the
     * chosen searched program and the other request mediators keep their values.
     */
    public void resetFields() {
        setChosenCategory(null);
        setChosenInstructor(null);
        // The hint string is read through AppAdapter.context(), so the stored age equals the
        // displayed hint in the current locale.
        setChosenAge(AppAdapter.context().getString(R.string.programs_all_ages_hint));
        setChosenProgram(null);
        getProgramsSearchData().setValue(null);
        getProgramsFilterData().setValue(null);
        getChosenProgram().setValue(null);
        // Clearing the search result holder too means a screen showing it starts empty after a
        // reset.
        getSearchResult().setValue(null);
    }
    /**
     * The LiveData carries a ProgramInfoResponse, which is unwrapped so the mediator
     * holds the inner ProgramInfo, the same type getProgramInfo publishes.
     */
    public void testMethodCallToTestProgramInfoData(String token, Integer programId) {
        // The repository returns the wrapped ProgramInfoResponse instead of a bare ProgramInfo,
        // and the result goes into the same mediator getProgramInfo uses. Observers of
        // getChosenSearchedProgram therefore see the same value type from either path.
        LiveData<Resource<ProgramInfoResponse>> source = mProgramsRepository.getProgramInfoForUnitTesting(token,programId);
        mChosenSearchedProgram.addSource(source, newData -> {
            // Null emissions are skipped without detaching, so the source stays observed until a
            // success or error arrives.
            if (newData == null) return;

                    switch (newData.status) {
                        case SUCCESS:
                            mChosenSearchedProgram.removeSource(source);
                            if (newData.data != null) {
                                // If the wrapper is present but its inner data is null, this still
                                // publishes a success holding null. getProgramInfo publishes
                                // nothing in that case.
                                mChosenSearchedProgram.setValue(Resource.success(newData.data.getData()));
                            }

                            break;
                        case ERROR:
                            mChosenSearchedProgram.removeSource(source);
                            mChosenSearchedProgram.setValue(Resource.error(newData.errorMessage));
                            break;
                        case LOADING:
                            mChosenSearchedProgram.setValue(Resource.loading(newData.progressMessage));
                            break;
                    }


        });
    }
}
