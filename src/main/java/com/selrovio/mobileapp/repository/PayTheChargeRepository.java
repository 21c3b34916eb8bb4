/*
 * Pays a chosen set of charges for a user through a NetworkResource that shows progress with an
 * empty message and keeps nothing locally.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.List;

public class PayTheChargeRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * paymentMethodId is a String here, unlike the Integer used by the other payment repositories.
     * chargeIds is captured as the same list object, so changes made to it before createCall runs
     * would be sent.
     */
    public LiveData<Resource<PaymentOnAccountResponse>> makePaymentOnChargeIds(
            final String token,
            final Integer userId,
            final String paymentType,
            final String paymentMethodId,
            final List<Integer> chargeIds,
            final String cardConnectToken) {
        return new NetworkResource<PaymentOnAccountResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull PaymentOnAccountResponse item) {
                /*Do nothing*/
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentOnAccountResponse>> createCall() {
                // Arguments go to serverApi().payTheCharge in their declared order, with the token
                // unchanged.
                return serverApi().payTheCharge(
                        token,
                        userId,
                        paymentType,
                        paymentMethodId,
                        chargeIds,
                        cardConnectToken);
            }
        }.asLiveData();
    }
}
