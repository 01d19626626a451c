package com.elnolia.android.RepGenealogy;

public class RepGeneResponsePojo {
    /**
     * create Objects for Allcodes,ReasonCode and Reason.
     */
    private AllCodes[] AllCodes;
    private String ReasonCode;
    private String Reason;

    /**
     * getter and setter method for Allcodes.
     *
     * @return AllCodes.
     */
    public AllCodes[] getAllCodes() {
        return AllCodes;
    }

    /**
     * @param AllCodes is a parameter.
     */
    public void setAllCodes(AllCodes[] AllCodes) {
        this.AllCodes = AllCodes;
    }

    /**
     * getter and setter method for ReasonCode.
     *
     * @return ReasonCode.
     */
    public String getReasonCode() {
        return ReasonCode;
    }

    /**
     * @param ReasonCode is a parameter.
     */
    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    /**
     * Setters and Getter Method for Reason.
     *
     * @return Reason.
     */
    public String getReason() {
        return Reason;
    }

    /**
     * @param Reason is a parameter.
     */
    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * override toString() method.
     *
     * @return value.
     */
    @Override
    public String toString() {
        return "ClassPojo [AllCodes = " + AllCodes + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
