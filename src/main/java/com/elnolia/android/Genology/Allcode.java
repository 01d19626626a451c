/*
 * Plain data holder pairing a numeric code with a member id string; GeneAdapter reads both to fill
 * one list row.
 */
package com.elnolia.android.Genology;

public class Allcode {

    private Integer CodeNo;
    private String MemId;

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        this.CodeNo = codeNo;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        this.MemId = memId;
    }
}
