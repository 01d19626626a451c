// Stand-in for Firebase (the served versions lack this API, and push needs Google Play services): only the members this app calls.
package com.google.firebase.iid;

import java.util.UUID;

/** Hands out this install's push token: made once, at random, as the push service does. */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
