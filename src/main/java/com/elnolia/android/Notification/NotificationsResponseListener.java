/*
 * Callbacks that NotificationManager makes to the notifications screen, one for each possible
 * reply outcome.
 */
package com.elnolia.android.Notification;

public interface NotificationsResponseListener {
    void onNotificationsResponseReceived();
    void onNotificationsResponseFailed();
    void onNotificationSessionOutResponseReceived();
    void onNotificationErrorresponse();
}
