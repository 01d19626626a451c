package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase list of all Responses
 */
public interface ProductPurchaseListResponseListener {
    public void onProductPurchaseListResponseReceived();

    public void onProductPurchaseListResponseFailed();

    public void onProductPurchaseListSessionOutResponseReceived();

    public void onProductPurchaseListErrorresponse();

}
