/*
 * Drives the information screens that the main screen's tiles open: company profile, FAQ search,
 * contact and map, grievance posting and the franchisee search. Most tests log ELN1001 in, open
 * the main screen, click a tile and follow the intent it starts, then wait on the main looper for
 * the answer to be drawn. Expected values are read from the backend's "info" object. A test can
 * edit that object before opening a screen to change the answer, as the empty-contact test does,
 * and can read back what a post stored in it.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.CompanyProfile.Company_Profile_Activity;
import com.elnolia.android.Contact.Contact_us_Activity;
import com.elnolia.android.Contact.MapActivity;
import com.elnolia.android.FAQs.FAQActivity;
import com.elnolia.android.Feedback.FeedbackActivity;
import com.elnolia.android.Franchisees.FranchiseesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class InfoScreensTest extends AppTestBase {

    /** The screen that the main screen of a logged-in member opens from its tile. */
    private <T extends Activity> T openFromMain(int tile, Class<T> screen) throws ClassNotFoundException {
        // Logs in on every call, so each test that uses this helper runs with a live session. With
        // this agreement flag the main screen opens without the agreement dialog, as
        // agreeingIsRecordedAndTheDialogStaysAwayOnTheNextStart shows.
        logIn("ELN1001");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        main.findViewById(tile).performClick();
        return follow(main, screen);
    }

    private JsonObject info() {
        // Returns the backend's live object: changes made to it reach the answers served later,
        // and posts made by the app show up in it.
        return backend.data("info");
    }

    @Test
    public void companyProfileShowsTheProfile() throws Exception {
        Company_Profile_Activity screen = openFromMain(R.id.img_company_profile, Company_Profile_Activity.class);
        waitUntil("the profile", () -> screen.findViewById(R.id.companylayout).getVisibility() == View.VISIBLE);
        assertEquals(info().get("profile").getAsString(), text(screen.getWindow().getDecorView(), R.id.company_profile_text));
    }

    private static FAQActivity search(FAQActivity screen, String word, int expected) {
        ((TextView) screen.findViewById(R.id.query_edit)).setText(word);
        // Both conditions are waited for. The count alone could already match from the earlier
        // list while a search is still running, and the progress bar alone could be gone before
        // the adapter is refreshed. The screen is returned so that a call can be chained.
        screen.findViewById(R.id.faq_go_btn).performClick();
        ListView list = screen.findViewById(R.id.faq_list);
        waitUntil(expected + " FAQs", () -> screen.findViewById(R.id.faq_progressBar).getVisibility() == View.GONE
                && list.getAdapter().getCount() == expected);
        return screen;
    }

    @Test
    public void faqsOpenWithAllAndGoKeepsThoseHoldingTheWord() throws Exception {
        FAQActivity screen = openFromMain(R.id.img_faqs, FAQActivity.class);
        ListView list = screen.findViewById(R.id.faq_list);
        // Opening the screen with no query lists every FAQ in the data, so the full count is the
        // starting point for the searches.
        waitUntil("all FAQs", () -> list.getAdapter() != null && list.getAdapter().getCount() == info().getAsJsonArray("faqs").size());
        // "bank" is in the answer of the second FAQ and in the question of the fourth
        search(screen, "BANK", 2);
        // The upper-case "BANK" still finds "bank", so matching ignores case. The matches keep
        // their data order and are numbered again from 1, so the second FAQ in the data shows as
        // "1. ".
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("1. ", text(first, R.id.faq_sn));
        assertEquals("When are payments made?", text(first, R.id.faq_que));
        assertEquals("How do I change my bank account?", text(list.getAdapter().getView(1, null, list), R.id.faq_que));
    }

    @Test
    public void anFaqSearchWithNoMatchShowsAnEmptyList() throws Exception {
        FAQActivity screen = search(openFromMain(R.id.img_faqs, FAQActivity.class), "warranty", 0);
        // A search with no match leaves an empty list and keeps the screen open rather than
        // closing it.
        assertFalse(screen.isFinishing());
    }

    private Contact_us_Activity contactUs() throws Exception {
        Contact_us_Activity screen = openFromMain(R.id.img_contact_us, Contact_us_Activity.class);
        // The contact layout becomes visible once the details are drawn, so the field reads below
        // see the answer and not the layout's default texts.
        waitUntil("the contact details", () -> screen.findViewById(R.id.contactlayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void contactUsShowsTheCompanyAndItsPlaceAndTheMapOpensIt() throws Exception {
        Contact_us_Activity screen = contactUs();
        JsonObject contact = info().getAsJsonObject("contact");
        View page = screen.getWindow().getDecorView();
        assertEquals(contact.get("CompanyName").getAsString(), text(page, R.id.contact_us_demo_cmpanyname));
        assertEquals(contact.get("Address").getAsString(), text(page, R.id.contact_address));
        assertEquals(contact.get("EmailId").getAsString(), text(page, R.id.contact_emailId));
        assertEquals(contact.get("Website").getAsString(), text(page, R.id.contact_us_website));
        assertEquals(contact.get("CustomerCare").getAsString(), text(page, R.id.contact_us_Customercare));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_title_custcare_id).getVisibility());
        // Built the way Java prints a double, for example "(17.0, 78.5)". The map view here is a
        // TextView whose text first names the map's position and later gains a marker line for the
        // same point.
        String place = "(" + contact.get("Latitude").getAsDouble() + ", " + contact.get("Longitude").getAsDouble() + ")";
        TextView map = screen.findViewById(R.id.map);
        waitUntil("the marker", () -> map.getText().toString().contains("Marker " + place));
        assertTrue(map.getText().toString().startsWith("Map at " + place));

        // The full-screen map started from the small map has to show the same point, with the
        // company name after a colon.
        map.performClick();
        MapActivity mapScreen = follow(screen, MapActivity.class);
        TextView fullMap = mapScreen.findViewById(R.id.map);
        waitUntil("the full map's marker", () -> fullMap.getText().toString().contains("Marker " + place + ": " + contact.get("CompanyName").getAsString()));
    }

    @Test
    public void contactUsHidesAnEmptyCustomerCareAndEmail() throws Exception {
        JsonObject contact = info().getAsJsonObject("contact");
        // Blank values are written into the served data before the screen opens, so the screen
        // receives them in its answer.
        contact.addProperty("CustomerCare", "");
        contact.addProperty("EmailId", "");
        Contact_us_Activity screen = contactUs();
        // isShown also checks the parent views, so a field inside a hidden container counts as not
        // shown even if its own visibility is VISIBLE.
        assertFalse(screen.findViewById(R.id.txt_title_custcare_id).isShown());
        assertFalse(screen.findViewById(R.id.contact_us_Customercare).isShown());
        assertFalse(screen.findViewById(R.id.contact_emailId).isShown());
        assertTrue(screen.findViewById(R.id.contact_address).isShown());
    }

    private static void post(FeedbackActivity screen, String grievance) {
        ((TextView) screen.findViewById(R.id.feedback_editText)).setText(grievance);
        screen.findViewById(R.id.post_feedback_button).performClick();
    }

    @Test
    public void aPostedGrievanceIsStoredAndTheScreenCloses() throws Exception {
        FeedbackActivity screen = openFromMain(R.id.img_feedback, FeedbackActivity.class);
        ((Spinner) screen.findViewById(R.id.feedback_catagory_SPinner_id)).setSelection(2);
        ShadowLooper.idleMainLooper();
        post(screen, "My refund has not come yet");
        // The number is 1 because the grievance list starts empty. The screen closes after the
        // toast, and the stored entry at index 0 records the login, category and text.
        waitForToast("Your grievance no. 1 has been registered");
        assertTrue(screen.isFinishing());
        JsonObject stored = info().getAsJsonArray("grievances").get(0).getAsJsonObject();
        assertEquals("ELN1001", stored.get("LoginName").getAsString());
        assertEquals("Payment", stored.get("Category").getAsString());
        assertEquals("My refund has not come yet", stored.get("Query").getAsString());
    }

    @Test
    public void anEmptyGrievanceIsRefusedOnTheScreenAndABlankOneByTheServer() throws Exception {
        FeedbackActivity screen = openFromMain(R.id.img_feedback, FeedbackActivity.class);
        // Empty text is refused on the screen, with the first message. Spaces pass that check and
        // reach the server, which refuses them with the second message. Neither is stored, so the
        // list stays empty.
        post(screen, "");
        waitForToast("Please enter the data.");
        post(screen, "   ");
        waitForToast("Please write your grievance");
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.feedbackLoader).isShown());
        assertEquals(0, info().getAsJsonArray("grievances").size());
    }

    private static void submitState(FranchiseesActivity screen, String state) {
        Spinner states = screen.findViewById(R.id.franchiees_spinner);
        // Compares each adapter item with equals and selects every match, so the last match wins.
        // If no item matches, the earlier selection stays and the submit still goes out.
        for (int i = 0; i < states.getCount(); i++) {
            if (states.getItemAtPosition(i).equals(state)) {
                states.setSelection(i);
            }
        }
        // Lets the selection callback run before the submit reads the chosen state.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void franchiseesListsTheShopsOfTheChosenState() throws Exception {
        FranchiseesActivity screen = openFromMain(R.id.img_franchisees, FranchiseesActivity.class);
        // This state has three shops. Group 2, the third, carries serial "3." with its name and
        // city, and its child row 0 holds the address and phone.
        submitState(screen, "Andhra Pradesh");
        ExpandableListView list = screen.findViewById(R.id.franchiees_list);
        waitUntil("the shops", list::isShown);
        ExpandableListAdapter shops = list.getExpandableListAdapter();
        assertEquals(3, shops.getGroupCount());
        View shop = shops.getGroupView(2, false, null, list);
        assertEquals("3.", text(shop, R.id.franchiees_serial_textview));
        assertEquals("Guntur Home Needs", text(shop, R.id.franchiees_heading_textview));
        assertEquals("Guntur", text(shop, R.id.franchiees_news_textview));
        View details = shops.getChildView(2, 0, true, null, list);
        assertEquals("3 Brodipet Cross", text(details, R.id.franchiees_address_textview));
        assertEquals("9876510005", text(details, R.id.franchiees_mobile_textview));
        // Once the shops are listed, the state picker is hidden.
        assertFalse(screen.findViewById(R.id.spinner_layout).isShown());
    }

    @Test
    public void aStateWithNoShopsOffersTheStateChoiceAgain() throws Exception {
        FranchiseesActivity screen = openFromMain(R.id.img_franchisees, FranchiseesActivity.class);
        submitState(screen, "Assam");
        // A state with no shops brings back the picker and the submit button, and a second submit
        // on the same screen then lists Maharashtra's single shop.
        waitForToast("No franchisees in Assam");
        assertTrue(screen.findViewById(R.id.spinner_layout).isShown());
        assertTrue(screen.findViewById(R.id.submit_button).isShown());
        submitState(screen, "Maharashtra");
        ExpandableListView list = screen.findViewById(R.id.franchiees_list);
        waitUntil("the shops", list::isShown);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void franchiseesLeftBeforeTheAnswerShowNothing() {
        logIn("ELN1001");
        // The activity is built here without the main screen. The backend holds its answer until
        // the steps end, so the screen is destroyed before the answer arrives. The check then
        // shows that the late answer raised no toast.
        beforeTheAnswers(() -> {
            ActivityController<FranchiseesActivity> screen = Robolectric.buildActivity(FranchiseesActivity.class).setup();
            submitState(screen.get(), "Assam");
            screen.pause().stop().destroy();
        });
        assertFalse(ShadowToast.showedToast("No franchisees in Assam"));
    }
}
