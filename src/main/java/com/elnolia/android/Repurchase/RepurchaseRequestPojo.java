/*
 * The request body for the purchase history call. Gson serializes the four fields under their own
 * names: login name, session id, and the from and to dates as text built by the activity's submit
 * handler.
 */
package com.elnolia.android.Repurchase;

public class RepurchaseRequestPojo {

	/**
	 * The field names are the JSON keys, so renaming one changes what the server receives.
	 */
	String LoginName;
	String SesId;
	String FDate;
	String TDate;



	public RepurchaseRequestPojo(String LoginName, String SesId, String FDate, String TDate) {

		this.LoginName = LoginName;
		this.SesId = SesId;
		this.FDate = FDate;
		this.TDate = TDate;

	}


	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String LoginName) {
		this.LoginName = LoginName;
	}

	public String getSesId() {
		return SesId;
	}

	public void setSesId(String SesId) {
		this.SesId = SesId;
	}

	public String getFDate() {
		return FDate;
	}

	public void setFDate(String FDate) {
		this.FDate = FDate;
	}

	public String getTDate() {
		return TDate;
	}

	public void setTDate(String TDate) {
		this.TDate = TDate;
	}

}
