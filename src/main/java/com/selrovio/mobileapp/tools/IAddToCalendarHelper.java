package com.selrovio.mobileapp.tools;

/**
 * A screen that can add what it shows to the device calendar, after asking the member.
 */
public interface IAddToCalendarHelper {

    void showCalendarDialog();
}
