/*
 * Declares an empty SalesDetailAdapter class with no fields or methods.
 */
package com.elnolia.android.Sales;

public class SalesDetailAdapter {
}
