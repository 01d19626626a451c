/*
 * The payment screen after checkout: asks for the pending order's payment (member name, amount and
 * the delivery states), takes the payment form and sends it with the order's total.
 */
package com.elnolia.android.ProductPurchase;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.Calendar;

/**
 * Follows two requests through ProductPurchase_Manager: the first loads the payment details, the
 * second sends the payment made. Each has its own received, failed, session-out and error
 * callback.
 */
public class PaymentPurchaseActivity extends AppCompatActivity implements View.OnClickListener,
        ProductPurchasePaymentResponseListener, ProductPurchasePaymentMadeResponseListener {

    /**
     * The spinner shows these four strings, and the selected one is sent exactly as written.
     */
    private static final String[] PAYMENT_MODES = {"Cash", "Cheque", "DD", "NEFT"};

    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private LinearLayout paymentLayout;
    private TextView txtName, txtAmount;
    private Spinner mModeSpinner, mStateSpinner;
    private EditText edtBillName, edtChequeNo, edtBankName, edtAddress, edtDate;
    private Button SubmitButton;

    /**
     * The three login values are read once in onCreate and reused by both requests. store_franId
     * comes from the launching intent and is handed back to the product list after payment.
     */
    private String username, SessionId, CodeNo, store_franId;
    /**
     * Reply to the first request. It is set when that reply arrives and is read again at submit
     * for the amount.
     */
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment_purchase);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Payment");
        mProgressBar = (ProgressBar) findViewById(R.id.payment_purchase_progressBar);
        paymentLayout = (LinearLayout) findViewById(R.id.payment_purchase_layout);
        txtName = (TextView) findViewById(R.id.txt_payment_name);
        txtAmount = (TextView) findViewById(R.id.txt_payment_amount);
        mModeSpinner = (Spinner) findViewById(R.id.payment_mode_spinner);
        mStateSpinner = (Spinner) findViewById(R.id.payment_state_spinner);
        edtBillName = (EditText) findViewById(R.id.edt_bill_name);
        edtChequeNo = (EditText) findViewById(R.id.edt_dd_cheque_no);
        edtBankName = (EditText) findViewById(R.id.edt_bank_name);
        edtAddress = (EditText) findViewById(R.id.edt_delivery_address);
        edtDate = (EditText) findViewById(R.id.edt_payment_date);
        SubmitButton = (Button) findViewById(R.id.payment_submit_button);
        edtDate.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, PAYMENT_MODES);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mModeSpinner.setAdapter(modeAdapter);

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        CodeNo = appPreference.getCodeNoId();
        // May be null if the launcher left out the extra; it is passed on unchanged to both
        // requests.
        store_franId = getIntent().getStringExtra("Intent_FranIdKey");

        // The listener is registered before the request goes out, so the reply callbacks reach
        // this screen.
        ProductPurchase_Manager.getInstance().registerProductPaymentListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchasePaymentRequest(this, username, SessionId, store_franId, CodeNo);
        // The spinner shows and the back arrow stays disabled until one of the payment callbacks
        // hides it.
        toggleProgress(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (view.getId() == R.id.edt_payment_date) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker months count from 0, so +1 is needed: 5 March 2026 comes in as
                    // month 2 and is written as 03/05/2026, month first.
                    edtDate.setText(String.format("%02d/%02d/%04d", month + 1, day, year));
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.payment_submit_button) {
            // With no state selected, for example when the reply's state list is empty, an empty
            // string is sent.
            String state = mStateSpinner.getSelectedItem() == null ? "" : ((States) mStateSpinner.getSelectedItem()).getState_Name();
            // The second listener is registered only when submitting, just before its request goes
            // out.
            ProductPurchase_Manager.getInstance().registerProductPaymentMadeListener(this);
            // The amount sent comes from the first reply and not from any field the user can edit.
            ProductPurchase_Manager.getInstance().sendProductPurchasePaymentMadeRequest(this, username, SessionId, store_franId, CodeNo,
                    mModeSpinner.getSelectedItem().toString(), edtBillName.getText().toString().trim(),
                    edtChequeNo.getText().toString().trim(), edtBankName.getText().toString().trim(),
                    edtAddress.getText().toString().trim(), state, edtDate.getText().toString().trim(),
                    mProductPurchaseResponcePayment.getAmount());
            // Submit stays disabled until a failure callback turns it back on, so repeated taps
            // can't send the payment again while one request is running.
            SubmitButton.setEnabled(false);
            toggleProgress(true);
        }
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // MULTIPLY tints the indeterminate drawable with the app's red before it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    private void showError() {
        toggleProgress(false);
        // The message only tells a lost connection apart from any other error; the screen closes
        // in both cases.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductPurchasePaymentResponseReceived() {
        toggleProgress(false);
        // The reply is read from the manager singleton, which keeps the parsed response.
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        txtName.setText(mProductPurchaseResponcePayment.getIBDName());
        txtAmount.setText(mProductPurchaseResponcePayment.getAmount());
        // The state spinner is filled only from the reply's own state list.
        mStateSpinner.setAdapter(new PaymentMadePurchaseStateAdapter(this, mProductPurchaseResponcePayment.getStates()));
        // The payment form stays hidden until the details have arrived.
        paymentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProductPurchasePaymentResponseFailed() {
        toggleProgress(false);
        // The server's reason is shown and the screen closes, since there is nothing to pay.
        Utility.showMessage(this, ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment().getReason());
        finish();
    }

    @Override
    public void onProductPurchasePaymentSessionOutResponseReceived() {
        toggleProgress(false);
        // An expired session sends the user to log in again.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchasePaymentErrorresponse() {
        showError();
    }

    @Override
    public void onProductPurchasePaymentMadeResponseReceived() {
        toggleProgress(false);
        Utility.showMessage(this, ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade().getReason());
        // The paid cart closes; the franchisee's list opens afresh, with the stock left and nothing chosen
        Intent intent = new Intent(this, ProductListActivity.class);
        // The same franchisee id lets the product list load that franchisee's stock again.
        intent.putExtra("Intent_FranIdKey", store_franId);
        // CLEAR_TOP finishes every screen stacked above an existing product list; without
        // SINGLE_TOP that list is also recreated rather than reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onProductPurchasePaymentMadeResponseFailed() {
        toggleProgress(false);
        // On failure the form stays open and Submit works again, so the user can correct the
        // fields and resend.
        SubmitButton.setEnabled(true);
        Utility.showMessage(this, ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade().getReason());
    }

    @Override
    public void onProductPurchasePaymentMadeSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchasePaymentMadeErrorresponse() {
        // Errors from either request go through the same handler, which closes the screen.
        showError();
    }
}
