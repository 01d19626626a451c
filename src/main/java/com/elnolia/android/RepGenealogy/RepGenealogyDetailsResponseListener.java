/*
 * Callbacks for a genealogy detail request: success, failure, session timeout, transport error.
 */
package com.elnolia.android.RepGenealogy;

public interface RepGenealogyDetailsResponseListener {


    void onRepGenealogyDetailsResponseReceived();

    void onRepGenealogyDetailsResponseFailed();

    void onRepGenealogyDetailsSessionOutResponseReceived();


    void onRepGenealogyDetailsErrorresponse();


}
