/*
 * List adapter that shows one row per State1 with its state name. The list passed in is kept by
 * reference and indexed directly by position.
 */
package com.elnolia.android.Registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

class RegistrationStateAdapter extends BaseAdapter {
    private final String TAG = RegistrationStateAdapter.class
            .getSimpleName();

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<State1> mState1;

    public RegistrationStateAdapter(RegistrationActivity activity, ArrayList<State1> states) {
        mContext = activity;
        mState1 = states;
    }

    @Override
    public int getCount() {
        return mState1.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mState1.get(arg0);
    }

    /**
     * Positions double as IDs, since State1 carries no ID of its own.
     */
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * A row is inflated only when no recycled view is given, and its TextView is cached in a
     * ViewHolder stored as the view tag. Recycled rows get the holder back from the tag and only
     * the text is reset, so scrolling does not repeat findViewById.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;


        if (null == convertView) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(mContext).inflate(R.layout.training_state_row_item, parent, false);
            rowView.setTag(holder);
            holder.training_state_item = (TextView) rowView
                    .findViewById(R.id.training_state_row_item_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.training_state_item.setText(mState1.get(position).getState_Name().toString());

        return rowView;
    }

    private class ViewHolder {
        private TextView training_state_item;
    }
}
