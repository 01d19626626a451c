/*
 * A screen where the logged-in user types a grievance, picks a category and posts it through the
 * Feedback_Manager singleton. The screen registers itself as the manager's listener in onCreate
 * and unregisters in onDestroy, so server results only reach it while it is alive. A post hides
 * the form and shows a red progress spinner. One of four callbacks then ends the wait by showing a
 * message, and it either closes the screen, stays open for a retry, or redirects to login.
 */
package com.elnolia.android.Feedback;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Franchisees.ContryArrayAdapter;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Constants;
import com.elnolia.android.Utils.Utility;

public class FeedbackActivity extends AppCompatActivity implements FeedbackResponseListener, View.OnClickListener {

    private final String TAG = FeedbackActivity.class.getSimpleName();
    private EditText feedback;
    private Button Post_feedback;
    private String feedbackstring;
    private String username;
    private String category;
    private String SessionId;
    private RelativeLayout feedbackLoader;
    private FeedbackResponsePojo mFeedbackResponsePojo;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Spinner mSpinner;
    private ContryArrayAdapter mFeedback_catagory_spinner_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Slides in from the left; the back paths use the matching right-side animations to slide
        // out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        feedback = findViewById(R.id.feedback_editText);
        Post_feedback = findViewById(R.id.post_feedback_button);
        toolbar = findViewById(R.id.toolbar);
        mProgressBar = findViewById(R.id.feedback_progressBar);
        feedbackLoader = findViewById(R.id.feedbackLoader);
        // Looked up inside the toolbar, since the back arrow and the title live in the toolbar's
        // own layout.
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        mSpinner = findViewById(R.id.feedback_catagory_SPinner_id);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Grievance Redressal System");


        // Must run before any click, because onClick passes the cached username and session id to
        // the manager.
        getValues_from_apppreference();
        Post_feedback.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // Without this registration the manager drops every response, because it returns early
        // when no listener is set.
        Feedback_Manager.getInstance().registerFeedbackListener(this);

        //spinner adapter filled with the feedback categories

        mFeedback_catagory_spinner_adapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.FEEDBACK_CATAGORY_SPINNER_LIST);
        mFeedback_catagory_spinner_adapter.setDropDownViewResource(R.layout.spinner_item);
        mSpinner.setAdapter(mFeedback_catagory_spinner_adapter);

    }

    /**
     * Reads the stored login name and session id once, so later changes to the preferences are not
     * seen by this instance.
     */
    private void getValues_from_apppreference() {

        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SessionId = mAppPreference.getUserSessionId();

        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());
    }


    /**
     * Success (reason code 1): shows the server's reason text and closes the screen.
     */
    @Override
    public void onFeedbackresponseReceived() {
        toggleProgress(false);
        feedbackLoader.setVisibility(View.VISIBLE);
        Log.i(TAG, "onFeedbackresponseReceived");
        mFeedbackResponsePojo = Feedback_Manager.getInstance().getFeedbackobject();
        Utility.showMessage(FeedbackActivity.this, mFeedbackResponsePojo.getReason());
        finish();
    }

    /**
     * Any reason code other than 1 or 2: the screen stays open so the user can edit and retry,
     * with a generic prompt when the server sent no reason.
     */
    @Override
    public void onFeedbackResponseFailed() {
        toggleProgress(false);
        feedbackLoader.setVisibility(View.VISIBLE);
        Log.i(TAG, "onFeedbackResponseFailed");
        mFeedbackResponsePojo = Feedback_Manager.getInstance().getFeedbackobject();
        if (mFeedbackResponsePojo.getReason() != null) {
            Utility.showMessage(FeedbackActivity.this, mFeedbackResponsePojo.getReason());
        } else {
            Utility.showMessage(FeedbackActivity.this, "please try again");
        }
    }

    /**
     * Reason code 2 means the session is no longer valid, so the user is sent back to login.
     */
    @Override
    public void onSessionOutResponseReceived() {
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    /**
     * Called when the request itself fails; the message depends on whether the device has
     * connectivity, and the screen closes either way.
     */
    @Override
    public void onfeedbackErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, "onfeedbackErrorresponse");
        if (Utility.isInternet(FeedbackActivity.this)) {
            Utility.showMessage(FeedbackActivity.this, "please try later");
        } else {
            Utility.showMessage(FeedbackActivity.this, "No Internet Access");
        }

        finish();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.post_feedback_button) {
            feedbackstring = this.feedback.getText().toString();
            category = mSpinner.getSelectedItem().toString();
            // Only an empty field is rejected; whitespace such as "  " counts as text and is sent.
            if (!this.feedbackstring.isEmpty()) {
                // The form is hidden while the request runs, and the success and failure callbacks
                // make it visible again.
                feedbackLoader.setVisibility(View.GONE);
                toggleProgress(true);
                Feedback_Manager.getInstance().sendFeedback(this, this.username, this.feedbackstring, this.SessionId, category);
            } else {
                Utility.showMessage(this, "Please enter the data.");
            }
        } else if (view.getId() == R.id.action_bar_back_button) {
            finish();
            // Called after finish so the closing uses the right-slide animations.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * true tints the spinner red, shows it and disables the toolbar back arrow so the screen is
     * not closed mid-request; false undoes both.
     */
    private void toggleProgress(boolean state) {
        if (state) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so the singleton does not call back into a dead activity.
        Feedback_Manager.getInstance().deregisterFeedbackListener();
        super.onDestroy();
    }
}
