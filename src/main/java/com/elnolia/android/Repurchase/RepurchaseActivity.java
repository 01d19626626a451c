/*
 * Lets the user pick a from date and a to date, asks RepurchaseManager for the purchase history in
 * that range, and opens RepurchaseActivityDetail when the request succeeds. onCreate registers
 * this activity as the manager's listener before any request can be sent. It then fills the from
 * field with the date 29 days back and the to field with today, both as dd/MM/yyyy. Submit swaps
 * day and month in both fields, sends the request with the stored login name and session id, and
 * shows a progress bar. The four listener callbacks hide the bar again and then navigate, show a
 * message, redirect to login or finish.
 */
package com.elnolia.android.Repurchase;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RepurchaseActivity extends Activity implements RepurchaseResponseListener {


    private final String TAG = RepurchaseActivity.class.getSimpleName();

    private Button btnSubmit;
    private EditText edtFromCal;
    private EditText edtToCal;
    /**
     * The from date as three ints. The month is 1-based because it is parsed from formatted text,
     * and these values only seed the from picker.
     */
    private int fromYear;
    private int fromMonth;
    private int fromDay;
    private ImageView imgFromCal;
    private ImageView imgToCal;
    /**
     * Today's date as three ints with a 1-based month, used only to seed the to picker.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    /**
     * Holds the last text written by either picker listener. The local variable of the same name
     * in onCreate shadows it.
     */
    private String date;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;

    private RelativeLayout repurchaseLoader;
    private LinearLayout companylayout;
    private AppPreference appPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_layout);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        edtFromCal = (EditText)findViewById(R.id.edtFromCal);
        repurchaseLoader = (RelativeLayout) findViewById(R.id.repurchaseLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.repurchase_progressBar);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText)findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        } );
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("My Purchase History");

        // This must run before submit is pressed. The manager holds a single listener, so this
        // registration replaces any earlier one.
        RepurchaseManager.getInstance().registerRepurchaseListener(this);


        // Start date: 29 days before today

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        String startDate = dateFormat.format(calendar.getTime());
        Log.i(TAG, "startDate : " +startDate);

        // MM/dd/yyyy puts fields at fixed positions: month at 0-2, day at 3-5 and year at 6-10.
        // For month 4, day 7 this gives fromMonth 4 and fromDay 7.
        fromMonth = Integer.valueOf(startDate.substring(0, 2));
        fromDay = Integer.valueOf(startDate.substring(3, 5));
        fromYear = Integer.valueOf(startDate.substring(6, 10));

        // The int parse drops leading zeros, so the text is padded back: 7 becomes "07". The field
        // then reads day first, as dd/MM/yyyy.
        String month = String.valueOf(fromMonth); //To convert int to String
        if(fromMonth < 10 )
            month = "0"+month;

        String day = String.valueOf(fromDay); //To convert int to String
        if(fromDay < 10 )
            day = "0"+day;

        edtFromCal.setText(day+"/"+month + "/"+fromYear);


        //Current date
        String date = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        // These parts seed the to picker only. The text in edtToCal comes from its own dd/MM/yyyy
        // formatter below.
        currentDay = Integer.valueOf(date.substring(3, 5));
        currentMonth = Integer.valueOf(date.substring(0, 2));
        currentYear = Integer.valueOf(date.substring(6, 10));
        Log.i(TAG , "currentDate : " + date);

        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
       edtToCal.setText(currentDate);


        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePickerDialog takes a zero-based month, hence fromMonth-1. The dialog opens
                // on the computed start date, not on whatever the field currently shows.
                new DatePickerDialog(RepurchaseActivity.this,new FromDateSetListener(),fromYear,fromMonth-1,fromDay).show();
            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens on today's date, whatever the to field holds.
                new DatePickerDialog(RepurchaseActivity.this,new ToDateSetListener(),currentYear,currentMonth-1,currentDay).show();
            }
        });

       btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loader layout stays hidden while the request runs. The response, failure and
                // session callbacks show it again, and the error callback finishes the activity
                // instead.
                repurchaseLoader.setVisibility(View.GONE);
                toggleProgress(true);
                // Swap the first two fields of the entered dates
                String fromcal = edtFromCal.getText().toString();
                // The fixed offsets need exactly two digits, a separator, two digits, a separator
                // and four digits; shorter text makes substring throw. With dd/MM/yyyy text, these
                // locals shadow the fields and hold the day in fromMonth and the month in fromDay,
                // so FromDate comes out as MM/dd/yyyy.
                String fromMonth = fromcal.substring(0, 2);
                String fromDay = fromcal.substring(3, 5);
                String fromYear = fromcal.substring(6, 10);
                String FromDate = fromDay + "/"+fromMonth + "/"+fromYear;

                // The to date gets the same swap: a field reading 07/04/yyyy gives ToDate
                // 04/07/yyyy.
                String tocal = edtToCal.getText().toString();
                String toMonth = tocal.substring(0, 2);
                String toDay = tocal.substring(3, 5);
                String toYear = tocal.substring(6, 10);
                String ToDate = toDay + "/"+toMonth + "/"+toYear;
                // The login name and session id are read when the button is pressed, so any value
                // stored after onCreate is used.
                appPreference = new AppPreference(RepurchaseActivity.this);
                String LoginName = appPreference.getUserName();
                String SessID = appPreference.getUserSessionId();
                Log.i(TAG,"Send Request : ");

               // The result arrives later through one of the four callbacks below, not as a return
               // value.
               RepurchaseManager.getInstance().sendRepurchaseRequest(RepurchaseActivity.this, new RepurchaseRequestPojo(LoginName , SessID, FromDate, ToDate));

            }
        });

    }

    @Override
    public void onRepurchaseResponseReceived(RepurchaseResponsePojo repurchaseResponsePojo) {
        Log.i(TAG, "onRepurchaseResponseReceived");
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // The detail screen reads the response from RepurchaseManager itself, so the parameter is
        // not passed along.
        startActivity(new Intent(RepurchaseActivity.this,RepurchaseActivityDetail.class));
    }

    @Override
    public void onRepurchaseResponseFailed() {
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Reads the response the manager stored before this call. A null reason shows a generic
        // message; otherwise the server's reason text is shown.
        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();

        if(repurchaseResponsePojo.getReason() == null){
            Utility.showMessage(this, "Please try later");
        }else {
            Utility.showMessage(this, " " + repurchaseResponsePojo.getReason());
        }
        Log.i(TAG,"onRepurchaseResponseFailed");
    }

    @Override
    public void onSessionOutResponse() {
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");

        // Reached on reason code 2. Navigation is handed to Utility.LoginRedirect.
        Utility.LoginRedirect(RepurchaseActivity.this);
    }

    @Override
    public void onRepurchaseErrorresponse() {
        toggleProgress(false);
        // Reached on a transport failure. The message depends on whether Utility.isInternet
        // reports a connection, and the screen then closes.
        if (Utility.isInternet(RepurchaseActivity.this)){
            Utility.showMessage(RepurchaseActivity.this, "please try later");
        }else{
            Utility.showMessage(RepurchaseActivity.this, "No Internet Access");
        }
        finish();
    }

    /**
     * true tints and shows the spinner and disables the toolbar back button; false hides the
     * spinner and enables the button again. The hardware back key is not affected.
     */
    private void toggleProgress(boolean toggle){
        if (toggle){

            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }
        else{
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Writes the picked date into the from field as dd/MM/yyyy, the layout the submit swap
     * expects.
     */
    class FromDateSetListener implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String day =  String.valueOf(dayOfMonth);
            String month = String.valueOf(monthOfYear+1); //To convert int to String
            // monthOfYear is zero-based: 8 becomes "09", while 9 becomes "10" with no padding.
            if(monthOfYear < 9 )
                month = "0"+month;
            if(dayOfMonth < 10 )
                day = "0"+day;

            date = day+"/"+month + "/"+year;

            edtFromCal.setText(date);

        }
    }


    /**
     * Uses the same formatting as FromDateSetListener but writes to the to field. Both listeners
     * share the date field.
     */
    class ToDateSetListener implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            String day =  String.valueOf(dayOfMonth);
            String month = String.valueOf(monthOfYear+1); //To convert int to String
            if(monthOfYear < 9 )
                month = "0"+month;
            if(dayOfMonth < 10 )
                day = "0"+day;

            date = day+"/"+month + "/"+year;

            edtToCal.setText(date);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide, matching the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
