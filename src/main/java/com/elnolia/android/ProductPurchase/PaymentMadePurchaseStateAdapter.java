/*
 * Feeds a list of States to an AdapterView, showing each state's name in a single-TextView row.
 * Rows are reused through the classic ViewHolder pattern: a new row gets a holder stored in its
 * tag, and a recycled row takes its holder back from the tag. This way findViewById runs only once
 * per inflated row.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class PaymentMadePurchaseStateAdapter extends BaseAdapter {

    private ArrayList<States> state1;
    private Context mContext;

    public PaymentMadePurchaseStateAdapter(Context context, ArrayList<States> state1) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.state1 = state1;

    }

    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int position) {
        return state1.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // convertView is null only when the AdapterView has no spare row to reuse. In that case a
        // row is inflated and its TextView is cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            // The holder goes into the tag before its field is filled. This works because the tag
            // holds the same holder object, which the next line completes.
            convertView.setTag(holder);

            holder.title = (TextView) convertView.findViewById(R.id.title_row_id);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for both new and reused rows, so a recycled row always gets the name of the state
        // at the current position.
        holder.title.setText(state1.get(position).getState_Name());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the list index, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    private final LayoutInflater mInflater;

    private class ViewHolder {

        private TextView title;
    }
}
