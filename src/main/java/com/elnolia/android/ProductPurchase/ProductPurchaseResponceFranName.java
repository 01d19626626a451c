/*
 * Holds a reason code, reason text and a list of Franchisee entries under the name Fran_Id. Each
 * setter uses this. because its parameter shares the field's name, and the list getter returns the
 * stored reference, which is null until set.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponceFranName{

    private Integer ReasonCode;
    private String Reason;
    private ArrayList<Franchisee> Fran_Id;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public ArrayList<Franchisee> getFran_Id() {
        return Fran_Id;
    }

    public void setFran_Id(ArrayList<Franchisee> Fran_Id) {
        this.Fran_Id = Fran_Id;
    }
}
