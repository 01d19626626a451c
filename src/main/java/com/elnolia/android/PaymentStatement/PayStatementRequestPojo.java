/*
 * Holds the four strings LoginName, SesId, FDate and TDate for a pay statement request. The
 * constructor sets them together, and getters and setters read or replace them one by one. No
 * value is checked or converted, so null or empty strings pass through unchanged.
 */
package com.elnolia.android.PaymentStatement;

public class PayStatementRequestPojo {
    /**
     * The fields have package access, so code in this package can read or write them without going
     * through the accessors.
     */
    String LoginName;
    String SesId;
    String FDate;
    String TDate;

    public PayStatementRequestPojo(String loginName, String sesId, String FDate, String TDate)
    {
        super();
        this.LoginName = loginName;
        this.SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }
}
