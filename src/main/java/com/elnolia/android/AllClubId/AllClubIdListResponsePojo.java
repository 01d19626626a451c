/*
 * Reply to a list request. AllClubIdManager fills it with Gson and branches on ReasonCode. The
 * list screen reads titleName for its rows and Reason for its failure message.
 */
package com.elnolia.android.AllClubId;

public class AllClubIdListResponsePojo {
    private String ReqRank;

    /**
     * Array order defines the rank numbers. Element i is shown as row i and is opened as rank i +
     * 1.
     */
    private TitleName[] titleName;

    private String SelfCodeNo;

    private String ReasonCode;

    private String Reason;

    public String getReqRank() {
        return ReqRank;
    }

    public void setReqRank(String ReqRank) {
        this.ReqRank = ReqRank;
    }

    public TitleName[] getTitleName() {
        return titleName;
    }

    public void setTitleName(TitleName[] titleName) {
        this.titleName = titleName;
    }

    public String getSelfCodeNo() {
        return SelfCodeNo;
    }

    public void setSelfCodeNo(String SelfCodeNo) {
        this.SelfCodeNo = SelfCodeNo;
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

    /**
     * Concatenates the titleName array directly, so its elements do not appear in the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [ReqRank = " + ReqRank + ", titleName = " + titleName + ", SelfCodeNo = " + SelfCodeNo + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
