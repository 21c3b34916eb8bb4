/*
 * Tests the payment-methods list and the forms that add cards and bank accounts, in a Robolectric
 * activity backed by a local club server. openPaymentMethods logs in, opens the profile's Payment
 * Methods row and returns once a chosen method shows; PaymentMethodsEditTest reuses it. Forms are
 * filled through typeIn and ClubApp.type, and choices in list dialogs are made with pickInDialog,
 * which searches the newest dialog's views with findIn. Results are checked on screen after the
 * list has loaded again.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import clubserver.ClubServer;

/** Payment methods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentMethodsTest {
    /**
     * Started once before the class's tests and shared by all of them.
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

    /** From the start to the member's payment methods. */
    static StartActivity openPaymentMethods() {
        // Uses the default member's login and waits for a card number that this member's list
        // shows.
        return openPaymentMethods("member@club.example", "password1", "**** **** **** 1111");
    }

    /** From the start, logged in as the given member, to their payment methods, once the given one shows. */
    static StartActivity openPaymentMethods(String email, String password, String method) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, email, password);
        ClubApp.openProfileRow(start, "Payment Methods");
        ClubApp.waitFor(() -> ClubApp.findText(start, method));
        return start;
    }

    /** Fills the add-card form: the names, then the card's data in the card tokenizer's fields. */
    static void fillCardForm(StartActivity start, String nickname, String number) {
        ClubApp.type(start, R.id.editTextCardHolderName, "Alex J Morgan");
        ClubApp.type(start, R.id.editTextCardNickName, nickname);
        // The number, expiry and CVV fields are typed only after tapping the card-number
        // container, and buttonSecureInformation submits them.
        ClubApp.tapShown(start, R.id.cardNumberClickContainer);
        ClubApp.type(start, R.id.text_edit_credit_card_number, number);
        ClubApp.type(start, R.id.text_edit_credit_card_expiration_date, "1249");
        ClubApp.type(start, R.id.text_edit_credit_card_cvv, "123");
        ClubApp.tapShown(start, R.id.buttonSecureInformation);
    }

    @Test
    public void memberSeesSavedCardsAndBankAccount() {
        StartActivity start = openPaymentMethods();
        // Collects the texts on screen once, so the three checks below read the same list.
        java.util.List<String> texts = ClubApp.visibleTexts(start);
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
        // Until the form is filled, Add Card is disabled, its text still readable on its grey.
        View add = ClubApp.waitFor(() -> start.findViewById(R.id.cardSaveButton));
        // Reads the button's background tint for its current drawable state, here the disabled
        // one, falling back to 0 if the tint list has no color for that state; that color must
        // differ from the label's text color.
        assertNotEquals(add.getBackgroundTintList().getColorForState(add.getDrawableState(), 0),
                ClubApp.findText(start, "Add Card").getCurrentTextColor());
        // This number passes the card check; the refusal test below uses one that differs only in
        // its last digit.
        fillCardForm(start, "Travel Visa", "4012888888881881");
        // Waits until the save button is both present in the window and shown before it is tapped.
        ClubApp.waitFor(() -> start.getWindow().getDecorView().findViewById(R.id.cardSaveButton) != null
                && start.getWindow().getDecorView().findViewById(R.id.cardSaveButton).isShown());
        ClubApp.tapShown(start, R.id.cardSaveButton);
        // Back on the list, which the screen loads again from the club: the new card is on it.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Add Card") == null);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Travel Visa"));
        assertNotNull(ClubApp.findText(start, "**** **** **** 1881"));
        // The card that was already saved is still listed next to the new one.
        assertNotNull(ClubApp.findText(start, "**** **** **** 1111"));
    }

    /**
     * Unlike the helper of the same name in PaymentMethodsEditTest, searches the whole window and
     * takes the first view with this id. The cast to CaTextField throws ClassCastException if that
     * view is of another type.
     */
    private static void typeIn(StartActivity start, int id, String text) {
        CaTextField field = ClubApp.waitFor(() -> start.getWindow().getDecorView().findViewById(id));
        field.getEditText().setText(text);
    }

    /** Picks an entry of the list dialog that is open. */
    private static void pickInDialog(String text) {
        // Takes the latest dialog Robolectric recorded, so it must be called after the tap that
        // opens the dialog.
        Dialog dialog = ClubApp.waitFor(ShadowDialog::getLatestDialog);
        // Polls until a text view with exactly this text appears in the dialog's view tree.
        View view = ClubApp.waitFor(() -> findIn(dialog.getWindow().getDecorView(), text));
        // The matching text view is often a row's label; climbing to the nearest clickable
        // ancestor makes the tap land on the row itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        ClubApp.tap(view);
        ClubApp.idle();
    }

    /**
     * Depth-first search that returns the first text view whose text equals this string exactly,
     * or null. contentEquals compares against any CharSequence, styled text included.
     */
    private static View findIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void memberAddsABankAccount() {
        StartActivity start = openPaymentMethods();
        ClubApp.clickText(start, "Add a payment method");
        // Switches the add screen to the bank-account form.
        ClubApp.clickText(start, "Bank Account");
        typeIn(start, R.id.editTextAccountNickName, "Savings at home");
        ClubApp.tapShown(start, R.id.accountTypeClickContainer);
        // Opens the account-type list and picks its entry by exact text; the state below is picked
        // the same way.
        pickInDialog("Savings");
        typeIn(start, R.id.editTextRoutingNumber, "011000015");
        typeIn(start, R.id.editTextCheckingNumber, "987654321");
        typeIn(start, R.id.editTextBankName, "Seacoast Savings");
        ClubApp.tapShown(start, R.id.bankStateClickContainer);
        pickInDialog("CT");
        ClubApp.tapShown(start, R.id.bankAccountSaveButton);
        // The add screen's title going away marks the return to the list.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Add Bank Account") == null);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Savings at home"));
        // The list shows the last four digits of the account number typed above.
        assertNotNull(ClubApp.findText(start, "****4321"));
    }

    @Test
    public void memberRenamesACard() {
        StartActivity start = openPaymentMethods();
        ClubApp.clickText(start, "**** **** **** 1111");
        // Replaces the card's nickname; the wait below also needs the old nickname to be gone.
        typeIn(start, R.id.editTextCardNickName, "Main Visa");
        ClubApp.tapShown(start, R.id.cardSaveButton);
        // Back on the list, loaded again from the club: the card has its new name.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Main Visa") != null && ClubApp.findText(start, "Everyday Visa") == null);
        assertNotNull(ClubApp.findText(start, "**** **** **** 1111"));
    }

    @Test
    public void theCardTokenizerScreenRefusesANumberThatIsNoCardNumber() {
        StartActivity start = openPaymentMethods();
        ClubApp.clickText(start, "Add a payment method");
        fillCardForm(start, "Typo card", "4012888888881882");
        // The number fails its check digit: the screen says so and stays, and no card is made.
        EditText number = start.getWindow().getDecorView().findViewById(R.id.text_edit_credit_card_number);
        assertTrue(number.isShown());
        // getError returns a CharSequence, so String.valueOf turns it into text for the
        // comparison; a missing error would read as "null".
        assertEquals("Card number is invalid", String.valueOf(number.getError()));
    }
}
