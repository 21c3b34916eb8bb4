/*
 * Runs Robolectric tests of court reservations: the search form's checks, filtering by location,
 * participant, duration, date and court, and booking a slot then searching again. Each test logs
 * in a member, opens Court Reservations from Explore and picks a service through openSearch, then
 * fills the form, picks a date with pickDate and runs search, which waits for the list's count
 * line. A ClubServer shared by the class answers the searches, so a booking changes what a later
 * search of the same day and court returns.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Reservations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReservationsTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** From the member's Explore tab to the reservations search with a service chosen. */
    private static StartActivity openSearch(String service) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Court Reservations");
        // The service chooser is a dialog; the service's text must be listed in it.
        ClubApp.tap(start.findViewById(R.id.viewClickCategory));
        ClubApp.clickDialogText(service);
        return start;
    }

    private static void pickDate(StartActivity start, int daysFromToday) {
        ClubApp.tap(start.findViewById(R.id.viewClickDate));
        // Days count from the test's own clock, so 1 is tomorrow.
        ClubApp.pickDate(LocalDate.now().plusDays(daysFromToday));
    }

    private static void search(StartActivity start) {
        ClubApp.tap(start.findViewById(R.id.buttonSearch));
        // The list is ready once some text ends in " results", which includes a count of 0
        // results.
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).stream().anyMatch(text -> text.endsWith(" results")));
        ClubApp.idle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the marks as drawn
    public void memberReservesASpecificCourtWithAParticipant() {
        StartActivity start = openSearch("Tennis");
        // Both tennis locations come chosen; the member keeps Downtown only.
        ClubApp.tap(start.findViewById(R.id.viewClickLocation));
        // Tapping Westside's mark unticks it, leaving Downtown alone.
        ClubApp.clickInRow(start, "Harbor Point Westside", R.id.locationsIcon);
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        assertTrue(ClubApp.screenTexts(start).contains("Harbor Point Downtown"));

        ClubApp.tap(start.findViewById(R.id.viewClickParticipant));
        ClubApp.clickText(start, "Taylor Reed");
        ClubApp.tapToolbarItem(start, R.id.menuDone);
        ClubApp.clickText(start, "1.5 hours");
        pickDate(start, 1);

        ClubApp.tap(start.findViewById(R.id.viewClickAdvancedOptions));
        ClubApp.idle();
        // The advanced options page has its own viewClickCategory, so it is looked up in that
        // fragment's view, not by the activity's first match.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.viewClickCategory));
        ClubApp.idle();
        // The member ticks one court by its row.
        ClubApp.clickInRow(start, "Indoor Court 2", R.id.relativeLayoutContainer);
        View courts = start.getWindow().getDecorView();
        // markShows checks each row's drawn check icon; only Indoor Court 2 may show it.
        assertTrue(ClubApp.markShows(courts, "Indoor Court 2", R.id.imageViewCheckIcon) && !ClubApp.markShows(courts, "Indoor Court 1", R.id.imageViewCheckIcon));
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Indoor Court 2"));
        // The first Okay closed the court list; this one leaves the advanced options for the
        // filled form.
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        List<String> filled = ClubApp.screenTexts(start);
        // Alex Morgan is the logged-in member, listed along with the added partner.
        assertTrue(filled.toString(), filled.containsAll(List.of("Tennis", "Alex Morgan", "Taylor Reed")));

        search(start);
        // One court, 7:00 AM to 9:00 PM, 90 minutes from each half hour: 26 starts.
        List<String> results = ClubApp.screenTexts(start);
        // Starts run from 7:00 AM to 7:30 PM, the last that ends by 9:00 PM: 12.5 hours at two
        // starts an hour plus the first gives 26.
        assertTrue(results.toString(), results.contains("26 results"));
        assertEquals(1, Collections.frequency(results, "8:00 AM - 9:30 AM"));

        ClubApp.clickText(start, "8:00 AM - 9:30 AM");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ReservationDetailsFragment);
        ClubApp.idle();
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("Taylor Reed", "$18.00", "$36.00", "Reserve")));
        // Each label over its value: the court's type and the slot's service location.
        assertEquals("Indoor hard court", details.get(details.indexOf("Surface") + 1));
        assertEquals("Downtown Tennis Center", details.get(details.indexOf("Service location") + 1));
        ClubApp.clickText(start, "Reserve");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Reserved"));
        ClubApp.idle();

        // Searching again: the booked court no longer offers the starts that overlap 8:00 - 9:30.
        start.onBackPressed();
        ClubApp.idle();
        // menuSearch reopens the filled form, so search() runs again with the same court, date and
        // players.
        ClubApp.tapToolbarItem(start, R.id.menuSearch);
        search(start);
        results = ClubApp.screenTexts(start);
        // The 8:00 - 9:30 booking overlaps the starts 7:00, 7:30, 8:00, 8:30 and 9:00, so 26 - 5 =
        // 21 remain.
        assertTrue(results.toString(), results.contains("21 results"));
        assertEquals(0, Collections.frequency(results, "8:00 AM - 9:30 AM"));
    }

    @Test
    public void searchAsksForTheServicesPlayersAndADuration() {
        StartActivity start = openSearch("Tennis");
        // Tennis takes two to four players: the member alone is too few.
        ClubApp.tap(start.findViewById(R.id.buttonSearch));
        ClubApp.idle();
        com.google.android.material.textfield.TextInputLayout participants =
                start.getCurrentVisibleFragment().getView().findViewById(R.id.textInputParticipant);
        // The error sits on the participant field and the screen stays on the search.
        assertEquals("Please add participants", String.valueOf(participants.getError()));
        assertTrue(start.getCurrentVisibleFragment() instanceof ReservationsSearchFragment);

        // With a partner but the chosen duration tapped off, the duration is asked for.
        ClubApp.tap(start.findViewById(R.id.viewClickParticipant));
        ClubApp.clickText(start, "Taylor Reed");
        ClubApp.tapToolbarItem(start, R.id.menuDone);
        ClubApp.clickText(start, "1 hour");
        ClubApp.tap(start.findViewById(R.id.buttonSearch));
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).contains("Please choose a duration for the Court Reservations"));
        // Adding Taylor Reed clears the participant error; only the duration message remains.
        assertEquals(null, participants.getError());
        assertTrue(start.getCurrentVisibleFragment() instanceof ReservationsSearchFragment);
    }

    @Test
    public void aDayWithEveryCourtTakenFindsNothingAndAFreeDayListsEachTimeOnce() {
        StartActivity start = openSearch("Tennis");
        // Westside only, on a day its two courts are taken from opening to closing.
        ClubApp.tap(start.findViewById(R.id.viewClickLocation));
        // Unticking Downtown leaves only Westside.
        ClubApp.clickInRow(start, "Harbor Point Downtown", R.id.locationsIcon);
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.tap(start.findViewById(R.id.viewClickParticipant));
        ClubApp.clickText(start, "Taylor Reed");
        ClubApp.tapToolbarItem(start, R.id.menuDone);
        // Three days ahead is the day both Westside courts are taken all day.
        pickDate(start, 3);
        search(start);
        List<String> results = ClubApp.screenTexts(start);
        assertTrue(results.toString(), results.containsAll(List.of("0 results", "Harbor Point Westside")));
        // The app keeps the court wait list switched off: nothing offers to join one.
        assertEquals(null, ClubApp.findText(start.getCurrentVisibleFragment().getView(), "Join Wait List"));

        // The next day both courts are free: the list shows each time once, not once per court.
        ClubApp.tapToolbarItem(start, R.id.menuSearch);
        // Tomorrow both courts are free, so a list made per court would show this start twice.
        pickDate(start, 1);
        search(start);
        assertEquals(1, Collections.frequency(ClubApp.screenTexts(start), "7:00 AM - 8:00 AM"));
    }
}
