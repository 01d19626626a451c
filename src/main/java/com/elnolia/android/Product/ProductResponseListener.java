/*
 * Four outcome callbacks that ProductManager fires for a product list request.
 */
package com.elnolia.android.Product;

public interface ProductResponseListener {
    void onProductResponseReceived();
    void onProductResponseFailed();
    void onProductSessionOutResponseReceived();
    void onProductErrorresponse();
}
