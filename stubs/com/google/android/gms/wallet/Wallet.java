// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        // The activity is ignored in this stub, unlike Google Pay, whose client is bound to it.
        return new PaymentsClient(options.mEnvironment);
    }

    public static final class WalletOptions {
        final int mEnvironment;

        private WalletOptions(int environment) {
            mEnvironment = environment;
        }

        public static final class Builder {
            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
