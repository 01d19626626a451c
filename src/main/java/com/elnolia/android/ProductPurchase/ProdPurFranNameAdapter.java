package com.elnolia.android.ProductPurchase;

import android.content.Context;

import java.util.List;

/**
 * Shows the franchisees' names in a spinner.
 */
class ProdPurFranNameAdapter extends TitleRowAdapter<Fran_Id> {

    public ProdPurFranNameAdapter(Context context, List<Fran_Id> items) {
        super(context, items);
    }

    @Override
    String text(Fran_Id item) {
        return item.getFranchiseeName();
    }
}
