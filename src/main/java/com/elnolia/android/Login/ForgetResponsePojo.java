/*
 * Forgot-password reply that Gson fills from the JSON keys ReasonCode and Reason. LoginManager
 * branches on ReasonCode ("1", "2" or anything else), and LoginActivity shows Reason to the user.
 */
package com.elnolia.android.Login;

public class ForgetResponsePojo
{
    private String ReasonCode;

    private String Reason;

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

    @Override
    public String toString()
    {
        return "ClassPojo [ReasonCode = "+ReasonCode+", Reason = "+Reason+"]";
    }
}
