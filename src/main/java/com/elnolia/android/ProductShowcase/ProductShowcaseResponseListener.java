/*
 * Callbacks the manager uses to report a showcase reply: success, a non-success reason code, a
 * network failure, or session expiry.
 */
package com.elnolia.android.ProductShowcase;

public interface ProductShowcaseResponseListener {
	public void onProductShowcaseResponseReceived();
	public void onProductShowcaseResponseFailed();
	public void onProductShowcaseErrorresponse();
	public void onSessionOutResponseReceived();
}
