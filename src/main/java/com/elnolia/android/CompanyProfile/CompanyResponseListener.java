/*
 * Callbacks for the profile request: success, another reason code, an ended session, and network
 * failure.
 */
package com.elnolia.android.CompanyProfile;

public interface CompanyResponseListener {
	public void onCompanyResponseReceived();
	public void onCompanyResponseFailed();
	public void onSessionOutResponseReceived();
	public void onCompanyErrorresponse();

}
