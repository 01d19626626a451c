/*
 * Holds one parsed reply of the detail request: GeneManager fills it with Gson from the response
 * text and keeps it for the registered detail listener to read back through
 * getGenologyDetailObject. Every field is a String with a plain getter and setter and no checks,
 * so any key missing from the reply leaves its field null. GeneManager itself reads only
 * ReasonCode, comparing it with the texts "1" and "2" to pick a callback; every other field passes
 * through untouched.
 */
package com.elnolia.android.Genology;

/**
 * Gson is used without naming annotations, so it matches JSON keys to these field names exactly,
 * case and underscores included; renaming a field means that key is no longer filled after
 * parsing.
 */
public class GeneDetailResponsePojo {

    /**
     * R_CodeNo, R_Memid, R_Name and Color_R_CodeNo have L_ counterparts further down; each field
     * is read and written on its own, and nothing ties a pair together.
     */
    private String R_CodeNo;

    private String Color_R_CodeNo;

    private String PaidRPt;

    private String DOA;

    /**
     * Kept as text, unlike GeneResponsePojo where the same key is an Integer, so GeneManager
     * compares it with equals("1") and equals("2") rather than with ==.
     */
    private String ReasonCode;

    private String PaidLPt;

    private String Points;

    private String BalPaidRPt;

    private String CodeNo;

    private String R_Memid;

    private String RatioPaidLPt;

    private String PaidFlag;

    /**
     * The three Color_ fields sit beside CodeNo, R_CodeNo and L_CodeNo but are stored as separate
     * strings; setting a code never updates its Color_ value.
     */
    private String Color_CodeNo;

    private String PaidL;

    private String MemId;

    private String BalPaidLPt;

    private String RatioPaidRPt;

    private String Color_L_CodeNo;

    private String L_Memid;

    private String L_CodeNo;

    private String Reason;

    private String Name1;

    private String PaidR;

    private String R_Name;

    private String L_Name;

    /**
     * The fields ending in _B2 form a second set alongside PaidL, PaidR, PaidLPt, PaidRPt,
     * RatioPaidLPt, RatioPaidRPt, BalPaidLPt, BalPaidRPt and SelfPoints; they are parsed the same
     * way but are left out of toString.
     */
    private String BalPaidLPt_B2;

    private String BalPaidRPt_B2;

    private String SelfPoints;

    private String PaidL_B2;

    private String SelfPoints_B2;

    private String PaidR_B2;

    private String PaidLPt_B2;

    private String PaidRPt_B2;

    private String RatioPaidLPt_B2;

    private String RatioPaidRPt_B2;

    /**
     * The accessors only store and return references, with no trimming, parsing or defaulting, so
     * a caller turning these strings into numbers must handle null and non-numeric text itself.
     */
    public String getSelfPoints() {
        return SelfPoints;
    }

    public void setSelfPoints(String SelfPoints) {
        this.SelfPoints = SelfPoints;
    }

    public String getPaidL_B2() {
        return PaidL_B2;
    }

    public void setPaidL_B2(String PaidL_B2) {
        this.PaidL_B2 = PaidL_B2;
    }

    public String getSelfPoints_B2() {
        return SelfPoints_B2;
    }

    public void setSelfPoints_B2(String SelfPoints_B2) {
        this.SelfPoints_B2 = SelfPoints_B2;
    }

    public String getPaidR_B2() {
        return PaidR_B2;
    }

    public void setPaidR_B2(String PaidR_B2) {
        this.PaidR_B2 = PaidR_B2;
    }

    public String getPaidLPt_B2() {
        return PaidLPt_B2;
    }

    public void setPaidLPt_B2(String PaidLPt_B2) {
        this.PaidLPt_B2 = PaidLPt_B2;
    }

    public String getPaidRPt_B2() {
        return PaidRPt_B2;
    }

    public void setPaidRPt_B2(String PaidRPt_B2) {
        this.PaidRPt_B2 = PaidRPt_B2;
    }

    public String getRatioPaidLPt_B2() {
        return RatioPaidLPt_B2;
    }

    public void setRatioPaidLPt_B2(String RatioPaidLPt_B2) {
        this.RatioPaidLPt_B2 = RatioPaidLPt_B2;
    }

    public String getRatioPaidRPt_B2() {
        return RatioPaidRPt_B2;
    }

    public void setRatioPaidRPt_B2(String RatioPaidRPt_B2) {
        this.RatioPaidRPt_B2 = RatioPaidRPt_B2;
    }

    public String getBalPaidLPt_B2() {
        return BalPaidLPt_B2;
    }

    public void setBalPaidLPt_B2(String BalPaidLPt_B2) {
        this.BalPaidLPt_B2 = BalPaidLPt_B2;
    }

    public String getBalPaidRPt_B2() {
        return BalPaidRPt_B2;
    }

    public void setBalPaidRPt_B2(String BalPaidRPt_B2) {
        this.BalPaidRPt_B2 = BalPaidRPt_B2;
    }

    public String getL_Name() {
        return L_Name;
    }

    public void setL_Name(String L_Name) {
        this.L_Name = L_Name;
    }

    public String getR_Name() {
        return R_Name;
    }

    public void setR_Name(String R_Name) {
        this.R_Name = R_Name;
    }

    public String getR_CodeNo() {
        return R_CodeNo;
    }

    public void setR_CodeNo(String R_CodeNo) {
        this.R_CodeNo = R_CodeNo;
    }

    public String getColor_R_CodeNo() {
        return Color_R_CodeNo;
    }

    public void setColor_R_CodeNo(String Color_R_CodeNo) {
        this.Color_R_CodeNo = Color_R_CodeNo;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String PaidRPt) {
        this.PaidRPt = PaidRPt;
    }

    public String getDOA() {
        return DOA;
    }

    public void setDOA(String DOA) {
        this.DOA = DOA;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String PaidLPt) {
        this.PaidLPt = PaidLPt;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String Points) {
        this.Points = Points;
    }

    public String getBalPaidRPt() {
        return BalPaidRPt;
    }

    public void setBalPaidRPt(String BalPaidRPt) {
        this.BalPaidRPt = BalPaidRPt;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }

    public String getR_Memid() {
        return R_Memid;
    }

    public void setR_Memid(String R_Memid) {
        this.R_Memid = R_Memid;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String RatioPaidLPt) {
        this.RatioPaidLPt = RatioPaidLPt;
    }

    public String getPaidFlag() {
        return PaidFlag;
    }

    public void setPaidFlag(String PaidFlag) {
        this.PaidFlag = PaidFlag;
    }

    public String getColor_CodeNo() {
        return Color_CodeNo;
    }

    public void setColor_CodeNo(String Color_CodeNo) {
        this.Color_CodeNo = Color_CodeNo;
    }

    public String getPaidL() {
        return PaidL;
    }

    public void setPaidL(String PaidL) {
        this.PaidL = PaidL;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String MemId) {
        this.MemId = MemId;
    }

    public String getBalPaidLPt() {
        return BalPaidLPt;
    }

    public void setBalPaidLPt(String BalPaidLPt) {
        this.BalPaidLPt = BalPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String RatioPaidRPt) {
        this.RatioPaidRPt = RatioPaidRPt;
    }

    public String getColor_L_CodeNo() {
        return Color_L_CodeNo;
    }

    public void setColor_L_CodeNo(String Color_L_CodeNo) {
        this.Color_L_CodeNo = Color_L_CodeNo;
    }

    public String getL_Memid() {
        return L_Memid;
    }

    public void setL_Memid(String L_Memid) {
        this.L_Memid = L_Memid;
    }

    public String getL_CodeNo() {
        return L_CodeNo;
    }

    public void setL_CodeNo(String L_CodeNo) {
        this.L_CodeNo = L_CodeNo;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getName1() {
        return Name1;
    }

    public void setName1(String Name1) {
        this.Name1 = Name1;
    }

    public String getPaidR() {
        return PaidR;
    }

    public void setPaidR(String PaidR) {
        this.PaidR = PaidR;
    }

    @Override
    public String toString() {
        // Concatenates the 23 fields declared from R_CodeNo through PaidR, in declaration order,
        // under the label ClassPojo; the 12 later fields (R_Name, L_Name, SelfPoints and the _B2
        // set) do not appear, and null fields print as the text null.
        return "ClassPojo [R_CodeNo = " + R_CodeNo + ", Color_R_CodeNo = " + Color_R_CodeNo + ", PaidRPt = " + PaidRPt + ", DOA = " + DOA + ", ReasonCode = " + ReasonCode + ", PaidLPt = " + PaidLPt + ", Points = " + Points + ", BalPaidRPt = " + BalPaidRPt + ", CodeNo = " + CodeNo + ", R_Memid = " + R_Memid + ", RatioPaidLPt = " + RatioPaidLPt + ", PaidFlag = " + PaidFlag + ", Color_CodeNo = " + Color_CodeNo + ", PaidL = " + PaidL + ", MemId = " + MemId + ", BalPaidLPt = " + BalPaidLPt + ", RatioPaidRPt = " + RatioPaidRPt + ", Color_L_CodeNo = " + Color_L_CodeNo + ", L_Memid = " + L_Memid + ", L_CodeNo = " + L_CodeNo + ", Reason = " + Reason + ", Name1 = " + Name1 + ", PaidR = " + PaidR + "]";
    }
}
