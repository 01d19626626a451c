// Stand-in for Google Maps, which needs Google Play services on a device: only the members this app calls.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers, the camera and the click listener, and shows them as text on its panel. */
public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final TextView panel;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 2f;

    GoogleMap(TextView panel) {
        this.panel = panel;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        show();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        show();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        panel.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMapClick(cameraTarget);
            }
        });
    }

    private void show() {
        StringBuilder text = new StringBuilder("Map at " + cameraTarget + ", zoom " + zoom);
        for (Marker marker : markers) {
            text.append("\nMarker ").append(marker.getPosition()).append(": ").append(marker.getTitle());
        }
        panel.setText(text);
    }
}
