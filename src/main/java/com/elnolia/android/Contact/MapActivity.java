/*
 * Once the layout is set, onCreate asks the map fragment for its map without blocking, and
 * onMapReady is called back when it is ready. onMapReady places an orange marker, titled with the
 * company name and with the address as its snippet, at the first contact entry's coordinates, then
 * centres the camera there. ContactManager must already hold a reply with at least one entry
 * before the map becomes ready.
 */
package com.elnolia.android.Contact;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elnolia.android.R;

/**
 * The company's place on a full-screen map, taken from the last Contact Us reply.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Slide-in pair for entering; onBackPressed plays the mirror pair when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Only the first entry of the contact list is placed on the map.
        Contact_Arr contact = ContactManager.getInstance().getmContactobject().getContact_Arr().get(0);
        LatLng place = new LatLng(contact.getLatitude(), contact.getLongitude());
        map.addMarker(new MarkerOptions().position(place).title(contact.getCompanyName()).snippet(contact.getAddress())
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
        // moveCamera jumps straight to the spot at zoom 15 with no animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15f));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super finishes the activity, so this reverse slide replaces the default
        // exit animation.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
