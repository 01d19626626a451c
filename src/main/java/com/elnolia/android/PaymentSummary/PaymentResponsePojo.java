/*
 * Holds a payment summary response. It has due and paid amounts for several categories, the from
 * and to dates, a reason code and reason, and a list of Summary_Arr entries. Every scalar value,
 * amounts included, is a String, so any arithmetic on them needs parsing first. Each getter
 * returns the stored reference and each setter stores the argument as is, so the summary list is
 * shared with whoever set or read it.
 */
package com.elnolia.android.PaymentSummary;

import java.util.ArrayList;

public class PaymentResponsePojo {

    /**
     * The first six amounts pair a _Due and a _Paid value for each of the Bin, Rep and RoyClub
     * prefixes.
     */
    private String Bin_Due;
    private String Bin_Paid;
    private String Rep_Due;
    private String Rep_Paid;
    private String RoyClub_Due;
    private String RoyClub_Paid;

    /**
     * The Dir-prefixed amounts follow the same _Due and _Paid pairing for DirFS, Dir_BinRto,
     * DirRep and DirRoy.
     */
    private String DirFS_Due;
    private String DirFS_Paid;
    private String Dir_BinRto_Due;
    private String Dir_BinRto_Paid;
    private String DirRep_Due;
    private String DirRep_Paid;
    private String DirRoy_Due;
    private String DirRoy_Paid;

    private String FDate;

    private String TDate;

    /**
     * Unlike PaymentDetailResponsePojo, the reason code is a String, so comparisons against it are
     * string comparisons.
     */
    private String ReasonCode;

    private String Reason;

    private ArrayList<Summary_Arr> Summary_Arr;

    /**
     * The getter and setter spell the element type with its full package name; it is the same
     * Summary_Arr type that the field declares.
     */
    public ArrayList<com.elnolia.android.PaymentSummary.Summary_Arr> getSummary_Arr() {
        return Summary_Arr;
    }

    public void setSummary_Arr(ArrayList<com.elnolia.android.PaymentSummary.Summary_Arr> summary_Arr) {
        Summary_Arr = summary_Arr;
    }

    public String getBin_Due() {
        return Bin_Due;
    }

    public void setBin_Due(String bin_Due) {
        Bin_Due = bin_Due;
    }

    public String getBin_Paid() {
        return Bin_Paid;
    }

    public void setBin_Paid(String bin_Paid) {
        Bin_Paid = bin_Paid;
    }

    public String getRep_Due() {
        return Rep_Due;
    }

    public void setRep_Due(String rep_Due) {
        Rep_Due = rep_Due;
    }

    public String getRep_Paid() {
        return Rep_Paid;
    }

    public void setRep_Paid(String rep_Paid) {
        Rep_Paid = rep_Paid;
    }

    public String getRoyClub_Due() {
        return RoyClub_Due;
    }

    public void setRoyClub_Due(String royClub_Due) {
        RoyClub_Due = royClub_Due;
    }

    public String getRoyClub_Paid() {
        return RoyClub_Paid;
    }

    public void setRoyClub_Paid(String royClub_Paid) {
        RoyClub_Paid = royClub_Paid;
    }


    public String getFDate ()
    {
        return FDate;
    }

    public void setFDate (String FDate)
    {
        this.FDate = FDate;
    }

    public String getTDate ()
    {
        return TDate;
    }

    public void setTDate (String TDate)
    {
        this.TDate = TDate;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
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

    public String getDirFS_Due() {
        return DirFS_Due;
    }

    public void setDirFS_Due(String dirFS_Due) {
        DirFS_Due = dirFS_Due;
    }

    public String getDirFS_Paid() {
        return DirFS_Paid;
    }

    public void setDirFS_Paid(String dirFS_Paid) {
        DirFS_Paid = dirFS_Paid;
    }

    public String getDir_BinRto_Due() {
        return Dir_BinRto_Due;
    }

    public void setDir_BinRto_Due(String dir_BinRto_Due) {
        Dir_BinRto_Due = dir_BinRto_Due;
    }

    public String getDir_BinRto_Paid() {
        return Dir_BinRto_Paid;
    }

    public void setDir_BinRto_Paid(String dir_BinRto_Paid) {
        Dir_BinRto_Paid = dir_BinRto_Paid;
    }

    public String getDirRep_Due() {
        return DirRep_Due;
    }

    public void setDirRep_Due(String dirRep_Due) {
        DirRep_Due = dirRep_Due;
    }

    public String getDirRep_Paid() {
        return DirRep_Paid;
    }

    public void setDirRep_Paid(String dirRep_Paid) {
        DirRep_Paid = dirRep_Paid;
    }

    public String getDirRoy_Due() {
        return DirRoy_Due;
    }

    public void setDirRoy_Due(String dirRoy_Due) {
        DirRoy_Due = dirRoy_Due;
    }

    public String getDirRoy_Paid() {
        return DirRoy_Paid;
    }

    public void setDirRoy_Paid(String dirRoy_Paid) {
        DirRoy_Paid = dirRoy_Paid;
    }

    @Override
    public String toString()
    {
        // Only the dates, reason code and reason appear in this text; none of the amounts or the
        // summary list are included.
        return "ClassPojo [ FDate = "+FDate+", TDate = "+TDate+", ReasonCode = "+ReasonCode+",  Reason = "+Reason+"]";
    }
}
