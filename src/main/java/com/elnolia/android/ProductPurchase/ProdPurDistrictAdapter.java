package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

/**
 * Adapts a list of District1 entries to a spinner, showing each one in a title_row_item row.
 */
class ProdPurDistrictAdapter extends BaseAdapter {
    private Context mContext;
    private List<District1> items;

    public ProdPurDistrictAdapter(Context context, List<District1> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.title_row_id)).setText(String.valueOf(items.get(position).getDist_Name()));
        return view;
    }
}
