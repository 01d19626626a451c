package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase New Franchisee Code Responses
 */
public interface ProductPurchaseCodeResponseListener {
    public void onProductPurchaseCodeResponseReceived();

    public void onProductPurchaseCodeResponseFailed();

    public void onProductPurchaseCodeSessionOutResponseReceived();

    public void onProductPurchaseCodeErrorresponse();
}
