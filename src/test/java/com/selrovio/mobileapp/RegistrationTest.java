/*
 * Runs Robolectric tests of the guest flows that send something to the club: password recovery, a
 * membership enquiry and account creation through web views, and a Try Us request. A ClubServer
 * started once for the class serves the app, and received() reads back what it got, grouped by
 * kind, so each test counts entries before and after its action and checks the newest. The two
 * web-view tests do not load the pages' HTML: post() submits the form straight to the page's URL
 * and hands the redirect target to the web view's client, as a browser would after following it.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.registration.AccountRegistrationFragment;
import com.selrovio.mobileapp.ui.fragments.registration.BecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import clubserver.ClubServer;

/** Password recovery; become a member and create an account (web views); Try Us request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest {
    /**
     * Shared by all tests in the class; received() reads from it.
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
    public void guestAsksForAPasswordRecoveryEmail() {
        StartActivity start = ClubApp.launch();
        // Counted before acting, so the check below holds whatever earlier tests sent to the same
        // server.
        int before = received("password recovery e-mails").size();

        ClubApp.clickText(start, "Forgot password?");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Password Recovery"));
        type(start, R.id.scrPasswordRecoveryEmail, "jamie@club.example");
        ClubApp.tap(start.findViewById(R.id.scrPasswordRecoverySubmit));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        ClubApp.idle();

        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains("Email sent!"));
        JsonArray mails = received("password recovery e-mails");
        // Exactly one more mail than before, and the newest is addressed to the typed e-mail.
        assertEquals(before + 1, mails.size());
        assertEquals("jamie@club.example", mails.get(mails.size() - 1).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void passwordRecoveryOfAnUnknownOrMalformedEmailIsRefused() {
        StartActivity start = ClubApp.launch();
        ClubApp.clickText(start, "Forgot password?");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Password Recovery"));
        // Counted once the form is open; both submissions below must leave this count unchanged.
        int before = received("password recovery e-mails").size();

        // A malformed address gets the format message on the form.
        type(start, R.id.scrPasswordRecoveryEmail, "not-an-email");
        ClubApp.tap(start.findViewById(R.id.scrPasswordRecoverySubmit));
        ClubApp.idle();
        assertTrue(ClubApp.visibleTexts(start).contains("Please enter a valid email address"));

        // A well-formed but unknown address gets the server's not-found message, and the screen
        // stays on the form.
        type(start, R.id.scrPasswordRecoveryEmail, "nobody@club.example");
        ClubApp.tap(start.findViewById(R.id.scrPasswordRecoverySubmit));
        ClubApp.waitFor(() -> ClubApp.findText(start, "We could not find an account with that e-mail address."));

        assertFalse(start.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        // Neither attempt may add a recovery mail.
        assertEquals(before, received("password recovery e-mails").size());
    }

    @Test
    public void guestSendsAMembershipEnquiryFromTheBecomeAMemberPage() throws Exception {
        StartActivity start = ClubApp.launch();
        int before = received("membership enquiries").size();

        ClubApp.tap(start.findViewById(R.id.becomeMemberButton));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof BecomeMemberFragment);
        // The web view sits in the fragment's own view, so it is looked up there.
        WebView web = start.getCurrentVisibleFragment().requireView().findViewById(R.id.becomeMemberWebView);
        // Robolectric's shadow keeps the last URL loaded; it must be the base URL plus
        // become-a-member.
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(ApiCredentials.getBaseUrl() + "become-a-member", page);

        // The page's form, as the web view's browser sends it; the club sends the browser on.
        Map<String, String> form = new HashMap<>();
        // The fields as the page's form would send them; post() joins them in the map's own order.
        form.put("full_name", "Robin Park");
        form.put("email", "robin@example.com");
        form.put("membership", "Family");
        form.put("location", "1");
        // post() returns the Location of the server's redirect without following it.
        String next = post(page, form);
        // Telling the client the history moved to the redirect target takes the place of the
        // browser's navigation; the app must then show its success screen.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, next, false);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment);
        ClubApp.idle();
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains(
                "Your membership enquiry was sent. Our membership team will be in touch soon."));

        JsonArray enquiries = received("membership enquiries");
        assertEquals(before + 1, enquiries.size());
        // The enquiry received last carries the typed full name.
        assertEquals("Robin Park", enquiries.get(enquiries.size() - 1).getAsJsonObject().get("full_name").getAsString());

        // The screen's Log In button, below its texts, opens the login dialog.
        ClubApp.tap(start.findViewById(R.id.buttonSuccess));
        // ClassesTest.logInFromDialog fills and submits the login dialog; a Profile menu entry
        // then shows the member is logged in.
        ClassesTest.logInFromDialog("member@club.example", "password1");
        ClubApp.waitFor(() -> ClubApp.menuTitles(start).contains("Profile"));
    }

    @Test
    public void guestCreatesAnAccountAndLogsInWithIt() throws Exception {
        StartActivity start = ClubApp.launch();

        ClubApp.clickText(start, "Register now");
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof AccountRegistrationFragment);
        WebView web = start.getCurrentVisibleFragment().requireView().findViewById(R.id.registration_webView);
        String page = shadowOf(web).getLastLoadedUrl();
        // Register now opens AccountRegistrationFragment, whose web view must load the
        // create-account page.
        assertEquals(ApiCredentials.getBaseUrl() + "member-portal/create-account/", page);

        Map<String, String> form = new HashMap<>();
        form.put("first_name", "Sam");
        form.put("last_name", "Rivera");
        form.put("email", "sam@example.com");
        form.put("location", "2");
        form.put("password", "secret12");
        String next = post(page, form);
        // A created account must redirect to the bare base URL.
        assertEquals(ApiCredentials.getBaseUrl(), next);
        // Handing the client a main-frame GET for the base URL, as the web view would after the
        // redirect, must bring back the guest home screen.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(next));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment);

        // Logging in with the new e-mail and password checks that the server kept the account.
        ClubApp.logIn(start, "sam@example.com", "secret12");
        assertTrue(ClubApp.menuTitles(start).contains("Profile"));
    }

    @Test
    public void guestSendsATryUsRequest() {
        StartActivity start = ClubApp.launch();
        int before = received("try-us requests").size();

        ClubApp.tap(start.findViewById(R.id.buttonTryUs));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TryUsFragment);
        ClubApp.idle();
        // The fields typed before the location is picked stay.
        type(start, R.id.caTextFieldTryUsFirstName, "Robin");
        type(start, R.id.caTextFieldTryUsLastName, "Park");
        type(start, R.id.caTextFieldTryUsEmail, "robin@example.com");
        type(start, R.id.caTextFieldTryUsPhone, "6035550123");
        // Opening the picker leaves the Try Us form; once it closes, the typed fields must still
        // hold their values or the request below would lack them.
        ClubApp.tap(start.findViewById(R.id.viewClickTryUsLocation));
        // The picker takes a location by its round mark.
        ClubApp.clickInRow(start, "Harbor Point Westside", R.id.locationsIcon);
        // No Okay tap is made here: choosing the mark alone must return to the form.
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TryUsFragment);
        ClubApp.idle();
        ClubApp.tap(start.findViewById(R.id.buttonTryUsSend));
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        ClubApp.idle();

        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).contains(start.getString(R.string.success_try_us_subtitle)));
        JsonArray requests = received("try-us requests");
        assertEquals(before + 1, requests.size());
        JsonObject request = requests.get(requests.size() - 1).getAsJsonObject();
        // The picked location is sent as the string 2 in location_id, and the first and last names
        // are joined into full_name.
        assertEquals("2", request.get("location_id").getAsString());
        assertEquals("robin@example.com", request.get("email").getAsString());
        assertEquals("Robin Park", request.get("full_name").getAsString());

        // The next visit starts empty.
        ClubApp.tap(start.getCurrentVisibleFragment().requireView().findViewById(R.id.buttonSuccess));
        // The lambda gives the button only once it exists and is shown, so the tap lands on the
        // home screen's Try Us.
        View tryUs = ClubApp.waitFor(() -> start.findViewById(R.id.buttonTryUs) != null && start.findViewById(R.id.buttonTryUs).isShown()
                ? start.findViewById(R.id.buttonTryUs) : null);
        ClubApp.tap(tryUs);
        ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof TryUsFragment);
        ClubApp.idle();
        View form = start.getCurrentVisibleFragment().requireView();
        // Both fields must be empty on the second visit; a form that kept the earlier entry fails
        // here.
        assertEquals("", ((CaTextField) form.findViewById(R.id.caTextFieldTryUsFirstName)).getValue());
        assertEquals("", ((CaTextField) form.findViewById(R.id.caTextFieldTryUsEmail)).getValue());
        // The banner over the form says that the request sent is being processed.
        assertTrue(ClubApp.visibleTexts(form).contains(start.getString(R.string.try_us_request_processing)));
    }

    private static void type(StartActivity start, int id, String text) {
        // Looks the id up in the visible fragment's view and writes straight into its EditText,
        // with no key events; the view must be a CaTextField or the cast throws.
        View field = start.getCurrentVisibleFragment().requireView().findViewById(id);
        ((CaTextField) field).getEditText().setText(text);
    }

    /** Sends a page's form as a browser would and returns where the club sends the browser next. */
    private static String post(String page, Map<String, String> fields) throws Exception {
        // Builds name=value pairs joined by &, values URL-encoded as UTF-8 and names used as they
        // are; e.g. full_name with Robin Park gives full_name=Robin+Park.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(field.getKey()).append('=')
                    .append(URLEncoder.encode(field.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the 3xx answer and its Location header stay readable.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Integer division keeps the status class, e.g. 302 / 100 = 3; any status outside 300 to
        // 399 fails the test here.
        assertEquals(3, connection.getResponseCode() / 100);
        // Null if the answer has no Location header.
        return connection.getHeaderField("Location");
    }

    private static WebResourceRequest request(String url) {
        // A minimal request for shouldInterceptRequest: a main-frame GET with no redirect, gesture
        // or headers, like the page load that follows the registration redirect.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /** What the club stand-in received, by kind (e-mails asked for, enquiries, forms). */
    private static JsonArray received(String kind) {
        // Fetches the server's received record as one JSON object holding an array per kind.
        try (InputStreamReader in = new InputStreamReader(new URL(sServer.baseUrl() + "stand-in/received").openStream(),
                StandardCharsets.UTF_8)) {
            JsonObject all = JsonParser.parseReader(in).getAsJsonObject();
            // A kind with nothing recorded yet gives an empty array, so a before count is 0
            // instead of an error.
            return all.has(kind) ? all.getAsJsonArray(kind) : new JsonArray();
        } catch (Exception e) {
            // Any failure, network or parse, becomes an AssertionError so the calling test fails
            // at once.
            throw new AssertionError(e);
        }
    }
}
