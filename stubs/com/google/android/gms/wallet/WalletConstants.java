// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    /** The status code of every answer here: Google Pay is not available on this device. */
    public static final int ERROR_CODE_UNSUPPORTED_API_VERSION = 412;

    private WalletConstants() {
    }
}
