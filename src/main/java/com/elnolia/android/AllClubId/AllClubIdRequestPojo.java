/*
 * Request body for the all-codes request. AllClubIdManager serializes it with Gson, and each field
 * name becomes the JSON key of the same spelling.
 */
package com.elnolia.android.AllClubId;

public class AllClubIdRequestPojo {
    String LoginName;
    String SesId;
    String CodeNo;

    /**
     * Leaves CodeNo null. With default Gson null fields are omitted, so the body carries only
     * LoginName and SesId.
     */
    public AllClubIdRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;

    }

    /**
     * Sets CodeNo as well, so the serialized body carries all three keys.
     */
    public AllClubIdRequestPojo(String LoginName, String SesId, String CodeNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CodeNo = CodeNo;

    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }
}
