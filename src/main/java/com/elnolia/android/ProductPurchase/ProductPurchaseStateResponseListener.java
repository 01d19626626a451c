/*
 * Declares four argument-free callbacks, one for each outcome: received, failed, error response
 * and session out.
 */
package com.elnolia.android.ProductPurchase;

public interface ProductPurchaseStateResponseListener {

    void onProductPurchaseStateResponseReceived();

    void onProductPurchaseStateResponseFailed();

    void onProductPurchaseStateErrorresponse();

    void onProductPurchaseStateSessionOutResponseReceived();

}
