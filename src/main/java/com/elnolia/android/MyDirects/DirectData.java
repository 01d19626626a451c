/*
 * One entry of the directData array in a MyDirects reply, filled by Gson from keys that match the
 * field names. MyDirectAdapter shows DirName, DirMemId and DirCodeNo on each row.
 */
package com.elnolia.android.MyDirects;

public class DirectData {
    private String DirName;

    /**
     * Kept and printed by toString, but not shown by MyDirectAdapter.
     */
    private String SrNo;

    private String DirMemId;

    private String DirCodeNo;

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String DirName) {
        this.DirName = DirName;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

    public String getDirMemId() {
        return DirMemId;
    }

    public void setDirMemId(String DirMemId) {
        this.DirMemId = DirMemId;
    }

    public String getDirCodeNo() {
        return DirCodeNo;
    }

    public void setDirCodeNo(String DirCodeNo) {
        this.DirCodeNo = DirCodeNo;
    }

    /**
     * Prints all four fields; used only for log or debug text.
     */
    @Override
    public String toString() {
        return "ClassPojo [DirName = " + DirName + ", SrNo = " + SrNo + ", DirMemId = " + DirMemId + ", DirCodeNo = " + DirCodeNo + "]";
    }
}
