/*
 * Shows a list of Features_Data records handed over in the launching intent. onCreate sets up the
 * toolbar back arrow and title, then reads the parcelable list and logs two fields of each record.
 * It then binds the list to a RecyclerView through FeatureDataRecyclerviewAdapter, using a
 * vertical LinearLayoutManager. Entry uses the left-in animation, and both exit paths, the arrow
 * and the system back key, use the right-side pair.
 */
package com.elnolia.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class FirstSalesActivity extends Activity{
    private final String TAG = FirstSalesActivity.this.getClass().getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    /**
     * Read once, when the activity object is constructed, from the shared PayStatementManager; it
     * holds whatever response that manager last parsed.
     */
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();
    private RecyclerView mRecyclerView;
    private FeatureDataRecyclerviewAdapter mMyRecyclerViewAdapter;
     private ListView mfirstListView;
    private firstsaleAdapter mfFirstsaleAdapter;
    ArrayList<Features_Data> mAdapterData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_sales);
        Log.i(TAG,"FirstSalesActivity");
        // Called right after setContentView so that this launch uses the left-side animation pair
        // instead of the default transition.
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        mRecyclerView = (RecyclerView) findViewById(R.id.paystate_recycler_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstSalesActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("First Sales Incentive Details");
        // Replaces the listener set above on the same view, so only this one runs on a click.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirstSalesActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        // The launching intent must carry this key, spelled exactly as here. size() is read on the
        // result below, and a missing extra gives null.
        mAdapterData = getIntent().getParcelableArrayListExtra("FeatureDataaaaaa");
        final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(manager);
        Log.e(TAG, "onCreateecyclerview: " );
        // Debug logging only; it does not change the list handed to the adapter.
        for (int i=0; i < mAdapterData.size(); i++){
            Log.e(TAG, "incentive: " +mAdapterData.get(i).getSrNo1());
            Log.e(TAG, "binary: " +mAdapterData.get(i).getSrNo2());
        }
        mMyRecyclerViewAdapter = new FeatureDataRecyclerviewAdapter(FirstSalesActivity.this, mAdapterData);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super finishes the activity, so the system back key exits with the same
        // animation as the arrow button.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
