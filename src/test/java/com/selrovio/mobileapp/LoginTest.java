/*
 * Robolectric tests cover logging in and out against one ClubServer that the whole class shares.
 * They exercise the guest login form, the re-login dialog that a class link or a refused token
 * brings up, logout from settings and from the account screen, single sign-on through a web view,
 * and the biometric switch in settings. Outcomes are judged by the menu titles (Profile appears
 * only for a member), the visible fragment and the auth data in AppAdapter.prefs(). Some tests
 * steer the server through system properties set before a login and cleared in finally. Others end
 * the session on the server by posting to its logout endpoint with the tokens the app stored.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.ReLoginDialogFragment;
import com.selrovio.mobileapp.ui.dialogs.SSOErrorDialogFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Log in and out (login screen, re-login dialog, settings' logout), SSO login, biometric login toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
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
    public void memberLogsInFromTheGuestHome() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        // Prints the menu and texts so that a failing run shows what the member saw.
        System.out.println("Member menu: " + ClubApp.menuTitles(start));
        System.out.println("Member texts: " + ClubApp.visibleTexts(start));
        // A Profile tab marks a member's menu, the test of being logged in used throughout this
        // class.
        assertTrue(ClubApp.menuTitles(start).contains("Profile"));
    }

    @Test
    public void memberLogsOutFromTheSettings() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        openSettings(start);

        ClubApp.clickText(start, start.getString(R.string.user_action_logout));
        // Profile leaving the menu is the sign that logout has finished.
        ClubApp.waitFor(() -> !ClubApp.menuTitles(start).contains("Profile"));
        ClubApp.idle();

        // Exactly the five guest tabs, in this order.
        assertEquals(List.of("Home", "Classes", "Programs", "Reservations", "More"), ClubApp.menuTitles(start));
        assertTrue(start.getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment);
        assertTrue(ClubApp.visibleTexts(start).contains("Forgot password?"));
        // Logout must clear the saved auth data.
        assertEquals(null, AppAdapter.prefs().getAuthData());
    }

    @Test
    public void memberLogsOutFromTheAccountScreenAndTheNextMembersHomeIsWhole() {
        StartActivity start = ClubApp.launch();
        UserAccountTest.logInFromMore(start, "member@club.example", "password1");
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        // Scrolls first so the logout entry is on screen before it is clicked.
        ClubApp.scrollToText(start, start.getString(R.string.user_action_logout));
        ClubApp.clickText(start, start.getString(R.string.user_action_logout));
        ClubApp.waitFor(() -> !ClubApp.menuTitles(start).contains("Profile"));
        ClubApp.idle();
        // One guest home, and Back leaves the app from it.
        assertEquals(1, Collections.frequency(ClubApp.visibleTexts(start), "Forgot password?"));
        start.onBackPressed();
        // isFinishing shows that Back closed the activity rather than revealing a second guest
        // home under the first.
        assertTrue(start.isFinishing());

        // The next member's home is whole: What Are You Looking For? whole on the screen, first under the header,
        // also when the club answers the announcements after the home's first draw (a slow server).
        StartActivity again = ClubApp.launch();
        // Held only during this login, so the announcements are answered after the home's first
        // draw; finally clears the property even if login throws.
        System.setProperty("club.server.holdAnnouncements", "true");
        try {
            ClubApp.logInToHome(again, "jordan@club.example", "password4");
        } finally {
            System.clearProperty("club.server.holdAnnouncements");
        }
        ClubApp.closeCapacityNotice();
        View happening = ClubApp.waitFor(() -> ClubApp.findText(again, again.getString(R.string.tv_what_happening)));
        ClubApp.idle();
        View looking = ClubApp.findText(again, again.getString(R.string.what_are_you_looking));
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when none of the view is visible, and equal heights
        // mean it is shown whole rather than clipped.
        assertTrue(shown.toString(), looking.getGlobalVisibleRect(shown) && shown.height() == looking.getHeight());
        int[] lookingAt = new int[2];
        int[] happeningAt = new int[2];
        looking.getLocationOnScreen(lookingAt);
        happening.getLocationOnScreen(happeningAt);
        // The looking-for title must sit higher on screen than the announcements title.
        assertTrue(lookingAt[1] + " " + happeningAt[1], lookingAt[1] < happeningAt[1]);
    }

    @Test
    public void wrongOrMissingPasswordKeepsTheGuestOut() {
        StartActivity start = ClubApp.launch();
        View root = start.getWindow().getDecorView();
        CaTextField login = root.findViewById(R.id.textFieldLogin);
        CaTextField password = root.findViewById(R.id.textFieldPassword);

        // Nothing typed: both fields say what is missing.
        ClubApp.tap(root.findViewById(R.id.buttonLogin));
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains(start.getString(R.string.empty_login_error)));
        assertTrue(texts.toString(), texts.contains(start.getString(R.string.empty_password_error)));

        // A wrong password: the server's message is shown.
        login.getEditText().setText("member@club.example");
        password.getEditText().setText("password2");
        ClubApp.tap(root.findViewById(R.id.buttonLogin));
        // Accepts the latest dialog only once it shows the server's message, so an earlier dialog
        // cannot end the wait.
        Dialog dialog = ClubApp.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing()
                    && ClubApp.visibleTexts(latest.getWindow().getDecorView()).contains("The username or password is incorrect.")
                    ? latest : null;
        });
        assertTrue(ClubApp.visibleTexts(dialog.getWindow().getDecorView()).contains("Oops!"));
        assertFalse(ClubApp.menuTitles(start).contains("Profile"));
        // No auth data is saved after the refused login.
        assertEquals(null, AppAdapter.prefs().getAuthData());
    }

    @Test
    public void guestLogsInFromTheReLoginDialogOfAClass() {
        // Opens the app through the share link of a class instead of the plain launch.
        StartActivity start = ClubApp.launch(classLink());
        ClubApp.waitFor(() -> ClubApp.findText(start, "Power Cycle"));

        ClubApp.clickText(start, start.getString(R.string.sign_single));
        // The re-login dialog counts only once its dialog is showing.
        ReLoginDialogFragment reLogin = ClubApp.waitFor(() -> dialogFragment(start, ReLoginDialogFragment.class));
        View dialog = reLogin.getDialog().getWindow().getDecorView();
        ((CaTextField) dialog.findViewById(R.id.textFieldLogin)).getEditText().setText("member@club.example");
        ((CaTextField) dialog.findViewById(R.id.textFieldPassword)).getEditText().setText("password1");
        ClubApp.tap(dialog.findViewById(R.id.buttonLogin));
        ClubApp.waitFor(() -> ClubApp.menuTitles(start).contains("Profile"));
        ClubApp.idle();

        assertNotNull(AppAdapter.prefs().getAuthData());
        // The dialog must close after a successful login.
        assertTrue(ClubApp.waitFor(() -> dialogFragment(start, ReLoginDialogFragment.class) == null));
    }

    @Test
    public void aMemberWhoseTokenTheClubRefusesLogsInAgainWhereTheyWere() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        // The session ends on the server while the app still holds its tokens.
        clubEndsTheSession();

        // The Schedule tab's calls are refused: the member logs in again and stays there.
        ClubApp.tapMenu(start, "Schedule");
        // ClassesTest's helper completes the login in the dialog that the refused calls bring up.
        ClassesTest.logInFromDialog("member@club.example", "password1");
        assertTrue(start.getCurrentVisibleFragment() instanceof ScheduleFragment);
        // The home shows the member's bookings again.
        ClubApp.tapMenu(start, "Home");
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).stream().anyMatch(t -> t.startsWith("Upcoming")));
        assertFalse(ClubApp.visibleTexts(start).contains("Nothing is scheduled yet."));
    }

    @Test
    public void aRefusedRefreshAtTheStartAsksTheMemberToLogInAgain() throws Exception {
        // The club gives tokens that the app refreshes once they are ten seconds old.
        System.setProperty("club.server.tokenLifetimeSeconds", "3610");
        try {
            StartActivity start = ClubApp.launch();
            ClubApp.logIn(start, "member@club.example", "password1");
        } finally {
            System.clearProperty("club.server.tokenLifetimeSeconds");
        }
        clubEndsTheSession();
        // Sleeps 11 s of real time, one more than the ten seconds named above, so the next start
        // sees a token old enough to refresh.
        Thread.sleep(11_000);

        // The next start's refresh is refused: the member's menu, and the re-login dialog over the home.
        StartActivity again = ClubApp.launch();
        ClubApp.waitFor(() -> dialogFragment(again, ReLoginDialogFragment.class));
        // The member's menu stays in place while the dialog asks for the password again.
        assertTrue(ClubApp.menuTitles(again).contains("Profile"));
        ClassesTest.logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> ClubApp.visibleTexts(again).stream().anyMatch(t -> t.startsWith("Upcoming")));
    }

    /** The club ends the member's session (as a sign-out elsewhere does): the app's session, access and refresh tokens are refused from now on. */
    private static void clubEndsTheSession() throws Exception {
        // Two logout calls are made. The first sends the session token with the refresh token as
        // Authorization, the second sends the bearer token alone, and each must answer 200.
        String[][] pairs = {{AppAdapter.prefs().getToken(), AppAdapter.prefs().getRefreshToken()},
                {AppAdapter.prefs().getBearerToken(), null}};
        for (String[] pair : pairs) {
            HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/logout").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("X-Access-Token", pair[0]);
            // No Authorization header is sent when the pair has none.
            if (pair[1] != null) {
                connection.setRequestProperty("Authorization", pair[1]);
            }
            assertEquals(200, connection.getResponseCode());
        }
    }

    @Test
    public void memberLogsInThroughSingleSignOn() throws Exception {
        StartActivity start = ClubApp.launch();
        WebView web = openSso(start);

        // The club's sign-on page, as the web view's browser would send it.
        String callback = signOnPage("jordan@club.example", "password4");
        // The redirect target is handed to the web view client as the start of a page load, the
        // point at which the app reads the callback.
        shadowOf(web).getWebViewClient().onPageStarted(web, callback, null);
        ClubApp.waitFor(() -> ClubApp.menuTitles(start).contains("Profile"));
        ClubApp.idle();

        assertEquals(202, AppAdapter.prefs().getAuthData().getProfileId());
        // Jordan's home has nothing to show but the Get Started card: its message whole and its button answering,
        // on arrival and whenever he comes back to Home (from Explore, from Schedule)
        ClubApp.closeCapacityNotice();
        // Three passes: null checks Home on arrival, Explore goes straight back to Home, and
        // Schedule goes to Home by way of the Schedule tab.
        for (String back : new String[]{null, "Explore", "Schedule"}) {
            // Back from Explore, where Get Started led: to Home, or through Schedule
            if ("Schedule".equals(back)) {
                ClubApp.tapMenu(start, back);
            }
            if (back != null) {
                ClubApp.tapMenu(start, "Home");
            }
            ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof DashboardFragment);
            ClubApp.idle();
            ClubApp.scrollToText(start, start.getString(R.string.home_new_user_message));
            View message = ClubApp.findText(start, start.getString(R.string.home_new_user_message));
            Rect shown = new Rect();
            // Prefixing the pass label shows which pass failed.
            assertTrue(back + " " + shown, message.getGlobalVisibleRect(shown) && shown.height() == message.getHeight());
            ClubApp.clickText(start, start.getString(R.string.button_label_get_started));
            // Each pass ends on Explore, which is where the next pass starts from.
            ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ExploreFragment);
        }
    }

    @Test
    public void refusedSingleSignOnShowsTheErrorDialog() {
        StartActivity start = ClubApp.launch();
        WebView web = openSso(start);

        // The callback carries ssoAuth=false, a refused sign-on, after which the error dialog is
        // expected and the menu stays a guest's.
        shadowOf(web).getWebViewClient().onPageStarted(web,
                ApiCredentials.getBaseUrl() + "login/mobile-callback?ssoUserId=0&ssoAuth=false", null);
        SSOErrorDialogFragment error = ClubApp.waitFor(() -> dialogFragment(start, SSOErrorDialogFragment.class));

        assertTrue(ClubApp.visibleTexts(error.getDialog().getWindow().getDecorView()).contains(start.getString(R.string.sso_error)));
        assertFalse(ClubApp.menuTitles(start).contains("Profile"));

        // Turned while it shows: the dialog comes back with its message, and its OK still leads back to the guest home
        StartActivity now = ClubApp.recreate(start);
        SSOErrorDialogFragment again = ClubApp.waitFor(() -> dialogFragment(now, SSOErrorDialogFragment.class));
        assertTrue(ClubApp.visibleTexts(again.getDialog().getWindow().getDecorView()).contains(start.getString(R.string.sso_error)));
        ClubApp.clickDialogText(start.getString(R.string.button_label_okay));
        // Each wait returns now or null, so it ends only once its condition holds.
        ClubApp.waitFor(() -> dialogFragment(now, SSOErrorDialogFragment.class) == null ? now : null);
        ClubApp.waitFor(() -> now.getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment ? now : null);
    }

    @Test
    public void memberTurnsBiometricLoginOnAndOff() {
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadowBiometrics = Shadow.extract(biometrics);
        // Set before launch so the app finds a device that can authenticate.
        shadowBiometrics.setCanAuthenticate(true);
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        openSettings(start);

        CompoundButton toggle = ClubApp.waitFor(() -> rowOf(start, start.getString(R.string.biometric_title))
                .findViewById(R.id.switch_touchId));
        assertFalse(toggle.isChecked());
        ClubApp.tap(toggle);
        // Turning the switch on asks for confirmation, and OK completes it.
        ClubApp.clickDialogText(start.getString(R.string.ok));

        assertTrue(AppAdapter.prefs().getBiometricLogin());
        // Looked up again through toggle() so the check reads the switch that the row shows now.
        assertTrue(toggle(start).isChecked());

        ClubApp.tap(toggle(start));
        ClubApp.idle();
        assertFalse(AppAdapter.prefs().getBiometricLogin());
        assertFalse(toggle(start).isChecked());
    }

    private static CompoundButton toggle(StartActivity start) {
        return rowOf(start, start.getString(R.string.biometric_title)).findViewById(R.id.switch_touchId);
    }

    private static View rowOf(StartActivity start, String text) {
        View view = ClubApp.waitFor(() -> ClubApp.findText(start, text));
        // Climbs to the direct child of the RecyclerView, the row view holding the text; it
        // assumes the text sits inside one.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Profile tab, then the settings icon of its toolbar. */
    private static void openSettings(StartActivity start) {
        ClubApp.tapMenu(start, "Profile");
        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SettingsFragment);
        ClubApp.idle();
    }

    private static WebView openSso(StartActivity start) {
        ClubApp.tap(start.findViewById(R.id.buttonSSOLogin));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SSOLoginFragment);
        WebView web = start.getCurrentVisibleFragment().requireView().findViewById(R.id.sso_webView);
        // The SSO screen must load the club's sign-on URL with the mobile flag.
        assertEquals(ApiCredentials.getBaseUrl() + "login/sso?ssoMobileAction=true", shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** Posts the sign-on form to the club and returns where it sends the browser. */
    private static String signOnPage(String login, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiCredentials.getBaseUrl() + "login/sso?ssoMobileAction=true").openConnection();
        // Redirects are not followed, so the Location header of the club's answer can be read.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(login, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Integer division by 100 accepts any 3xx status, for example 302 / 100 = 3.
        assertEquals(3, connection.getResponseCode() / 100);
        return connection.getHeaderField("Location");
    }

    /**
     * Returns the first fragment of the given type whose dialog is showing, or null; a fragment
     * whose dialog is missing or closed does not count.
     */
    private static <T extends DialogFragment> T dialogFragment(StartActivity start, Class<T> type) {
        for (Fragment fragment : start.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static android.content.Intent classLink() {
        // Starts from tomorrow and skips weekends: if tomorrow is a Saturday, two steps reach
        // Monday.
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        // A VIEW intent carrying the share link of class 12 on that weekday.
        return new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(ShareLinkUtil.createClassShareLink(12, day.toString())));
    }
}
