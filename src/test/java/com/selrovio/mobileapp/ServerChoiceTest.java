/*
 * Drives the guest's server-choice screen in a Robolectric app against one ClubServer, started
 * once for the class and stopped after all its tests. Each test reaches ChangeServerFragment
 * through More and the change-server menu item. It then either taps a listed server or fills the
 * custom-server dialog with a URL, the client id mobile-app and a secret. An accepted choice is
 * checked three ways: the SplashActivity intent that StartActivity starts, the stored preferences,
 * and launching that intent as the restarted app. A refused one is checked by a toast or a field
 * error, with the preferences left as they were.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.ChangeServerFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import clubserver.ClubServer;

/** Choose the API server from the guest menu; the app restarts from the splash against it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServerChoiceTest {
    /**
     * Shared by every test. Its baseUrl is the custom address typed into the dialog; the tests
     * expect mobile-app-secret to be accepted there and wrong-secret to be refused.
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
    public void guestPicksAServerFromTheListAndTheAppRestarts() {
        StartActivity start = openServerChoice();
        // The visible texts double as the assertion message, so a failure prints what was on
        // screen.
        assertTrue(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("API Server"));
        // Nothing is chosen yet in a fresh launch, so the custom-server check mark stays hidden.
        assertFalse(start.findViewById(R.id.checkmark).isShown());

        ClubApp.clickText(start, "LS");
        // A listed server takes effect by restarting the app, so the test polls for the next
        // activity StartActivity starts rather than reading it at once.
        Intent restart = ClubApp.waitFor(() -> shadowOf(start).getNextStartedActivity());

        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertEquals("LS", AppAdapter.prefs().getDemoAppApiType());
        // Launching the captured intent plays the restart; the menu built afterwards must carry
        // the titles expected for LS.
        StartActivity again = ClubApp.launch(restart);
        assertEquals(Arrays.asList("Home", "Classes", "Programs", "Reservations", "More"), ClubApp.menuTitles(again));
    }

    @Test
    public void guestConnectsToACustomServerAndTheAppRestartsAgainstIt() {
        StartActivity start = openServerChoice();
        Dialog dialog = openCustomServerDialog(start);

        // The test server's own URL with the secret it accepts for the mobile-app client.
        connect(dialog, sServer.baseUrl(), "mobile-app-secret");
        Intent restart = ClubApp.waitFor(() -> shadowOf(start).getNextStartedActivity());

        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(AppAdapter.prefs().isCustomServer());
        assertEquals(sServer.baseUrl(), AppAdapter.prefs().getCustomUrl());
        // The restarted app is taken back to the server list to see how the stored custom choice
        // is shown.
        StartActivity again = openServerChoice(ClubApp.launch(restart));
        // Back on the server list the Custom server row shows the chosen server's check mark, at its end; no server
        // of the list is marked.
        View screen = again.getCurrentVisibleFragment().requireView();
        View row = ClubApp.findText(screen, again.getString(R.string.custom_server_title));
        View mark = screen.findViewById(R.id.checkmark);
        Rect rowShown = new Rect();
        Rect markShown = new Rect();
        // The mark must be laid out with a non-zero size and both views must have visible rects
        // before their positions mean anything.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0
                && row.getGlobalVisibleRect(rowShown) && mark.getGlobalVisibleRect(markShown));
        // The mark's left edge sits at or past the row's right edge, its vertical centre falls
        // inside the row, and its bottom stays within the root view, so it is not pushed off
        // screen.
        assertTrue(markShown + " by " + rowShown, markShown.left >= rowShown.right
                && markShown.centerY() > rowShown.top && markShown.centerY() < rowShown.bottom
                && markShown.bottom <= screen.getRootView().getHeight());
        for (String server : ApiCredentials.getAllServerNames()) {
            assertFalse(server, ClubApp.rowWith(screen, server).findViewById(R.id.imageViewCheck).isShown());
        }
        // Leaving the list and logging in shows that the custom server also serves member
        // accounts.
        ClubApp.tapMenu(again, "Back");
        ClubApp.tapMenu(again, "Home");
        ClubApp.logIn(again, "member@club.example", "password1");
        assertTrue(ClubApp.menuTitles(again).contains("Profile"));
    }

    @Test
    public void customServerThatRefusesTheClientIsNotKept() {
        StartActivity start = openServerChoice();
        Dialog dialog = openCustomServerDialog(start);

        connect(dialog, sServer.baseUrl(), "wrong-secret");
        // The toast is the only sign of refusal, so it is awaited before the unchanged preferences
        // are checked.
        ClubApp.waitFor(() -> ShadowToast.getLatestToast());

        assertFalse(AppAdapter.prefs().isCustomServer());
        // No restart intent was queued and the activity keeps running.
        assertEquals(null, shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
    }

    @Test
    public void aRefusedChangeKeepsTheWorkingCustomServer() {
        StartActivity start = openServerChoice();
        Dialog dialog = openCustomServerDialog(start);
        connect(dialog, sServer.baseUrl(), "mobile-app-secret");
        // The first, accepted connection restarts the app, which is reopened on the server list
        // for a second try.
        StartActivity again = openServerChoice(ClubApp.launch(ClubApp.waitFor(() -> shadowOf(start).getNextStartedActivity())));
        Dialog second = openCustomServerDialog(again);

        // Only the secret is typed; the URL and client id fields are left as they are.
        type(second, R.id.secretEditText, "wrong-secret");
        ClubApp.tap(second.findViewById(R.id.connectButton));
        ClubApp.waitFor(() -> ShadowToast.getLatestToast());

        assertTrue(AppAdapter.prefs().isCustomServer());
        // The earlier secret is still stored, so the refused change overwrote nothing.
        assertEquals("mobile-app-secret", AppAdapter.prefs().getCustomSecret());
    }

    @Test
    public void customServerAddressThatIsNoUrlIsRefused() {
        StartActivity start = openServerChoice();
        Dialog dialog = openCustomServerDialog(start);

        connect(dialog, "not a server", "mobile-app-secret");
        // The address fails on the form itself, so idling is enough and no toast or server reply
        // is awaited.
        ClubApp.idle();

        // String.valueOf turns a missing error into "null", so that case fails the comparison
        // rather than throwing.
        assertEquals("not valid", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.urlInput)).getError()));
        assertFalse(AppAdapter.prefs().isCustomServer());
        assertTrue(dialog.isShowing());
    }

    /** Guest start screen, More, Server. */
    private static StartActivity openServerChoice() {
        return openServerChoice(ClubApp.launch());
    }

    private static StartActivity openServerChoice(StartActivity start) {
        ClubApp.tapMenu(start, "More");
        ClubApp.tapMenu(start, start.getString(R.string.menu_change_server));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof ChangeServerFragment);
        return start;
    }

    private static Dialog openCustomServerDialog(StartActivity start) {
        ClubApp.clickText(start, start.getString(R.string.custom_server_title));
        // Scans the fragment manager for the first DialogFragment whose dialog exists; while none
        // does, the lambda yields null.
        return ClubApp.waitFor(() -> {
            for (Fragment fragment : start.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    return ((DialogFragment) fragment).getDialog();
                }
            }
            return null;
        });
    }

    /** Fills the custom server form for the mobile-app client and taps Connect. */
    private static void connect(Dialog dialog, String url, String secret) {
        type(dialog, R.id.urlEditText, url);
        // The client id is fixed; only the URL and secret differ between tests.
        type(dialog, R.id.clientIdEditText, "mobile-app");
        type(dialog, R.id.secretEditText, secret);
        ClubApp.tap(dialog.findViewById(R.id.connectButton));
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
