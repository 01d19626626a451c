package com.elnolia.android.ProductPurchase;

/**
 * This interface is used for listeners on ProductPurchase District Responses
 */
interface ProductPurchaseDistrictResponseListener {
    public void onProductPurchaseDistrictResponseReceived();

    public void onProductPurchaseDistrictResponseFailed();

    public void onProductPurchaseDistrictSessionOutResponseReceived();

    public void onProductPurchaseDistrictErrorresponse();
}
