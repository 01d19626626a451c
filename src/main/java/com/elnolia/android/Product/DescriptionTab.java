/*
 * Declares an empty public class that has no fields or methods.
 */
package com.elnolia.android.Product;

public class DescriptionTab {

}
