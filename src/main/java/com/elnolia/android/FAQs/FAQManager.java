/*
 * Sends FAQ searches and routes their replies. sendFAQ posts the login name, query text and
 * session id as JSON through NetworkManager, tagged as an FAQ request. NetworkManager calls back
 * here; the reply is parsed into an FAQResponsePojo, kept for getFAQObject, and its reason code
 * picks the FAQResponseListener callback. A listener must be set by registerFAQListener before the
 * reply arrives, and deregisterFAQListener unhooks both this manager and the listener.
 */
package com.elnolia.android.FAQs;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FAQManager implements NetworkManagerListener {
    private static final String TAG = "FAQManager";
    private static FAQManager mInstance;
    private FAQResponsePojo mFaqResponsePojo;
    private FAQResponseListener mFaqResponseListener;
    private Context context;

    public static FAQManager getInstance() {
        if (mInstance == null)
            mInstance = new FAQManager();
        return mInstance;
    }

    public void registerFAQListener(FAQResponseListener faqResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mFaqResponseListener = faqResponseListener;
    }

    /**
     * After this, any reply that still reaches this manager is discarded by the null-listener
     * check.
     */
    public void deregisterFAQListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mFaqResponseListener = null;
    }

    public void sendFAQ(Context context, String username, String SesId, String fquery) {
        Gson gson = new Gson();
        // The constructor takes login name, query, session id, an order that differs from this
        // method's parameters.
        FAQRequestPojo faqRequestPojo = new FAQRequestPojo(username, fquery, SesId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(faqRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getFAQRequest(), jsonObject, NetworkManager.RequestType.FAQ);

    }

    public FAQResponsePojo getFAQObject() {
        return mFaqResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // With no listener the reply is neither parsed nor stored, so getFAQObject keeps the
        // previous result.
        if (mFaqResponseListener == null)
            return;
        Log.i(TAG, "onNetworkResponseReceived : ");
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.FAQ) {
            Log.i(TAG, "onNetworkResponseReceived : FAQ");
            mFaqResponsePojo = gson.fromJson(response, FAQResponsePojo.class);
            if (mFaqResponsePojo != null) {
                // Reason code "1" means success, "2" a timed-out session, and anything else, for
                // example "0", a failure whose Reason text the activity shows.
                if (mFaqResponsePojo.getReasonCode().equals("1"))
                    mFaqResponseListener.onFAQresponseReceived();
                else if (mFaqResponsePojo.getReasonCode().equals("2"))
                    mFaqResponseListener.onSessionOutResponseReceived();
                else
                    mFaqResponseListener.onFAQResponseFailed();
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Only failures tagged as FAQ requests reach the listener.
        if (requestType == NetworkManager.RequestType.FAQ) {
            Log.i(TAG, "onNetworkResponseReceived : FAQ");
            mFaqResponseListener.onFAQErrorresponse();
        }
    }
}
