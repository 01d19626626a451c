/*
 * Callbacks RegisterManager makes for the registration submission: success for code 1, failure for
 * 0, transport error and session out for 2.
 */
package com.elnolia.android.Registration;

public interface RegisterResponseListener {
    void onRegisterResponseReceived();

    void onRegisterResponseFailed();

    void onRegisterErrorresponse();

    void onRegisterSessionOutResponseReceived();
}
