// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
// It hands the outcome of a payment call back to the activity's onActivityResult, as the payment sheet would.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.STATUS_CODE";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.STATUS_MESSAGE";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        if (task.isSuccessful()) {
            resultCode = Activity.RESULT_OK;
            data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, task.getResult().toJson());
        } else {
            resultCode = RESULT_ERROR;
            Status status = task.getException() instanceof PaymentsClient.ApiException
                    ? ((PaymentsClient.ApiException) task.getException()).getStatus()
                    : new Status(WalletConstants.ERROR_CODE_UNSUPPORTED_API_VERSION, String.valueOf(task.getException()));
            data.putExtra(EXTRA_STATUS_CODE, status.getStatusCode());
            data.putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
        }
        // Unlike Google Pay, this stub never shows a payment sheet and never answers
        // RESULT_CANCELED; it hands the outcome straight to the activity's onActivityResult,
        // posted to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : new Status(data.getIntExtra(EXTRA_STATUS_CODE, 0), data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
