/*
 * Supplies an adapter view with one text row per AccBanks entry, labelled with its Bank_Names
 * string. Rows are inflated from title_row_item only when no recycled row is offered, and a
 * ViewHolder stored in the row's tag saves the TextView lookup on reuse.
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

public class AccBankAdapter extends BaseAdapter {

    /**
     * This stores the list passed to the constructor, not a copy. getCount and getView read it
     * live, so it must not shrink without notifying the adapter.
     */
    ArrayList<AccBanks> mBanks;
    private Context mContext;

    public AccBankAdapter(Context mContext,ArrayList<AccBanks> banks) {
        this.mContext = mContext;
        this.mBanks = banks;
    }

    @Override
    public int getCount() {
        return mBanks.size();
    }

    @Override
    public Object getItem(int i) {
        return mBanks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccBankAdapter.ViewHolder holder = null;

        View view = null;

        // The tag is set here on first inflation and cast back in the else branch. A recycled row
        // from another adapter's layout would fail that cast.
        if(convertView == null) {
            holder = new AccBankAdapter.ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.title_row_item,parent,false);
            view.setTag(holder);

            holder.title = (TextView)view.findViewById(R.id.title_row_id);

        } else {
            holder = (AccBankAdapter.ViewHolder)convertView.getTag();
            view = convertView;
        }
        // position stays below getCount, so get(position) stays in range as long as the list and
        // the count agree.
        holder.title.setText(mBanks.get(position).getBank_Names());

        return view;
    }

    private class ViewHolder {
        private TextView title;
    }

}
