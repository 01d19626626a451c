/*
 * A single shared instance sends a franchisee search to the server and turns the reply into
 * callbacks on one registered listener. The caller first registers a listener, which also
 * subscribes this object to NetworkManager, and then sends the request. The JSON reply is parsed
 * into a FranchiseeResponsePojo kept as shared state, and the listener reads it back through
 * getFrancheeseobject. Deregistering unsubscribes from NetworkManager and clears the listener.
 */
package com.elnolia.android.Franchisees;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FranchiseeManager implements NetworkManagerListener {
    private static FranchiseeManager mInstance;
    private Context context;
    private FranchiseeResponsePojo mFranchiseeobject;
    private FranchiseeResponseListener mFranchiseeResponseListener;

    /**
     * Creates the single instance lazily on the first call.
     */
    public static FranchiseeManager getInstance() {
        if(mInstance==null)
        {
            mInstance=new FranchiseeManager();
        }

        return mInstance;
    }
    /**
     * Must be called before sending a request: replies that arrive while no listener is set return
     * early and are dropped.
     */
    public void registerFranchiseeListener(FranchiseeResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mFranchiseeResponseListener=listener;
    }
    public void deregisterFranchiseeListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mFranchiseeResponseListener=null;
    }
    public void sendFranchiseeRequest(Context context,String UserName,String CountryName,String StateName,
    String sessionId)
    {
        // The request body is the Gson serialization of the request object, parsed again as a
        // JSONObject. If that parse throws, the stack trace is printed and a null jsonObject is
        // passed on.
        JSONObject jsonObject=null;
        Gson gson=new Gson();
        FranchiseeRequestPojo pojo=new FranchiseeRequestPojo(UserName,CountryName,StateName,sessionId);

        try {
            jsonObject =new JSONObject(gson.toJson(pojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getFranchiseeRequest(), jsonObject, NetworkManager.RequestType.FRANCHISEE);

    }

    public FranchiseeResponsePojo getFrancheeseobject() {
        return mFranchiseeobject;
    }

    @Override
    public void onNetworkResponseReceived(String message, NetworkManager.RequestType requestType) {
        if(mFranchiseeResponseListener==null)
            return;
        Gson gson=new Gson();
        if(requestType== NetworkManager.RequestType.FRANCHISEE)
        {
            mFranchiseeobject=gson.fromJson(message,FranchiseeResponsePojo.class);
            // When Gson yields null, no callback is made at all.
            if(mFranchiseeobject!=null)
            {
            // Reason code 1 goes to the received callback, 2 to the session-out callback, and any
            // other code to the failed callback.
            if (mFranchiseeobject.getReasonCode()==1) {
                mFranchiseeResponseListener.onFranchiseeResponseReceived();
            }else if(mFranchiseeobject.getReasonCode()==2)
            {
                mFranchiseeResponseListener.onSessionOutResponseReceived();
                }
            else{
                mFranchiseeResponseListener.onFranchiseeResponseFailed();
            }
        }



        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if(requestType== NetworkManager.RequestType.FRANCHISEE)
            mFranchiseeResponseListener.onfranchiseeErrorresponse();

    }
}
