/*
 * Drives the childcare page under Robolectric against one club server that is shared by every test
 * in the class, logging in as different members and checking what the filters dialog, the drop-off
 * list, the sign-up confirmation and the booking result show. Each test starts the app with
 * ClubApp.launch, either directly or through openChildcare, and then works the UI. showTomorrow
 * leaves the first filters dialog and picks the next day in the week strip, clickIn taps rows by
 * their text, and dialogTexts reads whatever dialog is on top. The server and the seeding day are
 * static state, so startServer must run before any test. familyEvents reads the server's stored
 * events over HTTP to check what a sign-up actually saved.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import clubserver.ClubServer;

/** Childcare (drop-off list with its filters, room choice, sign up). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChildcareTest {
    /**
     * Not final, because startServer assigns it once for the whole class; every test and
     * familyEvents reach the same server through its baseUrl.
     */
    private static ClubServer sServer;
    /** The day the stand-in was seeded on: its bookings count from it, though a run may go on past midnight. */
    private static Calendar sSeeded;

    /**
     * The date is captured just before the server starts, so it is the same day the server's seed
     * bookings were laid out for, whatever the clock says later in the run.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        sSeeded = Calendar.getInstance();
        sServer = ClubApp.startServer();
    }

    /**
     * Runs once after the last test of the class, so the server outlives every individual test.
     */
    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * Takes the activity as a parameter, so after a recreate the list is looked up on the new
     * activity rather than on views that are gone.
     */
    private static View list(StartActivity start) {
        return start.findViewById(R.id.recyclerViewChildCare);
    }

    /** Taps the view showing this text inside root, or its nearest clickable parent. */
    private static void clickIn(View root, String text) {
        // The lambda yields null until the text is found, so the wait covers a row that is still
        // loading instead of failing on an empty list.
        View view = ClubApp.waitFor(() -> ClubApp.findText(root, text));
        // A label is often not clickable itself; climbing the parents reaches the row or button
        // that handles the click, and the climb stops at the window root, whose parent is not a
        // View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        ClubApp.tap(view);
        // Idles after the tap because callers read the screen straight away and expect the tap to
        // have been handled.
        ClubApp.idle();
    }

    /**
     * Returns an empty list when no dialog shows, which lets a test assert that every dialog has
     * closed.
     */
    private static List<String> dialogTexts() {
        // Idles first, so a dialog opened by the previous tap is already on top when it is read.
        ClubApp.idle();
        Dialog dialog = ClubApp.topDialog();
        return dialog == null ? List.of() : ClubApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    /**
     * Callers must have a dialog open, because topDialog is dereferenced without a null check.
     */
    private static View dialogView(int id) {
        return ClubApp.topDialog().getWindow().getDecorView().findViewById(id);
    }

    /** Opens the childcare page from Explore; the first visit opens its filters by itself. */
    private static StartActivity openChildcare() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Childcare");
        // The lambda yields null until a dialog with the Show Results button is up, so every
        // caller starts with the filters dialog open and its default choices loaded.
        ClubApp.waitFor(() -> ClubApp.topDialog() != null ? dialogView(R.id.buttonShowResult) : null);
        return start;
    }

    /** Shows the results of the filters dialog and picks tomorrow in the week strip. */
    private static void showTomorrow(StartActivity start) {
        // Show Results closes the filters dialog and brings up the list and the week strip that
        // the next step taps.
        ClubApp.tap(dialogView(R.id.buttonShowResult));
        ClubApp.idle();
        // Counts from the seeding day rather than from now; Calendar.add rolls the month, so being
        // seeded on the 30th of a 30-day month gives 1.
        Calendar tomorrow = (Calendar) sSeeded.clone();
        tomorrow.add(Calendar.DATE, 1);
        // The strip is matched only by the day-of-month number, for example "1" for the first of a
        // month, searched inside the strip alone so other numbers on the page are not hit.
        clickIn(start.findViewById(R.id.ChlidCaredatePickerTimeLine), String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * The cast requires the view with that id to be a TextView on the activity's current page.
     */
    private static String text(StartActivity start, int id) {
        return ((TextView) start.findViewById(id)).getText().toString();
    }

    @Test
    public void memberSignsAChildUpForChildcare() throws Exception {
        StartActivity start = openChildcare();
        List<String> filters = dialogTexts();
        // The first filters show the default location, the 60-minute default duration and both
        // children of the family as choices.
        assertTrue(filters.toString(), filters.containsAll(List.of("Harbor Point Downtown", "60 Min", "Riley Morgan", "Sam Morgan")));
        // The duration picker replaces the filters as the top dialog; its texts are exactly Apply
        // followed by the three durations in order.
        ClubApp.tap(dialogView(R.id.viewETScheduleChildDuration));
        assertEquals(List.of("Apply", "60 Min", "90 Min", "120 Min"), dialogTexts());
        ClubApp.clickDialogText("90 Min");
        ClubApp.clickDialogText("Apply");
        // After Apply the filters dialog is back on top and carries the chosen duration.
        assertTrue(dialogTexts().contains("90 Min"));
        // Tapping the second child takes it out of the choice, leaving one child for the search.
        ClubApp.clickDialogText("Sam Morgan");
        showTomorrow(start);

        // The quick chips above the list mirror the filters; the children chip shows the first
        // name of the one child left.
        assertEquals("90 Min", text(start, R.id.filterDuration));
        assertEquals("Riley", text(start, R.id.tvfilterChildCare));
        List<String> slots = ClubApp.visibleTexts(list(start));
        // Slot rows name the children a drop-off would book, so the two-name row must be absent
        // once only one child is chosen.
        assertTrue(slots.toString(), slots.contains("11:00AM") && slots.contains("Riley Morgan") && !slots.contains("Riley Morgan, Sam Morgan"));

        clickIn(list(start), "11:00AM");
        Calendar tomorrow = (Calendar) sSeeded.clone();
        tomorrow.add(Calendar.DATE, 1);
        // US-locale pattern for the start of the date line: weekday, month and zero-padded day
        // followed by a comma, so the English names match what the app shows.
        String day = new SimpleDateFormat("EEE, MMM dd,", Locale.US).format(tomorrow.getTime());
        // Joining with | lets the checks below require whole entries: "|90 Min|" cannot match
        // inside a longer text, while the date and the time range are matched as substrings.
        String confirm = String.join("|", dialogTexts());
        // The end time follows from the slot and the duration: 11:00 AM plus 90 minutes is 12:30
        // PM.
        for (String shown : List.of(day, "11:00 AM - 12:30 PM", "|90 Min|", "|Riley Morgan|", "|Tiny Tots Room|")) {
            assertTrue(confirm, confirm.contains(shown));
        }
        // Tapping the room that is shown opens the room picker, which lists the one child and both
        // rooms under Apply.
        ClubApp.clickDialogText("Tiny Tots Room");
        assertEquals(List.of("Apply", "Riley Morgan", "Tiny Tots Room", "Explorers Room"), dialogTexts());
        ClubApp.clickDialogText("Explorers Room");
        ClubApp.clickDialogText("Apply");
        assertTrue(dialogTexts().contains("Explorers Room"));
        // Drop Off sends the booking; on success the thank-you text that is awaited next appears.
        ClubApp.clickDialogText("Drop Off");

        ClubApp.waitFor(() -> ClubApp.findText(start, "Thank you for your registration."));
        // Stays null if no event matches, in which case the assertion on its item name throws.
        JsonObject booked = null;
        // Keeps the last event that is a childcare item for user id 103, on tomorrow's date
        // compared as yyyy-MM-dd text, whose duration text contains 90.
        for (JsonElement event : familyEvents()) {
            if (event.getAsJsonObject().get("itemName").getAsString().startsWith("Childcare")
                    && event.getAsJsonObject().get("userId").getAsInt() == 103
                    && event.getAsJsonObject().get("date").getAsString().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime()))
                    && event.getAsJsonObject().get("duration").getAsString().contains("90")) {
                booked = event.getAsJsonObject();
            }
        }
        // The stored item name carries the room picked in the confirmation, not the room that was
        // first offered.
        assertEquals("Childcare - Explorers Room", booked.get("itemName").getAsString());
        // The thank-you screen's View My Schedule leads to the family schedule page.
        ClubApp.clickText(start, "View My Schedule");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof FamilyScheduleFragment);
    }

    /** The family's events as the club server stand-in holds them, asked for with the member's own token. */
    private static JsonArray familyEvents() throws Exception {
        // Family 101 is fixed in the path; the request needs a test that has already logged in,
        // because the token comes from the app's saved login.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/families/101/events").openConnection();
        // Sends the bearer access token the app stored at login, so the server answers as it would
        // for the logged-in member.
        connection.setRequestProperty("Authorization", "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // The body must be a JSON object whose data array holds the events; try-with-resources
            // closes the stream either way.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** The club books a child once at a time: a drop-off that overlaps the child's booking is refused. */
    @Test
    public void aChildAlreadyBookedThenIsRefused() {
        StartActivity start = openChildcare();
        // Leaves only one child chosen before the list is shown.
        ClubApp.clickDialogText("Sam Morgan");
        showTomorrow(start);
        clickIn(list(start), "10:00AM");
        ClubApp.clickDialogText("Drop Off");

        // The refusal arrives as a toast, and waitFor keeps polling until that toast's text is
        // available.
        assertEquals("Riley is already booked at that time.", ClubApp.waitFor(ShadowToast::getTextOfLatestToast));
        // The confirmation stays open with its Drop Off button and no thank-you screen follows, so
        // the refused booking left the flow where it was.
        assertTrue(dialogTexts().contains("Drop Off"));
        assertNull(ClubApp.findText(start, "Thank you for your registration."));
    }

    /** A member with no children opens the Schedule tab without an error; childcare has no child to offer. */
    @Test
    public void aMemberWithNoChildrenOpensTheScheduleTab() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "taylor@club.example", "password3");
        ClubApp.tapMenu(start, "Schedule");
        // The childcare page beside the classes asks at once for the children Taylor may book.
        ClubApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ClubApp.screenTexts(start).contains("Choose Children"));
        // The wait above ends on whichever comes first, so an error while loading the children
        // would show up here as a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        ClubApp.clickText(start, "Childcare");
        // The button reading Show 0 Results marks a filters dialog that has loaded with no slot to
        // count; the texts are taken at that same moment.
        List<String> filters = ClubApp.waitFor(() -> dialogTexts().contains("Show 0 Results") ? dialogTexts() : null);
        // The Children heading shows but the other family's child is not offered.
        assertTrue(filters.toString(), filters.contains("Children") && !filters.contains("Riley Morgan"));
        assertNull(ShadowToast.getTextOfLatestToast());
        ClubApp.tap(dialogView(R.id.buttonShowResult));
        ClubApp.idle();
        // With no child to choose, the chip falls back to its prompt text.
        assertEquals("Choose Children", text(start, R.id.tvfilterChildCare));
        // No slot: the page says so, and its Filters control opens the filters again.
        List<String> page = ClubApp.visibleTexts((View) list(start).getParent());
        assertTrue(page.toString(), page.containsAll(List.of("No results found", "Try another day or change the search.")));
        // Each time the Filters control opens them, the drop-off times read the whole day.
        for (int opening = 0; opening < 2; opening++) {
            clickIn((View) start.findViewById(R.id.ChlidCaredatePickerTimeLine).getParent(), "Filters");
            ClubApp.waitFor(() -> dialogTexts().contains("Show 0 Results"));
            assertNull(ShadowToast.getTextOfLatestToast());
            // The full-day range runs from midnight to the last minute of the day.
            assertEquals("12:00 AM", ((TextView) dialogView(R.id.tv_startTime)).getText().toString());
            assertEquals("11:59 PM", ((TextView) dialogView(R.id.tv_endTime)).getText().toString());
            // Save as default is switched off, then on again the next time (its thumb shows which).
            ClubApp.clickDialogText("Save as default");
            // Closing with Show Results lets the next round open the filters again from the page.
            ClubApp.tap(dialogView(R.id.buttonShowResult));
            ClubApp.idle();
        }
    }

    /** The location of the filters and the quick duration and children chips each narrow what the list offers. */
    @Test
    public void filtersNarrowTheList() {
        StartActivity start = openChildcare();
        // The location picker lists Done and then both locations.
        ClubApp.tap(dialogView(R.id.viewETScheduleClassesLocation));
        assertEquals(List.of("Done", "Harbor Point Downtown", "Harbor Point Westside"), dialogTexts());
        ClubApp.clickDialogText("Harbor Point Westside");
        ClubApp.clickDialogText("Done");
        // The second location is chosen before leaving the filters.
        showTomorrow(start);
        List<String> slots = ClubApp.visibleTexts(list(start));
        // Rows now name only the chosen location, and with both children still chosen a two-child
        // row appears.
        assertTrue(slots.toString(), slots.contains("Harbor Point Westside") && !slots.contains("Harbor Point Downtown")
                && slots.contains("Riley Morgan, Sam Morgan"));

        // The duration chip above the list opens the same picker the filters use.
        ClubApp.tap(start.findViewById(R.id.llChildCareDuration));
        ClubApp.clickDialogText("120 Min");
        ClubApp.clickDialogText("Apply");
        assertEquals("120 Min", text(start, R.id.filterDuration));

        ClubApp.tap(start.findViewById(R.id.llfilterChildName));
        // The children chip's picker lists first names only.
        assertEquals(List.of("Apply", "Riley", "Sam"), dialogTexts());
        ClubApp.clickDialogText("Sam");
        ClubApp.clickDialogText("Apply");
        // Unticking one child leaves the chip showing the other child's first name.
        assertEquals("Riley", text(start, R.id.tvfilterChildCare));
        slots = ClubApp.visibleTexts(list(start));
        assertTrue(slots.toString(), slots.contains("Riley Morgan") && !slots.contains("Riley Morgan, Sam Morgan"));

        clickIn(list(start), "11:00AM");
        String confirm = String.join("|", dialogTexts());
        // 11:00 AM plus 120 minutes ends at 01:00 PM, zero-padded in the 12-hour format; the room
        // offered here belongs to the chosen location.
        for (String shown : List.of("11:00 AM - 01:00 PM", "|Harbor Point Westside|", "|120 Min|", "|Riley Morgan|", "|Kids Corner|")) {
            assertTrue(confirm, confirm.contains(shown));
        }
    }

    /** The filters and their location list still show after the phone turns, and a location picked there applies. */
    @Test
    public void theFiltersAndTheirLocationListSurviveARotation() {
        StartActivity start = openChildcare();
        ClubApp.tap(dialogView(R.id.viewETScheduleClassesLocation));
        // The activity is recreated while the location picker is open, and the picker must come
        // back with the same entries.
        ClubApp.recreate(start);
        assertEquals(List.of("Done", "Harbor Point Downtown", "Harbor Point Westside"), dialogTexts());
        ClubApp.clickDialogText("Harbor Point Westside");
        ClubApp.clickDialogText("Done");
        // After Done, the filters show the location picked after the recreate and keep the
        // defaults.
        List<String> filters = dialogTexts();
        assertTrue(filters.toString(), filters.containsAll(List.of("Harbor Point Westside", "60 Min", "Riley Morgan")));
    }

    /** The sign-up confirmation with its rooms, then the list's duration and children choices, still show after the phone turns. */
    @Test
    public void theListDialogsSurviveARotation() {
        StartActivity start = openChildcare();
        ClubApp.clickDialogText("Sam Morgan");
        showTomorrow(start);
        clickIn(list(start), "11:00AM");
        ClubApp.clickDialogText("Tiny Tots Room");
        // Later lookups use the returned activity, because the views of the old one are gone.
        StartActivity now = ClubApp.recreate(start);
        assertEquals(List.of("Apply", "Riley Morgan", "Tiny Tots Room", "Explorers Room"), dialogTexts());
        ClubApp.clickDialogText("Explorers Room");
        ClubApp.clickDialogText("Apply");
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(List.of("Explorers Room", "Drop Off")));
        // Closing the confirmation leaves the list free so its chips can be tapped.
        ClubApp.tap(dialogView(R.id.ivCancel));

        ClubApp.tap(now.findViewById(R.id.llChildCareDuration));
        // Each recreate happens with a picker open, and each picker must reappear with all its
        // entries.
        now = ClubApp.recreate(now);
        assertEquals(List.of("Apply", "60 Min", "90 Min", "120 Min"), dialogTexts());
        ClubApp.clickDialogText("Apply");
        ClubApp.tap(now.findViewById(R.id.llfilterChildName));
        ClubApp.recreate(now);
        assertEquals(List.of("Apply", "Riley", "Sam"), dialogTexts());
        ClubApp.clickDialogText("Apply");
        // After the last Apply no dialog is left on top.
        assertTrue(dialogTexts().isEmpty());
    }

    /** A default filter saved for a club other than the member's own still applies after a restart, and Filters opens with it. */
    @Test
    public void aDefaultFilterForAnotherClubAppliesAfterARestart() {
        StartActivity start = ClubApp.launch();
        // A third member, used here so the saved filter points at a club other than the member's
        // own.
        ClubApp.logIn(start, "jordan@club.example", "password4");
        ClubApp.tapMenu(start, "Schedule");
        ClubApp.clickText(start, "Childcare");
        ClubApp.waitFor(() -> ClubApp.topDialog() != null ? dialogView(R.id.buttonShowResult) : null);
        ClubApp.tap(dialogView(R.id.viewETScheduleClassesLocation));
        ClubApp.clickDialogText("Harbor Point Downtown");
        ClubApp.clickDialogText("Done");
        ClubApp.tap(dialogView(R.id.viewETScheduleChildDuration));
        ClubApp.clickDialogText("120 Min");
        ClubApp.clickDialogText("Apply");
        // The start thumb goes from midnight to 10 AM, step 20 of the day's 48 half hours.
        View slider = dialogView(R.id.timeInterval);
        // The usable track is the slider's width minus its side padding; thumb positions are
        // padding plus a fraction of this track.
        float track = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        float y = slider.getHeight() / 2f;
        // Aims 0.2 of a step past step 20 so the drag does not stop short; 20 half hours after
        // midnight is 10:00 AM.
        ClubApp.drag(slider, slider.getPaddingLeft(), y, slider.getPaddingLeft() + track * 20.2f / 48, y);
        assertEquals("10:00 AM", ((TextView) dialogView(R.id.tv_startTime)).getText().toString());
        // The save switch is checked when Show Results is tapped.
        assertTrue(((CompoundButton) dialogView(R.id.tbChildCareToggle)).isChecked());
        ClubApp.tap(dialogView(R.id.buttonShowResult));
        ClubApp.idle();
        assertEquals("120 Min", text(start, R.id.filterDuration));

        // The app is started again: its saved filter is Downtown's, the member's own club Westside.
        StartActivity again = ClubApp.launch();
        ClubApp.tapMenu(again, "Schedule");
        ClubApp.clickText(again, "Childcare");
        // No dialog is awaited, because the saved filter applies without the filters opening by
        // themselves, as the chip already showing 120 Min proves.
        ClubApp.idle();
        assertEquals("120 Min", text(again, R.id.filterDuration));
        clickIn((View) again.findViewById(R.id.ChlidCaredatePickerTimeLine).getParent(), "Filters");
        List<String> filters = ClubApp.waitFor(() -> dialogTexts().contains("Show 0 Results") ? dialogTexts() : null);
        // The reopened filters show the saved location, duration and start time, not the member's
        // own club.
        assertTrue(filters.toString(), filters.containsAll(List.of("Harbor Point Downtown", "120 Min", "10:00 AM")));
        assertTrue(((CompoundButton) dialogView(R.id.tbChildCareToggle)).isChecked());
        ClubApp.tap(dialogView(R.id.buttonShowResult));
        ClubApp.idle();
        assertEquals("120 Min", text(again, R.id.filterDuration));
    }
}
