/*
 * Drives the app's settings screens in Robolectric against a club server started once for the
 * class, and checks both what the screens show and what the server recorded. Each test opens its
 * screen through SettingsTest helpers, fills the form, taps Submit, waits for the success fragment
 * and returns to Settings. The received helper then reads back the JSON the server logged, grouped
 * by kind. The view and text helpers look up ids only inside the fragment currently visible in
 * StartActivity, so each call must come after the wait for the right screen.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.contactus.ContactUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.contactus.SuccessScreenContactUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import clubserver.ClubServer;

/** Contact us and app feedback, from the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactUsTest {
    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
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

    /** What the club server stand-in has received of this kind. */
    private static JsonArray received(String kind) {
        // Fetches the server's whole record of received requests as one JSON object with each kind
        // under its own key; try-with-resources closes the reader even when parsing fails.
        try (InputStreamReader in = new InputStreamReader(new URL(sServer.baseUrl() + "stand-in/received").openStream(),
                StandardCharsets.UTF_8)) {
            JsonObject all = JsonParser.parseReader(in).getAsJsonObject();
            // A kind with nothing logged gives an empty array rather than null, so callers can
            // check size() == 0 directly.
            return all.has(kind) ? all.getAsJsonArray(kind) : new JsonArray();
        } catch (java.io.IOException e) {
            // Wraps the checked IOException in an AssertionError so the helper needs no throws
            // clause and an unreachable server fails the test.
            throw new AssertionError(e);
        }
    }

    private static <V extends View> V view(StartActivity start, int id) {
        // Searches only the view tree of the currently visible fragment; requireView throws if
        // that fragment has no view yet, and the cast to V is unchecked, so a wrong view type
        // fails at the caller.
        return start.getCurrentVisibleFragment().requireView().findViewById(id);
    }

    private static String text(StartActivity start, int id) {
        // Also reads EditText fields, since EditText extends TextView; this is how the prefilled
        // email and phone are checked.
        return ((TextView) view(start, id)).getText().toString();
    }

    /** From the member's settings to the Contact Us form, with the member's details filled in. */
    private static StartActivity openContactUs() {
        StartActivity start = SettingsTest.openSettings("member@club.example", "password1");
        SettingsTest.tapRow(start, "Contact Us", ContactUsFragment.class);
        // The form is checked only once the location label is non-empty, which marks the member's
        // details as loaded.
        ClubApp.waitFor(() -> !text(start, R.id.tvLocation).isEmpty());
        return start;
    }

    private static void chooseSubject(StartActivity start, String subject) {
        // Opens the subject picker, then picks the subject by its visible text in the dialog.
        ClubApp.tap(view(start, R.id.viewSubjectSelectArea));
        ClubApp.clickDialogText(subject);
    }

    @Test
    public void memberSendsAMessageToTheClub() {
        StartActivity start = openContactUs();
        assertEquals("Harbor Point Downtown", text(start, R.id.tvLocation));
        assertEquals("Alex Morgan", text(start, R.id.tvMember));
        assertEquals("member@club.example", text(start, R.id.etEmail));
        assertEquals("(603) 555-0171", text(start, R.id.etPhone));
        // With no subject and no message yet, Submit starts disabled.
        assertFalse(view(start, R.id.buttonSubmit).isEnabled());

        chooseSubject(start, "Billing");
        ((EditText) view(start, R.id.etMessage)).setText("Please send me last month's statement again.");
        assertTrue(view(start, R.id.buttonSubmit).isEnabled());
        ClubApp.tap(view(start, R.id.buttonSubmit));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenContactUsFragment);
        // Lets pending UI work settle after the fragment switch so its texts are laid out before
        // they are read.
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).contains("Your message was sent. The club will get back to you soon."));
        assertTrue(ClubApp.screenTexts(start).contains("Harbor Point Downtown"));
        // The first logged contact request is taken as this test's; the phone shown as "(603)
        // 555-0171" is expected back as digits only, "6035550171".
        JsonObject request = received("contact requests").get(0).getAsJsonObject();
        assertEquals(1, request.get("locationId").getAsInt());
        assertEquals(2, request.get("subjectId").getAsInt());
        assertEquals("Alex Morgan", request.get("name").getAsString());
        assertEquals("6035550171", request.get("phone").getAsString());
        assertEquals("Please send me last month's statement again.", request.get("message").getAsString());

        ClubApp.clickText(start, "Back to Settings");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SettingsFragment);
    }

    @Test
    public void aMessageWithAnInvalidEmailOrPhoneIsNotSent() {
        StartActivity start = openContactUs();
        chooseSubject(start, "Other");
        // A message needs five characters before it can be sent.
        ((EditText) view(start, R.id.etMessage)).setText("Hi");
        // "Hi" has only two characters, so Submit stays disabled even with a subject chosen.
        assertFalse(view(start, R.id.buttonSubmit).isEnabled());
        ((EditText) view(start, R.id.etMessage)).setText("Hello there");

        ((EditText) view(start, R.id.etEmail)).setText("member-at-club");
        // With an email that has no "@", Submit shows only the email's validation message, and the
        // phone's stays hidden.
        ClubApp.tap(view(start, R.id.buttonSubmit));
        ClubApp.idle();
        assertTrue(view(start, R.id.tvEmailValidationMessage).isShown());
        assertFalse(view(start, R.id.tvPhoneValidationMessage).isShown());

        ((EditText) view(start, R.id.etEmail)).setText("member@club.example");
        ((EditText) view(start, R.id.etPhone)).setText("(603) 555");
        // Each field is validated on its own: with the email fixed and a six-digit phone, only the
        // phone message shows.
        ClubApp.tap(view(start, R.id.buttonSubmit));
        ClubApp.idle();
        assertFalse(view(start, R.id.tvEmailValidationMessage).isShown());
        assertTrue(view(start, R.id.tvPhoneValidationMessage).isShown());

        // Neither failed attempt left the form, and no contact request reached the server.
        assertTrue(start.getCurrentVisibleFragment() instanceof ContactUsFragment);
        assertEquals(0, received("contact requests").size());
    }

    @Test
    public void memberSuggestsAFeature() {
        StartActivity start = SettingsTest.openSettings("jordan@club.example", "password4");
        SettingsTest.tapRow(start, "Help Us Improve", AppFeedbackFragment.class);
        ClubApp.clickText(start, "Suggest a Feature");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof AppFeedbackDetailsFragment);
        assertEquals("Suggest a Feature", start.getToolbarBinding().textViewTitle.getText().toString());
        assertFalse(view(start, R.id.buttonSubmit).isEnabled());
        // The disabled Submit looks disabled (not the blue of the enabled one), and a tap on it sends nothing.
        View submit = view(start, R.id.buttonSubmit);
        // Keeps the tint for the button's current drawable state (0 when none matches) to compare
        // against once Submit is enabled.
        int disabled = submit.getBackgroundTintList().getColorForState(submit.getDrawableState(), 0);
        ClubApp.tap(submit);
        assertTrue(start.getCurrentVisibleFragment() instanceof AppFeedbackDetailsFragment);

        ((EditText) view(start, R.id.etMessage)).setText("A dark theme for evening workouts, please.");
        assertNotEquals(disabled, submit.getBackgroundTintList().getColorForState(submit.getDrawableState(), 0));
        // The counter shows the message length over the limit: the 42-character sentence gives
        // "42/500".
        assertEquals("42/500", text(start, R.id.tvMessageCharCounter));
        ClubApp.tap(view(start, R.id.buttonSubmit));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).contains("Your feedback was sent. Thank you for helping us improve the app."));
        JsonObject feedback = received("feedback").get(0).getAsJsonObject();
        // Feedback fields come back in snake_case, unlike the camelCase contact request, and carry
        // the logged-in member's email rather than a typed one.
        assertEquals("Suggest a Feature", feedback.get("feedback_type").getAsString());
        assertEquals("A dark theme for evening workouts, please.", feedback.get("feedback_description").getAsString());
        assertEquals("jordan@club.example", feedback.get("user_email").getAsString());

        ClubApp.clickText(start, "Back to Settings");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SettingsFragment);
    }
}
