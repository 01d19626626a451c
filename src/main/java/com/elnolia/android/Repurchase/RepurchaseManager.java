/*
 * A singleton that sends a RepurchaseRequestPojo as a JSON POST through NetworkManager and routes
 * the reply to one registered RepurchaseResponseListener. Registering a listener also subscribes
 * the manager to NetworkManager, so registration must come before sending. Each reply is parsed
 * with Gson and kept as the latest response, which screens read later through
 * getRepurchaseResponsePojo. The reply's reason code then picks which callback to call. Replies
 * tagged with other request types are ignored.
 */
package com.elnolia.android.Repurchase;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseManager implements NetworkManagerListener
{
    private static RepurchaseManager mInstance = null;

    private RepurchaseResponsePojo repuchaseObj;

    private RepurchaseResponseListener mrepurchaseResponseListener;

    private RepurchaseManager() {

    }


    /**
     * The instance is created lazily on the first call and reused afterwards. All screens share
     * its stored response and listener.
     */
    public static RepurchaseManager getInstance(){
        if(mInstance == null)
        {
            mInstance = new RepurchaseManager();
        }
        return mInstance;
    }

    public void registerRepurchaseListener(RepurchaseResponseListener listener)  {

        NetworkManager.getInstance().registerListener(this);
        // Only one listener is held, and each registration replaces the previous one.
        this.mrepurchaseResponseListener = listener;
    }

    public void deregisterRepurchaseListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mrepurchaseResponseListener = null;
    }

    public RepurchaseResponsePojo getRepurchaseResponsePojo() {
        return repuchaseObj;
    }


    public void sendRepurchaseRequest(Context context, RepurchaseRequestPojo repurchaseRequestPojo) {
        Gson gson = new Gson();

        JSONObject obj = null;
        try {
            // Gson writes the request's field names as JSON keys, so renaming a field in
            // RepurchaseRequestPojo changes the request body.
            obj = new JSONObject(gson.toJson(repurchaseRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
            obj = null;
        }
        Log.d("TAG", "req=" + obj.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());


        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getRepurchaseRequest(), obj, NetworkManager.RequestType.REPURCHASE);

    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // With no listener registered, the reply is dropped without being stored.
        if(mrepurchaseResponseListener == null){
            return;
        }
        Gson gson = new Gson();

        if ( requestType == NetworkManager.RequestType.REPURCHASE){
            // The response is stored before any callback, so callbacks can read it back. An empty
            // reply parses to null, and a reason code other than 0, 1 or 2 calls nothing.
            repuchaseObj = gson.fromJson(response, RepurchaseResponsePojo.class);
            if(repuchaseObj != null) {

                if (repuchaseObj.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mrepurchaseResponseListener.onRepurchaseResponseReceived(repuchaseObj);
                } else if (repuchaseObj.getReasonCode() == 0) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mrepurchaseResponseListener.onRepurchaseResponseFailed();
                } else if (repuchaseObj.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mrepurchaseResponseListener.onSessionOutResponse();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if (requestType == NetworkManager.RequestType.REPURCHASE) {
            // A transport failure for this request type goes to onRepurchaseErrorresponse.
            mrepurchaseResponseListener.onRepurchaseErrorresponse();
        }
        Log.d("TAG", "respNetwork==" + "repurchase");
    }

}
