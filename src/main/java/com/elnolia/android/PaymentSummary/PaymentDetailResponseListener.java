/*
 * Callbacks reporting a payment detail request's outcome: success, failure, session timeout, or
 * error.
 */
package com.elnolia.android.PaymentSummary;

public interface PaymentDetailResponseListener {
    void onPaymentDetailresponseReceived();
    void onPaymentDetailResponseFailed();
    void onPaymentDetailSessionOutResponseReceived();
    void onPaySumDetailErrorresponse();
}
