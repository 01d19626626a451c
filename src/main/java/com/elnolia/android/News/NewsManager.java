/*
 * Handles the network side of the news screen through a process-wide singleton. It turns the login
 * name and session id into a JSON POST sent through NetworkManager, parses the reply with Gson,
 * and keeps the parsed object for the screen to read. The outcome goes to a single registered
 * NewsResponseListener, which must register before the request is sent and reads the result
 * through getNewsobject inside its callback.
 */
package com.elnolia.android.News;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsManager implements NetworkManagerListener {
    private static NewsManager mInstance;
    /**
     * Only one listener is held, so a later registration replaces an earlier one.
     */
    private NewsResponseListener mNewsResponseListener;
    /**
     * Holds the last parsed NEWS reply, which every such reply overwrites, failed ones included,
     * so the failure callback can read its Reason.
     */
    private NewsResponsePojo mNewsobject;
    private Context context;

    public static NewsManager getInstance(){
        if(mInstance==null){
            mInstance=new NewsManager();
        }
        return mInstance;
    }
    /**
     * Also subscribes this manager to NetworkManager so that replies reach
     * onNetworkResponseReceived.
     */
    public void registerNewsListener(NewsResponseListener mNewsResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mNewsResponseListener=mNewsResponseListener;
    }
    public void deregisterNewsListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mNewsResponseListener=null;
    }
    /** Lets the screen go, unless a newer one has registered since. */
    public void deregisterNewsListener(NewsResponseListener mNewsResponseListener){
        // Compares by reference, so the check passes only for the exact listener instance that
        // registered last.
        if(this.mNewsResponseListener==mNewsResponseListener)
            deregisterNewsListener();
    }

    public void sendNewsRequest(Context context,String username,String SessId) {
        Gson gson = new Gson();
        NewsRequestPojo newsRequestPojo = new NewsRequestPojo(username,SessId);
        JSONObject requestjsonObject = null;
        try {
            // Gson uses the field names as JSON keys, so the body carries LoginName and SesId. If
            // building the JSONObject throws, the request still goes out with a null body.
            requestjsonObject = new JSONObject(gson.toJson(newsRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, NetworkManager.getInstance().getNewsRequest(), requestjsonObject,
                NetworkManager.RequestType.NEWS);
    }
    public NewsResponsePojo getNewsobject() {
        return mNewsobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        // A reply that arrives with no listener registered is dropped without parsing, and the
        // stored reply keeps its earlier value.
        if (mNewsResponseListener == null)
            return;
        Gson gson = new Gson();
        // Replies tagged with any other request type are ignored.
        if (requestType == NetworkManager.RequestType.NEWS) {
            mNewsobject = gson.fromJson(response, NewsResponsePojo.class);
            if (mNewsobject != null) {
                // Code 1 goes to onNewsResponseReceived, 2 goes to the session-out callback, and
                // any other code goes to onNewsResponseFailed. If Gson returns null, no callback
                // fires.
                if (mNewsobject.getReasonCode() == 1) {
                    mNewsResponseListener.onNewsResponseReceived();
                } else if (mNewsobject.getReasonCode() == 2) {
                    mNewsResponseListener.onNewsSessionOutResponseReceived();
                } else {
                    mNewsResponseListener.onNewsResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A NEWS failure goes to the error callback, and failures of other request types are
        // ignored.
        if (requestType == NetworkManager.RequestType.NEWS) {
            mNewsResponseListener.onNewsErrorresponse();
        }
    }
}
