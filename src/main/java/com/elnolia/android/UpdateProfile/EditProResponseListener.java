/*
 * Callbacks ProfileManager uses to report the outcome of sendEditProfileRequest.
 */
package com.elnolia.android.UpdateProfile;

public interface EditProResponseListener {

    void OnEditProResponseReceived();

    void OnEditProResponseFailed();

    void onEditProfileErrorresponse();

    void onEditProSessionOutResponseReceived();
}
