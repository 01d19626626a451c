/*
 * Callbacks QRCodeManager makes: server success, server failure, transport error and session
 * expired.
 */
package com.elnolia.android.QRCode;

public interface QRCodeResponseListener {
    void onQRCodeResponseReceived();
    void onQRCodeResponseFailed();
    void onQRCodeErrorresponse();
    void onSessionOutResponseReceived();
}
