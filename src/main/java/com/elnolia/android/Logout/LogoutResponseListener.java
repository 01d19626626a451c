/*
 * Callbacks from LogoutManager: code "1" gives success, code "2" gives session out, any other code
 * gives failed, and a network failure gives the error callback.
 */
package com.elnolia.android.Logout;

public interface LogoutResponseListener {
    void onLogoutResponseReceived();

    void onLogoutResponseFailed();

    void onLogoutResponseSessionOut();

    void onLogoutErrorresponse();

}
