/*
 * Callbacks from MyDirectManager: code "1" gives success, code "2" gives session out, any other
 * code gives failed, and a network failure gives the error callback.
 */
package com.elnolia.android.MyDirects;

public interface MyDirectResponseListener {

    void onMyDirectResponseReceived();

    void onMyDirectResponseFailed();

    void onMyDirectSessionOutResponseReceived();

    void onMyDirectErrorresponse();
}
