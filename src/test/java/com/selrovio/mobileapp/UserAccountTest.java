package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.login.LoginFragment;
import com.selrovio.mobileapp.ui.fragments.user.ContactInformationFragment;
import com.selrovio.mobileapp.ui.fragments.user.EditContactInformationFragment;
import com.selrovio.mobileapp.ui.fragments.user.checkin.CheckInHistoryFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import clubserver.ClubServer;

/** The user account screens, which a guest reaches by logging in from the More menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserAccountTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Logs Alex in from the More menu's Log In and returns the member's own screen. */
    private static UserFragment logInFromMore(StartActivity start) {
        UserFragment user = logInFromMore(start, "member@club.example", "password1");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex Morgan"));
        return user;
    }

    /** Logs in from the More menu's Log In and returns the member's own screen. */
    static UserFragment logInFromMore(StartActivity start, String email, String password) {
        ClubApp.tapMenu(start, "More");
        ClubApp.tapMenu(start, "Log In");
        LoginFragment login = ClubApp.waitFor(() -> start.getCurrentFragment() instanceof LoginFragment
                ? (LoginFragment) start.getCurrentFragment() : null);
        View form = login.requireView();
        ClubApp.idle();
        // The form's fields and LOG IN stand in from the screen's edges.
        int edge = Math.round(12 * start.getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.textFieldLogin, R.id.textFieldPassword, R.id.buttonLogin}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(form.findViewById(id).getGlobalVisibleRect(shown));
            assertTrue(shown.toString(), shown.left >= edge && form.getWidth() - shown.right >= edge);
        }
        ((CaTextField) form.findViewById(R.id.textFieldLogin)).getEditText().setText(email);
        ((CaTextField) form.findViewById(R.id.textFieldPassword)).getEditText().setText(password);
        ClubApp.tap(form.findViewById(R.id.buttonLogin));
        // The member's own screen: name, card, and the Activity / Account pages.
        return ClubApp.waitFor(() -> start.getCurrentFragment() instanceof UserFragment
                ? (UserFragment) start.getCurrentFragment() : null);
    }

    @Test
    public void guestLogsInFromTheMoreMenuAndOpensTheAccountScreens() {
        StartActivity start = ClubApp.launch();
        UserFragment user = logInFromMore(start);
        assertTrue(ClubApp.menuTitles(start).contains("Profile"));
        // The switcher's name and the bell stand out from the screen's blue top.
        int blue = start.getColor(R.color.colorPrimary);
        TextView name = (TextView) ((android.widget.Spinner) user.requireView().findViewById(R.id.spinnerUser)).getSelectedView();
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), blue) >= 4.5);
        android.widget.ImageView bell = user.requireView().findViewById(R.id.notificationBell);
        assertTrue(ColorUtils.calculateContrast(bell.getImageTintList().getDefaultColor(), blue) >= 3);
        assertTrue(ClubApp.visibleTexts(start).contains("Access card: 100100101"));
        // The blue top holds the card line and the whole barcode, the tabs right under it.
        assertTabsRightUnder(user, user.requireView().findViewById(R.id.imageViewBarcode));
        // My Schedule's week asks for the member's own family's events, which the club gives.
        for (int i = 0; i < 3; i++) {
            ClubApp.pause();
            ClubApp.idle();
        }
        assertNotEquals("That profile is not part of your account.", ShadowToast.getTextOfLatestToast());
        // The push binding: the login starts its service with the member's identity; run as the phone runs it,
        // it records the binding on the phone and at the club.
        Intent binding = ClubApp.waitFor(() -> shadowOf(start.getApplication()).getNextStartedService());
        assertEquals("member@club.example", binding.getStringExtra("BINDING_IDENTITY"));
        Robolectric.buildService(BindingIntentService.class, binding).create().startCommand(0, 1);
        ClubApp.waitFor(() -> profile().get("device_Registered").getAsBoolean());
        assertTrue(AppAdapter.prefs().getTwilioAddress(), AppAdapter.prefs().getTwilioAddress().startsWith("member@club.example:"));

        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        assertEquals(1, ((ViewPager) user.requireView().findViewById(R.id.viewPagerFragments)).getCurrentItem());
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));
        List<String> texts = ClubApp.visibleTexts(start);
        int contact = texts.indexOf("Contact Info");
        // Alex is the account's primary member: the payment rows come after contact, statements and packages.
        assertEquals(texts.toString(), List.of("Contact Info", "Statements", "Packages", "Payment Methods", "Pay My Bill"),
                texts.subList(contact, contact + 5));
        // Packages shows the member's active and used packages; Back returns to the account screen.
        ClubApp.clickText(start, "Packages");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Class Pass 5"));
        ClubApp.clickText(start, "Used");
        ClubApp.waitFor(() -> ClubApp.findText(start, "PT 10-Pack"));
        assertEquals("Alex’s Packages", start.getToolbarBinding().textViewTitle.getText().toString());
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Contact Info"));

        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof ContactInformationFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        assertToolbarReads(start, R.id.menuEditContactInfo);
        List<String> contactInfo = ClubApp.visibleTexts(start);
        assertEquals("member@club.example", contactInfo.get(contactInfo.indexOf("Email") + 1));
        // The screens' toolbar items: Edit, then the edit form's title and Okay.
        ClubApp.tapToolbarItem(start, R.id.menuEditContactInfo);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof EditContactInformationFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Okay"));
        assertTrue(ClubApp.visibleTexts(start).contains("Edit Contact Info"));
        // An edit without a new picture is saved at the club and shown.
        View edit = ClubApp.waitFor(() -> start.getCurrentFragment() instanceof EditContactInformationFragment
                && ((CaTextField) start.getCurrentFragment().requireView().findViewById(R.id.textFieldEmail)).getValue().length() > 0
                ? start.getCurrentFragment().requireView() : null);
        ((CaTextField) edit.findViewById(R.id.textFieldZip)).getEditText().setText("03842");
        ((CaTextField) edit.findViewById(R.id.textFieldCity)).getEditText().setText("Hampton");
        ((CaTextField) edit.findViewById(R.id.textFieldWorkPhone)).getEditText().setText("6035550188");
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof ContactInformationFragment && ClubApp.findText(start, "Hampton") != null);
        assertEquals("03842", profile().get("zip").getAsString());
        assertEquals("6035550188", profile().get("work_phone").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the account screen's top as drawn
    public void afterTheMoreMenusLogInAnotherTabThenHomeShowsTheAccountScreenAndHomeAgainTheMembersHome() {
        StartActivity start = ClubApp.launch();
        logInFromMore(start);
        ClubApp.tapMenu(start, "Schedule");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment
                && start.getCurrentVisibleFragment().requireView().isShown());
        // Home shows its tab as it was left, the account screen with its own title; Home again the member's home.
        homeShowsTheAccountScreen(start);
        assertTrue(start.getCurrentFragment() instanceof UserFragment);
        // Profile, then Home: the Profile tab's Settings item does not stay on the account screen's toolbar.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment
                && start.getToolbarBinding().ivRightmost1.isShown());
        homeShowsTheAccountScreen(start);
        assertFalse(start.getToolbarBinding().ivRightmost1.isShown());
        // The Card, then Home: the account screen again, from the Card as from the other tabs.
        ClubApp.tapMenu(start, "Card");
        ClubApp.waitFor(() -> ClubApp.findText(start, "100100101"));
        homeShowsTheAccountScreen(start);
        assertTrue(start.getCurrentVisibleFragment() instanceof UserFragment);
        assertNull(ClubApp.findText(start, "100100101"));
        // A package's Buy Again left at checkout by Back, then Explore → Home shows the account screen with its own title.
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.clickText(start, "Packages");
        ClubApp.clickText(start, "Class Pass 5");
        ClubApp.clickText(start, "Buy Again");
        ClubApp.tapShown(start, R.id.btnBuy);
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).containsAll(List.of("Everyday Visa", "$40.00")));
        start.onBackPressed();
        ClubApp.tapMenu(start, "Explore");
        homeShowsTheAccountScreen(start);
        // So does Home after a statement sent from the account screen and its OK, with the bottom menu.
        ClubApp.clickText(start, "Statements");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Family membership dues"));
        ClubApp.tapShown(start, R.id.menuSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        ClubApp.clickText(start, StatementsTest.lastMonth());
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent."));
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment);
        homeShowsTheAccountScreen(start);
        ClubApp.tapMenu(start, "Home");
        ClubApp.closeCapacityNotice();
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment
                && start.getCurrentVisibleFragment().requireView().isShown());
    }

    /** Home shows the account screen (Alex's) under its own title, My Schedule, its blue top shaded across its width. */
    private static void homeShowsTheAccountScreen(StartActivity start) {
        ClubApp.tapMenu(start, "Home");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Access card: 100100101"));
        ClubApp.idle();
        assertEquals("My Schedule", start.getToolbarBinding().textViewTitle.getText().toString());
        // As drawn (GraphicsMode NATIVE), beside the barcode: lighter at the top's left edge than at its right.
        View top = start.getCurrentVisibleFragment().requireView().findViewById(R.id.linearLayoutTopContainer);
        Bitmap drawn = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(drawn));
        int y = top.getHeight() / 2;
        assertTrue(ColorUtils.calculateLuminance(drawn.getPixel(1, y)) > ColorUtils.calculateLuminance(drawn.getPixel(top.getWidth() - 2, y)));
    }

    @Test
    public void theAccountScreensMyScheduleListsTheLoggedInMembersOwnDays() throws Exception {
        StartActivity start = ClubApp.launch();
        // Alex's account screen lists his own days: tomorrow his court, not Riley's childcare.
        UserFragment user = logInFromMore(start);
        FamilyScheduleTest.tapDay(user.requireView(), 1);
        ClubApp.waitFor(() -> ClubApp.findText(user.requireView(), "Tennis - Indoor Court 1"));
        assertNull(ClubApp.findText(user.requireView(), "Childcare - Explorers Room"));
        // Sam chosen on the card: the court goes; Alex again: it comes back. Sam on his swim team's next Tuesday or
        // Thursday: the team, and none of what the club holds for Alex that day.
        chooseMember(user, "Sam Morgan");
        ClubApp.waitFor(() -> ClubApp.findText(user.requireView(), "Tennis - Indoor Court 1") == null);
        chooseMember(user, "Alex Morgan");
        ClubApp.waitFor(() -> ClubApp.findText(user.requireView(), "Tennis - Indoor Court 1"));
        chooseMember(user, "Sam Morgan");
        int swimDay = 1;
        while (LocalDate.now().plusDays(swimDay).getDayOfWeek() != DayOfWeek.TUESDAY
                && LocalDate.now().plusDays(swimDay).getDayOfWeek() != DayOfWeek.THURSDAY) {
            swimDay++;
        }
        FamilyScheduleTest.tapDay(user.requireView(), swimDay);
        ClubApp.scrollToText(start, "Junior Swim Team - Winter");
        for (com.google.gson.JsonElement held : ClubApp.get(sServer, "api/users/101/activities?date=" + LocalDate.now().plusDays(swimDay)).getAsJsonArray("data")) {
            assertNull(ClubApp.findText(user.requireView(), held.getAsJsonObject().get("line1").getAsString()));
        }
        // His family schedule, from the member's home, then a log-out: Taylor's account screen lists her own,
        // tomorrow the court she plays on, without Alex's family's member filter.
        ClubApp.tapMenu(start, "Home");
        ClubApp.closeCapacityNotice();
        ClubApp.waitFor(() -> ClubApp.visibleTexts(start).stream().anyMatch(t -> t.startsWith("Upcoming")));
        ClubApp.tap(start.findViewById(R.id.clCard));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment
                && ClubApp.findText(start, "Tennis - Indoor Court 1") != null);
        start.onBackPressed();
        SettingsTest.logOut(start);
        UserFragment taylor = logInFromMore(start, "taylor@club.example", "password3");
        FamilyScheduleTest.tapDay(taylor.requireView(), 1);
        ClubApp.scrollToText(start, "Tennis - Indoor Court 1");
        assertFalse(taylor.requireView().findViewById(R.id.llMemberFilter).isShown());
    }

    @Test
    public void theAccountScreensContactEditChoosesDateOfBirthGenderAndState() {
        StartActivity start = ClubApp.launch();
        UserFragment jordan = logInFromMore(start, "jordan@club.example", "password4");
        // Jordan has no access card: his name, then at once the Activity and Account tabs, no empty blue band between.
        assertTabsRightUnder(jordan, ClubApp.waitFor(() -> ClubApp.findText(jordan.requireView(), "Jordan Blake")));
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "jordan@club.example"));
        ClubApp.tapToolbarItem(start, R.id.menuEditContactInfo);
        View edit = ClubApp.waitFor(() -> start.getCurrentFragment() instanceof EditContactInformationFragment
                && ClubApp.findText(start, "Blake") != null ? start.getCurrentFragment().requireView() : null);
        // The form's fields stand 16dp in from the screen's edges, as on the Profile tab's edit form.
        int edge = Math.round(16 * start.getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.textFieldFirstName, R.id.textFieldDateOfBirth, R.id.textFieldGender}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(edit.findViewById(id).getGlobalVisibleRect(shown));
            assertTrue(shown.toString(), shown.left >= edge && edit.getWidth() - shown.right >= edge);
        }
        // Jordan has no date of birth on file: a tap on it opens the date picker, on Gender and State their lists.
        java.time.LocalDate born = java.time.LocalDate.now().minusYears(30);
        ClubApp.tap(edit.findViewById(R.id.textFieldDateOfBirth));
        ClubApp.pickDate(born);
        ClubApp.tap(edit.findViewById(R.id.textFieldGender));
        assertChoiceReads("Female");
        ClubApp.clickDialogText("Female");
        ClubApp.tap(edit.findViewById(R.id.textFieldState));
        ClubApp.clickDialogText("AZ");
        // The empty middle name still takes the finger: its field gets the cursor.
        ClubApp.tap(edit.findViewById(R.id.textFieldMiddleName));
        assertTrue(((CaTextField) edit.findViewById(R.id.textFieldMiddleName)).getEditText().hasFocus());
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof ContactInformationFragment);
        com.google.gson.JsonObject saved = ClubApp.waitFor(() -> born.toString().equals(profile().get("date_of_birth").getAsString()) ? profile() : null);
        assertEquals("Female", saved.get("gender").getAsString());
        assertEquals("AZ", saved.get("state").getAsString());
    }

    @Test
    public void theAccountScreensCheckInHistoryFiltersAndSendsTheReport() {
        StartActivity start = ClubApp.launch();
        logInFromMore(start);
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.scrollToText(start, "Check-in History");
        ClubApp.clickText(start, "Check-in History");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Westside"));
        // From today on there are no check-ins, and the screen says so.
        CheckInHistoryTest.pickDate(start, "From", java.time.LocalDate.now());
        ClubApp.waitFor(() -> ClubApp.findText(start, "No check-ins between these dates."));
        ClubApp.tapShown(start, R.id.imageViewFilter);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Check-in Locations"));
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof CheckInHistoryFragment);
        assertToolbarReads(start, R.id.menuSend);
        ClubApp.tapToolbarItem(start, R.id.menuSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent."));
        // its button goes back to the member's rows
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent.") == null && ClubApp.findText(start, "Check-in History") != null);
    }

    /** The account screen's Activity and Account tabs start where the blue top's last shown view ends. */
    private static void assertTabsRightUnder(UserFragment user, View last) {
        ClubApp.idle();
        int[] lastAt = new int[2];
        int[] tabsAt = new int[2];
        last.getLocationOnScreen(lastAt);
        user.requireView().findViewById(R.id.tabLayout).getLocationOnScreen(tabsAt);
        int gap = tabsAt[1] - (lastAt[1] + last.getHeight());
        assertTrue("gap " + gap, gap >= 0 && gap <= Math.round(8 * user.getResources().getDisplayMetrics().density));
    }

    /** Taps the member name on the card, then this member's row in its drop-down, as a finger does. */
    private static void chooseMember(UserFragment user, String name) {
        ClubApp.tap(user.requireView().findViewById(R.id.spinnerUser));
        ClubApp.tap(ClubApp.waitFor(() -> ClubApp.findText(shadowOf(user.requireActivity().getApplication()).getLatestPopupWindow().getContentView(), name)));
    }

    /** The chooser's item with this text stands out from its white dialog. */
    static void assertChoiceReads(String text) {
        TextView item = ClubApp.waitFor(() -> ClubApp.topDialog() != null ? ClubApp.findText(ClubApp.topDialog().getWindow().getDecorView(), text) : null);
        assertTrue(ColorUtils.calculateContrast(item.getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
    }

    /** The toolbar's title and this item stand out from its bar, as on the screens pushed onto a tab. */
    private static void assertToolbarReads(StartActivity start, int itemId) {
        int bar = ((ColorDrawable) start.getToolbarBinding().toolbar.getBackground()).getColor();
        TextView item = ClubApp.waitFor(() -> start.findViewById(itemId));
        assertTrue(ColorUtils.calculateContrast(start.getToolbarBinding().textViewTitle.getCurrentTextColor(), bar) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(item.getCurrentTextColor(), bar) >= 4.5);
    }

    /** The member's profile as the club server stand-in keeps it. */
    private static com.google.gson.JsonObject profile() {
        try {
            URLConnection connection = new URL(sServer.baseUrl() + "api/v2/profiles").openConnection();
            connection.setRequestProperty("X-Access-Token", AppAdapter.prefs().getToken());
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
