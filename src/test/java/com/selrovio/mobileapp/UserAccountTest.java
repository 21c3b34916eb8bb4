package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import clubserver.ClubServer;

/** Job 18: the user account screens, which a guest reaches by logging in from the More menu. */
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

    /** Logs in from the More menu's Log In and returns the member's own screen. */
    private static UserFragment logInFromMore(StartActivity start) {
        ClubApp.tapMenu(start, "More");
        ClubApp.tapMenu(start, "Log In");
        LoginFragment login = ClubApp.waitFor(() -> start.getCurrentFragment() instanceof LoginFragment
                ? (LoginFragment) start.getCurrentFragment() : null);
        View form = login.requireView();
        ((CaTextField) form.findViewById(R.id.textFieldLogin)).getEditText().setText("member@club.example");
        ((CaTextField) form.findViewById(R.id.textFieldPassword)).getEditText().setText("password1");
        ClubApp.tap(form.findViewById(R.id.buttonLogin));
        // The member's own screen: name, card, and the Activity / Account pages.
        UserFragment user = ClubApp.waitFor(() -> start.getCurrentFragment() instanceof UserFragment
                ? (UserFragment) start.getCurrentFragment() : null);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex Morgan"));
        return user;
    }

    @Test
    public void guestLogsInFromTheMoreMenuAndOpensTheAccountScreens() {
        StartActivity start = ClubApp.launch();
        UserFragment user = logInFromMore(start);
        assertTrue(ClubApp.menuTitles(start).contains("Profile"));
        assertTrue(ClubApp.visibleTexts(start).contains("Access card: 100100101"));

        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        assertEquals(1, ((ViewPager) user.requireView().findViewById(R.id.viewPagerFragments)).getCurrentItem());
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));
        List<String> texts = ClubApp.visibleTexts(start);
        int contact = texts.indexOf("Contact Info");
        // Alex is the account's primary member: the payment rows come after contact, statements and packages.
        assertEquals(texts.toString(), List.of("Contact Info", "Statements", "Packages", "Payment Methods", "Pay My Bill"),
                texts.subList(contact, contact + 5));

        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof ContactInformationFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        // The screens' toolbar items: Edit, then the edit form's title and Okay.
        ClubApp.tapToolbarItem(start, R.id.menuEditContactInfo);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof EditContactInformationFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Okay"));
        assertTrue(ClubApp.visibleTexts(start).contains("Edit Contact Info"));
    }

    @Test
    public void theAccountScreensCheckInHistoryFiltersAndSendsTheReport() {
        StartActivity start = ClubApp.launch();
        logInFromMore(start);
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.clickText(start, "Check-in History");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Westside"));
        ClubApp.tapShown(start, R.id.imageViewFilter);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Check-in Locations"));
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> start.getCurrentFragment() instanceof CheckInHistoryFragment);
        ClubApp.tapToolbarItem(start, R.id.menuSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent."));
        // its button goes back to the member's rows
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent.") == null && ClubApp.findText(start, "Check-in History") != null);
    }
}
