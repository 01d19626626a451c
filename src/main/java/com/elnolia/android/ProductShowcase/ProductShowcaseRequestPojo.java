/*
 * Request body for the showcase call. Gson serializes the two fields by name, so the JSON keys are
 * LoginName and SesId, filled from the constructor's username and session id.
 */
package com.elnolia.android.ProductShowcase;

public class ProductShowcaseRequestPojo {
	String LoginName;
	String SesId;

	public ProductShowcaseRequestPojo(String username, String sessionId) {
		this.LoginName = username;
		this.SesId = sessionId;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public String getSesId() {
		return SesId;
	}

	public void setSesId(String sesId) {
		SesId = sesId;
	}
}
