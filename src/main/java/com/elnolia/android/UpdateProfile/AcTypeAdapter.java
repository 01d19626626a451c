/*
 * Fills an adapter view with one text row per AccTypes entry, labelled with that entry's Ac_Type
 * string. getView reuses recycled rows through a ViewHolder kept in each row's tag, so the
 * TextView lookup runs once per inflated row.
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

class AcTypeAdapter extends BaseAdapter {


    /**
     * This is the caller's own list, not a copy, so later edits to it show once the adapter is
     * told its data changed.
     */
    ArrayList<AccTypes> macType;
    private Context mContext;

    public AcTypeAdapter(Context mContext,ArrayList<AccTypes> macType) {
        this.mContext = mContext;
        this.macType = macType;
    }

    @Override
    public int getCount() {
        return macType.size();
    }

    @Override
    public Object getItem(int i) {
        return macType.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an id only points at the same entry while the
        // list order stays unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AcTypeAdapter.ViewHolder holder = null;

        View view = null;

        // A null convertView means there is no recycled row, so one is inflated and given a fresh
        // holder. Otherwise the holder is read back from the tag, which is why every row built
        // here must carry one.
        if(convertView == null) {
            holder = new AcTypeAdapter.ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.title_row_item,parent,false);
            view.setTag(holder);

            holder.title = (TextView)view.findViewById(R.id.title_row_id);

        } else {
            holder = (AcTypeAdapter.ViewHolder)convertView.getTag();
            view = convertView;
        }
        holder.title.setText(macType.get(position).getAc_Type());

        return view;
    }

    private class ViewHolder {
        private TextView title;
    }

}
