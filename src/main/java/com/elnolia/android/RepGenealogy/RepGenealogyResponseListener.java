/*
 * Callbacks for the all-codes request: success, failure, session timeout, transport error.
 */
package com.elnolia.android.RepGenealogy;

public interface RepGenealogyResponseListener {

    void onRepGenealogyResponseReceived();

    void onRepGenealogyResponseFailed();

    void onRepGenealogySessionOutResponseReceived();

    void onRepGenealogyErrorresponse();


}
