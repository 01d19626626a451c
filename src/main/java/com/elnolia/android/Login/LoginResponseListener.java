/*
 * Callbacks from LoginManager for login: success, server-reported failure, transport error.
 */
package com.elnolia.android.Login;

public interface LoginResponseListener
{
    public void onLoginResponseReceived();
    public void onLoginResponseFailed();
    public void onLoginErrorresponse();
}
