/*
 * Holds one pay statement. It has a ReasonCode and Reason, five header strings Head1 to Head5,
 * three detail arrays (PdDtls, NSDtls, FSDtls) and a list of Statement_Arr rows.
 * PaymentStatementDetails shows the headers and the Statement_Arr list, and PaymentDetailsActivity
 * lists the PdDtls array; both get this object from PayStatementManager's instance. Every accessor
 * returns or stores the reference itself, so a caller that changes a returned array or list
 * changes this object's data.
 */
package com.elnolia.android.PaymentStatement;

import java.util.ArrayList;

public class PayStatementResponsePojo {
    private String ReasonCode;

    private String Head1;

    private String Head2;

    private String Head3;

    private String Head4;

    private String Head5;

    private PdDtls[] PdDtls;

    private NSDtls[] NSDtls;

    private FSDtls[] FSDtls;

    private String Reason;


    /**
     * PaymentStatementDetails copies these rows into its own list when it opens, so this list must
     * be set before that screen starts.
     */
    private ArrayList<Statement_Arr> Statement_Arr;

    //getter and setter for the statement list
    public ArrayList<Statement_Arr> getStatement_Arr() {
        return Statement_Arr;
    }

    public void setStatement_Arr(ArrayList<Statement_Arr> statement_Arr) {
        Statement_Arr = statement_Arr;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public NSDtls[] getNSDtls ()
    {
        return NSDtls;
    }

    public void setNSDtls (NSDtls[] NSDtls)
    {
        this.NSDtls = NSDtls;
    }

    public FSDtls[] getFSDtls ()
    {
        return FSDtls;
    }

    public void setFSDtls (FSDtls[] FSDtls)
    {
        this.FSDtls = FSDtls;
    }

    public String getHead5 ()
    {
        return Head5;
    }

    public void setHead5 (String Head5)
    {
        this.Head5 = Head5;
    }

    public String getHead4 ()
    {
        return Head4;
    }

    public void setHead4 (String Head4)
    {
        this.Head4 = Head4;
    }

    public String getHead3 ()
    {
        return Head3;
    }

    public void setHead3 (String Head3)
    {
        this.Head3 = Head3;
    }

    public String getHead2 ()
    {
        return Head2;
    }

    public void setHead2 (String Head2)
    {
        this.Head2 = Head2;
    }

    public String getHead1 ()
    {
        return Head1;
    }

    public void setHead1 (String Head1)
    {
        this.Head1 = Head1;
    }

    public PdDtls[] getPdDtls ()
    {
        return PdDtls;
    }

    public void setPdDtls (PdDtls[] PdDtls)
    {
        this.PdDtls = PdDtls;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    @Override
    public String toString()
    {
        // The arrays are joined into the string as references, so they print as a type-and-hash
        // text rather than their elements. Statement_Arr is not part of the output.
        return "ClassPojo [ ReasonCode = "+ReasonCode+", NSDtls = "+NSDtls+", FSDtls = "+FSDtls+",  Head5 = "+Head5+", Head4 = "+Head4+", Head3 = "+Head3+", Head2 = "+Head2+", Head1 = "+Head1+", PdDtls = "+PdDtls+", Reason = "+Reason+"]";
    }
}
