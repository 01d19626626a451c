/*
 * Callbacks AllClubIdManager makes for a list reply: success, failure, session expiry or network
 * error.
 */
package com.elnolia.android.AllClubId;

public interface AllClubIdListResponseListener {
    void onAllClubIdListresponseReceived();

    void onAllClubIdListResponseFailed();

    void onSessionOutResponseReceived();

    void onAllClubIdListErrorresponse();
}
