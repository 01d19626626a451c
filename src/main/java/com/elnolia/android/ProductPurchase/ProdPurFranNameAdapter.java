/*
 * Gives TitleRowAdapter each Franchisee's name as its row text; the id is not shown but stays on
 * the object returned by getItem.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;

import java.util.List;

/**
 * Shows the franchisees' names in a spinner.
 */
class ProdPurFranNameAdapter extends TitleRowAdapter<Franchisee> {

    public ProdPurFranNameAdapter(Context context, List<Franchisee> items) {
        super(context, items);
    }

    @Override
    String text(Franchisee item) {
        return item.getFranchiseeName();
    }
}
