/*
 * Holds the login name and session id for the request that gets a new franchisee code, with plain
 * getters and setters.
 */
package com.elnolia.android.ProductPurchase;

/**
 * Request data for obtaining new Franchisee Code
 */
public class ProductPurchaseRequestCode {
    private String LoginName;
    private String SesId;

    public ProductPurchaseRequestCode(String sLoginName, String sSesId) {
        LoginName = sLoginName;
        SesId = sSesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String sLoginName) {
        this.LoginName = sLoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sSesId) {
        this.SesId = sSesId;
    }
}
