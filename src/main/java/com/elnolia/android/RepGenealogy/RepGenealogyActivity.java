/*
 * Shows the user's list of genealogy codes and opens the details screen for the one tapped.
 * onCreate reads the login name and session id from AppPreference. It then shows a progress bar,
 * disables back, registers with RepGenealogyManager as listener and sends the request. One of four
 * callbacks ends the wait. Success builds a RepGeneAdapter from the manager's AllCodes array and
 * shows the list. Failure shows a toast with the server reason or a fallback, then closes.
 * Session-out sends the user to login. A network error shows a connectivity-aware message and
 * closes.
 */
package com.elnolia.android.RepGenealogy;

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

public class RepGenealogyActivity extends AppCompatActivity implements View.OnClickListener, RepGenealogyResponseListener {

    /**
     * creating Instance variable and initialize it to null.
     */
    private RepGeneResponsePojo mRepGeneResponsePojo = null;

    /**
     * create instance variable for mRepGeneAdapter.
     */
    private RepGeneAdapter mRepGeneAdapter;

    /**
     * initializing toolbar and BackButton,AppTitleTextView,mProgressBar.
     */
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ListView mListView;
    private String username, SesId;

    private final String TAG = RepGenealogyActivity.class.getSimpleName();

    /**
     * Overriding onCreate method.
     *
     * @param savedInstanceState is a parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_genealogy);
        // Slide-in animation on entry; onBackPressed and the back button play the matching
        // slide-out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mListView = (ListView) findViewById(R.id.rep_gene_list);
        mProgressBar = (ProgressBar) findViewById(R.id.rep_gene_progressBar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Direct Genealogy");

        // Has to run before the send below, which passes username and SesId.
        getValues_from_apppreference();

        mProgressBar.setVisibility(View.VISIBLE);
        // The list stays hidden until onRepGenealogyResponseReceived sets an adapter and makes it
        // visible.
        mListView.setVisibility(View.GONE);

        toggleProgress(true);

        // Registering before sending makes sure the activity is the listener when the response is
        // dispatched.
        RepGenealogyManager.getInstance().registerRepGeneListener(RepGenealogyActivity.this);
        RepGenealogyManager.getInstance().sendRepGeneRequest(RepGenealogyActivity.this, username, SesId);

        BackButton.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(RepGenealogyActivity.this, RepGenealogyDetailsActivity.class);
                // The row index i is used directly on the manager's AllCodes array, which is the
                // same array the adapter was built from. So row 2 maps to AllCodes[2], and its
                // CodeNo is passed as "repgenecode".
                intent.putExtra("repgenecode",
                        RepGenealogyManager.getInstance().getRepGenologyObject().getAllCodes()[i].getCodeNo().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(RepGenealogyActivity.this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        // Logs under the literal tag "TAG", not the TAG field.
        Log.i("TAG", "" + appPreference.getUserName());
    }

    private void toggleProgress(boolean progress) {
        if (progress) {
            // Tints the spinner red. Disabling back means the screen can't be left by that button
            // while the request is pending.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * overriding onClick() method.
     *
     * @param v is a parameter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                // The transition is called right after finish so the exit slides right, matching
                // onBackPressed.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
            default:
                break;
        }
    }

    /**
     * overriding onRepGenealogyResponseReceived() method.
     */
    @Override
    public void onRepGenealogyResponseReceived() {
        Log.i(TAG, "onRepGenealogyResponseReceived");
        toggleProgress(false);
        // Reads the response the manager parsed just before it made this callback.
        mRepGeneResponsePojo = RepGenealogyManager.getInstance().getRepGenologyObject();
        mRepGeneAdapter = new RepGeneAdapter(RepGenealogyActivity.this, mRepGeneResponsePojo.getAllCodes());
        mListView.setAdapter(mRepGeneAdapter);
        mListView.setVisibility(View.VISIBLE);

    }

    /**
     * overriding onRepGenealogyResponseFailed() method.
     */
    @Override
    public void onRepGenealogyResponseFailed() {
        Log.i(TAG, "onRepGenealogyResponseFailed");
        toggleProgress(false);
        mRepGeneResponsePojo = RepGenealogyManager.getInstance().getRepGenologyObject();
        // Shows the server's Reason only when it is present and non-empty; otherwise a generic
        // retry message is shown. Either way the screen closes.
        if (mRepGeneResponsePojo != null && mRepGeneResponsePojo.getReason() != null && !mRepGeneResponsePojo.getReason().isEmpty()) {
            Toast.makeText(RepGenealogyActivity.this, mRepGeneResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(RepGenealogyActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * overriding onRepGenealogySessionOutResponseReceived() method.
     */
    @Override
    public void onRepGenealogySessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onRepGenealogySessionOutResponseReceived");
        // A session-out hands off to the login redirect and leaves this activity open.
        Utility.LoginRedirect(RepGenealogyActivity.this);
    }

    /**
     * overriding onRepGenealogyErrorresponse() method.
     */
    @Override
    public void onRepGenealogyErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onRepGenealogyErrorresponse");
        // Checks connectivity so a transport error can be reported either as no internet or as a
        // generic retry message before closing.
        if (Utility.isInternet(this)) {
            Utility.showMessage(RepGenealogyActivity.this, "please try later");

        } else
            Utility.showMessage(RepGenealogyActivity.this, "No Internet Access");
        finish();
    }
}
