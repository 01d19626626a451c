/*
 * Request body for the notifications call. Gson serialises its two fields under their own names,
 * LoginName and SesId, so renaming either one changes the JSON key sent.
 */
package com.elnolia.android.Notification;

public class NotificationRequestPojo {
    private String LoginName;
    private String SesId;

    public NotificationRequestPojo(String loginname,String sessionid){
        LoginName=loginname;SesId=sessionid;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }


}
