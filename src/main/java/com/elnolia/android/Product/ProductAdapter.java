/*
 * Feeds ProductDatum items to the product grid, with one product_list_item per item showing a name
 * and a network image loaded through the shared Volley ImageLoader. Views are recycled through a
 * ViewHolder stored as the row's tag, so child lookups happen once per inflated row. Positions
 * index DataList directly, which matches the list ProductActivity reads when an item is clicked.
 */
package com.elnolia.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elnolia.android.R;
import com.elnolia.android.Utils.ElnoLiaController;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final String TAG = ProductAdapter.class.getSimpleName();
    private List<ProductDatum> DataList;
    private ImageLoader imageLoader = ElnoLiaController.getInstance().getImageLoader();
    private Context mContext;

    public ProductAdapter(Context mContext, List<ProductDatum> dataList) {
        mInflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.DataList = dataList;
        this.mContext = mContext;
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A row is inflated only when there is no view to recycle; the new holder is tagged
            // onto it and filled in right after.
            convertView = mInflater.inflate(R.layout.product_list_item, parent, false);
            convertView.setTag(holder);
            {
                holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_name);
                holder.mprodImage = (NetworkImageView) convertView.findViewById(R.id.product_imageView);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name and image are both set on every bind, so a reused row shows only the current
        // item.
        holder.mProductName_TextView.setText(DataList.get(position).getProdName());

        String prodImgPath = DataList.get(position).getProdImgPath();
        holder.mprodImage.setImageUrl(prodImgPath, imageLoader);


        return convertView;
    }

    /**
     * View Holder Class
     */
    private class ViewHolder {
        private TextView mProductName_TextView;
        private NetworkImageView mprodImage;
    }
}
