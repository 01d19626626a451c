/*
 * Holds a payment detail response: three heading strings, a reason and reason code, and a list of
 * Details1 rows. PaymentDetailActivity shows the headings and hands the list to PaymentAdapter.
 */
package com.elnolia.android.PaymentSummary;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailResponsePojo {

    private String Head2;
    /**
     * ReasonCode is an Integer here, whereas PaymentResponsePojo keeps its ReasonCode as a String.
     */
    private Integer ReasonCode;

    private String Head1;

    private String Reason;

    private String Head3;


    /**
     * Starting with an empty list means getDetails1 returns a non-null list unless setDetails1 is
     * given null, so PaymentAdapter.getCount can call size on it.
     */
    public PaymentDetailResponsePojo() {
        Details1 = new ArrayList<Details1>();
    }

    private List<Details1> Details1 ;

    public Integer getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (Integer ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }


    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public String getHead3() {
        return Head3;
    }

    public void setHead3(String head3) {
        Head3 = head3;
    }

    public List<Details1> getDetails1() {
        return Details1;
    }

    public void setDetails1(List<Details1> details1) {
        Details1 = details1;
    }


}
