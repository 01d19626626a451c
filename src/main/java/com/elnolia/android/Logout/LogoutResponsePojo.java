/*
 * Gson fills these two fields from the ReasonCode and Reason keys of the logout reply.
 * LogoutManager branches only on ReasonCode.
 */
package com.elnolia.android.Logout;

public class LogoutResponsePojo {
    private String ReasonCode;

    private String Reason;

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

}
