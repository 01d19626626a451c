/*
 * Body of the session check sent by SplashManager; Gson writes LoginName and SesId by field name,
 * the same keys SalesRequestPojo uses.
 */
package com.elnolia.android.Splash;

public class SessionPostObject {

    private String LoginName;
    private String SesId;

    public String getSesId(){
        return SesId;
    }

    public void setSesId(String SesId){
        this.SesId=SesId;
    }

    public SessionPostObject(String username, String Sesid)
    {
        this.LoginName = username;
        this.SesId=Sesid;
    }

    public String getLoginName ()
    {
        return LoginName;
    }

    public void setLoginName (String LoginName)
    {
        this.LoginName = LoginName;
    }
}
