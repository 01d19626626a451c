/*
 * Shows the rank titles for the code number passed in the "codeno" extra. onCreate loads the user
 * name and session id, registers with the shared AllClubIdManager, and posts a list request with
 * rank "1". The manager answers through one of the four listener methods. On success the TitleName
 * array is bound to the ListView. Tapping a row opens AllClubIdDetailsActivity for that rank.
 * Failure and network errors show a message and close the screen, and session expiry redirects to
 * login.
 */
package com.elnolia.android.AllClubId;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class AllClubIdListActivity extends AppCompatActivity implements AllClubIdListResponseListener, View.OnClickListener {
    private final String TAG = AllClubIdActivity.class.getSimpleName();
    private AllClubIdListAdapter mAllClubIdListAdapter;
    private AllClubIdListResponsePojo mAllClubIdListResponsePojo;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ListView mListView;
    private Toolbar toolbar;
    private String username, SesId;
    private String codeNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allclubid_list);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Must run before the title is set and before the request is sent, because both read
        // username and SesId.
        getValues_from_apppreference();

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Null when the starting Intent has no "codeno" extra. It is passed unchanged into the
        // request and into each details Intent.
        codeNo = getIntent().getStringExtra("codeno");


        mListView = (ListView) findViewById(R.id.allclubid_list_view);
        mProgressBar = (ProgressBar) findViewById(R.id.allclubidlist_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("DownLine Ranks for: " + username);

        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        // Besides showing the spinner, this disables the back button until a callback hides it
        // again.
        toggleProgress(true);

        // Registration has to precede the send. The manager drops a list reply without parsing it
        // when no list listener is set.
        AllClubIdManager.getInstance().registerAllClubIdListListener(this);
        AllClubIdManager.getInstance().sendAllClubIdListRequest(this, username, SesId, codeNo, "1");

        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long resid) {

                // Positions start at 0 while rank numbers start at 1. The first row sends "1", and
                // the row at position 2 sends "3".
                String rankreq = String.valueOf(position + 1);

                Log.i(TAG, "codeno : " + codeNo);
                Intent intent = new Intent(AllClubIdListActivity.this, AllClubIdDetailsActivity.class);
                intent.putExtra("codeno", codeNo);
                intent.putExtra("rankreq", rankreq);
                // Reads the heading from the manager's stored list reply, not from the adapter.
                // The stored reply must still hold the same array that is shown.
                intent.putExtra("title", AllClubIdManager.getInstance().getAllClubIdListObject().getTitleName()[position].getTitleHeading());

                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());

    }

    /**
     * Showing tints the indeterminate drawable red with MULTIPLY and locks the back button, so the
     * screen can't be left mid-request. Hiding unlocks it.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the toolbar back button has this class as its click listener.
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            // Called after finish so the closing uses the right-side transition, matching the one
            // onBackPressed uses.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Called when the list reply's ReasonCode is "1". The manager stores the parsed reply before
     * calling, so the getter returns that reply.
     */
    @Override
    public void onAllClubIdListresponseReceived() {
        Log.i(TAG, "onAllClubIdListresponseReceived");
        toggleProgress(false);
        mAllClubIdListResponsePojo = AllClubIdManager.getInstance().getAllClubIdListObject();
        AppTitleTextView.setText("DownLine Ranks for: " + username);
        // The adapter's getCount reads the array's length, so it relies on the reply containing
        // titleName.
        mAllClubIdListAdapter = new AllClubIdListAdapter(AllClubIdListActivity.this, mAllClubIdListResponsePojo.getTitleName());
        mListView.setAdapter(mAllClubIdListAdapter);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAllClubIdListResponseFailed() {
        Log.i(TAG, "onAllClubIdResponseFailed");
        toggleProgress(false);
        mAllClubIdListResponsePojo = AllClubIdManager.getInstance().getAllClubIdListObject();
        if (mAllClubIdListResponsePojo.getReason() != null && !mAllClubIdListResponsePojo.getReason().isEmpty()) {
            Toast.makeText(AllClubIdListActivity.this, mAllClubIdListResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(AllClubIdListActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(AllClubIdListActivity.this);
    }

    @Override
    public void onAllClubIdListErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onAllClubIdErrorresponse");
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");

        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
