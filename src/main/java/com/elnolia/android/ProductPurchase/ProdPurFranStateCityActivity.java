/*
 * Drives a screen where the user picks a state, then a district, then a franchisee, plus an
 * independent code, before opening the product list. ProductPurchase_Manager is a shared singleton
 * that runs each request and calls this activity back through the listener interfaces. Each
 * success callback reads the parsed response from the manager and fills a spinner. Selections
 * cascade: a state requests districts, a district requests franchisees for that state and
 * district, and a franchisee with a non-empty ID enables Submit, which passes that ID on. Error
 * callbacks show a message and close the screen, and session-out callbacks redirect to login.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Genology.GeneResponsePojo;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

public class ProdPurFranStateCityActivity extends AppCompatActivity
        implements View.OnClickListener, ProductPurchaseStateResponseListener,
        ProductPurchaseDistrictResponseListener,
        ProductPurchaseFranNameResponceListener,
        ProductPurchaseCodeResponseListener {

    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    /**
     * Extra key under which the selected franchisee ID is handed to ProductListActivity.
     */
    private static final String INTENT_FRAN_ID_KEY = "Intent_FranIdKey";

    private AppPreference appPreference;
    private Spinner mStateSpinner;
    /**
     * Fixed country sent with the state request, so states are only ever loaded for this value.
     */
    private String country="India";
    /**
     * These fields hold the current selections. States and District are reused when the franchisee
     * request is sent, FranID is what Submit passes on, and Code is written to preferences.
     */
    private String States;
    private String username;
    private String SessionId;
    private String District;
    private String FranName;
    private String FranID;
    private String Code;

    private Button SubmitButton;

    private Spinner mDistrictSpinner;
    private ProdPurStateAdapter mProdPurStateAdapter;
    private ProdPurDistrictAdapter mProdPurDistrictAdapter;
    private ProdPurFranNameAdapter mProdPurFranNameAdapter;
    private Spinner mFranSpinner;
    private Spinner mCodeSpinner;
    private ProdPurCodeAdapter mProdPurCodeAdapter;

    private ProductPurchaseResponseState mProductPurchaseResponseState;
    private ProductPurchaseResponseCode mProductPurchaseResponseCode;
    private ProductPurchaseResponceDistrict mProductPurchaseResponseDistrict;
    private ProductPurchaseResponceFranName mProductPurchaseResponseFranName;
    private GeneResponsePojo mGeneResponsePojo;


    /**
     * Single-entry prompt lists shown in the dependent spinners until the response callbacks
     * replace them with real adapters.
     */
    String[] ShowDistrict = new String[]{"Select your state first"};
    String[] ShowFran = new String[]{"Select your state and District first"};
    String[] ShowCode = new String[]{"Select your state, District and Franchisee Name first"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_fran_state_city);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mStateSpinner = (Spinner)findViewById(R.id.fran_state_spinner);
        mDistrictSpinner = (Spinner)findViewById(R.id.fran_District_spinner_id);
        mFranSpinner = (Spinner)findViewById(R.id.select_fran__spinner_id);
        mCodeSpinner = (Spinner)findViewById(R.id.select_Code_spinner_id);

        SubmitButton = (Button)findViewById(R.id.submit_button);
        mProgressBar = (ProgressBar) findViewById(R.id.select_fran_state_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Purchase ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        getStateDetails();
        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
        // Submit stays disabled until a franchisee with a non-empty ID is chosen in
        // onProductPurchaseFranNameResponseReceived.
        SubmitButton.setEnabled(false);
        // Placeholder adapters for district, franchisee and code. The code spinner gets its real
        // data from a request that runs beside the state request, not from the state chain.
        ArrayAdapter<String> districtPrompt = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowDistrict);
        districtPrompt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDistrictSpinner.setAdapter(districtPrompt);
        ArrayAdapter<String> franPrompt = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowFran);
        franPrompt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFranSpinner.setAdapter(franPrompt);
        ArrayAdapter<String> codePrompt = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowCode);
        codePrompt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCodeSpinner.setAdapter(codePrompt);

    }

    /**
     * Reads the login name and session, which every later request reuses, then starts the code and
     * state requests together. Listeners are registered before sending so the manager has a target
     * when a reply arrives. The progress bar shown here is hidden by the state, district,
     * session-out or error callbacks.
     */
    private void getStateDetails(){
        // This instance is kept in a field because the code spinner's listener later stores the
        // chosen code through it.
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        ProductPurchase_Manager.getInstance().registerProductPurchaseCodeListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseCodeRequest(this,username,SessionId);
        ProductPurchase_Manager.getInstance().sendProductPurchaseStateRequest(this,username,SessionId,country);
        toggleProgress(true);
    }

    @Override
    public void onClick(View view) {
        // Back closes with the reverse slide, matching onBackPressed. Submit starts the product
        // list with whatever FranID was last selected.
        if (view.getId()==R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if (view.getId()==R.id.submit_button){
            Intent intent = new Intent(getApplicationContext(), ProductListActivity.class);
            intent.putExtra(INTENT_FRAN_ID_KEY, FranID);
            startActivity(intent);
        }
    }
    /**
     * While a request is outstanding, shows a red-tinted indeterminate bar and disables the
     * toolbar back button. Hiding the bar re-enables the button.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color
                            .red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductPurchaseStateResponseReceived() {
        toggleProgress(false);

        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        mProdPurStateAdapter = new ProdPurStateAdapter(getApplicationContext(), mProductPurchaseResponseState.getState1());
        mStateSpinner.setAdapter(mProdPurStateAdapter);
        // Spinner reports its initial selection once an adapter is set, so districts for the first
        // state are requested without user action. Every later pick sends a fresh district
        // request.
        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // load the districts of the selected state
                States = mProductPurchaseResponseState.getState1().get(position).getState_Name();
                getDistrict(States);

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
    private void getDistrict(String states){
        SubmitButton.setEnabled(false);
        ProductPurchase_Manager.getInstance().registerProductPurchaseDistrictListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseDistrictRequest(this,username,SessionId,states);

    }

    /**
     * Shows the server's reason from the stored state response and closes the screen, since
     * nothing later in the chain can load without a state.
     */
    @Override
    public void onProductPurchaseStateResponseFailed() {
        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        String message = mProductPurchaseResponseState.getReason();
        Utility.showMessage(ProdPurFranStateCityActivity.this,message);
        finish();

    }

    @Override
    public void onProductPurchaseStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseStateErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseDistrictResponseReceived() {
        toggleProgress(false);

        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
        mProdPurDistrictAdapter = new ProdPurDistrictAdapter(getApplicationContext(), mProductPurchaseResponseDistrict.getDistrict1());
        mDistrictSpinner.setAdapter(mProdPurDistrictAdapter);
        mDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The franchisee request needs both names. For example, picking state position 2
                // and then district position 0 sends those two entries' names together.
                District = mProductPurchaseResponseDistrict.getDistrict1().get(position).getDist_Name();
                getFranchiseeNameList(States,District);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
    private void getFranchiseeNameList(String state, String districtName){
        SubmitButton.setEnabled(false);
        ProductPurchase_Manager.getInstance().registerProductPurchaseFranNameListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseFranNameRequest(this,username,SessionId,state,districtName);
    }

    /**
     * Shows the server's reason and puts the district prompt back, so that no district of the
     * previous state stays to be picked. The screen stays open.
     */
    @Override
    public void onProductPurchaseDistrictResponseFailed() {
        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
        Utility.showMessage(ProdPurFranStateCityActivity.this, mProductPurchaseResponseDistrict.getReason());
        mDistrictSpinner.setOnItemSelectedListener(null);
        mDistrictSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowDistrict));
    }

    @Override
    public void onProductPurchaseDistrictSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseDistrictErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseFranNameResponseReceived() {
        mProductPurchaseResponseFranName= ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
        mProdPurFranNameAdapter = new ProdPurFranNameAdapter(getApplicationContext(), mProductPurchaseResponseFranName.getFran_Id());
        mFranSpinner.setAdapter(mProdPurFranNameAdapter);
        mFranSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FranName = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeName();
                FranID = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeId();

                //============  enable the submit Button for a franchisee with an ID only
                if(FranID!=null&&!FranID.isEmpty()){
                    SubmitButton.setEnabled(true);
                }else{
                    SubmitButton.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onProductPurchaseFranNameResponseFailed() {
    mProductPurchaseResponseFranName= ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
        Utility.showMessage(ProdPurFranStateCityActivity.this, mProductPurchaseResponseFranName.getReason());
        mFranSpinner.setOnItemSelectedListener(null);
        mFranSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowFran));
    }

    @Override
    public void onProductPurchaseFranNameSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseFranNameErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseCodeResponseReceived() {
        mProductPurchaseResponseCode= ProductPurchase_Manager.getInstance().getmProductPurchaseResponseCode();
        mProdPurCodeAdapter = new ProdPurCodeAdapter(getApplicationContext(), mProductPurchaseResponseCode.getAllCodes());
        mCodeSpinner.setAdapter(mProdPurCodeAdapter);
        mCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf turns getCodeNo into text. Because of the spinner's initial
                // selection report, the first code is stored as soon as the list is shown.
                Code = String.valueOf(mProductPurchaseResponseCode.getAllCodes().get(position).getCodeNo());
                appPreference.setCodeNoId(Code);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onProductPurchaseCodeResponseFailed() {
        mProductPurchaseResponseCode= ProductPurchase_Manager.getInstance().getmProductPurchaseResponseCode();

    }

    @Override
    public void onProductPurchaseCodeSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseCodeErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }
}
