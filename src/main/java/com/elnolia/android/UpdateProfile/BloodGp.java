/*
 * Holds one blood group string, which BloodGpAdapter shows as a row label.
 */
package com.elnolia.android.UpdateProfile;

public class BloodGp {

    private String BloodGp;

    public String getBloodGp() {
        return BloodGp;
    }

    public void setBloodGp(String bloodGp) {
        BloodGp = bloodGp;
    }
}
