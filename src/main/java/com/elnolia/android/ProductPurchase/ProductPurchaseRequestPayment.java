/*
 * Holds login name, code number, session id and franchise id for the requests used by the payment
 * screen, with plain getters and setters.
 */
package com.elnolia.android.ProductPurchase;

/**
 * Request data for the Requests which are related to Payment Screen
 */

public class ProductPurchaseRequestPayment{

    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String FranId;

    /**
     * The code comes last in the arguments but is stored in its own field, so callers must pass
     * login, session, franchise, then code.
     */
    public ProductPurchaseRequestPayment(String sLoginname, String sSessid, String sFranId, String sCode){
        LoginName = sLoginname;
        CodeNo = sCode;
        SesId = sSessid;
        FranId = sFranId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String sLoginName) {
        this.LoginName = sLoginName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String sCodeNo) {
        this.CodeNo = sCodeNo;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sSesId) {
        SesId = sSesId;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String sFranId) {
        FranId = sFranId;
    }
}
