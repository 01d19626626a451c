/*
 * Gives TitleRowAdapter each District's name as its row text; a district with no name set shows an
 * empty row.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;

import java.util.List;

/**
 * Shows the districts in a spinner.
 */
class ProdPurDistrictAdapter extends TitleRowAdapter<District> {

    public ProdPurDistrictAdapter(Context context, List<District> items) {
        super(context, items);
    }

    @Override
    String text(District item) {
        return item.getDist_Name();
    }
}
