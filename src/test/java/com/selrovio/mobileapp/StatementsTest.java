/*
 * UI tests for a member's statement screen, run with Robolectric against a club server that is
 * started once for the class and stopped after it. Each test launches the app, logs a member in
 * and reaches the statement, through the profile's Statements row or through the account tab. The
 * tests check the statement's rows and tabs, the month sheet, the send form's refusals and
 * confirmation, and, through one shared helper, the toolbar after Back from the send form.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Locale;

import clubserver.ClubServer;

/** Statements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatementsTest {
    /**
     * Every test in the class shares this server; it is started before the first test and stopped
     * after the last.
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
     * Idling after opening the row lets queued main-looper work run before callers look for rows.
     */
    private static StartActivity openStatements() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.openProfileRow(start, "Statements");
        ClubApp.idle();
        return start;
    }

    /**
     * Package-visible so other tests pick the same month; with a current month of January it gives
     * December of the year before, spelled out in full.
     */
    static String lastMonth() {
        return YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
    }

    @Test
    public void memberViewsTheStatementAndSendsItByEmail() {
        StartActivity start = openStatements();
        // This month's statement: its rows, with the running balance.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Family membership dues"));
        assertNotNull(ClubApp.findText(start, "Pro shop - tennis balls"));
        assertNotNull(ClubApp.findText(start, "$385.25"));
        // The family's rows are on the combined tab, the member's own on the individual one.
        assertNotNull(ClubApp.findText(start, "Locker assignment: women's locker 214"));
        // The locker note moves no money: a dash stands for its amount.
        View note = (View) ClubApp.findText(start, "Locker assignment: women's locker 214").getParent().getParent();
        // The amount text is compared exactly, spaces around the dash included.
        assertEquals(" \uff0d ", ((TextView) note.findViewById(R.id.textViewBottomRight)).getText().toString());
        ClubApp.clickText(start, "Individual");
        // Both conditions together show that the Individual tab keeps the member's own row and
        // drops the family's locker note.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Pro shop - tennis balls") != null
                && ClubApp.findText(start, "Locker assignment: women's locker 214") == null);
        // The month sheet, under its title: the member opens last month's statement.
        ClubApp.tapShown(start, R.id.spinnerSelectDate);
        // The month sheet lives in its own dialog window, so it is searched through that window's
        // decor view, not the activity's views.
        View sheet = ClubApp.waitFor(ShadowDialog::getLatestDialog).getWindow().getDecorView();
        assertNotNull(ClubApp.findText(sheet, "Choose a month"));
        ClubApp.tap(ClubApp.findText(sheet, lastMonth()));
        ClubApp.tap(sheet.findViewById(R.id.buttonDone));
        // The statement's header shows the month abbreviated and in capitals, so the full name
        // from lastMonth would not match it; December becomes DEC followed by the year.
        String month = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)).toUpperCase();
        ClubApp.waitFor(() -> ClubApp.findText(start, month));
        ClubApp.tapShown(start, R.id.menuSend);
        // The member's e-mail address is filled in; the member picks last month's statement.
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        ClubApp.clickText(start, lastMonth());
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        // Idling lets the send request finish before waiting for the confirmation.
        ClubApp.idle();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your email was sent."));
    }

    @Test
    public void sendingWithoutAMonthOrWithABadAddressIsRefused() {
        StartActivity start = openStatements();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Family membership dues"));
        ClubApp.tapShown(start, R.id.menuSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        // Even with the address filled in, the send is refused while no month is chosen.
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());
        ClubApp.clickText(start, lastMonth());
        ((EditText) ClubApp.findText(start, "member@club.example")).setText("member@club");
        ClubApp.tapShown(start, R.id.menuContactInfoSend);
        // An address without a dot after the at sign is refused, and no confirmation appears.
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertNull(ClubApp.findText(start, "Your email was sent."));
        // The toolbar's Cancel goes back to the statement.
        ClubApp.tapShown(start, R.id.tvCancel);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Family membership dues"));
        // After Cancel, the same Back check runs from this way in.
        assertBackFromSendShowsOneSend(start);
    }

    @Test
    public void theAccountScreensStatementShowsOneSendAfterBack() {
        StartActivity start = ClubApp.launch();
        // This test reaches Statements through the account tab rather than the profile row, so the
        // Back check covers both ways in.
        UserAccountTest.logInFromMore(start, "member@club.example", "password1");
        ClubApp.clickText(start, start.getString(R.string.tab_user_account));
        ClubApp.clickText(start, "Statements");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Family membership dues"));
        assertBackFromSendShowsOneSend(start);
    }

    /** Send, then the Back key: the statement's toolbar shows its title and its Send item once. */
    private static void assertBackFromSendShowsOneSend(StartActivity start) {
        // The title is read before Send so it can be compared once Back has returned.
        String title = start.getToolbarBinding().textViewTitle.getText().toString();
        ClubApp.tapShown(start, R.id.menuSend);
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example"));
        // Back is pressed directly; the wait ends when the send form's address field is gone.
        start.onBackPressed();
        ClubApp.waitFor(() -> ClubApp.findText(start, "member@club.example") == null);
        ClubApp.idle();
        assertEquals(title, start.getToolbarBinding().textViewTitle.getText().toString());
        // Collections.frequency counts "Send" among the toolbar's visible texts, and exactly one
        // is required.
        assertEquals(1, Collections.frequency(ClubApp.visibleTexts(start.getToolbarBinding().toolbar), "Send"));
    }
}
