/*
 * Callback carrying a clicked item's product id, list position and an increase flag.
 */
package com.elnolia.android.ProductPurchase;

public interface onClick {
    void onItemClick(String productId, int position, boolean increase);
}
