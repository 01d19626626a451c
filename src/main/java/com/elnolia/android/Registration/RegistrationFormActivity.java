/*
 * Registration form screen: it lets the member pick a sales side and a reference ID, sends them
 * through the RegisterManager singleton, and on success opens RegistrationActivity with sponsor,
 * reference and state data from the reply. onCreate reads the memId, codeNo and salesType extras,
 * shows the upline row unless codeNo is "N.A.", and fills the side spinner from the matching
 * Constants array. A click on the proceed button sends the request. RegisterManager then calls
 * back one of the four listener methods, and each one fetches the reply object from the manager
 * again before acting.
 */
package com.elnolia.android.Registration;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.Franchisees.ContryArrayAdapter;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Constants;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

public class RegistrationFormActivity extends AppCompatActivity implements RegisterResponseFormListener,
        View.OnClickListener {

    private final String TAG = RegistrationActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RelativeLayout registerLoader;
    ArrayList<State1> mstate1;
    private Spinner SalesTypeSpinner;
    private String loginName, LRPos, RefId, sesId;
    private Button Register;
    private EditText ReferenceIdEditText, ReferenceIdcodeNo;
    private ProgressBar mProgressBar;
    /**
     * Taken from the manager when the activity object is built; every callback fetches it again
     * before use instead of relying on this first value.
     */
    private RegisterResponseFormPojo mRegisterResponseFormPojo = RegisterManager.getInstance().getmRegisterformobject();
    private ContryArrayAdapter salesTeamAdapter;
    private String salesType, flag;
    /**
     * Set to the newest instance in onCreate and returned by getInstance; nothing in this class
     * clears it.
     */
    static RegistrationFormActivity mRegistrationFormActivity;
    private TextView geneUplineId;
    private LinearLayout mUplinegeneLayout, layout_ref_code_no;
    /**
     * Upline member ID and code number from the intent; the code number is also what onClick sends
     * with the registration request.
     */
    private String intentGeneUplineId, intentGeneUplinecodeNo;

    public static RegistrationFormActivity getInstance() {
        return mRegistrationFormActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_registrationform);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mstate1 = new ArrayList<>();
        mRegistrationFormActivity=this;
        init();
        mUplinegeneLayout=(LinearLayout)findViewById(R.id.Layout_uplineid_genology);
        layout_ref_code_no=(LinearLayout)findViewById(R.id.layout_ref_code_no);


        intentGeneUplineId=getIntent().getStringExtra("memId");
        intentGeneUplinecodeNo=getIntent().getStringExtra("codeNo");
        salesType=getIntent().getStringExtra("salesType");
// When codeNo is the literal "N.A." the upline row is hidden and its TextView is never looked up;
// any other value shows the row filled with the memId extra.
if (intentGeneUplinecodeNo.equals("N.A.")){
    mUplinegeneLayout.setVisibility(View.GONE);
}else {
    mUplinegeneLayout.setVisibility(View.VISIBLE);
    geneUplineId=(TextView)findViewById(R.id.upLineId_geneology);
    geneUplineId.setText(intentGeneUplineId);
}

        // Registered before any request can be sent, so RegisterManager's reply callbacks reach
        // this activity.
        RegisterManager.getInstance().registerRegisterFormListener(this);

        BackButton.setOnClickListener(this);

        /* GET SALES VALUE*/
        if (salesType.equals("L")) {
            // salesType picks the spinner options: "L" uses Sales_TypeLeft, "R" uses
            // Sales_TypeRight and "LR" uses the full Sales_Type list.
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_TypeLeft);
        } else if (salesType.equals("R")) {
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_TypeRight);
        } else if (salesType.equals("LR")) {
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_Type);
        }
        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);
        SalesTypeSpinner.setAdapter(salesTeamAdapter);
    }


    /**
     * Looks up the form and toolbar views, then pre-fills the reference ID field with the stored
     * user name and the code field with the stored code number from AppPreference. Only the
     * reference ID field is read back when the form is sent.
     */
    private void init() {
        Register = (Button) findViewById(R.id.proceed_register_button);
        Register.setOnClickListener(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        registerLoader = (RelativeLayout) findViewById(R.id.registerLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" New Registrations Form");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        ReferenceIdEditText = (EditText) findViewById(R.id.reference_id_edittext);
        ReferenceIdcodeNo = (EditText) findViewById(R.id.txt_ref_id_codeNo);
        SalesTypeSpinner = (Spinner) findViewById(R.id.sales_type_spinner);

        AppPreference mAppPreference=new AppPreference(this);
        ReferenceIdEditText.setText(mAppPreference.getUserName());
        ReferenceIdcodeNo.setText(mAppPreference.getCodeNoId());
        Log.e(TAG, "onCreate: code No "+mAppPreference.getCodeNoId() );
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * For proceed, the spinner text "A Team" maps to side "L" and any other choice maps to "R";
     * picking "A Team" therefore sends LRPos = "L".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proceed_register_button) {
            if (SalesTypeSpinner.getSelectedItem().equals("A Team")) {
                LRPos = "L";
            } else {
                LRPos = "R";
            }

            // Login name and session ID come from stored preferences at click time. The reference
            // ID is whatever the edit field holds, so user edits to the pre-filled value are sent.
            AppPreference PrefsUserNameAndSessionId = new AppPreference(this);
            loginName = PrefsUserNameAndSessionId.getUserName();
            sesId = PrefsUserNameAndSessionId.getUserSessionId();
            RefId = ReferenceIdEditText.getText().toString();
            toggleProgress(true);
            // The code number sent is the one from the intent, not the pre-filled code field.
            RegisterManager.getInstance().sendRegisterFormRequest(this, loginName, sesId, LRPos, RefId,intentGeneUplinecodeNo);
            // The loader layout stays hidden while the request is out. The failure and error
            // callbacks show it again, and so does the success callback when the reason code is 1;
            // a session timeout does not.
            registerLoader.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    /**
     * Toggle screen interactions with progress dialog.
     *
     * @param showProgress Boolean: Is the progress dialog being shown or hidden
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            // The spinner is tinted red, and the toolbar back image stays disabled until a
            // callback calls toggleProgress(false).
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources()
                            .getColor(R.color.red_color_primary), android.graphics.PorterDuff.Mode.MULTIPLY
            );
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Reason code 1 opens RegistrationActivity with the sponsor and reference fields, the chosen
     * side and the state list. Any other code only hides the progress bar and leaves the form as
     * it is.
     */
    @Override
    public void onRegisterFormResponseReceived() {
        toggleProgress(false);
        mRegisterResponseFormPojo = RegisterManager.getInstance().getmRegisterformobject();
        if (mRegisterResponseFormPojo.getReasonCode() == 1) {
            Intent SuccessIntent = new Intent(this, RegistrationActivity.class);
            SuccessIntent.putExtra("sponcodeNo", mRegisterResponseFormPojo.getSponcodeNo());
            SuccessIntent.putExtra("sponId", mRegisterResponseFormPojo.getSponId());
            SuccessIntent.putExtra("sponIdName", mRegisterResponseFormPojo.getSponName());
            SuccessIntent.putExtra("salesType", LRPos);
            SuccessIntent.putExtra("RefcodeNo", mRegisterResponseFormPojo.getRefcodeNo());
            SuccessIntent.putExtra("RefmemId", mRegisterResponseFormPojo.getRefId());
            SuccessIntent.putExtra("RefmemName", mRegisterResponseFormPojo.getRefName());
            // Cleared first so states from an earlier reply do not pile up if the form is
            // submitted again.
            mstate1.clear();
            mstate1.addAll(mRegisterResponseFormPojo.getState1());
            SuccessIntent.putExtra("stateNamearray", mstate1);
            startActivity(SuccessIntent);
            registerLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the reply's reason text when there is one, else a generic message, and makes the
     * proceed button visible again.
     */
    @Override
    public void onRegisterFormResponseFailed() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponseFormPojo = RegisterManager.getInstance().getmRegisterformobject();
        Log.d("TAG", "RegistrationActivity :: onRegisterResponseFailed");
        if (mRegisterResponseFormPojo.getReason() != null) {
            Toast.makeText(this, mRegisterResponseFormPojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        Register.setVisibility(View.VISIBLE);
    }

    /**
     * Session timed out: the progress display is stopped and Utility.LoginRedirect takes over.
     */
    @Override
    public void onRegisterFormSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * Utility.isInternet decides whether the user sees a retry message or a no-connection message.
     */
    @Override
    public void onRegisterFormErrorresponse() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");

        else
            Utility.showMessage(this, "No Internet Access");
    }
}
