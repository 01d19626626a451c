/*
 * Parsed reply to the edit request. ProfileManager unboxes ReasonCode and treats 1 as success, 2
 * as session out and any other number as failure.
 */
package com.elnolia.android.UpdateProfile;

public class EditProResponsePojo {


    private Integer ReasonCode;
    private String Reason;


    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }


}
