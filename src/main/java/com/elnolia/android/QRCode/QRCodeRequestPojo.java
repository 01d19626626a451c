/*
 * Gson request body for the QR code call. The field names become the JSON keys, so LoginName and
 * SesId are sent with exactly that casing. Agreement is never assigned, and Gson leaves null
 * fields out by default.
 */
package com.elnolia.android.QRCode;

public class QRCodeRequestPojo {
    private String LoginName;
    private String SesId;
    private String Agreement;

    public QRCodeRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;

    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginname) {
        this.LoginName = loginname;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sessionid) {
        this.SesId = sessionid;
    }
}
