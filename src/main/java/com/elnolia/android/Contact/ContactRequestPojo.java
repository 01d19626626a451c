/*
 * Holds the login name and session id sent as the contact request body; Gson uses the field names
 * LoginName and SesId as the JSON keys.
 */
package com.elnolia.android.Contact;

public class ContactRequestPojo {
    private  String LoginName;
    private  String SesId;


    public ContactRequestPojo(String LoginN,String SesId){

        this.LoginName=LoginN;

        this.SesId=SesId;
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
