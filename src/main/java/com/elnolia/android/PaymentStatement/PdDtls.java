/*
 * Holds one PdDtls entry of a pay statement as nine strings, with getters, setters and a toString
 * that lists every field. PayStatementResponsePojo keeps these in its PdDtls array, and
 * PaymentDetailsActivity hands that array to its list adapter.
 */
package com.elnolia.android.PaymentStatement;

public class PdDtls {
    private String Amount;

    private String Sc;

    /**
     * SrNo1 is a String here, unlike the int SrNo1 in PaymentStatementFinalObject.PdDetails.
     */
    private String SrNo1;

    private String ProdDed;

    private String chkDate;

    private String chkno;

    private String chkamt;

    private String bank;

    private String TDS;

    public String getAmount ()
    {
        return Amount;
    }

    public void setAmount (String Amount)
    {
        this.Amount = Amount;
    }

    public String getSc ()
    {
        return Sc;
    }

    public void setSc (String Sc)
    {
        this.Sc = Sc;
    }

    public String getSrNo1 ()
    {
        return SrNo1;
    }

    public void setSrNo1 (String SrNo1)
    {
        this.SrNo1 = SrNo1;
    }

    public String getProdDed()
    {
        return ProdDed;
    }

    public void setProdDed(String ProdDed)
    {
        this.ProdDed = ProdDed;
    }

    public String getChkDate ()
    {
        return chkDate;
    }

    public void setChkDate (String chkDate)
    {
        this.chkDate = chkDate;
    }

    public String getChkno ()
    {
        return chkno;
    }

    public void setChkno (String chkno)
    {
        this.chkno = chkno;
    }

    public String getChkamt ()
    {
        return chkamt;
    }

    public void setChkamt (String chkamt)
    {
        this.chkamt = chkamt;
    }

    public String getBank ()
    {
        return bank;
    }

    public void setBank (String bank)
    {
        this.bank = bank;
    }

    public String getTDS ()
    {
        return TDS;
    }

    public void setTDS (String TDS)
    {
        this.TDS = TDS;
    }

    @Override
    public String toString()
    {
        // Every field is concatenated as it stands, and a null field appears as the text null.
        return "ClassPojo [Amount = "+Amount+", Sc = "+Sc+", SrNo1 = "+SrNo1+", ProdDed = "+ProdDed+", chkDate = "+chkDate+", chkno = "+chkno+", chkamt = "+chkamt+", bank = "+bank+", TDS = "+TDS+"]";
    }
}
