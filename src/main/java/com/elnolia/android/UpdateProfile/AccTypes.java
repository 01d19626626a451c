/*
 * Holds one account type string, shown as a row label by AcTypeAdapter.
 */
package com.elnolia.android.UpdateProfile;

class AccTypes {

    private String Ac_Type;

    public String getAc_Type() {
        return Ac_Type;
    }

    public void setAc_Type(String ac_Type) {
        Ac_Type = ac_Type;
    }
}
