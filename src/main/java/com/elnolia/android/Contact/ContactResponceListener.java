/*
 * Callbacks through which ContactManager reports success, session end, failure or a network error.
 */
package com.elnolia.android.Contact;

interface ContactResponceListener {
    void onContactResponseReceived();
    void onContactSessionOutResponseReceived();
    void onContactResponseFailed();
    void onConatctErrorresponse();
}
