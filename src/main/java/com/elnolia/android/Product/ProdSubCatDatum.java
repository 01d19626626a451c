/*
 * Holds a product subcategory as a boxed Integer serial number, which is null until it is set, and
 * a name, each with a getter and setter.
 */
package com.elnolia.android.Product;

public class ProdSubCatDatum {
    private Integer SubCatSrNo;
    private String ProdSubCatName;

    public Integer getSubCatSrNo() {
        return SubCatSrNo;
    }

    public void setSubCatSrNo(Integer subCatSrNo) {
        this.SubCatSrNo = subCatSrNo;
    }

    public String getProdSubCatName() {
        return ProdSubCatName;
    }

    public void setProdSubCatName(String prodSubCatName) {
        this.ProdSubCatName = prodSubCatName;
    }
}
