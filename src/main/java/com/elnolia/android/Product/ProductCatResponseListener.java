/*
 * Callbacks a screen implements to hear how a product category request ended: success, failure,
 * session expiry or error.
 */
package com.elnolia.android.Product;

public interface ProductCatResponseListener {

    void onProductCatResponseReceived();
    void onProductCatResponseFailed();
    void onSessionOutResponseReceived();
    void onProductCatErrorresponse();

}
