/*
 * Holds one payment-statement row as eleven plain String fields, with a getter and setter for each
 * and a toString that prints them all. No value is parsed, checked or converted, so numbers and
 * dates stay as whatever text was stored. Any field that was never set reads back as null. The
 * field names match the binary group carried by Features_Data.
 */
package com.elnolia.android.PaymentStatement;

public class FSDtls {
    private String Amt;

    private String SrNo2;

    private String CalDate;

    private String PaidRPt;

    private String RatioPaidLPt;

    private String BRCf;

    private String BLCf;

    private String Sets;

    private String PaidLPt;

    private String codeno;

    private String RatioPaidRPt;

    public String getAmt ()
    {
        return Amt;
    }

    public void setAmt (String Amt)
    {
        this.Amt = Amt;
    }

    public String getSrNo2 ()
    {
        return SrNo2;
    }

    public void setSrNo2 (String SrNo2)
    {
        this.SrNo2 = SrNo2;
    }

    public String getCalDate ()
    {
        return CalDate;
    }

    public void setCalDate (String CalDate)
    {
        this.CalDate = CalDate;
    }

    public String getPaidRPt ()
    {
        return PaidRPt;
    }

    public void setPaidRPt (String PaidRPt)
    {
        this.PaidRPt = PaidRPt;
    }

    public String getRatioPaidLPt ()
    {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt (String RatioPaidLPt)
    {
        this.RatioPaidLPt = RatioPaidLPt;
    }

    public String getBRCf ()
    {
        return BRCf;
    }

    public void setBRCf (String BRCf)
    {
        this.BRCf = BRCf;
    }

    public String getBLCf ()
    {
        return BLCf;
    }

    public void setBLCf (String BLCf)
    {
        this.BLCf = BLCf;
    }

    public String getSets ()
    {
        return Sets;
    }

    public void setSets (String Sets)
    {
        this.Sets = Sets;
    }

    public String getPaidLPt ()
    {
        return PaidLPt;
    }

    public void setPaidLPt (String PaidLPt)
    {
        this.PaidLPt = PaidLPt;
    }

    public String getCodeno ()
    {
        return codeno;
    }

    public void setCodeno (String codeno)
    {
        this.codeno = codeno;
    }

    public String getRatioPaidRPt ()
    {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt (String RatioPaidRPt)
    {
        this.RatioPaidRPt = RatioPaidRPt;
    }

    /**
     * Builds a single line listing every field as name = value inside a ClassPojo [...] wrapper.
     * String concatenation renders an unset field as the word null; for example, a row with only
     * Amt set to "500" prints "ClassPojo [Amt = 500, SrNo2 = null, ...]".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Amt = "+Amt+", SrNo2 = "+SrNo2+", CalDate = "+CalDate+", PaidRPt = "+PaidRPt+", RatioPaidLPt = "+RatioPaidLPt+", BRCf = "+BRCf+", BLCf = "+BLCf+", Sets = "+Sets+", PaidLPt = "+PaidLPt+", codeno = "+codeno+", RatioPaidRPt = "+RatioPaidRPt+"]";
    }
}
