/*
 * Sends the stored login name and session id to the session endpoint and reports whether the
 * server accepted them. registerSplashListener must come before sendSessionRequest, since replies
 * are ignored while no listener is set; the parsed reply is kept for getSplashobject. A reason
 * code of "1" counts as a valid session, while every other code and any network failure go to
 * onSessionResponseFailed.
 */
package com.elnolia.android.Splash;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashManager implements NetworkManagerListener {

    private static SplashManager mInstance;

    private Context context;

    private SplashResponseListener mSplashResponseListener;

    private SplashResponseObject mSplashResponseObject;

    public static SplashManager getInstance() {

        if (mInstance == null) {
            mInstance = new SplashManager();
        }
        return mInstance;
    }

    public void registerSplashListener(SplashResponseListener mSplashResponseListener)
    {
        NetworkManager.getInstance().registerListener(this);
        this.mSplashResponseListener = mSplashResponseListener;
    }

    public SplashResponseObject getSplashobject(){

        return  mSplashResponseObject;
    }

    public void deregisterSplashListener()
    {
        this.mSplashResponseListener = null;
        NetworkManager.getInstance().deRegisterListener(this);
    }

    public void sendSessionRequest(Context context,String Username, String sessionid) {

        Gson gson = new Gson();
        JSONObject jsonObject = null;

        SessionPostObject loginObject = new SessionPostObject(Username,sessionid);

        try {
            // If the JSON cannot be rebuilt, jsonObject stays null and the request is still sent.
            jsonObject = new JSONObject(gson.toJson(loginObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getSessionRequest(), jsonObject, NetworkManager.RequestType.SESSION);
    }

    @Override
    public void onNetworkResponseReceived(String string, NetworkManager.RequestType requestType) {

        // Checked before parsing, so a reply arriving after deregisterSplashListener is dropped
        // and mSplashResponseObject keeps its old value.
        if (mSplashResponseListener == null)
            return;

        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.SESSION) {

            mSplashResponseObject = gson.fromJson(string,SplashResponseObject.class);

            // Gson returns null for an empty body, in which case neither callback fires and the
            // splash screen does not navigate.
            if (mSplashResponseObject != null) {

                // There is no session-out code here as in the sales replies: "2" and any other
                // value are treated as failure.
                if(mSplashResponseObject.getReasonCode().equals("1"))
                {
                    mSplashResponseListener.onSessionResponseReceived();
                }
                else{

                    mSplashResponseListener.onSessionResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if(requestType == NetworkManager.RequestType.SESSION){

            // Network errors use the same callback as a rejected session, so SplashActivity clears
            // the stored credentials in both cases.
            mSplashResponseListener.onSessionResponseFailed();
        }
    }
}
