/*
 * Backs the childcare room listing, fee and confirmation screens. Two request methods forward
 * repository LiveData, one for eligible rooms and time slots and one for checkout fees, into
 * mediators; each turns the repository's status stream into Resource values and detaches once a
 * final status arrives. Reservation is handed back as the repository's own LiveData. The other
 * holders carry values chosen while booking (location, times, dates, duration, selected child ids
 * and names, filtered rooms, rooms picked for confirmation). resetConfirmationData swaps these for
 * new holders but leaves the mediators and the site location list untouched.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.ReserveChildCareDropOff;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.repository.ScheduleChildCareListRepository;

import java.util.List;

public class ScheduleChildcareListViewModel extends ViewModel {

    private final ScheduleChildCareListRepository mScheduleChildcareListRepository = new ScheduleChildCareListRepository();
    private final MediatorLiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> mEligibleRoomsAndTimeSlotsData = new MediatorLiveData<>();
    /**
     * No method in this class writes to this mediator or the next one; their values come only from
     * callers setting them through the getters.
     */
    private final MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> mAllEligibleRoomsAndTimeSlots = new MediatorLiveData<>();
    private final MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> mAllSavedFilteredEligibleRoomsAndTimeSlotsList = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ChildcareCheckoutFeeResponse>> mChildcareCheckoutFeesData = new MediatorLiveData<>();
    /**
     * Returned by confirmDropOff; nothing in this class feeds it a value.
     */
    private final MediatorLiveData<Resource<List<ReserveChildCareDropOff>>> mChildrenReserveData = new MediatorLiveData<>();
    /**
     * resetConfirmationData does not replace this holder, so the site list outlives a confirmation
     * reset.
     */
    private MutableLiveData<List<Location>> multiAndSingleSiteLocations = new MutableLiveData<>();
    /**
     * The booking holders are non-final because resetConfirmationData reassigns them.
     */
    private MutableLiveData<List<SelectedChildrenRooms>> localConfirmationRoomsSelected = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDataForConfirmation = new MutableLiveData<>();
    private MutableLiveData<Location> location = new MutableLiveData<>();
    private MutableLiveData<String> startTime = new MutableLiveData<>();
    private MutableLiveData<String> endTime = new MutableLiveData<>();
    private MutableLiveData<String> dropOffTime = new MutableLiveData<>();
    private MutableLiveData<String> pickUpTime = new MutableLiveData<>();
    private MutableLiveData<String> dayDate = new MutableLiveData<>();
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<Integer> timeDuration = new MutableLiveData<>();
    /**
     * Holds an array reference: changing its elements in place does not notify observers; only
     * another setValue does.
     */
    private MutableLiveData<Integer[]> selectedChildrenIds = new MutableLiveData<>();
    private MutableLiveData<List<String>> selectedChildrenName = new MutableLiveData<>();
    private MutableLiveData<EligibleRoomsAndTimeSlots> filteredRoomsList = new MutableLiveData<>();

    /**
     * Rooms and time slots data from the endpoint
     */
    public MediatorLiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlotsData() {
        return mEligibleRoomsAndTimeSlotsData;
    }

    /**
     * The getter name differs from its field; it returns mAllEligibleRoomsAndTimeSlots.
     */
    public MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> getAllSavedEligibleRoomsAndTimeSlots() {
        return mAllEligibleRoomsAndTimeSlots;
    }

    public MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> getAllSavedFilteredEligibleRoomsAndTimeSlotsList() {
        return mAllSavedFilteredEligibleRoomsAndTimeSlotsList;
    }

    public MediatorLiveData<Resource<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFeesData() {
        return mChildcareCheckoutFeesData;
    }

    public void getEligibleRoomsAndTimeSlots(String date, int location_id, int time_duration, Integer[] selectedChildren) {
        // Each call attaches a new source, and sources detach only on SUCCESS or ERROR. While
        // earlier calls are still pending, their results land in the same mediator, so the latest
        // value can come from any of them.
        final LiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> source = mScheduleChildcareListRepository.getEligibleRoomsAndTimeSlots(date, location_id, time_duration, selectedChildren);

        // The handler runs only while the mediator has an active observer, so a request's results
        // are forwarded only once a screen observes getEligibleRoomsAndTimeSlotsData().
        mEligibleRoomsAndTimeSlotsData.addSource(source, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        // Detaching on a final status keeps any later emission from this source
                        // from reaching the mediator.
                        mEligibleRoomsAndTimeSlotsData.removeSource(source);

                        if (result.data != null) {
                            mEligibleRoomsAndTimeSlotsData.setValue(Resource.success(result.data));
                        }
                        break;

                    case ERROR:
                        mEligibleRoomsAndTimeSlotsData.removeSource(source);
                        mEligibleRoomsAndTimeSlotsData.setValue(Resource.error(result.errorMessage));
                        break;

                    case LOADING:
                        // LOADING leaves the source attached so its SUCCESS or ERROR can still
                        // follow.
                        mEligibleRoomsAndTimeSlotsData.setValue(Resource.loading(result.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Childcare fees data from the endpoint
     */
    public void getChildcareCheckoutFees(String date, String time_duration, int location_id, Integer[] selectedChildren) {
        // Here the duration is a String and comes before the location id, whereas
        // getEligibleRoomsAndTimeSlots takes an int duration after the location.
        final LiveData<Resource<ChildcareCheckoutFeeResponse>> source = mScheduleChildcareListRepository.getChildcareCheckoutFees(date, time_duration, location_id, selectedChildren);

        mChildcareCheckoutFeesData.addSource(source, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        // Same pattern as the rooms request: detach on a final status, publish
                        // SUCCESS only when data is present.
                        mChildcareCheckoutFeesData.removeSource(source);

                        if (result.data != null) {
                            mChildcareCheckoutFeesData.setValue(Resource.success(result.data));
                        }
                        break;

                    case ERROR:
                        mChildcareCheckoutFeesData.removeSource(source);
                        mChildcareCheckoutFeesData.setValue(Resource.error(result.errorMessage));
                        break;

                    case LOADING:
                        mChildcareCheckoutFeesData.setValue(Resource.loading(result.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Schedule child care
     */
    public LiveData<Resource<ChildCareDropOffResponse>> scheduleChildDropOff(ScheduleChildrenReserveRequestBody reserve_child_care_drop_off_request) {
        // The caller gets the repository's LiveData directly and must observe it to receive the
        // result; this ViewModel keeps no copy.
        return mScheduleChildcareListRepository.reserveChildCare(reserve_child_care_drop_off_request);
    }

    /**
     * Confirm child care
     */
    public MediatorLiveData<Resource<List<ReserveChildCareDropOff>>> confirmDropOff() {
        // Only returns the holder; no request starts here.
        return mChildrenReserveData;
    }

    public void resetConfirmationData() {
        // New holders replace the old ones rather than having their values cleared. Observers
        // bound to the old instances see neither the reset nor later writes, so screens must fetch
        // the holders again through the getters.
        isDataForConfirmation = new MutableLiveData<>();
        location = new MutableLiveData<>();
        startTime = new MutableLiveData<>();
        endTime = new MutableLiveData<>();
        dropOffTime = new MutableLiveData<>();
        pickUpTime = new MutableLiveData<>();
        dayDate = new MutableLiveData<>();
        date = new MutableLiveData<>();
        timeDuration = new MutableLiveData<>();
        selectedChildrenIds = new MutableLiveData<>();
        selectedChildrenName = new MutableLiveData<>();
        filteredRoomsList = new MutableLiveData<>();
        localConfirmationRoomsSelected = new MutableLiveData<>();
    }

    /**
     * These getters return the holder current at call time, so a reference kept across
     * resetConfirmationData goes stale.
     */
    public MutableLiveData<Boolean> getIsDataForConfirmation() {
        return isDataForConfirmation;
    }

    public MutableLiveData<Location> getLocation() {
        return location;
    }

    public MutableLiveData<String> getStartTime() {
        return startTime;
    }

    public MutableLiveData<String> getEndTime() {
        return endTime;
    }

    public MutableLiveData<String> getDropOffTime() {
        return dropOffTime;
    }

    public MutableLiveData<String> getPickUpTime() {
        return pickUpTime;
    }

    public MutableLiveData<String> getDayDate() {
        return dayDate;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<Integer> getTimeDuration() {
        return timeDuration;
    }

    public MutableLiveData<Integer[]> getSelectedChildrenIds() {
        return selectedChildrenIds;
    }

    public MutableLiveData<List<String>> getSelectedChildrenName() {
        return selectedChildrenName;
    }

    public MutableLiveData<EligibleRoomsAndTimeSlots> getFilteredRoomsList() {
        return filteredRoomsList;
    }

    public MutableLiveData<List<SelectedChildrenRooms>> getLocalConfirmationRoomsSelected() {
        return localConfirmationRoomsSelected;
    }

    /**
     * Unlike the booking holders above, this one is kept when resetConfirmationData runs.
     */
    public MutableLiveData<List<Location>> getMultiAndSingleSiteLocations() {
        return multiAndSingleSiteLocations;
    }
}
