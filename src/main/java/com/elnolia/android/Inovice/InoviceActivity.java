/*
 * Shows the header of one invoice fetched from the server. onCreate binds the views, takes the
 * invoice id from the launching Intent and the user name and session id from AppPreference, shows
 * the spinner, registers this screen with the InoviceManager singleton and then posts the request.
 * The manager answers through one of the four listener methods. A success fills the text views and
 * reveals the invoice layout, a server failure or network error shows a message and closes the
 * screen, and a session-out sends the user to login. The invoice text view opens
 * InvoiceDetailsActivity.
 */
package com.elnolia.android.Inovice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class InoviceActivity extends Activity implements InoviceResponseListener {

    private TextView txtPayDtls, txtCodeNo, txtFullName, txtFranId, txtTotSale, txtShopName, txtInvNo, txtMemId, txtSaleDt, txtShopCity,AppTitleTextView;
    private LinearLayout invoicelayLinearLayout;
    private InoviceResponsePojo inoviceResponsePojo;
    private int invNo;
    private String inoviceNo = null;
    private final String TAG = InoviceActivity.class.getSimpleName();
    private Intent intent;
    private AppPreference appPreference;
    private String loginName;
    private String sesId;
    private TextView invoice;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private ImageView BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inovice);
        // Slides the screen in; the back button and onBackPressed play the reverse pair, so
        // leaving mirrors entering.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first, then sets the exit animation, which applies to this close
                // because it follows finish().
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });


        invoicelayLinearLayout = (LinearLayout) findViewById(R.id.invoicelayout);
        mProgressBar = (ProgressBar) findViewById(R.id.invoice_progressBar);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice");
        // init() must run before any callback can arrive, because the response handlers write into
        // these views; getValues_from_apppreference() sets inoviceNo, which the request below
        // sends.
        init();
        getValues_from_apppreference();

        appPreference = new AppPreference(InoviceActivity.this);
        String userName = appPreference.getUserName();
        String userSessionId = appPreference.getUserSessionId();

        Log.i(TAG, "Send Request : ");
        // Disables the back button while the request is pending; the success, failure and error
        // callbacks re-enable it, but the session-out callback does not.
        toggleProgress(true);
        // Register before sending: the manager drops any response that arrives while no listener
        // is set.
        InoviceManager.getInstance().registerInoviceListener(this);/*- Setting the listener*/
        // The reply comes back asynchronously through the listener methods below, not as a result
        // of this call.
        InoviceManager.getInstance().sendInoviceRequest(InoviceActivity.this, new InoviceRequestPojo( userName, userSessionId, inoviceNo));
        // Opens the line-item screen with a bare Intent, so that screen receives no invoice data
        // through extras.
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InoviceActivity.this, InvoiceDetailsActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getValues_from_apppreference() {
        intent = getIntent();
        // A missing extra yields 0, so the request then carries the invoice number "0".
        invNo = intent.getIntExtra("REPURCHASE_INVID",0);
        inoviceNo = String.valueOf(invNo);
        AppPreference appPreference        = new AppPreference( InoviceActivity.this);
        loginName                          = appPreference.getUserName();
        sesId                              = appPreference.getUserSessionId();
        Log.i("TAG",""+appPreference.getUserName());
    }

    private void init() {
        txtPayDtls = (TextView) findViewById(R.id.txtPayDtls);
        txtCodeNo = (TextView) findViewById(R.id.txtCodeNo);
        txtFullName = (TextView) findViewById(R.id.txtFullName);
        txtFranId = (TextView) findViewById(R.id.txtFranId);
        txtTotSale = (TextView) findViewById(R.id.txtTotSale);
        txtShopName = (TextView) findViewById(R.id.txtShopName);
        txtInvNo = (TextView) findViewById(R.id.txtInvNo);
        txtMemId = (TextView) findViewById(R.id.txtMemId);
        txtSaleDt = (TextView) findViewById(R.id.txtSaleDt);
        txtShopCity = (TextView) findViewById(R.id.txtShopCity);
        invoice = (TextView) findViewById(R.id.invoicetextview);
    }
    /**
     * Shows or hides the spinner and locks the back button for the same span, so that button
     * cannot close the screen mid-request.
     */
    private void toggleProgress(boolean isLoading) {
        if (isLoading) {
            // The tint is reapplied each time loading starts; MULTIPLY blends the red with the
            // drawable's own colors.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo) {
        toggleProgress(false);
        txtPayDtls.setText(inoviceResponsePojo.getPayDtls());
        // For example, code "12" is shown as "12 -".
        txtCodeNo.setText(inoviceResponsePojo.getCodeNo()+" -");
        txtFullName.setText(inoviceResponsePojo.getFullName());
        txtFranId.setText(inoviceResponsePojo.getFranId());
        txtTotSale.setText(inoviceResponsePojo.getTotSale());
        txtShopName.setText(inoviceResponsePojo.getShopName());
        // InvNo is already a String; String.valueOf turns a missing value into the text "null"
        // instead of an empty view.
        txtInvNo.setText(String.valueOf(inoviceResponsePojo.getInvNo()));
        txtMemId.setText(inoviceResponsePojo.getMemId());
        txtSaleDt.setText(inoviceResponsePojo.getSaleDt());
        txtShopCity.setText(inoviceResponsePojo.getShopCity());
        // The layout stays hidden until data has been written into it.
        invoicelayLinearLayout.setVisibility(View.VISIBLE);
        // The line items are not shown on this screen; only their count is logged.
        Log.i(TAG, "List Size : " + inoviceResponsePojo.getInvDtls().size());
    }

    @Override
    public void onInoviceResponseFailed() {
        toggleProgress(false);
        Log.i(TAG," onInoviceResponseFailed");
        inoviceResponsePojo =  InoviceManager.getInstance().getinvoiceObject();
        if (inoviceResponsePojo.getReason() != null){
            Toast.makeText(this,inoviceResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSessionOutResponse() {
        Log.i(TAG, "oninvoiceSessionOutResponse()");
        Utility.LoginRedirect(InoviceActivity.this);
    }

    @Override
    public void onInvoiceErrorresponse() {
        toggleProgress(false);
        Log.i(TAG,"onInvoiceErrorresponse()");
        if(Utility.isInternet(InoviceActivity.this)) {
            Utility.showMessage(InoviceActivity.this,"please try later");
        }else{
            Utility.showMessage(InoviceActivity.this,"No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back behavior finishes the screen; the animation is set afterwards so it
        // slides out the same way as with the toolbar button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
