/*
 * Request body for the directs list. Gson serialises the two package-private fields under their
 * own names, LoginName and SesId, as JSON keys.
 */
package com.elnolia.android.MyDirects;

public class MyDirectRequestPojo {
    String LoginName;
    String SesId;

    public MyDirectRequestPojo(String loginName, String sesId) {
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
