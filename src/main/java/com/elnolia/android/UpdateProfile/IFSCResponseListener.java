/*
 * Callbacks ProfileManager fires for the outcome of sendIFSCRequest.
 */
package com.elnolia.android.UpdateProfile;

public interface IFSCResponseListener {

    void onIFSCResponseReceived();

    void onIFSCResponseFailed();

    void onIFSCErrorresponse();

    void onIFSCSessionOutResponseReceived();
}
