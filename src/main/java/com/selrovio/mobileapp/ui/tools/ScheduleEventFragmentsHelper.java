package com.selrovio.mobileapp.ui.tools;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

import java.util.List;

/**
 * The bottom bar of the Schedule tab's class details. Its label follows the event's sign-up
 * state as on the other detail screens, but every action goes through the screen's confirm sheet:
 * a member alone opens it at once, a member with linked profiles first picks the participants.
 */
public class ScheduleEventFragmentsHelper extends EventFragmentsHelper {

    /**
     * Right after a login (isAfterRelogin) or when the screen was opened from a list row's button
     * (isFromListCtaClicked), a sign-up or join action opens by itself. waitlistSpots is the
     * class's number of free wait list places.
     */
    public static void updateBottomBar(IEventFragmentsHelper fragment, BaseActivity activity,
                                       EventParticipants eventParticipants, RelativeLayout bottomBar,
                                       TextView bottomText, boolean isAfterRelogin,
                                       boolean isFromListCtaClicked, String waitlistSpots) {
        if (bottomBar == null) {
            return;
        }
        BottomBarAction action = resolveAction(fragment, eventParticipants, waitlistSpots);
        if (action != null && AppAdapter.prefs().getAuthData() != null
                && action.textRes != R.string.contact_club) {
            Runnable openSheet;
            if (hasLinkedProfiles(activity)) {
                EventParticipantsScreenType type;
                if (isAnyParticipantIsRegistered(eventParticipants.getParticipants())
                        || isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())) {
                    type = EventParticipantsScreenType.MODIFY;
                } else {
                    type = EventParticipantsScreenType.SELECT;
                }
                openSheet = () -> fragment.goToParticipantsScreen(type);
            } else {
                openSheet = fragment::goToConfirmSignUpScreen;
            }
            action = new BottomBarAction(action.textRes, openSheet, action.autoRun);
        }
        applyAction(fragment, bottomBar, bottomText, action, isAfterRelogin || isFromListCtaClicked);
    }

    /**
     * True when the account holds more than one profile.
     */
    public static boolean hasLinkedProfiles(BaseActivity activity) {
        List<ProfileInfo> users = AppAdapter.database().userDao().getUsers();
        return users != null && users.size() > 1;
    }

    /**
     * True when someone can still sign up: a participant who is not registered.
     */
    public static boolean hasProfilesThatCanBeRegistered(EventParticipants eventParticipants) {
        if (eventParticipants == null || eventParticipants.getParticipants() == null) {
            return false;
        }
        for (EventParticipant participant : eventParticipants.getParticipants()) {
            if (!participant.isRegistered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when someone can still join the wait list: a participant neither registered nor on it.
     */
    public static boolean hasProfilesThatCanBeRegisteredAndWaitlisted(EventParticipants eventParticipants) {
        if (eventParticipants == null || eventParticipants.getParticipants() == null) {
            return false;
        }
        for (EventParticipant participant : eventParticipants.getParticipants()) {
            if (!participant.isRegistered() && !participant.isWaitlisted()) {
                return true;
            }
        }
        return false;
    }
}
