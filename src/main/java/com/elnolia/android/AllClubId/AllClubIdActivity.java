/*
 * Lists all club IDs for the signed-in user and opens a further screen for the one tapped.
 * onCreate reads the user name and session id from AppPreference, shows progress, registers with
 * AllClubIdManager and sends the request. One of four listener callbacks then does one of three
 * things: fills the list from the manager's stored response, shows a message and closes the
 * screen, or hands off to the login redirect when the session has ended. The back button stays
 * disabled while the request runs.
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

public class AllClubIdActivity extends AppCompatActivity implements AllClubIdResponseListener,View.OnClickListener{


    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private ListView mListView;
    private String username, SesId;

    private ImageView BackButton;
    private TextView AppTitleTextView;

    private AllClubIdAdapter mAllClubIdAdapter;
    /**
     * Set only when a successful response arrives; the item click handler indexes into it.
     */
    private AllClubIdResponsePojo mAllClubIdResponsePojo;

    private final String TAG = AllClubIdActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allclubid);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        mListView = (ListView) findViewById(R.id.allclubid_list);
        mProgressBar = (ProgressBar) findViewById(R.id.allclubid_progressBar);

        // This must run before the title is built and the request is sent, since both use username
        // and SesId.
        getValues_from_apppreference();

        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("All club IDs for: "+username);

        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        // Besides showing the bar, this tints it and disables the back button until a callback
        // calls toggleProgress(false).
        toggleProgress(true);

        // The listener is registered before the request is sent, so it is in place when the reply
        // comes back.
        AllClubIdManager.getInstance().registerAllClubIdListener(this);
        AllClubIdManager.getInstance().sendAllClubIdRequest(this, username, SesId);


        //Back btn
        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the same AllCodeRank array that was given to the adapter, so
                // row n maps to element n. Its code number is passed on as the "codeno" extra.
                String codeno = mAllClubIdResponsePojo.getAllCodeRank()[position].getCodeNo().toString();
                Log.i(TAG, "codeno : "+codeno);
                Intent repTreeIntent = new Intent(AllClubIdActivity.this, AllClubIdListActivity.class);
                repTreeIntent.putExtra("codeno", codeno);
                AllClubIdActivity.this.startActivity(repTreeIntent);

            }
        });


    }

    private void getValues_from_apppreference(){

        AppPreference mAppPreference = new AppPreference(this);
        this.username = mAppPreference.getUserName();
        this.SesId = mAppPreference.getUserSessionId();
        // These logs use the literal tag "TAG", not the TAG field.
        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());
    }

    private void toggleProgress(boolean toggle) {

        if(toggle) {
            // The indeterminate drawable is tinted with red_color_primary each time progress is
            // shown.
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

        // Only the toolbar back button has this listener, so any other id does nothing.
        if(v.getId() == R.id.action_bar_back_button){

            finish();
            // This runs after finish so that the closing transition uses the right-slide
            // animations, the reverse of the left-slide used on entry.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed(){// for back key

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public void onAllClubIdresponseReceived() {
        Log.i(TAG, "onAllClubIdresponseReceived");
        toggleProgress(false);
        // The manager keeps the parsed response, and the activity keeps the same reference, so
        // later clicks read the same array the adapter shows.
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdObject();
        mAllClubIdAdapter = new AllClubIdAdapter(this,mAllClubIdResponsePojo.getAllCodeRank());
        mListView.setAdapter(mAllClubIdAdapter);
        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAllClubIdResponseFailed() {
        Log.i(TAG, "onAllClubIdResponseFailed");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdObject();

        // The server's Reason is shown only when a stored response exists and its reason is
        // non-null and non-empty; otherwise a generic message is shown. The screen closes either
        // way.
        if(mAllClubIdResponsePojo != null && mAllClubIdResponsePojo.getReason()!=null && !mAllClubIdResponsePojo.getReason().isEmpty())
            Toast.makeText(AllClubIdActivity.this, mAllClubIdResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(AllClubIdActivity.this, "please try later!!", Toast.LENGTH_LONG).show();

        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        // The activity does not finish here; Utility.LoginRedirect takes over.
        Utility.LoginRedirect(this);

    }

    @Override
    public void onAllClubIdErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onAllClubIdErrorresponse");
        // A network error gets one of two messages, depending on whether Utility.isInternet
        // reports connectivity.
        if(Utility.isInternet(AllClubIdActivity.this))
            Utility.showMessage(AllClubIdActivity.this, "please try later");
        else
            Utility.showMessage(AllClubIdActivity.this, "No Internet Access");

        finish();
    }
}
