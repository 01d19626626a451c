/*
 * Holds a reason code and reason text. With no constructor declared, both stay null until their
 * setters are called.
 */
package com.elnolia.android.ProductPurchase;

public class ProductPurchaseResponcePaymentMade {

    private Integer ReasonCode;
    private String Reason;

    //getting and setting values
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

}
