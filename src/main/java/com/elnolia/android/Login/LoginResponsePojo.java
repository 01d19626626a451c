/*
 * Holds the fields of a login reply, all as strings, each with a plain getter and setter. Nothing
 * is checked or converted, so any field stays null until it is set.
 */
package com.elnolia.android.Login;

public class LoginResponsePojo {
    /**
     * Fields keep their capitalised names as they stand; any code that maps JSON keys onto them by
     * field name needs keys spelled the same way.
     */
    private String CodeNo;

    private String SelfPhoto;

    private String Agreement;

    private String MemName;

    private String LoginName;

    private String SesId;

    private String CellNo;

    private String ReasonCode;

    private String EmailId;

    private String Reason;

    public String getCodeNo ()
    {
        return CodeNo;
    }

    public void setCodeNo (String CodeNo)
    {
        this.CodeNo = CodeNo;
    }

    public String getSelfPhoto ()
    {
        return SelfPhoto;
    }

    public void setSelfPhoto (String SelfPhoto)
    {
        this.SelfPhoto = SelfPhoto;
    }

    public String getAgreement ()
    {
        return Agreement;
    }

    public void setAgreement (String Agreement)
    {
        this.Agreement = Agreement;
    }

    public String getMemName ()
    {
        return MemName;
    }

    public void setMemName (String MemName)
    {
        this.MemName = MemName;
    }

    public String getLoginName ()
    {
        return LoginName;
    }

    public void setLoginName (String LoginName)
    {
        this.LoginName = LoginName;
    }

    public String getSesId ()
    {
        return SesId;
    }

    public void setSesId (String SesId)
    {
        this.SesId = SesId;
    }

    public String getCellNo ()
    {
        return CellNo;
    }

    public void setCellNo (String CellNo)
    {
        this.CellNo = CellNo;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getEmailId ()
    {
        return EmailId;
    }

    public void setEmailId (String EmailId)
    {
        this.EmailId = EmailId;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    /**
     * Prints seven of the ten fields; CodeNo, SelfPhoto and Agreement are left out of the text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [MemName = "+MemName+", LoginName = "+LoginName+", SesId = "+SesId+", CellNo = "+CellNo+", ReasonCode = "+ReasonCode+", EmailId = "+EmailId+", Reason = "+Reason+"]";
    }
}
