package com.elnolia.android.ProductShowcase;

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

public class ProductShowcaseAdapter extends BaseAdapter
{
	private final String TAG = ProductShowcaseAdapter.class.getSimpleName();
	private ProductData[] DataList;
	private Context mContext;
	private final LayoutInflater mInflater;
	private ImageLoader imageLoader = ElnoLiaController.getInstance().getImageLoader();

	public ProductShowcaseAdapter(Context context, ProductData[] dataList) {
		mInflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		DataList = dataList;
	}

	@Override
	public int getCount() {
		return DataList.length;
	}

	@Override
	public Object getItem(int position) {

		return DataList[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to avoid unnecessary
		// calls to findViewById() on each row.
		ViewHolder holder;
		View rowView = null;

		// When convertView is not null, we can reuse it directly, there is no need
		// to re-inflate it. We only inflate a new View when the convertView supplied
		// by ListView is null.
		if (convertView == null) {
			holder = new ViewHolder();
			rowView = mInflater.inflate(R.layout.product_showcase_list_row, parent, false);  // configure view holder
			rowView.setTag(holder);
			holder.pshowcase_ProdName = (TextView) rowView.findViewById(R.id.pshowcase_ProdName);
			holder.pshowcase_ProdSize = (TextView) rowView.findViewById(R.id.pshowcase_ProdSize);
			holder.pshowcase_ProdAmt  = (TextView) rowView.findViewById(R.id.pshowcase_ProdAmt);
		} else {
			rowView = convertView;
			holder = (ViewHolder) rowView.getTag();

		}

		holder.pshowcase_ProdName.setText(DataList[position].getProdName());
		holder.pshowcase_ProdSize.setText(DataList[position].getProdSize());
		holder.pshowcase_ProdAmt.setText(DataList[position].getProdAmt());
		return rowView;
	}

	private class ViewHolder
	{
		private TextView pshowcase_ProdName;
		private TextView pshowcase_ProdSize;
		private TextView pshowcase_ProdAmt;
        private NetworkImageView showcase_image;
	}
}
