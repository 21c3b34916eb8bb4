package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import clubserver.ClubServer;

/** The family schedule, calendar and list, member filter, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FamilyScheduleTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The list page (or else the calendar page) of the family schedule shown, or null while there is none. */
    private static View page(StartActivity start, boolean list) {
        for (Fragment f : start.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyScheduleFragment && f.isResumed()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if ((page instanceof UserActivityListFragment) == list && page.getView() != null) {
                        return page.getView();
                    }
                }
            }
        }
        return null;
    }

    private static View listPage(StartActivity start) {
        return ClubApp.waitFor(() -> page(start, true));
    }

    /** Whether the list row that shows this text shows its Cancel. */
    private static boolean cancelShown(StartActivity start, String text) {
        View row = ClubApp.findText(listPage(start), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tvButtonCancel).isShown();
    }

    /**
     * Taps the day this many days ahead in the week strip, first swiping the strip on to the week that holds it,
     * as a finger does (the swipe loads that week's events).
     */
    static void tapDay(View calendar, int daysAhead) {
        String day = String.valueOf(LocalDate.now().plusDays(daysAhead).getDayOfMonth());
        RecyclerView weeks = calendar.findViewById(R.id.datePickerScrollDayRecyclerView);
        ClubApp.waitFor(() -> weeks.getChildCount() > 0);
        for (int swipes = 0; swipes < 3; swipes++) {
            ClubApp.idle();
            View shown = ClubApp.findText(weeks, day);
            if (shown != null && shown.getGlobalVisibleRect(new Rect())) {
                while (!shown.isClickable()) {
                    shown = (View) shown.getParent();
                }
                ClubApp.tap(shown);
                ClubApp.idle();
                return;
            }
            ClubApp.drag(weeks, weeks.getWidth() * 0.9f, weeks.getHeight() / 2f, weeks.getWidth() * 0.1f, weeks.getHeight() / 2f);
        }
        throw new AssertionError(day + " is not in the week strip");
    }

    @Test
    public void memberFiltersTheFamilyListAndCancelsAChildcareBooking() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");

        // The home's upcoming card opens the family schedule, on its calendar page.
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).stream().anyMatch(t -> t.startsWith("Upcoming")));
        ClubApp.tap(start.findViewById(R.id.clCard));
        View calendar = ClubApp.waitFor(() -> page(start, false));
        // Tomorrow on the calendar: Alex's court booking.
        tapDay(calendar, 1);
        ClubApp.waitFor(() -> ClubApp.findText(calendar, "Tennis - Indoor Court 1"));

        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), "Morning Flow Yoga"));
        List<String> texts = ClubApp.visibleTexts(listPage(start));
        assertTrue(texts.toString(), texts.contains("Tennis - Indoor Court 1"));
        assertFalse(texts.toString(), texts.contains("Childcare - Explorers Room"));
        // Cancel only on the rows the club lets the member cancel: the court booking, not the class.
        assertTrue(cancelShown(start, "Tennis - Indoor Court 1"));
        assertFalse(cancelShown(start, "Morning Flow Yoga"));

        // Only Riley: her childcare drop-off, none of Alex's bookings.
        ClubApp.tap(listPage(start).findViewById(R.id.llMemberFilter));
        ClubApp.idle();
        ClubApp.clickDialogText("Alex Morgan");
        ClubApp.clickDialogText("Riley Morgan");
        ClubApp.clickDialogText("Apply");
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), "Childcare - Explorers Room"));
        texts = ClubApp.visibleTexts(listPage(start));
        assertFalse(texts.toString(), texts.contains("Tennis - Indoor Court 1"));

        ClubApp.clickInRow(start, "Childcare - Explorers Room", R.id.tvButtonCancel);
        ClubApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Are you sure you want to cancel the childcare reservation for Riley?"));
        ClubApp.clickDialogText("Yes");
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), "Nothing scheduled for the selected members."));
        ClubApp.screenshot(start, "family-schedule");

        // The club has dropped the booking: the schedule opened again, from the server, no longer has it.
        start.onBackPressed();
        ClubApp.waitFor(() -> page(start, true) == null);
        ClubApp.tap(start.findViewById(R.id.clCard));
        ClubApp.waitFor(() -> page(start, false));
        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), "Nothing scheduled for the selected members."));
        assertFalse(ClubApp.visibleTexts(listPage(start)).contains("Childcare - Explorers Room"));
    }

    @Test
    public void cancelOnTheAccountScreenClosesItsWaitAndListsWhatTheClubHolds() throws Exception {
        // Jordan, logged in from the More menu: his account screen's My Schedule, with his class within three days
        // and his court three days ahead.
        StartActivity start = ClubApp.launch();
        UserFragment user = UserAccountTest.logInFromMore(start, "jordan@club.example", "password4");
        // The bell, then Back: the screen is built again, with this month's line above the week; the weeks swiped to
        // below (from Thursday on his class or court falls in the next one) list what the club holds.
        ClubApp.tap(user.requireView().findViewById(R.id.notificationBell));
        ClubApp.waitFor(() -> start.getCurrentFragment() != user);
        start.onBackPressed();
        View jordan = ClubApp.waitFor(() -> start.getCurrentFragment() == user ? user.getView() : null);
        ClubApp.idle();
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        assertTrue(ClubApp.visibleTexts(jordan).toString(), ClubApp.visibleTexts(jordan).contains(month));
        int classDay = 1;
        while (classDay < 7 && !held(classDay).toString().contains("Power Cycle")) {
            classDay++;
        }
        // His class, cancelled on its details: back on the account screen it is gone, no dialog left.
        tapDay(jordan, classDay);
        ClubApp.scrollToText(start, "Power Cycle");
        ClubApp.clickText(start, "Power Cycle");
        ClubApp.clickText(start, "Cancel Registration");
        ClubApp.clickDialogText("Cancel Registration");
        // The question names him (with the late fee when the class is within the club's hours).
        ClubApp.waitFor(() -> ScheduleTest.dialogTexts().toString().contains("Jordan Blake"));
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Sign Up"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(jordan, "Power Cycle") == null);
        assertNull(ClubApp.topDialog());
        assertListsWhatTheClubHolds(start, classDay, "Power Cycle");
        // His court: "Please wait…" closes, no dialog is left over the screen, and the court's row is gone.
        tapDay(jordan, 3);
        ClubApp.scrollToText(start, "Tennis - Clay Court 3");
        ClubApp.clickInRow(jordan, "Tennis - Clay Court 3", R.id.tvButtonCancel);
        ClubApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Are you sure you want to cancel this reservation?"));
        ClubApp.clickDialogText("Yes");
        ClubApp.idle();
        Dialog left = ClubApp.topDialog();
        assertNull(left == null ? "" : ClubApp.visibleTexts(left.getWindow().getDecorView()).toString(), left);
        assertNull(ClubApp.findText(jordan, "Tennis - Clay Court 3"));
        assertListsWhatTheClubHolds(start, 3, "Clay Court 3");
    }

    /** What the club holds for Jordan this many days ahead. */
    private static JsonArray held(int daysAhead) throws Exception {
        return ClubApp.get(sServer, "api/users/202/activities?date=" + LocalDate.now().plusDays(daysAhead)).getAsJsonArray("data");
    }

    /** The club no longer holds the cancelled booking, and the shown day lists each booking it holds. */
    private static void assertListsWhatTheClubHolds(StartActivity start, int daysAhead, String cancelled) throws Exception {
        JsonArray held = held(daysAhead);
        assertFalse(held.toString(), held.toString().contains(cancelled));
        for (JsonElement booking : held) {
            ClubApp.scrollToText(start, booking.getAsJsonObject().get("line1").getAsString());
        }
    }

    @Test
    public void lateCancelOfACourtNamesTheFeeItCharges() throws Exception {
        // Taylor's court starts within the club's 24 hours: the question names the late fee, and Yes charges it.
        // Alex's court, which she plays in, offers her no Cancel: only the host's family may cancel it.
        assertEquals(10, cancelCourt("taylor@club.example", "password3", 201, "Tennis - Clay Court 3", "Tennis - Indoor Court 1",
                "A late cancellation fee of $10.00 will be charged. Are you sure you want to cancel this reservation?"), 0.001);
    }

    @Test
    public void cancelOfACourtOutsideTheLateWindowAsksThePlainQuestion() throws Exception {
        // Jordan's court three days ahead is outside the club's 24 hours: the plain question, and no fee.
        assertEquals(0, cancelCourt("jordan@club.example", "password4", 202, "Tennis - Clay Court 4", null,
                "Are you sure you want to cancel this reservation?"), 0.001);
    }

    /**
     * Logs the member in, opens the family schedule's list from the home's upcoming card and cancels the court
     * booking, answering Yes to this question; gives the change of the member's balance at the club. The court
     * hosted by another family (if named) shows no Cancel.
     */
    private static double cancelCourt(String login, String password, int userId, String court, String othersCourt, String question) throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, login, password);
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).stream().anyMatch(t -> t.startsWith("Upcoming")));
        ClubApp.tap(start.findViewById(R.id.clCard));
        ClubApp.waitFor(() -> page(start, false));
        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), court));
        if (othersCourt != null) {
            assertFalse(cancelShown(start, othersCourt));
        }
        double before = balance(userId);
        ClubApp.clickInRow(listPage(start), court, R.id.tvButtonCancel);
        ClubApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        ClubApp.clickDialogText("Yes");
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), court) == null);
        return balance(userId) - before;
    }

    private static double balance(int userId) throws Exception {
        return Double.parseDouble(ClubApp.get(sServer, "api/users/" + userId + "/balance").getAsJsonObject("data").get("individual").getAsString().substring(1));
    }
}
