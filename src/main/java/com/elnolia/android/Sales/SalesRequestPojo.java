/*
 * Request body for the sales call: Gson writes LoginName and SesId under exactly these field
 * names, so renaming a field changes the JSON key sent.
 */
package com.elnolia.android.Sales;

public class SalesRequestPojo {
    private String LoginName;
    private String SesId;

    public SalesRequestPojo(String loginName,String sessionId){

        this.LoginName=loginName;
        this.SesId=sessionId;
    }

    public String getLoginName ()
    {
        return LoginName;
    }

    public void setLoginName (String LoginName)
    {
        this.LoginName = LoginName;
    }

    public String getSesId(){
        return SesId;
    }

    public void setSesId(String SesId){
        this.SesId=SesId;
    }
}
