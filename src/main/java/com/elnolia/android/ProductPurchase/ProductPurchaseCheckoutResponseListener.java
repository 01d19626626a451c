package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase Checkout Responses
 */
public interface ProductPurchaseCheckoutResponseListener {
    public void onProductPurchaseCheckoutResponseReceived();

    public void onProductPurchaseCheckoutResponseFailed();

    public void onProductPurchaseCheckoutSessionOutResponseReceived();

    public void onProductPurchaseCheckoutErrorresponse();
}
