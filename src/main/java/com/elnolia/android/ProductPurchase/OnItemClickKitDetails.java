/*
 * Callback for a kit-details tap, given the row position and the product id.
 */
package com.elnolia.android.ProductPurchase;

public interface OnItemClickKitDetails {

    public void kitItemClick(int position,String productId);
}
