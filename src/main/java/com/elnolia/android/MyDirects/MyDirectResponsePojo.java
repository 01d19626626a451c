/*
 * Gson target for the directs reply. The list comes from the lower-case key directData, and the
 * status from ReasonCode and Reason. MyDirectManager branches on ReasonCode; MyDirectActivity
 * shows directData on success and Reason on failure.
 */
package com.elnolia.android.MyDirects;

public class MyDirectResponsePojo {
    private DirectData[] directData;

    private String ReasonCode;

    private String Reason;

    public DirectData[] getDirectData() {
        return directData;
    }

    public void setDirectData(DirectData[] directData) {
        this.directData = directData;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * Java arrays do not override toString, so the directData part prints the array's type and
     * hash, not its entries.
     */
    @Override
    public String toString() {
        return "ClassPojo [DirectData = " + directData + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
