/*
 * Callbacks through which InoviceManager reports success, server failure, session expiry or
 * network error.
 */
package com.elnolia.android.Inovice;

public interface InoviceResponseListener {
    public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo);
    public void onInoviceResponseFailed();
    public void onSessionOutResponse();
    public void onInvoiceErrorresponse();
}
