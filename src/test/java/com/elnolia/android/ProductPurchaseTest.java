/*
 * Tests product purchase end to end against the backend: choosing state, district, franchisee and
 * code number, then the franchisee's product list with its cart and totals, a kit's parts, the
 * checkout that saves the order, and the cheque payment that takes stock off. Small helpers read
 * spinners and recycler rows as their adapters draw them and press a product's plus or minus
 * button by product id. checkOut and fillPaymentForm build the shared state for the checkout and
 * payment tests. Several tests change the backend's data or handlers mid-test to reach refusals
 * that the screens report by toast.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.ProductPurchase.KitDetailsActivity;
import com.elnolia.android.ProductPurchase.PaymentPurchaseActivity;
import com.elnolia.android.ProductPurchase.ProdPurFranStateCityActivity;
import com.elnolia.android.ProductPurchase.ProductListActivity;
import com.elnolia.android.Utils.AppPreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

public class ProductPurchaseTest extends AppTestBase {

    // ---- helpers over the app's views

    /** What a spinner offers, as its rows show it. */
    private static List<String> names(Spinner spinner) {
        List<String> names = new ArrayList<>();
        // A spinner without an adapter yields an empty list, which the waits below treat as not
        // yet loaded; each row's view is cast straight to TextView.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
            names.add(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString());
        }
        return names;
    }

    /**
     * Chooses a spinner's row as a user does: the choice is reported once, when the spinner is laid out
     * (Robolectric's setSelection(int) reports it at once as well, so the app would ask twice).
     */
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        // Idling the main looper for 100 ms lets the selection, reported when the spinner is laid
        // out, reach the app before the next step.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The product list's row of a product, or null when it isn't shown. */
    private static View row(ProductListActivity activity, String productId) {
        // Rows are matched by the product id text they display, so a product hidden by a search
        // gives null.
        for (View row : recyclerRows(activity.findViewById(R.id.recyclerViewList_Id))) {
            if (text(row, R.id.txt_Product_ID).equals(productId)) {
                return row;
            }
        }
        return null;
    }

    private static void press(ProductListActivity activity, String productId, int button, int times) {
        for (int i = 0; i < times; i++) {
            // Each press looks the row up again so it acts on the row as currently drawn; pressing
            // a product that is not shown throws NullPointerException.
            row(activity, productId).findViewById(button).performClick();
        }
    }

    /** Count, amount, PV and BV at the foot of the product list. */
    private static String totals(ProductListActivity activity) {
        // All four totals are joined with " | " so that one assertion compares them; for two face
        // washes at 150.25, 3 PV and 120.5 BV each it reads 2 | 300.50 | 6 | 241.0.
        return text(activity, R.id.tcartvalueid) + " | " + text(activity, R.id.amt_id) + " | " + text(activity, R.id.totpv)
                + " | " + text(activity, R.id.totbv);
    }

    private ProductListActivity openList(String franId) {
        // The franchisee id goes in the Intent_FranIdKey extra, the key the state and district
        // screen also uses for its choice.
        return openList(new Intent().putExtra("Intent_FranIdKey", franId));
    }

    private ProductListActivity openList(Intent intent) {
        ProductListActivity activity = start(ProductListActivity.class, intent);
        // The list is handed back only once it shows at least one product row, so callers can
        // press buttons straight away.
        waitUntil("the products", () -> !recyclerRows(activity.findViewById(R.id.recyclerViewList_Id)).isEmpty());
        return activity;
    }

    /** ELN1001 (code 1001) orders 2 Neem Face Wash and 1 Wellness Starter Kit at FR101 and proceeds to payment. */
    private PaymentPurchaseActivity checkOut() throws Exception {
        logIn("ELN1001");
        // Two face washes and one kit make an order worth 300.50 + 1750.00 = 2050.50; proceeding
        // saves it on the backend before the payment screen opens.
        ProductListActivity list = openList("FR101");
        press(list, "P103", R.id.button_add_id, 2);
        press(list, "K201", R.id.button_add_id, 1);
        list.findViewById(R.id.proceed_Button_ID).performClick();
        PaymentPurchaseActivity payment = follow(list, PaymentPurchaseActivity.class);
        // The payment layout stays hidden until its data have loaded, so its visibility marks the
        // form ready.
        waitUntil("the payment form", () -> payment.findViewById(R.id.payment_purchase_layout).getVisibility() == View.VISIBLE);
        return payment;
    }

    private static void fillPaymentForm(PaymentPurchaseActivity payment, String billName) {
        ((Spinner) payment.findViewById(R.id.payment_mode_spinner)).setSelection(1); // Cheque
        ((TextView) payment.findViewById(R.id.edt_bill_name)).setText(billName);
        ((TextView) payment.findViewById(R.id.edt_dd_cheque_no)).setText("004512");
        ((TextView) payment.findViewById(R.id.edt_bank_name)).setText("State Bank of India");
        ((TextView) payment.findViewById(R.id.edt_delivery_address)).setText("12 MG Road, Pune");
        ((Spinner) payment.findViewById(R.id.payment_state_spinner)).setSelection(1); // Maharashtra
        // Clicking the date field opens a DatePickerDialog, which getLatestDialog returns as the
        // newest dialog shown.
        payment.findViewById(R.id.edt_payment_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 9 is the tenth month.
        date.updateDate(2025, 9, 15);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set callback so the field shows the date before the form is
        // submitted.
        ShadowLooper.idleMainLooper();
    }

    // ---- job 1: where to buy

    @Test
    public void thePurchaseTileLeadsThroughStateDistrictAndFranchiseeToTheProductList() throws Exception {
        logIn("ELN1001");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        main.findViewById(R.id.img_consultancy_replies).performClick();
        ProdPurFranStateCityActivity choose = follow(main, ProdPurFranStateCityActivity.class);
        Spinner states = choose.findViewById(R.id.fran_state_spinner);
        Spinner districts = choose.findViewById(R.id.fran_District_spinner_id);
        Spinner franchisees = choose.findViewById(R.id.select_fran__spinner_id);
        Spinner codes = choose.findViewById(R.id.select_Code_spinner_id);
        View submit = choose.findViewById(R.id.submit_button);

        // Before any choice, the first state and its first district are used, which is why Pune's
        // two franchisees appear.
        waitUntil("the codes", () -> names(codes).equals(List.of("1001", "1003")));
        waitUntil("India's states", () -> names(states).equals(List.of("Maharashtra", "Karnataka")));
        waitUntil("Maharashtra's districts", () -> names(districts).equals(List.of("Pune", "Nagpur")));
        waitUntil("Pune's franchisees", () -> names(franchisees).equals(List.of("Shree Wellness Store", "Deccan Health Point")));
        // Index 1 is Karnataka, whose district lists a single franchisee.
        choose(states, 1);
        waitUntil("Mysuru's franchisee", () -> names(franchisees).equals(List.of("Mysore Naturals")));
        // Going back to Maharashtra must reload Pune's two franchisees rather than keep the
        // Karnataka list.
        choose(states, 0);
        waitUntil("Pune's franchisees again", () -> names(franchisees).size() == 2);
        // Index 1 of the franchisees is the second Pune store and index 1 of the codes is 1003, so
        // submit must pass FR102 and save 1003 as the code number.
        choose(franchisees, 1);
        choose(codes, 1);
        assertTrue(submit.isEnabled());

        submit.performClick();
        Intent next = nextStarted(choose);
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FR102", next.getStringExtra("Intent_FranIdKey"));
        assertEquals("1003", new AppPreference(choose).getCodeNoId());
    }

    @Test
    public void aFranchiseeWithoutAnIdOrAFailedFranchiseeListLeavesSubmitOff() {
        JsonObject opening = new JsonObject();
        opening.addProperty("FranchiseeId", "");
        opening.addProperty("FranchiseeName", "Opening Soon");
        opening.addProperty("Country", "India");
        opening.addProperty("State", "Maharashtra");
        opening.addProperty("District", "Pune");
        // This franchisee with an empty FranchiseeId goes after the two Pune stores, so it is the
        // third entry in that district's list.
        backend.data("purchase").getAsJsonArray("franchisees").add(opening);
        logIn("ELN1001");
        ProdPurFranStateCityActivity choose = start(ProdPurFranStateCityActivity.class);
        Spinner states = choose.findViewById(R.id.fran_state_spinner);
        Spinner franchisees = choose.findViewById(R.id.select_fran__spinner_id);
        View submit = choose.findViewById(R.id.submit_button);
        waitUntil("Pune's franchisees", () -> names(franchisees).size() == 3);
        assertTrue(submit.isEnabled());
        // Choosing the entry without an id turns submit off, and choosing a store with an id turns
        // it back on.
        choose(franchisees, 2);
        assertFalse(submit.isEnabled());

        choose(franchisees, 0);
        assertTrue(submit.isEnabled());
        // The franchisee list handler now answers with status 0 and a message, so the next state
        // change gets a failed list.
        backend.member("FranNameShow.php", request -> BackendServer.reply(0, "No franchisees in Mysuru"));
        choose(states, 1);
        waitForToast("No franchisees in Mysuru");
        // After the failure the spinner holds only its prompt row, and submit stays off.
        assertEquals(List.of("Select your state and District first"), names(franchisees));
        assertFalse(submit.isEnabled());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSendsThePurchaseScreenToLogIn() {
        logIn("ELN1001");
        backend.sessions().clear();
        ProdPurFranStateCityActivity choose = start(ProdPurFranStateCityActivity.class);
        // With its session unknown to the backend, the purchase screen must send the member to
        // log-in.
        assertEquals(LoginActivity.class.getName(), nextStarted(choose).getComponent().getClassName());
    }

    // ---- job 2: product list and cart

    @Test
    public void theListShowsTheStockAndPlusAndMinusStayWithinItWithTheTotalsFollowing() {
        logIn("ELN1001");
        ProductListActivity list = openList("FR101");
        // P101 has no stock at FR101 and reads Out of Stock, while P103 shows its stock of 2.
        assertEquals("Out of Stock", text(row(list, "P101"), R.id.txt_Product_Fran_Stock__ValueID));
        assertEquals("Neem Face Wash", text(row(list, "P103"), R.id.txt_Product_Name_ID));
        assertEquals("2", text(row(list, "P103"), R.id.txt_Product_Fran_Stock__ValueID));
        View proceed = list.findViewById(R.id.proceed_Button_ID);

        // Plus on an out-of-stock product leaves its quantity at 0.
        press(list, "P101", R.id.button_add_id, 1);
        assertEquals("0", text(row(list, "P101"), R.id.edt_qty_value_id));
        // Three presses on P103 stop at its stock of 2.
        press(list, "P103", R.id.button_add_id, 3);
        assertEquals("2", text(row(list, "P103"), R.id.edt_qty_value_id));
        assertEquals("2 | 300.50 | 6 | 241.0", totals(list));
        assertTrue(proceed.isEnabled());

        // Three minus presses from 2 stop at 0, and the empty cart turns proceed off.
        press(list, "P103", R.id.button_sub_id, 3);
        assertEquals("0", text(row(list, "P103"), R.id.edt_qty_value_id));
        assertEquals("0 | 0.00 | 0 | 0.0", totals(list));
        assertFalse(proceed.isEnabled());
    }

    @Test
    public void searchingFiltersByNameAndPlusAndMinusWorkOnTheProductFound() {
        logIn("ELN1001");
        ProductListActivity[] opened = new ProductListActivity[1];
        SearchView[] box = new SearchView[1];
        // The search box is typed in before the products have come
        beforeTheAnswers(() -> {
            // Started inside beforeTheAnswers, the list has no products yet when the search box
            // gets its first query.
            opened[0] = start(ProductListActivity.class, new Intent().putExtra("Intent_FranIdKey", "FR101"));
            Toolbar toolbar = opened[0].findViewById(R.id.toolbar);
            MenuItem search = toolbar.getMenu().findItem(R.id.menu_items);
            search.expandActionView();
            box[0] = (SearchView) search.getActionView();
            box[0].setQuery("FA", false);
        });
        ProductListActivity list = opened[0];
        // The longer query, set after the products arrived, must filter them down to Neem Face
        // Wash although it is in capitals.
        box[0].setQuery("FACE", false);

        assertEquals(1, recyclerRows(list.findViewById(R.id.recyclerViewList_Id)).size());
        // Two pluses and one minus leave 1 unit, so the totals are one wash: 150.25, 3 PV and
        // 120.5 BV.
        press(list, "P103", R.id.button_add_id, 2);
        press(list, "P103", R.id.button_sub_id, 1);
        assertEquals("1", text(row(list, "P103"), R.id.edt_qty_value_id));
        assertEquals("1 | 150.25 | 3 | 120.5", totals(list));
    }

    // ---- job 3: kit details

    @Test
    public void aKitShowsItsLinkWhichOpensItsParts() throws Exception {
        logIn("ELN1001");
        ProductListActivity list = openList("FR101");
        // P102 is a plain product, so its kit link is gone, while kit K201 shows it.
        assertEquals(View.GONE, row(list, "P102").findViewById(R.id.kitDetails_Id).getVisibility());
        View link = row(list, "K201").findViewById(R.id.kitDetails_Id);
        assertEquals(View.VISIBLE, link.getVisibility());

        link.performClick();
        KitDetailsActivity kit = follow(list, KitDetailsActivity.class);
        List<String> parts = new ArrayList<>();
        // Each part row becomes one line of id, name, free and paid quantity, compared in the
        // kit's own order.
        for (View part : recyclerRows(kit.findViewById(R.id.recyclerView_kitDetails_id))) {
            parts.add(text(part, R.id.kit_ProductID) + " " + text(part, R.id.kit_ProductName) + " free " + text(part, R.id.kit_Free_qty)
                    + " paid " + text(part, R.id.kit_Paid_qty));
        }
        assertEquals(List.of("P101 Aloe Vera Juice free 0 paid 2", "P102 Herbal Tooth Paste free 1 paid 1",
                "P103 Neem Face Wash free 1 paid 0"), parts);
    }

    // ---- job 4: checkout

    @Test
    public void proceedingSavesTheOrderWhichTheListThenLoadsWithItsTotals() throws Exception {
        checkOut();
        // Opening the same franchisee again loads the saved order into the quantity fields.
        ProductListActivity again = openList("FR101");
        assertEquals("2", text(row(again, "P103"), R.id.edt_qty_value_id));
        assertEquals("1", text(row(again, "K201"), R.id.edt_qty_value_id));
        // The count is expected as 3.0, the amount 300.50 + 1750.00 = 2050.50, PV 6 + 50 = 56 and
        // BV 241.0 + 1500.0 = 1741.0.
        assertEquals("3.0 | 2050.50 | 56 | 1741.0", totals(again));
        assertTrue(again.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    @Test
    public void aCheckoutOverTheStockIsRefusedWithTheReason() {
        logIn("ELN1001");
        ProductListActivity list = openList("FR101");
        press(list, "P103", R.id.button_add_id, 2);
        // Meanwhile another member buys one of the two
        stock("FR101").addProperty("P103", 1);

        // Proceed is checked against the backend's current stock, now 1 for P103, so it is refused
        // with a toast naming both counts.
        list.findViewById(R.id.proceed_Button_ID).performClick();
        waitForToast("Neem Face Wash: 2 asked, 1 in stock");
        // No screen is started, and proceed stays enabled so the member can change the cart.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        assertTrue(list.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    private JsonObject stock(String franId) {
        // Returns the franchisee's live Stock object, so addProperty changes what the backend
        // reports; an unknown id fails with an AssertionError naming it.
        for (JsonElement fran : backend.data("purchase").getAsJsonArray("franchisees")) {
            if (fran.getAsJsonObject().get("FranchiseeId").getAsString().equals(franId)) {
                return fran.getAsJsonObject().getAsJsonObject("Stock");
            }
        }
        throw new AssertionError(franId);
    }

    // ---- job 5: payment

    @Test
    public void payingTheOrderShowsTheReasonAndTakesTheStockOff() throws Exception {
        PaymentPurchaseActivity payment = checkOut();
        assertEquals("Asha Verma", text(payment, R.id.txt_payment_name));
        assertEquals("2050.50", text(payment, R.id.txt_payment_amount));
        // The state spinner lists Karnataka first, so index 1 in fillPaymentForm selects
        // Maharashtra.
        assertEquals(List.of("Karnataka", "Maharashtra", "Goa", "Gujarat"), names(payment.findViewById(R.id.payment_state_spinner)));

        fillPaymentForm(payment, "Asha Verma");
        // The chosen date is shown month first, then day, then year.
        assertEquals("10/15/2025", text(payment, R.id.edt_payment_date));
        payment.findViewById(R.id.payment_submit_button).performClick();
        // The toast repeats the paid amount and the delivery state chosen on the form, and the
        // payment screen then finishes.
        waitForToast("Payment of Rs. 2050.50 received, your order will be delivered in Maharashtra");
        assertTrue(payment.isFinishing());

        // The paid cart closes and the franchisee's list opens afresh
        Intent next = nextStarted(payment);
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this flag is set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Reusing the started intent reopens the same franchisee's list.
        ProductListActivity list = openList(next);
        // P103 had 2 in stock and 2 were paid for, so it reads Out of Stock; the kit shows 2 left
        // and the cart starts empty.
        assertEquals("Out of Stock", text(row(list, "P103"), R.id.txt_Product_Fran_Stock__ValueID));
        assertEquals("2", text(row(list, "K201"), R.id.txt_Product_Fran_Stock__ValueID));
        assertEquals("0", text(row(list, "K201"), R.id.edt_qty_value_id));
        assertFalse(list.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    @Test
    public void anIncompleteFormOrAnAmountThatNoLongerMatchesTheOrderIsRefused() throws Exception {
        PaymentPurchaseActivity payment = checkOut();
        View submit = payment.findViewById(R.id.payment_submit_button);
        fillPaymentForm(payment, "");
        submit.performClick();
        // The toast names the missing field, and submit stays enabled for another try.
        waitForToast("Please fill in the payment form: BillName is missing");
        assertTrue(submit.isEnabled());

        // Meanwhile the order is changed from another device: one face wash only
        JsonObject order = backend.data("purchase").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Cutting the first order line to 1 leaves one wash and the kit, 150.25 + 1750.00 =
        // 1900.25.
        order.getAsJsonArray("Lines").get(0).getAsJsonObject().addProperty("Qty", 1);
        ((TextView) payment.findViewById(R.id.edt_bill_name)).setText("Asha Verma");
        submit.performClick();
        // The form still carries 2050.50, so the payment is refused with the order's new amount
        // and the screen stays open.
        waitForToast("The amount does not match the order's Rs. 1900.25");
        assertFalse(payment.isFinishing());
    }
}
