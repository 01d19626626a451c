/*
 * Feeds a list of ProductDisplay items to an AdapterView, with one detail_item_row per item. Each
 * row shows the name, amount, size, introduction, more info and a network image. Rows are reused
 * through the convertView pattern: a ViewHolder is stored as the view's tag when the row is first
 * inflated and is read back when the view is recycled. Images are loaded through the shared Volley
 * ImageLoader, which is taken from ElnoLiaController when the adapter is created.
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

public class DetailAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final String TAG = DetailAdapter.class.getSimpleName();
    private List<ProductDisplay> DataList;
    /**
     * Shared loader from the app controller; each NetworkImageView uses it to fetch the row image.
     */
    private ImageLoader imageLoader = ElnoLiaController.getInstance().getImageLoader();
    private Context mContext;

    public DetailAdapter(Context mContext, List<ProductDisplay> dataList) {
        mInflater = (LayoutInflater)mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        DataList = dataList;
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
        // The position doubles as the id, so ids change whenever items are inserted or removed
        // before a given row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.detail_item_row, parent, false);
            // The tag is set before the holder's fields are filled in. This works because the tag
            // stores the same holder object that is filled just below.
            convertView.setTag(holder);
            {
                holder.prodimage = (NetworkImageView) convertView.findViewById(R.id.prod_image);
                holder.prodname = (TextView) convertView.findViewById(R.id.product_Name);
                holder.prodamt = (TextView) convertView.findViewById(R.id.productd_amount);
                holder.prodsize = (TextView) convertView.findViewById(R.id.productd_size);
                holder.proddescription = (TextView) convertView.findViewById(R.id.product_Description);
                holder.prodinstruction = (TextView) convertView.findViewById(R.id.productd_instructions);

            }
        } else {
            // Recycled view: its holder already points at the child views, so findViewById is not
            // called again.
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never keeps text from the item it
        // showed before.
        holder.prodname.setText(DataList.get(position).getProdName());
        holder.prodamt.setText(DataList.get(position).getProdAmt());
        holder.prodsize.setText(DataList.get(position).getProdSize());
        holder.proddescription.setText(DataList.get(position).getIntroduction());
        holder.prodinstruction.setText(DataList.get(position).getMoreInfo());

        String prodImgPath = DataList.get(position).getProdImgPath();
        // Hands the item's image path and the shared loader to NetworkImageView, which loads the
        // picture into this row.
        holder.prodimage.setImageUrl(prodImgPath, imageLoader);

        return convertView;

    }

    /**
     * View Holder Class
     */
    private class ViewHolder
    {
        private NetworkImageView prodimage;
        private TextView prodname;
        private TextView prodamt;
        private TextView prodsize;
        private TextView prodRestriction;
        private TextView prodBenefits;
        private TextView proddescription;
        private TextView prodinstruction;
    }
}
