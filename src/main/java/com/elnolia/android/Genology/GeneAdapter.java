/*
 * Supplies Allcode entries to a list view, one row per entry showing its code and member id. Rows
 * are recycled: a ViewHolder keeps the two TextViews found in a newly inflated row, so reused rows
 * skip the lookups.
 */
package com.elnolia.android.Genology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

/**
 * Used to create list rows for generation listview
 */
public class GeneAdapter extends BaseAdapter {

    private final String TAG = GeneAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private List<Allcode> DataList;
    private Context mContext;

    public GeneAdapter(Context context, List<Allcode> DataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.DataList = DataList;
        this.mContext=context;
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
        // The position doubles as the row id, so ids follow list order rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.gene_item_row, parent, false);

            convertView.setTag(holder);

            holder.genecode = (TextView) convertView.findViewById(R.id.gene_code_name);
            holder.MemID = (TextView) convertView.findViewById(R.id.gene_ibd_name);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // toString is needed because passing the Integer itself would unbox to setText(int), which
        // treats the number as a string resource id. Each entry must have a non-null code and
        // member id.
        holder.genecode.setText(DataList.get(position).getCodeNo().toString());

        holder.MemID.setText(DataList.get(position).getMemId().toString());

        return convertView;
    }

    private class ViewHolder {
        private TextView genecode, MemID;
    }
}
