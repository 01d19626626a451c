/*
 * Callback contract through which NetworkManager reports responses and failures, tagged by
 * RequestType.
 */
package com.elnolia.android.Network;

public interface NetworkManagerListener {
    void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType);

    void onNetworkResponseFailed(NetworkManager.RequestType requestType);
}
