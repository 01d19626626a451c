/*
 * Screen that lists the user's directs. On creation it reads the stored user name and session id,
 * registers with MyDirectManager and sends the request, then shows a spinner. One of four
 * callbacks ends the loading. Success fills the ListView and reveals the layout. A failure or
 * network error shows a message and closes the screen. A session-out reply hands control to
 * Utility.LoginRedirect.
 */
package com.elnolia.android.MyDirects;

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

import com.elnolia.android.FAQs.FAQActivity;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class MyDirectActivity extends AppCompatActivity implements MyDirectResponseListener, View.OnClickListener {

    /**
     * The tag is taken from FAQActivity, so this screen's log lines appear under that class's
     * name.
     */
    private final String TAG = FAQActivity.class.getSimpleName();
    private Toolbar toolbar;
    private MyDirectResponsePojo mMyDirectResponsePojo;
    private MyDirectAdapter myDirectAdapter;

    private ListView my_directs_list;
    private LinearLayout my_directs_layout;
    private ProgressBar my_directs_progressBar;

    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String username;
    private String SessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_directs);
        // The slide-in pair here is matched by the right-side animations used on both exit paths.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        my_directs_list = (ListView) findViewById(R.id.my_directs_list);
        my_directs_progressBar = (ProgressBar) findViewById(R.id.my_directs_progressBar);
        my_directs_layout = (LinearLayout) findViewById(R.id.my_directs_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("My Directs");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();

        // Registering before sending matters because MyDirectManager drops any reply that arrives
        // while no listener is set.
        MyDirectManager.getInstance().registerMyDirectListener(this);
        MyDirectManager.getInstance().sendMyDirectRequest(this, username, SessionId);

        BackButton.setOnClickListener(this);
        toggleProgress(true);
    }

    /**
     * True tints the spinner red with MULTIPLY, shows it and disables the toolbar back button.
     * False hides the spinner and re-enables the button. The system back key stays active either
     * way.
     */
    private void toggleProgress(boolean status) {
        if (status == true) {
            my_directs_progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            my_directs_progressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            my_directs_progressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Only the toolbar back button is handled; it closes the screen with the same exit animation
     * as onBackPressed.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.action_bar_back_button:
                this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onMyDirectResponseReceived() {
        Log.i(TAG, "onMyDirectResponseReceived");
        toggleProgress(false);
        // Reads the reply that MyDirectManager stored just before calling this method, and passes
        // its directData array straight to the adapter.
        DirectData[] directDatas = MyDirectManager.getInstance().getMyDirectObject().getDirectData();
        Log.i(TAG, "directDatas.size :: " + directDatas.length);
        myDirectAdapter = new MyDirectAdapter(this, directDatas);
        my_directs_list.setAdapter(myDirectAdapter);
        // The list layout becomes visible only on this success path.
        my_directs_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMyDirectResponseFailed() {
        Log.i(TAG, "onMyDirectResponseFailed");
        toggleProgress(false);
        mMyDirectResponsePojo = MyDirectManager.getInstance().getMyDirectObject();
        // Shows the server's Reason text if there is one, otherwise a generic message. The screen
        // then closes because there is nothing to list.
        if (mMyDirectResponsePojo.getReason() != null) {
            Utility.showMessage(this, mMyDirectResponsePojo.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }

        finish();
    }

    @Override
    public void onMyDirectSessionOutResponseReceived() {
        Log.i(TAG, "onMyDirectSessionOutResponseReceived");
        toggleProgress(false);
        // Unlike the failure paths, this one does not call finish().
        Utility.LoginRedirect(this);
    }

    @Override
    public void onMyDirectErrorresponse() {
        Log.i(TAG, "onMyDirectErrorresponse");
        toggleProgress(false);
        // The message depends on Utility.isInternet: with a connection it suggests retrying later,
        // without one it reports no Internet access.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
