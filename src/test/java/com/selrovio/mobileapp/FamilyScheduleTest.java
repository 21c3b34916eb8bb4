package com.selrovio.mobileapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import clubserver.ClubServer;

/** Job 19: the family schedule, calendar and list, member filter, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FamilyScheduleTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The list page (or else the calendar page) of the family schedule, as the member sees it. */
    private static View page(StartActivity start, boolean list) {
        for (Fragment f : start.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyScheduleFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if ((page instanceof UserActivityListFragment) == list) {
                        return page.getView();
                    }
                }
            }
        }
        throw new AssertionError("No family schedule page");
    }

    private static View listPage(StartActivity start) {
        return page(start, true);
    }

    @Test
    public void memberFiltersTheFamilyListAndCancelsAChildcareBooking() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");

        // The home's upcoming card opens the family schedule, on its calendar page.
        start.findViewById(R.id.clCard).performClick();
        ClubApp.waitFor(() -> ClubApp.findText(start, "My Schedule"));
        // Tomorrow on the calendar: Alex's court booking.
        View calendar = page(start, false);
        ClubApp.waitFor(() -> ClubApp.findText(calendar, "Nothing scheduled for this day for the selected members."));
        View tomorrow = ClubApp.findText(calendar, String.valueOf(java.time.LocalDate.now().plusDays(1).getDayOfMonth()));
        while (!tomorrow.isClickable()) {
            tomorrow = (View) tomorrow.getParent();
        }
        tomorrow.performClick();
        ClubApp.waitFor(() -> ClubApp.findText(calendar, "Tennis - Indoor Court 1"));
        System.out.println("Calendar: " + ClubApp.visibleTexts(calendar));

        start.findViewById(R.id.iv_rightmost1).performClick();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Tennis - Indoor Court 1"));
        List<String> texts = ClubApp.visibleTexts(listPage(start));
        System.out.println("List: " + texts);
        assertTrue(texts.toString(), texts.contains("Morning Flow Yoga"));
        assertFalse(texts.toString(), texts.contains("Childcare - Explorers Room"));

        // Only Riley: her childcare drop-off, none of Alex's bookings.
        listPage(start).findViewById(R.id.llMemberFilter).performClick();
        ClubApp.idle();
        System.out.println("Members: " + ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ClubApp.clickDialogText("Alex Morgan");
        ClubApp.clickDialogText("Riley Morgan");
        ClubApp.clickDialogText("Apply");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Childcare - Explorers Room"));
        texts = ClubApp.visibleTexts(listPage(start));
        System.out.println("Riley: " + texts);
        assertFalse(texts.toString(), texts.contains("Tennis - Indoor Court 1"));

        ClubApp.clickInRow(start, "Childcare - Explorers Room", R.id.tvButtonCancel);
        System.out.println("Cancel dialog: " + ClubApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ClubApp.clickDialogText("Yes");
        ClubApp.waitFor(() -> ClubApp.findText(listPage(start), "Childcare - Explorers Room") == null);
        System.out.println("After cancel: " + ClubApp.visibleTexts(listPage(start)));
        ClubApp.screenshot(start, "family-schedule");
    }
}
