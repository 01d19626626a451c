/*
 * Subclasses the Firebase instance ID service, but its token-refresh callback and token-storing
 * helper both have empty bodies.
 */
package com.elnolia.android.FCM;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    private void storeToken(String token) {
    }

    @Override
    public void onTokenRefresh() {

    }
}
