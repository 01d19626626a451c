/*
 * Runs the training screen as two requests. On create it asks Training_Manager for the list of
 * states and fills a spinner with them; picking an entry stores its name in States. Pressing
 * submit sends a training request for that state and the fixed country, hides the spinner and
 * shows progress until Training_Manager calls back. Success swaps the spinner for an expandable
 * list of sessions, failure restores the spinner for another try, and session expiry or a network
 * error leaves the screen.
 */
package com.elnolia.android.Training;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.Franchisees.ContryArrayAdapter;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class Training_Activity extends AppCompatActivity implements View.OnClickListener, TrainingResponseListener, TrainingResponseStateListener {

    private String SessionId;
    /**
     * Set only by the spinner's selection listener, so it stays null until a selection has been
     * reported.
     */
    private String States;
    /**
     * Sent as the country of every training request; nothing on this screen changes it.
     */
    private String country = "India";
    private String username;
    private Training_Response_Object mTraining_response_object;
    private Training_State_Response_Object mTraining_State_response_object;
    private TrainingAdapter mTrainingAdapter;
    private ProgressBar mProgressBar;
    private ImageView BackButton;
    private Button SubmitButton;
    private RelativeLayout trainingLayout;
    private TextView AppTitleTextView;
    private ExpandableListView mTrainingList;
    private ContryArrayAdapter nationalityAdapter;
    private TrainingStateAdapter mTraingStateAdapter;
    private Spinner mSpinner;
    private LinearLayout SpinnerLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_activity);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mTrainingList = (ExpandableListView) findViewById(R.id.training_list);
        SubmitButton = (Button) findViewById(R.id.training_submit_button);
        mSpinner = (Spinner) findViewById(R.id.training_franchiees_spinner);
        trainingLayout = (RelativeLayout) findViewById(R.id.trainingLoader);
        SpinnerLayout = (LinearLayout) findViewById(R.id.training_spinner_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.training_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Training & Seminars");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // The spinner has no adapter until onTrainingStateResponseReceived supplies one from this
        // request's reply.
        getStateDetails();

        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
    }


    private void getStateDetails() {
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SessionId = mAppPreference.getUserSessionId();
        // Registers before sending, so the reply, which Training_Manager hands to whichever
        // listener is registered, reaches this screen.
        Training_Manager.getInstance().registerTrainingStateListener(this);
        Training_Manager.getInstance().sendTrainingStateRequest(Training_Activity.this, username, SessionId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.training_submit_button) {
            // User name and session id are read again here, so the request carries the values
            // stored at the moment of submit.
            AppPreference mAppPreference = new AppPreference(this);
            username = mAppPreference.getUserName();
            SessionId = mAppPreference.getUserSessionId();
            // Dropped again in onDestroy through deregisterTrainingStateListener, which clears
            // both registrations.
            Training_Manager.getInstance().registerTrainingListener(this);
            Log.i("TAG", "" + mAppPreference.getUserName());
            Training_Manager.getInstance().sendTrainingRequest(Training_Activity.this, username, country, States, SessionId);
            // Hides the spinner and result area while loading; onTrainingResponseReceived or
            // onTrainingResponseFailed shows them again.
            SpinnerLayout.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            trainingLayout.setVisibility(View.GONE);
            toggleProgress(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onTrainingResponseReceived() {
        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Reads the object Training_Manager stored just before calling back; its JData list
        // becomes the adapter's data.
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        mTrainingAdapter = new TrainingAdapter(this, mTraining_response_object.getJData());
        mTrainingList.setAdapter(mTrainingAdapter);
        mTrainingList.setVisibility(View.VISIBLE);
        // Nothing on this screen shows submit or the spinner again after a success.
        SubmitButton.setVisibility(View.GONE);
        SpinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTrainingResponseFailed() {
        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        // Shows the server's Reason when it is non-empty, otherwise a generic retry message.
        if (mTraining_response_object.getReason() != null && !mTraining_response_object.getReason().isEmpty()) {
            Toast.makeText(this, mTraining_response_object.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        // Brings back submit and spinner with the last selected state still held, so the user can
        // resend.
        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrainingSessionOutResponseReceived() {
        toggleProgress(false);
        // Reason code 2 in the reply lands here; Utility.LoginRedirect takes over from this
        // screen.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onTrainingErrorresponse() {
        toggleProgress(false);
        // The message depends on Utility.isInternet, and the screen closes in both cases.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    private void toggleProgress(boolean state) {
        if (state) {
            // Tints the indeterminate drawable with the red primary colour using MULTIPLY, then
            // disables the toolbar back arrow so it cannot close the screen mid-request; the
            // system back key still goes through onBackPressed.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onTrainingStateResponseReceived() {
        mTraining_State_response_object = Training_Manager.getInstance().getTrainingstateobject();
        mTraingStateAdapter = new TrainingStateAdapter(this, mTraining_State_response_object.getState1());
        mSpinner.setAdapter(mTraingStateAdapter);
        // The listener reads the same response object the adapter was built from, so position maps
        // straight to the shown entry.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                States = mTraining_State_response_object.getState1().get(position).getState_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onTrainingStateResponseFailed() {
        // Unlike the training failure path, this leaves the spinner and submit as they are, so
        // submit still sends whatever States holds.
        mTraining_State_response_object = Training_Manager.getInstance().getTrainingstateobject();
        if (mTraining_State_response_object.getReason() != null && !mTraining_State_response_object.getReason().isEmpty()) {
            Toast.makeText(this, mTraining_State_response_object.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTrainingStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onTrainingStateErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing this screen lets the manager ignore the call if another screen registered since;
        // on a match the training listener is cleared too.
        Training_Manager.getInstance().deregisterTrainingStateListener(this);
        super.onDestroy();
    }
}
