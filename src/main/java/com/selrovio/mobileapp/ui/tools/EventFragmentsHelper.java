package com.selrovio.mobileapp.ui.tools;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IAddToCalendarHelper;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PermissionsUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * What the class and program detail screens share: the bottom bar that signs up, joins or leaves
 * the wait list or cancels, by the event's sign-up state; the can't-sign-up dialog; and the
 * calendar button.
 */
public class EventFragmentsHelper {

    /**
     * Request code of the calendar permission; the screens' onRequestPermissionsResult opens the
     * calendar dialog for it.
     */
    static final int CALENDAR_PERMISSION_REQUEST_CODE = 2;

    static final String STATUS_FULL = "full";
    static final String STATUS_REGISTERED = "registered";
    static final String WAITLIST_AVAILABLE = "Available";

    /**
     * Tells why signing up is not possible. With the location's phone number it offers to call
     * the club.
     */
    public static void showErrorDialog(Activity activity, String reason, Location location) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (location != null && location.getPhone() != null && !location.getPhone().isEmpty()) {
            String phone = location.getPhone();
            DialogHelper.createTwoButtonDialog(activity, activity.getString(R.string.oops), reason,
                    activity.getString(R.string.dismiss), activity.getString(R.string.call),
                    (dialog, which) -> PermissionsUtil.requestCallPhonePermission(activity, phone), null)
                    .build().show();
        } else {
            DialogHelper.createSingleButtonDialog(activity, activity.getString(R.string.oops), reason,
                    activity.getString(R.string.dismiss), null).build().show();
        }
    }

    /**
     * Opens the screen's add-to-calendar dialog, asking for the calendar permission first when it
     * is not held (the screen then opens the dialog from its permission result).
     */
    public static <T extends Fragment & IAddToCalendarHelper> void processCalendarClick(T fragment) {
        if (PermissionsUtil.hasCalendarPermissions(fragment.getContext())) {
            fragment.showCalendarDialog();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR}, CALENDAR_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The participant who signs up alone: the selected profile, or the only participant when the
     * selected profile is not among them.
     */
    public static List<EventParticipant> addSingleProfileToEventParticipants(List<EventParticipant> participants) {
        List<EventParticipant> result = new ArrayList<>();
        if (participants == null || participants.isEmpty()) {
            return result;
        }
        String selectedId = String.valueOf(AppAdapter.prefs().getSelectedProfileId());
        for (EventParticipant participant : participants) {
            if (selectedId.equals(String.valueOf(participant.getUserId()))) {
                result.add(participant);
                return result;
            }
        }
        result.add(participants.get(0));
        return result;
    }

    /**
     * Sets the bottom bar's text and action for the event's sign-up state. A member with linked
     * profiles chooses the participants on the participants screen; a member alone signs up,
     * cancels or leaves the wait list at once. A guest is asked to log in first; right after that
     * login (isAfterRelogin) a sign-up or join action runs by itself. Taps are ignored while the
     * event's details are reloading.
     */
    public static void updateBottomBar(IEventFragmentsHelper fragment, BaseActivity activity,
                                       EventParticipants eventParticipants, RelativeLayout bottomBar,
                                       boolean isAfterRelogin) {
        if (bottomBar == null) {
            return;
        }
        TextView textView = findBottomText(bottomBar);
        BottomBarAction action = resolveAction(fragment, eventParticipants, null);
        applyAction(fragment, bottomBar, textView, action, isAfterRelogin);
    }

    static TextView findBottomText(RelativeLayout bottomBar) {
        View view = bottomBar.findViewById(R.id.bottomLayoutText);
        if (view == null && bottomBar.getParent() instanceof View) {
            view = ((View) bottomBar.getParent()).findViewById(R.id.bottomLayoutText);
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    /**
     * The bottom bar's label and what a tap does; autoRun tells whether the action may run by
     * itself right after a login or a list button.
     */
    static class BottomBarAction {
        final int textRes;
        final Runnable run;
        final boolean autoRun;

        BottomBarAction(int textRes, Runnable run, boolean autoRun) {
            this.textRes = textRes;
            this.run = run;
            this.autoRun = autoRun;
        }
    }

    /**
     * waitlistSpots, when known, must be above zero for the wait list to be joined; a value that
     * is not a number (for example "Unlimited") leaves it open.
     */
    static BottomBarAction resolveAction(IEventFragmentsHelper fragment, EventParticipants eventParticipants,
                                         String waitlistSpots) {
        if (AppAdapter.prefs().getAuthData() == null) {
            return new BottomBarAction(R.string.sign_single,
                    () -> EventBus.getDefault().postSticky(new AuthErrorEvent()), false);
        }
        if (eventParticipants == null) {
            return null;
        }
        List<EventParticipant> participants = eventParticipants.getParticipants();
        boolean linked = participants != null && participants.size() > 1;

        if (STATUS_REGISTERED.equals(eventParticipants.getStatus()) || isAnyParticipantIsRegistered(participants)) {
            if (linked) {
                return new BottomBarAction(R.string.modify_participants_title,
                        () -> fragment.goToParticipantsScreen(EventParticipantsScreenType.MODIFY), false);
            }
            return new BottomBarAction(R.string.unregister_title, eventParticipants.isCanUnregister()
                    ? fragment::getUnregistrationFeeData : fragment::showUnregistertionOffDialog, false);
        }
        if (isAnyParticipantIsWaitlisted(participants)) {
            if (linked) {
                return new BottomBarAction(R.string.edit_waitlist,
                        () -> fragment.goToParticipantsScreen(EventParticipantsScreenType.MODIFY), false);
            }
            return new BottomBarAction(R.string.remove_waitlist, eventParticipants.isCanUnregister()
                    ? fragment::getRemoveWaitlistFeeData : fragment::showUnregistertionOffDialog, false);
        }
        if (eventParticipants.getCantSignupReason() != null) {
            return new BottomBarAction(R.string.contact_club, fragment::processClubCall, false);
        }
        if (STATUS_FULL.equals(eventParticipants.getStatus())) {
            if (AppAdapter.prefs().isWaitListEnabled() && WAITLIST_AVAILABLE.equals(eventParticipants.getWaitlist())
                    && hasWaitlistSpots(waitlistSpots)) {
                return new BottomBarAction(R.string.join_waitlist, linked
                        ? () -> fragment.goToParticipantsScreen(EventParticipantsScreenType.SELECT)
                        : fragment::goToConfirmSignUpScreen, true);
            }
            return new BottomBarAction(R.string.contact_club, fragment::processClubCall, false);
        }
        if (linked) {
            return new BottomBarAction(R.string.sign_multi,
                    () -> fragment.goToParticipantsScreen(EventParticipantsScreenType.SELECT), true);
        }
        return new BottomBarAction(R.string.sign_single, fragment::goToConfirmSignUpScreen, true);
    }

    static void applyAction(IEventFragmentsHelper fragment, RelativeLayout bottomBar, TextView textView,
                            BottomBarAction action, boolean runNow) {
        if (action == null) {
            bottomBar.setVisibility(View.GONE);
            return;
        }
        bottomBar.setVisibility(View.VISIBLE);
        if (textView != null) {
            textView.setText(action.textRes);
        }
        bottomBar.setOnClickListener(view -> {
            if (!fragment.isInfoUpdating()) {
                action.run.run();
            }
        });
        if (runNow && action.autoRun && !fragment.isInfoUpdating()) {
            action.run.run();
        }
    }

    static boolean hasWaitlistSpots(String waitlistSpots) {
        if (waitlistSpots == null) {
            return true;
        }
        try {
            return Integer.parseInt(waitlistSpots.trim()) > 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static boolean isAnyParticipantIsRegistered(List<EventParticipant> participants) {
        if (participants != null) {
            for (EventParticipant participant : participants) {
                if (participant.isRegistered()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAnyParticipantIsWaitlisted(List<EventParticipant> participants) {
        if (participants != null) {
            for (EventParticipant participant : participants) {
                if (participant.isWaitlisted()) {
                    return true;
                }
            }
        }
        return false;
    }
}
