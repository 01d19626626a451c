/*
 * Sends feedback posts and turns the server replies into screen callbacks. A single shared
 * instance registers itself with NetworkManager when a screen registers. The screen then calls
 * sendFeedback, which serializes a FeedbackRequestPojo and posts it tagged PAMOSA_FEEDBACK.
 * Replies with that tag are parsed and kept, and the listener is then told success, session-out or
 * failure by reason code. Unregistering disconnects the instance from both NetworkManager and the
 * screen.
 */
package com.elnolia.android.Feedback;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Feedback_Manager implements NetworkManagerListener {

    private static final String TAG = Feedback_Manager.class.getSimpleName();

    private FeedbackResponseListener mFeedbackResponseListener;

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static Feedback_Manager mInstance;

    private Context context;

    private FeedbackResponsePojo mFeedbackobject;

    public static Feedback_Manager getInstance() {
        if (mInstance == null) {
            mInstance = new Feedback_Manager();
        }
        return mInstance;
    }

    /**
     * Holds one listener at a time, so a second registration replaces the first.
     */
    public void registerFeedbackListener(FeedbackResponseListener feedbackResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mFeedbackResponseListener = feedbackResponseListener;
    }

    public void deregisterFeedbackListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mFeedbackResponseListener = null;
    }


    /**
     * Converts the Gson string into a JSONObject; if that conversion throws, the request is still
     * sent with a null body.
     */
    public void sendFeedback(Context context, String LoginName, String NewQuery, String SesId, String Catagory) {


        Gson gson = new Gson();
        FeedbackRequestPojo mFeedbackRequestPojo = new FeedbackRequestPojo(LoginName, NewQuery, SesId, Catagory);


        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(gson.toJson(mFeedbackRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The PAMOSA_FEEDBACK tag is how the response callbacks recognise this request.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getFeedbackRequest(), mJSONObject, NetworkManager.RequestType.PAMOSA_FEEDBACK);

    }


    /**
     * Returns the most recently parsed reply, or null before any reply has arrived.
     */
    public FeedbackResponsePojo getFeedbackobject() {
        return mFeedbackobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType mRequestType) {

        // Replies that arrive after the screen has unregistered are discarded.
        if (mFeedbackResponseListener == null)
            return;


        Log.i(TAG, "onNetworkResponseReceived : ");

        Gson gson = new Gson();

        if (mRequestType == NetworkManager.RequestType.PAMOSA_FEEDBACK) {
            Log.i(TAG, "onNetworkResponseReceived : FEEDBACK");
            // Gson returns null for an empty response string, and in that case no callback fires.
            mFeedbackobject = gson.fromJson(response, FeedbackResponsePojo.class);
            if (mFeedbackobject != null) {

                // Example: a reply with ReasonCode 1 leads to onFeedbackresponseReceived, 2 to
                // onSessionOutResponseReceived, and 3 to onFeedbackResponseFailed.
                if (mFeedbackobject.getReasonCode() == 1) {
                    mFeedbackResponseListener.onFeedbackresponseReceived();
                } else if (mFeedbackobject.getReasonCode() == 2) {
                    mFeedbackResponseListener.onSessionOutResponseReceived();
                } else {
                    mFeedbackResponseListener.onFeedbackResponseFailed();
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType mRequestType)

    {
        // A transport failure on a feedback request goes to the error callback, whatever the
        // server's state.
        if (mRequestType == NetworkManager.RequestType.PAMOSA_FEEDBACK) {
            Log.i(TAG, "onNetworkResponseReceived : FEEDBACK FAILED");
            mFeedbackResponseListener.onfeedbackErrorresponse();
        }
    }
}
