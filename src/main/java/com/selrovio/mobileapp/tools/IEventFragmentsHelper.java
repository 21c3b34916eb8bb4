package com.selrovio.mobileapp.tools;

import com.selrovio.mobileapp.data.EventParticipantsScreenType;

/**
 * What the detail screens of a class or a program have in common: sign-up, participants, wait
 * list, cancellation, calling the club, the calendar and the confirmation snackbars.
 */
public interface IEventFragmentsHelper extends IAddToCalendarHelper {

    /**
     * True while the event's details are being reloaded.
     */
    boolean isInfoUpdating();

    void goToConfirmSignUpScreen();

    void goToParticipantsScreen(EventParticipantsScreenType screenType);

    void getUnregistrationFeeData();

    void getRemoveWaitlistFeeData();

    void showUnregistertionOffDialog();

    void processClubCall();

    void showRegistrationTopSnackbar();

    void showJoinWaitlistTopSnackbar();
}
