/*
 * Carries a login name, session id and country as a mutable three-field bean. The constructor
 * takes the session id second and the country last, and each value can later be replaced through
 * its setter.
 */
package com.elnolia.android.ProductPurchase;

public class ProductPurchaseRequestState {

    private String LoginName;
    private String country;
    private String SesId;

//constructor

    public ProductPurchaseRequestState(String loginname,String sessionid,String country ) {
        this.LoginName = loginname;
        this.country= country;
        this.SesId= sessionid;
    }


    //getting and setting values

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
