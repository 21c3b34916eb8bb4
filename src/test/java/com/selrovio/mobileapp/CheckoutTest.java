package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Checkout (reached from a package, as a member buys one). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** From the member's Explore tab to the package's checkout. */
    private static StartActivity openCheckout(String login, String password, String packageName, String savedCard) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, login, password);
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Packages");
        // The member scrolls down the list to the package.
        RecyclerView list = ClubApp.waitFor(() -> ClubApp.find(start.getCurrentVisibleFragment().getView(), RecyclerView.class));
        ClubApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ClubApp.idle();
        ClubApp.clickText(start, packageName);
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(R.id.btnBuy));
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains(savedCard));
        return start;
    }

    private static void tap(StartActivity start, int viewId) {
        ClubApp.tap(start.getCurrentVisibleFragment().getView().findViewById(viewId));
        ClubApp.idle();
    }

    /** Once the purchase is complete, its OK: on to the member's packages. */
    private static void confirmPurchase(StartActivity start) {
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Your purchase is complete."));
        ClubApp.clickText(start, "OK");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof PackagesFragment);
        ClubApp.idle();
    }

    @Test
    public void memberPaysByHouseCharge() {
        StartActivity start = openCheckout("taylor@club.example", "password3", "Class Pass 5", "Card ending in 0005");
        RadioButton houseCharge = start.getCurrentVisibleFragment().getView().findViewById(R.id.radioButtonChargeHouse);
        RadioButton savedCard = start.getCurrentVisibleFragment().getView().findViewById(R.id.radioButtonPaymentMethod);
        // The saved card, with its card's icon, is the ticked choice until the member picks another.
        assertTrue(savedCard.isChecked());
        assertNotNull(((ImageView) start.getCurrentVisibleFragment().getView().findViewById(R.id.imageViewCardIcon)).getDrawable());
        tap(start, R.id.linearLayoutHouseCharge);
        assertTrue(houseCharge.isChecked());
        assertFalse(savedCard.isChecked());
        tap(start, R.id.buttonPackageCheckoutPayLayout);
        confirmPurchase(start);

        // Charged to the account, not to the card: the bill holds the dues and the package.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.tapRow(start, "Pay My Bill");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Current balance"));
        List<String> bill = ClubApp.screenTexts(start);
        assertTrue(bill.toString(), bill.containsAll(List.of("$139.00", "Individual membership dues", "$99.00", "Class Pass 5", "$40.00")));
    }

    @Test
    public void aMonthlyPassChargedToTheAccountIsListedUnderActive() throws Exception {
        StartActivity start = openCheckout("jamie@club.example", "password2", "Tennis Monthly", "Card ending in 1111");
        tap(start, R.id.linearLayoutHouseCharge);
        tap(start, R.id.buttonPackageCheckoutPayLayout);
        confirmPurchase(start);

        // The pass has all its sessions left and is unexpired, so it is listed under Active.
        ClubApp.openProfileRow(start, "Packages");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Used"));
        assertTrue(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("Tennis Monthly"));
        ClubApp.clickText(start, "Used");
        assertFalse(ClubApp.visibleTexts(start).toString(), ClubApp.visibleTexts(start).contains("Tennis Monthly"));
        // The next tests start from the seed data, without this purchase.
        sServer.stop();
        sServer = ClubApp.startServer();
    }

    @Test
    public void memberPaysByANewCard() {
        StartActivity start = openCheckout("member@club.example", "password1", "Class Pass 5", "Card ending in 1111");
        // The member picks another card: a new one, through the card tokenizer.
        tap(start, R.id.shevronNewPaymentMethod);
        ClubApp.clickText(start, "Add a payment method");
        PaymentMethodsTest.fillCardForm(start, "Travel Visa", "4012888888881881");
        ClubApp.waitFor(() -> start.getWindow().getDecorView().findViewById(R.id.cardSaveButton) != null
                && start.getWindow().getDecorView().findViewById(R.id.cardSaveButton).isShown());
        assertTrue(ClubApp.screenTexts(start).containsAll(List.of("$40.00", "Pay")));
        ClubApp.tapShown(start, R.id.cardSaveButton);
        confirmPurchase(start);

        // Paid at once: the package is charged and paid on the account the same day.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.tapRow(start, "Pay My Bill");
        ClubApp.waitFor(() -> ClubApp.screenTexts(start).contains("Current balance"));
        // the chevron opens the balance's details
        ClubApp.tapShown(start, R.id.dropdownChevron);
        List<String> bill = ClubApp.screenTexts(start);
        assertTrue(bill.toString(), bill.containsAll(List.of("$385.25", "Charges", "$241.50", "Payments", "$40.00")));
    }

    @Test
    public void aMemberWithNoSavedCardIsOfferedANewOneAndNoCardLine() {
        StartActivity start = openCheckout("jordan@club.example", "password4", "Class Pass 5", "$40.00");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment().getView().findViewById(R.id.textViewNewPaymentMethod).isShown());
        // Pay can't be tapped yet, and says so in grey, not in the white of a button that can.
        TextView pay = start.getCurrentVisibleFragment().getView().findViewById(R.id.buttonPackageCheckoutPayText);
        assertEquals(start.getColor(R.color.empty_Text), pay.getCurrentTextColor());
        assertFalse(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).stream().anyMatch(text -> text.startsWith("Card ending in")));
    }

    @Test
    public void anExpiredCardIsNotOffered() {
        StartActivity start = openCheckout("member@club.example", "password1", "Class Pass 5", "Card ending in 1111");
        tap(start, R.id.shevronNewPaymentMethod);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Add a payment method"));
        // The family's Old Mastercard (ending 4444) ran out in 03/2024: the list leaves it out.
        List<String> offered = ClubApp.screenTexts(start);
        assertTrue(offered.toString(), offered.contains("Card ending in 1111"));
        assertFalse(offered.toString(), offered.contains("Card ending in 4444"));
    }

    @Test
    public void aPaidClassOfTheScheduleIsPaidByTheCardChosenInItsPaymentInfo() throws Exception {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "taylor@club.example", "password3");
        ClubApp.tapMenu(start, "Schedule");
        ScheduleTest.pickDay(start, ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 6, 7));
        // Sunset Yoga Deck meets at the Seaside club (Class Pass 5, which Taylor may buy, doesn't cover it).
        ClubApp.clickText(start, "Harbor Point Westside");
        ScheduleTest.waitForDialog("Harbor Point Seaside");
        ClubApp.clickInRow(ClubApp.topDialog().getWindow().getDecorView(), "Harbor Point Seaside", R.id.locationsIcon);
        ClubApp.clickDialogText("Done");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Sunset Yoga Deck"));
        ScheduleTest.openClass(start, "Sunset Yoga Deck");
        ClubApp.clickScreenText(start, "Sign Up");
        ScheduleTest.waitForDialog(" **** **** **** 0005");

        // Payment info lists the family's cards and adds one, which the club saves and the sign-up takes.
        ClubApp.tap(ClubApp.topDialog().findViewById(R.id.ivSelectPaymentChevron));
        assertTrue(ScheduleTest.waitForDialog("Add a payment method").toString(), ScheduleTest.dialogTexts().contains("Card ending in 0005"));
        ClubApp.clickDialogText("Add a payment method");
        PaymentMethodsTest.fillCardForm(start, "Travel Visa", "4012888888881881");
        ClubApp.tapShown(start, R.id.cardSaveButton);
        ScheduleTest.waitForDialog(" **** **** **** 1881");
        assertTrue(ClubApp.get(sServer, "api/payment-options").toString().contains("Travel Visa"));

        // Another card chosen there is the one shown, and the one charged.
        ClubApp.tap(ClubApp.topDialog().findViewById(R.id.ivSelectPaymentChevron));
        ScheduleTest.waitForDialog("Card ending in 1881");
        ClubApp.clickDialogText("Card ending in 0005");
        ClubApp.clickDialogText("Done");
        ScheduleTest.waitForDialog(" **** **** **** 0005");
        ClubApp.clickDialogText("Confirm and Pay");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Success!"));
        assertTrue(ClubApp.get(sServer, "api/users/201/statement?type=individual").toString().contains("Payment - American Express ending 0005"));
    }

    @Test
    public void theScheduleClassPaymentMethodsComeBackAfterARotation() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "taylor@club.example", "password3");
        ClubApp.tapMenu(start, "Schedule");
        // Strength Fundamentals, with its member fee, meets at Taylor's club.
        ScheduleTest.pickDay(start, ScheduleTest.meetingDay(LocalDate.now().plusDays(1), 2, 4, 6));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Strength Fundamentals"));
        ScheduleTest.openClass(start, "Strength Fundamentals");
        ClubApp.clickScreenText(start, "Sign Up");
        ScheduleTest.waitForDialog(" **** **** **** 0005");
        ClubApp.tap(ClubApp.topDialog().findViewById(R.id.ivSelectPaymentChevron));
        ScheduleTest.waitForDialog("Card ending in 0005");

        // Turned while the payment methods are open: they come back, and their back arrow closes them.
        ClubApp.recreate(start);
        ScheduleTest.waitForDialog("Add a payment method");
        android.app.Dialog payment = ClubApp.topDialog();
        assertTrue(ScheduleTest.dialogTexts().toString(), ScheduleTest.dialogTexts().containsAll(List.of("Payment Methods", "Done")));
        ClubApp.tap(payment.findViewById(R.id.iv_back));
        ClubApp.idle();
        assertFalse(payment.isShowing());
    }

}
