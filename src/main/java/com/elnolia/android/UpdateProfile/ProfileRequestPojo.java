/*
 * Request body for the profile fetch. ProfileManager serializes it with Gson, so the field names
 * LoginName and SesId become the JSON keys sent.
 */
package com.elnolia.android.UpdateProfile;

public class ProfileRequestPojo {
    private String LoginName, SesId;

    public ProfileRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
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


}
