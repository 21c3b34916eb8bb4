/*
 * Sends a GraphQL query for departments and a GraphQL mutation that creates an appointment
 * request, both through the shared Apollo client from AppAdapter. Each method creates its own
 * MediatorLiveData, posts a loading value, enqueues the call and returns the LiveData at once. The
 * Apollo callback later posts either success or an error into that LiveData. No state is shared
 * between calls.
 */
package com.selrovio.mobileapp.repository;

import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.selrovio.mobileapp.ComponentListQuery;
import com.selrovio.mobileapp.CreateAppointmentRequestMutation;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GQLResource;
import com.selrovio.mobileapp.type.AppointmentRequestInput;
import com.selrovio.mobileapp.type.ContactMethod;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRequestRepository {

    public AppointmentRequestRepository() {
    }

    /**
     * Apollo's Input lets the caller leave the location filter absent instead of sending an
     * explicit list.
     */
    public MutableLiveData<GQLResource<ComponentListQuery.Data>> getDepartmentList(Input<List<Integer>> clubLocationIds){

        // Returned before the query completes, so callers observe this object rather than wait for
        // a value.
        final MediatorLiveData<GQLResource<ComponentListQuery.Data>> resultDepartmentList = new MediatorLiveData<>();

        // postValue hands the value to the main thread, so if the result is posted before that
        // hand-off runs, observers may see only the result and never the loading state.
        resultDepartmentList.postValue(GQLResource.loading(""));

        ComponentListQuery componentListQuery = new ComponentListQuery(clubLocationIds);

        // enqueue runs asynchronously, so both callbacks write into the LiveData captured above
        // after this method has already returned.
        AppAdapter.serverGraphqlApi().query(componentListQuery).enqueue(new ApolloCall.Callback<ComponentListQuery.Data>() {
            @Override
            public void onResponse(Response<ComponentListQuery.Data> response) {
                if(!response.hasErrors()){
                    resultDepartmentList.postValue(GQLResource.success(response.getData()));
                }else {
                    // Only the first GraphQL error is reported, as its message plus its hashCode
                    // as the second argument to GQLResource.error.
                    resultDepartmentList.postValue(GQLResource.error(response.getErrors().get(0).getMessage(),response.getErrors().get(0).hashCode()));
                }

            }

            // Transport or parsing failures arrive here instead of onResponse, and the exception
            // message becomes the error value.
            @Override
            public void onFailure(ApolloException e) {
                // Log an error message.
                resultDepartmentList.postValue(GQLResource.error(e.getMessage()));
                Log.d("ERROR:",e.getLocalizedMessage());
            }


        });
        return resultDepartmentList;
    }

    /**
     * All arguments are copied into one AppointmentRequestInput, and weekDays is sent unchanged as
     * the weekDayNumbers list.
     */
    public MutableLiveData<GQLResource<CreateAppointmentRequestMutation.Data>> sendAppointmentRequest(int userId,int clubLocationId, ContactMethod contactMethod, String contact,
                                                                                                            int componentId, ArrayList<Integer> weekDays, String additionalInfo){
        final MediatorLiveData<GQLResource<CreateAppointmentRequestMutation.Data>> resultSendAppointmentRequest = new MediatorLiveData<>();
        resultSendAppointmentRequest.postValue(GQLResource.loading(""));
        AppointmentRequestInput input = AppointmentRequestInput.builder()
                .userId(userId)
                .clubLocationId(clubLocationId)
                .contactMethod(contactMethod)
                .contact(contact)
                .componentId(componentId)
                .weekDayNumbers(weekDays)
                .additionalInfo(additionalInfo)
                .build();

        CreateAppointmentRequestMutation createAppointmentRequestMutation = new CreateAppointmentRequestMutation(input);
        AppAdapter.serverGraphqlApi().mutate(createAppointmentRequestMutation).enqueue(new ApolloCall.Callback<CreateAppointmentRequestMutation.Data>() {
            @Override
            public void onResponse(Response<CreateAppointmentRequestMutation.Data> response) {
                // Top-level GraphQL errors are checked first, so getData() is only read when none
                // came back.
                if(!response.hasErrors()){
                    // A response without GraphQL errors can still report a rejected request
                    // through the payload's success flag.
                    if(response.getData().createAppointmentRequest().success()){
                        resultSendAppointmentRequest.postValue(GQLResource.success(response.getData()));

                    }else {
                        // On rejection only the first entry of the payload's errors list is passed
                        // on.
                        resultSendAppointmentRequest.postValue(GQLResource.error(response.getData().createAppointmentRequest().errors().get(0)));
                    }

                }else {
                    resultSendAppointmentRequest.postValue(GQLResource.error(response.getErrors().get(0).getMessage(),response.getErrors().get(0).hashCode()));
                }

            }

            @Override
            public void onFailure(ApolloException e) {
                // Log an error message.
                resultSendAppointmentRequest.postValue(GQLResource.error(e.getMessage()));
                Log.d("ERROR:",e.getLocalizedMessage());
            }


        });
        return resultSendAppointmentRequest;
    }
}
