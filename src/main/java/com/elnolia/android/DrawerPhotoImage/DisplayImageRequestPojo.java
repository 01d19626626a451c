/*
 * Request body for the drawer photo lookup; Gson uses the field names LoginName and SesId as JSON
 * keys, so renaming a field changes what is sent.
 */
package com.elnolia.android.DrawerPhotoImage;

public class DisplayImageRequestPojo {
    String LoginName;
    String SesId;

    public DisplayImageRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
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
