/*
 * List adapter that shows one sub-category name per row from the list it was given, reusing rows
 * through a ViewHolder stored as the row's tag.
 */
package com.elnolia.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnolia.android.R;

import java.util.List;

public class ProductSubCatAdapter extends BaseAdapter {
    private Context mContext;

    public ProductSubCatAdapter(Context context, List<ProdSubCatDatum> DataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       this. DataList = DataList;
        this.mContext = context;
    }

    private List<ProdSubCatDatum> DataList;
    private final String TAG = ProductSubCatAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;


    private class ViewHolder {
        private TextView mProdcat_seriel_number_TextView;

        private TextView mProductName_TextView;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ProductSubCatAdapter.ViewHolder Holder;




        // A new row is inflated and its holder filled only when the ListView has no row to
        // recycle. A recycled row carries its holder in its tag, so findViewById runs once per
        // row.
        if (convertView == null) {
            Holder = new ProductSubCatAdapter.ViewHolder();
            // attachToRoot is false because the ListView adds the row itself; parent is still
            // passed so the row's layout params are resolved.
            rowView = mInflater.inflate(R.layout.product_sub_cat_item_row, parent, false);
            rowView.setTag(Holder);

            Holder.mProductName_TextView =(TextView)rowView.findViewById(R.id.product_subcat_name);

        } else {
            Holder = (ProductSubCatAdapter.ViewHolder) convertView.getTag();
        }

        Holder.mProductName_TextView.setText(DataList.get(position).getProdSubCatName());

        return rowView;
    }
}
