/*
 * Callbacks GeneManager makes for the outcomes of the genealogy list request.
 */
package com.elnolia.android.Genology;

public interface GenelResponseListener {
    void onGeneResponseReceived();
    void onGeneResponseFailed();
    void onGeneSessionOutResponseReceived();
    void onGeneErrorresponse();
}
