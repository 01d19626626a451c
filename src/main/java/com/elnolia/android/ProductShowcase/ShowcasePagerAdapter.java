/*
 * Supplies one page per ProductData entry to a ViewPager. instantiateItem inflates the row layout,
 * fills the image and four text labels from the entry at that position, and adds the view to the
 * container. It returns that same view as the page key. This is why isViewFromObject compares the
 * view with the key and destroyItem removes the key as a view.
 */
package com.elnolia.android.ProductShowcase;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elnolia.android.R;
import com.elnolia.android.Utils.ElnoLiaController;

public class ShowcasePagerAdapter extends PagerAdapter {
	private LayoutInflater inflater;
	private ProductData[] DataList;
	private ImageLoader imageLoader = ElnoLiaController.getInstance().getImageLoader();

	private Context context;

	public ShowcasePagerAdapter(Context context,ProductData[] dataList) {
		this.context =context;
		inflater = LayoutInflater.from(context);
		DataList = dataList;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return DataList.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.product_showcase_list_row,container, false);
		NetworkImageView showcase_image = (NetworkImageView)view.findViewById(R.id.showcase_image);
		TextView name_product = (TextView) view.findViewById(R.id.pshowcase_ProdName);
		TextView size_product = (TextView) view.findViewById(R.id.pshowcase_ProdSize);
		TextView amt_product  = (TextView) view.findViewById(R.id.pshowcase_ProdAmt);
		TextView pts_product  = (TextView) view.findViewById(R.id.pshowcase_ProdPts);
		container.addView(view, 0);
		// NetworkImageView loads the image from this path through the shared Volley ImageLoader.
		showcase_image.setImageUrl(DataList[position].getProdImgPath(), imageLoader);
		name_product.setText(DataList[position].getProdName());
		size_product.setText(DataList[position].getProdSize());
		amt_product.setText(DataList[position].getProdAmt());
		pts_product.setText(DataList[position].getProdPts());
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

}
