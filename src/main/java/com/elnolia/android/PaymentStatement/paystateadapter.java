/*
 * Turns a fixed array of PdDtls records into list rows built from the payment_row layout, one row
 * per array element. getView inflates a new row when the list has none to recycle, caching its
 * eight TextViews in a ChildViewHolder on the row's tag. It then fills those views from the record
 * at the given position.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class paystateadapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private  PdDtls[] pdDtls;
    private Context context;
    public paystateadapter(Context context, PdDtls[] pdDtls_ ){
        // The inflater is obtained once and shared by every getView call.
        this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.pdDtls= pdDtls_;
    }
    @Override
    public int getCount() {
        // The array must be non-null, since its length is read directly.
        return pdDtls.length; //total number of elements in the list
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
        // A recycled row already carries its holder, so only a fresh row needs the inflate and
        // lookup work.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            //inflate the row
            rowView = mInflater.inflate(R.layout.payment_row, viewGroup, false);
            // Setting the tag before the lookups is harmless: the tag holds a reference to the
            // same holder object, so the view fields assigned just below are visible when the tag
            // is read back for a recycled row.
            rowView.setTag(childViewHolder);
            childViewHolder.SrNo1 = (TextView) rowView.findViewById(R.id.SrNo1);
            childViewHolder.chkno = (TextView) rowView.findViewById(R.id.chkno);
            childViewHolder.bank = (TextView) rowView.findViewById(R.id.bank);
            childViewHolder.chkDate = (TextView) rowView.findViewById(R.id.chkDate);
            childViewHolder.Amount = (TextView) rowView.findViewById(R.id.Amount);
            childViewHolder.TDS = (TextView) rowView.findViewById(R.id.TDS);
            childViewHolder.Sc = (TextView) rowView.findViewById(R.id.Sc);
            childViewHolder.chkamt = (TextView) rowView.findViewById(R.id.chkamt);
        } else {
            childViewHolder = (ChildViewHolder) rowView.getTag();
        }
        // getSrNo1 must return a non-null object, because toString is called on it before it is
        // set.
        childViewHolder.SrNo1.setText(pdDtls[position].getSrNo1().toString());
        childViewHolder.chkno.setText(pdDtls[position].getChkno());
        childViewHolder.bank.setText(pdDtls[position].getBank());
        childViewHolder.chkDate.setText(pdDtls[position].getChkDate());
        childViewHolder.Amount.setText(pdDtls[position].getAmount());
        childViewHolder.TDS.setText(pdDtls[position].getTDS());
        childViewHolder.Sc.setText(pdDtls[position].getSc());
        childViewHolder.chkamt.setText(pdDtls[position].getChkamt());
        return rowView;
    }
    private class ChildViewHolder {
        private TextView SrNo1, chkno, bank, chkDate, Amount, TDS, Sc,chkamt ;
    }
}
