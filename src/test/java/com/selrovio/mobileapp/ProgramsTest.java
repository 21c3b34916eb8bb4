/*
 * Drives the app's Programs screens under Robolectric on a 360 by 640 dp screen, against a
 * ClubServer that the class starts once before its tests and stops after them. Each test launches
 * StartActivity through ClubApp, walks search, list, details and sign-up by tapping texts and view
 * ids, and checks what the screens show. The static sServer is shared by all four tests and by
 * registered(), which asks the server which family members a program has registered, so a payment
 * made in the app can be checked from the server's side.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.utils.ShareLinkUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Programs (search, list, details, class list, instructors, sign up as far as the checkout). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramsTest {
    /**
     * Shared by every test in the class and read by registered(); it is only valid between
     * startServer and stopServer.
     */
    private static ClubServer sServer;

    /**
     * JUnit runs this once before the first test and stopServer once after the last, so all tests
     * talk to one server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Opens the program search from Explore, as a logged-in member. */
    private static StartActivity openSearch() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Programs");
        // Returns only once the search fragment is the visible one, so callers can look up its
        // field ids straight away.
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ProgramsSearchFragment);
        return start;
    }

    /**
     * Taps a chooser field by id, then clicks the item's text in the dialog that opens; the item
     * must be listed in that dialog.
     */
    private static void pick(StartActivity start, int fieldId, String item) {
        ClubApp.tap(start.findViewById(fieldId));
        ClubApp.clickDialogText(item);
    }

    private static void back(StartActivity start) {
        // Idling after the back press lets the pop finish, so the next screen read sees the page
        // underneath.
        start.onBackPressed();
        ClubApp.idle();
    }

    @Test
    public void memberSignsUpForAProgram() {
        StartActivity start = openSearch();
        // A category is required; without it SHOW PROGRAMS stays on the search screen, as the next
        // test checks.
        pick(start, R.id.viewClickProgramsCategory, "Aquatics");
        ClubApp.clickText(start, "SHOW PROGRAMS");
        List<String> list = ClubApp.screenTexts(start);
        assertTrue(list.toString(), list.containsAll(List.of("Junior Swim Team - Winter", "Registered", "Adult Learn to Swim", "Sign up",
                "2 results")));
        // The schedule line's leading part varies, so only its ending, the week day and time
        // range, is matched.
        assertTrue(list.toString(), list.stream().anyMatch(line -> line.endsWith(" | Mon | 7:00 PM - 7:45 PM")));

        ClubApp.clickText(start, "Adult Learn to Swim");
        List<String> details = ClubApp.screenTexts(start);
        // a member sees the member fee; the non-member fee's row is for guests
        assertTrue(details.toString(), details.containsAll(List.of("Adult Learn to Swim", "Teaching Pool", "18 - 99 years", "$80.00",
                "Instructor", "Tom Becker", "Meetings", "4", "Sign Up Participants")) && !details.contains("$120.00"));

        // Add to calendar opens the calendar's new event at the first meeting, its start and end, at its club.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        ClubApp.tap(start.findViewById(R.id.imageViewCalendar));
        ScheduleTest.waitForDialog("Add to Calendar");
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        // The positive button hands the event to a calendar app as a started activity, which
        // Robolectric records instead of running.
        Intent insert = shadowOf(start).getNextStartedActivity();
        // The first Monday on or after ten days from today, at 7:00 PM local time; e.g. if today
        // plus ten is a Wednesday, this is the Monday five days after it.
        long begin = ScheduleTest.meetingDay(LocalDate.now().plusDays(10), 1).atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(begin, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The meeting lasts 45 minutes, 45 * 60 * 1000 = 2,700,000 ms after the start, which
        // matches the 7:00 PM - 7:45 PM in the list.
        assertEquals(begin + 45 * 60 * 1000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Harbor Point Downtown, 120 Harbor Street", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        ClubApp.tap(start.findViewById(R.id.relativeLayoutMeetings));
        ClubApp.idle();
        List<String> classes = ClubApp.screenTexts(start);
        // Each of the four meetings shows its 7:00 PM start once, matching the Meetings count of 4
        // on the details.
        assertEquals(classes.toString(), 4, Collections.frequency(classes, "7:00 PM"));
        back(start);

        ClubApp.tap(start.findViewById(R.id.relativeLayoutInstructor));
        ClubApp.idle();
        List<String> instructor = ClubApp.screenTexts(start);
        assertTrue(instructor.toString(), instructor.containsAll(List.of("Tom Becker", "Swim coach for all ages.", "15 years")));
        back(start);

        // Only the family's adults are in the program's age range.
        ClubApp.clickText(start, "Sign Up Participants");
        // The whole list is compared, so any extra name, such as a child outside 18 - 99 years,
        // fails the test.
        assertEquals(List.of("Alex Morgan", "Jamie Morgan"), ClubApp.screenTexts(start));
        ClubApp.clickText(start, "Alex Morgan");
        ClubApp.clickText(start, "Next");
        List<String> confirm = ClubApp.screenTexts(start);
        // The price may be split over several text views, so the texts are joined before looking
        // for $80.00.
        assertTrue(confirm.toString(), confirm.contains("Alex Morgan") && String.join("", confirm).contains("$80.00"));
        // The terms link must open the terms page; back then returns to this confirm step.
        assertEquals("Terms & Conditions", ClassesTest.tapTermsLink(start));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TermsConditionsFragment);
        back(start);

        ClubApp.clickText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof CheckoutFragment);
        List<String> checkout = ClubApp.screenTexts(start);
        // The checkout carries the member fee and not the $120.00 non-member fee.
        assertTrue(checkout.toString(), checkout.containsAll(List.of("Items: 1", "Alex Morgan", "$80.00")) && !checkout.contains("$120.00"));
    }

    /** A search needs a category; the age narrows the list to the programs whose age range holds it. */
    @Test
    public void searchNeedsACategoryAndKeepsToTheAge() {
        StartActivity start = openSearch();
        ClubApp.clickText(start, "SHOW PROGRAMS");
        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramsSearchFragment);
        // Without a category the tap keeps the search screen and puts this error on the category
        // input.
        assertEquals("Please choose a Programs category",
                String.valueOf(((TextInputLayout) start.findViewById(R.id.textInputProgramsCategoryLayout)).getError()));

        pick(start, R.id.viewClickProgramsCategory, "Aquatics");
        pick(start, R.id.viewClickProgramsAge, "8");
        // Backing out of the category's list, without a choice, leaves the program's list free to open.
        ClubApp.tap(start.findViewById(R.id.viewClickProgramsCategory));
        // The category dialog is dismissed by back with no choice made; the program chooser must
        // still open afterwards.
        ClubApp.waitFor(ClubApp::topDialog).onBackPressed();
        ClubApp.idle();
        pick(start, R.id.viewClickProgramsProgram, "Junior Swim Team");
        ClubApp.clickText(start, "SHOW PROGRAMS");
        List<String> list = ClubApp.screenTexts(start);
        // At age 8 one Aquatics program remains; Adult Learn to Swim, 18 - 99 years, is left out.
        assertTrue(list.toString(), list.contains("Junior Swim Team - Winter") && list.contains("1 results"));
        assertTrue(list.toString(), !list.contains("Adult Learn to Swim"));
    }

    /** A guest opens a program from the search's list; its Sign Up asks to log in. */
    @Test
    public void guestOpensAProgramFromTheList() {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Programs");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ProgramsSearchFragment);
        ClubApp.tap(start.findViewById(R.id.viewClickProgramsLocation));
        // Tapping the row's round mark toggles that location; menuOkay then closes the picker.
        ClubApp.clickInRow(start, "Harbor Point Westside", R.id.locationsIcon);
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ProgramsSearchFragment);
        pick(start, R.id.viewClickProgramsCategory, "Youth");
        ClubApp.clickText(start, "SHOW PROGRAMS");
        ClubApp.clickText(start, "Kids Yoga & Movement");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        ClubApp.clickText(start, "Sign Up");
        // For a guest, Sign Up shows a dialog with a Log In text instead of the participants; the
        // lambda gives null until such a dialog is on top.
        assertNotNull(ClubApp.waitFor(() -> ClubApp.topDialog() == null ? null : ClubApp.findText(ClubApp.topDialog().getWindow().getDecorView(), "Log In")));
    }

    /** From a program's link, a guest's Sign Up logs in; the family's one child in the age range is signed up and paid for. */
    @Test
    public void guestSignsUpTheChildAfterLoggingInFromTheLink() {
        // Opens the app with a view intent on program 33's share link, as a tapped link would.
        StartActivity start = ClubApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareLinkUtil.createProgramShareLink(33))));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Kids Yoga & Movement"));
        ClubApp.clickText(start, "Sign Up");
        ClassesTest.logInFromDialog("jamie@club.example", "password2");
        // Waits until the visible fragment shows Confirm, then takes the screen's texts; the
        // lambda's null keeps the wait going.
        List<String> confirm = ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Confirm") != null
                ? ClubApp.screenTexts(start) : null);
        // Jamie Morgan, the adult who logged in, is outside the program's age range, so only Riley
        // Morgan is offered.
        assertTrue(confirm.toString(), confirm.contains("Riley Morgan") && !confirm.contains("Jamie Morgan"));
        ClubApp.clickText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof CheckoutFragment);
        ClubApp.idle();
        ClubApp.tapShown(start, R.id.buttonCheckoutPay);
        // The payment reaches the server after the tap, so the check is waited on; program 33 must
        // list exactly user 103 as registered.
        ClubApp.waitFor(() -> registered(33).equals(List.of(103)));
    }

    /** The ids of the family members the club server stand-in has registered for the program. */
    private static List<Integer> registered(int programId) {
        // Collects the userId of each participant whose registered flag is true in
        // data.participants; an empty list means no one is registered.
        List<Integer> ids = new ArrayList<>();
        try {
            for (JsonElement p : ClubApp.get(sServer, "api/program-participants?program_id=" + programId).getAsJsonObject("data").getAsJsonArray("participants")) {
                if (p.getAsJsonObject().get("registered").getAsBoolean()) {
                    ids.add(p.getAsJsonObject().get("userId").getAsInt());
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked so callers, such as the lambda at the end of the link test, need
            // no handler; a failed request fails the test.
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
