/*
 * Robolectric tests drive the member's account screens against the test backend. Each test logs
 * in, starts a screen, waits until its views show, follows it into the screens it opens and checks
 * the text drawn in their rows. The managers are process-wide singletons, so a test can deregister
 * their listeners to imitate a detail screen reopened on its own. Stopping the backend makes
 * requests fail, and skipping logIn produces an expired session.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.Inovice.InoviceActivity;
import com.elnolia.android.Inovice.InvoiceDetailsActivity;
import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.PaymentStatement.FirstSalesActivity;
import com.elnolia.android.PaymentStatement.NextSalesActivity;
import com.elnolia.android.PaymentStatement.PayStatementActivity;
import com.elnolia.android.PaymentStatement.PayStatementManager;
import com.elnolia.android.PaymentStatement.PaymentStatementDetails;
import com.elnolia.android.PaymentStatement.firstsaleAdapter;
import com.elnolia.android.PaymentSummary.PaymentDetailActivity;
import com.elnolia.android.PaymentSummary.PaymentSumActivity;
import com.elnolia.android.PaymentSummary.PaymentSumManager;
import com.elnolia.android.Repurchase.RepurchaseActivity;
import com.elnolia.android.Repurchase.RepurchaseActivityDetail;
import com.elnolia.android.Sales.SalesActivity;
import com.elnolia.android.Sales.SalesDetailActivity;
import com.elnolia.android.Sales.SalesManager;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The member's accounts: A:B sales team, purchase history and invoices, payment summary and payment statement. */
public class AccountScreensTest extends AppTestBase {

    /**
     * Computed once when the class loads, in the same month-first form the detail headings show
     * and the date-picker check rebuilds.
     */
    private static final String TODAY = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

    /** Row i of a list, as its adapter draws it. */
    private static View row(ListView list, int i) {
        // Builds a fresh view from the adapter, so the check works whether or not the row is laid
        // out on screen.
        return list.getAdapter().getView(i, null, list);
    }

    private static View row(RecyclerView list, int i) {
        // RecyclerView has no getView, so its rows come through recyclerRows instead.
        return recyclerRows(list).get(i);
    }

    private static void waitUntilShown(Activity activity, int id) {
        // The resource entry name makes a timeout message say which view never appeared.
        waitUntil("view " + activity.getResources().getResourceEntryName(id) + " to show",
                () -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Types a dd/MM/yyyy range into the two date fields and presses Submit. */
    private static void submitRange(Activity activity, int fromId, int toId, String from, String to) {
        ((TextView) activity.findViewById(fromId)).setText(from);
        ((TextView) activity.findViewById(toId)).setText(to);
        // Submit reads the typed text directly, with no date picker involved.
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void salesTeamShowsACodesPointsInThePeriodAndUpToToday() throws Exception {
        logIn("ELN1001");
        SalesActivity sales = start(SalesActivity.class);
        ListView codes = sales.findViewById(R.id.sales_list);
        waitUntilShown(sales, R.id.sales_list);
        // This member's data holds two codes, and the second row is EL1003.
        assertEquals(2, codes.getCount());
        assertEquals("EL1003", text(row(codes, 1), R.id.sales_ibd_name));
        // The field holds the period's start day-first, 1 April 2026; the detail heading below
        // writes the same day month-first.
        assertEquals("01/04/2026", text(sales, R.id.fromdate));

        // performItemClick takes the row's view, position and id; the id is not checked by the
        // screen here.
        codes.performItemClick(row(codes, 0), 0, 0);
        SalesDetailActivity detail = follow(sales, SalesDetailActivity.class);
        waitUntilShown(detail, R.id.salesdetail);
        // Points dated before the period's start count only in the totals up to today
        assertEquals("Points from 04/01/2026 to " + TODAY, text(detail, R.id.head1));
        assertEquals("500", text(detail, R.id.Dur_PaidLPt));
        assertEquals("300", text(detail, R.id.Dur_PaidRPt));
        assertEquals("100", text(detail, R.id.DurAwLPt));
        assertEquals("50", text(detail, R.id.DurAwRPt));
        // The totals up to today exceed the period's figures by 100 on the left (600 − 500) and
        // 150 on the right (450 − 300).
        assertEquals("600", text(detail, R.id.PaidLPt));
        assertEquals("450", text(detail, R.id.PaidRPt));
        // 450 of the left 600 matches the right 450, which leaves 150 on the left and 0 on the
        // right.
        assertEquals("450", text(detail, R.id.RatioPaidLPt));
        assertEquals("150", text(detail, R.id.BalPaidLPt));
        assertEquals("0", text(detail, R.id.BalPaidRPt));
        assertEquals("100", text(detail, R.id.AwLPt));

        // The to-date calendar opens at the to-date field's date, today
        sales.findViewById(R.id.todate_dob_calender_image).performClick();
        // getLatestDialog returns the last dialog Robolectric recorded, which is the picker just
        // opened.
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The picker's month counts from 0, hence the +1; %d prints the four-digit year, matching
        // TODAY.
        assertEquals(TODAY, String.format("%02d/%02d/%d", picker.getMonth() + 1, picker.getDayOfMonth(), picker.getYear()));
    }

    @Test
    public void aDetailScreenWithNoListScreenListeningGetsItsAnswer() throws Exception {
        logIn("ELN1001");
        // As when the system brings back a detail screen after the app's process ended
        SalesManager.getInstance().deregistersalesListener();
        // The extras carry what the list screen would have passed: the code and both ends of the
        // period, month first.
        SalesDetailActivity sales = start(SalesDetailActivity.class,
                new Intent().putExtra("salescode", "1001").putExtra("fdate", "04/01/2026").putExtra("tdate", TODAY));
        waitUntilShown(sales, R.id.salesdetail);
        assertEquals("500", text(sales, R.id.Dur_PaidLPt));

        PaymentSumManager.getInstance().deregisterPaymentSumListener();
        PaymentDetailActivity payments = start(PaymentDetailActivity.class,
                new Intent().putExtra("planflag", "F").putExtra("fdate", "04/01/2026").putExtra("tdate", TODAY));
        waitUntilShown(payments, R.id.paymentdetaillayout);
        // Three records come back even though no summary screen is listening.
        assertEquals(3, ((ListView) payments.findViewById(R.id.payment_list)).getCount());
    }

    /** Purchase history from 12 May to 30 November 2026: both ends count, other members' invoices don't. */
    private static RepurchaseActivityDetail purchaseHistory(RepurchaseActivity history) throws Exception {
        // Months are given from 1 here, with 5 for May, as the dates in the doc comment show.
        pickDate(history, R.id.imgFromCal, 2026, 5, 12);
        pickDate(history, R.id.imgToCal, 2026, 11, 30);
        history.findViewById(R.id.btnSubmit).performClick();
        return follow(history, RepurchaseActivityDetail.class);
    }

    /**
     * Opens the first processed invoice and waits until its layout shows, so callers can read the
     * header at once.
     */
    private static InoviceActivity firstInvoice(RepurchaseActivityDetail history) throws Exception {
        ListView processed = history.findViewById(R.id.listView);
        processed.performItemClick(row(processed, 0), 0, 0);
        InoviceActivity invoice = follow(history, InoviceActivity.class);
        waitUntilShown(invoice, R.id.invoicelayout);
        return invoice;
    }

    @Test
    public void purchaseHistoryListsProcessedAndPendingInvoicesOfTheRange() throws Exception {
        logIn("ELN1001");
        RepurchaseActivityDetail detail = purchaseHistory(start(RepurchaseActivity.class));
        ListView processed = detail.findViewById(R.id.listView);
        assertEquals(2, processed.getCount());
        View first = row(processed, 0);
        // The first processed invoice falls on 12 May, the range's first day.
        assertEquals("05/12/2026", text(first, R.id.txtSalesDate));
        assertEquals("5001", text(first, R.id.txtInvNo));
        assertEquals("866", text(first, R.id.txtAmount));
        assertEquals("1180", text(row(processed, 1), R.id.txtAmount));

        // The pending list's layout is expected to be visible after this tap.
        detail.findViewById(R.id.txt_req_not_process_id).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_req_not_process_id).getVisibility());
        ListView pending = detail.findViewById(R.id.listView2);
        assertEquals(1, pending.getCount());
        // The pending invoice falls on 30 November, the range's last day.
        assertEquals("11/30/2026", text(row(pending, 0), R.id.txtSalesDate2));
        assertEquals("236", text(row(pending, 0), R.id.txtAmount2));
    }

    @Test
    public void aProcessedInvoiceShowsItsHeaderAndLinesWithTheirTaxes() throws Exception {
        logIn("ELN1001");
        InoviceActivity invoice = firstInvoice(purchaseHistory(start(RepurchaseActivity.class)));
        assertEquals("5001", text(invoice, R.id.txtInvNo));
        assertEquals("Asha Verma", text(invoice, R.id.txtFullName));
        assertEquals("EL1001", text(invoice, R.id.txtMemId));
        assertEquals("Green Leaf Store", text(invoice, R.id.txtShopName));
        // 866 matches the two lines' 472.00 + 393.76 = 865.76 taken to the nearest whole number.
        assertEquals("866", text(invoice, R.id.txtTotSale));

        invoice.findViewById(R.id.invoicetextview).performClick();
        ListView lines = follow(invoice, InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
        assertEquals(2, lines.getCount());
        View gel = row(lines, 0);
        assertEquals("3304", text(gel, R.id.txtHSN_code));
        assertEquals("36.00", text(gel, R.id.txtCGSTValue));
        assertEquals("72.00", text(gel, R.id.txtVatValue));
        // 472.00 − 72.00 leaves 400.00, and 36.00 is 9% of that, half of the line's 72.00.
        assertEquals("472.00", text(gel, R.id.txtVatAddedValue));
        // 2.5% of 375.00 is 9.375, kept to the paisa on each tax
        View tea = row(lines, 1);
        assertEquals("2", text(tea, R.id.txtSrNo));
        assertEquals("3", text(tea, R.id.txtQty));
        assertEquals("2.5", text(tea, R.id.txtSGSTPer));
        assertEquals("9.38", text(tea, R.id.txtSGSTValue));
        assertEquals("5", text(tea, R.id.txtVatPer));
        // 393.76 is 375.00 plus two taxes of 9.38, each rounded before adding; 5% of 375.00 taken
        // whole would give 393.75.
        assertEquals("393.76", text(tea, R.id.txtVatAddedValue));
    }

    @Test
    public void anotherScreensFailedRequestLeavesThePurchaseAndInvoiceScreensOpen() throws Exception {
        logIn("ELN1001");
        RepurchaseActivity history = start(RepurchaseActivity.class);
        InoviceActivity invoice = firstInvoice(purchaseHistory(history));

        // Once the backend stops, the next request fails.
        backend.stop();
        SalesActivity sales = start(SalesActivity.class);
        // The wait ends when the sales screen closes after its failed request.
        waitUntil("the sales team's request to fail", sales::isFinishing);
        // The failure must close only the screen whose request failed.
        assertFalse(history.isFinishing());
        assertFalse(invoice.isFinishing());
    }

    @Test
    public void aRangeWithNoRowsShowsTheReason() {
        logIn("ELN1001");
        RepurchaseActivity history = start(RepurchaseActivity.class);
        submitRange(history, R.id.edtFromCal, R.id.edtToCal, "01/01/2025", "31/12/2025");
        // The toast text is matched as given, leading space included.
        waitForToast(" No purchases in this period");
        // After the empty reply, the loader is expected to stay visible.
        assertEquals(View.VISIBLE, history.findViewById(R.id.repurchaseLoader).getVisibility());

        PayStatementActivity statement = start(PayStatementActivity.class);
        submitRange(statement, R.id.fromdate_textview, R.id.todate_textview, "01/01/2025", "31/12/2025");
        waitForToast("No payments in this period");
    }

    @Test
    public void paymentSummaryTotalsEachIncentiveAndOpensItsRecordsOfThePeriod() throws Exception {
        logIn("ELN1001");
        PaymentSumActivity summary = start(PaymentSumActivity.class);
        waitUntilShown(summary, R.id.payment_layout);
        RecyclerView incentives = summary.findViewById(R.id.paysummary_recycler_view);
        // Four incentive cards; the last row, index 3, carries the totals.
        assertEquals(4, incentives.getAdapter().getItemCount());
        View firstSales = row(incentives, 0);
        assertEquals("Direct First Sales Incentive", text(firstSales, R.id.firstincentive_text));
        assertEquals("1000.00", text(firstSales, R.id.firstincentive_due_text));
        assertEquals("2800.00", text(firstSales, R.id.firstincentive_received_text));
        View total = row(incentives, 3);
        assertEquals("1180.00", text(total, R.id.secondtincentive_due_text));
        assertEquals("5120.00", text(total, R.id.secondtincentive_received_text));

        // From the period's start to today: the February record is left out
        firstSales.performClick();
        PaymentDetailActivity detail = follow(summary, PaymentDetailActivity.class);
        waitUntilShown(detail, R.id.paymentdetaillayout);
        assertEquals("Direct First Sales Incentive", text(detail, R.id.payhead2));
        ListView records = detail.findViewById(R.id.payment_list);
        assertEquals(3, records.getCount());
        assertEquals("04/10/2026", text(row(records, 0), R.id.CurDt));
        // Amounts in a record keep one decimal place, unlike the two-place figures on the summary
        // cards.
        assertEquals("1500.0", text(row(records, 0), R.id.Amt));
        assertEquals("Code 1003, paid", text(row(records, 2), R.id.PlanDisp));
    }

    @Test
    public void paymentStatementOpensTheChequeAndBinaryCardsOfTheRange() throws Exception {
        logIn("ELN1001");
        PayStatementActivity statement = start(PayStatementActivity.class);
        // From 1 April to 30 September 2026, with months counted from 1.
        pickDate(statement, R.id.imgFromCal, 2026, 4, 1);
        pickDate(statement, R.id.imgToCal, 2026, 9, 30);
        statement.findViewById(R.id.btnSubmit).performClick();
        PaymentStatementDetails details = follow(statement, PaymentStatementDetails.class);
        assertEquals("Incentives paid: 4320.00", text(details, R.id.payment_statement_head4));
        RecyclerView rows = details.findViewById(R.id.paystate_recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("1000.00", text(row(rows, 0), R.id.payment_statement_firstincentive_due_text));

        // Card 3 opens the cheque rows of the range.
        row(rows, 3).performClick();
        RecyclerView cheques = follow(details, FirstSalesActivity.class).findViewById(R.id.paystate_recycler_view);
        assertEquals(3, cheques.getAdapter().getItemCount());
        View second = row(cheques, 1);
        assertEquals("204877", text(second, R.id.icd_checkno));
        assertEquals("16.00", text(second, R.id.icd_tds));
        assertEquals("6.40", text(second, R.id.icd_sc));
        // The three columns add up to 270.00: 247.60 + 16.00 + 6.40.
        assertEquals("247.60", text(second, R.id.icd_chqamt));

        // The second calculation of code 1001 pays 400 left (100 carried) against 200 right: 4 sets
        row(rows, 4).performClick();
        RecyclerView binary = follow(details, FirstSalesActivity.class).findViewById(R.id.paystate_recycler_view);
        assertEquals(3, binary.getAdapter().getItemCount());
        View last = row(binary, 2);
        assertEquals("1001", text(last, R.id.binary_codeno));
        assertEquals("200", text(last, R.id.binary_Ratio_paidrpt));
        // Of the 400 on the left, only 200 pair with the right, so 200 is carried forward.
        assertEquals("200", text(last, R.id.binary_blcf));
        assertEquals("4", text(last, R.id.binary_sets));
        // 1000.00 over 4 sets is 250.00 a set.
        assertEquals("1000.00", text(last, R.id.binary_amount));
    }

    @Test
    public void aStatementsRepurchaseCardsAndSalesRowsShow() throws Exception {
        logIn("ELN1001");
        // Answers PlanDtls.php with this JSON; Gson's lenient parsing accepts the unquoted keys
        // and single quotes.
        backend.member("PlanDtls.php", request -> JsonParser.parseString("{ReasonCode: '1',"
                + " Statement_Arr: [{View_Flag: 'R', Features_Name: 'Repurchase', Features_Data: [{View_Flag: 'R'}]}],"
                + " FSDtls: [{SrNo2: '1', CalDate: '06/30/2026', codeno: '1001', Sets: '4', Amt: '1000.00'}],"
                + " NSDtls: [{SrNo3: '1', CalDate: '05/12/2026', codeno: '1001', Per_Pos: '5', InvNo: '5001',"
                + " RepCodeNo: '1003', RepAmt: '866', DiffCom: '2', ComAmt: '17.32'}]}").getAsJsonObject());
        PayStatementActivity statement = start(PayStatementActivity.class);
        // Submit is pressed with the date fields left as they open.
        statement.findViewById(R.id.btnSubmit).performClick();
        PaymentStatementDetails details = follow(statement, PaymentStatementDetails.class);
        RecyclerView rows = details.findViewById(R.id.paystate_recycler_view);
        row(rows, 0).performClick();
        RecyclerView repurchase = follow(details, FirstSalesActivity.class).findViewById(R.id.paystate_recycler_view);
        // One row, since Features_Data holds a single entry.
        assertEquals(1, recyclerRows(repurchase).size());

        // Started directly, its list still shows the NSDtls row from the reply above.
        ListView nextSales = start(NextSalesActivity.class).findViewById(R.id.next_sales_list);
        View sale = row(nextSales, 0);
        assertEquals("5001", text(sale, R.id.nsd_invno));
        assertEquals("17.32", text(sale, R.id.nsd_comamt));

        // firstsaleAdapter is built by hand over the FSDtls rows held in PayStatementManager, so
        // its row layout is checked without opening its screen.
        View firstSale = new firstsaleAdapter(details, PayStatementManager.getInstance().getPayStatementObject().getFSDtls())
                .getView(0, null, nextSales);
        assertEquals("4", text(firstSale, R.id.binary_sets));
        assertEquals("1000.00", text(firstSale, R.id.binary_amount));
    }

    @Test
    public void anExpiredSessionOpensTheLogIn() {
        // Without logIn, each screen's request meets an expired session, and the next screen
        // started must be LoginActivity.
        SalesActivity sales = start(SalesActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(sales).getComponent().getClassName());
        PayStatementActivity statement = start(PayStatementActivity.class);
        statement.findViewById(R.id.btnSubmit).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(statement).getComponent().getClassName());
    }
}
