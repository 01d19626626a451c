/*
 * Supplies TitleRowAdapter with the text for each code entry; the base class handles the list and
 * the rows.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;

import java.util.List;

/**
 * Shows the member's code numbers in a spinner.
 */
class ProdPurCodeAdapter extends TitleRowAdapter<com.elnolia.android.Genology.Allcode> {

    public ProdPurCodeAdapter(Context context, List<com.elnolia.android.Genology.Allcode> items) {
        super(context, items);
    }

    @Override
    String text(com.elnolia.android.Genology.Allcode item) {
        // String.valueOf turns each entry's code number into the row text.
        return String.valueOf(item.getCodeNo());
    }
}
