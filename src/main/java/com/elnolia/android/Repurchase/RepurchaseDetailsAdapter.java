/*
 * Feeds a ListView with Invoice rows, one repurchased_details_row per invoice, showing the sale
 * date, invoice number and total. Rows are recycled through a ViewHolder kept in each row's tag,
 * so the findViewById lookups run only when a row is first inflated. The list passed in is stored
 * by reference, so later changes to it show after the adapter is notified.
 */
package com.elnolia.android.Repurchase;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class RepurchaseDetailsAdapter extends BaseAdapter{

	private List<Invoice> repurchaseResponseListObject;
	private RepurchaseResponsePojo repurchaseResponsePojo;
	private Context context;
	private final LayoutInflater mInflater;
	


	public RepurchaseDetailsAdapter(Context context, List<Invoice> repurchaseResponseListObject) {
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.repurchaseResponseListObject = repurchaseResponseListObject;
	}

	@Override
	public int getCount() {
		Log.d("Count","getCount(), size: " + repurchaseResponseListObject.size());
		// An empty list gives no rows; a null list makes this and every other lookup throw.
		return repurchaseResponseListObject.size();
	}

	@Override
	public Object getItem(int position) {
		Log.d("Count","getItem(), pos: " + position);
		return repurchaseResponseListObject.get(position);
	}

	@Override
	public long getItemId(int position) {
		Log.d("Count","getItemId(), pos: " + position);
		// Ids equal positions, so they stay stable only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		View rowView = convertView;

		// A recycled row already carries its holder. A new row is inflated with attach set to
		// false, because the ListView adds it itself.
		if(rowView == null)
		{
			holder  =new ViewHolder();
			rowView = mInflater.inflate(R.layout.repurchased_details_row,parent,false);
			holder.txtSalesDate = (TextView) rowView.findViewById(R.id.txtSalesDate);
			holder.txtInvNo = (TextView) rowView.findViewById(R.id.txtInvNo);
			holder.txtamount = (TextView) rowView.findViewById(R.id.txtAmount);
			rowView.setTag(holder);

		} else {
			holder = (ViewHolder) rowView.getTag();

		}
		holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getSaleDt());
		// String.valueOf turns a null number or total into the text "null" instead of throwing.
		holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getInvNo()));
		holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTotSale()));


		return rowView;
	}

	private class ViewHolder {
		private TextView txtSalesDate;
		private TextView txtInvNo;
		private TextView txtamount;

	}
}
