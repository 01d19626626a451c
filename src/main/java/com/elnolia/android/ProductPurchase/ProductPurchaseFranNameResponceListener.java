package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase Franchisee Name Responses
 */
 public interface ProductPurchaseFranNameResponceListener {
    public void onProductPurchaseFranNameResponseReceived();

    public void onProductPurchaseFranNameResponseFailed();

    public void onProductPurchaseFranNameSessionOutResponseReceived();

    public void onProductPurchaseFranNameErrorresponse();
}
