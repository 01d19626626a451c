/*
 * Shows the notifications screen. It reads the saved user name and session id, has
 * NotificationManager post the notification request, and keeps a progress bar up until a
 * NotificationsResponseListener callback arrives. Success fills the list through
 * NotificationAdapter and reveals its container. A failure reply or a network error shows a
 * message and closes the screen, and a session-out reply goes to the login redirect. Registration
 * with NotificationManager has to happen before the request is sent, and onDestroy undoes it.
 */
package com.elnolia.android.Notification;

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

public class NotificationActivity extends AppCompatActivity implements NotificationsResponseListener, View.OnClickListener{

    private final String TAG = NotificationActivity.class.getSimpleName();

    private ListView mNotificationListView;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private String username, SessionId;
    private NotificationAdapter mNotificationAdapter;
    private ProgressBar mProgressBar;
    private NotificationResponsePojo mNotificationResponsePojo;
    private LinearLayout notifylayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Plays the slide-in animation on entry; the back key and the toolbar arrow both leave
        // with the matching slide-out pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mNotificationListView= (ListView) findViewById(R.id.notification_list);
        mProgressBar= (ProgressBar) findViewById(R.id.notify_progressBar);
        notifylayout=(LinearLayout)findViewById(R.id.notifylayout);
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        // The back arrow is part of the shared toolbar, so it is found inside the toolbar and
        // shown for this screen.
        BackButton= (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView= (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Notifications");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppPreference mAppPreference=new AppPreference(this);
        // These two values become the LoginName and SesId of the request body.
        username=mAppPreference.getUserName();SessionId=mAppPreference.getUserSessionId();
        // Registering has to come before sending, because NotificationManager discards replies
        // while no listener is set.
        NotificationManager.getInstance().registerNotificationListener(this);
        NotificationManager.getInstance().sendNotificationRequest(this,username, SessionId);
        BackButton.setOnClickListener(this);
        // The spinner stays on and the arrow stays disabled until a callback hides the spinner
        // again.
        toggleProgress(true);
    }
    /**
     * Each of the four callbacks passes false. The red tint is reapplied each time the bar is
     * shown. Only the toolbar arrow is disabled, not the system back key.
     */
    private void toggleProgress(boolean isVisible) {
        if (isVisible) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources()
                            .getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onNotificationsResponseReceived()
    {
        Log.i(TAG,"onNotificationsResponseReceived");
        toggleProgress(false);
        // The parsed reply is fetched from the singleton, and the adapter keeps its JData list by
        // reference.
        mNotificationResponsePojo = NotificationManager.getInstance().getNotificationobject();
        mNotificationAdapter = new NotificationAdapter(this,mNotificationResponsePojo.getJData());
        mNotificationListView.setAdapter(mNotificationAdapter);
        // The container is made visible only once data has been handed to the list.
        notifylayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotificationsResponseFailed() {
        Log.i(TAG,"onNotificationsResponseFailed");
        toggleProgress(false);
        mNotificationResponsePojo=NotificationManager.getInstance().getNotificationobject();
        // Prefers the Reason text from the server and falls back to a generic retry message, then
        // closes the screen.
        if (mNotificationResponsePojo.getReason() != null)
            Utility.showMessage(NotificationActivity.this,mNotificationResponsePojo.getReason());
        else
            Utility.showMessage(this,"please try later");
        finish();
    }

    @Override
    public void onNotificationSessionOutResponseReceived() {
        Log.i(TAG,"onNotificationSessionOutResponseReceived");
        toggleProgress(false);
        // Unlike the failure paths, this path does not call finish(); what happens to this screen
        // is left to Utility.LoginRedirect.
        Utility.LoginRedirect(NotificationActivity.this);
    }

    @Override
    public void onNotificationErrorresponse() {
        Log.i(TAG,"onNotificationErrorresponse");
        toggleProgress(false);
        // The message depends on connectivity: a retry prompt when internet is available, and a
        // no-access notice otherwise.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The slide-out animation runs after the system back handling has finished the activity.
        super.onBackPressed(); overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public void onClick(View v) {
        // The toolbar arrow is the only view using this listener, and it leaves with the same
        // animation as the back key.
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Passing this means the manager clears its listener only while this instance is still the
        // registered one, so a newer notifications screen keeps its registration.
        NotificationManager.getInstance().deregisterNotificationListener(this);
        super.onDestroy();
    }
}
