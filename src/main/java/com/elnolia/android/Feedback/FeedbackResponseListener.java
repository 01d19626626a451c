/*
 * Callbacks through which Feedback_Manager reports a feedback post's outcome to the screen.
 */
package com.elnolia.android.Feedback;

public interface FeedbackResponseListener {
    void onFeedbackresponseReceived();

    void onFeedbackResponseFailed();

    void onSessionOutResponseReceived();

    void onfeedbackErrorresponse();
}
