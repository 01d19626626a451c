/*
 * Feeds a ListView with Invoice2 rows, one repurchased_details_row2 per item, showing the sale
 * date, the FranId2 value and the total. Like RepurchaseDetailsAdapter, it recycles rows through a
 * ViewHolder stored in each row's tag. The list is stored by reference.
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

class RepurchaseDetailsAdapter2 extends BaseAdapter{

	private List<Invoice2> repurchaseResponseListObject;
	private RepurchaseResponsePojo repurchaseResponsePojo;
	private Context context;
	private final LayoutInflater mInflater;
	


	public RepurchaseDetailsAdapter2(Context context, List<Invoice2> repurchaseResponseListObject) {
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
			rowView = mInflater.inflate(R.layout.repurchased_details_row2,parent,false);
			holder.txtSalesDate2 = (TextView) rowView.findViewById(R.id.txtSalesDate2);
			holder.txtInvNo2 = (TextView) rowView.findViewById(R.id.txtInvNo2);
			holder.txtamount2 = (TextView) rowView.findViewById(R.id.txtAmount2);
			rowView.setTag(holder);

		} else {
			holder = (ViewHolder) rowView.getTag();

		}
		holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getSaleDt2());
		// The view whose id names an invoice number is filled from getFranId2, not getInvNo2.
		// String.valueOf shows a null value as "null".
		holder.txtInvNo2.setText(String.valueOf(repurchaseResponseListObject.get(position).getFranId2()));
		holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position).getTotSale2()));


		return rowView;
	}

	private class ViewHolder {
		private TextView txtSalesDate2;
		private TextView txtInvNo2;
		private TextView txtamount2;

	}
}
