/*
 * Wraps a list of PdDetails records. Each record is a flat set of one int and nineteen strings,
 * filled in by a single constructor and exposed through getters and setters. The list starts empty
 * rather than null, so callers can add to the list returned by getmPdDetailsList without a setup
 * step. setmPdDetailsList swaps in the caller's own list. PaymentStatementDetails creates one of
 * these for each activity instance.
 */
package com.elnolia.android.PaymentStatement;

import java.util.ArrayList;

public class PaymentStatementFinalObject {


    /**
     * Initialised here so getmPdDetailsList returns null only after setmPdDetailsList has been
     * given null.
     */
    private ArrayList<PdDetails> mPdDetailsList = new ArrayList<>();


    /**
     * Returns the live list, not a copy, so anything the caller adds lands in this object.
     */
    public ArrayList<PdDetails> getmPdDetailsList() {
        return mPdDetailsList;
    }

    /**
     * Stores the reference passed in, so later changes the caller makes to that list show here
     * too.
     */
    public void setmPdDetailsList(ArrayList<PdDetails> mPdDetailsList) {
        this.mPdDetailsList = mPdDetailsList;
    }


    /**
     * Static nested, so it can be created without an outer instance, e.g. new
     * PaymentStatementFinalObject.PdDetails(...).
     */
    public static class PdDetails {

        /**
         * Arguments are positional, and all but the first are strings, so swapping two of them
         * compiles and stores values in the wrong fields. The order is SrNo1, chkno, bank,
         * chkDate, Amount, TDS, Sc, ProdDed, chkamt, CalDate, codeno, PaidLPt, PaidRPt,
         * RatioPaidLPt, RatioPaidRPt, BLCf, BRCf, Sets, Amt, ObjectName.
         */
        public PdDetails(int srNo1, String chkno, String bank, String chkDate, String amount, String TDS, String sc, String prodDed, String chkamt, String calDate, String codeno, String paidLPt, String paidRPt, String ratioPaidLPt, String ratioPaidRPt, String BLCf, String BRCf, String sets, String amt, String objectName) {
            SrNo1 = srNo1;
            this.chkno = chkno;
            this.bank = bank;
            this.chkDate = chkDate;
            Amount = amount;
            this.TDS = TDS;
            Sc = sc;
            ProdDed = prodDed;
            this.chkamt = chkamt;
            CalDate = calDate;
            this.codeno = codeno;
            PaidLPt = paidLPt;
            PaidRPt = paidRPt;
            RatioPaidLPt = ratioPaidLPt;
            RatioPaidRPt = ratioPaidRPt;
            this.BLCf = BLCf;
            this.BRCf = BRCf;
            Sets = sets;
            Amt = amt;
            ObjectName = objectName;
        }

        /**
         * This SrNo1 is an int while PdDtls keeps SrNo1 as a String, so copying between them needs
         * a parse. For example, Integer.parseInt("3") gives 3, and a non-numeric string throws
         * NumberFormatException.
         */
        private int SrNo1;

        private String chkno;

        private String bank;

        /**
         * Dates here and below are stored as strings with no parsing or format check.
         */
        private String chkDate;

        /**
         * Amount and Amt are separate fields, each with its own constructor argument and
         * accessors.
         */
        private String Amount;

        private String TDS;

        private String Sc;

        private String ProdDed;

        /**
         * chkamt is likewise distinct from both Amount and Amt.
         */
        private String chkamt;

        private String CalDate;

        private String codeno;

        private String PaidLPt;

        private String PaidRPt;

        private String RatioPaidLPt;

        private String RatioPaidRPt;

        private String BLCf;

        private String BRCf;

        private String Sets;

        private String Amt;

        /**
         * ObjectName is the last constructor argument, though its accessors are declared first.
         */
        private String ObjectName;

        public String getObjectName() {
            return ObjectName;
        }

        public void setObjectName(String objectName) {
            ObjectName = objectName;
        }

        public int getSrNo1() {
            return SrNo1;
        }

        public void setSrNo1(int srNo1) {
            SrNo1 = srNo1;
        }

        public String getChkno() {
            return chkno;
        }

        public void setChkno(String chkno) {
            this.chkno = chkno;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getChkDate() {
            return chkDate;
        }

        public void setChkDate(String chkDate) {
            this.chkDate = chkDate;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getTDS() {
            return TDS;
        }

        public void setTDS(String TDS) {
            this.TDS = TDS;
        }

        public String getSc() {
            return Sc;
        }

        public void setSc(String sc) {
            Sc = sc;
        }

        public String getProdDed() {
            return ProdDed;
        }

        public void setProdDed(String prodDed) {
            ProdDed = prodDed;
        }

        public String getChkamt() {
            return chkamt;
        }

        public void setChkamt(String chkamt) {
            this.chkamt = chkamt;
        }

        public String getCalDate() {
            return CalDate;
        }

        public void setCalDate(String calDate) {
            CalDate = calDate;
        }

        public String getCodeno() {
            return codeno;
        }

        public void setCodeno(String codeno) {
            this.codeno = codeno;
        }

        public String getPaidLPt() {
            return PaidLPt;
        }

        public void setPaidLPt(String paidLPt) {
            PaidLPt = paidLPt;
        }

        public String getPaidRPt() {
            return PaidRPt;
        }

        public void setPaidRPt(String paidRPt) {
            PaidRPt = paidRPt;
        }

        public String getRatioPaidLPt() {
            return RatioPaidLPt;
        }

        public void setRatioPaidLPt(String ratioPaidLPt) {
            RatioPaidLPt = ratioPaidLPt;
        }

        public String getRatioPaidRPt() {
            return RatioPaidRPt;
        }

        public void setRatioPaidRPt(String ratioPaidRPt) {
            RatioPaidRPt = ratioPaidRPt;
        }

        public String getBLCf() {
            return BLCf;
        }

        public void setBLCf(String BLCf) {
            this.BLCf = BLCf;
        }

        public String getBRCf() {
            return BRCf;
        }

        public void setBRCf(String BRCf) {
            this.BRCf = BRCf;
        }

        public String getSets() {
            return Sets;
        }

        public void setSets(String sets) {
            Sets = sets;
        }

        public String getAmt() {
            return Amt;
        }

        public void setAmt(String amt) {
            Amt = amt;
        }
    }
}
