/*
 * Shows one product's details in a chosen language and lets the user reload them in another. The
 * product serial number and name arrive as the "product" and "productname" extras. onCreate
 * combines them with the stored user name and session id, registers as the detail listener, and
 * asks the ProductManager singleton for English details. On the success callback the response is
 * read back from the manager: its language list fills the spinner, and its first ProductDisplay
 * entry fills the text fields and image. Picking a language only records it; the go button sends a
 * new request with it, and the same callback refreshes the screen.
 */
package com.elnolia.android.Product;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elnolia.android.Franchisees.ContryArrayAdapter;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.ElnoLiaController;
import com.elnolia.android.Utils.Utility;

import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements ProductDetailResponseListener, View.OnClickListener {
    private final String TAG = ProductDetailActivity.class.getSimpleName();
   private Spinner mSpinner;
    private ImageView BackButton;
    private NetworkImageView prodimage;
    private TextView prodname;
    private TextView prodamt;
    private TextView ProdPts;
    private TextView prodsize;
    private TextView product_introduction;
    private TextView product_contents;
    private TextView product_benefits;
    /**
     * Image loader from the app controller singleton, handed to the NetworkImageView to fetch the
     * product picture.
     */
    private ImageLoader imageLoader = ElnoLiaController.getInstance().getImageLoader();
    /**
     * Language name last picked in the spinner; the selection listener sets it and the go-button
     * request sends it.
     */
    private String string_languages;
    private String username, SesId;
    private ProductDetailResponsePojo mProductDetailResponsePojo;
    private String productid;
    private LinearLayout prodlayout;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private String productname;
    private TextView productd_dosage;
    private Spinner languageSpinner;
    /**
     * Language sent with the first request from onCreate.
     */
    private String lang = "ENGLISH";
    private ContryArrayAdapter langAdapter;
    private AppBarLayout appbar;
    private List<ProductDisplay> DataList;
    private ProductLanguages[] languages;
    private LanguagesAdapter mLanguagesAdapter;
    private Button lang_go_btn;
    private Typeface hindi,kannada,gujarati,telugu,tamil,marathi;

    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        languageSpinner = (Spinner) findViewById(R.id.lang_spinner);
        prodimage = (NetworkImageView) findViewById(R.id.prod_image);
        prodname = (TextView) findViewById(R.id.product_Name);
        prodamt = (TextView) findViewById(R.id.productd_amount);
        ProdPts = (TextView) findViewById(R.id.productd_pts);
        prodsize = (TextView) findViewById(R.id.productd_size);
        product_introduction = (TextView) findViewById(R.id.product_introduction);
        product_contents = (TextView) findViewById(R.id.product_contents);
        mProgressBar = (ProgressBar) findViewById(R.id.productdetail_progressBar);
        prodlayout = (LinearLayout) findViewById(R.id.prodlayout);
        // Same view id as languageSpinner, so both fields refer to one spinner.
        mSpinner = (Spinner) findViewById(R.id.lang_spinner);
        lang_go_btn = (Button) findViewById(R.id.lang_go_btn);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Details");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // Without extras, productid and productname stay null and the title keeps "Product
        // Details".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productid = (String) extras.get("product");
            productname = (String) extras.get("productname");

            AppTitleTextView.setText("" + productname);

        }

        AppPreference mUserData = new AppPreference(this);
        username = mUserData.getUserName();
        SesId = mUserData.getUserSessionId();

        // Registered before the request so the manager has a listener when it replies.
        ProductManager.getInstance().registerProductDetailListener(this);


        Log.i("TAG", "" + mUserData.getUserName());

        toggleProgress(true);
        ProductManager.getInstance().sendProductDetailRequest(ProductDetailActivity.this, username, SesId, productid, lang);


        // Details stay hidden until the success callback makes the layout visible.
        prodlayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        lang_go_btn.setOnClickListener(this);


    }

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
    public void onProductDetailResponseReceived() {
        Log.i(TAG, "onProducDetailResponseReceived");
        toggleProgress(false);

        prodlayout.setVisibility(View.VISIBLE);
        // The callback carries no data; the response is read from the manager.
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();

        // Spinner rows come from the response's language list, so position n in onItemSelected
        // maps to entry n of that same list.
        mLanguagesAdapter = new LanguagesAdapter(getApplicationContext(), mProductDetailResponsePojo.getProductLanguages());

        languageSpinner.setAdapter(mLanguagesAdapter);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                string_languages = mProductDetailResponsePojo.getProductLanguages().get(position).getLanguage();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Only the first ProductDisplay entry of the response is shown.
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        ProductDisplay[] productDisplays = mProductDetailResponsePojo.getProductDisplay();
        prodname.setText(productDisplays[0].getProdName());
        prodamt.setText(productDisplays[0].getProdAmt());
        ProdPts.setText(productDisplays[0].getProdPts());
        prodsize.setText(productDisplays[0].getProdSize());

        // The character class matches each newline and replaces it with a newline plus a space.
        // For example, "Line1\nLine2" displays as "Line1\n Line2", indenting every following line
        // by one space.
        String introduction = productDisplays[0].getIntroduction().replaceAll("[\\n]", "\n ");
        product_introduction.setText(introduction);

        String moreInfo = productDisplays[0].getMoreInfo().replaceAll("[\\n]", "\n ");
        product_contents.setText(moreInfo);

        // NetworkImageView fetches the picture from this path through the shared loader.
        prodimage.setImageUrl(productDisplays[0].getProdImgPath(), imageLoader);


        prodlayout.setVisibility(View.VISIBLE);


    }

    /**
     * Hides progress but leaves the screen open, unlike the error callback, which finishes it.
     */
    @Override
    public void onProductDetailResponseFailed() {
        toggleProgress(false);
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        // Shows the response's reason text as it is.
        Utility.showMessage(this, mProductDetailResponsePojo.getReason());
    }

    @Override
    public void onProductDetailSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductDetailErrorresponse() {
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
        else if(v.getId()==R.id.lang_go_btn)
        {
             // lang gets the selected item's text, while the request below sends string_languages,
             // the value recorded by the selection listener.
             lang = mSpinner.getSelectedItem().toString();

            // The reply comes back through onProductDetailResponseReceived, which sets a new
            // spinner adapter and refills the fields.
            ProductManager.getInstance().sendProductDetailRequest(ProductDetailActivity.this, username, SesId, productid, string_languages);
            toggleProgress(true);

        }
    }
}
