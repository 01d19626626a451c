/*
 * Screen that lists the sub-categories of one product category and opens ProductActivity for the
 * one tapped. onCreate reads the category number from the intent, registers with ProductManager,
 * sends the sub-category request and shows a spinner; the reply comes back through the
 * ProductSubCatResponseListener callbacks. On success the list is filled from the response
 * ProductManager stored. On a failure, session end or network error the screen hides the spinner
 * and shows a message or redirects; it closes itself in every case except the session one.
 */
package com.elnolia.android.Product;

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

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class ProductSubCatActivity extends AppCompatActivity implements View.OnClickListener,ProductSubCatResponseListener {

    private final String TAG=ProductSubCatActivity.class.getSimpleName();
    private ListView mProductSubCatListView;
    private ProductSubCatAdapter mProductSubCatAdapter;
    private String username;
    private String SesId;
    private ProgressBar mProgressBar;
    private ProductSubCatResponsePojo mProductSubCatResponsePojo;
    private String productcatid;
    private String productname;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sub_cat);
        // Slide-in animation for opening; closing uses the reverse pair in onClick and
        // onBackPressed.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProductSubCatListView = (ListView) findViewById(R.id.product_subcat_list);
        mProgressBar   = (ProgressBar) findViewById(R.id.product_subcat_progressBar);

        toolbar = (Toolbar)findViewById(R.id.toolbar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        BackButton.setVisibility(View.VISIBLE);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

        AppTitleTextView.setText("Sub Categories");

        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // Extras may be absent, which leaves productcatid null; the request is then sent without a
        // CatSrNo key.
        Bundle orderbundle = getIntent().getExtras();
        if(orderbundle!=null){


            productcatid =(String)orderbundle.get("prodcat");
            productname = (String)orderbundle.get("prodcatname");
        }


        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        // Registration comes before sending so that the reply, delivered through ProductManager,
        // reaches this screen.
        ProductManager.getInstance().registerProductSubCatListener(this);

        Log.i("TAG", "" + mAppPreference.getUserName());
        ProductManager.getInstance().sendProductSubCatRequest(this,username,SesId,productcatid);
        mProgressBar.setVisibility(View.VISIBLE);
        // The list stays hidden, with no adapter, until a successful reply, so no item can be
        // tapped before mProductSubCatResponsePojo is set.
        mProductSubCatListView.setVisibility(View.GONE);
        toggleProgress(true);


        /**
         * List Click Listener
         */

        mProductSubCatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the same list the adapter was built from, so the tapped row
                // and its data match.
                String prodsubcat = mProductSubCatResponsePojo.getProdSubCatData().get(position).getSubCatSrNo().toString();
                String prodsubcatname = mProductSubCatResponsePojo.getProdSubCatData().get(position).getProdSubCatName().toString();
                Log.i(TAG,prodsubcat);

                // Passes the sub-category number and name under the keys prodsubcat and
                // prodsubcatname.
                Intent intent = new Intent(ProductSubCatActivity.this, ProductActivity.class);

                intent.putExtra("prodsubcat",prodsubcat);
                intent.putExtra("prodsubcatname",prodsubcatname);


                startActivity(intent);
            }
        });


        BackButton.setOnClickListener(this);
        
    }


    /**
     * With true, tints the spinner with the primary red, shows it and disables the back arrow so
     * the screen cannot be left by it mid-request; with false, hides the spinner and re-enables
     * the arrow.
     */
    private void toggleProgress(boolean state) {
        if(state){
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);


        }else{
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);

        }
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar back arrow is wired to this listener.
        switch (v.getId()){
            case R.id.action_bar_back_button:
                // The transition override follows finish so that the closing animation replaces
                // the default one.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);


                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductSubCatResponseReceived() {
        Log.i(TAG,"onProductSubCatResponseReceived");
        toggleProgress(false);
        // Reads the reply ProductManager stored just before calling back; this assignment is what
        // the item click handler later uses.
        mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
        mProductSubCatAdapter = new ProductSubCatAdapter(this,mProductSubCatResponsePojo.getProdSubCatData());
        mProductSubCatListView.setAdapter(mProductSubCatAdapter);
        mProductSubCatListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProductSubCatResponseFailed() {
        mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
        Log.i(TAG,"onProductSubCatResponseFailed");
        toggleProgress(false);
        // Shows the server's Reason text from the stored reply, then closes the screen.
        Utility.showMessage(this,mProductSubCatResponsePojo.getReason());
        finish();
    }

    @Override
    public void onProductSubCatDetailSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductSubCatErrorresponse() {
        toggleProgress(false);
        // Picks the message by whether a connection is available, then leaves the screen in both
        // cases.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this,"please try later");
        } else {
            Utility.showMessage(this,"No Internet Access");
        }

        finish();
    }
}
