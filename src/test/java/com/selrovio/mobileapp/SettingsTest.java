/*
 * Drives the member's settings screen against a ClubServer shared by the class. It covers password
 * change, the notification switch, terms and privacy links, the account-deletion request, and the
 * club terms reached from a class sign-up. Package-visible static helpers log in, open Profile and
 * the toolbar gear, and wait for SettingsFragment, so other tests can reuse them. What the app
 * sent is read back from the server as JSON through received, letting a test count and inspect
 * requests. The two password tests each use their own account, since one of them changes its
 * password on the server.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.ChangePasswordFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import clubserver.ClubServer;

/** Settings, from the gear on the member's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * Shared by every test; received reads from its baseUrl.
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

    /** Logs in, taps Profile and the gear; returns on the settings screen. */
    static StartActivity openSettings(String login, String password) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, login, password);
        goToSettings(start);
        return start;
    }

    static void goToSettings(StartActivity start) {
        ClubApp.tapMenu(start, "Profile");
        ClubApp.tap(start.getToolbarBinding().ivRightmost1);
        // The fragment type alone is not enough; the Contact Us text confirms the rows were drawn.
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SettingsFragment
                && ClubApp.screenTexts(start).contains("Contact Us"));
    }

    /** Logs out from the settings; returns once the guest menu shows. */
    static void logOut(StartActivity start) {
        goToSettings(start);
        ClubApp.clickText(start, "Log Out");
        // Profile in the menu marks a logged-in member, so its absence marks the guest menu.
        ClubApp.waitFor(() -> !ClubApp.menuTitles(start).contains("Profile"));
    }

    /** Taps a settings row until the screen it opens is on top (the rows ignore a tap right after they appear). */
    static void tapRow(StartActivity start, String title, Class<? extends Fragment> screen) {
        // Each poll clicks the row only while settings is on top, then checks for the target
        // screen. A tap that lands after the switch is therefore not repeated on the new screen.
        ClubApp.waitFor(() -> {
            if (start.getCurrentVisibleFragment() instanceof SettingsFragment) {
                ClubApp.clickText(start, title);
            }
            return screen.isInstance(start.getCurrentVisibleFragment());
        });
    }

    private static CaTextField field(StartActivity start, int id) {
        // Resolves against whichever fragment is on top at the call, not one captured earlier.
        return start.getCurrentVisibleFragment().requireView().findViewById(id);
    }

    private static CharSequence error(StartActivity start, int id) {
        // The error is kept on the TextInputLayout that ClubApp.find locates from the CaTextField;
        // a field without an error yields null.
        return ClubApp.find(field(start, id), TextInputLayout.class).getError();
    }

    private static void changePassword(StartActivity start, String current, String next) {
        field(start, R.id.textFieldCurrentPassword).getEditText().setText(current);
        field(start, R.id.textFieldNewPassword).getEditText().setText(next);
        ClubApp.tap(start.getCurrentVisibleFragment().requireView().findViewById(R.id.cta));
        // Idling lets checks made on the form itself show. Errors that need the server's answer
        // still have to be waited for, as the callers do.
        ClubApp.idle();
    }

    /** What the club server stand-in has received of this kind (contact requests, feedback, ...). */
    static JsonArray received(String kind) {
        // Fetches the server's record of received requests with a plain GET and parses it as one
        // JSON object.
        try (InputStreamReader in = new InputStreamReader(new URL(sServer.baseUrl() + "stand-in/received").openStream(),
                StandardCharsets.UTF_8)) {
            JsonObject all = JsonParser.parseReader(in).getAsJsonObject();
            // A kind the server never received gives an empty array, so callers can size-check
            // without a null test.
            return all.has(kind) ? all.getAsJsonArray(kind) : new JsonArray();
        } catch (java.io.IOException e) {
            // An IO failure fails the test rather than passing as an empty record.
            throw new AssertionError(e);
        }
    }

    @Test
    public void memberChangesThePasswordAndLogsInWithTheNewOne() {
        StartActivity start = openSettings("taylor@club.example", "password3");
        // The rows and their order for a logged-in member.
        assertEquals(Arrays.asList("Login Information", "Notifications", "Fingerprint Login", "Help Us Improve",
                "Contact Us", "Terms and Privacy", "Log Out", "Delete Account"), ClubApp.screenTexts(start));

        tapRow(start, "Login Information", ChangePasswordFragment.class);
        // The login field fills after the screen opens, so it is awaited before anything on the
        // screen is read.
        ClubApp.waitFor(() -> "taylor@club.example".equals(field(start, R.id.textFieldLogin).getValue()));
        // The title uses the member's first name with a typographic apostrophe.
        assertEquals("Taylor’s Login Information", start.getToolbarBinding().textViewTitle.getText().toString());
        changePassword(start, "password3", "fresh-start9");

        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        assertTrue(ClubApp.screenTexts(start).contains("Your login information was updated."));
        // OK leads home; the member logs out from the settings and in again with the new password.
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof DashboardFragment);
        logOut(start);
        // Logging in with the new password shows the server stored it.
        ClubApp.logIn(start, "taylor@club.example", "fresh-start9");
    }

    @Test
    public void aPasswordChangeIsRefusedWithTheFieldToMend() {
        StartActivity start = openSettings("jordan@club.example", "password4");
        tapRow(start, "Login Information", ChangePasswordFragment.class);
        ClubApp.waitFor(() -> "jordan@club.example".equals(field(start, R.id.textFieldLogin).getValue()));
        // A tap empties the login; typed again, it shows its text and no eye. A filled password field shows its eye.
        ClubApp.tap(field(start, R.id.textFieldLogin).getEditText());
        assertEquals("", field(start, R.id.textFieldLogin).getValue());
        field(start, R.id.textFieldLogin).getEditText().setText("jordan@club.example");
        assertFalse(ClubApp.find(field(start, R.id.textFieldLogin), TextInputLayout.class).isEndIconVisible());
        assertFalse(field(start, R.id.textFieldLogin).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        // An empty current password is refused on the form.
        changePassword(start, "", "fresh-start9");
        assertEquals("Please enter your current password", String.valueOf(error(start, R.id.textFieldCurrentPassword)));
        assertTrue(ClubApp.find(field(start, R.id.textFieldNewPassword), TextInputLayout.class).isEndIconVisible());

        // A new password equal to the current one counts as no new password.
        changePassword(start, "password4", "password4");
        assertEquals("Please enter a new password", String.valueOf(error(start, R.id.textFieldNewPassword)));

        changePassword(start, "not-my-password", "fresh-start9");
        // A wrong current password is known only from the server's answer, so the error is
        // awaited.
        ClubApp.waitFor(() -> error(start, R.id.textFieldCurrentPassword) != null);
        assertEquals("The current password is incorrect", error(start, R.id.textFieldCurrentPassword).toString());

        changePassword(start, "password4", "abc");
        ClubApp.waitFor(() -> error(start, R.id.textFieldNewPassword) != null);
        assertEquals("The new password does not meet the requirements", error(start, R.id.textFieldNewPassword).toString());
        // The earlier current-password error is cleared once that field passes, and the screen
        // stays put.
        assertNull(error(start, R.id.textFieldCurrentPassword));
        assertTrue(start.getCurrentVisibleFragment() instanceof ChangePasswordFragment);
    }

    @Test
    public void notificationSettingsOpenTheDeviceSettingForTheApp() {
        StartActivity start = openSettings("member@club.example", "password1");
        tapRow(start, "Notifications", com.selrovio.mobileapp.ui.fragments.profile.settings.NotificationSettingsFragment.class);
        android.widget.CompoundButton toggle = start.getCurrentVisibleFragment().requireView().findViewById(R.id.switchNotifications);
        // The switch starts checked.
        assertTrue(toggle.isChecked());

        ClubApp.tap(toggle);
        // The tap does not change the switch. It opens the system notification settings for this
        // package, and the switch stays checked.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.selrovio.mobileapp", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(toggle.isChecked());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        StartActivity start = openSettings("member@club.example", "password1");
        tapRow(start, "Terms and Privacy", com.selrovio.mobileapp.ui.fragments.user.TermsPrivacyFragment.class);
        assertEquals("Terms and Privacy", start.getToolbarBinding().textViewTitle.getText().toString());

        ClubApp.clickText(start, "Terms of Use");
        Intent terms = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Only a path fragment of the URL is checked, not the whole address.
        assertTrue(terms.getDataString(), terms.getDataString().contains("terms-of-use"));

        ClubApp.clickText(start, "Privacy Policy");
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertTrue(privacy.getDataString(), privacy.getDataString().contains("privacy-policy"));
    }

    @Test
    public void memberAsksTheClubToDeleteTheAccountOnce() {
        // A phone whose brand and model differ.
        org.robolectric.shadows.ShadowBuild.setManufacturer("Google");
        org.robolectric.shadows.ShadowBuild.setModel("Pixel 7");
        // With distinct values, each one can be matched to its own field of the request.
        StartActivity start = openSettings("member@club.example", "password1");
        ClubApp.clickText(start, "Delete Account");
        ClubApp.clickDialogText("REQUEST");
        ClubApp.waitFor(() -> ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Request sent"));
        // The deletion travels as a single feedback entry carrying the member's id and the device
        // fields.
        JsonArray requests = received("feedback");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals("Account deletion request", request.get("feedback_type").getAsString());
        assertEquals("Please delete my account.", request.get("feedback_description").getAsString());
        assertEquals(101, request.get("userId").getAsInt());
        assertEquals("Pixel 7", request.get("platform_model").getAsString());
        assertEquals("Google", request.get("platform_brand").getAsString());
        // The Request sent dialog is dismissed so the next Delete Account tap reaches the settings
        // screen.
        ShadowDialog.getLatestDialog().dismiss();
        ClubApp.idle();

        // The club already has the request: a second one is refused and the member is told so.
        ClubApp.clickText(start, "Delete Account");
        ClubApp.clickDialogText("REQUEST");
        ClubApp.waitFor(() -> "Your response has already been recorded.".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal added no entry, so the count stays one.
        assertEquals(1, received("feedback").size());
    }

    @Test
    public void theClubsTermsAndConditionsShowFromAClassSignUp() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Schedule");
        // A day to come on which Aqua Fit meets (today's may have begun).
        ScheduleTest.pickDay(start, ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 2, 4));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Aqua Fit"));
        ScheduleTest.openClass(start, "Aqua Fit");
        ClubApp.clickText(start, "Sign Up Participants");
        // Tapping the agreement line in the sign-up dialog opens the terms screen.
        ClubApp.clickDialogText("By signing up you agree to the Terms & Conditions");

        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TermsConditionsFragment);
        assertEquals("Terms and Conditions", start.getToolbarBinding().textViewTitle.getText().toString());
        android.webkit.WebView page = start.getCurrentVisibleFragment().requireView().findViewById(R.id.webViewTermsConditions);
        // The page is loaded from data, not a URL. The HTML is polled until loadDataWithBaseURL
        // has been called, then searched for the club's heading and a fee clause.
        String html = ClubApp.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(html, html.contains("Harbor Point Athletic Club - Terms and Conditions"));
        assertTrue(html, html.contains("Late cancellations and no-shows may carry a fee"));
    }
}
