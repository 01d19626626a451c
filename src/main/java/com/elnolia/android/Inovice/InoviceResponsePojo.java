/*
 * The type Gson fills from the invoice response: the header fields of one invoice plus its InvDtls
 * line items. Field names must match the JSON keys exactly, because Gson maps by field name. Every
 * header value is kept as text except ReasonCode, which InoviceManager compares against 0, 1 and 2
 * to pick a callback.
 */
package com.elnolia.android.Inovice;

import java.util.ArrayList;
import java.util.List;

public class InoviceResponsePojo {
    public String CodeNo;
    /**
     * The server message InoviceActivity shows on failure; when it is null, a generic message is
     * used instead.
     */
    public String Reason;
    public String FullName;
    public String FranId;
    public String TotSale;
    public String ShopName;
    public String InvNo;
    /**
     * A boxed Integer, so a response without this key leaves it null rather than 0.
     */
    public Integer ReasonCode;
    public String MemId;
    public String PayDtls;
    public String ShopCity;
    public String SaleDt;
    /**
     * Starts as an empty list, so a response without InvDtls still gives a list whose size is 0.
     */
    public List<InvDtl> InvDtls = new ArrayList<InvDtl>();

    public String getPayDtls() {
        return PayDtls;
    }

    public void setPayDtls(String payDtls) {
        PayDtls = payDtls;
    }

    public List<InvDtl> getInvDtls() {
        return InvDtls;
    }

    public void setInvDtls(List<InvDtl> invDtls) {
        InvDtls = invDtls;
    }


    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getTotSale() {
        return TotSale;
    }

    public void setTotSale(String totSale) {
        TotSale = totSale;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        MemId = memId;
    }

    public String getSaleDt() {
        return SaleDt;
    }

    public void setSaleDt(String saleDt) {
        SaleDt = saleDt;
    }

    public String getShopCity() {
        return ShopCity;
    }

    public void setShopCity(String shopCity) {
        ShopCity = shopCity;
    }

    public String getReason() {
        return Reason;

    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
