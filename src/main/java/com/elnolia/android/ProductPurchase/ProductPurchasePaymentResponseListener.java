package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase Payment Responses
 */
public interface ProductPurchasePaymentResponseListener {
    public void onProductPurchasePaymentResponseReceived();

    public void onProductPurchasePaymentResponseFailed();

    public void onProductPurchasePaymentSessionOutResponseReceived();

    public void onProductPurchasePaymentErrorresponse();
}
