/*
 * Lists the next-sale detail rows of the most recent payment statement response. The response
 * object is taken from PayStatementManager when the activity is constructed. The manager must
 * therefore already hold a parsed response with a non-null NSDtls array before this screen starts.
 * onCreate sets up the toolbar title and back arrow, then hands the array to a NextSaleAdapter on
 * the next_sales_list ListView.
 */
package com.elnolia.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.R;

public class NextSalesActivity extends Activity {
    private final String TAG = NextSalesActivity.this.getClass().getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    /**
     * Fetched during construction, before onCreate runs; if it is null, the getNSDtls call in
     * onCreate throws.
     */
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();
    private  NextSaleAdapter mNextSaleAdapter;
    private ListView mLastListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_sales);
        Log.i(TAG,"NextSalesActivity");
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NextSalesActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Next Sales Incentive Details");
        // Overrides the listener set above with the same behaviour: finish, then the right-side
        // exit animation.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NextSalesActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mLastListView =(ListView) findViewById(R.id.next_sales_list);
        mNextSaleAdapter = new NextSaleAdapter(NextSalesActivity.this,statementResponsePojo.getNSDtls());
        mLastListView.setAdapter(mNextSaleAdapter);
    }
    @Override
    public void onBackPressed() {
        // The animation is set after super so it applies to the finish that the superclass
        // performs.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
