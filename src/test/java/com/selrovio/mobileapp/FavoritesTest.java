/*
 * Checks the favourites screens against a club server built from the seed data with
 * favoritesInMainMenu turned on, so the member menu offers Favorites. favourites() logs in and
 * opens that screen. Each test then acts through taps, swipes or a double tap and checks both the
 * visible rows and the ids the server now holds, which it reads with the app's own access token.
 * shown() is the shared wait: it returns the newest resumed, visible fragment of a given class, so
 * a test does not act on a screen that is still being replaced. swipeLeft and doubleTap send raw
 * touch events so that rows react as they would to a finger.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsSelectFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.views.textinput.CaTextField;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** The member's favourite clubs and classes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoritesTest {
    /**
     * Started once for the class from the altered data file.
     */
    private static ClubServer sServer;

    /** A club that puts Favorites in the member's main menu (the seed data, with that menu setting). */
    @BeforeClass
    public static void startServer() throws Exception {
        // Loads the seed data as JSON so one menu flag can be changed without touching the file on
        // disk.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/clubserver/club-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("menu").addProperty("favoritesInMainMenu", true);
        // Writes the changed data to a temporary file that the server starts from; the file is
        // removed when the JVM exits.
        Path file = Files.createTempFile("club-data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        sServer = ClubServer.start(0, file);
        System.setProperty("club.server.port", sServer.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The app's screen of this class once it shows, among the fragments the activity holds. */
    private static <F extends Fragment> F shown(StartActivity start, Class<F> type) {
        return ClubApp.waitFor(() -> {
            List<Fragment> fragments = start.getSupportFragmentManager().getFragments();
            // Walks from the end of the list so that the most recently added matching fragment
            // wins over older ones still held by the manager.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                // A match must be resumed and have a shown view; otherwise the lambda returns null
                // and waitFor keeps polling.
                if (type.isInstance(fragments.get(i)) && fragments.get(i).isResumed() && fragments.get(i).getView() != null
                        && fragments.get(i).getView().isShown()) {
                    return type.cast(fragments.get(i));
                }
            }
            return null;
        });
    }

    /** The member's favourites of this kind ("locations", "classes") as the club server holds them. */
    private static List<Integer> serverFavourites(String kind) throws Exception {
        // Asks the server for member 101's favourites directly, outside the app's UI.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/users/101/favorite-" + kind).openConnection();
        // Reuses the access token the app stored at login, so this must run after favourites() has
        // logged in.
        connection.setRequestProperty("Authorization", "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement item : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                // Clubs carry their id under location_id and classes under class_id; any kind
                // other than "locations" is read as class_id.
                ids.add(item.getAsJsonObject().get(kind.equals("locations") ? "location_id" : "class_id").getAsInt());
            }
            return ids;
        }
    }

    private static StartActivity favourites() {
        StartActivity start = ClubApp.launch();
        // logs in from the guest home (this club's member menu shows Favorites instead of Profile on its first page)
        View root = start.getWindow().getDecorView();
        ((CaTextField) root.findViewById(R.id.textFieldLogin)).getEditText().setText("member@club.example");
        ((CaTextField) root.findViewById(R.id.textFieldPassword)).getEditText().setText("password1");
        ClubApp.tap(root.findViewById(R.id.buttonLogin));
        // Favorites appearing in the menu confirms that the member menu from the altered data has
        // loaded.
        ClubApp.waitFor(() -> ClubApp.menuTitles(start).contains("Favorites"));
        ClubApp.closeCapacityNotice();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Winter swim meet"));
        ClubApp.tapMenu(start, "Favorites");
        return start;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the marks as drawn
    public void memberAddsAFavouriteClub() throws Exception {
        StartActivity start = favourites();
        FavoritesListFragment favourites = shown(start, FavoritesListFragment.class);
        List<String> clubs = ClubApp.visibleTexts(favourites.requireView());
        assertTrue(clubs.toString(), clubs.contains("Harbor Point Westside"));
        assertFalse(clubs.toString(), clubs.contains("Harbor Point Seaside"));

        ClubApp.tapToolbarItem(start, R.id.menuPlus);
        FavoriteClubsSelectFragment select = shown(start, FavoriteClubsSelectFragment.class);
        assertTrue(ClubApp.visibleTexts(start).contains("Select Favorites"));
        // A favourite club shows its tick, Seaside (not one yet) none.
        ClubApp.waitFor(() -> ClubApp.markShows(select.requireView(), "Harbor Point Westside", R.id.locationsListRowIcon));
        assertFalse(ClubApp.markShows(select.requireView(), "Harbor Point Seaside", R.id.locationsListRowIcon));
        // Tapping Seaside's row selects it; the toolbar's Okay then saves the selection and closes
        // the screen.
        ClubApp.clickInRow(select.requireView(), "Harbor Point Seaside", R.id.linearLayoutItemContainer);
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> !select.isAdded());
        ClubApp.idle();

        // List equality is order-sensitive: the server must hold 1, 2 and the new 3, in that
        // order.
        assertEquals(List.of(1, 2, 3), serverFavourites("locations"));
        View list = shown(start, FavoritesListFragment.class).requireView();
        assertTrue(ClubApp.visibleTexts(list).toString(), ClubApp.visibleTexts(list).contains("Harbor Point Seaside"));

        // swiped open and deleted, the club is no favourite at the club either
        swipeLeft(start, ClubApp.findText(list, "Harbor Point Seaside"));
        ClubApp.clickInRow(list, "Harbor Point Seaside", R.id.relativeLayoutDeleteContainer);
        // Polls until the server's list is exactly 1 and 2; an exception inside the lambda is
        // rethrown as an AssertionError so the test fails.
        ClubApp.waitFor(() -> {
            try {
                return serverFavourites("locations").equals(List.of(1, 2));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void favouriteClassOpensTheClassList() {
        StartActivity start = favourites();
        FavoritesListFragment favourites = shown(start, FavoritesListFragment.class);
        ClubApp.clickText(start, "Classes");
        ViewPager pages = favourites.requireView().findViewById(R.id.viewPagerFragments);
        // The Classes tab is the pager's second page, index 1.
        assertEquals(1, pages.getCurrentItem());
        // The class list opened from a favourite shows only that class, not the other favourite.
        ClubApp.clickInRow(favourites.requireView(), "Lunch HIIT", R.id.linearLayoutContainer);
        ClassesListFragment classes = shown(start, ClassesListFragment.class);
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(classes.requireView());
        assertTrue(texts.toString(), texts.contains("Lunch HIIT"));
        assertFalse(texts.toString(), texts.contains("Morning Flow Yoga"));
    }

    /** Drags a finger from the right of the view's row to its left, as a member swipes a row open. */
    private static void swipeLeft(StartActivity start, View view) {
        View root = start.getWindow().getDecorView();
        android.graphics.Rect row = new android.graphics.Rect();
        view.getGlobalVisibleRect(row);
        float y = row.exactCenterY();
        // Drags across the whole window at the row's height, from 10 px inside the right edge to
        // 10 px from the left edge.
        ClubApp.drag(root, root.getWidth() - 10, y, 10, y);
    }

    /** Two quick taps of a finger on the view, the second before the app has handled the first. */
    private static void doubleTap(View view) {
        ClubApp.idle();
        View root = view.getRootView();
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        long down = android.os.SystemClock.uptimeMillis();
        // Sends two taps 100 ms apart, back to back with no idling in between, so the second
        // arrives before the app has handled the first.
        for (long at : new long[] {down, down + 100}) {
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                // Since ACTION_DOWN is 0 and ACTION_UP is 1, the down event is stamped at the tap
                // time and the up event 50 ms later, both at the view's centre.
                android.view.MotionEvent event = android.view.MotionEvent.obtain(at, at + 50 * action, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                root.dispatchTouchEvent(event);
                // Events from obtain come from a shared pool and go back to it once dispatched.
                event.recycle();
            }
        }
        ClubApp.idle();
    }

    @Test
    public void swipingAFavouriteClassAwayRemovesItAtTheClub() throws Exception {
        StartActivity start = favourites();
        FavoritesListFragment favourites = shown(start, FavoritesListFragment.class);
        ClubApp.clickText(start, "Classes");
        // swiped open, the row shows its delete button; tapped twice quickly, it goes once
        swipeLeft(start, ClubApp.findText(favourites.requireView(), "Morning Flow Yoga"));
        doubleTap(ClubApp.rowWith(favourites.requireView(), "Morning Flow Yoga").findViewById(R.id.relativeLayoutDeleteContainer));
        ClubApp.waitFor(() -> ClubApp.findText(favourites.requireView(), "Morning Flow Yoga") == null);
        // Only the other class, id 16, remains, so the double tap removed exactly one favourite.
        assertEquals(List.of(16), serverFavourites("classes"));
        assertTrue(ClubApp.visibleTexts(favourites.requireView()).contains("Lunch HIIT"));
    }
}
