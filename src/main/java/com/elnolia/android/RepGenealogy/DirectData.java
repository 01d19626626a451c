/*
 * Plain string holder for one entry of a genealogy code detail reply, with DirName, AttString,
 * SrNo, DirMemId and DirCodeNo. RepGeneCodeDetailsAdapter fills one list row per entry from
 * DirCodeNo, DirMemId, DirName and AttString.
 */
package com.elnolia.android.RepGenealogy;

public class DirectData {
    private String DirName;

    private String AttString;

    private String SrNo;

    private String DirMemId;

    private String DirCodeNo;

    public String getDirName ()
    {
        return DirName;
    }

    public void setDirName (String DirName)
    {
        this.DirName = DirName;
    }

    public String getAttString ()
    {
        return AttString;
    }

    public void setAttString (String AttString)
    {
        this.AttString = AttString;
    }

    public String getSrNo ()
    {
        return SrNo;
    }

    public void setSrNo (String SrNo)
    {
        this.SrNo = SrNo;
    }

    public String getDirMemId ()
    {
        return DirMemId;
    }

    public void setDirMemId (String DirMemId)
    {
        this.DirMemId = DirMemId;
    }

    public String getDirCodeNo ()
    {
        return DirCodeNo;
    }

    public void setDirCodeNo (String DirCodeNo)
    {
        this.DirCodeNo = DirCodeNo;
    }

    /**
     * Includes all five fields, unlike AllCodes.toString, which prints only the code number.
     */
    @Override
    public String toString() {
        return "ClassPojo [DirName = " + DirName + ", AttString = " + AttString + ", SrNo = " + SrNo + ", DirMemId = " + DirMemId + ", DirCodeNo = " + DirCodeNo + "]";
    }
}
