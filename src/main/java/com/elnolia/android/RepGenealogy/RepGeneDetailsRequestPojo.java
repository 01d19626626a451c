package com.elnolia.android.RepGenealogy;

public class RepGeneDetailsRequestPojo {
    /**
     * initializing variables to LoginName,SesId,SponId.
     */
    String LoginName;
    String SesId;
    String SponId;

    /**
     * create an Object for RepGeneDetailsRequestPojo
     *
     * @param LoginName is a parameter.
     * @param SesId     is a parameter.
     * @param CodeNo    is a parameter.
     */
    public RepGeneDetailsRequestPojo(String LoginName, String SesId, String CodeNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.SponId = CodeNo;
    }

    /**
     * setter and getter method for LoginName.
     *
     * @return LoginName.
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     * @param LoginName is a parameter.
     */
    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    /**
     * setter and getter method for SesId.
     *
     * @return SesId.
     */
    public String getSesId() {
        return SesId;
    }

    /**
     * @param VS_SesId is a parameter.
     */
    public void setSesId(String VS_SesId) {
        this.SesId = VS_SesId;
    }

    /**
     * setter and getter for SponId.
     *
     * @return SponId.
     */
    public String getSponId() {
        return SponId;
    }

    /**
     * @param SponId is a parameter.
     */
    public void setSponId(String SponId) {
        this.SponId = SponId;
    }
}
