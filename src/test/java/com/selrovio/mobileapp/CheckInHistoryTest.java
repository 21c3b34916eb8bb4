package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import clubserver.ClubServer;

/** Check-in history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckInHistoryTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static StartActivity openCheckInHistory() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.openProfileRow(start, "Check-in History");
        ClubApp.idle();
        return start;
    }

    /** Taps the date field with this label (From or To), sets the day in its date picker and taps the picker's OK. */
    static void pickDate(StartActivity start, String label, LocalDate day) {
        ClubApp.clickText(start, label);
        ClubApp.pickDate(day);
    }

    /** Ticks a location's row on the location filter screen. */
    private static void pickLocation(StartActivity start, String name) {
        ViewGroup list = start.getWindow().getDecorView().findViewById(R.id.recyclerViewLocations);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.relativeLayoutContainer);
            if (name.contentEquals(((TextView) row.findViewById(R.id.textViewTitle)).getText())) {
                ClubApp.tap(row);
                ClubApp.idle();
                return;
            }
        }
        throw new AssertionError("No location " + name);
    }

    @Test
    public void memberSeesCheckInsFiltersByLocationAndEmailsTheReport() {
        StartActivity start = openCheckInHistory();
        // The last month's check-ins, newest first, at both clubs the member visits.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Westside"));
        assertNotNull(ClubApp.findText(start, "Harbor Point Downtown"));
        // From two days ago: the field shows the day, and the check-in of three days ago goes.
        LocalDate from = LocalDate.now().minusDays(2);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
        pickDate(start, "From", from);
        ClubApp.waitFor(() -> ClubApp.findText(start, day.format(from)) != null
                && ClubApp.findText(start, day.format(from.minusDays(1)) + " 6:45 AM") == null);
        assertNotNull(ClubApp.findText(start, day.format(from) + " 5:50 PM"));
        ClubApp.tapShown(start, R.id.imageViewFilter);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Seaside"));
        pickLocation(start, "Harbor Point Westside");
        ClubApp.tapShown(start, R.id.menuDone);
        // Only the Westside check-ins are left.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Downtown") == null
                && ClubApp.findText(start, "Harbor Point Westside") != null);
        assertNull(ClubApp.findText(start, "Harbor Point Seaside"));
        // The member's address is filled in: the report goes there.
        assertNotNull(ClubApp.findText(start, "member@club.example"));
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent."));
        // the success screen's button goes back to the profile's rows
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent.") == null && ClubApp.findText(start, "Check-in History") != null);
    }

    @Test
    public void aReportToABadAddressIsNotSent() {
        StartActivity start = openCheckInHistory();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Westside"));
        // The location filter's Cancel goes back to the check-ins.
        ClubApp.tapShown(start, R.id.imageViewFilter);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Seaside"));
        ClubApp.tapShown(start, R.id.tvCancel);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Harbor Point Seaside") == null);
        ((EditText) ClubApp.findText(start, "member@club.example")).setText("member.club.example");
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertNull(ClubApp.findText(start, "Your email was sent."));
    }
}
