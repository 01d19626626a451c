/*
 * Callbacks AllClubIdManager makes for an all-codes reply, one per outcome.
 */
package com.elnolia.android.AllClubId;

public interface AllClubIdResponseListener {
    void onAllClubIdresponseReceived();

    void onAllClubIdResponseFailed();

    void onSessionOutResponseReceived();

    void onAllClubIdErrorresponse();
}
