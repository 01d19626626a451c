/*
 * Lets the user pick a state and fetch the franchisee shops there, then shows them in an
 * expandable list. Pressing submit registers this activity with the FranchiseeManager singleton,
 * sends the request and shows a progress bar. The manager's callbacks then do one of four things:
 * fill the list and hide the search controls, restore the controls with a message on failure,
 * redirect to login when the session has ended, or close the screen on a network error. The
 * activity deregisters from the manager in onDestroy.
 */
package com.elnolia.android.Franchisees;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Constants;
import com.elnolia.android.Utils.Utility;

public class FranchiseesActivity extends AppCompatActivity implements FranchiseeResponseListener,View.OnClickListener {

    private final String TAG= FranchiseesActivity.class.getSimpleName();

    private ExpandableListView mFranchieesList;
    private Toolbar toolbar;
    private ImageView BackButton;
    private Button SubmitButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private FranchiseeResponsePojo mFranchiseeResponsePojo;
    private FranchieesAdapter mFranchieesAdapter;
    private Spinner mSpinner;
    private ContryArrayAdapter stateAdapter;
    private LinearLayout SpinnerLayout;
    private RelativeLayout franLoader;
    /**
     * Every request sends this fixed country; only the state comes from the spinner.
     */
    private  String country="India";
    private String username;
    private String SessionId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchisees);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        mFranchieesList=(ExpandableListView)findViewById(R.id.franchiees_list);
        SubmitButton=(Button)findViewById(R.id.submit_button);
        mSpinner=(Spinner)findViewById(R.id.franchiees_spinner);
        SpinnerLayout=(LinearLayout)findViewById(R.id.spinner_layout);
        franLoader=(RelativeLayout)findViewById(R.id.franLoader);

        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Franchisees");

        mProgressBar=(ProgressBar)findViewById(R.id.franchisee_progressBar);


         // The spinner uses the name adapter with the state list, so its closed view and drop-down
         // rows share the spinner item layout.
         stateAdapter = new ContryArrayAdapter(this,
                R.layout.spinner_item,Constants.StateList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        mSpinner.setAdapter(stateAdapter);


        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);

    }
    @Override
    public void onFranchiseeResponseReceived() {
        // Shows franLoader again after submit hid it, then stops the progress indicator.
        franLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);

        Log.i(TAG, "onFranchiseeResponseReceived");
        // Reads the response the manager stored just before calling back. Its shop list goes
        // straight into a new adapter.
        mFranchiseeResponsePojo= FranchiseeManager.getInstance().getFrancheeseobject();
        mFranchieesAdapter=new FranchieesAdapter(this,mFranchiseeResponsePojo.getShopData());
        mFranchieesList.setAdapter(mFranchieesAdapter);
        mFranchieesList.setVisibility(View.VISIBLE);
        // Hides the spinner and submit button so only the results remain.
        SubmitButton.setVisibility(View.GONE);
        SpinnerLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFranchiseeResponseFailed() {
        mFranchiseeResponsePojo= FranchiseeManager.getInstance().getFrancheeseobject();
        franLoader.setVisibility(View.VISIBLE);

        Log.i(TAG, "onFranchiseeResponseFailed");
        toggleProgress(false);
        // Shows the server's reason when it is non-empty, otherwise a generic retry message. The
        // controls reappear so the user can submit again.
        if(mFranchiseeResponsePojo.getReason()!=null&&(!mFranchiseeResponsePojo.getReason().isEmpty()))
        {

            Utility.showMessage(this, mFranchiseeResponsePojo.getReason());

        }
        else {
            Utility.showMessage(this, "please try again");
        }
        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);

    }
    /**
     * When true, shows the tinted progress bar and disables the toolbar back arrow while a request
     * is pending. When false, hides the bar and enables the arrow again.
     */
    private void toggleProgress(boolean showLoader) {
        if (showLoader) {
            // Tints the indeterminate drawable with MULTIPLY each time the loader is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary),
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (view.getId() == R.id.submit_button) {
            // Hides franLoader before sending; every response callback except session-out makes it
            // visible again.
            franLoader.setVisibility(View.GONE);
            toggleProgress(true);
            SendRequest();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes from the manager and NetworkManager, so neither keeps this destroyed
        // activity as its listener.
        FranchiseeManager.getInstance().deregisterFranchiseeListener();
    }

    @Override
    public void onSessionOutResponseReceived() {

        // Stops the progress indicator, then hands off to the login redirect.
        toggleProgress(false);
        Log.i(TAG, " Franchisee onSessionOutResponseReceived");
        Utility.LoginRedirect(FranchiseesActivity.this);

    }

    @Override
    public void onfranchiseeErrorresponse() {

        Log.i(TAG, "onfranchiseeErrorresponse");
        toggleProgress(false);
        // Picks the message by a connectivity check, then closes the screen in either case.
        if (Utility.isInternet(FranchiseesActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();
    }
    /**
     * Reads the stored user name and session id and takes the selected state. It registers the
     * listener before sending, so the reply is not dropped by the manager's null-listener check.
     */
    private void SendRequest() {
        String state;
        AppPreference pref=new AppPreference(this);
       username= pref.getUserName();
        SessionId=pref.getUserSessionId();
        state=mSpinner.getSelectedItem().toString();

        FranchiseeManager.getInstance().registerFranchiseeListener(this);
        Log.i("TAG",""+pref.getUserName());
        FranchiseeManager.getInstance().sendFranchiseeRequest(this,username,country,state,SessionId);
        SpinnerLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

    }
}
