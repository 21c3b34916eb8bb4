package com.selrovio.mobileapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import clubserver.ClubServer;

/** Job 14: payment methods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentMethodsTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static StartActivity openPaymentMethods() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Profile");
        // The profile's rows take no tap in the first moments after they are shown.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));
        pause();
        ClubApp.clickText(start, "Payment Methods");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Everyday Visa"));
        return start;
    }

    private static void pause() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(StartActivity start, int id, String text) {
        EditText field = ClubApp.waitFor(() -> {
            View view = start.getWindow().getDecorView().findViewById(id);
            return view != null && view.isShown() ? (EditText) view : null;
        });
        field.setText(text);
    }

    private static void tap(StartActivity start, int id) {
        View view = ClubApp.waitFor(() -> start.getWindow().getDecorView().findViewById(id));
        view.performClick();
        ClubApp.idle();
    }

    @Test
    public void memberSeesSavedCardsAndBankAccount() {
        StartActivity start = openPaymentMethods();
        java.util.List<String> texts = ClubApp.visibleTexts(start);
        System.out.println("Payment methods: " + texts);
        assertTrue(texts.contains("Payment Methods"));
        assertTrue(texts.contains("**** **** **** 1111"));
        assertTrue(texts.contains("Joint checking"));
        // The family's old Mastercard has expired: the screen says so.
        assertNotNull(ClubApp.findText(start, "Card expired"));
    }

    @Test
    public void memberAddsACardThroughTheCardTokenizer() {
        StartActivity start = openPaymentMethods();
        ClubApp.clickText(start, "Add a payment method");
        type(start, R.id.editTextCardHolderName, "Alex J Morgan");
        type(start, R.id.editTextCardNickName, "Travel Visa");
        tap(start, R.id.cardNumberClickContainer);
        type(start, R.id.text_edit_credit_card_number, "4012888888881881");
        type(start, R.id.text_edit_credit_card_expiration_date, "1230");
        type(start, R.id.text_edit_credit_card_cvv, "123");
        tap(start, R.id.buttonSecureInformation);
        ClubApp.waitFor(() -> start.getWindow().getDecorView().findViewById(R.id.cardSaveButton) != null
                && start.getWindow().getDecorView().findViewById(R.id.cardSaveButton).isShown());
        tap(start, R.id.cardSaveButton);
        // Back on the list, which the screen loads again from the club: the new card is on it.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Add Card") == null);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Travel Visa"));
        assertNotNull(ClubApp.findText(start, "**** **** **** 1881"));
        assertNotNull(ClubApp.findText(start, "Everyday Visa"));
    }
}
