/*
 * Carries the franchisee search parameters. Gson writes its field names LoginName, Country, States
 * and SesId as the JSON keys of the request body, so renaming a field changes what the server
 * receives.
 */
package com.elnolia.android.Franchisees;

public class FranchiseeRequestPojo {

    private String LoginName;
    private String Country;
    private String States;
    private String SesId;

    public FranchiseeRequestPojo(String UserName,String CountName ,String StatName,String SessionId
    ) {
        this.LoginName=UserName;
        this.Country=CountName;
        this.States=StatName;
        this.SesId=SessionId;

    }
    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String States) {
        this.States = States;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }
}
