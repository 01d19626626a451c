/*
 * Shows the genealogy list. On creation it reads the login name and session id from AppPreference,
 * shows a spinner, registers itself with GeneManager and sends the list request. GeneManager
 * answers through the four GenelResponseListener callbacks: success fills the list from the cached
 * reply, a failing reason code or a network error shows a message and closes the screen, and a
 * session time-out hands off to Utility.LoginRedirect. Tapping a row opens GeneDetailActivity with
 * that row's code, and onDestroy deregisters so the shared manager stops calling this screen.
 */
package com.elnolia.android.Genology;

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

public class GenologyActivity extends AppCompatActivity implements View.OnClickListener ,GenelResponseListener {

    private final String TAG=GenologyActivity.class.getSimpleName();
    private Toolbar toolbar;
    private String username, SesId;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ListView mListView;
    private GeneAdapter mGeneAdapter;
    private ProgressBar mProgressBar;

    /**
     * Set only in the success and failure callbacks, from GeneManager's cache; the row click
     * handler reads it.
     */
    private GeneResponsePojo mGeneResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genology);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        mListView=(ListView)findViewById(R.id.gene_list);
        mProgressBar=(ProgressBar)findViewById(R.id.gene_progressBar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Genealogy");
        getValues_from_apppreference();
        // The list stays hidden until onGeneResponseReceived shows it, so no row click can arrive
        // before mGeneResponsePojo is set.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        toggleProgress(true);
        // Registration has to come before sending, because GeneManager drops a reply when no list
        // listener is registered.
        GeneManager.getInstance().registerGeneListener(this);
        GeneManager.getInstance().sendGeneRequest(GenologyActivity.this,username,SesId);
        BackButton.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes AllCodes directly because the adapter was built from that same
                // list; the code reaches GeneDetailActivity under the extra key genecode.
                String geneCode = mGeneResponsePojo.getAllCodes().get(position).getCodeNo().toString();
                Log.i(TAG,geneCode);
                Intent intent=new Intent(GenologyActivity.this,GeneDetailActivity.class);
                intent.putExtra("genecode",geneCode);
                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference(){
        AppPreference appPreference=new AppPreference(this);
        username=appPreference.getUserName();
        SesId=appPreference.getUserSessionId();
        Log.i("TAG",""+appPreference.getUserName());



    }

    /**
     * Tints and shows the spinner and disables the toolbar back button while loading; the system
     * back key still works through onBackPressed.
     */
    private void toggleProgress(boolean progress) {

        if (progress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.red_color_primary),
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
        final int id=v.getId();
        // Closes with the trans_right animations, mirroring the trans_left ones used in onCreate.
        if(id==R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    public void onGeneResponseReceived() {
        Log.i(TAG,"onGeneResponseReceived");
        toggleProgress(false);
        mGeneResponsePojo=GeneManager.getInstance().getGenologyObject();
        mGeneAdapter=new GeneAdapter(GenologyActivity.this,mGeneResponsePojo.getAllCodes());
        mListView.setAdapter(mGeneAdapter);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGeneResponseFailed() {
        Log.i(TAG,"onGeneResponseFailed");
        toggleProgress(false);
        mGeneResponsePojo=GeneManager.getInstance().getGenologyObject();
        // Shows the reply's Reason when it has text, or a generic message otherwise, and then
        // closes the screen.
        if(mGeneResponsePojo.getReason()!=null && !mGeneResponsePojo.getReason().isEmpty()){
            Toast.makeText(this,mGeneResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }else
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onGeneSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"onGeneSessionOutResponseReceived");
        // Unlike the other failure paths, this one does not call finish here.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onGeneErrorresponse() {
        toggleProgress(false);
        Log.i(TAG," onGeneErrorresponse");

        // Picks the message by whether Utility.isInternet reports a connection, so an offline
        // device is told apart from a failed request.
        if(Utility.isInternet(this))
            Utility.showMessage(this,"please try later");
        else
            Utility.showMessage(this,"No Internet Access");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this step, the GeneManager singleton would keep a reference to the destroyed
        // activity and call it when a late reply arrives.
        GeneManager.getInstance().deregisterGeneListener();
        super.onDestroy();
    }
}
