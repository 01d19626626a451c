package com.elnolia.android.Repurchase;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    private List<Invoice> Invoices = new ArrayList<Invoice>();
    private List<Invoice2> Invoices2 = new ArrayList<Invoice2>();

    /**
     * @return The ReasonCode
     */
    public Integer getReasonCode() {
        return ReasonCode;
    }

    /**
     * @param ReasonCode The ReasonCode
     */
    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    /**
     * @return The Reason
     */
    public String getReason() {
        return Reason;
    }

    /**
     * @param Reason The Reason
     */
    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * @return The Head1
     */
    public String getHead1() {
        return Head1;
    }

    /**
     * @param Head1 The Head1
     */
    public void setHead1(String Head1) {
        this.Head1 = Head1;
    }

    /**
     * @return The Head2
     */
    public String getHead2() {
        return Head2;
    }

    /**
     * @param Head2 The Head2
     */
    public void setHead2(String Head2) {
        this.Head2 = Head2;
    }

    /**
     * @return The Invoices
     */
    public List<Invoice> getInvoices() {
        return Invoices;
    }

    /**
     * @param Invoices The Invoices
     */
    public void setInvoices(List<Invoice> Invoices) {
        this.Invoices = Invoices;
    }

    /**
     * @return The Invoices2
     */
    public List<Invoice2> getInvoices2() {
        return Invoices2;
    }

    /**
     * @param Invoices2 The Invoices2
     */
    public void setInvoices2(List<Invoice2> Invoices2) {
        this.Invoices2 = Invoices2;
    }

}
