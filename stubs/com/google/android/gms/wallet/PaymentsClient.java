// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
// It answers unpaid: no device here is ready to pay, and no payment data is ever returned.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class PaymentsClient {
    private final int mEnvironment;

    PaymentsClient(int environment) {
        mEnvironment = environment;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Task.forException(new ApiException(new Status(WalletConstants.ERROR_CODE_UNSUPPORTED_API_VERSION,
                "Google Pay is not available (environment " + mEnvironment + ")")));
    }

    /** The failure of a call, with its status. */
    public static class ApiException extends Exception {
        private final Status mStatus;

        ApiException(Status status) {
            super(status.getStatusMessage());
            mStatus = status;
        }

        public Status getStatus() {
            return mStatus;
        }
    }
}
