/*
 * Feeds a ListView with one row per AllCode, showing its code number and member id; rows are
 * recycled through a ViewHolder stored in each row view's tag.
 */
package com.elnolia.android.Sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class SalesAdapter extends BaseAdapter {
    private List<AllCode> DataList;
    private Context mContext;
    private final LayoutInflater mInflater;
    private final String TAG = SalesAdapter.class.getSimpleName();

    /**
     * Keeps the given list by reference; it must be non-null because getCount calls size on it.
     */
    public SalesAdapter(Context context, List<AllCode> DataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.DataList = DataList;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the two TextViews only for a new row; a recycled row reuses the
        // holder from its tag and skips findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.sales_item_row, parent, false);
            view.setTag(holder);
            holder.salescode = (TextView) view.findViewById(R.id.sales_code_name);
            holder.salesname = (TextView) view.findViewById(R.id.sales_ibd_name);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // toString on CodeNo and MemId throws if either is null, so every AllCode shown must have
        // both set.
        holder.salescode.setText(DataList.get(position).getCodeNo().toString());
        holder.salesname.setText(DataList.get(position).getMemId().toString());

        return view;
    }

    private class ViewHolder {
        private TextView salescode;
        private TextView salesname;

    }

}
