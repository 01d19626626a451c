/*
 * List adapter over a DirectData array. Each row shows the direct member's code number, member ID,
 * name and AttString, plus an arrow image. The array is used as given, so its length is the row
 * count and positions index it directly.
 */
package com.elnolia.android.RepGenealogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnolia.android.R;

public class RepGeneCodeDetailsAdapter extends BaseAdapter {
    /**
     * RepGeneCodeDetailsAdapter
     */
    private final String TAG = RepGeneCodeDetailsAdapter.class.getSimpleName();

    private DirectData[] directDatas;

    private Context mContext;

    private final LayoutInflater mInflater;

    public RepGeneCodeDetailsAdapter(Context applicationContext, DirectData[] directData) {
        mInflater = (LayoutInflater) applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = applicationContext;
        this.directDatas = directData;
    }

    @Override
    public int getCount() {
        return directDatas.length;
    }

    @Override
    public Object getItem(int position) {
        return directDatas[position];
    }

    /**
     * Row IDs are simply positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are inflated only when no recycled view is given, with all five views cached in a
     * ViewHolder set as the tag; reused rows get every field rewritten below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (null == convertView) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.rep_gene_code_details_row, parent, false);
            rowView.setTag(holder);
            holder.code_details_dir_code = (TextView) rowView
                    .findViewById(R.id.code_details_dir_code);
            holder.code_details_dir_mem_id = (TextView) rowView
                    .findViewById(R.id.code_details_dir_mem_id);
            holder.code_details_dir_name = (TextView) rowView
                    .findViewById(R.id.code_details_dir_name);
            holder.code_details_dir_att_string = (TextView) rowView
                    .findViewById(R.id.code_details_dir_att_string);
            holder.arrow_img = (ImageView) rowView.findViewById(R.id.arrow_img);
        } else {
            holder = (ViewHolder) convertView.getTag(); //Tight bind
        }

        // The last row gets new_arrow_right and every other row gets new_arrow_both. With three
        // entries, positions 0 and 1 show both arrows and position 2 shows the right arrow. The
        // image is set on every call because a recycled row may still carry the other image.
        if (position == (directDatas.length - 1)) {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_right);
        } else {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_both);
        }
        // The code number gets a trailing " - ", so a DirCodeNo of "12" displays as "12 - ".
        holder.code_details_dir_code.setText(directDatas[position].getDirCodeNo() + " - ");
        holder.code_details_dir_mem_id.setText(directDatas[position].getDirMemId());
        holder.code_details_dir_name.setText(directDatas[position].getDirName());
        holder.code_details_dir_att_string.setText(directDatas[position].getAttString());

        return rowView;
    }

    private class ViewHolder {
        private TextView code_details_dir_code;
        private TextView code_details_dir_mem_id;
        private TextView code_details_dir_name;
        private TextView code_details_dir_att_string;
        private ImageView arrow_img;

    }
}
