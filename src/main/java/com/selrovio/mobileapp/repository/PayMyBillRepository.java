/*
 * Makes a payment on account for a user with a chosen amount, type and payment method, through a
 * NetworkResource that shows progress with an empty message and persists nothing.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PayMyBillRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PaymentOnAccountResponse>> makePaymentOnAccount(
            final String token,
            final Integer userId,
            final String amount,
            final String type,
            final Integer paymentMethodId) {
        return new NetworkResource<PaymentOnAccountResponse>(appExecutors) {
            // The payment response is not cached; callers act on it through the returned LiveData.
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
                // Besides the caller's arguments, the request adds prefs().isIndividual(), read
                // when the call is created, so the stored setting at that moment decides that
                // flag. The amount travels as a string exactly as passed.
                return serverApi().paymentOnAccount(
                        token,
                        userId,
                        amount,
                        type,
                        paymentMethodId,
                        prefs().isIndividual()
                );
            }
        }.asLiveData();
    }
}
