/*
 * Plain holder for one next-sale detail row: nine String fields, each with a getter and setter,
 * plus a toString that prints them all. NextSaleAdapter reads every field to fill one list row. No
 * value is parsed or checked here, so amounts, dates and codes all stay as text.
 */
package com.elnolia.android.PaymentStatement;

public class NSDtls {
    /**
     * No name annotations are present, so if Gson fills these objects by reflection, as it does
     * the response object, each JSON key binds to the field of the same name and renaming a field
     * breaks that link.
     */
    private String RepCodeNo;

    private String ComAmt;

    private String CalDate;

    private String SrNo3;

    private String RepAmt;

    private String DiffCom;

    private String InvNo;

    private String Per_Pos;

    private String codeno;

    public String getRepCodeNo() {
        return RepCodeNo;
    }

    public void setRepCodeNo(String RepCodeNo) {
        this.RepCodeNo = RepCodeNo;
    }

    public String getComAmt() {
        return ComAmt;
    }

    public void setComAmt(String ComAmt) {
        this.ComAmt = ComAmt;
    }

    public String getCalDate() {
        return CalDate;
    }

    public void setCalDate(String CalDate) {
        this.CalDate = CalDate;
    }

    public String getSrNo3() {
        return SrNo3;
    }

    public void setSrNo3(String SrNo3) {
        this.SrNo3 = SrNo3;
    }

    public String getRepAmt() {
        return RepAmt;
    }

    public void setRepAmt(String RepAmt) {
        this.RepAmt = RepAmt;
    }

    public String getDiffCom() {
        return DiffCom;
    }

    public void setDiffCom(String DiffCom) {
        this.DiffCom = DiffCom;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String InvNo) {
        this.InvNo = InvNo;
    }

    public String getPer_Pos() {
        return Per_Pos;
    }

    public void setPer_Pos(String Per_Pos) {
        this.Per_Pos = Per_Pos;
    }

    public String getCodeno() {
        return codeno;
    }

    public void setCodeno(String codeno) {
        this.codeno = codeno;
    }

    @Override
    public String toString() {
        // Labels the output with the fixed prefix ClassPojo rather than the class name; null
        // fields print as null.
        return "ClassPojo [RepCodeNo = " + RepCodeNo + ", ComAmt = " + ComAmt + ", CalDate = " + CalDate + ", SrNo3 = " + SrNo3 + ", RepAmt = " + RepAmt + ", DiffCom = " + DiffCom + ", InvNo = " + InvNo + ", Per_Pos = " + Per_Pos + ", codeno = " + codeno + "]";
    }
}
