/*
 * Subclasses supply only text(item). This base class answers count, item and id from the list it
 * was given, and getView writes that text into the row's title_row_id TextView.
 */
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
 * Adapts a list of entries to a spinner, showing the text of each in a title_row_item row.
 */
abstract class TitleRowAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * The list is kept by reference, so later changes to it show only after notifyDataSetChanged.
     */
    private List<T> items;

    TitleRowAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.items = items;
    }

    abstract String text(T item);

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
        // The position doubles as the id, so ids stay stable only while the list order does.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A row is inflated only when the spinner has no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.title_row_id)).setText(text(items.get(position)));
        return view;
    }
}
