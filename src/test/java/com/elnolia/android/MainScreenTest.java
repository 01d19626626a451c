/*
 * Checks the main screen: where each tile and drawer row leads, the rate link, the profile photo,
 * the agreement dialog and log-out. Navigation checks pop the next started intent from
 * Robolectric's shadow with no wait, so they expect a click to start its screen at once. Checks on
 * backend records, saved preferences or the photo wait on the main looper, because those follow
 * network answers. The agreement tests use ELN1002 with the flag "N", which raises the dialog when
 * the screen starts.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.ListView;

import com.elnolia.android.AllClubId.AllClubIdActivity;
import com.elnolia.android.CompanyProfile.Company_Profile_Activity;
import com.elnolia.android.Contact.Contact_us_Activity;
import com.elnolia.android.FAQs.FAQActivity;
import com.elnolia.android.Feedback.FeedbackActivity;
import com.elnolia.android.Franchisees.FranchiseesActivity;
import com.elnolia.android.Genology.GenologyActivity;
import com.elnolia.android.MyDirects.MyDirectActivity;
import com.elnolia.android.News.NewsActivity;
import com.elnolia.android.Notification.NotificationActivity;
import com.elnolia.android.PaymentStatement.PayStatementActivity;
import com.elnolia.android.PaymentSummary.PaymentSumActivity;
import com.elnolia.android.Product.ProductCatActivity;
import com.elnolia.android.ProductPurchase.ProdPurFranStateCityActivity;
import com.elnolia.android.ProductShowcase.ProductShowcaseActivity;
import com.elnolia.android.QRCode.QRActivity;
import com.elnolia.android.Registration.RegistrationFormActivity;
import com.elnolia.android.RepGenealogy.RepGenealogyActivity;
import com.elnolia.android.Repurchase.RepurchaseActivity;
import com.elnolia.android.Sales.SalesActivity;
import com.elnolia.android.Splash.SplashActivity;
import com.elnolia.android.Training.Training_Activity;
import com.elnolia.android.UpdateProfile.UpdateProfileActivity;
import com.elnolia.android.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

public class MainScreenTest extends AppTestBase {

    private MainActivity openMain(String login, String agreement) {
        logIn(login);
        return start(MainActivity.class, new Intent().putExtra("agreementFlag", agreement));
    }

    private static void clickOpens(MainActivity main, int view, Class<? extends Activity> screen) {
        main.findViewById(view).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click is
        // checked against its own intent and not one left over. If nothing started, the null
        // intent makes the test throw.
        assertEquals(screen.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void drawerOpens(MainActivity main, int position, Class<? extends Activity> screen) {
        ListView drawer = main.findViewById(R.id.left_drawer_list);
        // A null view is passed with the position as both position and id. A null expected class
        // means the row must start nothing, and the null-safe compare covers that case.
        drawer.performItemClick(null, position, position);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void eachTileAndDrawerItemOpensItsScreen() {
        MainActivity main = openMain("ELN1001", "A");
        Object[][] tiles = {
                {R.id.img_company_profile, Company_Profile_Activity.class}, {R.id.img_product_gallery, ProductCatActivity.class},
                {R.id.img_product_showcase, ProductShowcaseActivity.class}, {R.id.img_faqs, FAQActivity.class},
                {R.id.img_franchisees, FranchiseesActivity.class}, {R.id.img_contact_us, Contact_us_Activity.class},
                {R.id.img_feedback, FeedbackActivity.class}, {R.id.img_update_profile, UpdateProfileActivity.class},
                {R.id.img_registrations, RegistrationFormActivity.class}, {R.id.img_genealogy, GenologyActivity.class},
                {R.id.img_allclubids, AllClubIdActivity.class}, {R.id.img_mydirects, MyDirectActivity.class},
                {R.id.img_rep_genealogy, RepGenealogyActivity.class}, {R.id.img_a_b_sales, SalesActivity.class},
                {R.id.img_repurchase, RepurchaseActivity.class}, {R.id.img_paysummary, PaymentSumActivity.class},
                {R.id.img_paystatement, PayStatementActivity.class}, {R.id.img_newsevents, NewsActivity.class},
                {R.id.img_notifications, NotificationActivity.class}, {R.id.img_training_seminar, Training_Activity.class},
                {R.id.img_consult_doctor, QRActivity.class}, {R.id.img_consultancy_replies, ProdPurFranStateCityActivity.class},
                {R.id.profileImahge, UpdateProfileActivity.class}};
        // The profile photo opens the same screen as the update-profile tile. The casts are
        // unchecked because the table mixes ids and classes.
        for (Object[] tile : tiles) {
            clickOpens(main, (Integer) tile[0], (Class<? extends Activity>) tile[1]);
        }
        // Covers drawer positions 0 to 27. Positions 0, 8, 15, 19, 23 and 26 must start nothing.
        // Position 28, rate, and 29, log out, are checked in their own tests.
        Class<?>[] drawer = {null, Company_Profile_Activity.class, ProductCatActivity.class, ProductShowcaseActivity.class,
                FAQActivity.class, FranchiseesActivity.class, Contact_us_Activity.class, FeedbackActivity.class, null,
                UpdateProfileActivity.class, RegistrationFormActivity.class, GenologyActivity.class, AllClubIdActivity.class,
                MyDirectActivity.class, RepGenealogyActivity.class, null, SalesActivity.class, PaymentSumActivity.class,
                PayStatementActivity.class, null, NewsActivity.class, NotificationActivity.class, Training_Activity.class, null,
                ProdPurFranStateCityActivity.class, RepurchaseActivity.class, null, QRActivity.class};
        for (int position = 0; position < drawer.length; position++) {
            drawerOpens(main, position, (Class<? extends Activity>) drawer[position]);
        }
    }

    @Test
    public void newRegistrationFromTheMainScreenLeavesThePlaceOpen() {
        MainActivity main = openMain("ELN1001", "A");
        main.findViewById(R.id.img_registrations).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // A registration started from the main screen has no parent node, so both ids are "N.A.",
        // unlike the genealogy's empty leg, which passes the node's code and side.
        assertEquals("N.A.", next.getStringExtra("memId"));
        assertEquals("N.A.", next.getStringExtra("codeNo"));
        assertEquals("LR", next.getStringExtra("salesType"));
    }

    @Test
    public void rateTheAppSendsTheStoreIntent() {
        MainActivity main = openMain("ELN1001", "A");
        main.findViewById(R.id.img_rate_the_app).performClick();
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elnolia.android", store.getDataString());
        ((ListView) main.findViewById(R.id.left_drawer_list)).performItemClick(null, 28, 28);
        assertEquals("market://details?id=com.elnolia.android", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theProfilePhotoShowsTheStoredPhotoOrTheDefaultImage() {
        MainActivity main = openMain("ELN1001", "A");
        ImageView photo = main.findViewById(R.id.profileImahge);
        // With no stored photo, the image must come from the default drawable. Robolectric records
        // the resource id, which the check reads.
        waitUntil("the default photo", () -> photo.getDrawable() != null
                && Shadows.shadowOf(photo.getDrawable()).getCreatedFromResId() == R.drawable.default_user_image_512);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 3×2 PNG is stored as Base64 in the member record, and a new main screen is started. A
        // bitmap width of 3 proves the image was decoded from the stored photo and not from a
        // resource.
        backend.memberRecord("ELN1001").addProperty("SelfPhoto", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        MainActivity again = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        ImageView stored = again.findViewById(R.id.profileImahge);
        waitUntil("the stored photo", () -> stored.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) stored.getDrawable()).getBitmap().getWidth() == 3);
    }

    private void answerAgreement(int button, String recorded) {
        MainActivity main = openMain("ELN1002", "N");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        // Waits until the backend's member record holds the expected answer. The assert after it
        // checks that answering leaves the saved login in place.
        waitUntil("the agreement to be recorded", () -> recorded.equals(backend.memberRecord("ELN1002").get("Agreement").getAsString()));
        assertEquals("ELN1002", new AppPreference(main).getUserName());
    }

    @Test
    public void agreeingIsRecordedAndTheDialogStaysAwayOnTheNextStart() {
        answerAgreement(R.id.btn_agreement_agree_id, "A");
        // Clears the dialog from the first start, so the null check below sees only dialogs from
        // the next start.
        ShadowDialog.reset();
        // The splash screen now passes "A" in its intent, and a main screen started with that
        // intent shows no dialog.
        Intent next = nextStarted(start(SplashActivity.class));
        assertEquals("A", next.getStringExtra("agreementFlag"));
        start(MainActivity.class, next);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingIsRecorded() {
        answerAgreement(R.id.btn_agreement_disagree_id, "D");
    }

    @Test
    public void anAgreementTheServerRefusesLogsOutIntoALogInOnAFreshTask() {
        MainActivity main = openMain("ELN1002", "N");
        // Clearing the sessions makes the server refuse the agreement answer.
        backend.sessions().clear();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agreement_agree_id).performClick();
        Intent next = nextStarted(main);
        assertEquals(com.elnolia.android.Login.LoginActivity.class.getName(), next.getComponent().getClassName());
        // The main screen goes with the old task, so Back can't return to it
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks that both flags are set while ignoring any other flags.
        assertEquals(freshTask, next.getFlags() & freshTask);
        // The saved session id is emptied as part of this log-out.
        assertEquals("", new AppPreference(main).getUserSessionId());
    }

    private void logsOut(Runnable click, MainActivity main, String sesId) {
        click.run();
        // Waits first for the backend to drop the session and then for the preference to clear,
        // because the second follows the server's answer. The saved user name is cleared too.
        waitUntil("the session to end", () -> backend.session(sesId) == null);
        waitUntil("the saved login to clear", () -> new AppPreference(main).getUserSessionId().isEmpty());
        assertEquals("", new AppPreference(main).getUserName());
    }

    @Test
    public void logOutFromTheTileAndFromTheDrawer() {
        String sesId = logIn("ELN1001");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        logsOut(() -> main.findViewById(R.id.img_exit).performClick(), main, sesId);

        // A second log-in gives a new session id, so the drawer path is checked against a session
        // that is actually live. Drawer position 29 is log out.
        String second = logIn("ELN1001");
        MainActivity again = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        logsOut(() -> ((ListView) again.findViewById(R.id.left_drawer_list)).performItemClick(null, 29, 29), again, second);
    }

    @Test
    public void aDeadSessionAtLogOutSendsTheMemberToLogIn() {
        MainActivity main = openMain("ELN1001", "A");
        // With the session already gone on the server, log-out still ends on the log-in screen.
        backend.sessions().clear();
        main.findViewById(R.id.img_exit).performClick();
        assertEquals(com.elnolia.android.Login.LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
