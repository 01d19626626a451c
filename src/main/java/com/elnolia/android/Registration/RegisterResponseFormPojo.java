/*
 * Holds the registration form reply. Gson fills it from JSON keys that match the field names,
 * including the State1 array as a list of State1 objects. It is Parcelable so the reply can travel
 * through a Parcel. The Parcel constructor must read in exactly the order writeToParcel writes:
 * ReasonCode as a value, seven strings, then the list. Adding a field means changing both.
 */
package com.elnolia.android.Registration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterResponseFormPojo implements Parcelable {
    /**
     * Starts as an empty list, so a reply without a State1 key still gives callers a non-null
     * list.
     */
    private ArrayList<State1> State1 = new ArrayList<>();
    /**
     * Integer rather than int, so a missing key leaves it null instead of 0.
     */
    private Integer ReasonCode;
    private String Reason;
    private String SponId;
    private String SponName;
    private String SponcodeNo;
    private String RefId;
    private String RefName;
    private String RefcodeNo;


    public RegisterResponseFormPojo() {

    }

    /**
     * The reads mirror writeToParcel one for one; a mismatch shifts every later value into the
     * wrong field. ReasonCode goes through readValue so a null survives the round trip.
     */
    protected  RegisterResponseFormPojo(Parcel in) {
        this.ReasonCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.Reason = (( String) in.readString());
        this.SponId = (( String) in.readString());
        this.SponName = (( String) in.readString());
        this.SponcodeNo = (( String) in.readString());
        this.RefId = (( String) in.readString());
        this.RefName = (( String) in.readString());
        this.RefcodeNo = (( String) in.readString());
        // A fresh list is created because readList appends into the list it is given.
        this.State1 = new ArrayList<com.elnolia.android.Registration.State1>();
        in.readList(this.State1, (com.elnolia.android.Registration.State1.class.getClassLoader()));
    }

    public ArrayList<State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State1> state1) {
        this.State1 = state1;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }
    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        this.SponId = sponId;
    }

    public String getSponName() {
        return SponName;
    }

    public void setSponName(String sponName) {
        this.SponName = sponName;
    }
    public String getSponcodeNo() {
        return SponcodeNo;
    }

    public void setSponcodeNo(String sponcodeNo) {
        this.SponcodeNo = sponcodeNo;
    }
    public String getRefId() {
        return RefId;
    }

    public void setRefId(String refId) {
        this.RefId = refId;
    }

    public String getRefName() {
        return RefName;
    }

    public void setRefName(String refName) {
        this.RefName = refName;
    }
    public String getRefcodeNo() {
        return RefcodeNo;
    }

    public void setRefcodeNo(String refcodeNo) {
        this.RefcodeNo = refcodeNo;
    }

    /**
     * Writes in the fixed order that the Parcel constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ReasonCode);
        dest.writeString(Reason);
        dest.writeString(SponId);
        dest.writeString(SponName);
        dest.writeString(SponcodeNo);
        dest.writeString(RefId);
        dest.writeString(RefName);
        dest.writeString(RefcodeNo);
        dest.writeList(State1);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public  int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<RegisterResponseFormPojo> CREATOR = new Creator<RegisterResponseFormPojo>() {

        @Override
        public com.elnolia.android.Registration.RegisterResponseFormPojo createFromParcel(Parcel in) {
            return new com.elnolia.android.Registration.RegisterResponseFormPojo(in);
        }

        @Override
        public com.elnolia.android.Registration.RegisterResponseFormPojo[] newArray(int size) {
            return (new com.elnolia.android.Registration.RegisterResponseFormPojo[size]);
        }

    };

}
