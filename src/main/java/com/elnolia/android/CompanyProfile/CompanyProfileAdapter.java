/*
 * Feeds an array of strings to a list view, one row per element. Each row is inflated from the
 * company profile layout and shows its string in a single text view.
 */
package com.elnolia.android.CompanyProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class CompanyProfileAdapter extends BaseAdapter {

	private final String TAG = CompanyProfileAdapter.class.getSimpleName();
	private LayoutInflater mInflater;
	private String[] StringData;

	private Context context;

	/**
	 * The array must not be null, since getCount reads its length; the reference is stored as
	 * given.
	 */
	public CompanyProfileAdapter(Context context, String[] StringData){
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.StringData = StringData;
	}
	@Override
	public int getCount() {
		return StringData.length;
	}

	@Override
	public Object getItem(int position) {
		return StringData[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		View rowView = view;

		// A new row is inflated only when no recycled view is offered. The holder is stored as the
		// tag, so a reused row skips findViewById.
		if(view == null){
			holder = new ViewHolder();
			rowView = mInflater.inflate(R.layout.activity_company__profile_, viewGroup, false);
			rowView.setTag(holder);

			holder.ComapnyProfileTextView = (TextView) rowView.findViewById(R.id.company_profile_text);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		holder.ComapnyProfileTextView.setText(StringData[position]);

		return rowView;
	}

	private class ViewHolder {
		private TextView ComapnyProfileTextView;
	}
}
