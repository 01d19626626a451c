/*
 * Callbacks SalesManager fires for the sales request, chosen by reason code or network failure.
 */
package com.elnolia.android.Sales;

public interface SalesResponseListener {

    public void onSalesResponseReceived();

    public void onSalesResponseFailed();

    public void onSalesSessionOutResponseReceived();

    public void onSalesErrorresponse();
}
