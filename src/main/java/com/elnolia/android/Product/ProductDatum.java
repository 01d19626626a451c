/*
 * Plain holder for one product's amount, name, serial number, image path and size, with a getter
 * and setter for each. The serial number is an Integer here, while the other fields are strings.
 */
package com.elnolia.android.Product;

public class ProductDatum {
    private String ProdAmt;
    private String ProdName;
    /**
     * An Integer rather than an int, so it is null until set.
     */
    private Integer ProdSrNo;
    private String ProdImgPath;
    private String ProdSize;

    public String getProdAmt() {
        return ProdAmt;
    }

    public void setProdAmt(String ProdAmt) {
        this.ProdAmt = ProdAmt;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String ProdName) {
        this.ProdName = ProdName;
    }

    public Integer getProdSrNo() {
        return ProdSrNo;
    }

    public void setProdSrNo(Integer ProdSrNo) {
        this.ProdSrNo = ProdSrNo;
    }

    public String getProdImgPath() {
        return ProdImgPath;
    }

    public void setProdImgPath(String ProdImgPath) {
        this.ProdImgPath = ProdImgPath;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public void setProdSize(String ProdSize) {
        this.ProdSize = ProdSize;
    }
}
