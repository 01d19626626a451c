/*
 * Turns a fixed array of FSDtls records into list rows built from the first_sale_child layout.
 * getCount reports the array length. getView either inflates a new row, finds its eleven TextViews
 * once and keeps them in a ChildViewHolder stored as the row's tag, or reuses a recycled row
 * together with the holder on its tag. It then copies the record at that position into the views.
 * The array is kept by reference, so changes to its elements are picked up the next time getView
 * runs for that position.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class firstsaleAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private  FSDtls[] fsDtls;
    private Context context;
    public firstsaleAdapter(Context context, FSDtls[] FsDtls_ ){
        // The inflater is fetched once here so every getView call reuses it instead of asking the
        // context again.
        this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.fsDtls= FsDtls_;
    }
    @Override
    public int getCount() {
        // The array must be non-null, since its length is read directly; an empty array gives a
        // list with no rows.
        return fsDtls.length; //total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0L;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View rowView = convertView;
        ChildViewHolder childViewHolder;
        // A null convertView means the list has no recycled row to offer, so a new one is inflated
        // and its views are looked up once.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            //inflate the row
            rowView = mInflater.inflate(R.layout.first_sale_child, viewGroup, false);
            childViewHolder.SrNo2 = (TextView) rowView.findViewById(R.id.binary_SrNo2);
            childViewHolder.CalDate = (TextView) rowView.findViewById(R.id.binary_CalDate);
            childViewHolder.PaidLPt = (TextView) rowView.findViewById(R.id.binary_paidlpt);
            childViewHolder.PaidRPt = (TextView) rowView.findViewById(R.id.binary_paidRpt);
            childViewHolder.RatioPaidLPt = (TextView) rowView.findViewById(R.id.paid_Ratio_paidlpt);
            childViewHolder.RatioPaidRPt = (TextView) rowView.findViewById(R.id.binary_Ratio_paidrpt);
            childViewHolder.BLCf = (TextView) rowView.findViewById(R.id.binary_blcf);
            childViewHolder.Sets = (TextView) rowView.findViewById(R.id.binary_sets);
            childViewHolder.BRCf = (TextView) rowView.findViewById(R.id.binary_brcf);
            childViewHolder.Amt = (TextView) rowView.findViewById(R.id.binary_amount);
            childViewHolder.codeno = (TextView) rowView.findViewById(R.id.binary_codeno);
            // Storing the holder as the tag lets a recycled row skip all eleven findViewById
            // lookups in the else branch below.
            rowView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) rowView.getTag();
        }


        // getSrNo2 must not return null, because toString is called on its result before the text
        // is set.
        childViewHolder.SrNo2.setText(fsDtls[position].getSrNo2().toString());
        childViewHolder.CalDate.setText(fsDtls[position].getCalDate());
        childViewHolder.PaidLPt.setText(fsDtls[position].getPaidLPt());
        childViewHolder.PaidLPt.setText(fsDtls[position].getPaidLPt());
        childViewHolder.PaidRPt.setText(fsDtls[position].getPaidRPt());
        childViewHolder.RatioPaidLPt.setText(fsDtls[position].getRatioPaidLPt());
        childViewHolder.RatioPaidRPt.setText(fsDtls[position].getRatioPaidRPt());
        childViewHolder.BLCf.setText(fsDtls[position].getBLCf());
        childViewHolder.Sets.setText(fsDtls[position].getSets());
        childViewHolder.BRCf.setText(fsDtls[position].getBRCf());
        childViewHolder.Amt.setText(fsDtls[position].getAmt());
        childViewHolder.codeno.setText(fsDtls[position].getCodeno());
        return rowView;
    }
    /**
     * Each inflated row owns exactly one holder, which stays with that row view for as long as the
     * list keeps recycling it.
     */
    private class ChildViewHolder {
        private TextView SrNo2,
                CalDate,
                PaidLPt,
                PaidRPt,
                RatioPaidLPt,
                RatioPaidRPt,
                BLCf,
                Sets,
                BRCf,
                Amt,
                codeno;
    }
}
