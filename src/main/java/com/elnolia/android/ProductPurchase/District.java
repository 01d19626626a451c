/*
 * Holds one district name string, read and written through a getter and setter.
 */
package com.elnolia.android.ProductPurchase;

class District {
    private String Dist_Name;

    public String getDist_Name() {
        return Dist_Name;
    }

    public void setDist_Name(String dist_Name) {
        Dist_Name = dist_Name;
    }
}
