/*
 * Gson fills this from the agreement reply: the JSON keys ReasonCode and Reason set the fields of
 * the same name, and a missing key leaves its field null.
 */
package com.elnolia.android.Agreement;

/**
 *
 * AgreementResponsePojo to handle.
 *
 * ReasonCode, error code from server
 * Reason, reason in string format
 *
 */

public class AgreementResponsePojo {

    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }
    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
