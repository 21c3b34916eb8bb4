/*
 * Fetches a department list and submits appointment requests through one repository. Each
 * operation relays its progress into its own long-lived MediatorLiveData, which the screen
 * observes. Each call attaches the repository's LiveData as a new source. Loading states pass
 * through, and the first success or error detaches that source and posts the final state, so one
 * observer sees every request made while the view model lives.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.api.Input;
import com.selrovio.mobileapp.ComponentListQuery;
import com.selrovio.mobileapp.CreateAppointmentRequestMutation;
import com.selrovio.mobileapp.general.GQLResource;
import com.selrovio.mobileapp.repository.AppointmentRequestRepository;
import com.selrovio.mobileapp.type.ContactMethod;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRequestViewModel extends ViewModel {

    private final AppointmentRequestRepository mAppointmentRequestRepository = new AppointmentRequestRepository();
    /**
     * Stays the same object across calls, so an observer attached once also receives the results
     * of later getDepartmentList calls.
     */
    private final MediatorLiveData<GQLResource<ComponentListQuery.Data>> mResultDepartmentListData = new MediatorLiveData<>();
    private final MediatorLiveData<GQLResource<CreateAppointmentRequestMutation.Data>> mSendAppointmentRequestData = new MediatorLiveData<>();

    public void getDepartmentList(Input<List<Integer>> clubLocationIds) {
        final LiveData<GQLResource<ComponentListQuery.Data>> dataFromAppointmentRequestRepository =
                mAppointmentRequestRepository.getDepartmentList(clubLocationIds);
        // Each call adds a new source, and the mediator forwards that source's values only while
        // something is observing getDepartmentListData.
        mResultDepartmentListData.addSource(dataFromAppointmentRequestRepository, result -> {
            if (result == null)
                return;
            // The result is rebuilt through the GQLResource factories rather than passed on, so
            // only the data, the error message or the progress message for that status is kept.
            switch (result.status) {
                case SUCCESS:
                    // Removing the source before setting the value stops this finished request
                    // from sending further values to observers.
                    mResultDepartmentListData.removeSource(dataFromAppointmentRequestRepository);
                    mResultDepartmentListData.setValue(GQLResource.success(result.data));
                    break;
                case ERROR:
                    mResultDepartmentListData.removeSource(dataFromAppointmentRequestRepository);
                    mResultDepartmentListData.setValue(GQLResource.error(result.errorMessage));
                    break;
                case LOADING:
                    // Loading leaves the source attached, so the final success or error still
                    // arrives.
                    mResultDepartmentListData.setValue(GQLResource.loading(result.progressMessage));
                    break;
            }
        });
    }

    public MediatorLiveData<GQLResource<ComponentListQuery.Data>> getDepartmentListData() {
        return mResultDepartmentListData;
    }

    /**
     * Applies the same relay as getDepartmentList to the create-appointment mutation, and all
     * seven arguments go to the repository unchanged.
     */
    public void sendAppointmentRequest(int userId, int locationId, ContactMethod contactMethod, String contact, int componentId, ArrayList<Integer> weekDays, String additionalInfo) {
        final LiveData<GQLResource<CreateAppointmentRequestMutation.Data>> dataFromAppointmentRequestRepository =
                mAppointmentRequestRepository.sendAppointmentRequest(userId, locationId, contactMethod, contact, componentId, weekDays, additionalInfo);
        mSendAppointmentRequestData.addSource(dataFromAppointmentRequestRepository, result -> {
            if (result == null)
                return;
            switch (result.status) {
                case SUCCESS:
                    mSendAppointmentRequestData.removeSource(dataFromAppointmentRequestRepository);
                    mSendAppointmentRequestData.setValue(GQLResource.success(result.data));
                    break;
                case ERROR:
                    mSendAppointmentRequestData.removeSource(dataFromAppointmentRequestRepository);
                    mSendAppointmentRequestData.setValue(GQLResource.error(result.errorMessage));
                    break;
                case LOADING:
                    mSendAppointmentRequestData.setValue(GQLResource.loading(result.progressMessage));
                    break;
            }
        });
    }

    /**
     * Observers of this receive every state of every sendAppointmentRequest call, in the order the
     * states arrive.
     */
    public MediatorLiveData<GQLResource<CreateAppointmentRequestMutation.Data>> getToSendAppointmentRequestData() {
        return mSendAppointmentRequestData;
    }

}
