package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase Payment made Responses
 */
public interface ProductPurchasePaymentMadeResponseListener {
    public void onProductPurchasePaymentMadeResponseReceived();

    public void onProductPurchasePaymentMadeResponseFailed();

    public void onProductPurchasePaymentMadeSessionOutResponseReceived();

    public void onProductPurchasePaymentMadeErrorresponse();
}
