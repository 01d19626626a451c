/*
 * Renders each navigation drawer entry either as a section title or as an icon-and-name row,
 * reusing recycled row views. The ArrayAdapter superclass is given the same list, and getView
 * reads drawerItemList directly by position. An item whose title is non-null becomes a header, and
 * any other item shows its image resource and item name. Row widgets are looked up once per
 * inflated view and cached in a holder stored as the view's tag.
 */
package com.elnolia.android;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {
    Context context;
    List<NavDrawerItem> drawerItemList;
    int layoutResID;

    /**
     * The list reference is kept both in the superclass and in drawerItemList, so both read the
     * same contents. layoutResID is stored, but getView always inflates drawer_item_row.
     */
    public NavDrawerListAdapter(Context context, int layoutResourceID,
                                List<NavDrawerItem> listItems) {
        super(context, layoutResourceID, listItems);
        this.context = context;
        this.drawerItemList = listItems;
        this.layoutResID = layoutResourceID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItemHolder drawerHolder = null;
        View view = convertView;
        NavDrawerItem dItem = this.drawerItemList.get(position);
        if (convertView == null) {
            // The cast requires the context given to the constructor to be an Activity; any other
            // Context type fails here with a ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            drawerHolder = new DrawerItemHolder();
            view = inflater.inflate(R.layout.drawer_item_row, parent, false);
            drawerHolder.ItemName = (TextView) view.findViewById(R.id.drawer_txt_Name);
            drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);
            drawerHolder.title = (TextView) view.findViewById(R.id.txt_drawerTitle);
            drawerHolder.itemLayout = (LinearLayout) view.findViewById(R.id.img_txt_drawerLayout);
            // Tagging the view with its holder lets a recycled convertView skip the findViewById
            // lookups in the else branch.
            view.setTag(drawerHolder);

        } else {
            drawerHolder = (DrawerItemHolder) convertView.getTag();
        }
        // Both branches set the visibility of both the title and the item layout, because a
        // recycled row may have last shown the other kind of entry.
        if (dItem.getTitle() != null) {
            drawerHolder.itemLayout.setVisibility(LinearLayout.GONE);
            drawerHolder.title.setText(dItem.getTitle());
            drawerHolder.title.setVisibility(TextView.VISIBLE);
        } else {
            drawerHolder.itemLayout.setVisibility(LinearLayout.VISIBLE);
            drawerHolder.title.setVisibility(TextView.GONE);
            drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(dItem.getImgResID()));
            drawerHolder.ItemName.setText(dItem.getItemName());

        }
        return view;
    }

    private static class DrawerItemHolder {
        TextView ItemName, title;
        ImageView icon;
        LinearLayout headerLayout;
        LinearLayout itemLayout;
        LinearLayout spinnerLayout;
    }
}
