// Stand-in for Google Maps, which needs Google Play services on a device: only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker's look: here only its hue. */
public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
