/*
 * Holds one row of payment detail data: an invoice string, a Float amount, a plan display string
 * and a date string. PaymentAdapter calls toString on Amt, so a row shown there needs a non-null
 * amount.
 */
package com.elnolia.android.PaymentSummary;

public class Details1 {

    private String Inv;

    private Float Amt;

    private String PlanDisp;

    private String CurDt;

    public Float getAmt ()
    {
        return Amt;
    }

    public void setAmt (Float Amt)
    {
        this.Amt = Amt;
    }

    public String getCurDt ()
    {
        return CurDt;
    }

    public void setCurDt (String CurDt)
    {
        this.CurDt = CurDt;
    }

    public String getPlanDisp ()
    {
        return PlanDisp;
    }

    public void setPlanDisp (String PlanDisp)
    {
        this.PlanDisp = PlanDisp;
    }

    public String getInv ()
    {
        return Inv;
    }

    public void setInv (String Inv)
    {
        this.Inv = Inv;
    }

}
