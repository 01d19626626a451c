package com.elnolia.android.ProductPurchase;

import android.content.Context;

import java.util.List;

/**
 * Shows the districts in a spinner.
 */
class ProdPurDistrictAdapter extends TitleRowAdapter<District1> {

    public ProdPurDistrictAdapter(Context context, List<District1> items) {
        super(context, items);
    }

    @Override
    String text(District1 item) {
        return item.getDist_Name();
    }
}
