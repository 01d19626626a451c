package com.elnolia.android.ProductPurchase;

public interface onClick {
    void onItemClick(String name, int Mrp, boolean status);
}
