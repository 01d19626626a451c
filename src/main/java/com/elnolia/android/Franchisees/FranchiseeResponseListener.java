/*
 * Callbacks through which the manager reports each outcome of a franchisee request.
 */
package com.elnolia.android.Franchisees;

public interface FranchiseeResponseListener {

    void onFranchiseeResponseReceived();
    void onFranchiseeResponseFailed();
    void onfranchiseeErrorresponse();
    void onSessionOutResponseReceived();

}
