/*
 * Lets the user pick a from date and a to date, sends a payment statement request for that range
 * and reacts to the outcome. onCreate fills the from field with the date 29 days before today and
 * the to field with today, both as dd/MM/yyyy. It also registers this activity with
 * PayStatementManager as its single response listener. Submit swaps day and month in each field to
 * get MM/dd/yyyy, shows the spinner and sends the request with the stored user name and session
 * id. Success opens PaymentStatementDetails, a session timeout redirects to login, and both
 * failure callbacks show a message and close the screen.
 */
package com.elnolia.android.PaymentStatement;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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

public class PayStatementActivity extends AppCompatActivity implements PayStatementResponseListener,View.OnClickListener {
    private final String TAG = PayStatementActivity.this.getClass().getSimpleName();
    /**
     * Both fields hold dd/MM/yyyy text, and submit relies on the fixed positions 0-2, 3-5 and
     * 6-10.
     */
    EditText  edtFromCal,edtToCal;
    /**
     * The initial from date as numbers, with mm counted from 1; the from picker always opens at
     * these.
     */
    private int mm,dd,yyyy;
    int toMM,toDD,toYYYY;
    int preMM,preDD,preYYYY;
    String date;
    private Toolbar toolbar;
    private ProgressBar mProgressBar,mprogressBar;
    private PayStatementResponsePojo payStatementResponsePojo;
    private AppPreference appPreference;
    private RelativeLayout payStateLoader;
    private TextView AppTitleTextView;
    ImageView imgFromCal, imgToCal,BackButton;
    /**
     * Today's day of month; together with toMM and toYYYY it sets where the to picker opens.
     */
    private int cdd;
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statement);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        payStateLoader =(RelativeLayout)findViewById(R.id.payStateLoader);
        mProgressBar=(ProgressBar)findViewById(R.id.paystate_progressBar);
        edtFromCal      = (EditText) findViewById(R.id.fromdate_textview);
        imgFromCal      = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.todate_textview);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mprogressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);
        // Replaces whatever listener the shared manager held, so the latest PayStatementActivity
        // instance receives the callbacks.
        PayStatementManager.getInstance().registerpaystatementListener(this);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Statement");
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayStatementActivity.this.finish();
            }
        });

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        // Going back 29 days gives a 30-day range that counts both ends. For example, when today
        // is day 30 of a month, the from date is day 1 of the same month.
        startCalendar.add(Calendar.DATE, -29);
        String startDate = dateFormat.format(startCalendar.getTime());
        Log.i(TAG, "startDate : " + startDate);

        // Positions follow the MM/dd/yyyy pattern above: month at 0-2, day at 3-5, year at 6-10.
        mm = Integer.valueOf(startDate.substring(0, 2));
        dd = Integer.valueOf(startDate.substring(3, 5));
        yyyy = Integer.valueOf(startDate.substring(6, 10));

        String mmValue = String.valueOf(mm);
        // Integer.valueOf drops the leading zero, so 03 becomes 3, and it is padded back to 03
        // here.
        if (mm < 10) {
            mmValue = "0" + mmValue;
        }

        String ddValue = String.valueOf(dd);
        if (dd < 10) {
            ddValue = "0" + ddValue;
        }

        // Shown as dd/MM/yyyy, the reverse of the order just parsed.
        edtFromCal.setText(ddValue + "/" + mmValue + "/" + yyyy);

        //Payment Statement Date

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String currentDate = sdf.format(new Date());

        // Today is parsed from MM/dd/yyyy so the to picker can open on it.
        cdd= Integer.valueOf(currentDate.substring(3, 5));
        toMM = Integer.valueOf(currentDate.substring(0, 2));
        toYYYY = Integer.valueOf(currentDate.substring(6, 10));
        Log.i(TAG, "currentDate : " + currentDate);

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        currentDate = sdf1.format(new Date());
        edtToCal.setText(currentDate);


        imgFromCal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // DatePickerDialog months count from 0, hence mm-1. The picker opens at the date
                // computed in onCreate, not at the text currently shown.
                new DatePickerDialog(PayStatementActivity.this,new FromDateSetListener(),yyyy, mm-1, dd).show();
            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                new DatePickerDialog(PayStatementActivity.this,new ToDateSetListener(),toYYYY,toMM-1,cdd).show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dt = edtFromCal.getText().toString();
                // The field holds dd/MM/yyyy, so mn receives the day and dd receives the month.
                // Joining them as dd/mn/yy yields MM/dd/yyyy; for example, text 07/03/yyyy becomes
                // 03/07/yyyy.
                String mn = dt.substring(0,2);
                String dd=  dt.substring(3,5);
                String yy=  dt.substring(6,10);
                String fromdate=dd+"/"+mn+"/"+yy;

                // The to field gets the same swap.
                String toDate = edtToCal.getText().toString();
                mn = toDate.substring(0,2);
                dd=  toDate.substring(3,5);
                yy=  toDate.substring(6,10);
                String todate=dd+"/"+mn+"/"+yy;



                appPreference = new AppPreference(PayStatementActivity.this);
                String mUsername		=	appPreference.getUserName();
                String mSessionId	    =	appPreference.getUserSessionId();
                // The loader layout stays hidden while the request runs; the success and
                // rejected-response callbacks show it again.
                payStateLoader.setVisibility(View.GONE);
                toggleProgress(true);
                PayStatementManager.getInstance().sendPayStatement(PayStatementActivity.this,mUsername,mSessionId,fromdate,todate);
            }
        });
        BackButton.setOnClickListener(this);
    }

    /**
     * Shows the tinted spinner and disables the toolbar back arrow while a request is pending;
     * false reverses both. The system back key is not affected.
     */
    private void toggleProgress(boolean shouldShow) {
        if(shouldShow){
            mprogressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.red_color_primary),
                    PorterDuff.Mode.MULTIPLY);
            mprogressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }
        else{
            mprogressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Writes the picked date into the to field as dd/MM/yyyy.
     */
    class ToDateSetListener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String dayOfMonthValue = String.valueOf(dayOfMonth);
            String monthOfYearValue = String.valueOf(monthOfYear + 1);

            // monthOfYear counts from 0, so any value below 9 is one of months 1-9 and needs a
            // leading zero; for example, 8 becomes 09.
            if (monthOfYear < 9) {
                monthOfYearValue = "0" + monthOfYearValue;
            }
            if (dayOfMonth < 10) {
                dayOfMonthValue = "0" + dayOfMonthValue;
            }
            date = dayOfMonthValue + "/" + monthOfYearValue + "/" + year;
            edtToCal.setText(date);
        }
    }

    class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String dayOfMonthValue = String.valueOf(dayOfMonth);
            String monthOfYearValue = String.valueOf(monthOfYear + 1);

            if (monthOfYear < 9) {
                monthOfYearValue = "0" + monthOfYearValue;
            }
            if (dayOfMonth < 10) {
                dayOfMonthValue = "0" + dayOfMonthValue;
            }
            date = dayOfMonthValue + "/" + monthOfYearValue + "/" + year;
            edtFromCal.setText(date);
        }
    }

    /**
     * Called for reason code 1. The parsed response stays in PayStatementManager, where screens
     * such as NextSalesActivity read it.
     */
    @Override
    public void onPayStatementResponseReceived() {
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG,"onPayStatementResponseReceived");
        toggleProgress(false);
        Intent intent = new Intent(PayStatementActivity.this,PaymentStatementDetails.class);
        startActivity(intent);
    }

    /**
     * Called for any reason code other than 1 or 2. It shows the server's reason when present,
     * otherwise a generic message, and then closes this screen.
     */
    @Override
    public void onPayStatementResponseFailed() {
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG,"onPayStatementResponseFailed");
        payStatementResponsePojo =PayStatementManager.getInstance().getPayStatementObject();
        if (payStatementResponsePojo.getReason()!=null) {
            Utility.showMessage(PayStatementActivity.this, payStatementResponsePojo.getReason());
        }
        else {
            Utility.showMessage(PayStatementActivity.this,"please try later");
        }
        finish();
    }

    /**
     * Called for reason code 2. It hands off to the login redirect without hiding the spinner or
     * closing this screen.
     */
    @Override
    public void onSessionOutPayStatementResponseReceived() {
        Utility.LoginRedirect(this);
        Log.i(TAG,"onSessionOutPayStatementResponseReceived");
    }

    /**
     * Called when the request itself fails. The message depends on whether the device has internet
     * access, and then the screen closes.
     */
    @Override
    public void onPayStatementErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this,"please try later");
        }
        else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    /**
     * Receives the back arrow's clicks, because the last step of onCreate replaces the arrow's
     * anonymous listener with this activity.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
