/*
 * Callbacks Training_Manager makes after a state-list request: success, failure, session expiry or
 * network error.
 */
package com.elnolia.android.Training;

interface TrainingResponseStateListener {
    public void onTrainingStateResponseReceived();

    public void onTrainingStateResponseFailed();

    public void onTrainingStateSessionOutResponseReceived();

    public void onTrainingStateErrorresponse();
}
