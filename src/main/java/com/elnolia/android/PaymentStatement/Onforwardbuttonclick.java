/*
 * Callback contract whose single method receives one int argument.
 */
package com.elnolia.android.PaymentStatement;

public interface Onforwardbuttonclick {
    public void onforwardbutton(int i);
}
