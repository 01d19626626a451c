/*
 * Pairs a genealogy code number with a member ID, one per row in RepGeneAdapter; toString prints
 * only the code number.
 */
package com.elnolia.android.RepGenealogy;

public class AllCodes {
    private String CodeNo;
    private String MemId;


    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String MemId) {
        this.MemId = MemId;
    }

    @Override
    public String toString() {
        return "ClassPojo [CodeNo = " + CodeNo + "]";
    }
}
