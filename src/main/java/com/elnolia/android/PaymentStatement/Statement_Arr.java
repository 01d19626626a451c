/*
 * One row of a pay statement. It holds a Features_Name with its Features_Data list, the
 * Summary_Inc name, due and paid texts, and a View_Flag. PaymentStateRecyclerviewAdapter uses the
 * flag to pick the summary layout (empty flag) or the clickable feature layout (any other flag).
 * The class implements Parcelable so rows can be written to and rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order.
 */
package com.elnolia.android.PaymentStatement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Statement_Arr implements Parcelable {

    private String Features_Name;

    private ArrayList<Features_Data> Features_Data ;

    private String Summary_Inc_Name;

    private String Summary_Inc_Due;

    private String Summary_Inc_Paid;


    public String getSummary_Inc_Name() {
        return Summary_Inc_Name;
    }

    public void setSummary_Inc_Name(String summary_Inc_Name) {
        Summary_Inc_Name = summary_Inc_Name;
    }

    public String getSummary_Inc_Due() {
        return Summary_Inc_Due;
    }

    public void setSummary_Inc_Due(String summary_Inc_Due) { Summary_Inc_Due = summary_Inc_Due; }

    public String getSummary_Inc_Paid() {
        return Summary_Inc_Paid;
    }

    public void setSummary_Inc_Paid(String summary_Inc_Paid) { Summary_Inc_Paid = summary_Inc_Paid; }


    private String View_Flag;



    public String getView_Flag() {
        return View_Flag;
    }

    public void setView_Flag(String view_Flag) {
        View_Flag = view_Flag;
    }

    public String getFeatures_Name() {
        return Features_Name;
    }

    public void setFeatures_Name(String features_Name) {
        Features_Name = features_Name;
    }

    public ArrayList<Features_Data> getFeatures_Data() {
        return Features_Data;
    }

    public void setFeatures_Data(ArrayList<Features_Data> features_Data) {
        Features_Data = features_Data;
    }

    /**
     * Sets only Features_Name; the other five fields stay null until their setters run.
     */
    public Statement_Arr(String features_Name) {
        Features_Name = features_Name;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so any mismatch shifts every later value.
     */
    protected Statement_Arr(Parcel in) {
        Features_Name = in.readString();
        // Fully qualified because the field Features_Data would otherwise be taken for the simple
        // name, hiding the class and its CREATOR.
        Features_Data = in.createTypedArrayList(com.elnolia.android.PaymentStatement.Features_Data.CREATOR);
        Summary_Inc_Name = in.readString();
        Summary_Inc_Due = in.readString();
        Summary_Inc_Paid = in.readString();
        View_Flag = in.readString();
    }

    /**
     * The Parcelable contract looks up this static CREATOR field to rebuild single instances and
     * arrays.
     */
    public static final Creator<Statement_Arr> CREATOR = new Creator<Statement_Arr>() {
        @Override
        public Statement_Arr createFromParcel(Parcel in) {
            return new Statement_Arr(in);
        }

        @Override
        public Statement_Arr[] newArray(int size) {
            return new Statement_Arr[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Features_Name);
        // writeTypedList writes the list size and then each item, and createTypedArrayList
        // reverses this on the read side; a null list comes back as null.
        dest.writeTypedList(Features_Data);
        dest.writeString(Summary_Inc_Name);
        dest.writeString(Summary_Inc_Due);
        dest.writeString(Summary_Inc_Paid);
        dest.writeString(View_Flag);
    }
}
