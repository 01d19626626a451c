/*
 * Receives the reply to the IFSC lookup. ProfileManager fills it with Gson from the response text,
 * then branches on ReasonCode, and the bank fields stay available through getIFSCResponsePojo.
 * Each field is set from the JSON key with the same name, and a key missing from the reply leaves
 * its field null.
 */
package com.elnolia.android.UpdateProfile;

public class IFSCResponsePojo {

    /**
     * ProfileManager compares this Integer with == 1 and == 2, which unboxes it. 1 selects
     * onIFSCResponseReceived, 2 the session-out callback and any other number
     * onIFSCResponseFailed.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Bank_Name;
    private String Bank_IFSC;
    /**
     * Gson fills this only from a JSON key spelled exactly StringBank_MICR, so renaming the field
     * changes which key is read.
     */
    private String StringBank_MICR;
    private String Bank_Branch;
    private String Bank_Address;
    private String Bank_Contact;
    private String Bank_City;
    private String Bank_District;
    private String Bank_State;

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

    public String getBank_Name() {
        return Bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public String getBank_IFSC() {
        return Bank_IFSC;
    }

    public void setBank_IFSC(String bank_IFSC) {
        Bank_IFSC = bank_IFSC;
    }

    public String getStringBank_MICR() {
        return StringBank_MICR;
    }

    public void setStringBank_MICR(String stringBank_MICR) {
        StringBank_MICR = stringBank_MICR;
    }

    public String getBank_Branch() {
        return Bank_Branch;
    }

    public void setBank_Branch(String bank_Branch) {
        Bank_Branch = bank_Branch;
    }

    public String getBank_Address() {
        return Bank_Address;
    }

    public void setBank_Address(String bank_Address) {
        Bank_Address = bank_Address;
    }

    public String getBank_Contact() {
        return Bank_Contact;
    }

    public void setBank_Contact(String bank_Contact) {
        Bank_Contact = bank_Contact;
    }

    public String getBank_City() {
        return Bank_City;
    }

    public void setBank_City(String bank_City) {
        Bank_City = bank_City;
    }

    public String getBank_District() {
        return Bank_District;
    }

    public void setBank_District(String bank_District) {
        Bank_District = bank_District;
    }

    public String getBank_State() {
        return Bank_State;
    }

    public void setBank_State(String bank_State) {
        Bank_State = bank_State;
    }
}
