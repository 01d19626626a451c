/*
 * Shows the product categories fetched for the logged-in user and opens the subcategory screen
 * when a row is tapped. onCreate reads the stored user name and session id and registers this
 * activity as the category listener on the ProductManager singleton. It then sends the request,
 * with the progress bar shown and the list hidden. The manager answers through one of four
 * callbacks. On success the activity reads the response back from the manager, builds a
 * ProductCatAdapter over its category list and shows the list; failure and error show a message
 * and close the screen, and session-out goes to the login redirect.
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

public class ProductCatActivity extends AppCompatActivity implements View.OnClickListener, ProductCatResponseListener {
    private final String TAG = ProductCatActivity.class.getSimpleName();
    private ImageView BackButton;
    private ListView mProductCatListView;
    private ProductCatAdapter mProductCatAdapter;
    private ProductCatResponsePojo mProductCatResponsePojo;
    private String username, SesId;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cat);

        // Slide-in animation on entry; the reverse pair is applied in onClick and onBackPressed
        // when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mListView = (ListView) findViewById(R.id.product_list);
        mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Categories");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference mUserData = new AppPreference(this);
        username = mUserData.getUserName();
        SesId = mUserData.getUserSessionId();

        // Registration comes before the request so a listener is in place when the manager
        // answers.
        ProductManager.getInstance().registerProductCatListener(this);

        Log.i("TAG", "" + mUserData.getUserName());
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        // Tints the spinner red and disables the toolbar back button until a callback calls
        // toggleProgress(false).
        toggleProgress(true);

        ProductManager.getInstance().sendProductCatRequest(ProductCatActivity.this, username, SesId);

        BackButton.setOnClickListener(this);

        // Rows map by position to entries of the response's category list, because the adapter is
        // built over that same list. For example, tapping row 2 sends the third category's serial
        // number and name as the "prodcat" and "prodcatname" extras.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {


                String prodcat = mProductCatResponsePojo.getProdCatData().get(position).getCatSrNo().toString();

                String prodcatname = mProductCatResponsePojo.getProdCatData().get(position).getProdCatName().toString();

                Log.i(TAG, prodcat);

                Intent intent = new Intent(ProductCatActivity.this, ProductSubCatActivity.class);
                intent.putExtra("prodcat", prodcat);
                intent.putExtra("prodcatname", prodcatname);
                startActivity(intent);

            }
        });
    }


    /**
     * While progress is shown, the toolbar back button is disabled; the system back key still goes
     * through onBackPressed.
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);


        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);

        }
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar back button registers this listener here, and the id check keeps any
        // other view from finishing the screen.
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
    public void onProductCatResponseReceived() {
        Log.i(TAG, "onProductCatResponseReceived");
        toggleProgress(false);
        // The callback carries no data, so the response is fetched from the manager and kept in a
        // field for the row click handler.
        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();
        mProductCatAdapter = new ProductCatAdapter(this, mProductCatResponsePojo.getProdCatData());
        mListView.setAdapter(mProductCatAdapter);

        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onProductCatResponseFailed() {
        Log.i(TAG, "onProductCatResponseFailed");
        toggleProgress(false);

        // Falls back to a generic message when the reason is null or empty.
        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();
        if (mProductCatResponsePojo.getReason() != null && !mProductCatResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(this, mProductCatResponsePojo.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
        // Closes the screen after the message, returning to the previous one.
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");

        // The list stays hidden; Utility handles the move to login.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductCatErrorresponse() {
        toggleProgress(false);
        // Chooses the message by connectivity: with internet access, the error is reported as a
        // try-later failure.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }

        finish();
    }
}
