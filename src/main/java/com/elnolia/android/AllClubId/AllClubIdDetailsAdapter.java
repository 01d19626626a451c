/*
 * Adapts an array of TitleData1 entries to rows that show the code number, member id, full name,
 * direct leg and DOA. The count, the item and the id come straight from the array, with the
 * position used as the id. Text views are found once when a row is inflated and cached in a
 * ViewHolder tag, so recycled rows skip the lookups.
 */
package com.elnolia.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class AllClubIdDetailsAdapter extends BaseAdapter {


    private final String TAG = AllClubIdDetailsAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private TitleData1[] titleData1;

    private Context mContext;


    /**
     * The array must be non-null, since getCount reads its length. It is kept by reference and not
     * copied.
     */
    public AllClubIdDetailsAdapter(Context ctx, TitleData1[] titleData1) {
        this.mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titleData1 = titleData1;
        this.mContext = ctx;
    }

    @Override
    public int getCount() {
        return titleData1.length;
    }


    @Override
    public Object getItem(int position) {
        return titleData1[position];
    }


    @Override
    public long getItemId(int position) {
        // The row id equals the position, so the first row has id 0.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder allcodeidHolder;

        View rowView = convertView;



        if (convertView == null) {
            allcodeidHolder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.allclubid_details_item_row, parent, false);
            // The tag refers to the same holder that is filled just below, so tagging first still
            // gives recycled rows a complete holder.
            rowView.setTag(allcodeidHolder);

            allcodeidHolder.allcodeid_details_code_name = (TextView) rowView.findViewById(R.id.allcodeid_details_code_name);
            allcodeidHolder.allcodeid_details_memid = (TextView) rowView.findViewById(R.id.allcodeid_details_memid);
            allcodeidHolder.allcodeid_details_full_name = (TextView) rowView.findViewById(R.id.allcodeid_details_full_name);
            allcodeidHolder.allcodeid_details_direct_leg = (TextView) rowView.findViewById(R.id.allcodeid_details_direct_leg);
            allcodeidHolder.allcodeid_details_doa = (TextView) rowView.findViewById(R.id.allcodeid_details_doa);

        } else {
            allcodeidHolder = (ViewHolder) convertView.getTag();
        }

        // Decorations are added around two values. A code "C7" renders as "C7 - ", and a DOA value
        // "V" renders as "(V)". Every getter must return non-null, because toString is called on
        // each result.
        allcodeidHolder.allcodeid_details_code_name.setText(titleData1[position].getCodeNo1().toString()+" - ");
        allcodeidHolder.allcodeid_details_memid.setText(titleData1[position].getMemId1().toString());
        allcodeidHolder.allcodeid_details_full_name.setText(titleData1[position].getFullName1().toString());
        allcodeidHolder.allcodeid_details_direct_leg.setText(titleData1[position].getFromDirectLeg1().toString());
        allcodeidHolder.allcodeid_details_doa.setText("("+titleData1[position].getDOA1().toString()+")");

        return rowView;
    }


    private class ViewHolder {

        private TextView allcodeid_details_code_name, allcodeid_details_memid, allcodeid_details_full_name, allcodeid_details_direct_leg, allcodeid_details_doa;

    }
}
