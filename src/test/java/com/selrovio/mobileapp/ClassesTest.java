/*
 * Exercises the classes area under Robolectric against one club server held by the class: the day
 * list and its search, class info with its instructors, the participants and confirm screens,
 * checkout, and wait lists. No test logs in at launch, so tapping Sign Up opens the login dialog
 * that logInFromDialog fills in. search, openClass and next each move to a screen and wait until
 * it shows; participant reads a family member's sign-up state back from the server to check what a
 * confirm stored. Days come from ScheduleTest.meetingDay, which is given weekday numbers, so the
 * search lands on a day when the wanted classes meet. One test restarts the server on the same
 * port with edited data and starts it again on the seed data afterwards.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesInstructorsListFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.views.textinput.CaTextField;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** The classes day list, search, class info, instructors, participants and sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassesTest {
    /**
     * Not final, because the category test replaces it with a restarted server and participant
     * reads whichever server is current.
     */
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the marks as drawn
    public void memberFindsAClassAndSignsUpForFree() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        // Computed once and reused, so the participant lookups at the end query the same day the
        // sign-up was made for.
        LocalDate date = nextTuesdayOrThursday();
        search(start, date, null);
        List<String> day = ClubApp.screenTexts(start);
        // All four classes meet on this day, and the list's count reads 4 results.
        assertTrue(day.toString(), day.containsAll(List.of("Strength Fundamentals", "Aqua Fit", "Lunch HIIT", "Power Cycle", "4 results")));

        openClass(start, "Aqua Fit");
        List<String> info = ClubApp.screenTexts(start);
        assertTrue(info.toString(), info.containsAll(List.of("Aqua Fit", "Aquatics", "10:00 AM - 10:45 AM", "Harbor Point Downtown", "Tom Becker", "Sign Up")));

        // The instructor page opens from the class, and Back returns to the class; idling lets the
        // class page settle before Sign Up is looked up.
        ClubApp.clickScreenText(start, "Tom Becker");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof InstructorInfoFragment);
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Tom Becker", "Swim coach for all ages.")));
        start.onBackPressed();
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        ClubApp.idle();

        // A guest signing up logs in first; the sign-up then goes on by itself to the participants.
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Alex Morgan", "Jamie Morgan")));
        // One participant is chosen, so the confirm shows a single free price line.
        ClubApp.clickScreenText(start, "Jamie Morgan");
        List<String> confirm = next(start);
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Aqua Fit", "Jamie Morgan", " - $0.00")));
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.idle();
        // The button reading Modify Participants shows that the class now holds a booking of the
        // family.
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment
                && ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Modify Participants") != null);
        // Class id 14 and the user ids are the server's: only the chosen participant is
        // registered, and the one left out is not.
        assertTrue(participant(14, date, 102).get("registered").getAsBoolean());
        assertTrue(!participant(14, date, 101).get("registered").getAsBoolean());
        ClubApp.clickScreenText(start, "Modify Participants");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        // Jamie's booked row shows its ✕; Alex, once chosen, his tick; Riley, not chosen, none.
        ClubApp.clickScreenText(start, "Alex Morgan");
        View modify = start.getCurrentVisibleFragment().requireView();
        assertTrue(ClubApp.markShows(modify, "Jamie Morgan", R.id.imageViewCheckIcon) && ClubApp.markShows(modify, "Alex Morgan", R.id.imageViewCheckIcon)
                && !ClubApp.markShows(modify, "Riley Morgan", R.id.imageViewCheckIcon));
    }

    @Test
    public void aClassWithAFeeGoesToCheckoutWithItsPrice() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        search(start, nextTuesdayOrThursday(), null);
        openClass(start, "Strength Fundamentals");
        // The class info shows its $10.00 fee before any participant is chosen.
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("$10.00"));
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        ClubApp.clickScreenText(start, "Alex Morgan");
        ClubApp.clickScreenText(start, "Riley Morgan");
        List<String> confirm = next(start);
        // A package of the member's pays for Alex; Riley pays the member fee.
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Alex Morgan", " - $0.00 (package)", "Riley Morgan", " - $10.00")));
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof CheckoutFragment);
        ClubApp.idle();
        List<String> checkout = ClubApp.screenTexts(start);
        // Checkout counts both participants as items but totals only the one paid line, $10.00,
        // because the package line is $0.00.
        assertTrue(checkout.toString(), checkout.containsAll(List.of("Items: 2", "$10.00", "Card ending in 1111")));
        // Paid by the card, back on the class: its fee is still the member's own (the package pays it), not the two's $10.00.
        ClubApp.tapShown(start, R.id.buttonCheckoutPay);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        ClubApp.idle();
        List<String> info = ClubApp.screenTexts(start);
        assertTrue(info.toString(), info.containsAll(List.of("Fee", "$0.00", "Modify Participants")) && !info.contains("$10.00"));
    }

    @Test
    public void searchNarrowsTheDayListToACategoryAndAClassListsItsInstructors() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        // Searches the same day, narrowed to the Strength category.
        search(start, nextTuesdayOrThursday(), "Strength");
        List<String> day = ClubApp.screenTexts(start);
        // Two results remain, and the count of exactly one Lunch HIIT text checks that this class,
        // which has two instructors, appears once in the list.
        assertTrue(day.toString(), day.containsAll(List.of("Strength Fundamentals", "Lunch HIIT", "2 results")));
        assertTrue(day.toString(), !day.contains("Aqua Fit") && !day.contains("Power Cycle"));
        assertEquals(day.toString(), 1, day.stream().filter("Lunch HIIT"::equals).count());

        // A class with two instructors lists them both.
        openClass(start, "Lunch HIIT");
        // The instructor line of a class with more than one instructor shows the app's multiple
        // string, and tapping it opens the instructor list.
        ClubApp.clickScreenText(start, start.getString(R.string.multiple));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesInstructorsListFragment);
        // Waits until a second instructor's row has loaded, then keeps the screen texts taken at
        // that moment.
        List<String> instructors = ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Priya Natarajan") ? ClubApp.screenTexts(start) : null);
        assertTrue(instructors.toString(), instructors.contains("Diego Alvarez"));

        // An instructor opens over the list; Back comes back to the list, and the next Back to the class.
        ClubApp.clickScreenText(start, "Priya Natarajan");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof InstructorInfoFragment);
        ClubApp.idle();
        // Reads only visible texts, because the checks after Back require the bio to be gone from
        // view.
        assertTrue(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("Strength and conditioning specialist."));
        start.onBackPressed();
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesInstructorsListFragment);
        ClubApp.idle();
        List<String> list = ClubApp.visibleTexts(start);
        assertTrue(list.toString(), list.containsAll(List.of("Diego Alvarez", "Priya Natarajan")) && !list.contains("Strength and conditioning specialist."));

        // Its sign-up confirmation gives its midday time.
        start.onBackPressed();
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        ClubApp.idle();
        assertTrue(ClubApp.visibleTexts(start).toString(), !ClubApp.visibleTexts(start).contains("Strength and conditioning specialist."));
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        ClubApp.clickScreenText(start, "Alex Morgan");
        List<String> confirm = next(start);
        // The confirm screen writes the midday time in lower-case am and pm.
        assertTrue(confirm.toString(), confirm.contains("12:15pm - 12:45pm"));
        // tapTermsLink returns the words under the link, which are checked before the terms page
        // is awaited.
        assertEquals("Terms & Conditions", tapTermsLink(start));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TermsConditionsFragment);
    }

    @Test
    public void aCategorysClassPickerListsNoClassOfALongerCategoryIdWithItsDigits() throws Exception {
        // The club's server, at the same address, with Power Cycle in a category 12, Indoor Cycling; Yoga is category 1.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/clubserver/club-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject indoorCycling = new JsonObject();
        indoorCycling.addProperty("id", 12);
        indoorCycling.addProperty("name", "Indoor Cycling");
        // Category 12 starts with the digit of Yoga's id 1; the test checks that Yoga's class
        // picker does not take in a class of category 12.
        data.getAsJsonArray("categories").add(indoorCycling);
        for (JsonElement c : data.getAsJsonArray("classes")) {
            if (c.getAsJsonObject().get("name").getAsString().equals("Power Cycle")) {
                c.getAsJsonObject().addProperty("categoryId", 12);
            }
        }
        Path file = Files.createTempFile("club-data", ".json");
        // The temporary file is deleted when the JVM exits, after the restarted server no longer
        // needs it.
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Pulls the port out of a base URL that ends in :port/, so a URL ending in :8123/ gives
        // 8123.
        int port = Integer.parseInt(sServer.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        sServer.stop();
        // Starting on the same port keeps the base URL the app was set up with, so the app reaches
        // the edited data.
        sServer = ClubServer.start(port, file);
        // The finally block restores a seed-data server even if an assertion fails, because
        // sServer is shared with the other tests.
        try {
            StartActivity start = ClubApp.launch();
            ClubApp.tapMenu(start, "Classes");
            ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
            ClubApp.tapToolbarItem(start, R.id.menuSearchClasses);
            ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesSearchFragment);
            View screen = start.getCurrentVisibleFragment().requireView();
            ClubApp.tap(screen.findViewById(R.id.viewClickClassesCategory));
            ClubApp.clickDialogText("Yoga");
            // openPicker keeps tapping until the picker shows a Yoga class, so the list is read
            // only once it has loaded.
            List<String> classes = ClubApp.visibleTexts(openPicker(screen.findViewById(R.id.viewClickClasses), "Morning Flow Yoga").getWindow().getDecorView());
            assertTrue(classes.toString(), classes.contains("Sunset Yoga Deck") && !classes.contains("Power Cycle"));
        } finally {
            // The next tests have the seed data again.
            sServer.stop();
            // Started without a file, unlike the edited server above.
            sServer = ClubServer.start(port);
        }
    }

    /** Taps the confirm screen's terms link where its words stand in the text, and gives those words. */
    static String tapTermsLink(StartActivity start) {
        TextView terms = start.getCurrentVisibleFragment().requireView().findViewById(R.id.textViewBottomText);
        Spanned text = (Spanned) terms.getText();
        // Takes the first clickable span, so the text must hold at least one link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The middle offset of the span, for example 20 for a span from 10 to 30, so the tap falls
        // inside the link even when the link is wide.
        int middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        int line = terms.getLayout().getLineForOffset(middle);
        // Layout positions are relative to the text area, so the total padding is added to turn
        // them into view coordinates.
        float x = terms.getTotalPaddingLeft() + terms.getLayout().getPrimaryHorizontal(middle);
        // y is the vertical middle of the line that holds the middle offset, which is right even
        // when the link wraps onto a second line.
        float y = terms.getTotalPaddingTop() + (terms.getLayout().getLineTop(line) + terms.getLayout().getLineBottom(line)) / 2f;
        // A drag from a point to the same point taps at an exact spot inside the text, so the span
        // under that character receives the click.
        ClubApp.drag(terms, x, y, x, y);
        // Returns the linked words themselves, so the caller can check which link was hit.
        return text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
    }

    @Test
    public void theClassPickerStillOpensAfterTheCategoryPickerIsClosedWithBack() {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        ClubApp.tapToolbarItem(start, R.id.menuSearchClasses);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesSearchFragment);
        View screen = start.getCurrentVisibleFragment().requireView();
        // The class picker, which opens once the classes are in, starts with the field's "All" entry; Back closes
        // it, and the category picker too.
        String allClasses = ((TextView) screen.findViewById(R.id.editTextClasses)).getText().toString();
        openPicker(screen.findViewById(R.id.viewClickClasses), allClasses).onBackPressed();
        openPicker(screen.findViewById(R.id.viewClickClassesCategory), "All Categories").onBackPressed();
        // This third open is the actual check: the class picker still opens after both pickers
        // were closed with Back.
        openPicker(screen.findViewById(R.id.viewClickClasses), allClasses);
    }

    /** Taps the field, again while nothing opens, until a dialog shows the text; gives that dialog. */
    private static Dialog openPicker(View field, String text) {
        // The lambda yields the dialog only once it shows the text, so it is polled until then.
        return ClubApp.waitFor(() -> {
            // Taps only while no dialog is up, so repeated polls do not stack a second picker over
            // the first.
            if (ClubApp.topDialog() == null) {
                ClubApp.tap(field);
            }
            Dialog dialog = ClubApp.topDialog();
            return dialog != null && ClubApp.findText(dialog.getWindow().getDecorView(), text) != null ? dialog : null;
        });
    }

    @Test
    public void aMemberLoggingInFromTheSignUpGoesOnToTheConfirmScreen() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        // The day is searched from tomorrow on, using the weekday numbers passed to meetingDay.
        search(start, ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 6, 7), null);
        openClass(start, "Sunset Yoga Deck");
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("taylor@club.example", "password3");
        // No participants screen is awaited, because for this member the flow goes straight to
        // Confirm, which names the logged-in member.
        List<String> confirm = ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Confirm") != null
                ? ClubApp.screenTexts(start) : null);
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Sunset Yoga Deck", "Taylor Reed")));
    }

    @Test
    public void twoJoinAFullClassesWaitListWithOneRequest() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        // The stand-in fills the next weekday's Power Cycle and offers Alex its wait list.
        LocalDate day = ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 1, 2, 3, 4, 5);
        search(start, day, null);
        openClass(start, "Power Cycle");
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("member@club.example", "password1");
        // For this full class, Edit Wait List shows after login instead of the participants list
        // opening by itself.
        ClubApp.clickScreenText(start, "Edit Wait List");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        ClubApp.clickScreenText(start, "Jamie Morgan");
        ClubApp.clickScreenText(start, "Sam Morgan");
        List<String> confirm = next(start);
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Participants on the wait list", "Jamie Morgan", "Sam Morgan")));
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment && ClubApp.findText(start, "You joined the wait list") != null);
        ClubApp.idle();
        // One request: a second one would be refused as already signed up, in a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Both users chosen earlier are waitlisted after the single confirm.
        assertTrue(participant(12, day, 102).get("waitlisted").getAsBoolean());
        assertTrue(participant(12, day, 104).get("waitlisted").getAsBoolean());

        // With no one registered, Sam's row on Edit Wait List asks, then takes him alone off it; Jamie's row still
        // offers its ✕ and takes her off too; Jamie and Riley then join, and no wait-listed row is sent as a join.
        ClubApp.clickScreenText(start, "Edit Wait List");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        ClubApp.clickScreenText(start, "Sam Morgan");
        assertTrue(ScheduleTest.waitForDialog("Leave Wait List").toString(), ScheduleTest.dialogTexts().contains("Remove Sam Morgan from the wait list?"));
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        // Exactly one row labelled On wait list remains after the first removal.
        ClubApp.waitFor(() -> Collections.frequency(ClubApp.screenTexts(start), "On wait list") == 1);
        assertTrue(!participant(12, day, 104).get("waitlisted").getAsBoolean());
        assertTrue(participant(12, day, 102).get("waitlisted").getAsBoolean() && participant(12, day, 101).get("waitlisted").getAsBoolean());
        // The toolbar title on this screen reads Modify Participants even though the screen edits
        // the wait list.
        assertEquals("Modify Participants", start.getToolbarBinding().textViewTitle.getText().toString());
        assertTrue(ClubApp.markShows(start.getCurrentVisibleFragment().requireView(), "Jamie Morgan", R.id.imageViewCheckIcon));
        ClubApp.clickScreenText(start, "Jamie Morgan");
        assertTrue(ScheduleTest.waitForDialog("Leave Wait List").toString(), ScheduleTest.dialogTexts().contains("Remove Jamie Morgan from the wait list?"));
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        ClubApp.waitFor(() -> !ClubApp.screenTexts(start).contains("On wait list"));
        // After both removals user 102 is off the list, while user 101 stays waitlisted, since
        // neither removal touched it.
        assertTrue(!participant(12, day, 102).get("waitlisted").getAsBoolean() && participant(12, day, 101).get("waitlisted").getAsBoolean());
        ClubApp.clickScreenText(start, "Jamie Morgan");
        ClubApp.clickScreenText(start, "Riley Morgan");
        assertTrue(next(start).containsAll(List.of("Jamie Morgan", "Riley Morgan")));
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment && ClubApp.findText(start, "You joined the wait list") != null);
        ClubApp.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Re-adding both users is sent as a wait-list request with no toast, and both users are
        // waitlisted again.
        assertTrue(participant(12, day, 102).get("waitlisted").getAsBoolean() && participant(12, day, 103).get("waitlisted").getAsBoolean());

        // The same from the Schedule tab: Riley leaves, Sam joins again.
        ClubApp.tapMenu(start, "Schedule");
        ScheduleTest.pickDay(start, day);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Power Cycle"));
        ScheduleTest.openClass(start, "Power Cycle");
        ClubApp.clickText(start, "Edit Wait List");
        ScheduleTest.waitForDialog("Riley M.");
        ClubApp.clickDialogText("Riley M.");
        assertTrue(ScheduleTest.waitForDialog("Leave Wait List").toString(), ScheduleTest.dialogTexts().contains("Remove Riley Morgan from the wait list?"));
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        ScheduleTest.waitForDialog("Riley Morgan");
        assertTrue(!participant(12, day, 103).get("waitlisted").getAsBoolean());
        assertTrue(participant(12, day, 102).get("waitlisted").getAsBoolean() && participant(12, day, 101).get("waitlisted").getAsBoolean());
        ClubApp.clickDialogText("Sam Morgan");
        ClubApp.clickDialogText("Done");
        // Done opens a confirm dialog that names the participant being added.
        assertTrue(ScheduleTest.waitForDialog("Confirm").toString(), ScheduleTest.dialogTexts().contains("Sam Morgan"));
        ClubApp.clickDialogText("Confirm");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Success!"));
        assertTrue(participant(12, day, 104).get("waitlisted").getAsBoolean());
    }

    @Test
    public void aMemberAloneLeavesAWaitListFromTheClass() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        // Alex fills the three bikes of a Power Cycle that no one else has booked, then logs out.
        LocalDate day = ScheduleTest.meetingDay(ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 1, 2, 3, 4, 5).plusDays(1), 1, 2, 3, 4, 5);
        search(start, day, null);
        openClass(start, "Power Cycle");
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof EventParticipantsFragment);
        ClubApp.idle();
        // These three participants take every place in the class, which makes it full for the next
        // account.
        for (String name : List.of("Alex Morgan", "Jamie Morgan", "Riley Morgan")) {
            ClubApp.clickScreenText(start, name);
        }
        next(start);
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment
                && ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Modify Participants") != null);
        // Logging out means the next Sign Up opens the login dialog again.
        SettingsTest.logOut(start);

        // Taylor, alone on her account, joins its wait list and leaves it from the class.
        ClubApp.tapMenu(start, "Classes");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        search(start, day, null);
        openClass(start, "Power Cycle");
        ClubApp.clickScreenText(start, "Sign Up");
        logInFromDialog("taylor@club.example", "password3");
        // An account with one person goes straight to the confirm, and confirming on a full class
        // joins the wait list.
        ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Confirm") != null);
        ClubApp.clickScreenText(start, "Confirm");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment
                && ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Leave Wait List") != null);
        ClubApp.idle();
        assertTrue(participant(12, day, 201).get("waitlisted").getAsBoolean());
        ClubApp.clickScreenText(start, "Leave Wait List");
        assertTrue(ScheduleTest.waitForDialog("Leave Wait List").toString(), ScheduleTest.dialogTexts().contains("Remove Taylor Reed from the wait list?"));
        ScheduleTest.pressDialogButton(DialogAction.POSITIVE);
        // Join Wait List shows again once the member has left the list.
        ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Join Wait List") != null);
        assertTrue(!participant(12, day, 201).get("waitlisted").getAsBoolean());
    }

    /**
     * Searches the classes of a day, and of a category when one is given, from the day list's search: the date from
     * the date dialog, the category from its list, then Show Classes.
     */
    static void search(StartActivity start, LocalDate day, String category) {
        ClubApp.tapToolbarItem(start, R.id.menuSearchClasses);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesSearchFragment);
        ClubApp.idle();
        View screen = start.getCurrentVisibleFragment().requireView();
        ClubApp.tap(screen.findViewById(R.id.viewClickClassesDate));
        // pickDate answers the date dialog that the tap just opened.
        ClubApp.pickDate(day);
        if (category != null) {
            ClubApp.tap(screen.findViewById(R.id.viewClickClassesCategory));
            ClubApp.clickDialogText(category);
            // The chosen category must show on the search screen before the search is sent.
            assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains(category));
        }
        ClubApp.tap(screen.findViewById(R.id.buttonClassesSend));
        // Show Classes leads to the day list; idling lets its rows load before callers read them.
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassesListFragment);
        ClubApp.idle();
    }

    /**
     * A day to come on which Strength Fundamentals, Aqua Fit, Lunch HIIT and Power Cycle all meet, from the day after
     * tomorrow on (Jamie is signed up for tomorrow's Lunch HIIT).
     */
    static LocalDate nextTuesdayOrThursday() {
        // Counting starts at the day after tomorrow, and meetingDay is given weekday numbers 2 and
        // 4.
        return ScheduleTest.meetingDay(LocalDate.now().plusDays(2), 2, 4);
    }

    /** Next from the participants: the confirm screen's texts, once it shows. */
    private static List<String> next(StartActivity start) {
        // Next sits on the participants screen's toolbar.
        ClubApp.tapToolbarItem(start, R.id.menuNext);
        ClubApp.idle();
        // The lambda yields null until Confirm shows, and the texts returned are taken from that
        // same screen.
        return ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Confirm") != null
                ? ClubApp.screenTexts(start) : null);
    }

    /** Logs in from the login dialog that a guest's sign-up opens. */
    static void logInFromDialog(String login, String password) {
        // Waits for a dialog that holds the login button rather than for any dialog, so an
        // unrelated dialog on top does not satisfy the wait.
        Dialog dialog = ClubApp.waitFor(() -> ClubApp.topDialog() != null && ClubApp.topDialog().findViewById(R.id.buttonLogin) != null ? ClubApp.topDialog() : null);
        ((CaTextField) dialog.findViewById(R.id.textFieldLogin)).getEditText().setText(login);
        ((CaTextField) dialog.findViewById(R.id.textFieldPassword)).getEditText().setText(password);
        ClubApp.tap(dialog.findViewById(R.id.buttonLogin));
        // The step ends only once the login dialog has closed, so callers start from the screen
        // the login leads to.
        ClubApp.waitFor(() -> !dialog.isShowing());
        ClubApp.idle();
    }

    /** Taps the class's row in the day list and waits for its info. */
    static void openClass(StartActivity start, String name) {
        ClubApp.clickScreenText(start, name);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        ClubApp.idle();
    }

    /** The sign-up state of the member's family for a class on a day, as the club server stand-in answers it. */
    static JsonObject participant(int classId, LocalDate date, int userId) throws Exception {
        // Asks for the class's participants on that day, given as the ISO date text that LocalDate
        // prints.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/class-participants?class_id=" + classId
                + "&date=" + date).openConnection();
        // Uses the X-Access-Token header with the app's stored token, unlike familyEvents in the
        // childcare tests, so the app must already be logged in.
        connection.setRequestProperty("X-Access-Token", AppAdapter.prefs().getToken());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Walks data.participants and returns the first entry with the given userId.
            for (JsonElement p : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("participants")) {
                if (p.getAsJsonObject().get("userId").getAsInt() == userId) {
                    return p.getAsJsonObject();
                }
            }
        }
        // A missing participant fails the test with the user id named in the message.
        throw new AssertionError("No participant " + userId);
    }
}
