/*
 * Declares four argument-free callbacks for pay statement outcomes: received, failed, error
 * response and session out.
 */
package com.elnolia.android.PaymentStatement;

public interface PayStatementResponseListener {
    public void onPayStatementResponseReceived();

    public void onPayStatementResponseFailed();

    public void onPayStatementErrorresponse();

    public void onSessionOutPayStatementResponseReceived();
}
