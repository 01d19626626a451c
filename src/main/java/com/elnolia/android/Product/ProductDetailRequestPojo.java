/*
 * Carries a product detail request: login name, session id, product serial number and language.
 * The constructor sets all four, and the setters allow later changes. ProductDetailActivity passes
 * these same four values to ProductManager.sendProductDetailRequest.
 */
package com.elnolia.android.Product;

public class ProductDetailRequestPojo {
    private String LoginName;
    private String SesId;
    /**
     * A String here, as received from the intent extra.
     */
    private String ProdSrNo;
    private String Language;

    public ProductDetailRequestPojo(String loginName, String sesId, String prodSrNo, String language) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.ProdSrNo = prodSrNo;
        this.Language = language;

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

    public String getProdSrNo() {
        return ProdSrNo;
    }

    public void setProdSrNo(String prodSrNo) {
        ProdSrNo = prodSrNo;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
