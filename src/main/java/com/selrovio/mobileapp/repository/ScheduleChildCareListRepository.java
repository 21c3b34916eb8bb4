/*
 * Wraps three child care endpoints (eligible rooms and time slots, checkout fees, and the drop-off
 * reservation), each as an anonymous NetworkResource whose asLiveData result is returned to the
 * caller. Every request is built in createCall with a "Bearer " header made from the stored access
 * token. Each variant asks for progress with a null message and leaves saveCallResult empty, so
 * responses reach callers only through the returned LiveData and nothing is stored. The one
 * AppExecutors instance made in the constructor is shared by all three resources.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ScheduleChildCareListRepository {
    /**
     * Created once per repository and handed to each NetworkResource built by its methods.
     */
    private final AppExecutors appExecutors;

    public ScheduleChildCareListRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * date is forwarded as a string unchanged, so its format must already match what the server
     * expects; the method does no parsing or validation, and the ids and group go out as given.
     */
    public LiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlots(String date,
                                                                                              int eventId,
                                                                                              int childCareGroup,
                                                                                              Integer[] dependentIds) {
        return new NetworkResource<EligibleRoomsAndTimeSlotsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EligibleRoomsAndTimeSlotsResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<EligibleRoomsAndTimeSlotsResponse>> createCall() {
                // The token is read from prefs when createCall runs, not when the method is
                // called, so a token replaced in between is the one sent.
                return AppAdapter.serverApi().getEligibleRoomsAndTimeSlots("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                        date, eventId, childCareGroup, dependentIds);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFees(String date,
                                                                                     String timeSlot,
                                                                                     int childcareGroup,
                                                                                     Integer[] dependentIds) {
        return new NetworkResource<ChildcareCheckoutFeeResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChildcareCheckoutFeeResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<ChildcareCheckoutFeeResponse>> createCall() {
                // Same header scheme as the rooms lookup; timeSlot is forwarded as given along
                // with the group and dependent ids.
                return AppAdapter.serverApi().getChildcareCheckoutFee("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                        date, timeSlot, childcareGroup, dependentIds);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ChildCareDropOffResponse>> reserveChildCare(ScheduleChildrenReserveRequestBody bodyRequest) {
        return new NetworkResource<ChildCareDropOffResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChildCareDropOffResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<ChildCareDropOffResponse>> createCall() {
                // The request body is sent as the caller built it; nothing here fills in or checks
                // its fields.
                return AppAdapter.serverApi().scheduleDropOff("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), bodyRequest);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

}
