/*
 * Adapts a list of StatearrayList entries into rows showing each state name, reusing the
 * title_row_item layout and title_row_id text view that the title and relation adapters also use.
 */
package com.elnolia.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.ArrayList;

public class StateAdapter extends BaseAdapter {
	private Context mContext;
	ArrayList<StatearrayList> mStates;
	public StateAdapter(Context c, ArrayList<StatearrayList> states) {
		this.mContext = c;
		this.mStates = states;
	}

	@Override
	public int getCount() {
		return this.mStates.size();
	}

	@Override
	public Object getItem(int position) {
		return mStates.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids do not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		// A row is inflated only when no recycled view is offered; the holder is attached as the
		// tag so a later call reaches the TextView without another findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.title_row_item, parent, false);
			convertView.setTag(holder);
			holder.title = (TextView) convertView.findViewById(R.id.title_row_id);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(mStates.get(position).getState_Name());



		return convertView;
	}

	private class ViewHolder {
		private TextView title;
	}
}
