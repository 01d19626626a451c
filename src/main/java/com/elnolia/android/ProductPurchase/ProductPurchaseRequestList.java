/*
 * Holds login name, session id, franchise id and code number for the product list request, with
 * plain getters and setters.
 */
package com.elnolia.android.ProductPurchase;

/**
 * Request data for obtaining the List of all Items
 */
public class ProductPurchaseRequestList{

    private String LoginName;
    private String SesId;
    private String FranId;
    private String codeNo;


    /**
     * Arguments are taken in the order login, session, franchise, code, the same order
     * ProductListActivity passes them to sendProductPurchaseListRequest.
     */
    public ProductPurchaseRequestList(String sLoginname, String sSessid, String sFranId, String codeno){
        LoginName = sLoginname;
        SesId = sSessid;
        FranId = sFranId;
        codeNo = codeno;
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

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String sFranId) {
        FranId = sFranId;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo =codeNo;
    }


}
