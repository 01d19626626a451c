/*
 * Holds a payment detail row like Details1, but every field name carries a 2 suffix and the amount
 * is kept as a String rather than a Float, so no numeric form of it is stored.
 */
package com.elnolia.android.PaymentSummary;

public class Details2 {

    private String CurDt2;

    private String PlanDisp2;

    private String Amt2;

    private String Inv2;

    public String getCurDt2 ()
    {
        return CurDt2;
    }

    public void setCurDt2 (String CurDt2)
    {
        this.CurDt2 = CurDt2;
    }

    public String getPlanDisp2()
    {
        return PlanDisp2;
    }

    public void setPlanDisp2(String PlanDisp2)
    {
        this.PlanDisp2 = PlanDisp2;
    }

    public String getAmt2 ()
    {
        return Amt2;
    }

    public void setAmt2 (String Amt2)
    {
        this.Amt2 = Amt2;
    }

    public String getInv2 ()
    {
        return Inv2;
    }

    public void setInv2 (String Inv2)
    {
        this.Inv2 = Inv2;
    }

}
