/*
 * Feeds a spinner whose closed view and drop-down rows are both built by one method: each call
 * inflates the spinner item layout and writes the name at the given position into its text view.
 */
package com.elnolia.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class ContryArrayAdapter extends ArrayAdapter<String> {

    private String[] countryList;
    private Context mContext;

    public ContryArrayAdapter (Context ctx, int txtViewResourceId, String[] objects) {
        super(ctx, txtViewResourceId, objects);
        mContext = ctx;
        countryList = objects;
    }

    @Override
    public View getDropDownView (int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }
    @Override
    public View getView (int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }
    /**
     * A new row is inflated on every call and convertView is never reused. The position must lie
     * within countryList, or the array access throws.
     */
    public View getCustomView (int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mySpinner = inflater.inflate(R.layout.spinner_item, parent, false);
        TextView main_text = (TextView) mySpinner.findViewById(R.id.country_name_text);
        main_text.setText(countryList[position]);
        return mySpinner;
    }

}
