/*
 * Wraps a list of ProductItemsCart entries in a single private field.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

public class ProductArrayCart {

    private ArrayList<ProductItemsCart> productItemsCarts;

}
