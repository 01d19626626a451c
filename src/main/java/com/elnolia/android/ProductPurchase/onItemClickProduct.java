/*
 * Callback that reports a click on a product by its list position alone.
 */
package com.elnolia.android.ProductPurchase;

public interface onItemClickProduct {
    void onClickProductDetails(int position);
}
