/*
 * Gson target for the sales reply; ReasonCode is an Integer, so SalesManager compares it
 * numerically, unlike the string code of the detail reply.
 */
package com.elnolia.android.Sales;

import java.util.ArrayList;
import java.util.List;

public class SalesResponsePojo {

    private Integer ReasonCode;
    /**
     * Starts as an empty list, and because the class has an implicit no-argument constructor Gson
     * runs this initializer, so a reply without AllCodes still yields an empty list.
     */
    private List<AllCode> AllCodes = new ArrayList<>();
    private String Reason;
    private String FDate;
    private String TDate;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String fDate) {
        this.FDate = fDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public List<AllCode> getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(List<AllCode> allCodes) {
        AllCodes = allCodes;
    }

}
