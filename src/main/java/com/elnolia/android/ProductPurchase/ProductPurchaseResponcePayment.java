/*
 * Carries a reason code, reason text, IBDName, amount text and a list of States. The only declared
 * constructor takes all five together, so an instance cannot be made without arguments; the
 * setters then allow each value to be replaced one at a time.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponcePayment {

    private Integer ReasonCode;
    private String Reason;
    private String IBDName;
    private String Amount;
    /**
     * Has no access modifier, unlike the other fields, so any class in this package can read or
     * replace the list directly without going through getStates or setStates.
     */
    ArrayList<States> States;


    //constructor


    public ProductPurchaseResponcePayment(Integer reasonCode, String reason, String ibdName, String amount, ArrayList<States> states) {
        // Plain assignments work here because each parameter differs in case from its field, for
        // example ibdName versus IBDName and states versus States.
        ReasonCode = reasonCode;
        Reason = reason;
        IBDName = ibdName;
        Amount = amount;
        States = states;
    }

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

    public String getIBDName() {
        return IBDName;
    }

    public void setIBDName(String IBDName) {
        this.IBDName = IBDName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public ArrayList<States> getStates() {
        return States;
    }

    public void setStates(ArrayList<States> states) {
        States = states;
    }
}
