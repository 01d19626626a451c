/*
 * List adapter that shows an AllCodes array, one row per entry with its code number and member ID.
 * The array is held as given, so its length is the row count and a position indexes it directly.
 */
package com.elnolia.android.RepGenealogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class RepGeneAdapter extends BaseAdapter {
    private final String TAG = RepGeneAdapter.class.getSimpleName();

    private AllCodes[] dataList;

    private Context mContext;

    private final LayoutInflater mInflater;

    public RepGeneAdapter(Context applicationContext, AllCodes[] array) {
        mInflater = (LayoutInflater) applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataList = array;
        mContext = applicationContext;
    }

    @Override
    public int getCount() {
        return dataList.length;
    }

    @Override
    public Object getItem(int position) {
        return dataList[position];
    }

    /**
     * Returns the position itself as the row ID.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * rep_gene_item_row is inflated only when no recycled view is supplied, and both TextViews are
     * stored in a ViewHolder tag. On reuse the holder comes back from the tag and both texts are
     * overwritten, so no text from an earlier position remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (null == convertView) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.rep_gene_item_row, parent, false);
            rowView.setTag(holder);
            holder.CodeNo = (TextView) rowView
                    .findViewById(R.id.repcodeno);
            holder.repibdno = (TextView) rowView
                    .findViewById(R.id.repibdno);
        } else {
            holder = (ViewHolder) convertView.getTag(); //Tight bind
        }
        holder.CodeNo.setText(dataList[position].getCodeNo().toString());
        holder.repibdno.setText(dataList[position].getMemId().toString());

        return rowView;
    }

    private class ViewHolder {
        private TextView CodeNo;
        private TextView repibdno;

    }
}
