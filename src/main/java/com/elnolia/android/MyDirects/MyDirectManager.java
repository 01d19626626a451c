/*
 * Process-wide singleton that posts the user's name and session id to the directs URL through
 * NetworkManager. It then turns the MY_DIRECTS reply into one of four MyDirectResponseListener
 * callbacks. The listener must be registered before the request is sent, or the reply is ignored.
 * The parsed reply is stored in myDirectResponsePojo, and MyDirectActivity reads it back through
 * getMyDirectObject inside the callbacks.
 */
package com.elnolia.android.MyDirects;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDirectManager implements NetworkManagerListener {

    private Context context;
    private static MyDirectManager mInstance;
    private MyDirectResponseListener mMyDirectResponseListener;
    private MyDirectResponsePojo myDirectResponsePojo;

    /**
     * Created on the first call; later calls reuse it.
     */
    public static MyDirectManager getInstance() {
        if (mInstance == null) {
            mInstance = new MyDirectManager();
        }
        return mInstance;
    }

    /**
     * Also registers with NetworkManager. A new call replaces any earlier listener.
     */
    public void registerMyDirectListener(MyDirectResponseListener mMyDirectResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mMyDirectResponseListener = mMyDirectResponseListener;
    }

    public void deregisterMyDirectListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mMyDirectResponseListener = null;
    }

    public void sendMyDirectRequest(Context context, String userName, String sessionID) {
        Gson gson = new Gson();
        MyDirectRequestPojo mMyDirectRequestPojo = new MyDirectRequestPojo(userName, sessionID);
        JSONObject jsonObject = null;
        try {
            // Gson turns the request object into {"LoginName":..., "SesId":...}. If that throws,
            // the null jsonObject is still passed on to the send call.
            jsonObject = new JSONObject(gson.toJson(mMyDirectRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getMyDirectsUrl(), jsonObject, NetworkManager.RequestType.MY_DIRECTS);
    }

    /**
     * Returns the most recently parsed reply, or null before any MY_DIRECTS reply has been parsed.
     */
    public MyDirectResponsePojo getMyDirectObject() {
        return myDirectResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Log.d("TAG", "onNetworkResponseReceived");
        // With no listener the reply is not parsed, so the previously stored reply stays.
        if (mMyDirectResponseListener == null) {
            return;
        }

        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.MY_DIRECTS) {
            // Stored before any callback fires, so the listener can read it. An empty body makes
            // Gson return null, and then nothing fires.
            myDirectResponsePojo = gson.fromJson(response, MyDirectResponsePojo.class);
            if (myDirectResponsePojo != null) {
                // For example, {"ReasonCode":"1","directData":[...]} calls
                // onMyDirectResponseReceived. Code "2" means session out, and any other code means
                // failed.
                if (myDirectResponsePojo.getReasonCode().equals("1")) {
                    mMyDirectResponseListener.onMyDirectResponseReceived();
                } else if (myDirectResponsePojo.getReasonCode().equals("2")) {
                    mMyDirectResponseListener.onMyDirectSessionOutResponseReceived();
                } else {
                    mMyDirectResponseListener.onMyDirectResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Only MY_DIRECTS failures are forwarded; failures for other request types are ignored
        // here.
        if (type == NetworkManager.RequestType.MY_DIRECTS) {
            mMyDirectResponseListener.onMyDirectErrorresponse();

        }
    }
}
