/*
 * Carries one statement row of either kind in a single object: a group of incentive fields, a
 * group of binary fields, a View_Flag that decides which group the adapter shows, and a
 * ClickEvt_Flag. Every value is a String set through plain setters with no checking, so unset
 * fields stay null. The class implements Parcelable so a row or a list of rows can be put into an
 * Intent or Bundle. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * and CREATOR is what Android calls to rebuild rows on the receiving side.
 */
package com.elnolia.android.PaymentStatement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Package-private, so only classes in the PaymentStatement package, such as
 * FeatureDataRecyclerviewAdapter, can name this type.
 */
class Features_Data implements Parcelable {

    /**
     * First incentive field; the other eight incentive fields are declared further down, next to
     * the binary group.
     */
    private String SrNo1;

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String srNo1) {
        SrNo1 = srNo1;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChkno() {
        return chkno;
    }

    public void setChkno(String chkno) {
        this.chkno = chkno;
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

    private String bank;
    private String chkno;
    private String chkDate;
    private String Amount;
    private String TDS;
    private String Sc;
    private String ProdDed;
    private String chkamt;


    /*Binary fields*/

    private String SrNo2;
    private String CalDate;
    private String codeno;
    private String PaidLPt;
    private String PaidRPt;
    private String RatioPaidLPt;
    private String RatioPaidRPt;
    private String Amt;
    private String BLCf;
    private String BRCf;
    private String Sets;

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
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

    public void setPaidLPt(String PaidLPt) {
        this.PaidLPt = PaidLPt;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String PaidRPt) {
        this.PaidRPt = PaidRPt;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String RatioPaidLPt) {
        this.RatioPaidLPt = RatioPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String RatioPaidRPt) {
        this.RatioPaidRPt = RatioPaidRPt;
    }

    private String View_Flag; //I For Incentive, B for Binary and R For Repurchase
    /**
     * The adapter never reads this flag; it is only stored and carried through the parcel, where
     * it is the first value written.
     */
    private String ClickEvt_Flag;

    public String getClickEvt_Flag() {
        return ClickEvt_Flag;
    }

    public String getView_Flag() {
        return View_Flag;
    }

    public void setView_Flag(String view_Flag) {
        View_Flag = view_Flag;
    }

    public void setClickEvt_Flag(String clickEvt_Flag) {
        ClickEvt_Flag = clickEvt_Flag;
    }

    public Features_Data(PaymentStatementDetails paymentStatementDetails, ArrayList<Features_Data> features_data) {
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        SrNo2 = srNo2;
    }

    /**
     * Returns 0 because the object holds only strings, with no file descriptors that would need
     * the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two flags, then the nine incentive fields, then the eleven binary fields, 22
     * strings in all. The Parcel constructor must read them back in exactly this order because a
     * parcel stores no field names, and one moved line shifts every later value into the wrong
     * field. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ClickEvt_Flag);
        dest.writeString(this.View_Flag);

        /*Incentive Fields*/
        dest.writeString(this.SrNo1);
        dest.writeString(this.bank);
        dest.writeString(this.chkno);
        dest.writeString(this.chkDate);
        dest.writeString(this.Amount);
        dest.writeString(this.TDS);
        dest.writeString(this.Sc);
        dest.writeString(this.ProdDed);
        dest.writeString(this.chkamt);

        /*Binary Fields*/
        dest.writeString(this.SrNo2);
        dest.writeString(this.CalDate);
        dest.writeString(this.codeno);
        dest.writeString(this.PaidLPt);
        dest.writeString(this.PaidRPt);
        dest.writeString(this.RatioPaidLPt);
        dest.writeString(this.RatioPaidRPt);
        dest.writeString(this.Amt);
        dest.writeString(this.BLCf);
        dest.writeString(this.BRCf);
        dest.writeString(this.Sets);

    }

    /**
     * Mirrors writeToParcel field for field; a new field must be added at the same position in
     * both methods.
     */
    protected Features_Data(Parcel in) {
        this.ClickEvt_Flag = in.readString();
        this.View_Flag = in.readString();

        /*Incentive Fields*/
        this.SrNo1 = in.readString();
        this.bank = in.readString();
        this.chkno = in.readString();
        this.chkDate = in.readString();
        this.Amount = in.readString();
        this.TDS = in.readString();
        this.Sc = in.readString();
        this.ProdDed = in.readString();
        this.chkamt = in.readString();

        /*Binary Fields*/
        this.SrNo2 = in.readString();
        this.CalDate = in.readString();
        this.codeno = in.readString();
        this.PaidLPt = in.readString();
        this.PaidRPt = in.readString();
        this.RatioPaidLPt = in.readString();
        this.RatioPaidRPt = in.readString();
        this.Amt = in.readString();
        this.BLCf = in.readString();
        this.BRCf = in.readString();
        this.Sets = in.readString();
    }
    /**
     * Android's parcel code calls createFromParcel to rebuild each row and newArray to allocate a
     * typed array of the requested size; for example, a parcelled list of 3 rows is rebuilt
     * through 3 createFromParcel calls.
     */
    public static final Parcelable.Creator<Features_Data> CREATOR = new Parcelable.Creator<Features_Data>() {
        @Override
        public Features_Data createFromParcel(Parcel source) {
            return new Features_Data(source);
        }

        @Override
        public Features_Data[] newArray(int size) {
            return new Features_Data[size];
        }
    };
}
