/*
 * Shows the news and events screen. It reads the saved user name and session id, has NewsManager
 * post the news request, and keeps a progress bar up until NewsManager calls back through
 * NewsResponseListener. A successful reply fills the list through NewsAdapter and reveals the list
 * container. A failure reply or a network error shows a message and closes the screen, and a
 * session-out reply hands off to the login redirect. The activity has to register with NewsManager
 * before sending the request, and it deregisters itself in onDestroy.
 */
package com.elnolia.android.News;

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

public class NewsActivity extends AppCompatActivity implements NewsResponseListener, View.OnClickListener{

    private final String TAG = NewsActivity.class.getSimpleName();

    private ListView mNewsListView;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private String username, SesId;
    private NewsAdapter mNewsAdapter;
    private ProgressBar mProgressBar;
    private NewsResponsePojo mNewsResponsePojo;
    LinearLayout newslayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Plays the slide-in animation on entry; the back key and the toolbar arrow both leave
        // with the matching slide-out pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mNewsListView= (ListView) findViewById(R.id.news_list);
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        mProgressBar= (ProgressBar) findViewById(R.id.news_progressBar);
        newslayout=(LinearLayout)findViewById(R.id.newslayout);

        // The back arrow is part of the shared toolbar layout, so it is looked up inside the
        // toolbar and made visible for this screen.
        BackButton= (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView= (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("News & Events");
        getValues_from_apppreference();
        // Registering has to come before sending, because NewsManager drops any reply that arrives
        // while no listener is set, so the reverse order could lose the response.
        NewsManager.getInstance().registerNewsListener(this);
        NewsManager.getInstance().sendNewsRequest(this, username, SesId);
        // The spinner stays on and the toolbar arrow stays disabled until one of the four
        // callbacks turns them back.
        toggleProgress(true);
        BackButton.setOnClickListener(this);
    }

    /**
     * Copies the saved login name and session id into fields, where they become the LoginName and
     * SesId of the request body.
     */
    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }
    /**
     * Each of the four callbacks passes false. The red tint is reapplied each time the bar is
     * shown. Only the toolbar arrow is disabled, so the system back key still works while loading.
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
    public void onNewsResponseReceived()
    {
        Log.i(TAG,"onNewsResponseReceived");
        toggleProgress(false);
        // Reads the parsed reply from the singleton rather than taking it as a parameter, and the
        // adapter keeps that same JData list by reference.
        mNewsResponsePojo = NewsManager.getInstance().getNewsobject();
        mNewsAdapter = new NewsAdapter(this,mNewsResponsePojo.getJData());
        mNewsListView.setAdapter(mNewsAdapter);
        // The list container is made visible only after data has been handed to the list.
        newslayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void onNewsResponseFailed() {
        Log.i(TAG,"onNewsResponseFailed");
        toggleProgress(false);
        mNewsResponsePojo=NewsManager.getInstance().getNewsobject();
        // Shows the Reason text from the server when there is one, otherwise a generic retry
        // message, and then closes the screen.
        if (mNewsResponsePojo.getReason() != null)
            Utility.showMessage(this,mNewsResponsePojo.getReason());
        else
            Utility.showMessage(this,"please try later");
        finish();
    }

    @Override
    public void onNewsSessionOutResponseReceived() {
        Log.i(TAG,"onNewsSessionOutResponseReceived");
        toggleProgress(false);
        // Unlike the failure paths, this path does not call finish(); what happens to the screen
        // is left to Utility.LoginRedirect.
        Utility.LoginRedirect(NewsActivity.this);
    }

    @Override
    public void onNewsErrorresponse() {
        toggleProgress(false);
        Log.i(TAG,"onNewsErrorresponse");
        // The wording depends on connectivity: a retry prompt when internet is available, and a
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
        // Reverses the entry animation after the system back handling has finished the activity.
        super.onBackPressed(); overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public void onClick(View v) {
        // Only the toolbar arrow is wired to this listener, and it leaves with the same slide-out
        // pair as the back key.
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Passes this, so NewsManager clears its listener only if this instance is still the
        // registered one, and a newer news screen keeps its registration.
        NewsManager.getInstance().deregisterNewsListener(this);
        super.onDestroy();
    }
}
