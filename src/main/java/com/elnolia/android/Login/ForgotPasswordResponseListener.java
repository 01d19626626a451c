/*
 * Callbacks from LoginManager for forgot-password: success, server-reported failure, transport
 * error.
 */
package com.elnolia.android.Login;

public interface ForgotPasswordResponseListener
{
    public void onForgotPasswordResponseReceived();
    public void onForgotPasswordResponseFailed();
    public void onForgotErrorresponse();
}
