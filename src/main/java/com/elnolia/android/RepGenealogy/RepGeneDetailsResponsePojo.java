package com.elnolia.android.RepGenealogy;

public class RepGeneDetailsResponsePojo {
    /**
     * create Objects for variables.
     */
    private String CodeNo;
    private DirectData[] directData;
    private String SelfAttString;
    private String ReasonCode;
    private String MemId;
    private String Name1;
    private String Reason;

    /**
     * getters and setter method for CodeNo.
     *
     * @return CodeNo.
     */
    public String getCodeNo() {
        return CodeNo;
    }

    /**
     * @param CodeNo is a parameter.
     */
    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }

    /**
     * setters and getter method for DirectData.
     *
     * @return directData.
     */
    public DirectData[] getDirectData() {
        return directData;
    }

    /**
     * @param directData is a parameter.
     */
    public void setDirectData(DirectData[] directData) {
        this.directData = directData;
    }

    /**
     * setter and getter method for SelfAttString.
     *
     * @return SelfAttString.
     */
    public String getSelfAttString() {
        return SelfAttString;
    }

    /**
     * @param SelfAttString is a parameter.
     */
    public void setSelfAttString(String SelfAttString) {
        this.SelfAttString = SelfAttString;
    }

    /**
     * setter and getter for ReasonCode.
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
     * setter and getter method for Reason.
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
     * setters and getter method for Name1.
     *
     * @return Name1.
     */
    public String getName1() {
        return Name1;
    }

    /**
     * @param Name1 is a parameter.
     */
    public void setName1(String Name1) {
        this.Name1 = Name1;
    }

    /**
     * setters and getter method for MemId.
     *
     * @return MemId.
     */
    public String getMemId() {
        return MemId;
    }

    /**
     * @param MemId is a parameter.
     */
    public void setMemId(String MemId) {
        this.MemId = MemId;
    }

    /**
     * override toString() method.
     *
     * @return value.
     */
    @Override
    public String toString() {
        return "ClassPojo [CodeNo = " + CodeNo + ", directData = " + directData + ", SelfAttString = " + SelfAttString + ", ReasonCode = " + ReasonCode + ", MemId = " + MemId + ", Name1 = " + Name1 + ", Reason = " + Reason + "]";
    }
}
