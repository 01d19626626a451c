/*
 * Adapts a list of ProductLanguages to an AdapterView, with one title_row_item per entry showing
 * its language text. Rows are reused through a ViewHolder stored in the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.elnolia.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class LanguagesAdapter extends BaseAdapter {

    ArrayList<ProductLanguages> mTitles;
    private Context mContext;

    public LanguagesAdapter(Context mContext, ArrayList<ProductLanguages> mTitles) {

        this.mContext = mContext;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a recycled row never keeps the language of an earlier
        // item.
        holder.title.setText(mTitles.get(position).getLanguage());

        return convertView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
