/*
 * Callback that receives the adapter position of a tapped summary row.
 */
package com.elnolia.android.PaymentSummary;

public interface onArrowbuttonclick {
    void onArrowbuttonclick(int index);
}
