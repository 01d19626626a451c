/*
 * Parsed FAQ reply: Gson fills Reason, FQueryData and ReasonCode from JSON keys of the same names.
 * ReasonCode picks FAQManager's callback, Reason supplies the failure message, and FQueryData
 * supplies the list rows.
 */
package com.elnolia.android.FAQs;

public class FAQResponsePojo {
    private String Reason;

    private FQueryData[] FQueryData;

    private String ReasonCode;

    public FQueryData[] getFQueryData() {
        return FQueryData;
    }

    public void setFQueryData(FQueryData[] FQueryData) {
        this.FQueryData = FQueryData;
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

    @Override
    public String toString() {
        // Arrays use Object's toString, so FQueryData prints as a type and hash rather than its
        // entries.
        return "ClassPojo [FQueryData = " + FQueryData + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
