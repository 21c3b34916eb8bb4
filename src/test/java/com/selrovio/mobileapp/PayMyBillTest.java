package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import clubserver.ClubServer;

/** Pay my bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayMyBillTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static StartActivity openPayMyBill() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.openProfileRow(start, "Pay My Bill");
        ClubApp.idle();
        return start;
    }

    private static void tapInDialog(int id) {
        Dialog dialog = ClubApp.waitFor(ShadowDialog::getLatestDialog);
        View view = ClubApp.waitFor(() -> dialog.findViewById(id));
        ClubApp.tap(view);
        ClubApp.idle();
    }

    /** The button turns disabled as the bill's loads come in (balance, statement, payment methods) and stays so. */
    private static void assertStaysDisabled(View button) {
        ClubApp.waitFor(() -> !button.isEnabled());
        ClubApp.idle();
        assertFalse(button.isEnabled());
    }

    /** The text shown right after the label (a row's value). */
    private static String valueOf(StartActivity start, String label) {
        List<String> texts = ClubApp.visibleTexts(start);
        int at = texts.indexOf(label);
        return at >= 0 && at + 1 < texts.size() ? texts.get(at + 1) : null;
    }

    @Test
    public void memberPaysTheCurrentBalanceWithTheSavedCard() {
        StartActivity start = openPayMyBill();
        // The family's balance (the other test may have paid part of it already).
        ClubApp.waitFor(() -> valueOf(start, "Current balance") != null && !"$0.00".equals(valueOf(start, "Current balance")));
        assertEquals("$198.75", valueOf(start, "Previous statement balance"));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex’s Bill"));
        // The family's bill, with its tabs, titles the balance too.
        assertNotNull(ClubApp.findText(start, "Account Balance"));
        // The statement's rows.
        assertNotNull(ClubApp.findText(start, "Pro shop - tennis balls"));
        // The sheet offers the last statement's balance, and paying it takes that much off.
        double owed = Double.parseDouble(valueOf(start, "Current balance").replace("$", "").replace(",", ""));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        ClubApp.idle();
        assertEquals("$198.75", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.statementBalance)).getText().toString());
        tapInDialog(R.id.payStatementBalance);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Card ending in 1111"));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.buttonPay));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your payment was applied to your account."));
        ClubApp.clickText(start, "OK");
        String left = String.format(Locale.US, "$%,.2f", owed - 198.75);
        ClubApp.waitFor(() -> left.equals(valueOf(start, "Current balance")));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        ClubApp.idle();
        tapInDialog(R.id.payCurrentBalance);
        // The saved primary card is the chosen method.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Card ending in 1111"));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.buttonPay));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your payment was applied to your account."));
        ClubApp.clickText(start, "OK");
        // Back on the bill, loaded again from the club: nothing is left to pay.
        ClubApp.waitFor(() -> "$0.00".equals(valueOf(start, "Current balance")));
        // There, and when the bill opens again, nothing can be paid once its loads are in.
        assertStaysDisabled(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        start.onBackPressed();
        ClubApp.openProfileRow(start, "Pay My Bill");
        ClubApp.waitFor(() -> "$0.00".equals(valueOf(start, "Current balance")));
        assertStaysDisabled(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        // Alex paid the family's charges (the others' $198.75): his own balance is a credit, with nothing to pay.
        ClubApp.clickText(start, "Individual");
        ClubApp.waitFor(() -> "$-198.75".equals(valueOf(start, "Current balance")));
        assertStaysDisabled(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
    }

    @Test
    public void aCustomAmountAboveTheBalanceIsRefusedAndAValidOneIsPaid() {
        StartActivity start = openPayMyBill();
        String balance = ClubApp.waitFor(() -> valueOf(start, "Current balance"));
        double owed = Double.parseDouble(balance.replace("$", "").replace(",", ""));
        assertTrue(owed > 50);
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        ClubApp.idle();
        tapInDialog(R.id.payCustomAmount);
        Dialog amountDialog = ClubApp.waitFor(ShadowDialog::getLatestDialog);
        EditText amount = amountDialog.findViewById(R.id.customAmount);
        amount.setText(String.valueOf((int) owed + 100));
        ClubApp.tap(amountDialog.findViewById(R.id.payCustomAmountButton));
        ClubApp.idle();
        // More than is owed: the app says so and offers the balance instead.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(ClubApp.find(alert.getWindow().getDecorView(), TextView.class));
        assertTrue(texts(alert.getWindow().getDecorView()).contains("The amount cannot be more than the current balance."));
        assertEquals(String.format(java.util.Locale.US, "%.2f", owed), amount.getText().toString());
        alert.dismiss();
        amount.setText("50");
        ClubApp.tap(amountDialog.findViewById(R.id.payCustomAmountButton));
        ClubApp.idle();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Card ending in 1111"));
        // The amount to pay, and no statement balance row without its value.
        List<String> payment = ClubApp.visibleTexts(start.getCurrentVisibleFragment().requireView());
        assertTrue(payment.toString(), payment.contains("$50.00") && !payment.contains("Previous statement balance"));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.buttonPay));
        ClubApp.idle();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Your payment was applied to your account."));
        // The success screen keeps the payment's title.
        assertEquals("Pay Custom Amount", start.getToolbarBinding().textViewTitle.getText().toString());
        ClubApp.clickText(start, "OK");
        ClubApp.idle();
        // Back on the bill, loaded again from the club: fifty dollars less is owed.
        String left = String.format(java.util.Locale.US, "$%,.2f", owed - 50);
        ClubApp.waitFor(() -> left.equals(valueOf(start, "Current balance")));
    }

    @Test
    public void memberOpensLastMonthsActivityAndARowsDetails() {
        StartActivity start = openPayMyBill();
        ClubApp.waitFor(() -> valueOf(start, "Current balance"));
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.goToActivityButton));
        ClubApp.idle();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Account Activity"));
        // This month's activity, newest month first; the member opens a row.
        String month = YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        ClubApp.waitFor(() -> ClubApp.findText(start, month));
        View row = ClubApp.waitFor(() -> lastText(start.getWindow().getDecorView(), "Pro shop - tennis balls"));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        ClubApp.tap(row);
        ClubApp.idle();
        ClubApp.waitFor(() -> ClubApp.findText(start, "Activity Details"));
        assertEquals("Pro shop - tennis balls", valueOf(start, "Description"));
        assertEquals("Pro shop", valueOf(start, "Type"));
        assertEquals("$12.50", valueOf(start, "Amount"));
        assertEquals("Alex Morgan", valueOf(start, "User name"));
    }

    @Test
    public void withTheBankAccountAsDefaultTheMethodsToPayByAreListed() throws Exception {
        // The member makes the bank account the default, then pays the bill and opens the methods to pay by
        // (from the seed data's balance, which another test may have paid: the club starts again at its port).
        sServer.stop();
        sServer = ClubServer.start(Integer.parseInt(System.getProperty("club.server.port")));
        StartActivity start = PaymentMethodsTest.openPaymentMethods();
        ClubApp.clickText(start, "****6789");
        ClubApp.pause();
        ClubApp.tapShown(start, R.id.cb_set_default);
        ClubApp.tapShown(start, R.id.bankAccountSaveButton);
        ClubApp.waitFor(() -> ClubApp.findText(start, "**** **** **** 1111") != null && ClubApp.findText(start, "Edit Payment Method") == null);
        start.onBackPressed();
        ClubApp.openProfileRow(start, "Pay My Bill");
        ClubApp.waitFor(() -> valueOf(start, "Current balance"));
        ClubApp.idle();
        ClubApp.tap(start.getWindow().getDecorView().findViewById(R.id.payMyBillButton));
        ClubApp.idle();
        tapInDialog(R.id.payCurrentBalance);
        ClubApp.tapShown(start, R.id.shevronNewPaymentMethod);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Card ending in 1111"));
        // The bank account chosen there is the one to pay by.
        ClubApp.clickText(start, "Joint checking");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Joint checking") != null && ClubApp.findText(start, "Card ending in 1111") == null);
        // The next tests start from the seed data, with the card as the default.
        sServer.stop();
        sServer = ClubApp.startServer();
    }

    /** The last shown text view with this text (the one on the screen on top). */
    private static TextView lastText(View view, String text) {
        TextView found = null;
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found = (TextView) view;
        }
        if (view.isShown() && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView inner = lastText(((android.view.ViewGroup) view).getChildAt(i), text);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
