/*
 * Process-wide singleton that sits between the QR screen and NetworkManager. sendQRCodeRequest
 * turns a QRCodeRequestPojo into a JSON body with Gson and POSTs it to the QR code URL, tagged
 * RequestType.QRCode. NetworkManager calls back into onNetworkResponseReceived or
 * onNetworkResponseFailed, which ignore other request types. A received reply is parsed into
 * QRCodeResponsePojo and cached for getQRCode, then dispatched on its string ReasonCode: "1"
 * success, "0" failure, "2" session out. Other codes produce no callback.
 */
package com.elnolia.android.QRCode;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManager.RequestType;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeManager implements NetworkManagerListener {

    private static QRCodeManager mInstance;
    /**
     * The last parsed reply, overwritten on every QRCode response. Listeners read it through
     * getQRCode inside their callback.
     */
    private QRCodeResponsePojo mQRCodeResponse;
    /**
     * Only one listener is held, so registering a new one replaces the previous one.
     */
    private QRCodeResponseListener mQRCodeResponseListener;

    /**
     * Created on the first call; every later caller shares the same instance and its cached state.
     */
    public static QRCodeManager getInstance() {
        if (mInstance == null) {
            mInstance = new QRCodeManager();
        }

        return mInstance;
    }

    /**
     * Also adds this manager to NetworkManager on every call, so replies are routed here.
     */
    public void registerQRCodeListener(QRCodeResponseListener responseListener) {

        NetworkManager.getInstance().registerListener(this);
        mQRCodeResponseListener = responseListener;
    }

    /**
     * Removes this manager from NetworkManager and clears the listener.
     */
    public void deregisterQRCodeListener() {

        NetworkManager.getInstance().deRegisterListener(this);
        mQRCodeResponseListener = null;
    }

    public void sendQRCodeRequest(Context context, String loginname, String sessionid) {
        Gson gson = new Gson();
        QRCodeRequestPojo requestPojo = new QRCodeRequestPojo(loginname,sessionid);
        JSONObject jsonObject = null;

        // If the conversion throws, jsonObject stays null and the request is sent with a null
        // body.
        try {
            jsonObject = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getQRCodeUrl(), jsonObject, RequestType.QRCode);
    }

    public QRCodeResponsePojo getQRCode() {

        return mQRCodeResponse;
    }
    @Override
    public void onNetworkResponseReceived(String response, RequestType requestType) {

        Gson gson = new Gson();
        if(requestType==RequestType.QRCode) {

            // With no listener the reply is dropped before parsing, so getQRCode keeps the
            // previous result.
            if (mQRCodeResponseListener == null) {

                return;
            }
            mQRCodeResponse = gson.fromJson(response, QRCodeResponsePojo.class);
            if (mQRCodeResponse != null) {

                // Codes are compared as strings. For example, a ReasonCode of "3" matches no
                // branch and calls no callback.
                if (mQRCodeResponse.getReasonCode().equals("1")) {
                    mQRCodeResponseListener.onQRCodeResponseReceived();
                } else if (mQRCodeResponse.getReasonCode().equals("0")) {
                    mQRCodeResponseListener.onQRCodeResponseFailed();

                }else if (mQRCodeResponse.getReasonCode().equals("2")) {
                    mQRCodeResponseListener.onSessionOutResponseReceived();

                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(RequestType requestType) {
        if(requestType==RequestType.QRCode) {

            mQRCodeResponseListener.onQRCodeErrorresponse();
        }
    }
}
