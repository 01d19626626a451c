/*
 * Fetches the profile photo record for the drawer. sendDisplayImageRequest posts a login name and
 * session id as JSON through the shared NetworkManager, and the reply returns through
 * onNetworkResponseReceived or onNetworkResponseFailed. registerDisplayImageListener must run
 * first: it hooks this manager into NetworkManager and sets the listener, and without that
 * listener replies are dropped. The parsed reply is stored before the listener is told, so
 * getDisplayImageResponse can read it from the callback.
 */
package com.elnolia.android.DrawerPhotoImage;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayImageManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and reused afterwards, so all callers share one
     * listener and one stored reply.
     */
    private static DisplayImageManager mInstance;
    private DisplayImageResponsePojo mDisplayImageResponsePojo;
    private DisplayImageResponseListener mDisplayImageResponseListener;


    public static DisplayImageManager getInstance() {
        if (mInstance == null)
            mInstance = new DisplayImageManager();
        return mInstance;
    }

    public void registerDisplayImageListener(DisplayImageResponseListener displayImageResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDisplayImageResponseListener = displayImageResponseListener;
    }

    public void sendDisplayImageRequest(Context context, String name, String sesId) {
        Gson gson = new Gson();
        DisplayImageRequestPojo displayImageRequestPojo = new DisplayImageRequestPojo(name, sesId);

        JSONObject jsonObject = null;
        try {
            // Gson writes the request object as a string, which is then parsed into a JSONObject;
            // if that throws, jsonObject stays null and is still passed on.
            jsonObject = new JSONObject(gson.toJson(displayImageRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getDisplayImageUrl(), jsonObject, NetworkManager.RequestType.DRAWERIMAGE);
    }

    public DisplayImageResponsePojo getDisplayImageResponse() {
        return mDisplayImageResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // Replies tagged with any other request type are ignored.
        if (requestType == NetworkManager.RequestType.DRAWERIMAGE) {
            if (mDisplayImageResponseListener == null)
                return;
            mDisplayImageResponsePojo = gson.fromJson(response, DisplayImageResponsePojo.class);
            // Gson returns null for empty input, and then no callback runs.
            if (mDisplayImageResponsePojo != null) {
                // Reason code "1" counts as success; any other value goes to
                // onDisplayImageResponseFailed.
                if (mDisplayImageResponsePojo.getReasonCode().equals("1"))
                    mDisplayImageResponseListener.onDisplayImageResponseReceived();
                else
                    mDisplayImageResponseListener.onDisplayImageResponseFailed();
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.DRAWERIMAGE)
            mDisplayImageResponseListener.onDisplayImageErrorresponse();

    }
}
