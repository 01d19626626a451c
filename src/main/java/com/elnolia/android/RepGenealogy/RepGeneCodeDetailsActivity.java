/*
 * Shows the direct genealogy of one code. onCreate takes the code from the "repgenecode" extra,
 * loads the user name and session ID from AppPreference, registers with RepGeneCodeDetailsManager
 * and sends the detail request, hiding the details layout behind the progress bar. On success the
 * header and the direct-member list are filled from the reply object held by RepGeneCodeDetailsManager.
 * Failure and error show a message and close the screen, and a session timeout sends the user to
 * login.
 */
package com.elnolia.android.RepGenealogy;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class RepGeneCodeDetailsActivity extends AppCompatActivity implements RepGeneCodeDetailsResponseListener, View.OnClickListener {

    private String repgenecode;

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;

    private ProgressBar mProgressBar;

    private String username;
    private String SesId;
    private LinearLayout rep_gene_code_detail;
    private RepGeneCodeDetailsAdapter repGeneCodeDetailsAdapter;
    private ListView code_detail_direct_list;
    private TextView rep_gene_code_detail_CodeNo;
    private TextView rep_gene_code_detail_MemId;
    private TextView rep_gene_code_detail_Name1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_gene_code_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        init();
        // The title first shows the requested code; the success callback replaces it with the code
        // number from the reply.
        repgenecode = getIntent().getStringExtra("repgenecode");
        AppTitleTextView.setText("Direct Genealogy for " + getIntent().getStringExtra("repgenecode"));
        // Credentials must be loaded before the request below, which sends username and SesId.
        getValues_from_apppreference();

        // The listener is registered before the request goes out so the reply callback reaches
        // this activity.
        RepGeneCodeDetailsManager.getInstance().registerRepGeneCodeDetailListener(this);
        RepGeneCodeDetailsManager.getInstance().sendRepGeneDetailRequest(this, username, SesId, repgenecode);
        // The bar is shown directly, not through toggleProgress, so during this first load it is
        // not tinted and the back button stays enabled.
        mProgressBar.setVisibility(View.VISIBLE);
        rep_gene_code_detail.setVisibility(View.GONE);
        BackButton.setOnClickListener(this);
    }

    /**
     * Finds all views; it must run before onCreate sets the title or anything touches the list.
     */
    private void init() {
        rep_gene_code_detail_CodeNo = (TextView) findViewById(R.id.rep_gene_code_detail_CodeNo);
        rep_gene_code_detail_MemId = (TextView) findViewById(R.id.rep_gene_code_detail_MemId);
        rep_gene_code_detail_Name1 = (TextView) findViewById(R.id.rep_gene_code_detail_Name1);
        code_detail_direct_list = (ListView) findViewById(R.id.code_detail_direct_list);
        mProgressBar = (ProgressBar) findViewById(R.id.code_detail_progressBar);
        rep_gene_code_detail = (LinearLayout) findViewById(R.id.rep_gene_code_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
    }

    private void getValues_from_apppreference() {
        AppPreference PrefUser_Name_and_SessionId = new AppPreference(this);
        username = PrefUser_Name_and_SessionId.getUserName();
        SesId = PrefUser_Name_and_SessionId.getUserSessionId();
        Log.i("TAG", "" + PrefUser_Name_and_SessionId.getUserName());
    }

    /**
     * Toggle screen interactions with progress dialog.
     *
     * @param showProgress Boolean: Is the progress dialog being shown or hidden
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources()
                            .getColor(R.color.red_color_primary),
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Only the toolbar back image is handled; it finishes with the same slide-out animation as the
     * hardware back key.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Hides the progress bar and reveals the details layout, then fills the header from the reply.
     * Its DirectData array goes to a new RepGeneCodeDetailsAdapter, which replaces any earlier
     * list adapter.
     */
    @Override
    public void onRepGenealogyCodeDetailsResponseReceived() {
        Log.i("TAG", "onRepGenealogyCodeDetailsResponseReceived");
        mProgressBar.setVisibility(View.GONE);
        rep_gene_code_detail.setVisibility(View.VISIBLE);
        RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo = RepGeneCodeDetailsManager.getInstance().getRepGenologyCodeDetailObject();
        AppTitleTextView.setText("Direct Genealogy for " + mRepGeneDetailsResponsePojo.getCodeNo());

        rep_gene_code_detail_CodeNo.setText(mRepGeneDetailsResponsePojo.getCodeNo());
        rep_gene_code_detail_MemId.setText(mRepGeneDetailsResponsePojo.getMemId());
        rep_gene_code_detail_Name1.setText(mRepGeneDetailsResponsePojo.getName1());

        repGeneCodeDetailsAdapter = new RepGeneCodeDetailsAdapter(this, mRepGeneDetailsResponsePojo.getDirectData());
        code_detail_direct_list.setAdapter(repGeneCodeDetailsAdapter);
    }

    /**
     * Shows the reply's reason text if present, else a generic message, then finishes so the user
     * returns to the previous screen.
     */
    @Override
    public void onRepGenealogyCodeDetailsResponseFailed() {
        Log.i("TAG", "onRepGenealogyCodeDetailsResponseFailed");
        toggleProgress(false);
        if (RepGeneCodeDetailsManager.getInstance().getRepGenologyCodeDetailObject().getReason() != null) {
            Toast.makeText(this, RepGeneCodeDetailsManager.getInstance().getRepGenologyCodeDetailObject().getReason(), Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Session timed out: the progress display is stopped and Utility.LoginRedirect takes the user
     * to login.
     */
    @Override
    public void onRepGenealogyCodeDetailsSessionOutResponseReceived() {
        Log.i("TAG", "onRepGenealogyCodeDetailsSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * Utility.isInternet picks between a retry message and a no-connection message before the
     * screen closes.
     */
    @Override
    public void onRepGenealogyCodeDetailsErrorresponse() {
        Log.i("TAG", "onRepGenealogyCodeDetailsErrorresponse");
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
        RepGeneCodeDetailsManager.getInstance().deregisterRepGeneCodeDetailListener();
        super.onDestroy();
    }
}
