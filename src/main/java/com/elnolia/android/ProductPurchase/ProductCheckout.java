/*
 * Holds one product line for checkout: ID, quantity, point value as text, business value and
 * binary type. Every field can be changed after construction.
 */
package com.elnolia.android.ProductPurchase;

public class ProductCheckout {



    private int prodCount;
    private String prodId;
    private String prodPV;
    private Float prodBV;
    private String BinaryType;

    /**
     * The arguments come in a different order from the fields, with the ID first and the count
     * second. prodBV is a boxed Float and may be null.
     */
    public ProductCheckout(String prodId,int prodCount,String prodPV,Float prodBV,String BinaryType){
        this.prodCount = prodCount;
        this.prodId = prodId;
        this.prodPV = prodPV;
        this.prodBV = prodBV;
        this.BinaryType = BinaryType;

    }

    public String getBinaryType() {
        return BinaryType;
    }

    public void setBinaryType(String binaryType) {
        BinaryType = binaryType;
    }

    public Float getProdBV() {
        return prodBV;
    }

    public void setProdBV(Float prodBV) {
        this.prodBV = prodBV;
    }

    public String getProdPV() {
        return prodPV;
    }

    public void setProdPV(String prodPV) {
        this.prodPV = prodPV;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }
}
