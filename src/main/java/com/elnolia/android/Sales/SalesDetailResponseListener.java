/*
 * Callbacks SalesManager fires after a sales detail request: success, session out, other reason
 * code, or network error.
 */
package com.elnolia.android.Sales;

public interface SalesDetailResponseListener {

    public void onSalesDetailResponseReceived();

    public void onSalesDetailErrorresponse();

    public void onSalesDetailSessionOutResponseReceived();

    public void onSalesDetailResponseFailed();

}
