/*
 * Callbacks from AgreementManager. Received means reason code "2", failed means any other parsed
 * code, and error means the network request failed.
 */
package com.elnolia.android.Agreement;

/**
 * Interface for sending back response from AgreementManager class to activities.
 *
 * Classes implementing this interface should defined what tasks has to be performed
 * on particular response from server.
 *
 */

public interface AgreementResponseListener {

    public void onAgreementResponseReceived();

    public void onAgreementResponseFailed();

    public void onAgreementErrorresponse();

}
