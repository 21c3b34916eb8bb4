/*
 * Robolectric tests open the club locations list from the member home's top bar and follow it into
 * a location's details, its full-screen photo viewer, its class and program links, the favourite
 * star and the club capacity page. One ClubServer is shared by all tests in the class. Screens are
 * identified by the visible fragment's simple class name. The member's favourite clubs are read
 * back from the server over HTTP with the app's stored token, to confirm that each star tap
 * reached it.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.LocationPhotoActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** The club's locations, their details and photos, and the club capacity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationsTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static String screen(StartActivity start) {
        return start.getCurrentVisibleFragment().getClass().getSimpleName();
    }

    /** From the member home, the location icon of the home's top bar. */
    private static StartActivity locations() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        // Waiting for an announcement title first means the home has loaded before its top bar
        // icon is tapped.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Winter swim meet"));
        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        ClubApp.idle();
        return start;
    }

    /** The screen on top. */
    private static View top(StartActivity start) {
        return start.getCurrentVisibleFragment().requireView();
    }

    private static List<String> shownOnTop(StartActivity start) {
        return ClubApp.visibleTexts(top(start));
    }

    @Test
    public void memberOpensALocationWithItsHoursContactsLinksAndPhotos() {
        StartActivity start = locations();
        assertEquals("LocationsListFragment", screen(start));
        List<String> list = shownOnTop(start);
        // the member's favourite clubs first, then the others
        assertTrue(list.toString(), list.indexOf("Harbor Point Westside") < list.indexOf("Harbor Point Seaside"));
        assertTrue(list.toString(), list.contains("9 Ocean Boulevard"));

        // The tap goes to the row container that holds the club name, and the details screen is
        // expected at once.
        ClubApp.clickInRow(top(start), "Harbor Point Downtown", R.id.linearLayoutItemContainer);
        assertEquals("LocationDetailsFragment", screen(start));
        List<String> details = shownOnTop(start);
        assertTrue(details.toString(), details.contains("120 Harbor Street, Portsmouth, NH 03801"));
        assertTrue(details.toString(), details.contains("(603) 555-0110"));
        assertTrue(details.toString(), details.contains("downtown@club.example"));
        assertTrue(details.toString(), details.contains("Saturday"));
        assertTrue(details.toString(), details.contains("6:00 AM - 9:00 PM"));
        assertTrue(details.toString(), details.contains("Our flagship club: three studios, a 25-yard pool, indoor tennis and a kids' club."));

        // the photos: the second one opens full screen, among both
        ViewPager photos = start.findViewById(R.id.scrLocationDetailsSlider);
        // The details slider holds two photos; the full-screen viewer must show the same count.
        assertEquals(2, photos.getAdapter().getCount());
        // swiped to the second photo
        photos.setCurrentItem(1, false);
        ClubApp.idle();
        // currentPage picks the page that sits at the pager's left edge, so the tap lands on the
        // second photo rather than on a neighbour the pager keeps laid out offscreen.
        ClubApp.tap(currentPage(photos));
        // Robolectric records the started intent instead of launching it, so the photo activity is
        // then built from that intent by hand.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(LocationPhotoActivity.class.getName(), intent.getComponent().getClassName());
        LocationPhotoActivity photo = Robolectric.buildActivity(LocationPhotoActivity.class, intent).setup().get();
        ViewPager fullScreen = photo.findViewById(R.id.photoview_pager);
        assertEquals(2, fullScreen.getAdapter().getCount());
        // Current item 1 shows that the intent carried the index of the tapped photo.
        assertEquals(1, fullScreen.getCurrentItem());
        ClubApp.tap(photo.findViewById(R.id.photoview_close));
        // Close must finish the photo activity.
        assertTrue(photo.isFinishing());

        // a page link: the club's classes at this location, of the day shown and of a day tapped
        tapListItem(top(start), "Classes");
        ClubApp.waitFor(() -> "ScheduleFragment".equals(screen(start)));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Lunch HIIT"));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Downtown"));
        // The day to pick is computed by ScheduleTest from tomorrow's date; the wait that follows
        // makes sure that day's classes have loaded before the list is read.
        ScheduleTest.pickDay(start, ScheduleTest.meetingDay(java.time.LocalDate.now().plusDays(1), 2, 4));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Aqua Fit"));
        ClubApp.idle();
        List<String> classes = ClubApp.screenTexts(start);
        // Of these three classes, only Lunch HIIT should be listed for this location on the picked
        // day.
        assertTrue(classes.toString(), classes.contains("Lunch HIIT") && !classes.contains("Power Cycle") && !classes.contains("Strength Fundamentals"));
    }

    /** Taps the item of a list or grid (an AdapterView) that shows this text. */
    private static void tapListItem(View root, String text) {
        View view = ClubApp.waitFor(() -> ClubApp.findText(root, text));
        // Climbs from the text view up to the direct child of the AdapterView, the item view whose
        // tap the list handles; it assumes the text sits inside one.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        ClubApp.tap(view);
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page is shown when its left edge minus the pager's scroll is zero: with 720 px
            // pages, page 1 has left 720, and scrollX is 720 once the pager has moved to it.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        // Reached when no child lines up with the pager's left edge, for instance while a scroll
        // is unfinished.
        throw new AssertionError("No page shown");
    }

    @Test
    public void clubCapacityOpensTheClubsCapacityPage() {
        StartActivity start = locations();
        ClubApp.clickInRow(top(start), "Harbor Point Westside", R.id.viewClubCapacity);
        assertEquals("ClubCapacityCounterModalFragment", screen(start));
        assertTrue(ClubApp.visibleTexts(start).contains("Club Capacity"));
        WebView page = start.findViewById(R.id.webViewClubCapacityCounter);
        String url = shadowOf(page).getLastLoadedUrl();
        // The regex keeps only the port part of the base URL (for example :8080/), so the page
        // must end with that port followed by capacity-status.
        assertTrue(url, url.endsWith(sServer.baseUrl().replaceAll(".*(:\\d+/)$", "$1") + "capacity-status"));
    }
    @Test
    public void theCapacityNoticeAfterLogInLeadsToTheCapacityPage() {
        StartActivity start = ClubApp.launch();
        ClubApp.logInToHome(start, "member@club.example", "password1");
        // Returns the capacity dialog fragment only while its dialog is showing; null means it is
        // not showing yet.
        ClubCapacityCounterModalDialogFragment notice = ClubApp.waitFor(() -> {
            for (Fragment fragment : start.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ClubCapacityCounterModalDialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    return (ClubCapacityCounterModalDialogFragment) fragment;
                }
            }
            return null;
        });
        ClubApp.tap(notice.getDialog().findViewById(R.id.buttonViewStatus));
        ClubApp.idle();
        assertEquals("ClubCapacityCounterModalFragment", screen(start));
        // After the tap the notice is gone: either its dialog was dropped or it no longer shows.
        assertTrue(notice.getDialog() == null || !notice.getDialog().isShowing());
    }

    @Test
    public void theStarOfALocationMakesItAFavouriteAndBack() throws Exception {
        StartActivity start = locations();
        ClubApp.clickInRow(top(start), "Harbor Point Seaside", R.id.linearLayoutItemContainer);
        assertEquals("LocationDetailsFragment", screen(start));

        ClubApp.tapToolbarItem(start, R.id.locationMenuStar);
        // Waits on the server rather than the UI, so the checks that follow run after the add has
        // been stored.
        ClubApp.waitFor(() -> serverFavouriteLocations().contains(3));
        ScheduleTest.waitForDialog("The club was added to your favorites.");
        ClubApp.clickDialogText("Done");
        ClubApp.idle();
        // Location 3 is now listed after ids 1 and 2.
        assertEquals(List.of(1, 2, 3), serverFavouriteLocations());

        ClubApp.tapToolbarItem(start, R.id.locationMenuStar);
        // The second star tap removes it again, leaving [1, 2].
        ClubApp.waitFor(() -> !serverFavouriteLocations().contains(3));
        assertEquals(List.of(1, 2), serverFavouriteLocations());

        // the page link to the programs searches this club, not the member's favourites
        tapListItem(top(start), "Programs");
        ClubApp.waitFor(() -> "ProgramsSearchFragment".equals(screen(start)));
        ClubApp.idle();
        assertTrue(shownOnTop(start).toString(), shownOnTop(start).contains("Harbor Point Seaside"));
    }

    /** The member's favourite clubs as the club server holds them. */
    private static List<Integer> serverFavouriteLocations() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/users/101/favorite-locations").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement item : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                    ids.add(item.getAsJsonObject().get("location_id").getAsInt());
                }
                return ids;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
