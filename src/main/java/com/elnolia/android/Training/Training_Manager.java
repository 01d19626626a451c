/*
 * Sends the training and state-list requests as JSON POSTs through NetworkManager and turns the
 * replies into response objects for the registered screen. A screen registers a listener and sends
 * a request; on reply this class parses the body with Gson, stores the result, then calls the
 * listener method chosen by ReasonCode, and the screen reads the stored object back through the
 * getters inside that callback. The one shared instance keeps one listener per request type, so a
 * later registration replaces an earlier one.
 */
package com.elnolia.android.Training;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Training_Manager implements NetworkManagerListener {

    private static Training_Manager mInstance = null;
    private TrainingResponseListener mTrainingResponseListener;
    private TrainingResponseStateListener mTrainingResponseStateListener;
    private Context context;
    private Training_Response_Object mTraining_response_object;
    private Training_State_Response_Object mTraining_state_response_object;


    /**
     * Created on first call and held in a static field, so listeners and stored replies live on
     * that one instance.
     */
    public static Training_Manager getInstance() {
        if (mInstance == null)
            mInstance = new Training_Manager();
        return mInstance;
    }

    public void registerTrainingListener(TrainingResponseListener TrainingResponseListener) {
        // Replies for both request types arrive through NetworkManager's listener callbacks, so
        // each register call subscribes this manager there too.
        NetworkManager.getInstance().registerListener(this);
        this.mTrainingResponseListener = TrainingResponseListener;
    }

    public void registerTrainingStateListener(TrainingResponseStateListener TrainingResponseStateListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mTrainingResponseStateListener = TrainingResponseStateListener;
    }

    public void deregisterTrainingListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mTrainingResponseListener = null;
    }

    /** Lets the screen's two listeners go, unless a newer screen has registered since. */
    public void deregisterTrainingStateListener(TrainingResponseStateListener TrainingResponseStateListener) {
        if (this.mTrainingResponseStateListener != TrainingResponseStateListener)
            return;
        // The screen's onDestroy calls only this method, so the training listener registered on
        // submit is dropped here as well.
        deregisterTrainingListener();
        this.mTrainingResponseStateListener = null;
    }

    public void sendTrainingRequest(Context context, String loginName, String country, String state, String sessionId) {
        Gson mGson = new Gson();
        // Gson builds the JSON text from the fields, and JSONObject parses it back into the form
        // the send call takes.
        Training_Post_Object mTraining_Post_Object = new Training_Post_Object(loginName, country, state, sessionId);
        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(mGson.toJson(mTraining_Post_Object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The RequestType tag is what lets onNetworkResponseReceived tell this reply apart from
        // the state-list reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getTrainingRequest(), mJSONObject, NetworkManager.RequestType.TRAINING);
    }

    public void sendTrainingStateRequest(Context context, String loginName, String sessionId) {
        Gson mGson = new Gson();
        Training_State_Object mTraining_State_Object = new Training_State_Object(loginName, sessionId);
        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(mGson.toJson(mTraining_State_Object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getTrainingStateRequest(), mJSONObject, NetworkManager.RequestType.TRAININGSTATE);
    }

    public Training_Response_Object getTrainingobject() {
        return mTraining_response_object;
    }

    public Training_State_Response_Object getTrainingstateobject() {
        return mTraining_state_response_object;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        Gson mGson = new Gson();
        if (type == NetworkManager.RequestType.TRAINING) {
            // With no listener registered the reply is dropped before parsing, so the stored
            // object keeps its previous value.
            if (mTrainingResponseListener == null)
                return;

            // Stored before any callback, because the listener fetches it with getTrainingobject
            // inside that callback.
            mTraining_response_object = mGson.fromJson(response, Training_Response_Object.class);
            if (mTraining_response_object != null) {
                // ReasonCode 1 goes to the success callback and 2 to session expiry; any other
                // code, e.g. 0, counts as failure, where the listener shows Reason. A null parse
                // result calls nothing.
                if (mTraining_response_object.getReasonCode() == 1)
                    mTrainingResponseListener.onTrainingResponseReceived();
                else if (mTraining_response_object.getReasonCode() == 2)
                    mTrainingResponseListener.onTrainingSessionOutResponseReceived();
                else
                    mTrainingResponseListener.onTrainingResponseFailed();
            }
        } else if (type == NetworkManager.RequestType.TRAININGSTATE) {
            if (mTrainingResponseStateListener == null)
                return;

            // Same order and code mapping as the training branch: store first, then notify the
            // state listener.
            mTraining_state_response_object = mGson.fromJson(response, Training_State_Response_Object.class);
            if (mTraining_state_response_object != null) {
                if (mTraining_state_response_object.getReasonCode() == 1)
                    mTrainingResponseStateListener.onTrainingStateResponseReceived();
                else if (mTraining_state_response_object.getReasonCode() == 2)
                    mTrainingResponseStateListener.onTrainingStateSessionOutResponseReceived();
                else
                    mTrainingResponseStateListener.onTrainingStateResponseFailed();
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // This path gets only the request type, so only the error callback of the matching
        // listener fires.
        if (type == NetworkManager.RequestType.TRAINING) {
            if (mTrainingResponseListener == null)
                return;
            mTrainingResponseListener.onTrainingErrorresponse();
        } else if (type == NetworkManager.RequestType.TRAININGSTATE) {
            if (mTrainingResponseStateListener == null)
                return;
            mTrainingResponseStateListener.onTrainingStateErrorresponse();
        }
    }
}
