/*
 * Request body for a product list lookup. Gson serialises its fields under their own names, so
 * LoginName, SesId and SubCatSrNo, capitals included, become the JSON keys that ProductManager
 * sends; renaming a field changes the request.
 */
package com.elnolia.android.Product;

public class ProductRequestPojo {


    private String LoginName;
    private String SesId;
    private String SubCatSrNo;

    public ProductRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }
    /**
     *
     * @return
     * The LoginName
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     *
     * @param loginName
     * The LoginName
     */
    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    /**
     *
     * @return
     * The SesId
     */
    public String getSesId() {
        return SesId;
    }

    /**
     *
     * @param sesId
     * The SesId
     */
    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getSubCatSrNo() {
        return SubCatSrNo;
    }

    /**
     * Set separately after construction; ProductManager calls it before serialising.
     */
    public void setSubCatSrNo(String subCatSrNo) {
        SubCatSrNo = subCatSrNo;
    }
}
