/*
 * Parsed reply of the genealogy list request, filled by Gson in GeneManager; ReasonCode is an
 * Integer here and decides which callback fires.
 */
package com.elnolia.android.Genology;

import java.util.ArrayList;
import java.util.List;

public class GeneResponsePojo {
    private Integer ReasonCode;

    private String Reason;

    /**
     * Starts as an empty list, which remains when the reply has no AllCodes key.
     */
    private List<Allcode> AllCodes = new ArrayList<Allcode>();


    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public List<Allcode> getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(List<Allcode> AllCodes) {
        this.AllCodes = AllCodes;
    }
}
