/*
 * Gson target for the QR reply. ReasonCode selects the callback as "0", "1" or "2". Reason is
 * either the text to encode or the message to show.
 */
package com.elnolia.android.QRCode;

public class QRCodeResponsePojo {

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
