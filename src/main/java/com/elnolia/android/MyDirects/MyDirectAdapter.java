/*
 * Binds an array of DirectData to list rows, one row per element, in array order. A new row is
 * inflated only when ListView passes no recycled view. The row's three TextViews are cached in a
 * ViewHolder stored as the view's tag, so a reused row skips the lookups.
 */
package com.elnolia.android.MyDirects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class MyDirectAdapter extends BaseAdapter {

    private final String TAG = MyDirectAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private DirectData[] dataList;
    private Context mContext;


    public MyDirectAdapter(Context context, DirectData[] dataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.dataList = dataList;
    }

    /**
     * The row count is the array length; the adapter keeps the array it was given and does not
     * copy it.
     */
    public int getCount() {
        return this.dataList.length;
    }

    public Object getItem(int position) {
        return this.dataList[position];
    }

    /**
     * The position doubles as the item id, so ids are not stable if the array is replaced.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing false keeps the parent's layout params but leaves attaching the row to the
            // ListView itself.
            rowView = mInflater.inflate(R.layout.my_direct_list_row, parent, false);
            rowView.setTag(holder);

            holder.my_direct_DirName = (TextView) rowView.findViewById(R.id.my_direct_DirName);
            holder.my_direct_DirMemId = (TextView) rowView.findViewById(R.id.my_direct_DirMemId);
            holder.my_direct_DirCodeNo = (TextView) rowView.findViewById(R.id.my_direct_DirCodeNo);


        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        // All three fields are written on every bind, so a recycled row never keeps text from its
        // previous position.
        holder.my_direct_DirName.setText(dataList[position].getDirName());
        holder.my_direct_DirMemId.setText(dataList[position].getDirMemId());
        holder.my_direct_DirCodeNo.setText(dataList[position].getDirCodeNo());


        return rowView;
    }

    private class ViewHolder {
        private TextView my_direct_DirName;
        private TextView my_direct_DirMemId;
        private TextView my_direct_DirCodeNo;


    }


}
