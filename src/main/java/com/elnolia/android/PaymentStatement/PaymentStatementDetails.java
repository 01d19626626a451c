/*
 * Shows a pay statement: five header texts and a RecyclerView of Statement_Arr rows, all taken
 * from the statement held by PayStatementManager when onCreate runs. The rows are copied into
 * mAdapterData, and that one list backs both PaymentStateRecyclerviewAdapter and the click
 * handling here. A position reported by the adapter therefore indexes the same row in this
 * activity. Tapping a flagged row reaches onforwardbutton, which starts FirstSalesActivity with
 * that row's Features_Data list as an extra. The toolbar back button and the system back key both
 * finish with the right-side transition.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class PaymentStatementDetails extends AppCompatActivity implements View.OnClickListener, Onforwardbuttonclick {

    private final String TAG = PaymentStatementDetails.class.getSimpleName();
    private RecyclerView mRecyclerView;

    private PayStatementResponsePojo statementResponsePojo;
    private Toolbar toolbar;

    private TextView AppTitleTextView;
    private ImageView BackButton;
    private LinearLayout paydetails, fSalesID, nSalesID;

    private paystateadapter mPaystateadapter;
    private PaymentStateRecyclerviewAdapter mMyRecyclerViewAdapter;

    private PaymentStatementFinalObject ObjectList = new PaymentStatementFinalObject();

    private Intent intent;

    //declare variable for FirstsaleAdapter
    private firstsaleAdapter mfFirstsaleAdapter;

    //Declare variable for NextsaleAdapter
    private NextSaleAdapter mNextSaleAdapter;


    /**
     * Shared with the adapter by reference. It is filled once in onCreate before the adapter is
     * built, because the adapter fixes its item count from the size at that moment.
     */
    ArrayList<Statement_Arr> mAdapterData = new ArrayList<>();

    //Header text views
    private TextView head1, head2, head3, head4, head5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_statement_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.paystate_recycler_view);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Statement");

        // The activity itself handles this click and dispatches on view id in onClick.
        BackButton.setOnClickListener(this);

        // A statement must already be stored in the manager, because every step below dereferences
        // it.
        statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();

        LinearLayoutManager mLinearLayout = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLinearLayout);


        //Setting the statement list adapter
        mAdapterData.addAll(statementResponsePojo.getStatement_Arr());
        // Passing this activity as the callback routes row taps to onforwardbutton.
        mMyRecyclerViewAdapter = new PaymentStateRecyclerviewAdapter(getApplicationContext(), mAdapterData, this);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);

        Log.e(TAG, "onCreateecyclerview: ");

        //Setting header text head1 head2 etc....

        head1 = (TextView) findViewById(R.id.payment_statement_head1);
        head1.setText(statementResponsePojo.getHead1());

        head2 = (TextView) findViewById(R.id.payment_statement_head2);
        head2.setText(statementResponsePojo.getHead2());

        head3 = (TextView) findViewById(R.id.payment_statement_head3);
        head3.setText(statementResponsePojo.getHead3());

        head4 = (TextView) findViewById(R.id.payment_statement_head4);
        head4.setText(statementResponsePojo.getHead4());

        head5 = (TextView) findViewById(R.id.payment_statement_head5);
        head5.setText(statementResponsePojo.getHead5());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks from views with any other id are ignored.
        if (id == R.id.action_bar_back_button) {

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
    public void onforwardbutton(int position) {
        Log.e(TAG, "onArrowbuttonclick: ");

        // The loop only logs SrNo1 and SrNo2 of each feature entry and changes no state; it reads
        // the size of Features_Data, so that list must be set.
        int x = 0;
        while (x < mAdapterData.get(position).getFeatures_Data().size()) {
            Log.e(TAG, "onforwardbutton parcelable : " + mAdapterData.get(position).getFeatures_Data().get(x).getSrNo1());
            Log.e(TAG, "onforwardbutton parcelable: " + mAdapterData.get(position).getFeatures_Data().get(x).getSrNo2());

            x = x + 1;
        }


        intent = new Intent(this, FirstSalesActivity.class);
        // The key string must match exactly the one FirstSalesActivity uses to read the list back.
        intent.putExtra("FeatureDataaaaaa", mAdapterData.get(position).getFeatures_Data());
        startActivity(intent);

    }


}
