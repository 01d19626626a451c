/*
 * Shows the products available from the franchise whose id arrives in the launching Intent, lets
 * the user change order quantities, and sends the cart to checkout. onCreate binds the views and
 * calls getProductList. That method reads the login values from AppPreference, registers this
 * activity with the ProductPurchase_Manager singleton and sends the list request. One of the four
 * list callbacks then ends the wait. On success, running totals for count, PV, BV and amount start
 * from the quantities already ordered, and onItemClick changes them one unit at a time as the
 * adapter reports taps. Proceed turns every product with a positive quantity into a JSON array and
 * sends it with the same login values; a good checkout response opens PaymentPurchaseActivity.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View to show the User List of all available Products.
 */
public class ProductListActivity extends AppCompatActivity implements ProductPurchaseListResponseListener , onClick, View.OnClickListener, ProductPurchaseCheckoutResponseListener,
        onItemClickProduct, SearchView.OnQueryTextListener, OnItemClickKitDetails {

    //Views for the Layout
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private TextView totalamt;
    private TextView totpv;
    private TextView totbv;
    private TextView mTxtCartProctcount;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private TextView AppTitleTextView2;
    private ImageView BackButton;
    private Button ProceedButton;
    /**
     * Running amount, the sum of sales cost times ordered quantity over all products. It is first
     * built in onProductPurchaseListResponseReceived and then moved by one unit's cost per tap in
     * onItemClick. Its comparison with 0 decides whether Proceed is enabled.
     */
    private float GrandTotal = 0;
    /**
     * Cart count used only while the list response is first read; onItemClick recounts into a
     * local int instead.
     */
    private float totalCount = 0;
    /**
     * Sales cost of the product last changed in onItemClick, kept only long enough to add it to or
     * subtract it from GrandTotal.
     */
    float itemSalesCost =0;
    /**
     * Point value total; each product's point value is a String passed through Integer.parseInt,
     * so text that is not an integer throws NumberFormatException.
     */
    int totPv =0;
    float totBv = 0;
    float totPurchaseAmt =0;
    private String query = "";
    //App Shared Preference Manager
    private AppPreference appPreference;
    /**
     * username, SessionId and CodeNo are filled by getProductList and reused by the checkout
     * request in onClick, so checkout depends on that method having run first.
     */
    private String username;
    private String SessionId;
    /**
     * Franchise id from the Intent extra "Intent_FranIdKey"; it is shown in the title, sent with
     * both requests and passed on to the payment screen.
     */
    private String store_franId;
    private String CodeNo;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private MyRecyclerViewAdapter mMyRecyclerViewAdapter ;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    /**
     * The list handed to the adapter's constructor; onItemClick changes quantities on its elements
     * and then calls notifyDataSetChanged, and search filtering reads it without changing it.
     */
    ArrayList<ProductDetails> mAdapterData = new ArrayList<>();

    private String TAG = ProductListActivity.class.getSimpleName();

    ArrayList<ProductItemsCart> mProductItemsCart;
    private EditText ee;
    Button bb;
    private int SetFlagForPreExistingQuantity = 0;

    /**
     * When the View is created this method is called to get all the data from the ProductPurchases. The list can only be obtained once this
     * View is created
     * @param savedInstanceState: saved instance state
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_product_list_view);

        // Slide-in animation; leaving this screen uses the matching trans_right pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        //Find all Views by their respective IDs
        ee = (EditText) findViewById(R.id.ee);
        bb = (Button) findViewById(R.id.bb);
        bb.setOnClickListener(this);

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerViewList_Id);

        totalamt = (TextView) findViewById(R.id.amt_id);

        totpv = (TextView)findViewById(R.id.totpv);
        totbv = (TextView)findViewById(R.id.totbv);

        mProgressBar = (ProgressBar) findViewById(R.id.productList_progressBar);

        mTxtCartProctcount = (TextView) findViewById(R.id.tcartvalueid);

        //Finding all the necessary Views
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        ProceedButton = (Button) findViewById(R.id.proceed_Button_ID);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(this);

        BackButton.setVisibility(View.VISIBLE);

        ProceedButton.setOnClickListener(this);

        // Proceed starts disabled and is enabled once the list shows an ordered quantity or once
        // onItemClick makes GrandTotal positive.
        ProceedButton.setEnabled(false);

        setSupportActionBar(toolbar);
        //Getting the Extras Data
        store_franId = getIntent().getExtras().getString("Intent_FranIdKey");

        // Called after all views are bound, because it writes the title and shows the progress
        // bar.
        getProductList(store_franId);
    }

    /**
     * This method sends a Request to the ProductPurchase List Manager.
     * We register this listener to get the ProductPurchase List and populate the RecyclerView
     */
    private void getProductList(String store_FranId) {
        // Login values are read here and kept in fields for the later checkout request.
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        CodeNo = appPreference.getCodeNoId();
        AppTitleTextView.setText("Req. To Fran. Id.: "+store_FranId);
        //Creating ProductPurchase List Manager object
        ProductPurchase_Manager.getInstance().registerProductPurchaseListListener(this);
        // The listener is registered before the request is sent, so the response reaches this
        // activity through one of the four list callbacks.
        ProductPurchase_Manager.getInstance().sendProductPurchaseListRequest(this,username,SessionId,store_FranId,CodeNo);
        // Shows the spinner and disables Back until a callback hides it.
        toggleProgress(true);
    }

    /**
     * By this method the data is obtained to populate the RecyclerView
     */
    @Override
    public void onProductPurchaseListResponseReceived() {
        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        //Get the ProductPurchase List
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();
        //use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Products from the manager's stored response; the loop below adds to the totals only
        // where a quantity was already ordered.
        List<ProductDetails> mData = mProductPurchaseResponceList.getProductDetails();

        for(ProductDetails details : mData){

            Log.d("ayyy", "onResponse: " + details.getProduct_Name() + "  "+details.getSales_Cost());

            // For example, sales cost 150.5, point value "10", business value 4 and quantity 2 add
            // 2 to the count, 20 to PV, 8 to BV and 301.00 to the amount. The count is a float, so
            // it shows as "2.0" until onItemClick replaces it with an int.
            if(details.getProd_Ordered_Qty() > 0){

                Log.d("ayyy", "getProd_Ordered_Qty: " + details.getProd_Ordered_Qty());
                totalCount = totalCount + details.getProd_Ordered_Qty();
                mTxtCartProctcount.setText(String.valueOf(totalCount));
                totPv = totPv + Integer.parseInt(details.getPoint_Value()) * details.getProd_Ordered_Qty();

                totBv = totBv + details.getBusiness_Value() * details.getProd_Ordered_Qty();
                totpv.setText(String.valueOf(totPv));
                totbv.setText(String.valueOf(totBv));

                GrandTotal = GrandTotal + (details.getSales_Cost() * details.getProd_Ordered_Qty());
                totalamt.setText(String.format("%.2f", GrandTotal));
                // Any product already ordered is enough to allow checkout at once.
                ProceedButton.setEnabled(true);
            }
        }
        // Appending keeps the same list object that the adapter, onItemClick and the search filter
        // all use.
        mAdapterData.addAll(mProductPurchaseResponceList.getProductDetails());

        //create an adapter and pass the required interfaces to adapter
        mMyRecyclerViewAdapter = new MyRecyclerViewAdapter(getApplicationContext() , mAdapterData , this , this ,this);

        //assign the adapter
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }

    /**
     * If ProductPurchase List Response fails for some reason then this callback is issued.
     */
    @Override
    public void onProductPurchaseListResponseFailed() {
        Log.i(TAG, "onProductPurchaseListResponseFailed");

        toggleProgress(false);
        // The failure reason comes from the response the manager stored; without one, a generic
        // message is shown.
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();

        if (mProductPurchaseResponceList.getReason() != null) {
            Toast.makeText(this, mProductPurchaseResponceList.getReason(), Toast.LENGTH_LONG ).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        // The screen closes because there is no list to show.
        finish();
    }

    /**
     * If the response session gets out then this method will be called
     * and the user is redirected to the login
     */
    @Override
    public void onProductPurchaseListSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseListSessionOutResponseReceived");

        toggleProgress(false);
        // The spinner is hidden first, so the screen is not left busy while the login redirect
        // runs.
        Utility.LoginRedirect(ProductListActivity.this);
    }



    /**
     * If any error occurs then this callback will be called
     */
    @Override
    public void onProductPurchaseListErrorresponse() {
        Log.i(TAG, "onProductPurchaseListErrorresponse");
        toggleProgress(false);
        // The message depends on whether Utility reports an internet connection; the screen then
        // closes.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Called by the adapter when the plus or minus control is tapped; the product is found by
     * ItemId in mAdapterData, and position is not used. Precondition: ItemId must match an entry,
     * or get() throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(String ItemId, int position, boolean increase) {

        int i = 0;
        while (!mAdapterData.get(i).getProduct_Id().equals(ItemId)) i++;
        // Products with no stock ignore both plus and minus, and the labels are not refreshed.
        if(mAdapterData.get(i).getProd_Stock() == 0){
            return;
        }
        // Plus stops at stock: with stock 3 and quantity 3 it returns early. Otherwise it adds one
        // unit's PV, BV and sales cost to the totals.
        if(increase){

            for(i = 0; i < mAdapterData.size(); i++) {
                if (mAdapterData.get(i).getProduct_Id().equals(ItemId)){
                    if(mAdapterData.get(i).getProd_Ordered_Qty() >= mAdapterData.get(i).getProd_Stock() ){
                        return;
                    }
                    mAdapterData.get(i).setProd_Ordered_Qty(mAdapterData.get(i).getProd_Ordered_Qty()+1);

                    itemSalesCost = mAdapterData.get(i).getSales_Cost();
                    totPv = totPv + Integer.parseInt(mAdapterData.get(i).getPoint_Value());
                    totBv = totBv + mAdapterData.get(i).getBusiness_Value();
                    Log.e(TAG, "onItemClick1233: "+"bv - "+totBv + "  pv - "+totPv );
                    GrandTotal = GrandTotal+itemSalesCost;
                    mMyRecyclerViewAdapter.notifyDataSetChanged();
                }


            }
        }else{
            // Minus stops at zero; otherwise it removes one unit's PV, BV and sales cost.
            for(i = 0; i < mAdapterData.size(); i++) {
                if (mAdapterData.get(i).getProduct_Id().equals(ItemId)){
                    if(mAdapterData.get(i).getProd_Ordered_Qty() == 0){
                        return;
                    }
                    mAdapterData.get(i).setProd_Ordered_Qty(mAdapterData.get(i).getProd_Ordered_Qty()-1);

                    itemSalesCost = mAdapterData.get(i).getSales_Cost();
                    totPv = totPv - Integer.parseInt(mAdapterData.get(i).getPoint_Value());
                    totBv = totBv - mAdapterData.get(i).getBusiness_Value();
                    Log.e(TAG, "onItemClick: "+"bv - "+totBv + "  pv - "+totPv );
                    GrandTotal = GrandTotal-itemSalesCost;
                    mMyRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }
        // The count is summed again from every quantity, so it is always shown as an int.
        int cnt = 0;
        for (int j=0; j<mAdapterData.size(); j++){
            cnt = cnt +  mAdapterData.get(j).getProd_Ordered_Qty();
        }
        mTxtCartProctcount.setText(String.valueOf(cnt));
        // The amount is shown with two decimals, for example 301.5 becomes "301.50".
        totalamt.setText(String.format("%.2f", GrandTotal));
        totpv.setText(String.valueOf(totPv));
        totbv.setText(String.valueOf(totBv));
        for (ProductDetails details: mAdapterData){
            if (details.getProd_Ordered_Qty() != 0 ){
                Log.d("Add Products", "size "+mAdapterData.size()+" ItemId "+details.getProduct_Id()+" itemClick: " + "ItemName : " + details.getProduct_Name() +" qty : " +details.getProd_Ordered_Qty());
            }
        }

        // Proceed is enabled while the amount is positive and disabled when it is exactly zero,
        // for example after the only unit is removed.
        if((GrandTotal > 0)) {
            ProceedButton.setEnabled(true);
        }else if(GrandTotal == 0){
            ProceedButton.setEnabled(false);
        }
    }

    /**
     * This is the callback which is triggered when a user presses the Proceed button.
     * this calls the ProductPurchase Checkout API
     * @param v: View which is clicked by the user
     */
    @Override
    public void onClick(View v) {
        //Get the ID
        int id = v.getId();

        //Perform task based on the ID
        if(id == R.id.action_bar_back_button){
            // Finishes first, then plays the reverse slide animation, the same as onBackPressed.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        } else if(id == R.id.proceed_Button_ID){

                    // Only products with a positive quantity go into the checkout.
                    ArrayList<ProductCheckout> mProductQtyItems = new ArrayList<>();
                    // Both buttons are disabled while the request is pending.
                    // toggleProgress(false) in the checkout callbacks enables Back again, and the
                    // callbacks set Proceed themselves.
                    BackButton.setEnabled(false);
                    ProceedButton.setEnabled(false);

                    for (ProductDetails details : mAdapterData){

                        if(details.getProd_Ordered_Qty() > 0){
                            mProductQtyItems.add(new ProductCheckout(details.getProduct_Id(),details.getProd_Ordered_Qty(),details.getPoint_Value(),details.getBusiness_Value(),details.getBinaryType()));
                        }
                    }

                    // Each item becomes an object with keys prodId, prodCount, prodPV, prodBV and
                    // BinaryType. A JSONException is only printed, and the object is still added
                    // with whatever keys were set.
                    JSONArray jsonArray = new JSONArray();
                    for (ProductCheckout checkoutItem : mProductQtyItems) {

                        JSONObject productCartCheckOutDetails = new JSONObject();
                        try {
                            productCartCheckOutDetails.put("prodId", checkoutItem.getProdId());

                            productCartCheckOutDetails.put("prodCount", checkoutItem.getProdCount());
                            productCartCheckOutDetails.put("prodPV", checkoutItem.getProdPV());
                            productCartCheckOutDetails.put("prodBV", checkoutItem.getProdBV());
                            productCartCheckOutDetails.put("BinaryType", checkoutItem.getBinaryType());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(productCartCheckOutDetails);
                    }
                    Log.d(TAG, "onClick: json : " + jsonArray.toString());

                    //Register the listener, Send request and set the correct UI elements.
                    ProductPurchase_Manager.getInstance().registerProductCheckoutListener(this);
                    // The cart goes as JSON text together with the login values from
                    // getProductList and the franchise id; one of the four checkout callbacks
                    // follows.
                    ProductPurchase_Manager.getInstance().sendProductPurchaseCheckRequest(this, username, SessionId, jsonArray.toString(), store_franId, CodeNo);
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                    toggleProgress(true);
        }
    }

    /**
     * Callback for Good Response. Go to the next activity which is the Payment Screen
     */
    @Override
    public void onProductPurchaseCheckoutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseReceived");
        toggleProgress(false);
        // Proceed is enabled again so checkout can be repeated after returning from the payment
        // screen.
        ProceedButton.setEnabled(true);
        mProductPurchaseResponceCheckout= ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();
        //Go to next Screen
        Intent intent = new Intent(this, PaymentPurchaseActivity.class);
        // The franchise id is passed on under the same extra key this activity reads in onCreate.
        intent.putExtra("Intent_FranIdKey" , store_franId);
        startActivity(intent);
    }

    /**
     * Callback for Unsuccessful Response
     */
    @Override
    public void onProductPurchaseCheckoutResponseFailed() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseFailed");
        toggleProgress(false);
        // Proceed is enabled again so the user can retry; the cart and totals are kept.
        ProceedButton.setEnabled(true);
        mProductPurchaseResponceCheckout=ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();

        if (mProductPurchaseResponceCheckout.getReason() != null) {
            Toast.makeText(this, mProductPurchaseResponceCheckout.getReason(), Toast.LENGTH_LONG ).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProductPurchaseCheckoutSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutSessionOutResponseReceived");
        // Unlike the other checkout callbacks, this one keeps the spinner shown and Proceed
        // disabled while redirecting to login.
        toggleProgress(true);
        ProceedButton.setEnabled(false);
        Utility.LoginRedirect(ProductListActivity.this);
    }

    /**
     * Callback for Response when there is an Error
     */
    @Override
    public void onProductPurchaseCheckoutErrorresponse() {
        Log.i(TAG, "onProductPurchaseCheckoutErrorresponse");
        toggleProgress(false);
        ProceedButton.setEnabled(true);
        if (Utility.isInternet(this))
        {
            Utility.showMessage(this,"please try later");
        }
        else
        {
            Utility.showMessage(this, "No Internet Access");

        }
        // The screen closes after the message, and the cart goes with it.
        finish();
    }

    /**
     * Helper method for toggling the progress
     */
    private void toggleProgress(boolean show) {

        if(show){
            // The spinner is tinted with the primary red each time it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // Back stays disabled while a request is pending; hiding the spinner enables it again.
            BackButton.setEnabled(false);
        }else{
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back handling so the reverse slide animation plays, matching the
        // toolbar back arrow.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);


        // The menu item menu_items holds a SearchView; its text changes go to onQueryTextChange,
        // and it is allowed the full width.
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // configure the SearchView
        searchView.setQueryHint(getString(R.string.search));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Matches product names case-insensitively as substrings over the whole mAdapterData and gives
     * the result to the adapter's setFilter. Empty text matches every product. The null check
     * covers typing before the list response has built the adapter.
     */
    @Override
    public boolean onQueryTextChange(String text) {

            text = text.toLowerCase();
            ArrayList<ProductDetails> mfilteredList = new ArrayList<>();
            for(ProductDetails details : mAdapterData){
                final String titles=details.getProduct_Name().toLowerCase();

                if(titles.contains(text)){
                    mfilteredList.add(details);
                }
            }
            if(mMyRecyclerViewAdapter != null) {
                mMyRecyclerViewAdapter.setFilter(mfilteredList);
            }

        // Returns true to mark the change as handled here.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the SearchView's default submit handling applies; filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public void onClickProductDetails(int position) {
    }

    /**
     * Finds the index in mAdapterData of the last entry whose id equals productId, or 0 if none
     * does, and opens KitDetailsActivity with it as "kitposition"; position is not used.
     */
    @Override
    public void kitItemClick(int position, String productId) {
        // find the index of the kit by its product id
        int i, kitPosition = 0 ;
        for(i = 0; i < mAdapterData.size(); i++){
            if( mAdapterData.get(i).getProduct_Id().equals(productId)){
                kitPosition= i;
            }
        }
        Intent intent = new Intent(this,KitDetailsActivity.class);
        intent.putExtra("kitposition",kitPosition);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
