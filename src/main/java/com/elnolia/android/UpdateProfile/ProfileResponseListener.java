/*
 * Callbacks ProfileManager fires for the outcome of sendProfileRequest.
 */
package com.elnolia.android.UpdateProfile;

public interface ProfileResponseListener {
    void onProfileResponseReceived();

    void onProfileResponseFailed();

    void onProfileErrorresponse();

    void onProfileSessionOutResponseReceived();
}
