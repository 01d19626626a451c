/*
 * Request body for the bank lookup by IFSC code. ProfileManager serializes it with Gson and posts
 * it to the bank-details URL.
 */
package com.elnolia.android.UpdateProfile;

public class IFSCRequestPojo {

    /**
     * Gson writes these private fields directly under their own names, so LoginName, SesId and
     * IFSC_Code are the JSON keys sent. The getters and setters play no part in that.
     */
    private String LoginName,SesId,IFSC_Code;

    public IFSCRequestPojo(String loginName, String sesId, String IFSC_Code) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.IFSC_Code = IFSC_Code;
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

    public String getIFSC_Code() {
        return IFSC_Code;
    }

    public void setIFSC_Code(String IFSC_Code) {
        this.IFSC_Code = IFSC_Code;
    }
}
