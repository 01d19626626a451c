/*
 * Pairs a reason code and reason text with a list of District entries. No constructor or
 * initializer assigns any of the three, so getDistrict1 returns null until setDistrict1 runs, and
 * callers must check it before iterating.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponceDistrict {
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

    public
    ArrayList<District> getDistrict1() {
        return District1;
    }

    public void setDistrict1(ArrayList<District> district1) {
        District1 = district1;
    }

    private ArrayList<District> District1;
}
