/*
 * Robolectric tests cover the member profile screen and the registering of a new member, against
 * the test backend. The profile tests read the stored record into fields and spinners, and check
 * which fields a KYC-done member cannot edit. They also cover a bank looked up from an IFSC code,
 * saving edits, a refused save and an unreachable server. MediaStoreStandIn, registered under the
 * "media" authority, and takePhoto feed one JPEG on disk to both the gallery and the camera path,
 * granting runtime permissions by answering the request; the saved photos are then measured from
 * the backend's record. The registration tests go from the form to the details screen, checking
 * placement in the tree, the new login, refusals and the order of the required-field checks.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.Registration.RegistrationActivity;
import com.elnolia.android.Registration.RegistrationFormActivity;
import com.elnolia.android.UpdateProfile.ProfileManager;
import com.elnolia.android.UpdateProfile.UpdateProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/** Issue 6: update profile with bank lookup and photos, and new registration. */
public class ProfileAndRegistrationTest extends AppTestBase {

    /**
     * setText also fires any text watchers; the IFSC tests rely on this to start the lookup by
     * typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text a spinner of the profile screen shows for its selected item. */
    private static String chosen(Activity activity, int id) {
        Spinner spinner = activity.findViewById(id);
        // The text is read from the adapter's own row view for the selected position. This fits
        // only spinners whose row layout has a title_row_id TextView.
        View row = spinner.getAdapter().getView(spinner.getSelectedItemPosition(), null, spinner);
        return ((TextView) row.findViewById(R.id.title_row_id)).getText().toString();
    }

    private static MainActivity mainScreen() {
        // Each call opens a fresh MainActivity with agreementFlag "A", the same extra ProductsTest
        // passes.
        return start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
    }

    private static UpdateProfileActivity openProfile() throws Exception {
        MainActivity main = mainScreen();
        main.findViewById(R.id.img_update_profile).performClick();
        UpdateProfileActivity profile = follow(main, UpdateProfileActivity.class);
        // The wait ends when the profile layout turns visible, so the field values read afterwards
        // are the ones loaded for the member.
        waitUntil("the profile", () -> profile.findViewById(R.id.editprolayout).getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void theProfileShowsTheStoredRecordAndItsChoices() throws Exception {
        logIn("ELN1001");
        UpdateProfileActivity profile = openProfile();
        assertEquals("ELN1001 asha@123 Asha Verma", text(profile, R.id.login) + " " + text(profile, R.id.password) + " " + text(profile, R.id.FullName));
        // Stored as MM/dd/yyyy, shown day first
        assertEquals("15/07/1985", text(profile, R.id.Dob));
        assertEquals("asha.verma@mail.example 9876500001 12 Lake Road Pune 411001", text(profile, R.id.Email) + " "
                + text(profile, R.id.MobNo) + " " + text(profile, R.id.Address) + " " + text(profile, R.id.city) + " " + text(profile, R.id.pin));
        assertEquals("ABCPV1234K 30012345678 SBIN0000456 State Bank of India Pune Main", text(profile, R.id.PAN) + " "
                + text(profile, R.id.AcNo) + " " + text(profile, R.id.IFSC) + " " + text(profile, R.id.AcBank) + " " + text(profile, R.id.AcBr));
        assertEquals("Mrs. B+ Savings Husband Maharashtra", chosen(profile, R.id.Title_spinner) + " " + chosen(profile, R.id.blood_group_spinner)
                + " " + chosen(profile, R.id.AcType) + " " + chosen(profile, R.id.nominee_relation_type_spinner) + " " + chosen(profile, R.id.state_spinner));
        // The state spinner offers six entries.
        assertEquals(6, ((Spinner) profile.findViewById(R.id.state_spinner)).getAdapter().getCount());
        // ELN1001 has no KYC, so the name stays editable and, with no self photo, its image view
        // is gone.
        assertEquals("No", text(profile, R.id.KYCDone));
        assertTrue(profile.findViewById(R.id.FullName).isEnabled());
        assertEquals(View.GONE, profile.findViewById(R.id.imageview_Self_photo_id).getVisibility());
    }

    @Test
    public void aMemberWithKYCDoneSeesTheLockedFieldsLocked() throws Exception {
        logIn("ELN1002");
        UpdateProfileActivity profile = openProfile();
        assertEquals("Yes", text(profile, R.id.KYCDone));
        for (int id : new int[]{R.id.FullName, R.id.Dob, R.id.Address, R.id.MobNo, R.id.PAN, R.id.AcNo, R.id.IFSC, R.id.AcBank,
                R.id.Title_spinner, R.id.state_spinner, R.id.btn_self_photo_id, R.id.cheque_leaf_button, R.id.dob_calender_image}) {
            // The failure message is the view's resource entry name, so a failing run names the
            // field that is still enabled.
            assertFalse(profile.getResources().getResourceEntryName(id), profile.findViewById(id).isEnabled());
        }
        // Email and password stay editable even after KYC.
        assertTrue(profile.findViewById(R.id.Email).isEnabled());
        assertTrue(profile.findViewById(R.id.password).isEnabled());
    }

    @Test
    public void anElevenCharacterIFSCFillsTheBankAndAnUnknownOneClearsIt() throws Exception {
        logIn("ELN1001");
        UpdateProfileActivity profile = openProfile();
        // The bank lookup is answered to its own listener, with the profile's gone
        ProfileManager.getInstance().deregisterProfileListener();
        ProfileManager.getInstance().registerIFSCcodeListener(profile);
        // Typing an eleven-character code starts the lookup; no button is clicked.
        type(profile, R.id.IFSC, "ICIC0000789");
        waitUntil("the bank", () -> text(profile, R.id.AcBank).equals("ICICI Bank"));
        assertEquals("Koramangala, Bengaluru", text(profile, R.id.AcBr));

        type(profile, R.id.IFSC, "ABCD0123456");
        waitForToast("No bank branch has the IFSC code ABCD0123456");
        // The two texts joined give "" only when both the bank and the branch were cleared.
        assertEquals("", text(profile, R.id.AcBank) + text(profile, R.id.AcBr));
    }

    @Test
    public void savedValuesComeBackOnTheNextView() throws Exception {
        logIn("ELN1001");
        UpdateProfileActivity profile = openProfile();
        type(profile, R.id.city, "Nashik");
        type(profile, R.id.Email, "asha@mail.example");
        profile.findViewById(R.id.update_button).performClick();
        waitForToast("Your profile has been updated");
        // A successful save closes the profile screen.
        assertTrue(profile.isFinishing());

        // openProfile starts a new main screen and a new profile, so the values shown come back
        // from the backend, not from the old views.
        profile = openProfile();
        assertEquals("Nashik asha@mail.example", text(profile, R.id.city) + " " + text(profile, R.id.Email));
        // Fields that were not edited survive the save: the date is still shown day first and the
        // spinners keep their stored choices.
        assertEquals("15/07/1985 Mrs. Maharashtra", text(profile, R.id.Dob) + " " + chosen(profile, R.id.Title_spinner) + " " + chosen(profile, R.id.state_spinner));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsReasonAndTheScreenStays() throws Exception {
        logIn("ELN1001");
        UpdateProfileActivity profile = openProfile();
        // The server refuses a five-digit number. Its reason is shown, the screen stays, and the
        // stored CellNo keeps its old value.
        type(profile, R.id.MobNo, "98765");
        profile.findViewById(R.id.update_button).performClick();
        waitForToast("Please enter a 10-digit mobile number");
        assertFalse(profile.isFinishing());
        assertEquals("9876500001", backend.memberRecord("ELN1001").get("CellNo").getAsString());
    }

    @Test
    public void aLookupOrSaveThatCantReachTheServerKeepsTheScreenAndItsEdits() throws Exception {
        logIn("ELN1001");
        UpdateProfileActivity profile = openProfile();
        type(profile, R.id.city, "Nashik");
        // With the backend stopped, both the IFSC lookup and the save fail to connect.
        backend.stop();
        type(profile, R.id.IFSC, "ICIC0000789");
        // The expected text ends in a space and must match exactly.
        waitForToast("please try later ");
        // Clearing the shown toasts keeps the first failure's toast from satisfying the second
        // wait.
        ShadowToast.reset();
        profile.findViewById(R.id.update_button).performClick();
        waitForToast("please try later ");
        assertFalse(profile.isFinishing());
        assertEquals("Nashik ICIC0000789", text(profile, R.id.city) + " " + text(profile, R.id.IFSC));
    }

    /** The phone's media store as far as the app reads it: every picture, picked or taken, is the one file. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static, so the test can set the file before the app queries the provider. Every query
         * answers with this one file.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any uri, projection or selection gets one row holding only the DATA column with the
            // file's path, so any picked uri resolves to this picture.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates nothing and reports zero rows.
            return 0;
        }
    }

    /** Clicks a photo button, picks camera or gallery, allows the permissions, and answers with the picture. */
    private static void takePhoto(UpdateProfileActivity profile, int button, int source) {
        profile.findViewById(button).performClick();
        // The photo button opens a dialog, and source is the id of its camera or gallery entry in
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        // The system asks the user, who allows
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        // The permission names are read from the request itself, so the grant array matches
        // however many permissions the app asks for.
        String[] permissions = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] granted = new int[permissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The answer uses the platform's permission-result extras with every permission granted,
        // so the activity goes on to start the picker or the camera.
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        // The next activity started for a result is the picker or the camera, checked by its
        // action below.
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        Intent result = null;
        if (source == R.id.gallery_id) {
            assertEquals(Intent.ACTION_PICK, started.intent.getAction());
            result = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"));
        } else {
            // The camera answers with no data Intent; result stays null.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        }
        shadowOf(profile).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    private static int[] size(String base64) throws Exception {
        // The MIME decoder accepts line breaks in the Base64 text, and desktop Java's ImageIO
        // reads the image without Android's graphics.
        java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        return new int[]{image.getWidth(), image.getHeight()};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws
    public void pickedPhotosAreShrunkShownAndSentAndTheSelfPhotoShowsOnTheMainScreen() throws Exception {
        logIn("ELN1001");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreStandIn.picture = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(MediaStoreStandIn.picture)) {
            // A blank landscape picture of 2100x1400.
            Bitmap.createBitmap(2100, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Taken with the phone turned: the camera's picture says it is to be shown rotated
        ExifInterface exif = new ExifInterface(MediaStoreStandIn.picture.getPath());
        // Only the EXIF tag is written; the pixels stay 2100x1400.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        UpdateProfileActivity profile = openProfile();

        takePhoto(profile, R.id.btn_self_photo_id, R.id.gallery_id);
        ImageView self = profile.findViewById(R.id.imageview_Self_photo_id);
        assertEquals(View.VISIBLE, self.getVisibility());
        // 525 is a quarter of the picture's 2100-pixel width.
        assertEquals(525, ((BitmapDrawable) self.getDrawable()).getBitmap().getWidth());
        takePhoto(profile, R.id.cheque_leaf_button, R.id.camera_id);
        // The cheque goes through the camera path, after the self photo went through the gallery.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.checque_image).getVisibility());

        profile.findViewById(R.id.update_button).performClick();
        waitForToast("Your profile has been updated");
        JsonObject member = backend.memberRecord("ELN1001");
        // A self photo at most 1024 wide, a cheque at most 2048 and sent as shown, turned upright; the photos not picked stay as they were
        int[] selfPhoto = size(member.get("SelfPhoto").getAsString()), cheque = size(member.get("ChequePhoto").getAsString());
        // 525x350 is the picture at a quarter size and not turned. 700x1050 is half of the turned
        // 1400x2100.
        assertEquals("525x350 700x1050", selfPhoto[0] + "x" + selfPhoto[1] + " " + cheque[0] + "x" + cheque[1]);
        assertEquals("0", member.get("AadharPhoto").getAsString());

        MainActivity main = mainScreen();
        ImageView photo = main.findViewById(R.id.profileImahge);
        // The main screen's profile image shows the saved self photo at the same 525 width.
        waitUntil("the self photo", () -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 525);
    }

    private static RegistrationFormActivity registrationFromMainScreen() throws Exception {
        MainActivity main = mainScreen();
        main.findViewById(R.id.img_registrations).performClick();
        return follow(main, RegistrationFormActivity.class);
    }

    private static RegistrationFormActivity registrationUnder(String codeNo, String memId, String side) {
        // The form is opened directly with the node's code, member id and side, here "L" for left.
        return start(RegistrationFormActivity.class, new Intent().putExtra("codeNo", codeNo).putExtra("memId", memId).putExtra("salesType", side));
    }

    private static RegistrationActivity proceed(RegistrationFormActivity form) throws Exception {
        form.findViewById(R.id.proceed_register_button).performClick();
        return follow(form, RegistrationActivity.class);
    }

    private static void fillIn(RegistrationActivity registration) {
        type(registration, R.id.full_name_edittext, "Priya Nair");
        // The backend stores this date month first, as 05/17/1992.
        pickDate(registration, R.id.dob_calender_image, 1992, 5, 17);
        type(registration, R.id.address_edittext, "7 MG Road");
        type(registration, R.id.city_edittext, "Bengaluru");
        type(registration, R.id.district_edittext, "Bengaluru Urban");
        ((Spinner) registration.findViewById(R.id.state_type_spinner)).setSelection(3);
        // Idling lets the spinner's selection be handled before the next field is filled.
        ShadowLooper.idleMainLooper();
        type(registration, R.id.country_edittext, "India");
        type(registration, R.id.mobile_number_edittext, "9876500210");
    }

    @Test
    public void aRegistrationFromTheMainScreenTakesTheFreePlaceOnTheChosenSideAndItsLoginLogsIn() throws Exception {
        logIn("ELN1001");
        RegistrationFormActivity form = registrationFromMainScreen();
        // Opened from the main screen, the upline row stays hidden and the reference defaults to
        // the logged-in member.
        assertEquals(View.GONE, form.findViewById(R.id.Layout_uplineid_genology).getVisibility());
        assertEquals("ELN1001", text(form, R.id.reference_id_edittext));
        ((Spinner) form.findViewById(R.id.sales_type_spinner)).setSelection(1);
        RegistrationActivity registration = proceed(form);
        // Down the right side from 1001: 1003 has its right place free
        assertEquals("EL1003 1003 Asha Verma", text(registration, R.id.reg_sponID) + " " + text(registration, R.id.reg_sponCode)
                + " " + text(registration, R.id.reg_sponName));
        // The reference stays the logged-in member, with code 1001.
        assertEquals("EL1001 1001", text(registration, R.id.reference_id_edittext) + " " + text(registration, R.id.reference_id_code));

        fillIn(registration);
        registration.findViewById(R.id.register_button).performClick();
        // The done dialog is recognised by its name_textview; earlier dialogs lack it.
        waitUntil("the new login", () -> ShadowDialog.getLatestDialog().findViewById(R.id.name_textview) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Name: Priya Nair", ((TextView) done.findViewById(R.id.name_textview)).getText().toString());
        // The new member gets code 1007 and login ELN1007.
        assertEquals("LoginId: ELN1007", ((TextView) done.findViewById(R.id.login_id_text)).getText().toString());
        assertEquals("Password: priya@210", ((TextView) done.findViewById(R.id.password_text)).getText().toString());
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(registration.isFinishing());
        assertTrue(form.isFinishing());

        JsonObject code = backend.code(1007), member = backend.memberRecord("ELN1007");
        // Parent and Sponsor are printed as plain JSON numbers. Side and Login are read with
        // getAsString so their quotes do not appear.
        assertEquals("1003 R 1001 ELN1007", code.get("Parent") + " " + code.get("Side").getAsString() + " " + code.get("Sponsor")
                + " " + code.get("Login").getAsString());
        assertEquals("05/17/1992 Bengaluru Urban Karnataka India", member.get("Dob").getAsString() + " " + member.get("Dist").getAsString()
                + " " + member.get("State").getAsString() + " " + member.get("Country").getAsString());

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_user_name_edittext, "ELN1007");
        type(login, R.id.login_user_password_edittext, "priya@210");
        login.findViewById(R.id.login_Here_button).performClick();
        // The login shown in the dialog logs in to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aBirthDatePickedBeforeTheScreenWasRecreatedIsSent() throws Exception {
        logIn("ELN1001");
        RegistrationFormActivity form = registrationUnder("1004", "EL1004", "L");
        form.findViewById(R.id.proceed_register_button).performClick();
        // Built with a controller from the Intent the form started, so the same activity can be
        // recreated after it is filled in.
        ActivityController<RegistrationActivity> controller = Robolectric.buildActivity(RegistrationActivity.class, nextStarted(form)).setup();
        fillIn(controller.get());
        // recreate gives a new instance. The register click still passes every check, and the Dob
        // asserted below shows the picked date came through too.
        RegistrationActivity registration = controller.recreate().get();
        registration.findViewById(R.id.register_button).performClick();
        waitUntil("the new login", () -> ShadowDialog.getLatestDialog().findViewById(R.id.name_textview) != null);
        assertEquals("05/17/1992", backend.memberRecord("ELN1007").get("Dob").getAsString());
    }

    @Test
    public void aRegistrationFromAnEmptyLegIsPlacedUnderThatNode() throws Exception {
        logIn("ELN1001");
        RegistrationFormActivity form = registrationUnder("1004", "EL1004", "L");
        assertEquals("EL1004", text(form, R.id.upLineId_geneology));
        // Opened on an empty leg, only one side is offered.
        assertEquals(1, ((Spinner) form.findViewById(R.id.sales_type_spinner)).getAdapter().getCount());
        RegistrationActivity registration = proceed(form);
        // The sponsor is the node itself, 1004, and not a place found further down its leg.
        assertEquals("EL1004 1004 Meena Das", text(registration, R.id.reg_sponID) + " " + text(registration, R.id.reg_sponCode)
                + " " + text(registration, R.id.reg_sponName));
        assertEquals("EL1001 1001", text(registration, R.id.reference_id_edittext) + " " + text(registration, R.id.reference_id_code));
    }

    @Test
    public void aTakenPlaceOrAnUnknownReferenceIsRefused() throws Exception {
        logIn("ELN1001");
        // The left place under 1002 is taken, so proceeding is refused and the form stays open.
        RegistrationFormActivity taken = registrationUnder("1002", "EL1002", "L");
        taken.findViewById(R.id.proceed_register_button).performClick();
        waitForToast("The left place under 1002 is taken");
        assertFalse(taken.isFinishing());

        RegistrationFormActivity unknown = registrationFromMainScreen();
        type(unknown, R.id.reference_id_edittext, "ELN9999");
        unknown.findViewById(R.id.proceed_register_button).performClick();
        waitForToast("Reference ID ELN9999 is not in your team");
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.registerLoader).getVisibility());

        // The place was free on the form, but someone registered there before this form was sent
        RegistrationActivity late = proceed(registrationUnder("1004", "EL1004", "L"));
        // A copy of code 1004 becomes code 1099, placed as 1004's left child in the backend after
        // the details screen has opened. The register request then finds that place taken.
        JsonObject other = backend.code(1004).deepCopy();
        other.addProperty("CodeNo", 1099);
        other.addProperty("Parent", 1004);
        other.addProperty("Side", "L");
        backend.codes().add(other);
        fillIn(late);
        late.findViewById(R.id.register_button).performClick();
        waitForToast("The left place under 1004 is taken");
        assertFalse(late.isFinishing());
    }

    @Test
    public void theRegistrationFormChecksItsRequiredFieldsInOrder() throws Exception {
        logIn("ELN1001");
        RegistrationActivity registration = proceed(registrationFromMainScreen());
        // Each message, trailing spaces included, must match the toast exactly.
        String[] messages = {"Please Enter Full Name ", "Please Select Date of Birth", "Please Enter Address ", "Please Enter City ",
                "Please Enter District ", "Please Select State ", "Please Enter Country ", "Please Enter Mobile No"};
        // fills[i] fills the field that messages[i] complains of, so each click fails on the next
        // field. The last entry is empty, so the mobile number is never entered and the form is
        // never sent.
        Runnable[] fills = {
                () -> type(registration, R.id.full_name_edittext, "Priya Nair"),
                () -> pickDate(registration, R.id.dob_calender_image, 1992, 5, 17),
                () -> type(registration, R.id.address_edittext, "7 MG Road"),
                () -> type(registration, R.id.city_edittext, "Bengaluru"),
                () -> type(registration, R.id.district_edittext, "Bengaluru Urban"),
                () -> {
                    ((Spinner) registration.findViewById(R.id.state_type_spinner)).setSelection(3);
                    ShadowLooper.idleMainLooper();
                },
                () -> type(registration, R.id.country_edittext, "India"),
                () -> { }};
        for (int i = 0; i < messages.length; i++) {
            registration.findViewById(R.id.register_button).performClick();
            // Only the latest toast is compared, one per click.
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // Nothing was sent
        assertEquals(6, backend.codes().size());
    }
}
