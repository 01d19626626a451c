/*
 * Callbacks ProductManager uses to report a sub-category request's outcome: success, failure,
 * session end or network error.
 */
package com.elnolia.android.Product;

public interface ProductSubCatResponseListener {
    void onProductSubCatResponseReceived();
    void onProductSubCatResponseFailed();
    void onProductSubCatDetailSessionOutResponseReceived();
    void onProductSubCatErrorresponse();
}
