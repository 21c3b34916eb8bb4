package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import clubserver.ClubServer;

/** Notifications, from the bell on the member home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Logs in and taps the bell on the member home; returns once the list shows its first row. */
    private static StartActivity openNotifications(String login, String password, String firstTitle) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, login, password);
        tapBell(start, firstTitle);
        return start;
    }

    /** Taps the bell on the member home; returns once the list shows this text. */
    private static void tapBell(StartActivity start, String text) {
        ClubApp.tap(start.getToolbarBinding().ivHomeButton);
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains(text));
    }

    /** Swipes the row with this title to the left, off the list. */
    private static void swipeAway(StartActivity start, String title) {
        RecyclerView list = list(start);
        View row = ClubApp.findText(start, title);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float y = row.getTop() + row.getHeight() / 2f;
        ClubApp.drag(list, list.getWidth() - 10, y, 10, y);
    }

    private static RecyclerView list(StartActivity start) {
        return start.getCurrentFragment().requireView().findViewById(R.id.notificationsRecyclerView);
    }

    /** The notification titles the list screen shows, top to bottom. */
    private static List<String> titles(StartActivity start) {
        RecyclerView list = list(start);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.isShown()) {
                titles.add(((android.widget.TextView) title).getText().toString());
            }
        }
        return titles;
    }

    /** The member's notifications as the club server holds them (id -> read), read with the app's own login. */
    private static Map<Integer, Boolean> serverNotifications() {
        try {
            return readServerNotifications();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Map<Integer, Boolean> readServerNotifications() throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/notifications?limit=100&offset=0").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
        Map<Integer, Boolean> out = new HashMap<>();
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement n : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                JsonObject o = n.getAsJsonObject();
                out.put(o.get("id").getAsInt(), o.get("isRead").getAsBoolean());
            }
        }
        return out;
    }

    @Test
    public void memberReadsANotificationAndTheBadgeClears() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        // Three of the member's four notifications are unread and none was seen yet.
        ClubApp.waitFor(() -> start.getToolbarBinding().notificationBadge.getVisibility() == View.VISIBLE);
        // the badge shows as a mark on the bell's corner
        View badge = start.getToolbarBinding().notificationBadge;
        ClubApp.idle();
        android.graphics.Rect mark = new android.graphics.Rect();
        android.graphics.Rect bell = new android.graphics.Rect();
        assertTrue(badge.isShown() && badge.getGlobalVisibleRect(mark) && mark.width() > 0 && mark.height() > 0);
        start.getToolbarBinding().ivHomeButton.getGlobalVisibleRect(bell);
        assertTrue(mark + " " + bell, android.graphics.Rect.intersects(mark, bell));

        ClubApp.tap(start.getToolbarBinding().ivHomeButton);
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Pool closure Saturday"));
        assertEquals("Notifications", start.getToolbarBinding().textViewTitle.getText().toString());
        assertEquals(Arrays.asList("A spot opened in Power Cycle", "Your statement is ready", "New class: Lunch HIIT",
                "Pool closure Saturday"), titles(start));
        String date = ((android.widget.TextView) list(start).getChildAt(0).findViewById(R.id.utcDate)).getText().toString();
        assertTrue(date, date.matches("[A-Z][a-z]{2} \\d{1,2}, \\d{4} \\d{1,2}:\\d{2} [AP]M"));

        ClubApp.clickText(start, "Pool closure Saturday");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("The lap pool at Harbor Point Downtown closes at 12:00 PM "
                + "this Saturday for a swim meet. The teaching pool stays open."));
        assertEquals("Pool closure Saturday", start.getToolbarBinding().textViewTitle.getText().toString());

        start.onBackPressed();
        ClubApp.idle();
        assertEquals("Notifications", start.getToolbarBinding().textViewTitle.getText().toString());
        start.onBackPressed();
        ClubApp.idle();

        // Back home, the read mark goes to the club and the newest notification has been seen: no badge.
        ClubApp.waitFor(() -> serverNotifications().get(1));
        assertEquals(View.GONE, start.getToolbarBinding().notificationBadge.getVisibility());
        assertFalse(serverNotifications().get(3));
    }

    @Test
    public void memberDeletesANotificationBySwipingItAway() {
        // Jamie has one notification; the tests of this class each use their own member's notifications.
        StartActivity start = openNotifications("jamie@club.example", "password2", "Holiday hours");
        swipeAway(start, "Holiday hours");

        ClubApp.waitFor(() -> titles(start).isEmpty());
        // The list says so at once, not only when opened again.
        assertTrue(ClubApp.screenTexts(start).contains("You have no notifications."));
        ClubApp.waitFor(() -> serverNotifications().isEmpty());

        // Opened again, the list has nothing to show.
        start.onBackPressed();
        ClubApp.idle();
        tapBell(start, "You have no notifications.");
    }

    @Test
    public void theListLoadsTheNextPageWhenScrolledToItsEnd() {
        StartActivity start = openNotifications("jordan@club.example", "password4", "Tip 22: Refill your bottle at the fountains");
        RecyclerView list = list(start);
        // The first page holds 20 notifications; a loading row stands for the rest.
        assertEquals(21, list.getAdapter().getItemCount());
        // One swiped away before the next page: the rest are each listed once, with no loading row left.
        swipeAway(start, "Tip 21: Check class changes in the app");

        for (int i = 0; i < 15 && !titles(start).contains("Tip 1: Stretch after every workout"); i++) {
            ClubApp.drag(list, list.getWidth() / 2f, list.getHeight() - 10, list.getWidth() / 2f, 10);
        }
        List<String> titles = titles(start);
        assertEquals("Tip 1: Stretch after every workout", titles.get(titles.size() - 1));
        assertEquals("Tip 2: Hydrate before class", titles.get(titles.size() - 2));
        assertEquals(21, list.getAdapter().getItemCount());
        // Opened again with 21 left: the first page's 20 and a loading row, then the 21st in its place.
        ClubApp.waitFor(() -> !serverNotifications().containsKey(51));
        start.onBackPressed();
        ClubApp.idle();
        tapBell(start, "Tip 22: Refill your bottle at the fountains");
        list = list(start);
        ClubApp.scrollToText(start, "Tip 1: Stretch after every workout");
        assertEquals(21, list.getAdapter().getItemCount());
        // Both pages loaded, one swiped away on the second page too: up a little and back to the end, the rest stay.
        swipeAway(start, "Tip 2: Hydrate before class");
        ClubApp.waitFor(() -> !serverNotifications().containsKey(32));
        ClubApp.drag(list, list.getWidth() / 2f, 10, list.getWidth() / 2f, list.getHeight() / 3f);
        for (int i = 0; i < 3; i++) {
            ClubApp.drag(list, list.getWidth() / 2f, list.getHeight() - 10, list.getWidth() / 2f, 10);
        }
        titles = titles(start);
        assertEquals(Arrays.asList("Tip 3: Try a new class this week", "Tip 1: Stretch after every workout"),
                titles.subList(Math.max(0, titles.size() - 2), titles.size()));
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 15 && !titles(start).contains("Tip 22: Refill your bottle at the fountains"); i++) {
            ClubApp.drag(list, list.getWidth() / 2f, 10, list.getWidth() / 2f, list.getHeight() - 10);
        }
        assertEquals(Arrays.asList("Tip 22: Refill your bottle at the fountains", "Tip 20: Join the weekend group run"), titles(start).subList(0, 2));

        // The newest swiped away too: back home, nothing new came, so the bell shows no badge.
        swipeAway(start, "Tip 22: Refill your bottle at the fountains");
        ClubApp.waitFor(() -> !serverNotifications().containsKey(52));
        for (int i = 0; i < 15 && !titles(start).contains("Tip 1: Stretch after every workout"); i++) {
            ClubApp.drag(list, list.getWidth() / 2f, list.getHeight() - 10, list.getWidth() / 2f, 10);
        }
        titles = titles(start);
        assertEquals(Arrays.asList("Tip 3: Try a new class this week", "Tip 1: Stretch after every workout"),
                titles.subList(Math.max(0, titles.size() - 2), titles.size()));
        assertEquals(19, list.getAdapter().getItemCount());
        start.onBackPressed();
        ClubApp.idle();
        assertEquals(View.GONE, start.getToolbarBinding().notificationBadge.getVisibility());
    }

    @Test
    public void fromTheAccountScreensBellADetailsGoesBackToTheListAndTheBadgeStaysOffAfterTheNewestIsDeleted() throws Exception {
        StartActivity start = ClubApp.launch();
        UserAccountTest.logInFromMore(start, "member@club.example", "password1");
        ClubApp.waitFor(() -> badge(start).isShown());
        ClubApp.tap(start.getCurrentFragment().requireView().findViewById(R.id.notificationBell));
        ClubApp.clickText(start, "Pool closure Saturday");
        ClubApp.waitFor(() -> ClubApp.findText(start, "The lap pool at Harbor Point Downtown closes at 12:00 PM "
                + "this Saturday for a swim meet. The teaching pool stays open."));
        // Back: the list, then (below) the account screen.
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "A spot opened in Power Cycle"));
        assertEquals("Notifications", start.getToolbarBinding().textViewTitle.getText().toString());
        ClubApp.idle();
        // The one just read shows read, as from the member home's bell.
        assertFalse(ClubApp.rowWith(list(start), "Pool closure Saturday").findViewById(R.id.tvUnreadIcon).isShown());
        // The newest swiped away: back on the account screen, nothing new came, so the bell shows no badge.
        swipeAway(start, "A spot opened in Power Cycle");
        ClubApp.waitFor(() -> !serverNotifications().containsKey(6));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Access card: 100100101"));
        ClubApp.idle();
        assertEquals(View.GONE, badge(start).getVisibility());
        ClubApp.waitFor(() -> serverNotifications().get(1));
        // The other tests start from the seed data, with this notification.
        sServer.stop();
        sServer = ClubApp.startServer();
    }

    /** The badge on the account screen's bell. */
    private static View badge(StartActivity start) {
        return ((com.selrovio.mobileapp.ui.fragments.user.UserFragment) start.getCurrentFragment()).mBinding.notificationBadge;
    }

    /** The texts of the dialog on top, once one shows. */
    private static List<String> dialogTexts() {
        return ClubApp.waitFor(() -> {
            android.app.Dialog dialog = ClubApp.topDialog();
            List<String> texts = dialog == null ? null : ClubApp.visibleTexts(dialog.getWindow().getDecorView());
            return texts == null || texts.isEmpty() ? null : texts;
        });
    }

    @Test
    public void aWaitListOfferIsTakenFromItsNotificationOnce() {
        StartActivity start = openNotifications("member@club.example", "password1", "A spot opened in Power Cycle");
        ClubApp.clickText(start, "A spot opened in Power Cycle");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Accept"));
        assertTrue(ClubApp.screenTexts(start).contains("Decline"));

        ClubApp.clickText(start, "Accept");
        String registered = String.join(" ", dialogTexts());
        assertTrue(registered, registered.contains("You are registered for Power Cycle on"));
        ClubApp.topDialog().dismiss();
        ClubApp.idle();

        // The spot is the member's now: a second answer finds no open offer.
        ClubApp.clickText(start, "Decline");
        String closed = String.join(" ", dialogTexts());
        assertTrue(closed, closed.contains("This wait-list offer is no longer open."));
    }
}
