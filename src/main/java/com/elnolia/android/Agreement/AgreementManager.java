/*
 * Sends the user's agreement status to the server and turns the reply into one of three listener
 * callbacks. A caller first registers an AgreementResponseListener, which also registers the
 * single shared instance with NetworkManager, and then calls sendAgreementRequest. NetworkManager
 * later calls onNetworkResponseReceived or onNetworkResponseFailed with the request type, and only
 * AGREEMENT is handled. The parsed reply is kept in mAgreementResponse for getAgreement. Because
 * one instance serves every caller, each new registration replaces the previous listener.
 */
package com.elnolia.android.Agreement;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agreement Manager class which receives response from webserver through NetworkManager.
 * And handle response appropriately depending on response/error received from server.
 *
 * Singleton implementation used to have only one instance of the class for all activities
 *
 */

public class AgreementManager implements NetworkManagerListener {

    /**
     * Holds only the most recently registered listener, so only that caller receives callbacks.
     */
    private AgreementResponseListener mAgreementResponseListener;

    private static AgreementManager mInstance;

    private AgreementResponsePojo mAgreementResponse;

    /**
     * Singleton implementation to get instance of the AgreementManager to be used by
     * entire application.
     *
     * @return AgreementManager, instance of AgreementManager class
     */
    public static AgreementManager getInstance() {
        // The instance is created on the first call and the same one is returned on every later
        // call.
        AgreementManager inst = mInstance;
        if (inst == null) {
            inst = new AgreementManager();
            mInstance = inst;
        }
        return inst;
    }

    /**
     * Method used by activities to register AgreementManager with NetworkManager.
     * Also stores the listener from the calling activity for sending back information retrieved
     * from the server.
     *
     * @param agreementResponseListener, listener from activity so that the response
     *                                   from server can be handled properly
     */
    public void registerAgreementListener(AgreementResponseListener agreementResponseListener) {
        // Registration with NetworkManager happens here and not in getInstance, so replies reach
        // this manager only after some caller has registered.
        NetworkManager.getInstance().registerListener(this);
        mAgreementResponseListener = agreementResponseListener;
    }

    /**
     * Method to send Agreement request to the server.
     *
     * @param ctx, calling activity context
     * @param loginName, username
     * @param sessionId, session id of the user to validate
     * @param agreement, Agreement status of user
     */

    public void sendAgreementRequest(Context ctx,String loginName,String sessionId,String agreement) {
        AgreementRequestPojo mAgreementRequestPojo=null;

        Gson gson = new Gson();
        mAgreementRequestPojo = new AgreementRequestPojo(loginName,sessionId,agreement); //pojo object

        JSONObject m_jAgreementObj = null;

        try {
            // Gson turns the POJO's private fields into JSON keys named LoginName, SesId and
            // Agreement. If the conversion throws, the stack trace is printed and m_jAgreementObj
            // stays null, and that null is still passed to sendJsonObjectRequest below.
            m_jAgreementObj = new JSONObject(gson.toJson(mAgreementRequestPojo));  // convert into JSON format
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The request is tagged AGREEMENT so that the callbacks below can tell its reply apart
        // from other request types.
        NetworkManager.getInstance().sendJsonObjectRequest(ctx, Request.Method.POST,
                NetworkManager.getAgreementCheckUrl(), m_jAgreementObj, NetworkManager.RequestType.AGREEMENT);
    }

    /**
     * Method to send response to the calling activity.
     *
     * @return AgreementResponsePojo, object of AgreementResponsePojo
     */
    public AgreementResponsePojo getAgreement(){
        // Returns the reply parsed from the last AGREEMENT response, or null if none has been
        // parsed yet.
        return mAgreementResponse;
    }

    /**
     * Callback Method from NetworkManager which will be called when network thread returns response.
     *
     * @param response, response as string format
     * @param requestType, requesting of API calling
     */

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();

        // NetworkManager may deliver replies for other request types to this listener; those are
        // ignored here.
        if (requestType == NetworkManager.RequestType.AGREEMENT) {
            // With no listener the reply is not parsed, so mAgreementResponse keeps its previous
            // value.
            if (mAgreementResponseListener == null)
                return;
            // Gson returns null for a null or empty response string, and in that case no callback
            // fires.
            mAgreementResponse = gson.fromJson(response, AgreementResponsePojo.class);
            if (mAgreementResponse != null) {
                // Only the reason code "2" counts as success. Any other code, for example "0",
                // goes to onAgreementResponseFailed.
                if (mAgreementResponse.getReasonCode().equals("2")) {
                    mAgreementResponseListener.onAgreementResponseReceived();
                } else
                    mAgreementResponseListener.onAgreementResponseFailed();
            }
        }
    }

    /**
     * Callback Method from NetworkManager when error response is received.
     *
     * @param requestType, requesting of API calling
     */

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        // A failure of the network request itself goes to onAgreementErrorresponse, separate from
        // a server reply that carries a non-success code.
        if (requestType == NetworkManager.RequestType.AGREEMENT)
            mAgreementResponseListener.onAgreementErrorresponse();

    }

}
