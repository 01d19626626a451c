/*
 * Callbacks for the four possible outcomes of a repurchase request: data, session expiry, failure,
 * error.
 */
package com.elnolia.android.Repurchase;

public interface RepurchaseResponseListener {

    public void onRepurchaseResponseReceived(RepurchaseResponsePojo repurchaseResponsePojo);

    public void onSessionOutResponse();

    public void onRepurchaseResponseFailed();

    public void onRepurchaseErrorresponse();

}
