/*
 * Submits a pay-my-bill payment with the caller's balance, payment-method and token choices
 * through a NetworkResource that shows progress with an empty message and stores nothing.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PayMyBillNewApiRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * All eight arguments are final, captured by the anonymous resource, and forwarded in the same
     * order to serverApi().payMyBill. The token is passed as given with no prefix added, and
     * googlePayToken and cardConnectToken travel unchanged alongside paymentMethodId.
     */
    public LiveData<Resource<PayMyBillResponse>> makePaymentWithPayMyBill(
            final String token, final Integer userId,
            final String balanceType, final String individualOrCombine,
            final Integer paymentMethodId, final String googlePayToken,
            final String paymentType, final String cardConnectToken) {

        return new NetworkResource<PayMyBillResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull PayMyBillResponse item) {
                /*Do nothing*/
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // An empty string rather than null is returned here, as in the other payment
                // repositories.
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PayMyBillResponse>> createCall() {
                return serverApi().payMyBill(
                        token,
                        userId,
                        balanceType,
                        individualOrCombine,
                        paymentMethodId,
                        googlePayToken,
                        paymentType,
                        cardConnectToken
                );
            }
        }.asLiveData();
    }
}
