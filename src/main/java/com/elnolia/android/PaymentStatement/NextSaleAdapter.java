/*
 * Feeds an array of NSDtls rows to a ListView, one row per element. getView inflates
 * next_sale_child only when no view is recycled and caches its nine TextViews in a ChildViewHolder
 * stored as the view's tag. On every call it copies the element's fields into those views. The
 * array must be non-null, since getCount reads its length.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class NextSaleAdapter extends BaseAdapter {
    private Context context;
    private NSDtls[] nsDtls;
    private final LayoutInflater mInflater;

    public NextSaleAdapter(Context context,NSDtls[] nsDtls) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.nsDtls=nsDtls;

    }

    @Override
    public int getCount() {
        return nsDtls.length;
    }

    /**
     * Rows expose no item object and every row reports id 0, so callers can only work from the
     * position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChildViewHolder mHolder;
        View row = view;
        // A null view means the ListView has nothing to recycle. Otherwise the holder attached at
        // inflation is reused, which skips the nine findViewById lookups.
        if (view == null) {
            mHolder = new ChildViewHolder();
            row = mInflater.inflate(R.layout.next_sale_child, viewGroup, false);
            mHolder.SrNo2 = (TextView) row.findViewById(R.id.binary_SrNo2);
            mHolder.CalDate = (TextView) row.findViewById(R.id.binary_CalDate);
            mHolder.codeno = (TextView) row.findViewById(R.id.binary_codeno);
            mHolder.Per_Pos = (TextView) row.findViewById(R.id.nsd_perpos);
            mHolder.InvNo = (TextView) row.findViewById(R.id.nsd_invno);
            mHolder.RepCodeNo = (TextView) row.findViewById(R.id.nsd_repcodeno);
            mHolder.RepAmt = (TextView) row.findViewById(R.id.nsd_repamt);
            mHolder.DiffCom = (TextView) row.findViewById(R.id.nsd_diffcom);
            mHolder.ComAmt = (TextView) row.findViewById(R.id.nsd_comamt);
            row.setTag(mHolder);
        }
        else {
            mHolder = (ChildViewHolder) row.getTag();
        }
        // SrNo3 goes into the view held as SrNo2. toString() is called on every field but CalDate,
        // so those eight must be non-null; a null CalDate just leaves its view empty.
        mHolder.SrNo2.setText(nsDtls[i].getSrNo3().toString());
        mHolder.CalDate.setText(nsDtls[i].getCalDate());
        mHolder.codeno.setText(nsDtls[i].getCodeno().toString());
        mHolder.Per_Pos.setText(nsDtls[i].getPer_Pos().toString());
        mHolder.InvNo.setText(nsDtls[i].getInvNo().toString());
        mHolder.RepCodeNo.setText(nsDtls[i].getRepCodeNo().toString());
        mHolder.RepAmt.setText(nsDtls[i].getRepAmt().toString());
        mHolder.DiffCom.setText(nsDtls[i].getDiffCom().toString());
        mHolder.ComAmt.setText(nsDtls[i].getComAmt().toString());

        return row;
    }
    private class ChildViewHolder{
        private TextView SrNo2;
        private TextView CalDate;
        private TextView codeno;
        private TextView Per_Pos;
        private TextView InvNo;
        private TextView RepCodeNo;
        private TextView RepAmt;
        private TextView DiffCom;
        private TextView ComAmt;
    }
}
