/*
 * Supplies the state spinner with one text row per State1 entry, recycling rows through a holder
 * kept in each view's tag.
 */
package com.elnolia.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

class TrainingStateAdapter extends BaseAdapter {

    private final String TAG = TrainingStateAdapter.class.getSimpleName();
    private Context mContext;
    private ArrayList<State1> mState1;
    private LayoutInflater mInflater;

    /**
     * Takes the activity itself as context; rows are inflated with LayoutInflater.from on that
     * context.
     */
    public TrainingStateAdapter(Training_Activity context, ArrayList<State1> state1) {
        this.mContext = context;
        this.mState1 = state1;
    }

    @Override
    public int getCount() {
        return mState1.size();
    }

    @Override
    public Object getItem(int position) {
        return mState1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id passed to the spinner's selection listener.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.training_state_row_item, parent, false);
            v.setTag(holder);
            holder.training_state_item = (TextView) v.findViewById(R.id.training_state_row_item_id);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // The activity's selection listener reads the same list at the same position, so the shown
        // name is the one stored as the chosen state.
        holder.training_state_item.setText(mState1.get(position).getState_Name().toString());
        return v;
    }


    private class ViewHolder {
        private TextView training_state_item;

    }
}
