/*
 * Shows the detail rows of an invoice held by the InoviceManager singleton, listing its
 * getInvDtls() entries in a ListView through an InoviceDetailsAdapter. The screen enters with a
 * left-slide transition. Both the toolbar back arrow and the system back key close it with the
 * matching right-slide transition.
 */
package com.elnolia.android.Inovice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.R;

public class InvoiceDetailsActivity extends AppCompatActivity
{
    private final String TAG=InoviceActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ListView listView;
    private InoviceDetailsAdapter adapter;
    private InoviceResponsePojo inoviceResponsePojo;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_details);

        Log.i(TAG,"InvoiceDetailsActivity");

        // Entry animation; the right-slide pair used on exit mirrors it.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice Details");
        listView=(ListView)findViewById(R.id.invoice_list);
        // The invoice comes from shared singleton state, not from the Intent, so it is expected to
        // be set before this activity starts; a null object here would fail on getInvDtls().
        inoviceResponsePojo=InoviceManager.getInstance().getinvoiceObject();
        adapter=new InoviceDetailsAdapter(InvoiceDetailsActivity.this, inoviceResponsePojo.getInvDtls());

        listView.setAdapter(adapter);

        // This listener replaces the one set earlier, so a back-arrow tap both finishes and plays
        // the right-slide exit.
        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });


    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Set after super.onBackPressed() has begun finishing, so the exit animation applies to
        // leaving this screen.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
