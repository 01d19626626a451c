/*
 * Parsed showcase reply, filled by Gson from the JSON keys ReasonCode, ProductData and Reason. The
 * manager branches on ReasonCode, and the screen shows Reason when a request fails.
 */
package com.elnolia.android.ProductShowcase;

public class ProductShowcaseResponsePojo {
	private String ReasonCode;
	private ProductData[] ProductData;
	private String Reason;

	public String getReasonCode() {
		return ReasonCode;
	}
	public void setReasonCode(String reasonCode) {
		ReasonCode = reasonCode;
	}
	public ProductData[] getProductData() {
		return ProductData;
	}
	public void setProductData(ProductData[] productData) {
		ProductData = productData;
	}
	public String getReason() {
		return Reason;
	}
	public void setReason(String reason) {
		Reason = reason;
	}
	@Override
	public String toString() {
		// Concatenating the array prints Java's default array text, not its elements.
		return "ClassPojo [ReasonCode = " + ReasonCode + ", ProductData = "
				+ ProductData + ", Reason = " + Reason + "]";
	}
}
