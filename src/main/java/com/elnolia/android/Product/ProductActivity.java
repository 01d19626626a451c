/*
 * Shows the products of one subcategory in a grid. On creation it reads the user name and session
 * id from AppPreference, registers itself with the ProductManager singleton, and requests the
 * products for the subcategory given in the "prodsubcat" intent extra. While the request is
 * pending it shows a progress bar and disables the back button. Results arrive through the
 * ProductResponseListener methods: success builds a ProductAdapter from the response held by the
 * manager, failure and error show a message and close the screen, and session expiry redirects to
 * login. Tapping a grid item opens ProductDetailActivity with that product's serial number and
 * name.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class ProductActivity extends AppCompatActivity implements View.OnClickListener, ProductResponseListener {
    private final String TAG = ProductActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ProductResponsePojo mProductResponsePojo;
    private String productid;
    private String productname;
    private String username;
    private   String SesId;
    private GridView mProductListView;
    private  ProductAdapter mProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProductListView = (GridView) findViewById(R.id.product_list);
        mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppPreference appPreference = new AppPreference(ProductActivity.this);
         username = appPreference.getUserName();
         SesId = appPreference.getUserSessionId();
        // Registration happens before the request is sent, so this activity is already the
        // listener when any response callback is made.
        ProductManager.getInstance().registerProductListener(this);
        Log.i("TAG", "" + appPreference.getUserName());
        ProductManager.getInstance().sendProductRequest(ProductActivity.this, username, SesId, getIntent().getStringExtra("prodsubcat"));
        mProgressBar.setVisibility(View.VISIBLE);
        // The grid stays hidden until onProductResponseReceived sets its adapter and makes it
        // visible.
        mProductListView.setVisibility(View.GONE);
        toggleProgress(true);
        mProductListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mProductResponsePojo is set only in the response callbacks. The grid has items
                // only after a successful response, so i indexes the same list that ProductAdapter
                // displays.
                String productid = mProductResponsePojo.getProductData().get(i).getProdSrNo().toString();
                String productname = mProductResponsePojo.getProductData().get(i).getProdName().toString();
                Log.i(TAG, productid );
                Intent intent = new Intent(ProductActivity.this, ProductDetailActivity.class);
                intent.putExtra("product",productid);
                intent.putExtra("productname",productname);
                startActivity(intent);
            }
        });
        BackButton.setOnClickListener(this);
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // Tints the spinner drawable with the primary red each time the bar is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter
                    (getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // Only the toolbar back button is disabled while the request is pending; the system
            // back key still works through onBackPressed.
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            this.finish();
            // Plays the reverse slide animation to match the entry transition set in onCreate.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductResponseReceived() {
        toggleProgress(false);
        // The response object is fetched from the manager singleton because the callback carries
        // no arguments.
        mProductResponsePojo = ProductManager.getInstance().getProductobject();
        mProductAdapter = new ProductAdapter(ProductActivity.this, mProductResponsePojo.getProductData());
        mProductListView.setAdapter(mProductAdapter);
        mProductListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onProductResponseFailed() {
        Log.i(TAG, "onProductResponseFailed");
        toggleProgress(false);
        mProductResponsePojo = ProductManager.getInstance().getProductobject();
        // A null or empty reason falls back to a generic message; in both cases the screen closes
        // afterwards.
        if (mProductResponsePojo.getReason() == null || mProductResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(ProductActivity.this, "please try later");
            ProductActivity.this.finish();
        } else {
            Utility.showMessage(ProductActivity.this, mProductResponsePojo.getReason());
            ProductActivity.this.finish();
        }
    }

    @Override
    public void onProductSessionOutResponseReceived() {
        toggleProgress(false);
        // Hides the progress bar and redirects to login; this activity itself is not finished
        // here.
        Utility.LoginRedirect(ProductActivity.this);
    }

    @Override
    public void onProductErrorresponse() {
        toggleProgress(false);
        // Tells "no connectivity" apart from other errors only by the device's internet state at
        // the moment the callback runs.
        if (Utility.isInternet(ProductActivity.this)) {
            Utility.showMessage((ProductActivity.this), "please try later");
        } else {
            Utility.showMessage(ProductActivity.this, "No Internet Access");
        }
        ProductActivity.this.finish();
    }
}
