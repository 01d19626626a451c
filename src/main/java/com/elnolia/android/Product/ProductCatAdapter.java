/*
 * Adapts a list of ProdCatData entries to a ListView, one row per entry showing the category name.
 * Rows are inflated once and then recycled. Each row keeps a ViewHolder in its tag, so the name
 * TextView is not looked up again.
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

public class ProductCatAdapter extends BaseAdapter {

    private final String TAG = ProductCatAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<ProdCatData> DataList;

    public ProductCatAdapter(Context context, List<ProdCatData> list) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.DataList = list;

    }

    @Override
    public int getCount() {
        // The row count follows the list given to the constructor, which is stored as passed.
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means no recycled row is available, so a new one is inflated and
        // tagged.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_cat_list_item, parent, false);
            convertView.setTag(holder);

            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_cat_name);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, overwriting any name left from an earlier
        // position.
        holder.mProductName_TextView.setText(DataList.get(position).getProdCatName());


        return convertView;
    }

    /**
     * Caches a row's views; only the name field is assigned in getView.
     */
    private class ViewHolder {
        private TextView mProductName_TextView;
        private TextView mProdcat_seriel_number_TextView;

    }
}
