/*
 * Lists BloodGp entries in an adapter view, one text row each, labelled by getBloodGp. New rows
 * come from title_row_item and keep a ViewHolder in their tag. Recycled rows skip inflation and
 * the findViewById lookup, and only have their text replaced.
 */
package com.elnolia.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class BloodGpAdapter extends BaseAdapter {

        /**
         * This is the caller's list, held by reference. getCount and getView see changes at once,
         * so the adapter must be notified after any change.
         */
        ArrayList<BloodGp> mBloodGroups;
        private Context mContext;

    public BloodGpAdapter(Context mContext, ArrayList<BloodGp> bloodGroups) {
        this.mContext = mContext;
        this.mBloodGroups = bloodGroups;
    }

        @Override
        public int getCount() {
        return mBloodGroups.size();
    }

        @Override
        public Object getItem(int i) {
        return mBloodGroups.get(i);
    }

        @Override
        public long getItemId(int i) {
        // The item id is just the position. For example, removing entry 0 gives the old entry 1
        // the id 0.
        return i;
    }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        BloodGpAdapter.ViewHolder holder = null;

        View view = null;

        // Both branches end with a holder whose title points at this row's TextView, so the shared
        // setText below works for new and reused rows alike.
        if(convertView == null) {
        holder = new BloodGpAdapter.ViewHolder();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.title_row_item,parent,false);
        view.setTag(holder);

        holder.title = (TextView)view.findViewById(R.id.title_row_id);

    } else {
        holder = (BloodGpAdapter.ViewHolder)convertView.getTag();
        view = convertView;
    }
        holder.title.setText(mBloodGroups.get(position).getBloodGp());

        return view;
    }

        private class ViewHolder {
        private TextView title;
    }

}
