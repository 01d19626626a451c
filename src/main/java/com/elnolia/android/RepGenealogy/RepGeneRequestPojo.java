package com.elnolia.android.RepGenealogy;

public class RepGeneRequestPojo {
    /**
     * create an Objects for String variables LoginName,SesId.
     */
    String LoginName;
    String SesId;

    /**
     * Constructor of the class
     *
     * @param LoginName is a parameter .
     * @param SesId     is a parameter.
     */
    public RepGeneRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    /**
     * setters and getter method for LoginName.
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
     * setters and getter method for SesId.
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
}
