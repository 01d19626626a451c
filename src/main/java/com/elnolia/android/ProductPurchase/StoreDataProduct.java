/*
 * Holds a reason code, a reason text and a list of ProductDetails, each with a plain getter and
 * setter.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

class StoreDataProduct {

    /**
     * An Integer rather than an int, so it stays null when no value is set.
     */
    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show here.
     */
    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> productDetails) {
        ProductDetails = productDetails;
    }

    private ArrayList<ProductDetails> ProductDetails;

}
