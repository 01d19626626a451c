/*
 * Holds the values a checkout request carries: login name, session id, the cart as the text of a
 * JSON array, franchise id and code number. It has plain getters and setters.
 */
package com.elnolia.android.ProductPurchase;

/**
 * Request data for the ProductPurchase Checkout
 */
public class ProductPurchaseRequestCheckout {

    private String LoginName;
    private String SesId;

    private String jsonArray;
    private String FranId;
    private String CodeNo;


    public ProductPurchaseRequestCheckout(String loginName, String sesId, String jsonArray, String franId, String codeNo) {
        LoginName = loginName;
        SesId = sesId;
        // jsonArray is already serialized text, such as the array that ProductListActivity's
        // onClick turns into a string.
        this.jsonArray =jsonArray;

        FranId = franId;

        CodeNo = codeNo;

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

    public String getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

}
