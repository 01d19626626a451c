/*
 * Process-wide singleton that sends a logout POST through NetworkManager and turns the reply into
 * one of four LogoutResponseListener callbacks. A screen first calls registerLogoutListener, then
 * sendLogoutRequest, and later deregisterLogoutListener. NetworkManager calls back into
 * onNetworkResponseReceived or onNetworkResponseFailed with the request type. The parsed reply is
 * kept in mLogoutResponseObject so the listener can read it through getmLogoutResponseObject.
 */
package com.elnolia.android.Logout;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutManager implements NetworkManagerListener {

    private static LogoutManager mInstance;
    private LogoutResponsePojo mLogoutResponseObject;
    private LogoutResponseListener mLogoutResponseListener;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static LogoutManager getInstance() {
        if (mInstance == null) {
            mInstance = new LogoutManager();
        }
        return mInstance;
    }

    /**
     * Also registers this manager with NetworkManager. A second call replaces the stored listener,
     * so only one screen gets logout callbacks at a time.
     */
    public void registerLogoutListener(LogoutResponseListener mLogoutResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mLogoutResponseListener = mLogoutResponseListener;
    }

    public void deregisterLogoutListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mLogoutResponseListener = null;
    }

    public void sendLogoutRequest(Context context, String userName, String sessionID) {

        Gson gson = new Gson();
        LogoutRequestPojo mLogoutRequest = new LogoutRequestPojo(userName, sessionID);
        JSONObject jsonObject = null;
        try {
            // Gson uses the request object's field names, LoginName and SesId, as the JSON keys.
            // If this conversion throws, jsonObject stays null and the null is still passed to the
            // send call below.
            jsonObject = new JSONObject(gson.toJson(mLogoutRequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The LOGOUT tag is what lets onNetworkResponseReceived tell this reply apart from other
        // request types.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getLogoutRequest(), jsonObject, NetworkManager.RequestType.LOGOUT);
    }

    public LogoutResponsePojo getmLogoutResponseObject() {
        return mLogoutResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        // With no listener, the reply is dropped without being parsed, so getmLogoutResponseObject
        // still returns the previous reply.
        if (mLogoutResponseListener == null) {
            return;
        }

        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.LOGOUT) {
            // Gson returns null for an empty response body, and in that case no callback fires.
            mLogoutResponseObject = gson.fromJson(response, LogoutResponsePojo.class);
            if (mLogoutResponseObject != null) {
                // Reason code "1" means success and "2" means the session has ended; any other
                // value counts as failed. For example, {"ReasonCode":"2"} leads to
                // onLogoutResponseSessionOut.
                if (mLogoutResponseObject.getReasonCode().equals("1")) {
                    mLogoutResponseListener.onLogoutResponseReceived();
                } else if (mLogoutResponseObject.getReasonCode().equals("2")) {
                    mLogoutResponseListener.onLogoutResponseSessionOut();
                } else {
                    mLogoutResponseListener.onLogoutResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Called for transport-level failures rather than for server reason codes.
        if (type == NetworkManager.RequestType.LOGOUT) {
            mLogoutResponseListener.onLogoutErrorresponse();
        }
    }
}
