/*
 * Shows the purchase history response last stored by RepurchaseManager as two lists, one of
 * Invoice rows and one of Invoice2 rows. Each list sits in its own layout, and the user switches
 * between them by tapping two header texts. The screen must be opened after the manager has stored
 * a response; with none, it closes at once. Tapping a row in the first list opens InoviceActivity
 * with that row's invoice number.
 */
package com.elnolia.android.Repurchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.Inovice.InoviceActivity;
import com.elnolia.android.R;

public class RepurchaseActivityDetail extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ListView listView2;
    private RepurchaseDetailsAdapter detailsAdapter;
    private RepurchaseDetailsAdapter2 detailsAdapter2;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private TextView mtxt_req_process ;
    private TextView mtxt_req_not_process_id;
    private LinearLayout layout_req_not_process, layout_req_process;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_details);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mtxt_req_process = (TextView) findViewById(R.id.txt_req_process_id);
        mtxt_req_not_process_id = (TextView) findViewById(R.id.txt_req_not_process_id);
        layout_req_not_process = (LinearLayout) findViewById(R.id.layout_req_not_process_id);
        layout_req_process = (LinearLayout) findViewById(R.id.layout_req_process_id);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        } );

        listView = (ListView) findViewById(R.id.listView);

        listView2 = (ListView) findViewById(R.id.listView2);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("My Purchase Details");
        // The response comes from the singleton, not from the intent. The null check covers
        // opening this screen before any response has arrived.
        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();
        if (repurchaseResponsePojo == null) {
            finish();
            // The return skips the adapter and listener setup below, which would dereference the
            // null response.
            return;
        }
        // Both adapters hold the response's own lists, so a position in onItemClick indexes the
        // same list that the first ListView shows.
        detailsAdapter = new RepurchaseDetailsAdapter(this , repurchaseResponsePojo.getInvoices());
        detailsAdapter2 = new RepurchaseDetailsAdapter2(this , repurchaseResponsePojo.getInvoices2());
        listView.setAdapter(detailsAdapter);
        listView2.setAdapter(detailsAdapter2);

        // Only the first list gets a click handler, so rows in the second list do nothing when
        // tapped.
        listView.setOnItemClickListener(this);

        mtxt_req_not_process_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Each header shows its own layout and hides the other. The starting visibility
                // comes from the layout resource.
                layout_req_not_process.setVisibility(View.VISIBLE);
                layout_req_process.setVisibility(View.GONE);

            }
        });

        mtxt_req_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layout_req_process.setVisibility(View.VISIBLE);
                layout_req_not_process.setVisibility(View.GONE);

            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this , InoviceActivity.class);
        // The invoice number is passed as an Integer extra under REPURCHASE_INVID. The adapter
        // maps positions straight to list indexes, so position picks the tapped invoice.
        intent.putExtra("REPURCHASE_INVID",repurchaseResponsePojo.getInvoices().get(position).getInvNo());
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide, the same as the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
