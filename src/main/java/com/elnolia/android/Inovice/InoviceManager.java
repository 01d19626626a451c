/*
 * Sits between one screen and the shared NetworkManager for the invoice request. A screen
 * registers itself, which also registers this singleton with NetworkManager, and
 * sendInoviceRequest turns the request object into JSON with Gson and posts it tagged INOVICE.
 * NetworkManager later calls back here, and only INOVICE results are acted on. A response is
 * parsed, kept in inovicePojo and routed by ReasonCode, while a transport failure goes to
 * onInvoiceErrorresponse. Registering again replaces the earlier listener.
 */
package com.elnolia.android.Inovice;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class InoviceManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance() call and then shared by every caller.
     */
    private static InoviceManager mInoviceManager = null;
    private InoviceResponseListener mInoviceResponseListener;
    /**
     * The most recently parsed response. Callers of onInoviceResponseFailed read it back through
     * getinvoiceObject(), because that callback carries no argument.
     */
    private InoviceResponsePojo inovicePojo;

    private InoviceManager(){}

    public static InoviceManager getInstance(){
        if (mInoviceManager == null){
            mInoviceManager = new InoviceManager();
        }
        return mInoviceManager;

    }

    public void registerInoviceListener(InoviceResponseListener mInoviceResponseListener){
        // Each registration also subscribes this manager to NetworkManager;
        // deregisterInoviceListener reverses both steps.
        NetworkManager.getInstance().registerListener(this);
        this.mInoviceResponseListener = mInoviceResponseListener;
    }

    public void deregisterInoviceListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mInoviceResponseListener = null;
    }

    public void sendInoviceRequest(final Context context, InoviceRequestPojo inoviceRequestPojo){
        final String TAG = "TAG";
        Gson gson = new Gson();
        JSONObject req = null;
        try {
            // Gson writes the fields under their Java names, so the body keys are LoginName, SesId
            // and InvNo.
            req = new JSONObject(gson.toJson(inoviceRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = NetworkManager.getInstance().getInoviceRequest();
        Log.d(TAG, "url=" + url);
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                url, req, NetworkManager.RequestType.INOVICE);
    }

    public InoviceResponsePojo getinvoiceObject() {
        return inovicePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        final String TAG = "TAG";
    Log.d(TAG, "in onNetworkResponseReceived");
    // With no screen registered, the response is discarded and inovicePojo keeps its earlier
    // value.
    if (mInoviceResponseListener == null)	{
        return;
    }else{
        Log.d(TAG, "inoviceResponseListener NOT NULL" );
    }
    Gson gson = new Gson();
    if (requestType == NetworkManager.RequestType.INOVICE) {
        inovicePojo = gson.fromJson(response, InoviceResponsePojo.class);
        Log.d(TAG, "inoviceResponsePojo RECEIVED");
        if(inovicePojo != null) {
            // 1 means success, 0 a server-side failure and 2 an expired session; any other code
            // triggers no callback.
            if (inovicePojo.getReasonCode() == 1) {
                Log.d(TAG, "inovicePojo.getReasonCode() : 1" );
                mInoviceResponseListener.onInoviceResponseReceived(inovicePojo);
            } else if (inovicePojo.getReasonCode() == 0) {
                Log.d(TAG, "inovicePojo.getReasonCode() : 0" );
                mInoviceResponseListener.onInoviceResponseFailed();
            }else if (inovicePojo.getReasonCode() == 2) {
                Log.d(TAG, "inovicePojo.getReasonCode() : 2" );
                mInoviceResponseListener.onSessionOutResponse();
            }
        }

    }
    }
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        final String TAG = "TAG";
        // Only INOVICE failures are forwarded; other request types passing through NetworkManager
        // are ignored here.
        if (requestType == NetworkManager.RequestType.INOVICE) {
            mInoviceResponseListener.onInvoiceErrorresponse();
        }
        Log.d(TAG, "respNetwork==inovice");
    }

}
