/*
 * Carries the login name and session id for the product category request; the constructor sets
 * both, and the setters allow later changes.
 */
package com.elnolia.android.Product;

public class ProductCatRequestPojo {
    private String LoginName;
    private String SesId;

    public ProductCatRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;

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
