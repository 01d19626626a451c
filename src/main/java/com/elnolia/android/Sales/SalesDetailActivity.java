/*
 * Fetches and shows the sales detail figures for one code and date range chosen on the sales list.
 * onCreate binds the sixteen TextViews, reads the stored user name and session id, reads the code
 * and dates from the launching intent, registers with SalesManager and sends the request while the
 * content stays hidden behind a spinner. One of four listener callbacks then either fills every
 * TextView from the stored SalesDetailResponsePojo or shows a message and finishes. onDestroy
 * drops the registration.
 */
package com.elnolia.android.Sales;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class SalesDetailActivity extends AppCompatActivity implements SalesDetailResponseListener,
        View.OnClickListener {
    private final String TAG = SalesDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private String username;
    private String SesId;
    /**
     * salescode, fdate and tdate come from intent extras; SalesActivity sends the dates as
     * MM/dd/yyyy.
     */
    private String salescode;
    private String fdate;
    private String tdate;
    private SalesDetailResponsePojo mSalesDetailResponsePojo;
    private LinearLayout salesdetail;
    /**
     * Each TextView mirrors the same-named getter on SalesDetailResponsePojo and is filled in
     * getsalesdetail.
     */
    private TextView Head1,Head2,Head3,Dur_PaidLPt,Dur_PaidRPt,
            DurAwLPt,DurAwRPt,Head4,PaidLPt,PaidRPt,RatioPaidLPt,
            RatioPaidRPt,BalPaidLPt,BalPaidRPt,AwLPt,AwRPt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        salesdetail=(LinearLayout)findViewById(R.id.salesdetail);
        mProgressBar = (ProgressBar) findViewById(R.id.salesdetail_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        // Must come before the request so the views exist when getsalesdetail writes to them.
        FindIdAllTextView();
        // Runs before getintentdata because the title uses username, and both run before
        // sendSalesDetail, which sends these values.
        getValues_from_apppreference();
        getintentdata();
        // Registering before sending lets the callback reach this screen; onDestroy removes it.
        SalesManager.getInstance().registersalesDetailListener(this);
        SalesManager.getInstance().sendSalesDetail(SalesDetailActivity.this, username, SesId, salescode,fdate,tdate);
        mProgressBar.setVisibility(View.VISIBLE);
        // Content stays hidden until getsalesdetail has filled every field.
        salesdetail.setVisibility(View.GONE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
    }
    @Override
    public void onSalesDetailResponseReceived() {
        toggleProgress(false);
        getsalesdetail();
    }

    @Override
    public void onSalesDetailResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onsalesDETAILResponseFailed");
        mSalesDetailResponsePojo = SalesManager.getInstance().getSalesDetailObject();
        // Shows the server reason only when it is non-null and non-empty, otherwise a generic
        // retry message; the screen then closes.
        if (mSalesDetailResponsePojo.getReason() != null && !mSalesDetailResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(SalesDetailActivity.this, mSalesDetailResponsePojo.getReason());
        } else {
            Utility.showMessage(SalesDetailActivity.this, "please try again");


        }
        finish();
    }

    @Override
    public void onSalesDetailSessionOutResponseReceived() {
        toggleProgress(false);
        // Redirects to login and also finishes this screen.
        Utility.LoginRedirect(SalesDetailActivity.this);
        finish();
    }

    @Override
    public void onSalesDetailErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet picks between a retry-later message and a no-connectivity message
        // before closing.
        if (Utility.isInternet(SalesDetailActivity.this)) {
            Utility.showMessage(SalesDetailActivity.this, "please try later");
        } else {
            Utility.showMessage(SalesDetailActivity.this, "No Internet Access");

        }
        finish();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(SalesDetailActivity.this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();

        Log.i("TAG", "" + mAppPreference.getUserName());

    }
    private void getintentdata() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, salescode, fdate and tdate stay null and the title is not set, yet
        // onCreate still sends the request with them.
        if (bundle != null) {
            fdate = (String) bundle.get("fdate");
            tdate = (String) bundle.get("tdate");
            salescode=(String)bundle.get("salescode");
           // username is already set here because getValues_from_apppreference ran first.
           AppTitleTextView.setText("A:B Sales Team for: " + username);
            }
    }
    private void getsalesdetail() {
       toggleProgress(false);
        // Every getter result has toString called, so a null in any of the sixteen fields throws
        // before the content is made visible.
        mSalesDetailResponsePojo = SalesManager.getInstance().getSalesDetailObject();
        Head1.setText(mSalesDetailResponsePojo.getHead1().toString());
        Head2.setText(mSalesDetailResponsePojo.getHead2().toString());
        Head3.setText(mSalesDetailResponsePojo.getHead3().toString());
        Dur_PaidLPt.setText(mSalesDetailResponsePojo.getDur_PaidLPt().toString());
        Dur_PaidRPt.setText(mSalesDetailResponsePojo.getDur_PaidRPt().toString());
        DurAwLPt.setText(mSalesDetailResponsePojo.getDurAwLPt().toString());
        DurAwRPt.setText(mSalesDetailResponsePojo.getDurAwRPt().toString());
        Head4.setText(mSalesDetailResponsePojo.getHead4().toString());
        PaidLPt.setText(mSalesDetailResponsePojo.getPaidLPt().toString());
        PaidRPt.setText(mSalesDetailResponsePojo.getPaidRPt().toString());
        RatioPaidLPt.setText(mSalesDetailResponsePojo.getRatioPaidLPt().toString());
        RatioPaidRPt.setText(mSalesDetailResponsePojo.getRatioPaidRPt().toString());
        BalPaidLPt.setText(mSalesDetailResponsePojo.getBalPaidLPt().toString());
        BalPaidRPt.setText(mSalesDetailResponsePojo.getBalPaidRPt().toString());
        AwLPt.setText(mSalesDetailResponsePojo.getAwLPt().toString());
        AwRPt.setText(mSalesDetailResponsePojo.getAwRPt().toString());
        salesdetail.setVisibility(View.VISIBLE);
    }
    /**
     * Binds the sixteen TextViews by id; the layout must contain each id or the later setText
     * calls fail.
     */
    private void FindIdAllTextView() {
        Head1=(TextView)findViewById(R.id.head1);
        Head2=(TextView)findViewById(R.id.head2);
        Head3=(TextView)findViewById(R.id.head3);
        Dur_PaidLPt=(TextView)findViewById(R.id.Dur_PaidLPt);
        Dur_PaidRPt=(TextView)findViewById(R.id.Dur_PaidRPt);
        DurAwLPt=(TextView)findViewById(R.id.DurAwLPt);
        DurAwRPt=(TextView)findViewById(R.id.DurAwRPt);
        Head4=(TextView)findViewById(R.id.head4);
        PaidLPt=(TextView)findViewById(R.id.PaidLPt);
        PaidRPt=(TextView)findViewById(R.id.PaidRPt);
        RatioPaidLPt=(TextView)findViewById(R.id.RatioPaidLPt);
        RatioPaidRPt=(TextView)findViewById(R.id.RatioPaidRPt);
        BalPaidLPt=(TextView)findViewById(R.id.BalPaidLPt);
        BalPaidRPt=(TextView)findViewById(R.id.BalPaidRPt);
        AwLPt=(TextView)findViewById(R.id.AwLPt);
        AwRPt=(TextView)findViewById(R.id.AwRPt);
    }
    /**
     * Same as in the list screen: tints and shows the spinner and disables the back arrow while
     * loading.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            //show the progress
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            //disable the button
            BackButton.setEnabled(false);

        } else {
            //hide the progress
            mProgressBar.setVisibility(View.GONE);
            //enable the button
            BackButton.setEnabled(true);

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Drops the detail listener registered in onCreate before the activity goes away.
        SalesManager.getInstance().deregistersalesDetailListener();
        super.onDestroy();
    }
}
