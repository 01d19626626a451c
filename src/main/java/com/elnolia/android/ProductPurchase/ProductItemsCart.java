/*
 * Pairs a product ID with a quantity, and only the ID has accessors here.
 */
package com.elnolia.android.ProductPurchase;

class ProductItemsCart {
    private int prodQty;
    private String ProdId;

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }
}
