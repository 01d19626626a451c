/*
 * Holds one row of the purchase history response: sale date text, invoice number and total sale.
 * Gson fills it by matching JSON keys to these field names, and RepurchaseDetailsAdapter reads it.
 */
package com.elnolia.android.Repurchase;

class Invoice {
	
	private String SaleDt;
	private Integer InvNo;
	private Integer TotSale;

	public String getSaleDt() {
		return SaleDt;
	}

	public void setSaleDt(String SaleDt) {
		this.SaleDt = SaleDt;
	}

	public Integer getInvNo() {
		return InvNo;
	}

	public void setInvNo(Integer invNo) {
		this.InvNo = invNo;
	}

	public Integer getTotSale() {
		return TotSale;
	}

	public void setTotSale(Integer totSale) {
		this.TotSale = totSale;
	}

}
