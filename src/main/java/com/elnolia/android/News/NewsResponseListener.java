/*
 * Callbacks that NewsManager makes to the news screen, one for each reply outcome.
 */
package com.elnolia.android.News;

public interface NewsResponseListener {
    void onNewsResponseReceived();
    void onNewsResponseFailed();
    void onNewsSessionOutResponseReceived();
    void onNewsErrorresponse();
}
