/*
 * Holds a product category as a serial number and a name, with plain getters and setters.
 */
package com.elnolia.android.Product;

public class ProdCatData {

    private Integer CatSrNo;
    private String ProdCatName;

    public Integer getCatSrNo() {
        return CatSrNo;
    }

    public void setCatSrNo(Integer catSrNo) {
        this.CatSrNo = catSrNo;
    }

    public String getProdCatName() {
        return ProdCatName;
    }

    public void setProdCatName(String prodCatName) {
        this.ProdCatName = prodCatName;
    }


}
