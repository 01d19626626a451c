/*
 * Holds a product detail response: a reason code and text, the languages the details can be
 * requested in, and an array of ProductDisplay entries. ProductDetailActivity shows the first of
 * those entries.
 */
package com.elnolia.android.Product;

import java.util.ArrayList;

public class ProductDetailResponsePojo {
    private String ReasonCode;

    /**
     * Starts empty, so the spinner adapter gets a list even if setProductLanguages is never
     * called.
     */
    private ArrayList<ProductLanguages> ProductLanguages = new ArrayList<ProductLanguages>();

    private String Reason;

    /**
     * Has no default array and stays null until setProductDisplay is called.
     */
    private ProductDisplay[] productDisplay;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public ArrayList<ProductLanguages> getProductLanguages() {
        return ProductLanguages;
    }

    public void setProductLanguages(ArrayList<ProductLanguages> ProductLanguages) {
        this.ProductLanguages = ProductLanguages;
    }

    public ProductDisplay[] getProductDisplay() {
        return productDisplay;
    }

    public void setProductDisplay(ProductDisplay[] productDisplay) {
        this.productDisplay = productDisplay;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    @Override
    public String toString() {
        // Arrays don't override toString, so productDisplay prints as a type-and-hash string
        // rather than its entries.
        return "ClassPojo [ReasonCode = " + ReasonCode + ", productLanguages = " + ProductLanguages + ", productDisplay = " + productDisplay + ", Reason = " + Reason + "]";
    }
}
