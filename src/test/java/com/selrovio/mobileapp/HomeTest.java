/*
 * Robolectric tests drive the member home of StartActivity against one ClubServer that every test
 * in the class shares, started before the first test and stopped after the last. Each test
 * launches and logs in through ClubApp helpers, waits for the home's data, then taps, drags or
 * reads views. It checks which screen is on top by the visible fragment's simple class name.
 * Layout checks compare view edges in window coordinates. One test also reads the member's
 * favourite classes back from the server over HTTP with the token the app stored, so a UI tap is
 * checked against the server's own state.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import clubserver.ClubServer;

/** The member home (dashboard), its customisation and the Explore integrations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    /**
     * Static because JUnit's class-level hooks are static; the one server serves every test of the
     * class.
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

    /**
     * Logs the member in and returns only once an announcement title is found, so the home's data
     * has arrived before a test reads it.
     */
    private static StartActivity memberHome() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Winter swim meet"));
        return start;
    }

    /**
     * Tests compare this simple class name with literal names such as DashboardFragment.
     */
    private static String screen(StartActivity start) {
        return start.getCurrentVisibleFragment().getClass().getSimpleName();
    }

    /** The screen on top. */
    private static View top(StartActivity start) {
        // requireView throws if the visible fragment has no view yet, so callers wait for the
        // fragment to be shown first.
        return start.getCurrentVisibleFragment().requireView();
    }

    @Test
    public void memberHomeShowsTheSectionsAndOpensAnAnnouncement() throws Exception {
        StartActivity start = memberHome();
        List<String> texts = ClubApp.visibleTexts(start);
        // The pattern accepts morning, afternoon or evening, so the check passes whatever the
        // clock says when the test runs.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Good (morning|afternoon|evening), Alex!")));
        // reserve again: the member's past classes
        List<String> reserveAgain = ClubApp.visibleTexts(start.findViewById(R.id.reserveAgainContainer));
        assertTrue(reserveAgain.toString(), reserveAgain.contains("Strength Fundamentals"));
        // your favourites: a favourite class and its club
        List<String> favourites = ClubApp.visibleTexts(start.findViewById(R.id.favouriteContainer));
        assertTrue(favourites.toString(), favourites.contains("Morning Flow Yoga") || favourites.contains("Lunch HIIT"));
        assertTrue(favourites.toString(), favourites.contains("Harbor Point Downtown"));

        // The details screen is expected on top right after the tap; the assertion that follows
        // does not wait.
        ClubApp.clickInRow(start, "Winter swim meet", R.id.cv_announcements);
        assertEquals("WhatHappeningDetails", screen(start));
        texts = ClubApp.visibleTexts(top(start));
        assertTrue(texts.toString(), texts.contains("Winter swim meet"));
        assertTrue(texts.toString(), texts.contains("Cheer on our Junior Swim Team at the Downtown pool this Saturday from 9 AM."));
    }

    @Test
    public void announcementsAnsweredAfterTheHomeOpensShowOnIt() {
        // the club server holds back its announcements answer until the home is open
        System.setProperty("club.server.holdAnnouncements", "true");
        // The property is cleared inside the try to release the held answer partway through the
        // test, and again in finally so a failed assertion cannot leave later tests with
        // announcements held back.
        try {
            StartActivity start = ClubApp.launch();
            ClubApp.logInToHome(start, "member@club.example", "password1");
            // Right after login the section title must be absent, which shows the home was drawn
            // before the announcements arrived.
            assertFalse(ClubApp.visibleTexts(start).contains("What\u2019s Happening"));
            System.clearProperty("club.server.holdAnnouncements");
            // The capacity notice shown after login is closed before waiting for the late
            // announcements.
            ClubApp.closeCapacityNotice();
            ClubApp.waitFor(() -> ClubApp.findText(start, "Winter swim meet"));
            assertTrue(ClubApp.visibleTexts(start).contains("What\u2019s Happening"));
        } finally {
            System.clearProperty("club.server.holdAnnouncements");
        }
    }

    @Test
    public void reserveAgainOpensTheClassDetails() {
        StartActivity start = memberHome();
        ClubApp.clickInRow(start, "Strength Fundamentals", R.id.linearLayoutContainer);
        ClubApp.waitFor(() -> "ScheduleClassDetailsScreenFragment".equals(screen(start)));
        // Lets pending work run so the details screen has its texts before they are read.
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(top(start));
        assertTrue(texts.toString(), texts.contains("Strength Fundamentals"));
        assertTrue(texts.toString(), texts.contains("Harbor Point Westside"));

        // Back shows the toolbar again, with the home right under it.
        start.onBackPressed();
        ClubApp.waitFor(() -> "DashboardFragment".equals(screen(start)));
        ClubApp.idle();
        assertStartsUnderTheToolbar(start);
    }

    @Test
    public void homeTileAndExploreIntegrationsOpenTheirScreens() {
        StartActivity start = memberHome();
        ClubApp.clickText(start, "Programs");
        assertEquals("ProgramsSearchFragment", screen(start));

        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Club News");
        assertEquals("WebIntegrationFragment", screen(start));
        WebView web = ClubApp.find(top(start), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The regex keeps only the port part of the base URL: a base URL ending in :8080/ becomes
        // :8080/, so the loaded URL must end with :8080/pages/club-news.
        assertTrue(url, url.endsWith(sServer.baseUrl().replaceAll(".*(:\\d+/)$", "$1") + "pages/club-news"));
    }

    /** Club News, recreated as a rotation or a restore does, shows its page again. */
    @Test
    public void clubNewsSurvivesARecreate() {
        StartActivity start = memberHome();
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Club News");
        // recreate hands back a new activity instance, and every later lookup goes through it.
        StartActivity now = ClubApp.recreate(start);
        ClubApp.idle();
        // Found by its fragment tag on the recreated activity, and its WebView must have loaded
        // the page again.
        View page = now.getSupportFragmentManager().findFragmentByTag("webAppIntegrationTag").requireView();
        String url = shadowOf(ClubApp.find(page, WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("pages/club-news"));
        assertEquals("Club News", ((TextView) now.findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void customisationMovesASectionUpTheHome() {
        StartActivity start = memberHome();
        ClubApp.tap(start.findViewById(R.id.tvHomeCustomize));
        ClubApp.idle();
        assertEquals("DashboardCustomizationFragment", screen(start));
        RecyclerView sections = start.findViewById(R.id.rvAppIntegration);
        assertEquals(List.of("What Are You Looking For?", "Reserve Again", "What\u2019s Happening", "Your Favorites"),
                rowTexts(sections));

        // Row 3 (Your Favorites) is dragged onto row 1, which pushes Reserve Again and What's
        // Happening down one place each, as the next list shows.
        drag(sections, 3, 1);
        assertEquals(List.of("What Are You Looking For?", "Your Favorites", "Reserve Again", "What\u2019s Happening"),
                rowTexts(sections));
        ClubApp.clickText(start, "Done");
        ClubApp.waitFor(() -> "DashboardFragment".equals(screen(start)));
        ClubApp.idle();
        View lookingFor = start.findViewById(R.id.whatAreYouLookingForContainer);
        View favourites = start.findViewById(R.id.favouriteContainer);
        View reserveAgain = start.findViewById(R.id.reserveAgainContainer);
        // Each section's bottom equal to the next one's top shows the new order with no gap
        // between the sections.
        assertEquals(lookingFor.getBottom(), favourites.getTop());
        assertEquals(favourites.getBottom(), reserveAgain.getTop());
        assertStartsUnderTheToolbar(start);
    }

    /** The screen on top starts right under the toolbar, with no band between them. */
    private static void assertStartsUnderTheToolbar(StartActivity start) {
        View toolbar = start.findViewById(R.id.toolbarContainer);
        int[] bar = new int[2];
        int[] screen = new int[2];
        toolbar.getLocationInWindow(bar);
        top(start).getLocationInWindow(screen);
        // The toolbar's window y plus its height must equal the screen's window y: a toolbar at y
        // 50 that is 112 px tall puts the screen at 162.
        assertEquals(bar[1] + toolbar.getHeight(), screen[1]);
    }

    @Test
    public void exploreCustomisationMovesAFeatureUp() {
        StartActivity start = memberHome();
        ClubApp.tapMenu(start, "Explore");
        ClubApp.idle();
        // The line's visibility is recorded before customising, so the value after Done can be
        // compared with whatever it first was.
        int line = start.findViewById(R.id.toolbar_view).getVisibility();
        ClubApp.clickText(start, "Customize");
        ClubApp.waitFor(() -> "ExploreCustomizationFragment".equals(screen(start)));
        ClubApp.idle();
        RecyclerView features = top(start).findViewById(R.id.rvAppIntegration);
        List<String> before = rowTexts(features);
        drag(features, 0, 1);
        // Dragging row 0 onto row 1 swaps the first two features, and only those two are compared.
        assertEquals(List.of(before.get(1), before.get(0)), rowTexts(features).subList(0, 2));
        ClubApp.clickText(start, "Done");
        ClubApp.waitFor(() -> "ExploreFragment".equals(screen(start)));
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(top(start));
        int moved = texts.indexOf(before.get(1));
        // moved >= 0 rules out indexOf returning -1, which would otherwise satisfy the ordering
        // check.
        assertTrue(texts.toString(), moved >= 0 && moved < texts.indexOf(before.get(0)));
        // Explore's top bar looks as when it first opened: no line under it.
        assertEquals(line, start.findViewById(R.id.toolbar_view).getVisibility());
        ClubApp.tapMenu(start, "Home");
        ClubApp.waitFor(() -> "DashboardFragment".equals(screen(start)));
        assertStartsUnderTheToolbar(start);
    }

    @Test
    public void memberWithNothingToReserveAgainSeesNoSuchSection() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "taylor@club.example", "password3");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Winter swim meet"));
        // This member's home loads its announcements, but the Reserve Again title must not be
        // among the shown texts.
        assertFalse(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("Reserve Again"));
    }

    @Test
    public void memberWithNoAnnouncementsSeesNoWhatsHappening() {
        StartActivity start = ClubApp.launch();
        // Jamie's home, reached from the member's own screen after the More menu's log-in, has no announcements
        UserAccountTest.logInFromMore(start, "jamie@club.example", "password2");
        ClubApp.tapMenu(start, "Home");
        ClubApp.closeCapacityNotice();
        // This home is recognised by a favourite class title rather than an announcement, since it
        // has none.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        List<String> texts = ClubApp.visibleTexts(top(start));
        assertFalse(texts.toString(), texts.contains("What\u2019s Happening"));
        assertTrue(texts.toString(), texts.contains("Your Favorites"));
    }

    @Test
    public void removingAFavouriteClassOnTheHomeAsksFirst() throws Exception {
        StartActivity start = memberHome();
        View favourites = start.findViewById(R.id.favouriteContainer);
        ClubApp.clickInRow(favourites, "Morning Flow Yoga", R.id.imageViewFavourite);
        // getLatestDialog gives the last dialog Robolectric saw shown, here the confirmation that
        // the star tap opened.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Morning Flow Yoga?",
                ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button is tapped; after it the row must leave the favourites and the server
        // must list only class id 16.
        ClubApp.tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        ClubApp.waitFor(() -> ClubApp.findText(favourites, "Morning Flow Yoga") == null);
        assertEquals("[16]", serverFavouriteClasses());
    }

    /** The ids of the member's favourite classes as the club server holds them. */
    private static String serverFavouriteClasses() throws Exception {
        // Asks the server directly, authorised with the access token the app saved at login, so
        // the result does not depend on what the app shows.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/users/101/favorite-classes").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement item : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                ids.add(item.getAsJsonObject().get("class_id").getAsInt());
            }
            // List.toString yields text such as [16], which the caller compares as a string.
            return ids.toString();
        }
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in on-screen order, so only
     * visible rows are compared.
     */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_feature_display_name)).getText().toString());
        }
        return texts;
    }

    /** Touches and holds a row on the screen, then drags it onto another row's place and lets go. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        // Events go to the root view so they pass through normal touch dispatch down to the list
        // and its drag handling.
        View screen = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // x and y are window coordinates of the row's centre: the list's window offset plus the
        // row's position inside the list.
        float x = at[0] + row.getLeft() + row.getWidth() / 2f;
        float y = at[1] + row.getTop() + row.getHeight() / 2f;
        // the dragged row's edge just past the target row's edge
        View target = list.getChildAt(to);
        // The drop point goes one pixel past the target's edge. Upward with 100 px rows from index
        // 3 (top 300) to index 1 (top 100) gives y - 200 - 1 = y - 201. Downward from index 0
        // (bottom 100) to index 1 (bottom 200) gives y + 100 + 1 = y + 101.
        float targetY = to < from ? y - (row.getTop() - target.getTop()) - 1 : y + (target.getBottom() - row.getBottom()) + 1;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout, plus 100 ms of slack, lets the list begin a
        // long-press drag before any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        int steps = 20;
        // Thirty moves: the first twenty step evenly toward targetY (i = 10 is halfway), and
        // min(i, steps) keeps the last ten at targetY so the list has time to swap the rows.
        for (int i = 1; i <= steps + 10; i++) {
            float stepY = y + (targetY - y) * Math.min(i, steps) / steps;
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, stepY, 0));
            // The 20 ms between moves lets the main looper run the list's drag and animation work.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, targetY, 0));
        ClubApp.idle();
    }
}
