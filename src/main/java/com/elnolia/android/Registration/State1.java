/*
 * Parcelable holder for one state name, so lists of states can travel in Intents and Bundles.
 */
package com.elnolia.android.Registration;

import android.os.Parcel;
import android.os.Parcelable;

class State1 implements  Parcelable {

    private String State_Name;

    public String getState_Name ()
    {
        return State_Name;
    }

    public void setState_Name (String State_Name)
    {
        this.State_Name = State_Name;
    }


    /**
     * Writes only State_Name, and the Parcel constructor reads it back in the same order; any new
     * field must be added to both in matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(State_Name);


    }
    public static final Parcelable.Creator<State1> CREATOR = new Parcelable.Creator<State1>() {
        @Override
        public State1 createFromParcel(Parcel parcel) {
            return new State1(parcel);
        }

        @Override
        public State1[] newArray(int size) {
            return new State1[size];
        }
    };

    public State1() {
    }

    protected State1(Parcel in) {
        State_Name=in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
