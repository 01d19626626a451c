package com.elnolia.android.Registration;

/**
 * Package-private callbacks for the form request: success (code 1), failure (0), session out (2)
 * and transport error. Only classes in the Registration package can implement it.
 */
interface RegisterResponseFormListener {
    void onRegisterFormResponseReceived();
    void onRegisterFormResponseFailed();
     void onRegisterFormSessionOutResponseReceived();
    void onRegisterFormErrorresponse();
}
