package com.selrovio.mobileapp.data.packages;

/**
 * The charge ids of the last package purchase, kept in the preferences.
 */
public class BuyPackageChargeIdData {
}
