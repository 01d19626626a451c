/*
 * Holds the parsed contact reply: a reason code that ContactManager uses to pick a callback, a
 * reason text and a list of contact entries. Gson fills the fields by matching JSON keys to the
 * field names, so renaming a field stops it from being filled.
 */
package com.elnolia.android.Contact;

import java.util.ArrayList;

public class ContactResponcePojo {

    private String ReasonCode;

    private String Reason;

    private ArrayList<Contact_Arr> Contact_Arr;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public ArrayList<com.elnolia.android.Contact.Contact_Arr> getContact_Arr() {
        return Contact_Arr;
    }

    public void setContact_Arr(ArrayList<com.elnolia.android.Contact.Contact_Arr> contact_Arr) {
        Contact_Arr = contact_Arr;
    }

    /**
     * Leaves out the contact list.
     */
    @Override
    public String toString() {
        return "ClassPojo [ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }

}
