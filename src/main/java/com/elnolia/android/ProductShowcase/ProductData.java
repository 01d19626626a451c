/*
 * Holds one showcase product as plain text fields, filled by Gson when it parses the ProductData
 * array inside ProductShowcaseResponsePojo. Gson matches fields to JSON keys by name by default,
 * so renaming a field changes which key fills it. ShowcasePagerAdapter reads the image path, name,
 * size, amount and points from each entry.
 */
package com.elnolia.android.ProductShowcase;

public class ProductData {
	private String ProdName;
	private String ProdSrNo;
	private String ProdAmt;
	private String ProdImgPath;
	private String ProdSize;
    /**
     * Read by the pager adapter as the text of the points label on each page.
     */
    private String ProdPts;

    public String getProdPts() {
        return ProdPts;
    }

    public void setProdPts(String prodPts) {
        ProdPts = prodPts;
    }

    public String getProdName() {
		return ProdName;
	}
	public void setProdName(String prodName) {
		ProdName = prodName;
	}
	public String getProdSrNo() {
		return ProdSrNo;
	}
	public void setProdSrNo(String prodSrNo) {
		ProdSrNo = prodSrNo;
	}
	public String getProdAmt() {
		return ProdAmt;
	}
	public void setProdAmt(String prodAmt) {
		ProdAmt = prodAmt;
	}
	public String getProdImgPath() {
		return ProdImgPath;
	}
	public void setProdImgPath(String prodImgPath) {
		ProdImgPath = prodImgPath;
	}
	public String getProdSize() {
		return ProdSize;
	}
	public void setProdSize(String prodSize) {
		ProdSize = prodSize;
	}
	@Override
	public String toString() {
		// Lists the other five fields but not ProdPts.
		return "ClassPojo [ProdName = " + ProdName + ", ProdSrNo = "
				+ ProdSrNo + ", ProdAmt = " + ProdAmt + ", ProdImgPath = "
				+ ProdImgPath + ", ProdSize = " + ProdSize + "]";
	}
}
