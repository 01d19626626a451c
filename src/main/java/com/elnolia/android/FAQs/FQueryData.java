/*
 * One FAQ entry, filled by Gson from the keys QData, AData and SrNo; FAQAdapter shows all three in
 * one row.
 */
package com.elnolia.android.FAQs;

public class FQueryData {
    private String QData;

    private String AData;

    /**
     * Held as a string, not a number, and shown as received with ". " appended.
     */
    private String SrNo;

    public String getQData() {
        return QData;
    }

    public void setQData(String QData) {
        this.QData = QData;
    }

    public String getAData() {
        return AData;
    }

    public void setAData(String AData) {
        this.AData = AData;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

    @Override
    public String toString() {
        return "ClassPojo [QData = " + QData + ", AData = " + AData + ", SrNo = " + SrNo + "]";
    }
}
