/*
 * Shows a payment summary screen. On creation it fills the date fields, registers with the
 * PaymentSumManager singleton and sends a summary request, keeping a progress bar up and the
 * content layout hidden until a PaymentSumResponseListener callback arrives. On success the
 * callback reads the parsed response back from the manager, sets the from and to dates and builds
 * a RecyclerView over the summary rows; the failure, error and session-out callbacks show a
 * message, close the screen or redirect to login. Calendar icons open date pickers that rewrite
 * the date fields as dd/MM/yyyy. Tapping a row's arrow launches PaymentDetailActivity with the
 * row's flag and both dates converted to MM/dd/yyyy.
 */
package com.elnolia.android.PaymentSummary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PaymentSumActivity extends AppCompatActivity implements PaymentSumResponseListener ,
        onArrowbuttonclick,View.OnClickListener{

    private static final String TAG = PaymentSumActivity.class.getSimpleName();

    private RecyclerView mRecyclerview;
    /**
     * Summary rows shown by the adapter; onArrowbuttonclick indexes this same list by adapter
     * position, so both must keep the same order.
     */
    private ArrayList<Summary_Arr> mAdapterData;
    private Toolbar toolbar;
    private TextView Apptitle;
    private EditText FromDateEditText;
    private EditText ToDateEditText;
    private ImageButton repurchase_arrow,Direct_First_Sales_arrow,Direct_of_Royalty_arrow,
            binary_sales_arrow,Direct_of_Repurchase_arrow,Direct_Binary_Ratio_arrow,Royalty_Club_arrow;
    private PaymentSumRecyclerviewAdapter mPaymentSumRecyclerviewAdapter;


    private ImageView BackButton;
    private ImageView FromDateImageButton;
    private ImageView ToDateImageButton;
    /**
     * Initial day, month (1-based) and year for the from-date picker; set in onCreate and
     * overwritten by the server's from date on success.
     */
    private int dd, mm, yyyy;
    /**
     * Today's day, month (1-based) and year, used as the to-date picker's starting value.
     */
    private int cdd, cmm, cyyyy;
    /**
     * Server from date reordered to dd/MM/yyyy for display.
     */
    private String preDate;
    /**
     * Today as dd/MM/yyyy, the form both date fields display.
     */
    private String currDate;
    /**
     * Today as MM/dd/yyyy.
     */
    private String toDate;
    private TextView mDirect_First_salesDueTextview;
    private TextView mDirect_First_salesReceivedTextview;
    private TextView mDirect_of_RoyaltyDueTextview;
    private  TextView mDirect_of_RoyaltyReceivedTextview;
    private TextView mDirect_of_RepurchaseDueTextview;
    private TextView mDirect_of_RepurchaseReceivedTextview;
    private TextView mDirect_Binary_RatioDueTextview;
    private TextView mDirect_Binary_RatioReceivedTextview;
    private TextView mBinaryIncentivesDueTextview;
    private TextView mBinaryIncentivesReceivedTextview;
    private TextView mRepurchase_paymentDueTextview;
    private TextView mRepurchase_paymentReceivedTextview;
    private TextView mRoyaltyClubIncentivesDueTextview;
    private TextView mRoyaltyClubIncentivesReceivedTextview;
    private LinearLayout paylayout;
    private String username;
    private String sesId;
    /**
     * The date 29 days before today as MM/dd/yyyy, parsed into dd, mm and yyyy below.
     */
    private String startDate;
    private ProgressBar mProgressBar;

    /**
     * Wires the views and seeds the date fields, then registers as listener and fires the summary
     * request. The listener must be registered before the request is sent, or the manager would
     * drop the response because it has no listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sum);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mAdapterData = new ArrayList<>();
        FromDateEditText = (EditText)findViewById(R.id.payment_fromdate);
        FromDateImageButton = (ImageView)findViewById(R.id.payment_fromdate_calender_image);
        ToDateEditText=(EditText)findViewById(R.id.payment_todate);
        ToDateImageButton = (ImageView)findViewById(R.id.payment_todate_dob_calender_image);
        mRecyclerview = (RecyclerView) findViewById(R.id.paysummary_recycler_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Apptitle = (TextView) toolbar.findViewById(R.id.App_Title);
        Apptitle.setText("Payment summary");
        paylayout=(LinearLayout)findViewById(R.id.payment_layout);
        mProgressBar = (ProgressBar)findViewById(R.id.paymentsum_progressBar);


        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        /**
         * Start date 29 days before today
         */
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        // Subtracting 29 days from today gives a 30-day window that counts both ends; Calendar
        // carries the change across month and year boundaries.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DAY_OF_YEAR, -29);

        startDate = sdf.format(cal.getTime());
        Log.i(TAG,"startDate : " + startDate);
        // With the fixed MM/dd/yyyy pattern, characters 0-2 hold the month, 3-5 the day and 6-10
        // the four-digit year, so these substrings depend on that exact layout.
        mm = Integer.valueOf(startDate.substring(0,2));
        dd = Integer.valueOf(startDate.substring(3, 5));
        yyyy = Integer.valueOf(startDate.substring(6, 10));

        String mmm =String.valueOf(mm);



        if (mm < 9){
            mmm = "0" + mmm; //Add the 0 at the start
        }
        String ddd = String.valueOf(dd);
        if(dd < 10){
            ddd = "0" + ddd; //Add the 0 at the start
        }



        /**
         * Current date logic
         */
        SimpleDateFormat currentdf = new SimpleDateFormat("MM/dd/yyyy");
        String currentDate = currentdf.format(new Date());

        // Same fixed positions as above, now read from today's date for the to-date picker
        // defaults.
        cmm = Integer.valueOf(currentDate.substring(0, 2));
        cdd = Integer.valueOf(currentDate.substring(3, 5)); //Day of the current date
        cyyyy = Integer.valueOf(currentDate.substring(6, 10));
        Log.i(TAG,"currentDate : " + currentDate);
        /**
         * Assigning current date to To Date field
         */
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The To field shows today in day-first form, while toDate below keeps the month-first
        // form.
        currDate = inputFormat.format(new Date());
        SimpleDateFormat toDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        toDate = toDateFormat.format(new Date());
        ToDateEditText.setText(currDate);
        /**
         * Adding session and username to request payload
         */
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        Log.i("TAG", ""+username);
        // The manager keeps only one summary listener, so this replaces any earlier one.
        PaymentSumManager.getInstance().registerPaymentSumListener(this);
        // The response comes back asynchronously through one of the four listener callbacks below;
        // the progress bar and hidden layout stand until then.
        PaymentSumManager.getInstance().sendPaymentSummaryRequest(this, username, sesId);


        /**
         * Progress bar visible
         */
        mProgressBar.setVisibility(View.VISIBLE);
        /**
         * Layout Invisible
         */
        paylayout.setVisibility(View.INVISIBLE);
        /**
         * Back button visibility
         */
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        /**
         * ClickListener for ImageViews
         */
        BackButton.setOnClickListener(this);
        FromDateImageButton.setOnClickListener(this);
        ToDateImageButton.setOnClickListener(this);


    }

    /**
     * Private method for progress loading
     * @param show
     */
    private void toggleProgress(boolean show) {
        if (show) {
            // Tints the spinner and disables the back arrow while a request is pending, so the
            // screen can't be closed in the middle of a load.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Runs when the manager parsed a response whose reason code is "1". The parsed object is read
     * from the manager, which stores it just before this call.
     */
    @Override
    public void onPaymentSumesponseReceived(){
        toggleProgress(false);
        Log.i(TAG,"onPaymentSumesponseReceived");
        PaymentResponsePojo paymentResponsePojo = PaymentSumManager.getInstance().getPaymentObject();
        String fromDate_iso = paymentResponsePojo.getFDate();
        /**
         * date format conversion
         */
        String fromDate = Utility.ShowSalesDate(fromDate_iso);
        // Moves the from-picker defaults to the server's from date, replacing the 29-days-back
        // value set in onCreate.
        mm = Integer.valueOf(fromDate.substring(0,2));
        dd = Integer.valueOf(fromDate.substring(3, 5));
        yyyy = Integer.valueOf(fromDate.substring(6, 10));

        // Swaps month and day into dd/MM/yyyy, which is the form onArrowbuttonclick expects to
        // read back from the field. For example, month 03 and day 05 give 05/03 followed by the
        // same year.
        preDate = fromDate.substring(3, 5)+"/"+fromDate.substring(0,2)+"/"+fromDate.substring(6, 10);
        FromDateEditText.setText(preDate);
        ToDateEditText.setText(currDate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // Appends rather than replaces, so the rows are added to whatever the list already holds.
        mAdapterData.addAll(paymentResponsePojo.getSummary_Arr());
        // The activity is passed in as the arrow-click callback, which routes row taps to
        // onArrowbuttonclick.
        mPaymentSumRecyclerviewAdapter = new PaymentSumRecyclerviewAdapter(getApplicationContext(),mAdapterData,this);
        mRecyclerview.setAdapter(mPaymentSumRecyclerviewAdapter);
        // The content is revealed only after the adapter is set, so the layout never shows without
        // its rows.
        paylayout.setVisibility(View.VISIBLE);

    }
    @Override
    public void onPaymentSumResponseFailed(){
        // Reached for any reason code other than "1" or "2"; the manager's stored object carries
        // an optional server reason text.
        PaymentResponsePojo paymentResponsePojo = PaymentSumManager.getInstance().getPaymentObject();
        Log.i(TAG,"onPaymentSumResponseFailed");
        // A null or empty reason falls back to a generic message.
        if(paymentResponsePojo.getReason()!=null&&!paymentResponsePojo.getReason().isEmpty()){
            Utility.showMessage(this, paymentResponsePojo.getReason());
        } else {
            Utility.showMessage(this,"please try again");
        }
        // Closes the screen whether or not the server gave a reason.
        finish();

    }
    @Override
    public void onPaymentSumSessionOutResponseReceived(){
        toggleProgress(false);
        Log.i(TAG,"onPaymentSumSessionOutResponseReceived");
        // Reason code "2" marks an expired session, so the user is sent back to login.
        Utility.LoginRedirect(this);

    }
    @Override
    public void onPaySumErrorresponse(){
        toggleProgress(false);
        // Transport failure: checks connectivity only to choose which message to show, then closes
        // the screen.
        if(Utility.isInternet(this)){
            Utility.showMessage(this,"please try later");
        }else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the entry animation set in onCreate.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * OnClickListener method
     * @param v
     */
    @Override
    public void onClick(View v) {
        // One handler serves all three image views, told apart by view id.
        if (v.getId() == R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.payment_fromdate_calender_image){

            // DatePickerDialog takes a 0-based month, hence mm-1; for example, a stored March (3)
            // is passed as 2.
            DatePickerDialog startCalenderDialog = new DatePickerDialog(PaymentSumActivity.this,
                    new FromDateSetListener(), yyyy, mm-1, dd);
            startCalenderDialog.show();

        } else if (v.getId() == R.id.payment_todate_dob_calender_image){
            // Opens on today's date, also with the month moved to 0-based.
            DatePickerDialog endCalenderDialog = new DatePickerDialog(PaymentSumActivity.this,
                    new ToDateSetListener(), cyyyy, cmm-1, cdd);
            endCalenderDialog.show();
        }
    }

    /**
     * from date calender
     */

    private static int calenderYear = 0, calenderMonth = 0, calenderDay = 0,calenderdayto = 0,calenderyearto = 0,calendermonthto = 0;
    private void openStartDatePicker(View v) {
        DialogFragment newFragment = new ReportEndDateFragment();
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * from date picker
     */
    public static class ReportEndDateFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Opens on the values last picked through this fragment. They are static fields so
            // they outlast the fragment instance, and all three are 0 before any pick.
            return new DatePickerDialog(getActivity(), this, calenderYear,
                    calenderMonth, calenderDay);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Stores the picked date in the shared static fields, so the next dialog of this kind
            // opens on it.
            calenderYear = year;
            calenderMonth = month;
            calenderDay = day;
            onPopulateSet(calenderYear, calenderMonth + 1, calenderDay);
        }

        /**
         * Receives the month as 1-based, since onDateSet adds 1 before calling it.
         */
        private void onPopulateSet(int year, int month, int day) {
        }
    }

    /**
     * Handles the from-date picker opened from onClick and writes the chosen date into the From
     * field.
     */
    class FromDateSetListener implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // The picker reports the month 0-based, so it is shifted to 1-based for display.
            String days = String.valueOf(dayOfMonth);
            String months = String.valueOf(month+1);

            // Compares the 0-based month, so values 0-8 (display months 1-9) get a leading zero;
            // for example, month 2 and day 7 give "07/03/" followed by the year.
            if (month < 9){
                months = "0" + months; //Add the 0 at the start
            }
            if(dayOfMonth < 10){
                days = "0" + days; //Add the 0 at the start
            }

            // Day-first order matches what onCreate and the success callback put in this field,
            // and what onArrowbuttonclick parses.
            String myDate = days+"/"+months+"/"+year;
            FromDateEditText.setText(myDate);
        }
    }
    /**
     * The same formatting as FromDateSetListener, but writing into the To field.
     */
    class ToDateSetListener implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String days = String.valueOf(dayOfMonth);
            String months = String.valueOf(month+1);

            if (month < 9){
                months = "0" + months; //Add the 0 at the start
            }
            if(dayOfMonth < 10){
                days = "0" + days; //Add the 0 at the start
            }

            // Keeps both fields in dd/MM/yyyy, so onArrowbuttonclick can convert each the same
            // way.
            String myDate = days+"/"+months+"/"+year;
            ToDateEditText.setText(myDate);
        }
    }



    /**
     * To Date picker
     */

    private void openTodatePicker(View v) {
        // Fragment-based to-date picker, backed by its own set of static fields.
        DialogFragment newFragment = new ReporttoDateFragment();
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * To date
     */

    public static class ReporttoDateFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Starts from the last date picked through this fragment, or 0 for each part before
            // any pick.
            return new DatePickerDialog(getActivity(), this, calenderyearto,
                    calendermonthto, calenderdayto);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Stored statically so that a later instance of this fragment reopens on the same
            // date.
            calenderyearto = year;
            calendermonthto = month;
            calenderdayto = day;
            onPopulateSet(calenderyearto, calendermonthto + 1, calenderdayto);
        }

        private void onPopulateSet(int year, int month, int day) {
        }
    }

    /**
     * Called by the adapter when a row's arrow is tapped. Each of the eight known flags (R, F, S,
     * M, H, L, N, I) starts PaymentDetailActivity with the flag and both dates; any other flag
     * starts nothing.
     */
    @Override
    public void onArrowbuttonclick(int pos) {
        Log.e(TAG, "onArrowbuttonclick: " );
        // The flag comes from the same list the adapter displays, so pos must be a valid index
        // into mAdapterData.
        String planflagdata = mAdapterData.get(pos).getSummary_Inc_Flag();
        Log.e(TAG, "planflagdata: "+planflagdata );

        if (planflagdata.equals("R")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","R");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            // The field holds dd/MM/yyyy, so characters 0-2 are the day even though the variable
            // is named fmm.
            String fmm = fdateto.substring(0,2);
            // Swaps day and month to give MM/dd/yyyy for the detail screen. For example, field
            // text 05/03 followed by the year becomes 03/05 followed by the same year; this needs
            // at least 10 characters in the field.
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            // Same day and month swap for the To field.
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("F")) {

            // Same launch as the R branch, with flag F.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","F");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);

        } else if (planflagdata.equals("S")) {

            // Same launch, with flag S.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","S");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("M")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            // Same launch, with flag M.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","M");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("H")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            // Same launch, with flag H.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","H");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("L")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            // Same launch, with flag L.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","L");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("N")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            // Same launch, with flag N.
            Intent intent = new Intent(PaymentSumActivity.this,PaymentDetailActivity.class);
            intent.putExtra("planflag","N");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        } else if (planflagdata.equals("I")) {
            Log.e(TAG, "planflagdata111: "+planflagdata );

            // Same launch, with flag I.
            Intent intent = new Intent(PaymentSumActivity.this, PaymentDetailActivity.class);
            intent.putExtra("planflag", "I");
            /**
             * From date format alteration
             */
            String fdateto = FromDateEditText.getText().toString();
            String fmm = fdateto.substring(0,2);
            String edate = fdateto.substring(3, 5)+"/"+fmm+"/"+fdateto.substring(6, 10);
            intent.putExtra("fdate",edate);
            /**
             * To date format alteration
             */
            String todateto = ToDateEditText.getText().toString();
            String tmm = todateto.substring(0,2);
            String tdate = todateto.substring(3, 5)+"/"+tmm+"/"+todateto.substring(6, 10);
            intent.putExtra("tdate",tdate);
            startActivity(intent);
        }
    }
}
