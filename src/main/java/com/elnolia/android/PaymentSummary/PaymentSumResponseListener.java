/*
 * Callbacks for the outcomes of a payment summary request: success, session expiry, failure and
 * error.
 */
package com.elnolia.android.PaymentSummary;

public interface PaymentSumResponseListener {

    public void onPaymentSumesponseReceived();

    public void onPaymentSumSessionOutResponseReceived();

    public void onPaymentSumResponseFailed();

    public void onPaySumErrorresponse();
}
