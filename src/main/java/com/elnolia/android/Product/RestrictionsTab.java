/*
 * Declares an empty class with no fields or methods.
 */
package com.elnolia.android.Product;

public class RestrictionsTab {
}
