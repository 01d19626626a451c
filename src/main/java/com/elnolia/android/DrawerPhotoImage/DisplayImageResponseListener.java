/*
 * Callbacks for success, a non-"1" reason code, or network failure.
 */
package com.elnolia.android.DrawerPhotoImage;

public interface DisplayImageResponseListener {
    void onDisplayImageResponseReceived();

    void onDisplayImageResponseFailed();

    void onDisplayImageErrorresponse();
}
