/*
 * Sends the sales and sales detail POST requests through NetworkManager and turns their replies
 * into listener callbacks. A screen first registers its listener, which also registers this
 * singleton with NetworkManager, then calls sendSales or sendSalesDetail. The reply comes back to
 * onNetworkResponseReceived tagged with its request type, is parsed with Gson into the matching
 * POJO, stored, and mapped by reason code to success, session out or failure. After a success
 * callback the screen reads the stored POJO through getSalesObject or getSalesDetailObject.
 */
package com.elnolia.android.Sales;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesManager implements NetworkManagerListener {


    /**
     * Created on the first getInstance call and then shared, so each listener field holds at most
     * one screen and a later register call replaces the earlier one.
     */
    private static SalesManager mInstance;

    private Context context;

    private SalesResponseListener mSalesResponseListener;
    private SalesDetailResponseListener mSalesDetailResponseListener;

    private SalesResponsePojo mSalesResponsePojo;
    private SalesDetailResponsePojo mSalesDetailResponsePojo;

    public static SalesManager getInstance() {

        if (mInstance == null) {
            mInstance = new SalesManager();
        }
        return mInstance;
    }

    /**
     * SALES replies are dropped while mSalesResponseListener is null, so this must be called
     * before sendSales.
     */
    public void registersalesListener(SalesResponseListener mSalesResponseListener) {

        NetworkManager.getInstance().registerListener(this);
        this.mSalesResponseListener = mSalesResponseListener;
    }

    public void deregistersalesListener() {

        this.mSalesResponseListener = null;
        // Both deregister methods call deRegisterListener(this) on the same manager object that
        // the other listener kind also relies on.
        NetworkManager.getInstance().deRegisterListener(this);
    }

    //Register sales Detail
    public void registersalesDetailListener(SalesDetailResponseListener mSalesDetailResponseListener){

        NetworkManager.getInstance().registerListener(this);
        this.mSalesDetailResponseListener=mSalesDetailResponseListener;
    }

    //Deregister sales Detail
    public void deregistersalesDetailListener(){

        this.mSalesDetailResponseListener=null;
        NetworkManager.getInstance().deRegisterListener(this);
    }

    //SEND SALES API
    public void sendSales(Context context, String loginname, String sessionid) {

        Gson gson = new Gson();
        JSONObject jsonObject = null;

        SalesRequestPojo salesRequestPojo = new SalesRequestPojo(loginname, sessionid);

        // The POJO is turned into a JSON string and reparsed as a JSONObject; if that throws,
        // jsonObject stays null and is still passed to the request.
        try {
            jsonObject = new JSONObject(gson.toJson(salesRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The SALES tag is what routes the reply to the SALES branch of onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getSalesRequest(), jsonObject, NetworkManager.RequestType.SALES);
    }

    public SalesResponsePojo getSalesObject() {

        // Last SALES reply parsed while a listener was registered; null before the first one, and
        // unchanged when a later reply is empty or dropped.
        return mSalesResponsePojo;
    }

    //SEND SALES DETAIL API
    public void sendSalesDetail(Context context, String loginname, String sessionid, String codeno, String fdate, String tdate) {

        Gson gson = new Gson();
        JSONObject jsonObject = null;

        SalesDetailRequestPojo salesDetailRequestPojo = new SalesDetailRequestPojo(loginname, sessionid, codeno, fdate, tdate);

        try {
            jsonObject = new JSONObject(gson.toJson(salesDetailRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same flow as sendSales, tagged SALESDETAIL so the reply reaches the detail branch and
        // getSalesDetailObject.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getSalesDetailRequest(), jsonObject, NetworkManager.RequestType.SALESDETAIL);
    }

    public SalesDetailResponsePojo getSalesDetailObject() {

        return mSalesDetailResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.SALES) {
            // Checked before parsing, so a reply with no listener registered is dropped and
            // mSalesResponsePojo keeps its old value.
            if (mSalesResponseListener == null)
                return;

            mSalesResponsePojo = gson.fromJson(response, SalesResponsePojo.class);

            // Gson returns null for an empty response string, in which case no callback fires at
            // all.
            if (mSalesResponsePojo != null) {
                // ReasonCode is an Integer here, so the comparison unboxes it: 1 means success, 2
                // an expired session, any other number failure.
                if (mSalesResponsePojo.getReasonCode() == 1) {
                    mSalesResponseListener.onSalesResponseReceived();
                } else if (mSalesResponsePojo.getReasonCode() == 2) {
                    mSalesResponseListener.onSalesSessionOutResponseReceived();
                } else {
                    mSalesResponseListener.onSalesResponseFailed();
                }
            }
        } else if (requestType == NetworkManager.RequestType.SALESDETAIL) {
            if (mSalesDetailResponseListener == null)
                return;

            mSalesDetailResponsePojo = gson.fromJson(response, SalesDetailResponsePojo.class);

            if (mSalesDetailResponsePojo != null) {

                // Detail codes are strings with the literal first, so a missing ReasonCode
                // compares false and goes to onSalesDetailResponseFailed, as do "3" or "01".
                if ("1".equals(mSalesDetailResponsePojo.getReasonCode())) {
                    mSalesDetailResponseListener.onSalesDetailResponseReceived();
                } else if ("2".equals(mSalesDetailResponsePojo.getReasonCode())) {
                    mSalesDetailResponseListener.onSalesDetailSessionOutResponseReceived();
                } else {
                    mSalesDetailResponseListener.onSalesDetailResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        // Network failures leave the stored POJOs untouched and fire the error callback rather
        // than the failed one, so screens can tell transport errors from rejected requests.
        if (requestType == NetworkManager.RequestType.SALES) {
            if (mSalesResponseListener == null)
                return;

            mSalesResponseListener.onSalesErrorresponse();

        } else if (requestType == NetworkManager.RequestType.SALESDETAIL) {
            if (mSalesDetailResponseListener == null)
                return;

            mSalesDetailResponseListener.onSalesDetailErrorresponse();

        }
    }

}
