/*
 * Shows the company profile text on a screen with a back arrow in its toolbar. On creation it
 * reads the stored user name and session id, registers itself with the profile manager, and sends
 * the request. It shows a spinner while the content layout stays hidden. The manager then calls
 * one of the four listener methods: success reveals the text, while a failure, ended session or
 * network error shows a message or redirects to login and closes the screen.
 */
package com.elnolia.android.CompanyProfile;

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
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class Company_Profile_Activity extends AppCompatActivity implements CompanyResponseListener, View.OnClickListener {
    private final String TAG = Company_Profile_Activity.class.getSimpleName();

    private TextView ProfileTextView, AppTitleTextView;
    private ProgressBar mProgressBar;

    private String username;
    private String sesId;
    private CompanyResponsePojo mCompanyResponsePojo;
    private LinearLayout companylayout;

    private ImageView BackButton;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.company__profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title); // title of the app
        AppTitleTextView.setText("Company Profile");

        ProfileTextView = (TextView) findViewById(R.id.company_profile_text);
        mProgressBar = (ProgressBar) findViewById(R.id.company_progressBar);
        companylayout = (LinearLayout)findViewById(R.id.companylayout);
        // INVISIBLE keeps the layout's space but hides the empty profile until the reply arrives.
        companylayout.setVisibility(View.INVISIBLE);

        // The credentials must be loaded before the request below, which sends them.
        getValues_from_apppreference();


        // Registering first matters, because the manager drops replies while it has no listener.
        Comapny_Profile_Manager.getInstance().registercompanyListener(this);
        Comapny_Profile_Manager.getInstance().sendCompanyProfile(this,username,sesId);

        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

        BackButton.setOnClickListener(this);
    }

    /**
     * While loading, shows a red-tinted spinner and disables the back arrow so it cannot close the
     * screen mid-request. Hiding uses GONE and enables the arrow again.
     */
    private void toggleProgress(boolean visible) {
        if (visible) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        Log.i("TAG", "" + appPreference.getUserName());

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen and then plays the right-slide transition,
            // mirroring the left-slide used on entry.
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super finishes the activity, so it applies to the
        // closing animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    ////....................Response Listener.................///////////////////////

    @Override
    public void onCompanyResponseReceived() {
        Log.i(TAG, "onCompanyResponseReceived");
        toggleProgress(false);
        // The text is read from the reply the manager stored just before calling back.
        mCompanyResponsePojo = Comapny_Profile_Manager.getInstance().getCompanyobject();
        ProfileTextView.setText(mCompanyResponsePojo.getProfileData());
        companylayout.setVisibility(View.VISIBLE);



    }

    @Override
    public void onCompanyResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mCompanyResponsePojo = Comapny_Profile_Manager.getInstance().getCompanyobject();
        // Shows the server's reason when it has text, otherwise a generic retry message, then
        // closes the screen.
        if(mCompanyResponsePojo.getReason()!=null && !mCompanyResponsePojo.getReason().isEmpty()){
            Toast.makeText(this, mCompanyResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();


    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        // Sends the user to log in again and finishes this screen so it leaves the back stack.
        Utility.LoginRedirect(this);
        finish();


    }

    @Override
    public void onCompanyErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        // The message depends on whether a connection is present, which separates server trouble
        // from having no network.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();


    }
}
