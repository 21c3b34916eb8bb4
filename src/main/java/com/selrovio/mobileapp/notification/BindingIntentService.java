package com.selrovio.mobileapp.notification;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.selrovio.mobileapp.general.AppAdapter;

import java.util.UUID;

import timber.log.Timber;

/**
 * Registers this device for push notifications under the member's identity (extra
 * "BINDING_IDENTITY") and reports the outcome with the broadcast "BINDING_REGISTRATION"
 * (extras "BINDING_SUCCEEDED", "BINDING_RESPONSE" = the binding id, "BINDING_IDENTITY"), which
 * the home and user screens receive and pass on to the club server.
 *
 * Stand-in for the push service's binding: the app carries no push service, so the binding is
 * kept on the device. The identity is recorded in the preferences with a stable per-install
 * endpoint, and the binding id is made of the two.
 */
public class BindingIntentService extends IntentService {

    private static final String EXTRA_IDENTITY = "BINDING_IDENTITY";
    private static final String ACTION_BINDING_REGISTRATION = "BINDING_REGISTRATION";
    private static final String EXTRA_SUCCEEDED = "BINDING_SUCCEEDED";
    private static final String EXTRA_RESPONSE = "BINDING_RESPONSE";

    public BindingIntentService() {
        super("BindingIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String identity = intent != null ? intent.getStringExtra(EXTRA_IDENTITY) : null;
        boolean succeeded = false;
        String bindingId = "";
        if (!TextUtils.isEmpty(identity)) {
            String endpoint = AppAdapter.prefs().getTwilioEndpoint();
            if (TextUtils.isEmpty(endpoint)) {
                endpoint = UUID.randomUUID().toString();
                AppAdapter.prefs().setTwilioEndpoint(endpoint);
            }
            bindingId = identity + ":" + endpoint;
            AppAdapter.prefs().setTwilioIdentity(identity);
            AppAdapter.prefs().setTwilioAddress(bindingId);
            succeeded = true;
            Timber.i("push binding registered for %s", identity);
        }

        Intent result = new Intent(ACTION_BINDING_REGISTRATION);
        result.setPackage(getPackageName());
        result.putExtra(EXTRA_SUCCEEDED, succeeded);
        result.putExtra(EXTRA_RESPONSE, bindingId);
        if (identity != null) {
            result.putExtra(EXTRA_IDENTITY, identity);
        }
        sendBroadcast(result);
    }
}
