/*
 * Sends payment statement requests through the shared NetworkManager and routes each reply to one
 * registered listener. A single lazily created instance holds that listener and the last parsed
 * response, which activities read through getPayStatementObject. A PAYSTATEMENT reply is parsed
 * with Gson, and its reason code picks the callback: 1 for success, 2 for session timeout,
 * anything else for failure. A network failure of that request type maps to the error callback.
 */
package com.elnolia.android.PaymentStatement;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PayStatementManager implements NetworkManagerListener {

    private static final String TAG = PayStatementManager.class.getSimpleName();

    private static PayStatementManager mInstance = null;
    private Context context;
    private PayStatementResponseListener mpayStatementResponseListener;
    private PayStatementResponsePojo mPayStatementResponsePojo;
    /**
     * Created on the first call and held in a static field, so all screens share the listener and
     * the stored response.
     */
    public static PayStatementManager getInstance(){
        if(mInstance == null){
            mInstance = new PayStatementManager();
        }
        return mInstance;
    }


    /**
     * Only one listener is kept: a later registration replaces the earlier one, and
     * registerListener on NetworkManager is called again each time.
     */
    public void registerpaystatementListener(PayStatementResponseListener paystatementresponseListener){
        NetworkManager.getInstance().registerListener(this);
        mpayStatementResponseListener		=	paystatementresponseListener;
    }

    /**
     * Clears the listener; after this, onNetworkResponseReceived drops replies.
     */
    public void deregistercpaymentstatementListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mpayStatementResponseListener	=null;
    }

public void sendPayStatement(Context context, String mUserName, String mSessionId, String fromDate, String toDate){
        Gson gson		=	new Gson();
        JSONObject paystatementRequest	=	null;
        PayStatementRequestPojo paystatementRequestPojo = new PayStatementRequestPojo(mUserName,mSessionId,fromDate,toDate);
        try {
            // Gson serializes the request object to a string, which is then parsed back into the
            // JSONObject that NetworkManager sends.
            paystatementRequest	=	new JSONObject(gson.toJson(paystatementRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance()
                .getPayStatementRequest(), paystatementRequest, NetworkManager. RequestType.PAYSTATEMENT);
}
    public PayStatementResponsePojo getPayStatementObject()
    {
        return mPayStatementResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // With no listener, the reply is dropped without being stored, so getPayStatementObject
        // keeps returning the previous value.
        if(mpayStatementResponseListener == null){
            return;
        }
        Gson gson		=	new Gson();
        // Replies of other request types are ignored here.
        if(requestType == NetworkManager.RequestType.PAYSTATEMENT){
            mPayStatementResponsePojo = gson.fromJson(response, PayStatementResponsePojo.class);
            // The parsed object is stored before any check, so it replaces the previous one even
            // when the reply reports a failure.
            if(mPayStatementResponsePojo==null){
                return;
            }
            if(mPayStatementResponsePojo.getReasonCode().equals("1")) {
                mpayStatementResponseListener.onPayStatementResponseReceived();
            }
            else if(mPayStatementResponsePojo.getReasonCode().equals("2")) {
                mpayStatementResponseListener.onSessionOutPayStatementResponseReceived();
            }
            else {
                mpayStatementResponseListener.onPayStatementResponseFailed();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType == NetworkManager.RequestType.PAYSTATEMENT)
        {
            mpayStatementResponseListener.onPayStatementErrorresponse();
        }

    }
}
