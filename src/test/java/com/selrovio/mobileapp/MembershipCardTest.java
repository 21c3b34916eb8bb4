/*
 * Robolectric tests that drive the start activity against a local club server, checking the
 * membership card screen. One server is started before any test in the class and stopped after all
 * of them. Each test launches and logs in its own activity, then waits for a known text to appear
 * before asserting. The tests cover a member's name, email and drawn barcode, switching between
 * Card and other tabs in either order, and the message shown to a member with no card number.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import clubserver.ClubServer;

/** The membership card with the member's barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MembershipCardTest {
    /**
     * Static because the class-level start and stop hooks that set and stop it must be static.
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

    @Test
    public void memberOpensTheCardAndSeesTheBarcodeOfTheirAccessCard() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");

        ClubApp.tapMenu(start, "Card");
        // The card number text stands for the loaded card, so the assertions below run only after
        // its data is on screen.
        ClubApp.waitFor(() -> ClubApp.findText(start, "100100101"));

        List<String> texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains("Alex Morgan"));
        assertTrue(texts.toString(), texts.contains("member@club.example"));
        ImageView barcode = start.findViewById(R.id.imageViewBarcode);
        assertEquals(View.VISIBLE, barcode.getVisibility());
        assertNotNull(barcode.getDrawable());
        // The cast fails the test if the image is not a bitmap, and a width above zero shows a
        // barcode was actually drawn.
        assertTrue(((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth() > 0);
        // INVISIBLE, not GONE, so the hidden message still keeps its place in the layout.
        assertEquals(View.INVISIBLE, start.findViewById(R.id.textViewBarcodeNoCode).getVisibility());
        ClubApp.screenshot(start, "membership-card");
    }

    @Test
    public void theCardShowsFromEveryTabAndTheTabsWorkAfterIt() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Explore");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Packages"));
        ClubApp.tapMenu(start, "Card");
        ClubApp.waitFor(() -> ClubApp.findText(start, "100100101"));
        // The Explore content must be gone, so the card replaces the tab rather than drawing over
        // it.
        assertNull(ClubApp.findText(start, "Packages"));
        ClubApp.tapMenu(start, "Home");
        // the member's home is back: its header and its card of what is coming up
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment
                && ClubApp.findText(start, "View My Schedule") != null);
        // The card number must be absent once Home shows.
        assertNull(ClubApp.findText(start, "100100101"));

        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));
        ClubApp.tapMenu(start, "Card");
        ClubApp.waitFor(() -> ClubApp.findText(start, "100100101"));
        assertNull(ClubApp.findText(start, "Payment Methods"));
        // Profile is reopened after the card, so the Home tap below comes from a tab reached after
        // visiting the card.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));
        // Home, after the Card and another tab, opens the member's home, not the card
        ClubApp.tapMenu(start, "Home");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment
                && ClubApp.findText(start, "View My Schedule") != null);
        assertNull(ClubApp.findText(start, "100100101"));
    }

    @Test
    public void aMemberWithoutACardNumberIsToldThereIsNoCode() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "jordan@club.example", "password4");

        ClubApp.tapMenu(start, "Card");
        // With no card number to wait on, the member's name marks the loaded screen.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jordan Blake"));
        List<String> texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains("There is no membership card number on file. Please contact the club."));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.imageViewBarcode).getVisibility());
        // Both the barcode image and its number are hidden, yet keep their space in the layout.
        assertEquals(View.INVISIBLE, start.findViewById(R.id.barcodeNumber).getVisibility());
    }
}
