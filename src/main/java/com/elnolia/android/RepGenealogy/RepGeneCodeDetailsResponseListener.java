package com.elnolia.android.RepGenealogy;

/**
 * create an interface for responses with RepGeneCodeDetailsResponseListener class.
 */
public interface RepGeneCodeDetailsResponseListener {
    void onRepGenealogyCodeDetailsResponseReceived();

    void onRepGenealogyCodeDetailsResponseFailed();

    void onRepGenealogyCodeDetailsErrorresponse();

    void onRepGenealogyCodeDetailsSessionOutResponseReceived();
}
