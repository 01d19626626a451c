/*
 * Callbacks Training_Manager makes after a training-list request: success, failure, session expiry
 * or network error.
 */
package com.elnolia.android.Training;

public interface TrainingResponseListener {
    public void onTrainingResponseReceived();

    public void onTrainingResponseFailed();

    public void onTrainingSessionOutResponseReceived();

    public void onTrainingErrorresponse();
}
