/*
 * Holds one parsed sales detail reply: SalesManager fills it with Gson from the response text and
 * picks a listener callback from ReasonCode alone, while screens read the other values through the
 * getters. Every field is a String, so values that look numeric arrive unparsed and each reader
 * must convert them itself. Gson binds JSON keys to these field names exactly, capitals and
 * underscores included.
 */
package com.elnolia.android.Sales;

public class SalesDetailResponsePojo {

    /**
     * With new Gson() the field names double as JSON keys, so renaming one, even just its case,
     * leaves that value null after parsing.
     */
    private String DurAwLPt;
    private String DurAwRPt;
    private String AwLPt;
    private String AwRPt;
    private String Dur_PaidRPt;
    private String PaidRPt;
    /**
     * SalesManager compares this with the strings "1" and "2"; Gson reads a JSON number 1 into
     * "1", but a value sent as 1.0 stays "1.0" and matches neither.
     */
    private String ReasonCode;
    private String PaidLPt;
    private String Dur_PaidLPt;
    private String BalPaidRPt;
    private String CodeNo;
    private String Head4;
    private String Head3;
    private String Head2;
    private String Head1;
    private String RatioPaidLPt;
    private String BalPaidLPt;
    private String RatioPaidRPt;
    private String Reason;

    /**
     * Accessors copy references only; a null here means the reply lacked the key or sent null for
     * it.
     */
    public String getDurAwLPt() {
        return DurAwLPt;
    }

    public void setDurAwLPt(String durAwLPt) {
        this.DurAwLPt = durAwLPt;
    }

    public String getDurAwRPt() {
        return DurAwRPt;
    }

    public void setDurAwRPt(String durAwRPt) {
        this.DurAwRPt = durAwRPt;
    }

    public String getAwLPt() {
        return AwLPt;
    }

    public void setAwLPt(String awLPt) {
        this.AwLPt = awLPt;
    }

    public String getAwRPt() {
        return AwRPt;
    }

    public void setAwRPt(String awRPt) {
        this.AwRPt = awRPt;
    }

    public String getDur_PaidRPt() {
        return Dur_PaidRPt;
    }

    public void setDur_PaidRPt(String dur_PaidRPt) {
        this.Dur_PaidRPt = dur_PaidRPt;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        this.PaidRPt = paidRPt;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String paidLPt) {
        this.PaidLPt = paidLPt;
    }

    public String getDur_PaidLPt() {
        return Dur_PaidLPt;
    }

    public void setDur_PaidLPt(String dur_PaidLPt) {
        this.Dur_PaidLPt = dur_PaidLPt;
    }

    public String getBalPaidRPt() {
        return BalPaidRPt;
    }

    public void setBalPaidRPt(String balPaidRPt) {
        this.BalPaidRPt = balPaidRPt;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        this.CodeNo = codeNo;
    }

    public String getHead4() {
        return Head4;
    }

    public void setHead4(String head4) {
        this.Head4 = head4;
    }

    public String getHead3() {
        return Head3;
    }

    public void setHead3(String head3) {
        this.Head3 = head3;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        this.Head2 = head2;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        this.Head1 = head1;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        this.RatioPaidLPt = ratioPaidLPt;
    }

    public String getBalPaidLPt() {
        return BalPaidLPt;
    }

    public void setBalPaidLPt(String balPaidLPt) {
        this.BalPaidLPt = balPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        this.RatioPaidRPt = ratioPaidRPt;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    @Override
    public String toString() {
        // Prints fifteen of the nineteen fields under the label ClassPojo; DurAwLPt, DurAwRPt,
        // AwLPt and AwRPt are not included, so any field meant to appear in logs has to be added
        // here by hand.
        return "ClassPojo [Dur_PaidRPt = " + Dur_PaidRPt + ", PaidRPt = " + PaidRPt + ", ReasonCode = " + ReasonCode + ", PaidLPt = " + PaidLPt + ", Dur_PaidLPt = " + Dur_PaidLPt + ", BalPaidRPt = " + BalPaidRPt + ", CodeNo = " + CodeNo + ", Head4 = " + Head4 + ", Head3 = " + Head3 + ", Head2 = " + Head2 + ", Head1 = " + Head1 + ", RatioPaidLPt = " + RatioPaidLPt + ", BalPaidLPt = " + BalPaidLPt + ", RatioPaidRPt = " + RatioPaidRPt + ", Reason = " + Reason + "]";
    }
}
