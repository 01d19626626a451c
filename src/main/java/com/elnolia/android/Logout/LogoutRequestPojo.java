/*
 * Request body for a logout call. Gson serialises the two package-private fields, so their names
 * LoginName and SesId become the JSON keys sent to the server.
 */
package com.elnolia.android.Logout;

public class LogoutRequestPojo {

    String LoginName;
    String SesId;

    public LogoutRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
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

}
