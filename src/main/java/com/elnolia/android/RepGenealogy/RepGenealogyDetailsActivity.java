/*
 * Shows one member's direct genealogy and lets the user drill down through it, fetching each level
 * from RepGenealogyManager. onCreate registers this activity as the manager's detail listener,
 * reads the login values and requests the code passed in the intent while a progress bar is shown.
 * Tapping a row requests that row's code and pushes it onto mSaveDataCodeNo, and the in-screen
 * back text pops that stack and requests the new top. Each success callback fills the header and
 * list from the manager's stored detail object. Failure and error callbacks show a message and
 * close the screen, and a session timeout hands off to login.
 */
package com.elnolia.android.RepGenealogy;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

public class RepGenealogyDetailsActivity extends AppCompatActivity implements
        RepGenealogyDetailsResponseListener ,View.OnClickListener{

    private LinearLayout rep_gene_detail;
    private TextView rep_gene_CodeNo,rep_gene_MemId,rep_gene_Name1,AppTitleTextView;

    private ListView direct_list;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private String username,SesId,repgenecode;
    private RepGeneDetailsAdapter adapter;
    private Toolbar toolbar;
    private TextView repBackButton;
    /**
     * Navigation stack of code numbers; the first entry is the intent's starting code and the last
     * is the code most recently requested. Example: start "A", tap a row with code "B" gives
     * ["A","B"]; the back text then removes "B" and requests "A".
     */
    private ArrayList<String> mSaveDataCodeNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_gene_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mSaveDataCodeNo=new ArrayList<>();
        // Must run before anything else in onCreate because the listener callbacks and click
        // handlers all use the view fields it binds.
        init();

        repgenecode = getIntent().getStringExtra("repgenecode");

        // Registered before the request is sent so the reply reaches this activity; the manager
        // holds one detail listener, so a later registration replaces this one.
        RepGenealogyManager.getInstance().registerRepGeneDetailListener(this);

        getValues_from_apppreference();

        // Seeds the stack with the starting code, which the back handler compares against to hide
        // the back text.
        mSaveDataCodeNo.add(repgenecode);
        RepGenealogyManager.getInstance().sendRepGeneDetailRequest(RepGenealogyDetailsActivity.this,
                username, SesId,repgenecode);
        mProgressBar.setVisibility(View.VISIBLE);
        rep_gene_detail.setVisibility(View.GONE);
       BackButton.setOnClickListener(this);
        direct_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            @Override

            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // position indexes the direct data array of the manager's current detail object,
                // the same array handed to the adapter in onRepGenealogyDetailsResponseReceived,
                // so list rows and array entries line up.
                RepGenealogyManager.getInstance().sendRepGeneDetailRequest(RepGenealogyDetailsActivity.this,
                        username, SesId,RepGenealogyManager.getInstance().getRepGenologyDetailObject().getDirectData()[position].getDirCodeNo());

                // Member id and name are shown at once from the tapped row; the response later
                // overwrites them and the code number.
                rep_gene_MemId.setText(RepGenealogyManager.getInstance().getRepGenologyDetailObject().getDirectData()[position].getDirMemId());
                rep_gene_Name1.setText(RepGenealogyManager.getInstance().getRepGenologyDetailObject().getDirectData()[position].getDirName());

                mSaveDataCodeNo.add(RepGenealogyManager.getInstance().getRepGenologyDetailObject().getDirectData()[position].getDirCodeNo());
                // The back text appears once the user is below the starting level.
                repBackButton.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                rep_gene_detail.setVisibility(View.GONE);

            }

        });


        // Logs the whole stack once per entry; it holds only the starting code at this point.
        for(int i=0;i<mSaveDataCodeNo.size();i++){
            Log.e("data",""+mSaveDataCodeNo);
        }

        repBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for(int i=0;i<mSaveDataCodeNo.size();i++){
                    Log.e("saveCodeNo",""+ mSaveDataCodeNo);

                }

                // Pops the current code so the new last entry is the level to reload. Example:
                // ["A","B","C"] removes "C" and requests "B".
                if(mSaveDataCodeNo.size()!=0){
                    repBackButton.setVisibility(View.VISIBLE);

                    String removedCodeNo = mSaveDataCodeNo.remove(mSaveDataCodeNo.size() - 1);

                    String lastelemnt = mSaveDataCodeNo.get(mSaveDataCodeNo.size() - 1);

                    RepGenealogyManager.getInstance().sendRepGeneDetailRequest(RepGenealogyDetailsActivity.this,
                            username, SesId,lastelemnt);

                    // Show ProgressBar
                    toggleProgress(true);
                    // INVISIBLE keeps the panel's layout space, unlike the GONE used while loading
                    // elsewhere.
                    rep_gene_detail.setVisibility(View.INVISIBLE);

                    Log.e("lastelemnt",""+lastelemnt);
                    Log.e("deleted element",""+removedCodeNo);

                }

                // Hides the back text once the top of the stack is the starting code again.
                if(mSaveDataCodeNo.get(mSaveDataCodeNo.size() - 1).equals(repgenecode)){
                    repBackButton.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Binds the views and makes the toolbar back arrow visible with its icon; the toolbar's title
     * view is kept for the success callback.
     */
    private void init() {

        repBackButton = (TextView) findViewById(R.id.txtRepbackButtonId);
        rep_gene_CodeNo = (TextView) findViewById(R.id.rep_gene_CodeNo);
        rep_gene_MemId = (TextView) findViewById(R.id.rep_gene_MemId);
        rep_gene_Name1 = (TextView) findViewById(R.id.rep_gene_Name1);

        direct_list=(ListView)findViewById(R.id.direct_list);
        mProgressBar = (ProgressBar) findViewById(R.id.repgenedetail_progressBar);
        rep_gene_detail=(LinearLayout)findViewById(R.id.rep_gene_detail);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
    }

    /**
     * Loads the username and session id that every detail request carries, so it must run before
     * the first request.
     */
    private void getValues_from_apppreference() {

        AppPreference apppreference = new AppPreference(this);
        username = apppreference.getUserName();
        SesId = apppreference.getUserSessionId();
        Log.i("TAG", "" + apppreference.getUserName());
        Log.i("TAG", "" + apppreference.getUserSessionId());

    }

    /**
     * Reads the detail object the manager stored just before this callback, sets the title from
     * its member id and fills the header, then builds a new adapter over its direct data for each
     * level.
     */
    @Override
    public void onRepGenealogyDetailsResponseReceived() {

        Log.i("TAG", "onRepGenealogyDetailsResponseReceived");
        toggleProgress(false);
        rep_gene_detail.setVisibility(View.VISIBLE);
        RepGeneDetailsResponsePojo mObject = RepGenealogyManager.getInstance().getRepGenologyDetailObject();

        AppTitleTextView.setText("Direct Genealogy for "+mObject.getMemId());
        rep_gene_CodeNo.setText(mObject.getCodeNo());
        rep_gene_MemId.setText(mObject.getMemId());
        rep_gene_Name1.setText(mObject.getName1());
        adapter = new RepGeneDetailsAdapter(this, mObject.getDirectData());
        direct_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows the server's reason text when the response has one, otherwise a generic message, then
     * closes the screen, so a failed drill-down closes the whole screen rather than one level.
     */
    @Override
    public void onRepGenealogyDetailsResponseFailed() {

        Log.i("TAG", "onRepGenealogyDetailsResponseFailed");
        //Hide ProgressBar
        toggleProgress(false);

        if(RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason()!=null){
            Toast.makeText(this,RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason(),Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        }

        finish();

    }

    /**
     * Hides the progress bar and leaves navigation to Utility.LoginRedirect.
     */
    @Override
    public void onRepGenealogyDetailsSessionOutResponseReceived() {

        Log.i("TAG", "onRepGenealogyDetailsSessionOutResponseReceived");
        //Hide ProgressBar
        toggleProgress(false);
       Utility.LoginRedirect(this);

    }

    /**
     * Transport failure: the message depends on whether Utility.isInternet reports a connection,
     * and the screen then closes.
     */
    @Override
    public void onRepGenealogyDetailsErrorresponse() {

        Log.i("TAG", "onRepGenealogyDetailsErrorresponse");
        //Hide ProgressBar
        toggleProgress(false);
        if(Utility.isInternet(this)){
            Utility.showMessage(this,"please try later");
        }else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();

    }
    /**
     * On, the indeterminate drawable is tinted with the red primary color using MULTIPLY, the bar
     * is shown and the toolbar back arrow is disabled; off hides the bar and re-enables the arrow.
     * onCreate and the row click show the bar directly, so the arrow stays enabled in those cases.
     */
    private void toggleProgress(boolean on) {
        if (on) {
            // Show ProgressBar
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

            // Disable Back Button
            BackButton.setEnabled(false);

        } else {
            // Hide ProgressBar
            mProgressBar.setVisibility(View.GONE);

            // Enable Back Button
            BackButton.setEnabled(true);
        }
    }
    /**
     * Handles only the toolbar back arrow, closing with the right-hand transition that reverses
     * the one set in onCreate.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Clears the manager's detail listener so later replies are not delivered to this finished
        // activity.
        RepGenealogyManager.getInstance().deregisterRepGeneDetailListener();
        super.onDestroy();
    }
}
