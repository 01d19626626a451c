package com.elnolia.android.ProductPurchase;

/**
 * Request data for obtaining the franchisees of a state's district
 */
class ProductPurchaseRequestFranName {
    private String LoginName;
    private String SesId;
    private String state;
    private String district;

    public ProductPurchaseRequestFranName(String sLoginName, String sSesId, String state, String district) {
        LoginName = sLoginName;
        SesId = sSesId;
        this.state = state;
        this.district = district;
    }
}
