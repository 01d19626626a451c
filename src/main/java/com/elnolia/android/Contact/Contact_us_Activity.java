/*
 * Shows the contact screen. On creation it hides the contact layout, shows a spinner and asks
 * ContactManager for contact details, using the saved user name and session id. ContactManager
 * then calls one of four listener methods. On success the text views are filled from the first
 * contact entry, its coordinates are stored in lat and lon, and the map is loaded asynchronously
 * so onMapReady can place a marker there. Failure and error callbacks show a message and close the
 * screen, while a session-out reply goes to Utility.LoginRedirect. Tapping the map opens
 * MapActivity when the device has internet access.
 */
package com.elnolia.android.Contact;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

public class Contact_us_Activity extends AppCompatActivity implements View.OnClickListener,ContactResponceListener ,LocationListener,GoogleMap.OnMapClickListener,OnMapReadyCallback {
private final String TAG = Contact_us_Activity.class.getSimpleName();
    private Toolbar toolbar;
    private RecyclerView mRecyclerview;
    private ContactResponcePojo mContactResponcepojo;
    private LinearLayout contactlayout;
    private ArrayList<Contact_Arr> mAdapterData;
    private TextView Comapnyname,Addres,Email,Websitee,CustomerCare,AppTitleTextView,txtcustcare;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private String username;
    private String SessionId;
    public String Address;
    public String CompanyName;
    /**
     * Set from the first contact entry in onContactResponseReceived before initilizeMap runs, so
     * onMapReady reads the reply's coordinates; until then they are 0.0.
     */
    public double lat;
    public double lon;

    private MapFragment mapFragment;
    private GoogleMap googleMap;
    ContactResponceListener mContactResponseListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        Log.i(TAG, "contact us activity called ");
        Log.e(TAG,"onCreate: ");
        // Slide in
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mAdapterData=new ArrayList<>();
        mProgressBar=(ProgressBar)findViewById(R.id.contact_us_demo_progressBar);

        toolbar= (Toolbar) findViewById(R.id.toolbar);
        // The back arrow lives inside the toolbar layout, so it is looked up on the toolbar view.
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        contactlayout=(LinearLayout)findViewById(R.id.contactlayout);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Contact Us");

         txtcustcare=(TextView)findViewById(R.id.txt_title_custcare_id) ;
         Comapnyname=(TextView)findViewById(R.id.contact_us_demo_cmpanyname);
         Addres=(TextView)findViewById(R.id.contact_address);
        Email=(TextView)findViewById(R.id.contact_emailId);
         Websitee=(TextView)findViewById(R.id.contact_us_website);
         CustomerCare=(TextView)findViewById(R.id.contact_us_Customercare);
         mRecyclerview=(RecyclerView)findViewById(R.id.contact_recyclerview);

            BackButton.setOnClickListener(this);
            // The layout stays hidden, and toggleProgress disables the back arrow, until one of
            // the ContactManager callbacks runs.
            contactlayout.setVisibility(View.INVISIBLE);
            toggleProgress(true);

        AppPreference mAppPreference= new AppPreference(Contact_us_Activity.this);
        username=mAppPreference.getUserName();
        SessionId=mAppPreference.getUserSessionId();
            // The listener is registered before the request is sent; otherwise ContactManager
            // would drop the reply because it has no listener.
            ContactManager.getInstance().registercontactListener(this);
           ContactManager.getInstance().sendcontactrequest(this,username,SessionId);
           BackButton.setOnClickListener(this);

    }

    /**
     * Shows or hides the spinner and disables the toolbar back arrow while it spins. Each of the
     * four callbacks calls it with false.
     */
    private void toggleProgress(final boolean isVisible) {
        if (isVisible) {
            // The spinner is tinted with the progressbarcolor resource each time it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
     }

    /**
     * Looks up the map fragment in the layout and asks for the map. onMapReady runs later, so lat
     * and lon must already be set before this is called.
     */
    private void initilizeMap() {
        mapFragment = ((MapFragment) getFragmentManager().
                findFragmentById(R.id.map));
        mapFragment.getMapAsync(this);
       }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.i(TAG, "onMapClick");

        // MapActivity opens only when Utility.isInternet reports access; otherwise a message is
        // shown.
        if(Utility.isInternet(this)) {

            startActivity(new Intent(this, MapActivity.class));
        }else{
            Utility.showMessage(this,"Unable to load map ,No internet Access!!");
        }
    }



    @Override
    public void onClick(View view) {
        // Only the toolbar back arrow is handled: the screen finishes and then gets the reverse
        // slide animation.
        if (view.getId() == R.id.action_bar_back_button) {
            super.finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-out animation as the toolbar back arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * The location callbacks are empty; the marker position comes from the reply, not from the
     * device's location.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onMapReady(GoogleMap map) {
    // A null map only shows a message, and no marker or click listener is set.
    if(map == null)
    {
        Utility.showMessage(this,"Sorry! unable to create maps");
    }
        else
    {
        // The position comes from lat and lon, which onContactResponseReceived set before the map
        // was requested.
        LatLng omaxe = new LatLng(lat,lon);
        Log.e(TAG,"latvalue: " + lat);
        Log.e(TAG,"latvalue: " + lon);
        // The marker title and snippet are fixed text and do not come from the reply.
        Marker marker = map.addMarker(new MarkerOptions().position(omaxe).title("Example Company "+ "\n" + "Address:" + "\n" + "Shop No. 1, Example Complex," + "\n" + "Example Street, Example Road," +
           "\n" +  "Example City - 000000." + "\n" + "Example State, Example Country" + "\n" + "Email:" + "\n" + "admin@company.example" +
           "\n" + "Website:" + "\n" + "https://www.company.example/" + "\n").snippet("Example Company ").icon(BitmapDescriptorFactory.
           defaultMarker((BitmapDescriptorFactory.HUE_ORANGE))));
        // The camera first jumps to the point, then animates to zoom level 10 on the marker. The
        // click listener sends map taps to onMapClick.
        map.moveCamera(CameraUpdateFactory.newLatLng(omaxe));
        map.setOnMapClickListener(this);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),10f));
    }

    }

    @Override
    public void onContactResponseReceived() {
        Log.i(TAG, "onNotificationsResponseReceived");
        toggleProgress(false);
        // Reads the reply ContactManager has just stored; only the first contact entry is used
        // below.
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();
        Comapnyname.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCompanyName()));
        Addres.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getAddress()));
        Email.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getEmailId()));
        Websitee.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getWebsite()));
        CustomerCare.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCustomerCare()));

        final String customercare=mContactResponcepojo.getContact_Arr().get(0).getCustomerCare();
        final String emailid=mContactResponcepojo.getContact_Arr().get(0).getEmailId();

        // An empty customer-care string hides both its title label and its value. INVISIBLE keeps
        // their space in the layout.
        if(customercare.equals("")){

            txtcustcare.setVisibility(View.INVISIBLE);
            CustomerCare.setVisibility(View.INVISIBLE);


        }else{
            txtcustcare.setVisibility(View.VISIBLE);
            CustomerCare.setVisibility(View.VISIBLE);

        }
        // An empty email hides only the value view, because there is no separate label for it
        // here.
        if(emailid.equals("")){
            Email.setVisibility(View.INVISIBLE);

        }else{
            Email.setVisibility(View.VISIBLE);

        }

        // The coordinates are saved before initilizeMap so that the asynchronous onMapReady uses
        // them.
        lat=mContactResponcepojo.getContact_Arr().get(0).getLatitude();
        lon=mContactResponcepojo.getContact_Arr().get(0).getLongitude();
        Log.e(TAG,"lattitude: " + lat);
        Log.e(TAG,"longitude: " + lon);

        initilizeMap();
        // The layout is shown only after every field and visibility has been set.
        contactlayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void onContactResponseFailed() {
        Log.i(TAG, "onNotificationsResponseFailed");
        toggleProgress(false);
        // Shows the reply's reason text if there is one, or else a generic message, and closes the
        // screen either way.
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();
        if (mContactResponcepojo.getReason() != null) {
            Utility.showMessage(this, mContactResponcepojo.getReason());
        } else {
            Utility.showMessage(this, "please try later");
        }
        finish();
    }

    @Override
    public void onContactSessionOutResponseReceived() {
        Log.i(TAG, "onNotificationSessionOutResponseReceived");
        toggleProgress(false);
        // A session-out reply goes to LoginRedirect, and this screen is not finished here.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onConatctErrorresponse() {
        Log.i(TAG, "onNotificationErrorresponse");
        toggleProgress(false);

        // No reply was parsed for this failure, so the message depends on current connectivity: a
        // retry hint when online, a no-access notice otherwise. The screen then closes.
        if(Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        }else{
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

}
