/*
 * Robolectric UI tests that drive StartActivity through ClubApp helpers against a ClubServer, and
 * check the packages list, details, checkout, purchase history and filter screens by the texts
 * they show. One server lives in sServer for the whole class: it is started before the first test
 * and stopped after the last, so a purchase made in one test stays visible to the later ones
 * unless a test restarts the server. Each test launches its own activity and logs in, then taps
 * through the screens in order, calling idle or waitFor after each tap so that transitions and
 * loads settle before texts are read. The fill and assertDetails helpers serve the tests: one
 * compares badge colours, the other opens a package's details and backs out again.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Packages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PackagesTest {
    /**
     * Shared by every test. The guest test replaces it with a fresh server, so the class teardown
     * stops whichever instance is current.
     */
    private static ClubServer sServer;
    /**
     * The pattern is fixed-width and zero-padded, so comparing two formatted strings as text
     * orders them by time, as the history check relies on.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Runs once, before the first test, so every test talks to the same running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    /**
     * Runs once, after the last test.
     */
    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * Buys the priced pass with the saved card, then follows the member's packages, a used
     * package's history, payments and details, and a second purchase made on the payment plan.
     */
    @Test
    public void memberBuysAPackageWithTheSavedCard() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Packages");
        List<String> list = ClubApp.screenTexts(start);
        // containsAll ignores order and repeats. The list itself is the failure message, so a
        // failure shows everything that was on screen.
        assertTrue(list.toString(), list.containsAll(List.of("PT 10-Pack", "$750.00", "Class Pass 5", "$40.00", "Swim 4-Pack")));

        ClubApp.clickText(start, "Class Pass 5");
        List<String> details = ClubApp.screenTexts(start);
        assertTrue(details.toString(), details.containsAll(List.of("Class Pass 5", "5 sessions", "$40.00",
                "Five drop-in classes that carry a member fee.", "90 days")));

        // The buy button is looked up in the visible fragment's view. idle lets the checkout
        // screen replace the details before its texts are read.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnBuy));
        ClubApp.idle();
        List<String> checkout = ClubApp.screenTexts(start);
        assertTrue(checkout.toString(), checkout.containsAll(List.of("Everyday Visa", "Card ending in 1111", "$40.00")));
        // Taken before paying, so any purchase time recorded by the server can be no earlier than
        // this string.
        String paid = LocalDateTime.now().format(TIME);
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.buttonPackageCheckoutPayLayout));
        // Payment goes through the server, so this polls until the completion message appears
        // rather than reading the screen at once.
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Your purchase is complete."));

        // OK leads to the member's packages: the new pass is active, none of it used yet.
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof PackagesFragment);
        ClubApp.idle();
        // The expiry is today plus the 90 days shown on the details. LocalDate.toString gives ISO
        // year-month-day.
        String expires = "Exp: " + LocalDate.now().plusDays(90);
        List<String> mine = ClubApp.screenTexts(start);
        assertTrue(mine.toString(), mine.containsAll(List.of("Class Pass 5", expires, "5 of 5")));
        // The pass name must appear exactly twice among the screen texts. A missing row or an
        // extra one fails the check.
        assertEquals(2, Collections.frequency(mine, "Class Pass 5"));
        // The new pass's history shows the time it was bought.
        ClubApp.tapRow(start, "5 of 5");
        // Taken after the history opens, so it closes the window that starts at paid.
        String now = LocalDateTime.now().format(TIME);
        // A 19-character text that sorts between paid and now is a TIME-formatted stamp inside the
        // purchase window. For example, if paid ends in ":05" and now in ":09", a stamp ending in
        // ":07" passes.
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).stream().anyMatch(t -> t.length() == 19 && t.compareTo(paid) >= 0 && t.compareTo(now) <= 0));
        // Back to the packages list. idle lets the fragment pop before the Used tab is tapped.
        start.onBackPressed();
        ClubApp.idle();

        // The used ones, and the history of one: its sessions and payments.
        ClubApp.clickText(start, "Used");
        // The Used tab loads asynchronously, so this waits for a used package before reading the
        // list.
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("PT 10-Pack"));
        List<String> used = ClubApp.screenTexts(start);
        assertTrue(used.toString(), used.containsAll(List.of("PT 10-Pack", "0 of 10")));
        // The new pass still has sessions left, so it must not be listed under Used.
        assertTrue(used.toString(), !used.contains("Class Pass 5"));
        ClubApp.tapRow(start, "PT 10-Pack");
        List<String> history = ClubApp.screenTexts(start);
        // Only the date is fixed, so the next check uses startsWith and any time after the date is
        // allowed.
        String bought = LocalDate.now().minusDays(200).toString();
        assertTrue(history.toString(), history.containsAll(List.of("PT 10-Pack", "0 of 10", "Buy Again")));
        assertTrue(history.toString(), history.stream().anyMatch(text -> text.startsWith(bought)));
        // Its payments, each with its number, date and amount under their labels.
        ClubApp.clickText(start, "View payment info");
        List<String> payments = ClubApp.screenTexts(start);
        assertTrue(payments.toString(), payments.containsAll(List.of("Payment", "1", "Date", "Amount", "$250.00")));
        start.onBackPressed();
        ClubApp.idle();
        // About this package shows the package's details; Back comes back to the history.
        ClubApp.scrollToText(start, "About this package");
        ClubApp.clickText(start, "About this package");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Ten one-hour sessions with any personal trainer."));
        // indexOfSubList needs the label immediately followed by its value in the text order,
        // which checks that the two stand together.
        assertTrue(ClubApp.screenTexts(start).toString(), Collections.indexOfSubList(ClubApp.screenTexts(start), List.of("Session duration", "60 min")) >= 0);
        start.onBackPressed();
        ClubApp.idle();
        // The history's values stand beside their labels.
        history = ClubApp.screenTexts(start);
        assertTrue(history.toString(), history.containsAll(List.of("Purchased", "Payment status", "Paid",
                "Total sessions", "10", "Sessions remaining", "0")));

        // Buy Again opens the package's details at its price, and buying it by its payment plan goes through checkout.
        ClubApp.clickScreenText(start, "Buy Again");
        // Waits for the price so that the details have loaded before their texts are asserted.
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("$750.00"));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("PT 10-Pack", "10 sessions", "$750.00")));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnBuy));
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Everyday Visa", "$750.00")));
        // Chooses the payment plan before paying. This is the purchase that must later carry the
        // unpaid badge.
        ClubApp.tapShown(start, R.id.monthlyPaymentRoot);
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.buttonPackageCheckoutPayLayout));
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Your purchase is complete."));
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof PackagesFragment);
        ClubApp.idle();
        List<String> again = ClubApp.screenTexts(start);
        // The package bought again starts with all sessions, "10 of 10", beside the untouched
        // pass.
        assertTrue(again.toString(), again.containsAll(List.of("PT 10-Pack", "10 of 10", "Class Pass 5", "5 of 5")));
        // The paid pass takes the paid badge, the package bought by its payment plan the unpaid one.
        View packages = start.getCurrentVisibleFragment().requireView();
        // Colours are compared rather than drawables, because the drawable set on the badge and
        // the one loaded from resources are separate objects even when they look the same.
        assertEquals(fill(start.getDrawable(R.drawable.tv_paid_bg)), fill(ClubApp.rowWith(packages, "Class Pass 5").findViewById(R.id.tvPaymentStatus).getBackground()));
        assertEquals(fill(start.getDrawable(R.drawable.tv_unpaid_bg)), fill(ClubApp.rowWith(packages, "PT 10-Pack").findViewById(R.id.tvPaymentStatus).getBackground()));
    }

    /** A package's details, opened from the list, show its session type and duration; Back returns to the list. */
    private static void assertDetails(StartActivity start, String name, String sessionType, String sessionDuration) {
        // Precondition: the filtered list is on screen. Afterwards Back has returned to it, so
        // callers can reopen the filter.
        ClubApp.clickText(start, name);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Session type"));
        List<String> details = ClubApp.screenTexts(start);
        // Each label must be directly followed by the expected value, as a pair in the text order.
        assertTrue(details.toString(), Collections.indexOfSubList(details, List.of("Session type", sessionType)) >= 0);
        assertTrue(details.toString(), Collections.indexOfSubList(details, List.of("Session duration", sessionDuration)) >= 0);
        start.onBackPressed();
        ClubApp.idle();
    }

    /** A badge's fill colour, as the member sees it. */
    private static int fill(Drawable badge) {
        // Casts to GradientDrawable and reads the default colour of its colour state list. A badge
        // of any other drawable type throws ClassCastException.
        return ((GradientDrawable) badge).getColor().getDefaultColor();
    }

    /**
     * Logs in from the More path, then walks the account screen's packages with Back at each
     * level, buys again on a payment plan, and makes one house-charge purchase.
     */
    @Test
    public void guestLogsInFromMoreAndOpensAPackageFromTheAccountScreen() throws Exception {
        StartActivity start = ClubApp.launch();
        // Uses the login steps of another test class rather than ClubApp.logIn.
        UserAccountTest.logInFromMore(start, "member@club.example", "password1");
        // The tab's label comes from the string resource, so the test follows whatever text the
        // app shows.
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.clickText(start, "Packages");
        // A package's details, then Back to the packages and Back again to the account screen.
        ClubApp.clickText(start, "Class Pass 5");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Buy Again"));
        // Its usage history shows each value with its label; Back returns to the details.
        ClubApp.clickText(start, "View usage history");
        // Checks that the label and its value are adjacent among the visible texts, "Sessions
        // remaining" followed by "3".
        ClubApp.waitFor(() -> Collections.indexOfSubList(ClubApp.visibleTexts(start), List.of("Sessions remaining", "3")) >= 0);
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Buy Again"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Class Pass 5"));
        // The list reached by Back still offers both tabs.
        assertTrue(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).containsAll(List.of("Active", "Used")));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Contact Info"));

        // Buy Again from the details: Back returns to them, and Buy goes through checkout.
        ClubApp.clickText(start, "Packages");
        ClubApp.clickText(start, "Class Pass 5");
        ClubApp.clickText(start, "Buy Again");
        ClubApp.waitFor(() -> ClubApp.findText(start, "$40.00"));
        start.onBackPressed();
        ClubApp.clickText(start, "Buy Again");
        ClubApp.tapShown(start, R.id.btnBuy);
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).containsAll(List.of("Everyday Visa", "$40.00")));
        // Back from checkout: the Buy Again details, the package, the packages, the account screen.
        start.onBackPressed();
        // Waits until the price is shown and the card is gone, which means the checkout has popped
        // back to the details.
        ClubApp.waitFor(() -> ClubApp.findText(start, "$40.00") != null && ClubApp.findText(start, "Everyday Visa") == null);
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "View usage history"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Used"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Contact Info"));

        // A used package bought again with a payment plan: the checkout shows no bottom menu, and
        // Complete Purchase stands whole on the screen, as on the Profile path.
        ClubApp.clickText(start, "Packages");
        ClubApp.clickText(start, "Used");
        ClubApp.clickText(start, "PT 10-Pack");
        ClubApp.clickText(start, "Buy Again");
        ClubApp.tapShown(start, R.id.btnBuy);
        ClubApp.tapShown(start, R.id.monthlyPaymentRoot);
        ClubApp.tapShown(start, R.id.linearLayoutHouseCharge);
        assertTrue(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).containsAll(List.of("3 monthly payments", "$250.00/month", "Complete Purchase")));
        // The bottom navigation view is searched for in the whole decor view. Its menu titles form
        // the failure message.
        assertFalse(ClubApp.menuTitles(start).toString(), ClubApp.find(start.getWindow().getDecorView(), BottomNavigationView.class).isShown());
        View pay = start.findViewById(R.id.buttonPackageCheckoutPayLayout);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false if the button is fully clipped. Equal heights mean
        // that no part of it is cut off by the screen's edge.
        assertTrue(String.valueOf(shown), pay.getGlobalVisibleRect(shown) && shown.height() == pay.getHeight());
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Everyday Visa") == null);
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "View payment info"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Used"));
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Contact Info"));

        // One purchase charged to the account; OK leads to the Profile tab, from its root to the member's packages.
        int owned = ClubApp.get(sServer, "api/users/101/purchased-packages").toString().split("\"name\":\"Class Pass 5\"").length;
        ClubApp.clickText(start, "Packages");
        ClubApp.clickText(start, "Class Pass 5");
        ClubApp.clickText(start, "Buy Again");
        ClubApp.tapShown(start, R.id.btnBuy);
        // Picks the house-charge method, so the purchase is charged to the account.
        ClubApp.tapShown(start, R.id.linearLayoutHouseCharge);
        ClubApp.clickText(start, "Complete Purchase");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your purchase is complete."));
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof PackagesFragment);
        ClubApp.idle();
        // The Profile tab's stack has ProfileFragment at its bottom, so the packages screen was
        // pushed onto that tab's root.
        assertTrue(start.mStacks.get("PROFILE").toString(), start.mStacks.get("PROFILE").firstElement() instanceof ProfileFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex’s Packages"));
        // The checkout has left the screen once the packages are shown.
        assertFalse(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("Complete Purchase"));
        // Exactly one new purchase of the pass reached the server.
        assertEquals(owned + 1, ClubApp.get(sServer, "api/users/101/purchased-packages").toString().split("\"name\":\"Class Pass 5\"").length);
        // The next tests start from the seed data, without this purchase.
        sServer.stop();
        // A fresh server restores the starting data, which the later tests' counts depend on.
        sServer = ClubApp.startServer();
    }

    @Test
    public void memberWithNoPackagesSeesTheEmptyPage() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "taylor@club.example", "password3");
        ClubApp.openProfileRow(start, "Packages");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your Packages"));
        // The empty state is recognised by its image having a drawable set.
        assertTrue(((android.widget.ImageView) start.getCurrentVisibleFragment().requireView().findViewById(R.id.empty_package_image)).getDrawable() != null);
    }

    @Test
    public void memberFiltersThePackagesByCategory() {
        // Checks the plan ticks, the filter counts and their results, the details of the filtered
        // packages, and a category filter.
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Packages");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("PT 10-Pack"));
        // A package with a payment plan: the chosen plan's mark is the filled one.
        ClubApp.clickText(start, "PT 10-Pack");
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnBuy));
        ClubApp.idle();
        ClubApp.tapShown(start, R.id.monthlyPaymentRoot);
        // Only the chosen plan's tick is selected. The full-payment tick must be cleared.
        assertTrue(start.findViewById(R.id.monthlyPaymentTick).isSelected());
        assertFalse(start.findViewById(R.id.fullPaymentTick).isSelected());
        assertTrue(ClubApp.screenTexts(start).containsAll(List.of("3 monthly payments", "Pay", "$250.00")));
        // Two Backs: checkout to details, then details to the list, where the toolbar filter item
        // is.
        start.onBackPressed();
        start.onBackPressed();
        ClubApp.idle();
        ClubApp.tapToolbarItem(start, R.id.menuFilter);
        // Before any choice, the filter shows its defaults and a count of 4.
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Location", "Harbor Point Downtown", "Category", "All",
                "Type", "Any type", "Number of sessions", "1-5", "Show results(4)")));

        // The locations: each box stands beside its club's name, off the screen's edge.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.filterLocation));
        ClubApp.idle();
        // waitFor returns the found view. The checkbox is looked up in its parent row.
        View name = ClubApp.waitFor(() -> ClubApp.findText(start.getCurrentVisibleFragment().requireView(), "Harbor Point Downtown"));
        View box = ((View) name.getParent()).findViewById(R.id.cb_location);
        // Left of zero would put the box against the row's edge. The box must end before the name
        // starts and overlap it vertically.
        assertTrue(box.getLeft() > 0 && box.getRight() <= name.getLeft() && box.getTop() < name.getBottom() && name.getTop() < box.getBottom());
        start.onBackPressed();
        ClubApp.idle();
        // Private lessons at Downtown: each participants choice and session duration finds the packages sold with it.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.privateLession));
        // Each tap below narrows or keeps the count: 2 after the first two taps, then 1 after
        // choice3, and still 1 after durationC.
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(2)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.choice2));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(2)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.choice3));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(1)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.durationC));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(1)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnResults));
        List<String> list = ClubApp.screenTexts(start);
        assertTrue(list.toString(), list.contains("PT 10-Pack"));
        assertFalse(list.toString(), list.contains("Swim 4-Pack"));
        assertDetails(start, "PT 10-Pack", "1 On 1, 2 On 1, 3 On 1", "60 min");
        ClubApp.tapToolbarItem(start, R.id.menuFilter);
        // The same filter screen is reopened with its earlier choices, so these taps change them
        // to give one different package.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.choice3));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.durationB));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(1)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnResults));
        list = ClubApp.screenTexts(start);
        assertTrue(list.toString(), list.contains("Swim 4-Pack"));
        assertFalse(list.toString(), list.contains("PT 10-Pack"));
        assertDetails(start, "Swim 4-Pack", "1 On 1", "30 min");
        ClubApp.tapToolbarItem(start, R.id.menuFilter);
        // A type: the filters count its packages, and the list shows them under the type's name.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.groupClass));
        // This type's count is 2, and the list must then hold both packages with their type lines.
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Show results(2)"));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnResults));
        list = ClubApp.screenTexts(start);
        assertTrue(list.toString(), list.containsAll(List.of("Class Pass 5", "Group Fitness - Group Class", "Tennis Monthly", "Tennis - Group Class")));
        assertFalse(list.toString(), list.contains("PT 10-Pack"));
        // The monthly pass is sold with its count of sessions.
        ClubApp.clickText(start, "Tennis Monthly");
        ClubApp.waitFor(() -> ClubApp.findText(start, "$99.00"));
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Tennis Monthly", "8 sessions", "$99.00")));
        start.onBackPressed();
        ClubApp.idle();
        // Checks the list row itself, not only the details screen, for the session count.
        List<String> row = ClubApp.visibleTexts(ClubApp.rowWith(start.getCurrentVisibleFragment().requireView(), "Tennis Monthly"));
        assertTrue(row.toString(), row.contains("8 sessions"));
        ClubApp.tapToolbarItem(start, R.id.menuFilter);
        // Resets the type before opening categories, so that only the category narrows the count.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.anyType));
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.filterCategory));
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("All Categories", "Aquatics", "Racquets")));
        // Ticks the checkbox inside the Aquatics row rather than the row's text.
        ClubApp.clickInRow(start.getCurrentVisibleFragment().getView(), "Aquatics", R.id.cbCategory);
        // Back hands the choice to the filters, which count what it leaves.
        start.onBackPressed();
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Aquatics", "Show results(1)")));

        // Applying the filter must leave only the aquatic package, at its price.
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnResults));
        ClubApp.idle();
        list = ClubApp.screenTexts(start);
        assertTrue(list.toString(), list.containsAll(List.of("Swim 4-Pack", "$160.00")));
        assertFalse(list.toString(), list.contains("PT 10-Pack"));
    }
}
