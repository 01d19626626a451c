/*
 * Outcome callbacks SplashManager sends to the splash screen after a session check.
 */
package com.elnolia.android.Splash;

public interface SplashResponseListener {

    public void onSessionResponseReceived();

    public void onSessionResponseFailed();
}
