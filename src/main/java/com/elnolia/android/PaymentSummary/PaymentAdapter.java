/*
 * Binds a List of Details1 rows to pay_detai_item_row views for a ListView. It shows each row's
 * date, amount and plan text. A ViewHolder cached on each row's tag avoids repeated view lookups
 * on recycled rows. The list is held by reference, so its size and contents are read again on
 * every getCount and getView call.
 */
package com.elnolia.android.PaymentSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class PaymentAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<Details1> DataList;


    public PaymentAdapter(Context context, List<Details1> dataList) {

        this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.DataList = dataList;
    }


    @Override
    public int getCount() {
        // The list must be non-null; PaymentDetailResponsePojo starts its Details1 list empty,
        // which yields zero rows here.
        return DataList.size();
    }


    @Override
    public Object getItem(int position) {
        // The element at the position is returned, and its index serves as its id below.
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        ViewHolder viewHolder ;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.pay_detai_item_row, parent, false);
            // The tag refers to the same holder object whose fields are assigned next, so the
            // order of these lines does not matter.
            rowView.setTag(viewHolder);

            viewHolder.CurDt = (TextView) rowView.findViewById(R.id.CurDt);
            viewHolder.PlanDisp = (TextView) rowView.findViewById(R.id.PlanDisp);
            viewHolder.Amount = (TextView) rowView.findViewById(R.id.Amt);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();

        }

        viewHolder.CurDt.setText(DataList.get(position).getCurDt());
        // Amt is a Float, so toString turns a value such as 1500.0 into "1500.0"; a null amount
        // would throw here.
        viewHolder.Amount.setText(DataList.get(position).getAmt().toString());
        viewHolder.PlanDisp.setText(DataList.get(position).getPlanDisp());


        return rowView;
    }

    private class ViewHolder {

        private TextView PlanDisp, CurDt, Amount;

    }

}
