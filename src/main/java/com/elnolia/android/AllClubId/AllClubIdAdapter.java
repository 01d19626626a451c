/*
 * Adapts an array of AllCodeRank entries to list rows that show the code number, member id, total
 * and monthly values, and rank. The count, the item and the id come straight from the array, with
 * the position used as the id. Each row's text views are looked up once, when the row is inflated,
 * and cached in a ViewHolder stored as the row's tag.
 */
package com.elnolia.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class AllClubIdAdapter extends BaseAdapter {


    private final String TAG = AllClubIdAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private AllCodeRank[] allCodeRank;

    private Context mContext;


    /**
     * The array must be non-null, since getCount reads its length. It is kept by reference, so
     * later changes to its elements show up when rows are redrawn.
     */
    public AllClubIdAdapter(Context ctx, AllCodeRank[] allCodeRank) {
        this.mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allCodeRank = allCodeRank;
        this.mContext = ctx;
    }

    @Override
    public int getCount() {
        return allCodeRank.length;
    }


    @Override
    public Object getItem(int position) {
        return allCodeRank[position];
    }


    @Override
    public long getItemId(int position) {
        // The row id is the position: the third row has id 2.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder allcodeidHolder;

        View rowView = convertView;



        if (convertView == null) {
            allcodeidHolder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.allcodeid_item_row, parent, false);
            // Setting the tag before the holder is filled still works, because the tag refers to
            // the same holder object that is filled just below.
            rowView.setTag(allcodeidHolder);

            allcodeidHolder.allcodeid_ibd_name = (TextView) rowView.findViewById(R.id.allcodeid_ibd_name);
            allcodeidHolder.allcodeid_code_name = (TextView) rowView.findViewById(R.id.allcodeid_code_name);
            allcodeidHolder.allcodeid_tot_rep_bv = (TextView) rowView.findViewById(R.id.allcodeid_tot_rep_bv);
            allcodeidHolder.allcodeid_rep_bv = (TextView) rowView.findViewById(R.id.allcodeid_rep_bv);
            allcodeidHolder.allcodeid_rank = (TextView) rowView.findViewById(R.id.allcodeid_rank);

        } else {
            allcodeidHolder = (ViewHolder) convertView.getTag();
        }

        // Every text view is set on each call, so a recycled row never keeps values from an
        // earlier position. Each getter must return non-null, because toString is called on its
        // result.
        allcodeidHolder.allcodeid_code_name.setText(allCodeRank[position].getCodeNo().toString());
        allcodeidHolder.allcodeid_ibd_name.setText(allCodeRank[position].getMemId().toString());
        allcodeidHolder.allcodeid_tot_rep_bv.setText(allCodeRank[position].getTotRepBV1().toString());
        allcodeidHolder.allcodeid_rep_bv.setText(allCodeRank[position].getMonRepBV1().toString());
        allcodeidHolder.allcodeid_rank.setText(allCodeRank[position].getRank1().toString());

        return rowView;
    }


    private class ViewHolder {

        private TextView allcodeid_ibd_name, allcodeid_code_name, allcodeid_tot_rep_bv, allcodeid_rep_bv, allcodeid_rank;

    }
}
