/*
 * Shows the sales codes for the logged-in user between a from date and a to date, and opens a
 * detail screen for the chosen row. onCreate fills both date fields, reads the stored user name
 * and session id, registers this activity with SalesManager and sends the request. The four
 * SalesResponseListener methods then hide the spinner and either fill the list or show a message
 * and leave. Date text moves between MM/dd/yyyy and dd/MM/yyyy by fixed character offsets, so the
 * fields must keep their two-digit, ten-character shape.
 */
package com.elnolia.android.Sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SalesActivity extends AppCompatActivity implements SalesResponseListener, View.OnClickListener {

    private final String TAG = SalesActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private String username;
    private String sesId;
    private SalesResponsePojo mSalesResponsePojo;
    private SalesAdapter mSalesAdapter;
    private ListView mListView;
    /**
     * Static so the static dialog fragments below can write into them; they hold the from and to
     * date text that the row click handler later reorders.
     */
    private static EditText fromdate;
    private static EditText todate;
    private ImageButton fromImage, ToImage;
    /**
     * Shared with the static fragments: each keeps the last date picked in its dialog, with the
     * 0-based month DatePicker reports, and seeds that dialog next time.
     */
    private static int calenderYear, calenderMonth, calenderDay, calenderyearto, calendermonthto, calenderdayto;
    private LinearLayout salesLayout;
    /**
     * mm, dd and yyyy seed the from-date picker and hold a 1-based month; cmm, cdd and cyyyy hold
     * today's date from onCreate and seed the to-date picker.
     */
    private int dd, mm, yyyy, cdd, cmm, cyyyy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mListView=(ListView)findViewById(R.id.sales_list);
        // Hidden until a successful response sets the adapter, so no row can be clicked before
        // both date fields are rewritten as dd/MM/yyyy.
        mListView.setVisibility(View.GONE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("A:B Sales Team");
        mProgressBar = (ProgressBar) findViewById(R.id.sales_progressBar);
        salesLayout = (LinearLayout) findViewById(R.id.saleslayout);
        fromImage = (ImageButton) findViewById(R.id.fromdate_calender_image);
        ToImage = (ImageButton) findViewById(R.id.todate_dob_calender_image);
        fromdate = (EditText) findViewById(R.id.fromdate);
        todate = (EditText) findViewById(R.id.todate);
        //set from date 29 days back
        DateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        // Going back 29 days and counting today gives a 30-day window ending today; Calendar.add
        // rolls over month and year boundaries.
        startCalendar.add(Calendar.DAY_OF_YEAR, -29);
        String startDate = dateFormatter.format(startCalendar.getTime());
        Log.i(TAG, "startDate : " + startDate);
        fromdate.setText(startDate);
        // The formatter pads month and day to two digits and the year to four, so offsets 0-2, 3-5
        // and 6-10 pick month, day and year.
        mm = Integer.valueOf(startDate.substring(0, 2));
        dd = Integer.valueOf(startDate.substring(3, 5));
        yyyy = Integer.valueOf(startDate.substring(6, 10));
        //end
        //set current date

        DateFormat currentDatetodate = new SimpleDateFormat("MM/dd/yyyy");
        Date todayDate = new Date();
        String currentDate = currentDatetodate.format(todayDate);
        // Same offsets as above, here for today's date.
        cmm = Integer.valueOf(currentDate.substring(0, 2));
        cdd = Integer.valueOf(currentDate.substring(3, 5));
        cyyyy = Integer.valueOf(currentDate.substring(6, 10));
        Log.i(TAG, "currentDate : " + currentDate);
        todate.setText(currentDate);
        //end
        getValues_from_apppreference();
        // Registering before sending lets the result callbacks reach this activity.
        SalesManager.getInstance().registersalesListener(this);
        SalesManager.getInstance().sendSales(this, username, sesId);
        // Spinner shows and the back arrow stays disabled until one of the listener callbacks
        // runs.
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        fromImage.setOnClickListener(this);
        ToImage.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same getAllCodes list the adapter was built from, so
                // the row and the code match.
                String codeno=mSalesResponsePojo.getAllCodes().get(position).getCodeNo().toString();
                Log.i(TAG,codeno);
                Intent intent = new Intent(SalesActivity.this, SalesDetailActivity.class);
                intent.putExtra("salescode", codeno);
                // Swaps the first two fields: text 'AB/CD/YYYY' becomes 'CD/AB/YYYY', turning the
                // dd/MM/yyyy shown after the response into MM/dd/yyyy for the detail screen;
                // shorter or unpadded text makes substring throw.
                String unformateddatefrom = fromdate.getText().toString();
                String fromDay = unformateddatefrom.substring(0, 2);
                // From here on, fromdate in this method names the local String, not the EditText.
                String fromdate = unformateddatefrom.substring(3, 5) + "/" + fromDay + "/" + unformateddatefrom.substring(6, 10);
                // todate here still reads the EditText field, because the local String of that
                // name is declared only on the next lines.
                String unformatedtodate = todate.getText().toString();
                String toDay = unformatedtodate.substring(0, 2);
                String todate = unformatedtodate.substring(3, 5) + "/" + toDay + "/" + unformatedtodate.substring(6, 10);
                // The keys fdate, tdate and salescode are the ones
                // SalesDetailActivity.getintentdata reads back.
                intent.putExtra("fdate", fromdate);
                intent.putExtra("tdate", todate);
                startActivity(intent);
            }

        });


    }

    /**
     * Tints the spinner each time it is shown and disables the toolbar back arrow while a request
     * is pending; the system back key still works through onBackPressed.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            //show the progress
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            //disable the button
            BackButton.setEnabled(false);

        } else {
            //hide the progress
            mProgressBar.setVisibility(View.GONE);
            //enable the button
            BackButton.setEnabled(true);

        }
    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(SalesActivity.this);
        username = mAppPreference.getUserName();
        sesId = mAppPreference.getUserSessionId();

        Log.i("TAG", "" + mAppPreference.getUserName());
    }

    @Override
    public void onClick(View v) {
        // Finishes with the right-slide animation, reversing the left-slide used when this screen
        // opened.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.fromdate_calender_image) {
            // DatePickerDialog takes a 0-based month, so mm - 1 converts the stored 1-based month;
            // for example mm 3 opens the picker on index 2.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new FromDateSetListener(), yyyy, mm - 1, dd);
            datePickerDialog.show();
        } else if (v.getId() == R.id.todate_dob_calender_image) {

            // Seeded with today's values captured in onCreate.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new ToDateSetListener(), cyyyy, cmm - 1, cdd);
            datePickerDialog.show();
        }
    }


    @Override
    public void onBackPressed() {
        // Same reverse slide as the toolbar back arrow.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public void onSalesResponseReceived() {
        Log.i(TAG, "onSalesResponseReceived");
        toggleProgress(false);
        // The result is fetched from the SalesManager singleton rather than passed in, so it must
        // already be stored there when this callback runs.
        mSalesResponsePojo = SalesManager.getInstance().getSalesObject();
        mSalesAdapter= new SalesAdapter(SalesActivity.this,mSalesResponsePojo.getAllCodes());
        //this is for date formate
        String unformeteddate=mSalesResponsePojo.getFDate();
        // The result of Utility.ShowSalesDate is read by offset as month, day and year, so the
        // from-date picker now opens on the server's from date.
        String salesFromDate= Utility.ShowSalesDate(unformeteddate);
        mm=Integer.valueOf(salesFromDate.substring(0,2));
        dd = Integer.valueOf(salesFromDate.substring(3,5));
        yyyy = Integer.valueOf(salesFromDate.substring(6,10));
        // Reorders to dd/MM/yyyy for display: 'AB/CD/YYYY' with month AB becomes 'CD/AB/YYYY'.
        String NEWDATE= salesFromDate.substring(3,5)+"/"+salesFromDate.substring(0,2)+"/"+salesFromDate.substring(6,10);
        fromdate.setText(NEWDATE);
        // The to field is reset to today, also as dd/MM/yyyy, so both fields have the shape the
        // row click handler expects.
        DateFormat currentDatetodate = new SimpleDateFormat("dd/MM/yyyy");
        Date todayDate = new Date();
        String currentDate = currentDatetodate.format(todayDate);
        todate.setText(currentDate);
        mListView.setAdapter(mSalesAdapter);
        mListView.setVisibility(View.VISIBLE);
        // The date layout and the list are shown together only after a successful response.
        salesLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSalesResponseFailed() {
        toggleProgress(false);
        mSalesResponsePojo = SalesManager.getInstance().getSalesObject();
        // A null reason falls back to a generic message; an empty but non-null reason is shown as
        // it is.
        if (mSalesResponsePojo.getReason() != null){
            Utility.showMessage(SalesActivity.this, mSalesResponsePojo.getReason());
        } else {
            Utility.showMessage(SalesActivity.this, "please try again");
            }
        // Closes the screen, since there is nothing to list.
        finish();
            }

    @Override
    public void onSalesSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        // Hands off to the login flow; this activity is not finished here.
        Utility.LoginRedirect(SalesActivity.this);
    }

    @Override
    public void onSalesErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet decides between a retry-later message and a no-connectivity message
        // before the screen closes.
        if (Utility.isInternet(SalesActivity.this)) {
            Utility.showMessage(SalesActivity.this, "please try later");
        } else {
            Utility.showMessage(SalesActivity.this, "No Internet Access");

        }
        finish();

    }

    private void openStartDatePicker(View v) {

        // Shows the static from-date fragment under the tag "Date Picker".
        DialogFragment datePicker = new ReportEndDateFragment();
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    private void openTodatePicker(View v) {
        DialogFragment datePicker = new ReporttoDateFragment();
        datePicker.show(getFragmentManager(), "Date Picker");
    }


    /**
     * Static, so it reaches the activity's date field and last-picked values only through the
     * static fields.
     */
    public static class ReportEndDateFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the last picked from date as the default date in the picker
            int year = calenderYear;
            int month = calenderMonth;
            int day = calenderDay;

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            calenderYear = year;
            calenderMonth = month;
            calenderDay = day;

            // month + 1 turns DatePicker's 0-based month into a calendar month for display.
            onPopulateSet(calenderYear, month + 1, day);
        }

        private void onPopulateSet(int year, int month, int day) {


            //day, month, year
            String date = day + "/" + month + "/" + year;
            fromdate.setText(date);

        }
    }

    /**
     * Counterpart of the from-date fragment that keeps its own last-picked values and writes to
     * the to-date field.
     */
    public static class ReporttoDateFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the last picked to date as the default date in the picker
            int year = calenderyearto;
            int month = calendermonthto;
            int day = calenderdayto;

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            calenderyearto = year;
            calendermonthto = month;
            calenderdayto = day;

            onPopulateSet(calenderyearto, month + 1, day);
        }

        private void onPopulateSet(int year, int month, int day) {


            //day, month, year
            String date = day + "/" + month + "/" + year;
            // Same unpadded day/month/year text as the from-date fragment.
            todate.setText(date);

        }
    }

    /**
     * Listener for the from-date icon: pads day and month to two digits and writes dd/MM/yyyy, the
     * ten-character shape the row click handler parses.
     */
    class FromDateSetListener implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String sDate = null;
            String sMonth = null;
            String sYear = String.valueOf(year);
            // DatePicker months are 0-based; for example monthOfYear 2 becomes 3 and then '03'.
            monthOfYear += 1;
            sMonth = String.valueOf(monthOfYear);
            if (monthOfYear < 10) {
                sMonth = "0" + sMonth;
            }

            sDate = String.valueOf(dayOfMonth);
            // Day 9 becomes '09'; days 10 and up are left as they are.
            if (dayOfMonth < 10) {
                sDate = "0" + sDate;
            }
            String dateTime = sDate + "/" + sMonth + "/" + sYear;
            fromdate.setText(dateTime);
        }
    }

    /**
     * Same formatting as FromDateSetListener, written to the to-date field.
     */
    class ToDateSetListener implements DatePickerDialog.OnDateSetListener {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String sDate = null;
            String sMonth = null;
            String sYear = String.valueOf(year);
            monthOfYear += 1;
            sMonth = String.valueOf(monthOfYear);
            if (monthOfYear < 10) {
                sMonth = "0" + sMonth;
            }

            sDate = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                sDate = "0" + sDate;
            }
            String dateTime = sDate + "/" + sMonth + "/" + sYear;
            todate.setText(dateTime);
        }


    }
}
