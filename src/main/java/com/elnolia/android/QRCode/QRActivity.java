/*
 * Shows the logged-in user's QR code. onCreate reads the login name, session id and display name
 * from AppPreference, registers this activity with QRCodeManager and posts the request, and a
 * progress bar runs while the back button is disabled. QRCodeManager later calls one of the
 * QRCodeResponseListener callbacks. On success, the server's Reason string is encoded into a
 * 600x600 QR bitmap and the hidden user-detail labels are shown. On a server failure, a network
 * error or an expired session, the activity shows a message or redirects to login, then finishes.
 */
package com.elnolia.android.QRCode;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class QRActivity extends AppCompatActivity implements QRCodeResponseListener  {
    private Toolbar toolbar;
    private ImageView mImgviewQRCode;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private QRCodeResponsePojo mQRCodeResponsePojo;
    /**
     * getValues_from_apppreference fills these. username and sesId are sent in the request, and
     * PreferenceUserName is shown in the name label. reason keeps the last string that was
     * encoded.
     */
    private String username,sesId,reason,PreferenceUserName;
    /**
     * Every label starts hidden in onCreate and is shown only in onQRCodeResponseReceived, so the
     * details never appear next to a missing or failed QR image.
     */
    private TextView IBD_ID,IBD_Name,IBD_Scan,IBD_Related,TXT_IBD_ID,TXT_IBD_Name;

    private static final String TAG = QRActivity.class.getSimpleName();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qrcode_generate);

        // Slides the screen in on entry; the back button and onBackPressed play the matching
        // right-hand animation on exit.
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        mProgressBar = findViewById(R.id.qrcode_progressBar);
        toolbar = findViewById(R.id.toolbar);
        mImgviewQRCode = findViewById(R.id.QRCodegenerateId);
        BackButton = toolbar.findViewById( R.id.action_bar_back_button );
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById( R.id.App_Title);
        IBD_ID=(TextView)findViewById(R.id.txt_IBD_ID);
        IBD_Name=(TextView)findViewById(R.id.txt_IBD_Name);

        IBD_Scan=(TextView)findViewById(R.id.txt_Scan_id);
        IBD_Related=(TextView)findViewById(R.id.txt_Related_id);

        TXT_IBD_ID=(TextView)findViewById(R.id.IBD_ID);
        TXT_IBD_Name=(TextView)findViewById(R.id.IBD_Name);



        AppTitleTextView.setText("My QR code");
        BackButton.setImageResource( R.drawable.ic_action_bar_back_arrow );

        BackButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        } );

        // Must run before networkCall and the setText calls below, because both read the fields
        // this method fills.
        getValues_from_apppreference();

        // Registration comes before the request so that QRCodeManager has a listener when the
        // reply arrives; it drops QRCode replies that have no listener.
        QRCodeManager.getInstance().registerQRCodeListener(this);
        networkCall();

        // The text is set now while the labels are hidden, so success only has to flip their
        // visibility.
        IBD_ID.setText(username);
        IBD_Name.setText(PreferenceUserName);

        IBD_ID.setVisibility(View.GONE);
        IBD_Name.setVisibility(View.GONE);
        IBD_Scan.setVisibility(View.GONE);
        IBD_Related.setVisibility(View.GONE);
        TXT_IBD_ID.setVisibility(View.GONE);
        TXT_IBD_Name.setVisibility(View.GONE);
    }

    /**
     * Sends the request and then shows the progress state. The back button stays disabled until
     * one of the four callbacks calls toggleProgress(false).
     */
    private void networkCall() {
        QRCodeManager.getInstance().sendQRCodeRequest(this,username,sesId);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
    }

    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        PreferenceUserName=appPreference.getUserServerName();

        // Both logs use the literal tag "TAG", not the class TAG constant.
        Log.i("TAG","" + appPreference.getUserName());
        Log.i("TAG","" + appPreference.getUserSessionId());

    }

    /**
     * true tints the spinner red with a MULTIPLY filter, shows it and disables the toolbar back
     * button so the screen cannot be left mid-request. false hides the spinner and re-enables the
     * button. Every response callback begins with toggleProgress(false).
     */
    private void toggleProgress(boolean enabled) {
        if (enabled) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    public void onQRCodeResponseReceived() {
        Log.i(TAG, "onQRCodeResponseReceived");
        toggleProgress(false);
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();

        reason = mQRCodeResponsePojo.getReason();
        Log.d(TAG, "onQRCodeResponseReceived: "+reason);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // ZXing builds a 600x600 module matrix from reason, and BarcodeEncoder turns it into a
            // bitmap. If encoding throws WriterException, the stack trace is printed and the image
            // view keeps whatever it already showed.
            BitMatrix bitMatrix = multiFormatWriter.encode(reason,
                    BarcodeFormat.QR_CODE,600,600);
            BarcodeEncoder barcodeEncoder =new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            mImgviewQRCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // These run whether or not encoding succeeded.
        IBD_ID.setVisibility(View.VISIBLE);
        IBD_Name.setVisibility(View.VISIBLE);
        IBD_Scan.setVisibility(View.VISIBLE);
        IBD_Related.setVisibility(View.VISIBLE);
        TXT_IBD_ID.setVisibility(View.VISIBLE);
        TXT_IBD_Name.setVisibility(View.VISIBLE);

    }

    @Override
    public void onQRCodeResponseFailed() {
        toggleProgress(false);
        mImgviewQRCode.setImageResource(R.drawable.no_image_available);

        Log.i(TAG, "onQRCodeResponseFailed");
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();
        if (mQRCodeResponsePojo.getReason() != null && !mQRCodeResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mQRCodeResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }
    @Override
    public void onQRCodeErrorresponse()
    {
        toggleProgress(false);
        Log.i(TAG, " onQRCodeErrorresponse");

        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        QRCodeManager.getInstance().deregisterQRCodeListener();
        super.onDestroy();
    }
}
