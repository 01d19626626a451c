/*
 * Shows a new-member registration form prefilled with sponsor and reference details and a state
 * list taken from the launching intent. On Register it checks the fields and passes them to the
 * RegisterManager singleton, which answers through the RegisterResponseListener callbacks on this
 * activity. A successful reply opens a dialog that cannot be cancelled and shows the new
 * credentials; pressing Ok there closes both this screen and RegistrationFormActivity. The date of
 * birth comes from a DatePickerDialog whose result is written into a static EditText.
 */
package com.elnolia.android.Registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Registered as RegisterManager's listener in onCreate, so the manager's success, failure,
 * session-out and error callbacks below all run on this instance.
 */
public class RegistrationActivity extends AppCompatActivity implements RegisterResponseListener, View.OnClickListener {
    private final String TAG = RegistrationActivity.class.getSimpleName();

    /**
     * Request values copied from preferences and form views inside onClick just before sending;
     * LRPos is derived from the sales-type spinner rather than typed in.
     */
    private String loginName, sesId, ASponId, fullName, DOB, cellNo, LRPos, title, CoAppName, CoAppRel;
    private String username, salesType, CellNo,
            FullName, Title, States, maddress, mdistrict, mcountry, mcity;
    private String UPIN, mstate;
    /**
     * Sponsor and reference values read from intent extras in onCreate; uplinecodeNo is passed to
     * the request as the upline argument.
     */
    private String jsonDOB, sponId, uplinecodeNo, uplinememID, uplinememName,
            refcodeNo, refmemName, refmemID;
    private EditText CoApplicantNameEditText, UPINEditText, sponIdEditText;
    private TextView reg_sponID, reg_sponID_code, reg_sponID_Name;
    private TextView Edittext_Address, Edittext_City, Edittext_District, Edittext_Country;
    private TextView AppTitleTextView;
    private TextView ReferenceIdEditText, ReferenceIdCodeNo, ReferenceIdName;
    private ImageView BackButton;
    private Spinner SalesTypeSpinner, NomineeSpinner, TitleTypeSpinner, StateSpinner;
    private Button Register;

    private int bDay, bMonth, bYear;

    private RegisterResponsePojo mRegisterResponsePojo;
    private Toolbar toolbar;
    private RelativeLayout registerLoader;
    private LinearLayout sponIdlayoutId;
    private ProgressBar mProgressBar;
    private ImageView CalenderImage;
    private EditText FullNameEditText, MobileNumberEditText, PanNoEditText;
    /**
     * Static so the static nested ReportEndDateFragment can write to it; it refers to the view of
     * the last instance that ran findallViewsById.
     */
    private static EditText DOBEdittext;
    private ContryArrayAdapter relationshipAdapter, titleAdapter, salesTeamAdapter;
    private ArrayList<State1> stateArrayList;
    private RegistrationStateAdapter mRegistrationStateAdapter;

    /**
     * Date fields shared with ReportEndDateFragment: the month is one-based after onCreateDialog
     * parses the formatted text, but zero-based after onDateSet stores the picker's value.
     */
    private static int calenderMonth;
    private static int calenderDay;
    private static int calenderYear;

    /**
     * Takes the reply object RegisterManager holds at construction; every callback re-reads it, so
     * the dialog and toasts show the latest reply.
     */
    public RegistrationActivity() {
        mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        stateArrayList = new ArrayList<>();
        findallViewsById();
        // Extras supplied by the launching screen; salesType chooses which sales-team list the
        // spinner offers.
        uplinecodeNo = getIntent().getStringExtra("sponcodeNo");
        uplinememID = getIntent().getStringExtra("sponId");

        uplinememName = getIntent().getStringExtra("sponIdName");

        salesType = getIntent().getStringExtra("salesType");
        refcodeNo = getIntent().getStringExtra("RefcodeNo");
        refmemID = getIntent().getStringExtra("RefmemId");
        refmemName = getIntent().getStringExtra("RefmemName");
        // Replaces the empty list created above; the state adapter and the state selection
        // listener both use this same list, so a spinner position maps straight to an element.
        stateArrayList = getIntent().getParcelableArrayListExtra("stateNamearray");
        Log.e(TAG, "onCreate: reg " + uplinecodeNo);
        Log.e(TAG, "onCreate:  reg " + uplinememID);
        Log.e(TAG, "onCreate:  reg " + salesType);
        Log.e(TAG, "onCreate:  reg " + uplinememName);
        sponIdlayoutId.setVisibility(View.VISIBLE);
        reg_sponID.setText(uplinememID);
        reg_sponID_code.setText(uplinecodeNo);
        reg_sponID_Name.setText(uplinememName);
        ReferenceIdEditText.setText(refmemID);
        ReferenceIdCodeNo.setText(refcodeNo);
        ReferenceIdName.setText(refmemName);

        // Registering before any request is sent ensures the manager's reply is delivered to this
        // screen.
        RegisterManager.getInstance().registerRegisterListener(this);
        new AppPreference(this);

        // L offers Constants.Sales_TypeLeft, R offers Sales_TypeRight and LR offers the full
        // Sales_Type list.
        if (salesType.equals("L")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_TypeLeft);
        } else if (salesType.equals("R")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_TypeRight);
        } else if (salesType.equals("LR")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_Type);
        }
        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);
        SalesTypeSpinner.setAdapter(salesTeamAdapter);

        titleAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Title_Type);
        titleAdapter.setDropDownViewResource(R.layout.spinner_item);
        TitleTypeSpinner.setAdapter(titleAdapter);

        relationshipAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Relation_Type);
        relationshipAdapter.setDropDownViewResource(R.layout.spinner_item);
        NomineeSpinner.setAdapter(relationshipAdapter);

        mRegistrationStateAdapter = new RegistrationStateAdapter(this, stateArrayList);
        StateSpinner.setAdapter(mRegistrationStateAdapter);

        CalenderImage.setOnClickListener(this);
        Register.setOnClickListener(this);
        BackButton.setOnClickListener(this);

    }

    /**
     * Looks each view up once. The back button and title are searched inside the toolbar, not the
     * whole layout. This must run before onCreate writes the intent values into the sponsor and
     * reference views.
     */
    private void findallViewsById() {

        Register = (Button) findViewById(R.id.register_button);
        ReferenceIdEditText = (TextView) findViewById(R.id.reference_id_edittext);
        ReferenceIdCodeNo = (TextView) findViewById(R.id.reference_id_code);
        ReferenceIdName = (TextView) findViewById(R.id.reference_id_Name);
        sponIdlayoutId = (LinearLayout) findViewById(R.id.sponIdlayoutId);
        reg_sponID = (TextView) findViewById(R.id.reg_sponID);
        reg_sponID_code = (TextView) findViewById(R.id.reg_sponCode);
        reg_sponID_Name = (TextView) findViewById(R.id.reg_sponName);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        registerLoader = (RelativeLayout) findViewById(R.id.registerLoader);

        mProgressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" New Registrations");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        CalenderImage = (ImageView) findViewById(R.id.dob_calender_image);
        SalesTypeSpinner = (Spinner) findViewById(R.id.sales_type_spinner);
        TitleTypeSpinner = (Spinner) findViewById(R.id.title_type_spinner);

        FullNameEditText = (EditText) findViewById(R.id.full_name_edittext);
        DOBEdittext = (EditText) findViewById(R.id.dob_edittext);
        MobileNumberEditText = (EditText) findViewById(R.id.mobile_number_edittext);
        PanNoEditText = (EditText) findViewById(R.id.pan_no_edittext);
        CoApplicantNameEditText = (EditText) findViewById(R.id.co_applicant_name);
        sponIdEditText = (EditText) findViewById(R.id.sponId);
        UPINEditText = (EditText) findViewById(R.id.UPIN);
        NomineeSpinner = (Spinner) findViewById(R.id.nominee_relation_type_spinner);
        Edittext_Address = (TextView) findViewById(R.id.address_edittext);
        Edittext_City = (TextView) findViewById(R.id.city_edittext);
        Edittext_District = (TextView) findViewById(R.id.district_edittext);
        Edittext_Country = (TextView) findViewById(R.id.country_edittext);
        StateSpinner = (Spinner) findViewById(R.id.state_type_spinner);

        // States is updated to the name of the chosen element of stateArrayList; onClick sends it
        // as the state and compares it against the prompt text.
        StateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {

                States = stateArrayList.get(pos).getState_Name();
                Log.d(TAG, "onItemSelected: " + States);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }


    /**
     * Success path: hides the progress bar, shows the loader layout again, re-reads the stored
     * reply and opens the credentials dialog.
     */
    @Override
    public void onRegisterResponseReceived() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();

        Register.setVisibility(View.VISIBLE);
        openDialogBox();

    }


    /**
     * Builds the result dialog from the current reply. Because it cannot be cancelled and the back
     * button is disabled, Ok is the only way out.
     */
    private void openDialogBox() {
        AlertDialog.Builder dialogBuilder;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.registration_dialog, null);

        TextView NameTextView = (TextView) dialogView.findViewById(R.id.name_textview);
        TextView logineIDTextView = (TextView) dialogView.findViewById(R.id.login_id_text);
        TextView passwordTextView = (TextView) dialogView.findViewById(R.id.password_text);
        TextView reasonTextView = (TextView) dialogView.findViewById(R.id.reason_textview);
        NameTextView.setText("Name: " + mRegisterResponsePojo.getNewName());
        logineIDTextView.setText("LoginId: " + mRegisterResponsePojo.getNewLoginId());
        passwordTextView.setText("Password: " + mRegisterResponsePojo.getNewPassword());
        reasonTextView.setText(mRegisterResponsePojo.getReason());
        BackButton.setEnabled(false);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // Closes the form screen that opened this one and then this activity, so the user
                // lands behind both. This relies on RegistrationFormActivity.getInstance()
                // returning that screen.
                RegistrationFormActivity.getInstance().finish();

                finish();

            }
        });
        AlertDialog reciptDialogbox = dialogBuilder.create();
        reciptDialogbox.show();
    }

    /**
     * Failure path: shows the server's reason in a long toast when the reply carries one,
     * otherwise a generic message, and shows Register again so the form can be resent.
     */
    @Override
    public void onRegisterResponseFailed() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();

        Log.d("TAG", "RegistrationActivity :: onRegisterResponseFailed");
        if (mRegisterResponsePojo.getReason() != null) {
            Toast.makeText(this, mRegisterResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        Register.setVisibility(View.VISIBLE);
    }

    /**
     * A reply saying the session has ended hides progress and hands control to
     * Utility.LoginRedirect.
     */
    @Override
    public void onRegisterSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    /**
     * Transport error path: Utility.isInternet decides between a retry message and a
     * no-connectivity message.
     */
    @Override
    public void onRegisterErrorresponse() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else { //No internet
            Utility.showMessage(this, "No Internet Access");

        }

    }


    /**
     * Plays the right-hand transition, the reverse of the left-hand one used in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_button) {
            // Only the "A Team" entry maps to L; any other selection maps to R. For example,
            // choosing "A Team" sends LRPos = "L".
            if (SalesTypeSpinner.getSelectedItem().equals("A Team")) {
                LRPos = "L";
            } else {
                LRPos = "R";
            }
            // Login name and session id come from stored preferences, not from the form.
            AppPreference mappPreference = new AppPreference(this);
            loginName = mappPreference.getUserName();
            sesId = mappPreference.getUserSessionId();
            fullName = FullNameEditText.getText().toString();
            DOB = DOBEdittext.getText().toString().trim();
            // The reference code number that came in the intent is sent as the sponsor id.
            ASponId = ReferenceIdCodeNo.getText().toString();
            title = TitleTypeSpinner.getSelectedItem().toString();
            cellNo = MobileNumberEditText.getText().toString();
            maddress = Edittext_Address.getText().toString().trim();
            mcity = Edittext_City.getText().toString().trim();
            mdistrict = Edittext_District.getText().toString().trim();
            mcountry = Edittext_Country.getText().toString().trim();

            Log.e(TAG, "onClick register button  : " + maddress + mcity + mdistrict + mcountry + States);

            // The checks run in this order and stop at the first failure, so each click shows at
            // most one toast. With an empty name and an empty address, only the name message
            // appears.
            if (fullName.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Full Name " , Toast.LENGTH_SHORT).show();
            }
            else if (DOBEdittext.getText().toString().trim().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Select Date of Birth", Toast.LENGTH_SHORT).show();
            } else if (title.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Select Title" , Toast.LENGTH_SHORT).show();
            } else if (maddress.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Address " , Toast.LENGTH_SHORT).show();
            } else if (mcity.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter City "  , Toast.LENGTH_SHORT).show();
            } else if (mdistrict.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter District " , Toast.LENGTH_SHORT).show();
            } else if (States.equals("Please Select a State")) {
                Toast.makeText(getApplicationContext(), "Please Select State ", Toast.LENGTH_SHORT).show();
            } else if (mcountry.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Country "  , Toast.LENGTH_SHORT).show();
            } else if (cellNo.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Mobile No", Toast.LENGTH_SHORT).show();
            } else {
                // Shows the progress bar and disables back before sending. The loader layout is
                // then hidden until a response callback makes it visible again.
                toggleProgress(true);
                RegisterManager.getInstance().sendRegisterRequest(this, loginName, sesId, ASponId, LRPos,
                        title, fullName, DOB, cellNo, uplinecodeNo, maddress, mcity, mdistrict, mcountry, States);
                registerLoader.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.dob_calender_image) {

            // Opens at year 1990, month 0 (January), day 1 on every click, not at a previously
            // chosen date.
            DatePickerDialog dateDialog = new DatePickerDialog(this, new onDateSetListner(), 1990, 0, 1);

            dateDialog.show();

        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }
    }

    /**
     * Shows ReportEndDateFragment through the framework fragment manager under the tag "Date
     * Picker".
     */
    private void openStartDatePicker(View view) {

            DialogFragment fragment = new ReportEndDateFragment();
            fragment.show(getFragmentManager(), "Date Picker");

    }

    /**
     * true tints the indeterminate bar red, shows it and disables back; false hides the bar and
     * re-enables back. Callers set the loader and Register visibility themselves.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else  {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Formats the picked date as MM/dd/yyyy with zero padding. The picker's month is zero-based,
     * so 1 is added first. For example, month 8 and day 5 give "09" and "05", and month 9 gives
     * "10" without padding.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String mday = String.valueOf(day);
            String mmonth = String.valueOf(month + 1);
            if (month < 9) {
                mmonth = "0" + mmonth;
            }
            if (day < 10) {
                mday = "0" + mday;
            }
            // jsonDOB and DOB receive the same string. onClick later re-reads DOB from the text
            // field, so a date typed into the field is sent as typed.
            jsonDOB = mmonth + "/" + mday + "/" + year;
            DOB = mmonth + "/" + mday + "/" + year;
            DOBEdittext.setText(DOB);
        }
    }

    /**
     * Date picker fragment preset to 29 days before today. onCreateDialog also writes that date
     * into the shared DOB field as soon as the dialog is built.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String reportEndDate;
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar carries the subtraction across month and year boundaries, so the result is
            // always a valid date.
            cal.add(Calendar.DAY_OF_YEAR, -29);
            reportEndDate = dateFormat.format(cal.getTime());
            DOBEdittext.setText(reportEndDate);
            // Fixed offsets work because the pattern pads month and day to two digits: characters
            // 0–1 are the month, 3–4 the day and 6–9 a four-digit year.
            String month = reportEndDate.substring(0, 2);
            calenderMonth = Integer.valueOf(month);
            String day = reportEndDate.substring(3, 5);
            calenderDay = Integer.valueOf(day);

            String year = reportEndDate.substring(6, 10);
            calenderYear = Integer.valueOf(year);
            // The month is turned back into the zero-based form DatePickerDialog expects.
            return new DatePickerDialog(getActivity(), this, calenderYear, calenderMonth - 1, calenderDay);

        }

        /**
         * Stores the picked values, with the month still zero-based, in the shared static fields
         * and passes a one-based month on; the DOB field is not changed here.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calenderYear = year;
            calenderMonth = month;
            calenderDay = dayOfMonth;
            onPopulateSet(calenderYear, month + 1, dayOfMonth);

        }

        private void onPopulateSet(int year, int month, int dayOfMonth) {



        }
    }

}
