/*
 * Lists the members under one club code. onCreate takes the code, rank request and title from the
 * launching Intent and the user name and session id from AppPreference. It then shows progress,
 * registers with AllClubIdManager and sends a details request. The callbacks then do one of three
 * things: fill the list from the manager's details response, show a message and close, or hand off
 * to the login redirect. The back button stays disabled until a callback arrives.
 */
package com.elnolia.android.AllClubId;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class AllClubIdDetailsActivity extends AppCompatActivity implements AllClubIdDetailsResponseListener,View.OnClickListener{


    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private ListView mListView;
    private String username, SesId, codeNo, rankreq, title;

    private ImageView BackButton;
    private TextView AppTitleTextView, AppTitleTextView2;

    private AllClubIdDetailsAdapter mAllClubIdDetailsAdapter;
    /**
     * On success this is set from the manager's all-club-ID response, not from the details
     * response, and the failure handler reads its reason.
     */
    private AllClubIdResponsePojo mAllClubIdResponsePojo;
    private final String TAG = AllClubIdDetailsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allclubid_details);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        getValues_from_apppreference();
        // The extras are read by the keys "codeno", "rankreq" and "title"; a missing extra yields
        // null, which is passed on as it is.
        codeNo = getIntent().getStringExtra("codeno");
        rankreq = getIntent().getStringExtra("rankreq");
        title = getIntent().getStringExtra("title");

        mListView = (ListView) findViewById(R.id.allclubid_details_list);
        mProgressBar = (ProgressBar) findViewById(R.id.allclubid_details_progressBar);

        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView)toolbar.findViewById(R.id.App_Title2);

        // The second title line is made visible here to show the user name under the main title.
        AppTitleTextView2.setVisibility(View.VISIBLE);

        AppTitleTextView.setText(title);
        AppTitleTextView2.setText("IDs under: "+username);

        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        // This tints the progress bar and disables the back button until a callback re-enables it.
        toggleProgress(true);

        // The listener is registered before the request is sent, so it is in place for the reply.
        AllClubIdManager.getInstance().registerAllClubIdDetailsListener(this);
        // codeNo and rankreq from the Intent are sent together with the stored user name and
        // session id.
        AllClubIdManager.getInstance().sendAllClubIdDetailsRequest(this, username, SesId, codeNo, rankreq);

        //Back btn
        BackButton.setOnClickListener(this);


    }

    private void getValues_from_apppreference(){

        AppPreference mAppPreference = new AppPreference(this);
        this.username = mAppPreference.getUserName();
        this.SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());
    }

    private void toggleProgress(boolean toggle) {

        if(toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {

            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);

        }
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.action_bar_back_button){

            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed(){// for back key

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public void onAllClubIdDetailsresponseReceived() {
        Log.i(TAG, "onAllClubIdDetailsresponseReceived");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdObject();
        // The rows come from getTitleData1 of the details response held by the manager.
        mAllClubIdDetailsAdapter = new AllClubIdDetailsAdapter(this,AllClubIdManager.getInstance().getAllClubIdDetailsObject().getTitleData1());
        mListView.setAdapter(mAllClubIdDetailsAdapter);
        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAllClubIdDetailsResponseFailed() {
        Log.i(TAG, "onAllClubIdDetailsResponseFailed");
        toggleProgress(false);

        // The server's reason is shown when the details response held by the manager has a
        // non-empty one; otherwise a generic message is shown before the screen closes.
        AllClubIdDetailsResponsePojo mAllClubIdDetailsResponsePojo = AllClubIdManager.getInstance().getAllClubIdDetailsObject();
        if(mAllClubIdDetailsResponsePojo.getReason()!=null && !mAllClubIdDetailsResponsePojo.getReason().isEmpty())
            Toast.makeText(AllClubIdDetailsActivity.this, mAllClubIdDetailsResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(AllClubIdDetailsActivity.this, "please try later!!", Toast.LENGTH_LONG).show();

        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        // Control passes to Utility.LoginRedirect; this activity is not finished here.
        Utility.LoginRedirect(this);

    }

    @Override
    public void onAllClubIdDetailsErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onAllClubIdErrorresponse");
        // The error message depends on whether Utility.isInternet reports connectivity.
        if(Utility.isInternet(AllClubIdDetailsActivity.this))
            Utility.showMessage(AllClubIdDetailsActivity.this, "please try later");
        else
            Utility.showMessage(AllClubIdDetailsActivity.this, "No Internet Access");

        finish();
    }
}
