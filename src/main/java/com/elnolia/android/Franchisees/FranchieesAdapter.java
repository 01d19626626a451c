/*
 * Shows a list of shops as an expandable list. Each group row shows the serial number, shop name
 * and city of one ShopData entry, and its single child row shows that shop's address and mobile
 * number. Group and child views both read the same list by group position. The list passed in is
 * stored by reference, so the adapter shows whatever that list holds. Row views are recycled
 * through holder objects stored as view tags.
 */
package com.elnolia.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class FranchieesAdapter extends BaseExpandableListAdapter{

    private final String TAG=FranchieesAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<ShopData> DataList;

    public FranchieesAdapter(Context context , List<ShopData> Datalist)
    {
        this.mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mContext=context;
        DataList=Datalist;

    }

    @Override
    public int getGroupCount() {
        return DataList.size();
    }

    // Each shop has a single detail row
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return DataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole shop rather than a separate child item, because the child row only
        // shows more fields of that shop.
        return DataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply the list positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position, which is always 0 because every group has exactly one
        // child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // On first use the row is inflated and its text views are cached in a new holder set as
        // the tag. A recycled view hands back its holder through getTag, which skips the
        // findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.franchiess_list_item, parent, false);
            convertView.setTag(viewHolder);

            viewHolder.mCityTextView = (TextView) convertView.findViewById(R.id.franchiees_news_textview);
            viewHolder.mHeadingTextView = (TextView) convertView.findViewById(R.id.franchiees_heading_textview);
            viewHolder.mserialTextView=(TextView) convertView.findViewById(R.id.franchiees_serial_textview);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mHeadingTextView.setText(DataList.get(groupPosition).getShopName()); //title
        // The serial number gets a trailing period through string concatenation, e.g. SrNo 3 shows
        // "3.".
        viewHolder.mserialTextView.setText(DataList.get(groupPosition).getSrNo()+".");
        viewHolder.mCityTextView.setText(DataList.get(groupPosition).getCity());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childviewholder=null;
        // Uses the same holder pattern as group rows, with its own holder type because the child
        // layout has different views.
        if (convertView == null) {
            childviewholder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.franchisee_child_row, parent, false);
            convertView.setTag(childviewholder);

           childviewholder.address=(TextView)convertView.findViewById(R.id.franchiees_address_textview);
            childviewholder.mob_number=(TextView)convertView.findViewById(R.id.franchiees_mobile_textview);

        } else {
            childviewholder = (ChildViewHolder) convertView.getTag();



        }
        childviewholder.address.setText(DataList.get(groupPosition).getAddress());
        childviewholder.mob_number.setText(DataList.get(groupPosition).getMobNo());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a group row's three text views so recycled rows need no lookups.
     */
    private class ViewHolder {

        private TextView mserialTextView;
        private TextView mCityTextView;
        private TextView mHeadingTextView;

    }
    /**
     * Caches a child row's address and mobile text views.
     */
    private class ChildViewHolder {
        private TextView address;
        private TextView mob_number;

    }
}
