/*
 * Sends the two genealogy requests through the shared NetworkManager and turns its replies into
 * parsed objects and listener callbacks. A screen first registers its listener, which also
 * registers this singleton with NetworkManager, and then calls a send method. NetworkManager later
 * calls onNetworkResponseReceived or onNetworkResponseFailed with the request type, and the
 * matching branch parses the reply with Gson, caches it and calls the listener. The listener then
 * pulls the cached object through getGenologyObject or getGenologyDetailObject, each of which
 * holds the last parsed reply until the next one replaces it.
 */
package com.elnolia.android.Genology;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneManager implements NetworkManagerListener {

    private static GeneManager mInstance;
    private Context context;
    private GenelResponseListener mGeneResponseListener;
    private GeneDetailResponseListener mGeneDetailResponseListener;
    private GeneResponsePojo mGeneResponsePojo;
    private GeneDetailResponsePojo mGeneDetailResponsePojo;


    /**
     * Creates the shared instance lazily on the first call; later calls return the same object, so
     * cached replies and listeners are shared by every screen that uses it.
     */
    public static GeneManager getInstance() {
        if (mInstance == null) {
            mInstance = new GeneManager();
        }
        return mInstance;
    }

    /**
     * Only one list listener is held; registering a second one replaces the first.
     */
    public void registerGeneListener(final GenelResponseListener mGeneListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mGeneResponseListener = mGeneListener;
    }

    public void deregisterGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mGeneResponseListener = null;
    }

    public void registerGeneDetailListener(final GeneDetailResponseListener mGeneDetailListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mGeneDetailResponseListener = mGeneDetailListener;
    }

    public void deregisterGeneDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mGeneDetailResponseListener = null;
    }


    /**
     * Serializes the request through Gson into a JSONObject; if that conversion throws, obj stays
     * null and is passed on to NetworkManager as is.
     */
    public void sendGeneRequest(final Context context, final String Loginname, final String Sessionid) {
        Gson gson = new Gson();
        GeneRequestPojo requestPojo = new GeneRequestPojo(Loginname, Sessionid);
        JSONObject obj = null;
        try {
            obj = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getGenologyRequest(), obj, NetworkManager.RequestType.GENOLOGY);
    }

    public void sendGeneDetailRequest(final Context context, final String Loginname, final String Sessionid, final String gene_code) {
        Gson gson = new Gson();
        GeneDetailRequestPojo mGeneDetailrequest = new GeneDetailRequestPojo(Loginname, Sessionid, gene_code);
        JSONObject obj = null;
        try {
            obj = new JSONObject(gson.toJson(mGeneDetailrequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getGenologyDisplayRequest(), obj, NetworkManager.RequestType.GENOLOGYDISPLAY);

    }

    public GeneResponsePojo getGenologyObject() {
        return mGeneResponsePojo;
    }

    public GeneDetailResponsePojo getGenologyDetailObject() {
        return mGeneDetailResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson mGson = new Gson();
        if(requestType== NetworkManager.RequestType.GENOLOGY) {
            if(mGeneResponseListener==null)
                return;
            // ReasonCode 1 means success, 2 a session time-out and any other value failure; if
            // Gson yields null, as it does for an empty reply, no callback fires.
            mGeneResponsePojo = mGson.fromJson(response, GeneResponsePojo.class);
            if (mGeneResponsePojo != null) {
                if (mGeneResponsePojo.getReasonCode() == 1) {
                    mGeneResponseListener.onGeneResponseReceived();
                } else if (mGeneResponsePojo.getReasonCode() == 2) {
                    mGeneResponseListener.onGeneSessionOutResponseReceived();
                } else {
                    mGeneResponseListener.onGeneResponseFailed();
                }
            }
        }else if(requestType== NetworkManager.RequestType.GENOLOGYDISPLAY) {
            if(mGeneDetailResponseListener==null)
                return;
            // Same three-way split as the list branch, but here ReasonCode is a String, so it is
            // compared with the texts "1" and "2".
            mGeneDetailResponsePojo = mGson.fromJson(response, GeneDetailResponsePojo.class);

            if (mGeneDetailResponsePojo != null) {
                if (mGeneDetailResponsePojo.getReasonCode().equals("1")) {
                    mGeneDetailResponseListener.onGeneDetailResponseReceived();
                } else if (mGeneDetailResponsePojo.getReasonCode().equals("2")) {
                    mGeneDetailResponseListener.onGenedetailSessionOutResponseReceived();
                } else {
                    mGeneDetailResponseListener.onGeneDetailResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if(requestType== NetworkManager.RequestType.GENOLOGY){
            mGeneResponseListener.onGeneErrorresponse();
        }else if(requestType== NetworkManager.RequestType.GENOLOGYDISPLAY){
            mGeneDetailResponseListener.onGeneDetailErrorresponse();

        }
    }

}
