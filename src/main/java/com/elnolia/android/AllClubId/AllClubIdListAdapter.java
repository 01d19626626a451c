/*
 * Supplies one ListView row per TitleName entry, showing its heading. Rows are recycled, and the
 * ViewHolder kept in each row's tag avoids repeated findViewById calls.
 */
package com.elnolia.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

public class AllClubIdListAdapter extends BaseAdapter {

    private final String TAG = AllClubIdListAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private TitleName[] titleName;

    /**
     * titleNames must not be null, since getCount reads its length.
     */
    public AllClubIdListAdapter(Context ctx, TitleName[] titleNames) {
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        titleName = titleNames;
        mContext = ctx;
    }

    @Override
    public int getCount() {
        return titleName.length;
    }

    @Override
    public Object getItem(int position) {
        return titleName[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position. The activity derives the rank from position, not from
        // this id.
        return position;
    }

    /**
     * Caches the row's TextView. It is created once per inflated row and reused on every later
     * bind.
     */
    private class ViewHolder {
        private TextView list_title;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AllClubIdListAdapter.ViewHolder holder;

        if (convertView == null) {
            // Inflate a new row and attach a holder for its views
            holder = new AllClubIdListAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.allclubid_list_item, parent, false);
            // The tag holds the same holder object whose field is set on the next line, so the
            // order of these steps does not matter.
            convertView.setTag(holder);
            holder.list_title = (TextView) convertView.findViewById(R.id.list_title);

        } else {
            // A recycled row already carries its holder, so no lookup or inflation is needed.
            holder = (AllClubIdListAdapter.ViewHolder) convertView.getTag();

        }

            /*
             * Populate the view with current data
             */
        holder.list_title.setText(titleName[position].getTitleHeading().toString());

        return convertView;
    }

}
