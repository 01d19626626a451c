/*
 * Callbacks for the outcome of a details request: success, failed reply, network error, or ended
 * session.
 */
package com.elnolia.android.AllClubId;

public interface AllClubIdDetailsResponseListener {

    void onAllClubIdDetailsresponseReceived();
    void onAllClubIdDetailsResponseFailed();
    void onAllClubIdDetailsErrorresponse();
    void onSessionOutResponseReceived();
}
