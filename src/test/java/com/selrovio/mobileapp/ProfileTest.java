package com.selrovio.mobileapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import clubserver.ClubServer;

/** Job 18: the profile, its member switcher, contact info and its edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** From the Profile tab to Jamie's contact info, through the member switcher. */
    private static StartActivity openContactInfoOfJamie() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex Morgan"));
        assertTrue(ClubApp.visibleTexts(start).contains("Payment Methods"));

        start.findViewById(R.id.imageDownArrow).performClick();
        ClubApp.idle();
        ClubApp.clickDialogText("Jamie Morgan");
        ClubApp.clickDialogText("Done");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));

        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "jamie@club.example"));
        return start;
    }

    private static void type(StartActivity start, int fieldId, String text) {
        CaTextField field = shownField(start.getWindow().getDecorView(), fieldId);
        field.getEditText().setText(text);
    }

    /** The shown field with this id (the screens of a tab stay under the one on top). */
    private static CaTextField shownField(View view, int id) {
        if (view.getId() == id && view instanceof CaTextField && view.isShown()) {
            return (CaTextField) view;
        }
        CaTextField found = null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CaTextField f = shownField(((android.view.ViewGroup) view).getChildAt(i), id);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    @Test
    public void memberSwitchesToJamieAndEditsHerContactInfo() throws Exception {
        StartActivity start = openContactInfoOfJamie();
        List<String> info = ClubApp.visibleTexts(start);
        assertTrue(info.toString(), info.contains("Jamie’s Profile"));
        assertTrue(info.toString(), info.contains("09/30/1988"));
        assertTrue(info.toString(), info.contains("(603) 555-0172"));
        assertTrue(info.toString(), info.contains("Portsmouth"));

        start.findViewById(R.id.iv_rightmost1).performClick();
        ClubApp.idle();
        type(start, R.id.textFieldCity, "Dover");
        type(start, R.id.textFieldCellPhone, "6035550999");
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Dover"));
        ClubApp.waitFor(() -> ClubApp.findText(start, "(603) 555-0999"));

        // The club now has the new city: the profile read again from the server shows it.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));
        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Dover"));
        // Jamie is not the account's primary member: her profile has no payment actions.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));
        assertFalse(ClubApp.visibleTexts(start).contains("Payment Methods"));
        ClubApp.screenshot(start, "profile-jamie");
    }

    @Test
    public void editRefusesAWrongZipOrEmailAndKeepsTheNamesReadOnly() {
        StartActivity start = openContactInfoOfJamie();
        start.findViewById(R.id.iv_rightmost1).performClick();
        ClubApp.idle();

        start.findViewById(R.id.viewClickFirstName).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("cannot be edited"));

        type(start, R.id.textFieldZip, "123");
        type(start, R.id.textFieldEmail, "jamie@");
        type(start, R.id.textFieldEmergencyRelation, "Partner");
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains("Please enter a valid ZIP code"));
        assertTrue(texts.toString(), texts.contains("Please enter a valid email address"));

        // Nothing was sent: back on the contact info, the club still has the old values.
        start.onBackPressed();
        ClubApp.idle();
        ClubApp.tapMenu(start, "Profile");
        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "jamie@club.example"));
        texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains("03801"));
        assertTrue(texts.toString(), texts.contains("Spouse"));
        assertFalse(texts.toString(), texts.contains("Partner"));
    }
}
