package com.selrovio.mobileapp.utils;

/**
 * Values shared by several screens.
 */
public final class Constants {

    /**
     * Available spots of a class or program that has no limit; large enough that subtracting the
     * chosen participants never reaches zero.
     */
    public static final int UNLIMITED_AVAILABLE_SPOTS_VALUE = Integer.MAX_VALUE;

    /**
     * Auto-renew line of the package being bought, set by the package screens and shown by
     * checkout.
     */
    public static String autoRenewText = "";

    private Constants() {
    }
}
