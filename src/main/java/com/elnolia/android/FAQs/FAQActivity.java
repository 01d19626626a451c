/*
 * Shows a searchable FAQ list. On creation it reads the stored user name and session id, registers
 * with FAQManager and sends a request with an empty query; the Go button repeats the request with
 * the typed text. FAQManager answers through the FAQResponseListener callbacks, which hide the
 * progress bar and then fill the list from FAQManager's stored reply, hand off to
 * Utility.LoginRedirect on a session timeout, or show a message and close the screen.
 * toggleProgress keeps the progress bar and the toolbar back arrow in step.
 */
package com.elnolia.android.FAQs;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class FAQActivity extends AppCompatActivity implements FAQResponseListener, View.OnClickListener {
    private final String TAG = FAQActivity.class.getSimpleName();
    private ListView faq_list;
    private ProgressBar faq_progressBar;
    private LinearLayout faq_layout;
    private FAQAdapter faqAdapter;
    private FAQResponsePojo mFaqResponsePojo;
    private String username, SessionId, fquery;
    private EditText query_edit;
    private Button faq_go_btn;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        faq_list = (ListView) findViewById(R.id.faq_list);
        faq_progressBar = (ProgressBar) findViewById(R.id.faq_progressBar);
        faq_layout = (LinearLayout) findViewById(R.id.faq_layout);
        query_edit = (EditText) findViewById(R.id.query_edit);
        faq_go_btn = (Button) findViewById(R.id.faq_go_btn);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("FAQs");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppPreference pref = new AppPreference(this);
        username = pref.getUserName();
        SessionId = pref.getUserSessionId();
        fquery = "";
        // Registration comes before the first send so the reply finds a listener; FAQManager
        // discards replies while none is set.
        FAQManager.getInstance().registerFAQListener(this);
        FAQManager.getInstance().sendFAQ(FAQActivity.this, username, SessionId, fquery);
        BackButton.setOnClickListener(this);
        faq_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text replaces the stored query on each tap, so an empty field sends
                // the same empty query as the first load.
                fquery = query_edit.getText().toString();
                FAQManager.getInstance().sendFAQ(FAQActivity.this, username, SessionId, fquery);
                toggleProgress(true);
            }
        });
        toggleProgress(true);
    }

    // Toggles the progress bar between displaying and cancelling
    private void toggleProgress(boolean show) {
        if (show) {
            faq_progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            faq_progressBar.setVisibility(View.VISIBLE);
            // Only the toolbar arrow is disabled during a load; the system back key still reaches
            // onBackPressed.
            BackButton.setEnabled(false);
        } else {
            faq_progressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back arrow uses this listener; the Go button has its own.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Called after finish so the exit transition pairs with the entry transition set in
            // onCreate.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onFAQresponseReceived() {
        Log.i(TAG, "onFAQresponseReceived");
        toggleProgress(false);
        mFaqResponsePojo = FAQManager.getInstance().getFAQObject();
        // Each successful reply builds a new adapter, replacing whatever list was shown before.
        faqAdapter = new FAQAdapter(this, mFaqResponsePojo.getFQueryData());
        faq_list.setAdapter(faqAdapter);
        faq_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFAQResponseFailed() {
        Log.i(TAG, "onFAQResponseFailed");
        toggleProgress(false);
        mFaqResponsePojo = FAQManager.getInstance().getFAQObject();
        // The server's Reason text is shown when present, otherwise a generic message; the screen
        // closes either way.
        if (mFaqResponsePojo.getReason() != null)
            Utility.showMessage(this, mFaqResponsePojo.getReason());
        else
            Utility.showMessage(this, "please try later");
        finish();


    }

    @Override
    public void onSessionOutResponseReceived() {
        Log.i(TAG, "onSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onFAQErrorresponse() {
        Log.i(TAG, "onFAQErrorresponse");
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection, and the screen
        // closes afterwards.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }


}
