/*
 * Callbacks for how a product detail request ended: success, failure with a reason, session expiry
 * or error.
 */
package com.elnolia.android.Product;

public interface ProductDetailResponseListener {

    void onProductDetailResponseReceived();

    void onProductDetailResponseFailed();

    void onProductDetailSessionOutResponseReceived();

    void onProductDetailErrorresponse();

}
