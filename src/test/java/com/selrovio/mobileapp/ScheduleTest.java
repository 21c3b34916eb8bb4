package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** The Schedule tab's week list and the class details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduleTest {
    private static ClubServer sServer;
    /** The day the stand-in was seeded on: its sign-ups count from it, though a run may go on past midnight. */
    private static LocalDate sSeeded;

    @BeforeClass
    public static void startServer() throws Exception {
        sSeeded = LocalDate.now();
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn, for the line counts
    public void memberSignsUpForAFreeClassFromTheWeekList() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        // A day to come on which Strength Fundamentals, Aqua Fit, Lunch HIIT and Power Cycle all meet.
        LocalDate day = meetingDay(LocalDate.now().plusDays(1), 2, 4);
        pickDay(start, day);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Aqua Fit"));
        List<String> week = ClubApp.screenTexts(start);
        assertTrue(week.toString(), week.containsAll(List.of("Strength Fundamentals", "Aqua Fit", "Lunch HIIT", "Power Cycle", "4 results")));
        // The filters open reading the whole day, all categories and all instructors.
        ClubApp.clickText(start, "Filters");
        assertTrue(waitForDialog("Reset").toString(), dialogTexts().containsAll(List.of("12:00 AM", "11:59 PM", "All Categories", "All Instructors")));
        // With Cycling chosen, the Category chooser opens again with the mark on Cycling.
        Dialog filters = ClubApp.topDialog();
        ClubApp.tap(filters.findViewById(R.id.viewClickClassesCategory));
        ClubApp.clickDialogText("Cycling");
        ClubApp.clickDialogText("Done");
        ClubApp.tap(filters.findViewById(R.id.viewClickClassesCategory));
        ClubApp.clickInRow(ClubApp.topDialog().getWindow().getDecorView(), "Cycling", R.id.ivCheck);
        ClubApp.clickDialogText("Done");
        ClubApp.tap(filters.findViewById(R.id.iv_dialogClose));
        // With one club chosen, the word Filters still stands on one line beside its name.
        ClubApp.clickText(start, "Multiple locations");
        ClubApp.clickInRow(ClubApp.topDialog().getWindow().getDecorView(), "Harbor Point Westside", R.id.locationsIcon);
        ClubApp.clickDialogText("Done");
        assertEquals(1, ClubApp.findText(start, "Filters").getLineCount());
        // Filters that match nothing (the club has no Youth class): no rows, and the count counts none.
        ClubApp.clickText(start, "Filters");
        filters = ClubApp.topDialog();
        ClubApp.tap(filters.findViewById(R.id.viewClickClassesCategory));
        ClubApp.clickDialogText("Youth");
        ClubApp.clickDialogText("Done");
        ClubApp.tap(filters.findViewById(R.id.buttonClassesSend));
        ClubApp.waitFor(() -> ClubApp.findText(start, "No results found"));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("0 results") && !ClubApp.screenTexts(start).contains("Aqua Fit"));
        ClubApp.clickText(start, "Filters");
        ClubApp.clickDialogText("Reset");
        ClubApp.tap(ClubApp.topDialog().findViewById(R.id.buttonClassesSend));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Aqua Fit"));

        openClass(start, "Aqua Fit");
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("Tom Becker", "15 available spots", "5 waitlist spots", "Sign Up Participants")));

        ClubApp.clickText(start, "Sign Up Participants");
        waitForDialog("Alex Morgan");
        ClubApp.clickDialogText("Confirm");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Success!"));

        JsonObject alex = participant(participants(14, day), 101);
        assertTrue(alex.toString(), alex.get("registered").getAsBoolean());
        ClubApp.clickText(start, "View My Schedule");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof FamilyScheduleFragment);
    }

    @Test
    public void aClassWhoseInfoFailedToLoadDoesNotOpenInPlaceOfTheNextOneTapped() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        LocalDate day = meetingDay(sSeeded.plusDays(1), 1, 2, 3, 4, 5);
        pickDay(start, day);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Power Cycle"));
        // The club's server is down while Lunch HIIT is tapped; it is back, seeded afresh, when Power Cycle is.
        String port = sServer.baseUrl().replaceAll(".*:(\\d+)/$", "$1");
        sServer.stop();
        ClubApp.clickText(start, "Lunch HIIT");
        ClubApp.waitFor(() -> ShadowToast.getTextOfLatestToast());
        sSeeded = LocalDate.now();
        sServer = ClubServer.start(Integer.parseInt(port));
        openClass(start, "Power Cycle");
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("Power Cycle", "0 available spots", "Edit Wait List")));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the marks as drawn
    public void aFullClassTakesAFamilyMemberOntoTheWaitList() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        LocalDate day = meetingDay(sSeeded.plusDays(1), 1, 2, 3, 4, 5);
        pickDay(start, day);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Power Cycle"));

        openClass(start, "Power Cycle");
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("0 available spots", "3 waitlist spots", "Edit Wait List")));

        ClubApp.clickText(start, "Edit Wait List");
        List<String> choice = waitForDialog("Add participants to the wait list");
        assertTrue(choice.toString(), choice.containsAll(List.of("Add participants to the wait list", "On wait list", "Jamie Morgan")));
        ClubApp.clickDialogText("Jamie Morgan");
        // The chosen row's box shows its tick, a row not chosen none.
        View waitList = ClubApp.topDialog().getWindow().getDecorView();
        assertTrue(ClubApp.markShows(waitList, "Jamie Morgan", R.id.participantsIcon) && !ClubApp.markShows(waitList, "Riley Morgan", R.id.participantsIcon));
        ClubApp.clickDialogText("Done");
        assertTrue(waitForDialog("Confirm").toString(), dialogTexts().contains("Jamie Morgan"));
        ClubApp.clickDialogText("Confirm");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Success!"));

        JsonObject jamie = participant(participants(12, day), 102);
        assertTrue(jamie.toString(), jamie.get("waitlisted").getAsBoolean());
        assertTrue(jamie.toString(), !jamie.get("registered").getAsBoolean());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the marks as drawn
    public void memberCancelsARegistration() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        LocalDate day = meetingDay(sSeeded.plusDays(2), 1, 3, 5);
        pickDay(start, day);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Morning Flow Yoga"));

        openClass(start, "Morning Flow Yoga");
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("19 available spots", "1 attendee", "Modify Participants")));
        // The attendees: each row a picture beside its name.
        ClubApp.clickText(start, "1 attendee");
        waitForDialog("Alex M.");
        // Its ✕ shows above the rows, and Done below them.
        Dialog attendees = ClubApp.topDialog();
        assertTrue(attendees.findViewById(R.id.closeAttendees).isShown() && attendees.findViewById(R.id.closeAttendees).getHeight() > 0);
        assertTrue(attendees.findViewById(R.id.rvAttendees).getBottom() <= attendees.findViewById(R.id.buttonDoneAttendees).getTop());
        ClubApp.clickDialogText("Done");

        ClubApp.clickText(start, "Modify Participants");
        assertTrue(waitForDialog("Alex M.").toString(), dialogTexts().contains("Registered"));
        // The booked row's box shows its tick, a row not chosen none.
        View modify = ClubApp.topDialog().getWindow().getDecorView();
        assertTrue(ClubApp.markShows(modify, "Alex M.", R.id.participantsIcon) && !ClubApp.markShows(modify, "Jamie Morgan", R.id.participantsIcon));
        ClubApp.clickDialogText("Alex M.");
        assertTrue(waitForDialog("Cancel Registration").toString(), dialogTexts().contains("Cancel the registration for Alex Morgan?"));
        pressDialogButton(DialogAction.POSITIVE);
        ClubApp.waitFor(() -> ClubApp.findText(start, "20 available spots"));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("0 attendees", "Sign Up Participants")));

        JsonObject alex = participant(participants(11, day), 101);
        assertTrue(alex.toString(), !alex.get("registered").getAsBoolean());

        // Cancelling Jamie's place in tomorrow's class is late: the dialog tells its fee.
        start.onBackPressed();
        pickDay(start, sSeeded.plusDays(1));
        openClass(start, "Lunch HIIT");
        ClubApp.clickText(start, "Modify Participants");
        ClubApp.clickDialogText("Jamie M.");
        assertTrue(waitForDialog("Cancel Registration").toString(),
                dialogTexts().contains("A late cancellation fee of $5.00 will be charged to Jamie Morgan. Do you want to continue?"));
    }

    @Test
    public void participantsDialogOutlivesARotation() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        pickDay(start, sSeeded.plusDays(1));
        openClass(start, "Lunch HIIT");
        ClubApp.clickText(start, "Modify Participants");
        waitForDialog("Jamie M.");

        ClubApp.recreate(start);
        // The recreated dialog shows its heading again, and its back arrow still closes it.
        assertTrue(waitForDialog("Select participants").toString(), dialogTexts().containsAll(List.of("Add participants", "Done")));
        ClubApp.tap(ClubApp.topDialog().findViewById(R.id.iv_back));
        ClubApp.waitFor(() -> !dialogTexts().contains("Select participants"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn, for the line counts
    public void detailsFavouriteShareAndAddToCalendar() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        LocalDate today = LocalDate.now();
        ClubApp.tapMenu(start, "Schedule");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        openClass(start, "Lunch HIIT");
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("w/ Diego Alvarez + 1 other"));
        View details = start.getCurrentVisibleFragment().requireView();
        // Before a scroll the class's name stands below its picture, not over it in the toolbar with a line.
        assertTrue(!details.findViewById(R.id.tvClassHeading).isShown() && !details.findViewById(R.id.view_below_toolbar).isShown());

        // Lunch HIIT is one of the member's favourites: the star takes it out, and a second tap puts it back.
        ClubApp.tap(details.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> !favouriteClasses().contains(16));
        assertTrue(favouriteClasses().toString(), favouriteClasses().contains(11));
        ClubApp.tap(details.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> favouriteClasses().contains(16));

        ClubApp.tap(details.findViewById(R.id.iv_rightmost2));
        Intent chooser = shadowOf(start).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Harbor Point Downtown") && text.contains("/class/id/16/" + today));

        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // The class's date and time stand on one line; Add to calendar is the words, shown whole below them.
        assertEquals(1, ((android.widget.TextView) details.findViewById(R.id.tvClassDate)).getLineCount());
        android.widget.ImageView calendar = details.findViewById(R.id.imageViewCalendar);
        int word = calendar.getDrawable().getIntrinsicWidth();
        assertTrue(word > 4 * calendar.getDrawable().getIntrinsicHeight());
        assertEquals(word + calendar.getPaddingLeft() + calendar.getPaddingRight(), calendar.getWidth());
        ClubApp.tap(calendar);
        ClubApp.idle();
        List<String> ask = waitForDialog("Add to Calendar");
        assertTrue(ask.toString(), ask.contains("Lunch HIIT at Harbor Point Downtown"));
        pressDialogButton(DialogAction.POSITIVE);
        Intent insert = shadowOf(start).getNextStartedActivity();
        assertEquals("Lunch HIIT", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(today.atTime(12, 15).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // Scrolled past half the picture, the toolbar shows the class's name. (The phone's next frame tells the
        // page's scroll listeners; Robolectric draws no frame to a surface, so the test tells them.)
        View page = details.findViewById(R.id.sv);
        ClubApp.drag(page, page.getWidth() / 2f, page.getHeight() * 0.8f, page.getWidth() / 2f, page.getHeight() * 0.2f);
        java.lang.reflect.Method frame = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        frame.setAccessible(true);
        frame.invoke(page.getViewTreeObserver());
        assertTrue(details.findViewById(R.id.tvClassHeading).isShown());
    }

    /** The member's favourite classes, as the club server stand-in keeps them. */
    static List<Integer> favouriteClasses() {
        try {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement c : ClubApp.get(sServer, "api/users/101/favorite-classes").getAsJsonArray("data")) {
                ids.add(c.getAsJsonObject().get("class_id").getAsInt());
            }
            return ids;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the day in the week strip. */
    static void pickDay(StartActivity start, LocalDate day) {
        ClubApp.clickText(start, String.valueOf(day.getDayOfMonth()));
    }

    /** Taps the class's row in the list and waits for its details. */
    static void openClass(StartActivity start, String name) {
        ClubApp.clickText(start, name);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        ClubApp.idle();
    }

    /** The texts of the dialog on top, or an empty list. */
    static List<String> dialogTexts() {
        Dialog dialog = ClubApp.topDialog();
        return dialog != null ? ClubApp.visibleTexts(dialog.getWindow().getDecorView()) : List.of();
    }

    /** Waits for the dialog on top to show this text, and gives its texts. */
    static List<String> waitForDialog(String text) {
        return ClubApp.waitFor(() -> dialogTexts().contains(text) ? dialogTexts() : null);
    }

    /** Taps a button of the message dialog on top. */
    static void pressDialogButton(DialogAction which) {
        MaterialDialog dialog = ClubApp.waitFor(() -> ClubApp.topDialog() instanceof MaterialDialog ? (MaterialDialog) ClubApp.topDialog() : null);
        ClubApp.tap(dialog.getActionButton(which));
        ClubApp.idle();
    }

    /** The first day from this one on which a class of these week days (1 = Monday) meets. */
    static LocalDate meetingDay(LocalDate from, int... days) {
        LocalDate date = from;
        while (true) {
            for (int d : days) {
                if (date.getDayOfWeek().getValue() == d) {
                    return date;
                }
            }
            date = date.plusDays(1);
        }
    }

    /** The sign-up state of the member's family for a class on a day, as the club server stand-in answers it. */
    static JsonObject participants(int classId, LocalDate date) throws Exception {
        return ClubApp.get(sServer, "api/class-participants?class_id=" + classId + "&date=" + date).getAsJsonObject("data");
    }

    static JsonObject participant(JsonObject participants, int userId) {
        for (JsonElement p : participants.getAsJsonArray("participants")) {
            if (p.getAsJsonObject().get("userId").getAsInt() == userId) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("No participant " + userId + " in " + participants);
    }

}
