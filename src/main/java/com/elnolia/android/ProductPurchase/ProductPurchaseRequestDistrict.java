/*
 * Package-private holder for the district request: login name, session id and the state whose
 * districts are wanted, with plain getters and setters.
 */
package com.elnolia.android.ProductPurchase;

/**
 * Request data for obtaining the Districts of a state
 */
 class ProductPurchaseRequestDistrict {
    private String LoginName;
    private String SesId;
    private String state;


    public ProductPurchaseRequestDistrict(String sLoginName, String sSesId, String state) {
        LoginName = sLoginName;
        SesId = sSesId;
        this.state = state;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
