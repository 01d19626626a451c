/*
 * Shows the PdDtls entries of the current pay statement in a ListView through paystateadapter. The
 * statement is read from PayStatementManager when the activity object is built, before onCreate
 * runs. If it is null, the screen closes right after its layout and toolbar are set up. Leaving by
 * the toolbar button or the system back key finishes the activity with the right-side transition,
 * mirroring the left-side transition played on entry.
 */
package com.elnolia.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.R;

public class PaymentDetailsActivity extends Activity {

    private ListView mPaymentListView;
    /**
     * Read once, when the activity object is constructed; a statement stored in the manager later
     * is not seen by this instance.
     */
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();
    private paystateadapter mPaystateadapter;

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);

        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        toolbar     = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish() so that the right-side animation replaces the
                // default exit transition.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Details");

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        mPaymentListView = (ListView) findViewById(R.id.payment_list);
        // Checked only after the toolbar is set up; finish() followed by return leaves the list
        // without an adapter.
        if (statementResponsePojo == null) {
            finish();
            return;
        }
        mPaystateadapter = new paystateadapter(this, statementResponsePojo.getPdDtls());
        mPaymentListView.setAdapter(mPaystateadapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Applied after super.onBackPressed() so the exit uses the same right-side animation as
        // the toolbar button.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
