/*
 * Adapts the FQueryData array from an FAQ reply to list rows, each showing a serial number,
 * question and answer. Rows are inflated once and reused by the ListView, with their text views
 * cached in a ViewHolder stored as the row's tag.
 */
package com.elnolia.android.FAQs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class FAQAdapter extends BaseAdapter {
    private final String TAG = FAQAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private FQueryData[] DataList;

    public FAQAdapter(Context c, FQueryData[] list) {
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = c;
        DataList = list;
    }

    @Override
    public int getCount() {

        return DataList.length;
    }

    @Override
    public Object getItem(int position) {

        return DataList[position];
    }

    /**
     * Caches a row's three text views so reused rows skip findViewById.
     */
    private class ViewHolder {
        private TextView faq_que, faq_ans, faq_sn;
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, since the entries carry no separate key.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder
        // attached; otherwise the holder is read back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.faq_list_row, parent, false);
            view.setTag(holder);
            holder.faq_que = (TextView) view.findViewById(R.id.faq_que);
            holder.faq_ans = (TextView) view.findViewById(R.id.faq_ans);
            holder.faq_sn = (TextView) view.findViewById(R.id.faq_sn);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.faq_que.setText(DataList[position].getQData());
        holder.faq_ans.setText(DataList[position].getAData());
        // SrNo is a string, so "3" is shown as "3. " before the question.
        holder.faq_sn.setText(DataList[position].getSrNo() + ". ");

        return view;
    }
}
