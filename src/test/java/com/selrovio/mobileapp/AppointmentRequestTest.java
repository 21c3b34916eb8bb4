/*
 * Drives the appointment request form under Robolectric. Each test launches the app, logs in,
 * opens Book a Trainer from Explore and fills the form through its dialogs and fields. It then
 * fetches over HTTP what the server recorded and checks the submitted JSON. One server is started
 * before the first test and stopped after the last, so every test talks to the same instance.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import clubserver.ClubServer;

/** Appointment request (the departments of a location over GraphQL, then the create mutation). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppointmentRequestTest {
    /**
     * Static because JUnit's class hooks are static. startServer sets it, and receivedRequests
     * reads its base URL.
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

    /** Opens the request form from Explore, as a logged-in member. */
    private static StartActivity openForm() {
        return openForm("member@club.example", "password1");
    }

    private static StartActivity openForm(String login, String password) {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, login, password);
        ClubApp.tapMenu(start, "Explore");
        ClubApp.clickText(start, "Book a Trainer");
        return start;
    }

    /**
     * Taps the field to open its list of choices, then clicks the item by its text in the dialog.
     */
    private static void pick(StartActivity start, int fieldId, String item) {
        ClubApp.tap(start.findViewById(fieldId));
        ClubApp.clickDialogText(item);
    }

    /** The appointment requests the club server stand-in has received. */
    private static JsonArray receivedRequests() throws Exception {
        // Reads the JSON the server exposes at its received path. Try-with-resources closes the
        // stream even when parsing throws.
        try (InputStreamReader in = new InputStreamReader(new URL(sServer.baseUrl() + "stand-in/received").openStream(),
                StandardCharsets.UTF_8)) {
            JsonObject received = JsonParser.parseReader(in).getAsJsonObject();
            // A missing key yields an empty array, so a server that has received nothing gives
            // size 0 instead of an exception.
            return received.has("appointment requests") ? received.getAsJsonArray("appointment requests") : new JsonArray();
        }
    }

    @Test
    public void memberSendsAnAppointmentRequest() throws Exception {
        StartActivity start = openForm();
        List<String> form = ClubApp.visibleTexts(start);
        // The list is the failure message, so a failed check shows every text that was visible.
        assertTrue(form.toString(), form.contains("Alex Morgan") && form.contains("member@club.example"));

        pick(start, R.id.tvLocation, "Harbor Point Downtown");
        ClubApp.tap(start.findViewById(R.id.tvDepartment));
        // The departments depend on the chosen location, so the test waits for idle before reading
        // the top dialog's texts.
        ClubApp.idle();
        List<String> departments = ClubApp.visibleTexts(ClubApp.topDialog().getWindow().getDecorView());
        // Downtown offers Nutrition coaching but not Massage therapy, which the third test picks
        // at Westside, so the list is per location.
        assertTrue(departments.toString(), departments.contains("Nutrition coaching") && !departments.contains("Massage therapy"));
        ClubApp.clickDialogText("Personal training");
        // The chosen location and department read in the text colour, as the member does, not in the hint's grey.
        TextView member = start.findViewById(R.id.tvMember);
        // Both chosen fields must have left the hint colour and must match the member field's text
        // colour.
        for (int chosen : new int[]{R.id.tvLocation, R.id.tvDepartment}) {
            TextView field = start.findViewById(chosen);
            assertNotEquals(field.getCurrentHintTextColor(), field.getCurrentTextColor());
            assertEquals(member.getCurrentTextColor(), field.getCurrentTextColor());
        }
        // Mon and Thu come back below as weekDayNumbers 1 and 4, with Monday counted as 1.
        ClubApp.clickText(start, "Mon");
        ClubApp.clickText(start, "Thu");
        // The picked days are marked, the others stay plain.
        TextView monday = start.findViewById(R.id.tvDayMon);
        TextView tuesday = start.findViewById(R.id.tvDayTue);
        assertNotEquals(monday.getCurrentTextColor(), tuesday.getCurrentTextColor());
        // Mon is picked and Tue is not, so their text colours and the fill colours of their
        // GradientDrawable backgrounds must differ.
        assertNotEquals(((GradientDrawable) monday.getBackground()).getColor(), ((GradientDrawable) tuesday.getBackground()).getColor());
        ((EditText) start.findViewById(R.id.etMessage)).setText("Looking for help with a strength plan.");
        assertTrue(start.findViewById(R.id.buttonSubmit).isEnabled());
        ClubApp.tap(start.findViewById(R.id.buttonSubmit));
        ClubApp.waitFor(() -> ClubApp.findText(start, "You will hear from us soon."));
        JsonArray requests = receivedRequests();
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(101, request.get("userId").getAsInt());
        assertEquals(1, request.get("clubLocationId").getAsInt());
        assertEquals(12, request.get("componentId").getAsInt());
        assertEquals("EMAIL", request.get("contactMethod").getAsString());
        assertEquals("member@club.example", request.get("contact").getAsString());
        // toString gives the array's compact JSON, so the days must arrive in this order with no
        // spaces.
        assertEquals("[1,4]", request.get("weekDayNumbers").toString());
    }

    /** A member on their own finds the member field filled in and locked, the name as plain as the other fields. */
    @Test
    public void aSingleMemberIsFilledIn() throws Exception {
        StartActivity start = openForm("taylor@club.example", "password3");
        TextView member = ClubApp.waitFor(() -> ClubApp.findText(start, "Taylor Reed"));
        // The field is disabled, yet it is drawn in the email field's text colour, so the disabled
        // state does not grey the name.
        assertFalse(member.isEnabled());
        assertEquals(((TextView) start.findViewById(R.id.etEmail)).getCurrentTextColor(), member.getCurrentTextColor());
    }

    /** Submit stays off until the chosen contact is complete; another location drops the chosen department. */
    @Test
    public void formRulesHoldBackAnIncompleteRequest() throws Exception {
        StartActivity start = openForm();
        View submit = start.findViewById(R.id.buttonSubmit);
        pick(start, R.id.tvLocation, "Harbor Point Westside");
        pick(start, R.id.tvDepartment, "Massage therapy");
        assertTrue(submit.isEnabled());

        ((EditText) start.findViewById(R.id.etEmail)).setText("alex@club");
        // An address the form rejects turns submit off and shows the email message.
        assertFalse(submit.isEnabled());
        assertTrue(start.findViewById(R.id.tvEmailValidationMessage).isShown());

        ClubApp.clickText(start, "Phone");
        EditText phone = start.findViewById(R.id.etPhone);
        phone.setText("");
        // Digits are appended one at a time, as typing would add them, so the phone formatting
        // runs after each one. Six digits are still incomplete.
        for (char digit : "603555".toCharArray()) {
            phone.getText().append(digit);
        }
        assertFalse(submit.isEnabled());
        assertTrue(start.findViewById(R.id.tvPhoneValidationMessage).isShown());
        for (char digit : "0188".toCharArray()) {
            phone.getText().append(digit);
        }
        // Ten digits, 6035550188, show as (603) 555-0188, and the request later carries this
        // formatted text.
        assertEquals("(603) 555-0188", phone.getText().toString());
        assertTrue(submit.isEnabled());

        pick(start, R.id.tvLocation, "Harbor Point Downtown");
        // Choosing another location empties the department and turns submit off again.
        assertEquals("", ((android.widget.TextView) start.findViewById(R.id.tvDepartment)).getText().toString());
        assertFalse(submit.isEnabled());
        pick(start, R.id.tvDepartment, "Swim lessons");
        ClubApp.tap(submit);
        ClubApp.waitFor(() -> ClubApp.findText(start, "You will hear from us soon."));
        // The last received request is this test's submission. Each receivedRequests call fetches
        // the list afresh.
        JsonObject request = receivedRequests().get(receivedRequests().size() - 1).getAsJsonObject();
        assertEquals("PHONE", request.get("contactMethod").getAsString());
        assertEquals("(603) 555-0188", request.get("contact").getAsString());
        assertEquals(15, request.get("componentId").getAsInt());
    }
}
