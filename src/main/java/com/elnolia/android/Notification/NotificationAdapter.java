/*
 * Feeds a ListView with notice rows from a list of JData. It inflates one notification_list_item
 * for each row that has no recycled view and reuses recycled rows through a ViewHolder stored in
 * the view's tag. The list comes by reference from the parsed reply and is only read here.
 */
package com.elnolia.android.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.Utility;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {
    private Context mContext;
    private final String TAG = NotificationAdapter.class.getSimpleName();
    private List<JData> DataList;
    private final LayoutInflater mInflater;
    public NotificationAdapter(Context context,List<JData> dataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext=context;
        this.DataList=dataList;
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches one row's three text views so a recycled row skips the findViewById lookups;
     * mNewsTextView holds the notice text.
     */
    private class ViewHolder {

        private TextView mDateTextView;
        private TextView mHeadingTextView;
        private TextView mNewsTextView;

    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no recycled row, so a row is inflated and given a new
        // holder. Otherwise the holder is taken back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with parent and attachToRoot false gives the row its layout params and
            // leaves adding it to the ListView.
            convertView = mInflater.inflate(R.layout.notification_list_item, parent, false);
            convertView.setTag(holder);
            holder.mDateTextView= (TextView) convertView.findViewById(R.id.notification_date_textview);
            holder.mHeadingTextView= (TextView) convertView.findViewById(R.id.notification_heading_textview);
            holder.mNewsTextView= (TextView) convertView.findViewById(R.id.notification_news_textview);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are rewritten on every call, so recycled rows never show text from a
        // previous position. The post date passes through Utility.ShowDate first.
        holder.mDateTextView.setText(Utility.ShowDate(DataList.get(position).getPostDate()));
        holder.mHeadingTextView.setText(DataList.get(position).getNoticeHeading());
        holder.mNewsTextView.setText(DataList.get(position).getNotice());
        return convertView;
    }
}
