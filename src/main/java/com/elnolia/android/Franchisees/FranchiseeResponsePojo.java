/*
 * Gson parses the franchisee reply into this class, so the field names ReasonCode, Reason and
 * ShopData must match the JSON keys. ShopData starts as an empty list, which Gson replaces with
 * the parsed array when that key is present.
 */
package com.elnolia.android.Franchisees;

import java.util.ArrayList;
import java.util.List;

public class FranchiseeResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private List<ShopData> ShopData = new ArrayList<ShopData>();

    public FranchiseeResponsePojo() {
    }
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

    public List<ShopData> getShopData() {
        return ShopData;
    }

    public void setShopData(List<ShopData> shopData) {
        ShopData = shopData;
    }

}
