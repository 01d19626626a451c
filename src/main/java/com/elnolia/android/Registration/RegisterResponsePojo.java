/*
 * Holds one registration reply: a numeric reason code, a reason text, and the new member's name,
 * login id and password. RegistrationActivity re-reads the reply that RegisterManager stores and
 * shows these getters' values in its result dialog, or the reason in a failure toast.
 */
package com.elnolia.android.Registration;

public class RegisterResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private String NewName;
    private String NewLoginId;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getNewName() {
        return NewName;
    }

    public void setNewName(String newName) {
        NewName = newName;
    }

    public String getNewLoginId() {
        return NewLoginId;
    }

    public void setNewLoginId(String newLoginId) {
        NewLoginId = newLoginId;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    private String NewPassword;
}
