/*
 * Adapts a list of State entries to the state spinner, showing each State_Name in a
 * title_row_item row. BaseAdapter's drop-down view defaults to the same getView, so both the
 * closed spinner and its list use this layout.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

class ProdPurStateAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<State> state1;

    public ProdPurStateAdapter(Context context, ArrayList<State> state1) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mContext = context;
        this.state1 = state1;


    }


    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int i) {
        return state1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the row ID. The activity also looks entries up by position.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;


        // A row is inflated only when no recycled view is offered. The holder stored as the view's
        // tag lets recycled rows skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);


            view.setTag(viewHolder);


            viewHolder.title = (TextView) view
                    .findViewById(R.id.title_row_id);

        } else {
            viewHolder = (ViewHolder) view.getTag();


        }

        viewHolder.title.setText(state1.get(position).getState_Name());


        return view;
    }

    private class ViewHolder {

        private TextView title;
    }
}
