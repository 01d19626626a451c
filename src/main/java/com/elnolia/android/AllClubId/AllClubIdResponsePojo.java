/*
 * Reply to the all-codes request. AllClubIdManager fills it with Gson and branches on ReasonCode:
 * "1" means success, "2" means session out, and anything else means failure.
 */
package com.elnolia.android.AllClubId;

public class AllClubIdResponsePojo {
    /**
     * Null when the reply has no allCodeRank key.
     */
    private AllCodeRank[] allCodeRank;

    private String ReasonCode;

    private String Reason;

    public AllCodeRank[] getAllCodeRank() {
        return allCodeRank;
    }

    public void setAllCodeRank(AllCodeRank[] allCodeRank) {
        this.allCodeRank = allCodeRank;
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
     * Concatenates the array directly, so only its type and identity hash appear in the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [allCodeRank = " + allCodeRank + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
