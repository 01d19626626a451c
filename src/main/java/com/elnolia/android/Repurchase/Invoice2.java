/*
 * Holds one row of the second list in the purchase history response: an id string, sale date,
 * invoice number and total. Gson fills it by matching JSON keys to these field names, and
 * RepurchaseDetailsAdapter2 reads it.
 */
package com.elnolia.android.Repurchase;

class Invoice2 {
	

	private String FranId2;
	private String SaleDt2;
	private Integer InvNo2;
	private Integer TotSale2;
	

	public String getFranId2() {
		return FranId2;
	}

	public void setFranId2(String FranId) {
		this.FranId2 = FranId;
	}

	public String getSaleDt2() {
		return SaleDt2;
	}

	public void setSaleDt2(String SaleDt) {
		this.SaleDt2 = SaleDt;
	}

	public Integer getInvNo2() {
		return InvNo2;
	}

	public void setInvNo2(Integer invNo) {
		this.InvNo2 = invNo;
	}

	public Integer getTotSale2() {
		return TotSale2;
	}

	public void setTotSale2(Integer totSale) {
		this.TotSale2 = totSale;
	}

}
