/*
 * Shows the payment summary detail screen. onCreate reads the date range and plan flag from the
 * launching intent and the login name and session id from AppPreference. It then registers with
 * the PaymentSumManager singleton, sends the detail request and shows a spinner. The result comes
 * back through one of the four PaymentDetailResponseListener callbacks. On success, getallData
 * pulls the response object out of the manager, fills three headings and binds its Details1 list
 * to a PaymentAdapter. Failure and error callbacks show a message and finish, and a session
 * timeout hands off to Utility.LoginRedirect.
 */
package com.elnolia.android.PaymentSummary;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class PaymentDetailActivity extends AppCompatActivity implements View.OnClickListener, PaymentDetailResponseListener {

    private  final String TAG= PaymentDetailActivity.class.getSimpleName();
    private PaymentDetailResponsePojo mpaymentDetailResponsePojo;
    private Toolbar toolbar;
    private TextView AppTitleTextView, Head1, Head2, Head3;
    private LinearLayout paymentdetail;
    private ImageView BackButton;
    private String username, SesId;
    private PaymentAdapter paymentAdapter;
    private String fdate, tdate, planflag;
    private ProgressBar mProgressBar;
    private ListView mListView;


    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        paymentdetail = (LinearLayout) findViewById(R.id.paymentdetaillayout);
        mProgressBar = (ProgressBar)findViewById(R.id.paymentdetail_progressBar);
        mListView = (ListView) findViewById(R.id.payment_list);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // The title view must be found before getintentdata runs, because that method sets the
        // title text.
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

        // The intent extras and stored credentials are read before the request below, since fdate,
        // tdate, planflag, username and SesId are passed straight into it.
        getintentdata();
        getValues_from_apppreference();

        // The heading views are looked up before the request goes out, because the success
        // callback writes into them.
        FindIdAlltextView();
        // The listener is registered before the request is sent.
        PaymentSumManager.getInstance().registerPaymentDetailListener(this);
        PaymentSumManager.getInstance().sendPaymentDetailRequest(this,username,SesId,planflag,fdate,tdate);

        mProgressBar.setVisibility(View.VISIBLE);
        paymentdetail.setVisibility(View.GONE);

        // This also tints the spinner and disables the toolbar back button until a callback turns
        // progress off; the system back key still works through onBackPressed.
        toggleProgress(true);

        BackButton.setOnClickListener(this);

    }
    private void FindIdAlltextView(){
        Head1 = (TextView) findViewById(R.id.payhead1);
        Head2 = (TextView) findViewById(R.id.payhead2);
        Head3 = (TextView) findViewById(R.id.payhead3);
    }
    /**
     * Called only on the success callback; the response data is read from the manager singleton,
     * not passed in.
     */
    private void getallData(){
        toggleProgress(false);
        mpaymentDetailResponsePojo =PaymentSumManager.getInstance().getPaymentDetailObject();
        paymentdetail.setVisibility(View.VISIBLE);
        // Each heading must be non-null, because toString is called on it.
        Head1.setText(mpaymentDetailResponsePojo.getHead1().toString());
        Head2.setText(mpaymentDetailResponsePojo.getHead2().toString());
        Head3.setText(mpaymentDetailResponsePojo.getHead3().toString());

        // A new adapter is built around the response's Details1 list on each successful response.
        paymentAdapter = new PaymentAdapter(PaymentDetailActivity.this, mpaymentDetailResponsePojo.getDetails1());
        mListView.setAdapter(paymentAdapter);

        paymentdetail.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
    }
    private void getValues_from_apppreference () {
        AppPreference appPref = new AppPreference(PaymentDetailActivity.this);
        username = appPref.getUserName();
        SesId = appPref.getUserSessionId();
        Log.i("TAG", appPref.getUserName()+"");
    }
    private void getintentdata(){
        Bundle bundle = getIntent().getExtras();
        // With no extras, the three request values stay null and the title keeps whatever text the
        // layout gives it.
        if (bundle != null) {
            fdate = (String) bundle.get("fdate");
            tdate = (String) bundle.get("tdate");
            planflag = (String) bundle.get("planflag");
            AppTitleTextView.setText("Payment Summary Details");
        }
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // MULTIPLY blends the indeterminate drawable with the primary red, tinting the spinner
            // on each call that shows it.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }
    @Override
    public void onClick(View view) {
        // Only the toolbar back button is registered with this listener; any other id falls
        // through to default.
        switch (view.getId()) {
            case R.id.action_bar_back_button:
                finish();
                // The right-side transition after finish reverses the left slide used when the
                // screen opened.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
            default:
                break;
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onPaymentDetailresponseReceived() {
        Log.i("TAG","onPaymentDetailresponseReceived");
        getallData();
    }

    @Override
    public void onPaymentDetailResponseFailed() {
        Log.i("TAG","onPaymentDetailResponseFailed");
        toggleProgress(false);
        mpaymentDetailResponsePojo =PaymentSumManager.getInstance().getPaymentDetailObject();
        // A null reason falls back to a generic retry message; otherwise the server-supplied
        // reason is shown as is.
        if(mpaymentDetailResponsePojo.getReason()==null){
            Utility.showMessage(PaymentDetailActivity.this, "please try again");
        }else
            Utility.showMessage(PaymentDetailActivity.this, mpaymentDetailResponsePojo.getReason());
        // The screen closes after any failure, so the user returns to the previous screen rather
        // than an empty list.
        finish();
    }

    @Override
    public void onPaymentDetailSessionOutResponseReceived() {
        toggleProgress(false);
        // Only the spinner is cleared here; this activity does not call finish itself.
        Utility.LoginRedirect(PaymentDetailActivity.this);
    }

    @Override
    public void onPaySumDetailErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet chooses the message: "please try later" when a connection exists, "No
        // Internet Access" otherwise.
        if (Utility.isInternet(PaymentDetailActivity.this)) {
            Utility.showMessage(PaymentDetailActivity.this, "please try later");
        } else {
            Utility.showMessage(PaymentDetailActivity.this, "No Internet Access");
        }
        finish();
    }
}
