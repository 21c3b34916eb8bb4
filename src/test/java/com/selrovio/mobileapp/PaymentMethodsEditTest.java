/*
 * Drives the payment-method edit screens in a Robolectric activity against a local club server,
 * then checks both what the screen shows and what the server stores. One server is started before
 * the class's tests and stopped after them, so every test shares it. Each test opens the list
 * through PaymentMethodsTest.openPaymentMethods, taps into one saved method, edits it with the
 * typeIn and tap helpers, saves, and waits for the screen to leave the form. paymentOptions and
 * method then read the stored methods straight from the server's API with the app's saved access
 * token, so the final checks rest on server state rather than on the UI alone.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import clubserver.ClubServer;

/** Payment methods, the edits: a bank account, a card's billing address, the default method. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentMethodsEditTest {
    /**
     * Set in startServer before any test runs; paymentOptions builds its request address from this
     * server's baseUrl().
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
     * Polls until a view with this id is found inside the fragment currently on top and is shown,
     * then sets the text on its inner EditText. Searching only the visible fragment matters
     * because screens beneath it can hold a view with the same id; the cast assumes the id belongs
     * to a CaTextField.
     */
    private static void typeIn(StartActivity start, int id, String text) {
        CaTextField field = ClubApp.waitFor(() -> {
            View view = start.getCurrentVisibleFragment().requireView().findViewById(id);
            // Returning null keeps waitFor polling, so a view that is found but hidden counts as
            // not ready yet.
            return view != null && view.isShown() ? (CaTextField) view : null;
        });
        // The new text replaces whatever the field held, and an empty string clears it, as the
        // billing-address test does for the second address line.
        field.getEditText().setText(text);
    }

    /**
     * Uses the same lookup as typeIn but accepts any view; idle after the tap lets the app settle,
     * so the next step sees the tap's effects.
     */
    private static void tap(StartActivity start, int id) {
        View view = ClubApp.waitFor(() -> {
            View found = start.getCurrentVisibleFragment().requireView().findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        ClubApp.tap(view);
        ClubApp.idle();
    }

    /** The family's payment methods as the club server holds them. */
    private static JsonObject paymentOptions() throws Exception {
        // Calls the server's payment-options endpoint directly, without going through the app, so
        // the checks see what was actually stored.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/payment-options").openConnection();
        // Reuses the token the app saved when the test logged in, so the request is made as the
        // same member.
        connection.setRequestProperty("X-Access-Token", AppAdapter.prefs().getToken());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Unwraps the response's data object, which holds one array per kind of method, such
            // as bankAccounts and creditCards.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /**
     * Finds the entry with this numeric id in the named array; each call makes a fresh request, so
     * it reflects the server at the moment of the call.
     */
    private static JsonObject method(String kind, int id) throws Exception {
        for (JsonElement method : paymentOptions().getAsJsonArray(kind)) {
            if (method.getAsJsonObject().get("id").getAsInt() == id) {
                return method.getAsJsonObject();
            }
        }
        // Throws instead of returning null, so a missing method fails the test right here, with
        // the kind and id in the message.
        throw new AssertionError("No " + kind + " " + id);
    }

    @Test
    public void memberEditsABankAccount() throws Exception {
        StartActivity start = PaymentMethodsTest.openPaymentMethods();
        // Opens the saved bank account through its current nickname, which the wait below then
        // expects to disappear.
        ClubApp.clickText(start, "Joint checking");
        // The form waits a moment before it takes edits.
        ClubApp.pause();
        typeIn(start, R.id.editTextAccountNickName, "Household checking");
        typeIn(start, R.id.editTextBankName, "Seacoast Savings");
        tap(start, R.id.bankAccountSaveButton);
        // Back on the list, loaded again from the club: the account has its new name.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Household checking") != null && ClubApp.findText(start, "Joint checking") == null);
        // The masked account number stays the same after the rename.
        assertNotNull(ClubApp.findText(start, "****6789"));
        // Only the nickname and bank name were typed; the account and routing numbers must come
        // back unchanged.
        JsonObject bank = method("bankAccounts", 8001);
        assertEquals("Household checking", bank.get("bankNickName").getAsString());
        assertEquals("Seacoast Savings", bank.get("bankName").getAsString());
        assertEquals("****6789", bank.get("checkingAccountNumber").getAsString());
        assertEquals("011000015", bank.get("routingNumber").getAsString());
    }

    @Test
    public void memberGivesACardAnotherBillingAddress() throws Exception {
        StartActivity start = PaymentMethodsTest.openPaymentMethods();
        // Opens the saved card through its masked number, the same text openPaymentMethods waited
        // for.
        ClubApp.clickText(start, "**** **** **** 1111");
        ClubApp.pause();
        tap(start, R.id.imageViewEditBillingAddress);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Edit Billing Address"));
        typeIn(start, R.id.textFieldAddress1, "9 Harbor Lane");
        // An empty string clears the second address line; the server check below expects it to be
        // stored as empty.
        typeIn(start, R.id.textFieldAddress2, "");
        typeIn(start, R.id.textFieldCity, "Mystic");
        // Opens the state chooser; clickDialogText then picks the entry from the dialog that
        // appears.
        tap(start, R.id.viewClickState);
        ClubApp.clickDialogText("CT");
        typeIn(start, R.id.textFieldZip, "06355");
        tap(start, R.id.saveButton);
        // Back on the card, which shows the new address; saving the card hands it to the club.
        ClubApp.waitFor(() -> ClubApp.findText(start, "9 Harbor Lane, Mystic, CT 06355"));
        // Available for use (on for this card) is scrolled to above the SAVE bar; tapped, it takes the card out of use.
        tap(start, R.id.switchAvailableForUse);
        // Measures the switch after the tap. getGlobalVisibleRect clips to what is visible, so a
        // visible height equal to the view's own height means the switch is not cut off.
        View switchView = start.findViewById(R.id.switchAvailableForUse);
        Rect available = new Rect();
        switchView.getGlobalVisibleRect(available);
        int[] save = new int[2];
        // The top of the buttons container is the limit: the switch's visible bottom must be at or
        // above it.
        start.findViewById(R.id.buttonsContainer).getLocationOnScreen(save);
        // The message prints the visible rectangle and the bar's y, so a failure shows by how much
        // they overlap.
        assertTrue(available + " under the SAVE bar at " + save[1], available.height() == switchView.getHeight() && available.bottom <= save[1]);
        tap(start, R.id.cardSaveButton);
        // The bank account's masked number showing and the edit title being gone together mean the
        // list is back.
        ClubApp.waitFor(() -> ClubApp.findText(start, "****6789") != null && ClubApp.findText(start, "Edit Payment Method") == null);
        JsonObject card = method("creditCards", 7001);
        assertEquals("9 Harbor Lane", card.get("billingAddress1").getAsString());
        assertEquals("", card.get("billingAddress2").getAsString());
        assertEquals("Mystic", card.get("billingCity").getAsString());
        assertEquals("CT", card.get("billingState").getAsString());
        assertEquals("06355", card.get("billingZip").getAsString());
        // Entering a separate billing address leaves the card no longer marked as using the
        // contact address.
        assertFalse(card.get("useContactAddress").getAsBoolean());
        // The earlier tap on the switch turned it off, so the card is stored as not available.
        assertFalse(card.get("availableOnPos").getAsBoolean());
    }

    @Test
    public void memberTakesACardOutOfUseWithTheSwitchAlone() throws Exception {
        // Logs in as another member, whose list counts as loaded once the given card label shows.
        StartActivity start = PaymentMethodsTest.openPaymentMethods("taylor@club.example", "password3", "Amex");
        ClubApp.clickText(start, "Amex");
        ClubApp.pause();
        // Tapping Available for use, and nothing else, wakes SAVE, which sends the card out of use.
        tap(start, R.id.switchAvailableForUse);
        // Checked before SAVE is tapped: the switch change alone must be enough to enable the
        // button.
        assertTrue(start.findViewById(R.id.cardSaveButton).isEnabled());
        tap(start, R.id.cardSaveButton);
        // The edit title going away is taken as the save having finished, before the server is
        // read.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Edit Payment Method") == null);
        assertFalse(method("creditCards", 7003).get("availableOnPos").getAsBoolean());
    }

    @Test
    public void memberMakesTheBankAccountTheDefaultPaymentMethod() throws Exception {
        StartActivity start = PaymentMethodsTest.openPaymentMethods();
        // Opens the bank account through its masked number.
        ClubApp.clickText(start, "****6789");
        ClubApp.pause();
        // The bank form offers the default checkbox under this label.
        assertNotNull(ClubApp.findText(start, "Set as default"));
        tap(start, R.id.cb_set_default);
        tap(start, R.id.bankAccountSaveButton);
        ClubApp.waitFor(() -> ClubApp.findText(start, "**** **** **** 1111") != null && ClubApp.findText(start, "Edit Payment Method") == null);
        // The family has one default payment method: the bank account takes it from the card.
        assertTrue(method("bankAccounts", 8001).get("primary").getAsBoolean());
        assertFalse(method("creditCards", 7001).get("primary").getAsBoolean());
    }

    @Test
    public void aRoutingNumberThatFailsItsCheckDigitIsRefused() throws Exception {
        StartActivity start = PaymentMethodsTest.openPaymentMethods();
        ClubApp.clickText(start, "****6789");
        ClubApp.pause();
        // Replaces the routing number with one that differs from the stored number only in its
        // last digit.
        typeIn(start, R.id.editTextRoutingNumber, "011000016");
        tap(start, R.id.bankAccountSaveButton);
        // The club refuses it: the member is told why and stays on the form; the account keeps its number.
        ClubApp.waitFor(() -> "The routing number is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        // The form's title is still found, so the screen did not go back to the list.
        assertNotNull(ClubApp.findText(start, "Edit Payment Method"));
        assertEquals("011000015", method("bankAccounts", 8001).get("routingNumber").getAsString());
    }
}
