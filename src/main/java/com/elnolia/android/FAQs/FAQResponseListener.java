/*
 * Callbacks for reason codes "1", "2", others, and network failure.
 */
package com.elnolia.android.FAQs;

public interface FAQResponseListener {
    void onFAQresponseReceived();

    void onFAQResponseFailed();

    void onSessionOutResponseReceived();

    void onFAQErrorresponse();
}
