/*
 * Tests the Profile tab in a Robolectric activity backed by a local club server. It covers
 * switching to another family member, viewing and editing that member's contact info, the edit
 * form's checks, and uploading a profile picture from the gallery. openContactInfoOfJamie logs in,
 * picks the other member in the switcher dialog and opens Contact Info, and openEdit then waits
 * until the edit form holds that member's values. Earlier screens of a tab stay in the view tree
 * under the one on top, so shownField finds fields that are actually shown, and type writes
 * through it. The picture test serves a generated JPEG through the Gallery provider, answers the
 * picker intent with its URI, and polls the server's image address until the upload arrives.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import clubserver.ClubServer;

/** The profile, its member switcher, contact info and its edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    /**
     * Started once before the class's tests; pictureStored and the picture test build addresses
     * from its baseUrl().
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

    /** From the Profile tab to Jamie's contact info, through the member switcher. */
    private static StartActivity openContactInfoOfJamie() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Profile");
        // Waiting for both the member's name and the Payment Methods row means the profile has
        // loaded before the switcher is opened.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex Morgan"));
        ClubApp.waitFor(() -> ClubApp.findText(start, "Payment Methods"));

        // The down arrow opens the member switcher; the member is picked in the dialog and then
        // confirmed with Done.
        ClubApp.tap(start.findViewById(R.id.imageDownArrow));
        ClubApp.idle();
        ClubApp.clickDialogText("Jamie Morgan");
        ClubApp.clickDialogText("Done");
        // The profile header now names the chosen member.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));

        ClubApp.clickText(start, "Contact Info");
        // The chosen member's email showing confirms the contact info loaded for that member, not
        // for the logged-in one.
        ClubApp.waitFor(() -> ClubApp.findText(start, "jamie@club.example"));
        return start;
    }

    /** The edit screen of the contact info shown, once it holds Jamie's values. */
    private static void openEdit(StartActivity start) {
        ClubApp.tap(start.findViewById(R.id.iv_rightmost1));
        // Polls until a shown email field holds the member's address, so the form has its values
        // before any field is typed in.
        ClubApp.waitFor(() -> {
            CaTextField email = shownField(start.getWindow().getDecorView(), R.id.textFieldEmail);
            return email != null && email.getValue().equals("jamie@club.example");
        });
        ClubApp.idle();
    }

    /**
     * Writes straight into the inner EditText; if no shown field has this id, shownField returns
     * null and this throws a NullPointerException.
     */
    private static void type(StartActivity start, int fieldId, String text) {
        CaTextField field = shownField(start.getWindow().getDecorView(), fieldId);
        field.getEditText().setText(text);
    }

    /** The shown field with this id (the screens of a tab stay under the one on top). */
    private static CaTextField shownField(View view, int id) {
        // A view matches only if it has this id, is a CaTextField and is currently shown.
        if (view.getId() == id && view instanceof CaTextField && view.isShown()) {
            return (CaTextField) view;
        }
        // The scan goes on after a match and keeps the last one found, so when several shown
        // fields share the id, the last in child order is returned.
        CaTextField found = null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CaTextField f = shownField(((android.view.ViewGroup) view).getChildAt(i), id);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    @Test
    public void memberSwitchesToJamieAndEditsHerContactInfo() throws Exception {
        StartActivity start = openContactInfoOfJamie();
        List<String> info = ClubApp.visibleTexts(start);
        // Each message prints all visible texts, so a failure shows what was on screen; the
        // expected title uses a typographic apostrophe and must match exactly.
        assertTrue(info.toString(), info.contains("Jamie’s Profile"));
        assertTrue(info.toString(), info.contains("09/30/1988"));
        assertTrue(info.toString(), info.contains("(603) 555-0172"));
        assertTrue(info.toString(), info.contains("Portsmouth"));

        openEdit(start);
        // Opens the gender choice dialog for the field found among the shown ones.
        ClubApp.tap(shownField(start.getWindow().getDecorView(), R.id.textFieldGender));
        UserAccountTest.assertChoiceReads("Female");
        ClubApp.clickDialogText("Female");
        type(start, R.id.textFieldCity, "Dover");
        type(start, R.id.textFieldCellPhone, "6035550999");
        // menuOkay submits the form; the waits then look for the new city and the phone number in
        // its formatted form.
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Dover"));
        ClubApp.waitFor(() -> ClubApp.findText(start, "(603) 555-0999"));

        // The club now has the new city: the profile read again from the server shows it.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));
        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Dover"));
        // Jamie is not the account's primary member: her profile has no payment actions.
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Jamie Morgan"));
        // Waiting for Statements means the profile's rows have loaded, so the missing Payment
        // Methods row is not just a row not drawn yet.
        ClubApp.waitFor(() -> ClubApp.findText(start, "Statements"));
        assertFalse(ClubApp.visibleTexts(start).contains("Payment Methods"));
        ClubApp.screenshot(start, "profile-jamie");
    }

    @Test
    public void editRefusesAWrongZipOrEmailAndKeepsTheNamesReadOnly() {
        StartActivity start = openContactInfoOfJamie();
        openEdit(start);

        // The first name is read-only: tapping over it only brings up a toast.
        ClubApp.tap(start.findViewById(R.id.viewClickFirstName));
        // The toast's text doubles as the assertion message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("cannot be edited"));

        // A three-digit ZIP code and an email with nothing after the @ both fail the checks. The
        // relation change is itself acceptable and shows that nothing at all is sent when other
        // fields fail.
        type(start, R.id.textFieldZip, "123");
        type(start, R.id.textFieldEmail, "jamie@");
        type(start, R.id.textFieldEmergencyRelation, "Partner");
        ClubApp.tapToolbarItem(start, R.id.menuOkay);
        // Lets the checks run and their error texts appear before the screen is read.
        ClubApp.idle();
        List<String> texts = ClubApp.visibleTexts(start);
        assertTrue(texts.toString(), texts.contains("Please enter a valid ZIP code"));
        assertTrue(texts.toString(), texts.contains("Please enter a valid email address"));

        // Nothing was sent: back on the contact info, the club still has the old values.
        start.onBackPressed();
        ClubApp.idle();
        ClubApp.tapMenu(start, "Profile");
        ClubApp.clickText(start, "Contact Info");
        ClubApp.waitFor(() -> ClubApp.findText(start, "jamie@club.example"));
        texts = ClubApp.visibleTexts(start);
        // The old ZIP code and relation, loaded again from the server, are still the ones shown.
        assertTrue(texts.toString(), texts.contains("03801"));
        assertTrue(texts.toString(), texts.contains("Spouse"));
        assertFalse(texts.toString(), texts.contains("Partner"));
    }

    /** The phone's gallery: one picture, its file path in the DATA column, as MediaStore answers. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * The picture test sets this before the provider is registered; query and openFile both
         * read it, so it must be set first.
         */
        static java.io.File sPicture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with one row in MediaStore's DATA column, whatever the URI,
            // projection or selection, so code that turns a picked URI into a file path gets the
            // temp file.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{sPicture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens that same file read-only, for any URI and any mode.
            return android.os.ParcelFileDescriptor.open(sPicture, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Reports JPEG for every URI, the format the test writes to the file.
            return "image/jpeg";
        }

        /**
         * Insert returns null, and delete and update report zero rows, so the provider only ever
         * serves the one picture.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the phone's own picture decoder
    public void memberPutsAPictureFromTheGalleryOnTheirProfile() throws Exception {
        // A picture in the phone's gallery.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888);
        // Fills the 120 by 120 bitmap with one solid color; the width check at the end expects
        // 120.
        photo.eraseColor(android.graphics.Color.rgb(30, 90, 168));
        // The temp file holds the JPEG, and both the provider and the registered stream read from
        // it.
        Gallery.sPicture = java.io.File.createTempFile("photo", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(Gallery.sPicture)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/1");
        // Also registers an input stream for the picked URI with the shadow content resolver, so
        // opening a stream on that URI reads the same file.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new java.io.FileInputStream(Gallery.sPicture));
        // Grants these permissions in the shadow application, so the app's permission checks pass
        // without a prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);

        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        ClubApp.tapMenu(start, "Profile");
        ClubApp.waitFor(() -> ClubApp.findText(start, "Alex Morgan"));
        // No picture of this member is on the server before the upload.
        assertFalse(pictureStored());

        // Tapping the profile image opens a choice dialog, and tapping its first visible list row
        // must lead to the picker the loop below looks for.
        ClubApp.tap(start.findViewById(R.id.imageProfile));
        ClubApp.idle();
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ClubApp.tap(choice.getListView().getChildAt(0));
        // The picker is the last screen started for a result; the login started others before it.
        android.content.Intent pick;
        // Drains the intents started for a result until one has ACTION_PICK. If none does,
        // getNextStartedActivityForResult returns null and reading its intent throws.
        do {
            pick = org.robolectric.Shadows.shadowOf(start).getNextStartedActivityForResult().intent;
        } while (!android.content.Intent.ACTION_PICK.equals(pick.getAction()));
        // Hands the picker's result back as if the registered URI had been chosen.
        org.robolectric.Shadows.shadowOf(start).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        // Polls the server until the image address answers with status 200.
        ClubApp.waitFor(ProfileTest::pictureStored);
        // The club keeps the picked picture itself (a 120 x 120 JPEG), not the text of its path.
        java.net.URLConnection c = new java.net.URL(sServer.baseUrl() + "images/profile-101.png").openConnection();
        // Although the address ends in .png, the content type must be image/jpeg, the type of the
        // picked file.
        assertEquals("image/jpeg", c.getContentType());
        // ImageIO decodes the bytes the server sends; a width of 120 matches the bitmap the test
        // made.
        assertEquals(120, javax.imageio.ImageIO.read(c.getInputStream()).getWidth());
    }

    /** Whether the club has a picture of Alex from the app (its own picture address answers). */
    private static boolean pictureStored() {
        try {
            // Only status 200 counts as stored, and any IOException counts as not stored, so
            // waitFor keeps polling instead of failing.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(sServer.baseUrl() + "images/profile-101.png").openConnection();
            return c.getResponseCode() == 200;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
