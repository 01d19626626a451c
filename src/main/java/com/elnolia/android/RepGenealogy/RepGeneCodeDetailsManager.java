/*
 * Fetches the details for one genealogy code from the server and reports the outcome to a single
 * registered listener. A caller first registers, which also subscribes this manager to
 * NetworkManager callbacks. It then calls sendRepGeneDetailRequest, which turns a request object
 * into JSON with Gson and posts it. When the response comes back, it is parsed into a
 * RepGeneDetailsResponsePojo that stays readable through the getter. The ReasonCode then picks
 * which listener callback runs. One shared instance holds the listener and the last response.
 */
package com.elnolia.android.RepGenealogy;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration is needed before any response arrives, because every callback is sent to the stored
 * listener.
 */
public class RepGeneCodeDetailsManager implements NetworkManagerListener {
    private Context context;
    private RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo;

    /**
     * Listener notified about the code details responses.
     */
    private RepGeneCodeDetailsResponseListener mRepGeneCodeDetailsResponseListener;

    /**
     * initializing instance variable.
     */
    private static RepGeneCodeDetailsManager mInstance = null;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return mInstance.
     */
    public static RepGeneCodeDetailsManager getInstance() {
        if (mInstance == null) {
            mInstance = new RepGeneCodeDetailsManager();
        }
        return mInstance;
    }

    /**
     * Creating registerRepGeneCodeDetailListener() method for RepGeneDetailsManagerListener.
     *
     * @param listener is a Parameter
     */
    public void registerRepGeneCodeDetailListener(RepGeneCodeDetailsResponseListener listener) {
        // Subscribing here means responses reach onNetworkResponseReceived, where they are
        // filtered by request type.
        NetworkManager.getInstance().registerListener(this);
        mRepGeneCodeDetailsResponseListener = listener;
    }

    /**
     * Deregisters from the network manager and clears the listener.
     */
    public void deregisterRepGeneCodeDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRepGeneCodeDetailsResponseListener = null;
    }

    /**
     * Sends the code details request.
     *
     * @param context is a parameter.
     * @param loginName is a parameter.
     * @param sessionId is a parameter.
     * @param code    is a parameter.
     */
    public void sendRepGeneDetailRequest(Context context, String loginName, String sessionId, String code) {
        Gson gson = new Gson();
        // The code argument is stored in the request's SponId field, so it goes to the server
        // under that JSON key.
        RepGeneDetailsRequestPojo mRepGeneDetailsRequestPojo = new RepGeneDetailsRequestPojo(loginName, sessionId, code);
        JSONObject jsonObject = null;
        try {
            // If parsing throws, jsonObject stays null and that null is what gets posted.
            jsonObject = new JSONObject(gson.toJson(mRepGeneDetailsRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The REP_GENE_CODE_DETAILS tag travels with the request, so the network callbacks can
        // pick out this request's result.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getRepGenealogyDisplayUrl(), jsonObject, NetworkManager.RequestType.REP_GENE_CODE_DETAILS);
    }

    /**
     * Returns null until a response has been parsed; after that it holds the latest one.
     */
    public RepGeneDetailsResponsePojo getRepGenologyCodeDetailObject() {
        return mRepGeneDetailsResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // Responses tagged with any other request type are ignored here.
        if (requestType == NetworkManager.RequestType.REP_GENE_CODE_DETAILS) {
            // The field is replaced before the listener runs, so the listener can read the new
            // result through getRepGenologyObject... getter.
            mRepGeneDetailsResponsePojo = gson.fromJson(response, RepGeneDetailsResponsePojo.class);
            if (mRepGeneDetailsResponsePojo != null) {
                // Reason code "1" means success and "2" means the session has timed out. Any other
                // value, for example "0", goes to onRepGenealogyCodeDetailsResponseFailed.
                if (mRepGeneDetailsResponsePojo.getReasonCode().equals("1")) { //Response
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsResponseReceived();
                } else if (mRepGeneDetailsResponsePojo.getReasonCode().equals("2")) //SessionOut
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsSessionOutResponseReceived();
                else  //FailedResponse
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsResponseFailed();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // This is a transport-level failure with no parsed body, so the error callback runs
        // instead of the failed callback.
        if (requestType == NetworkManager.RequestType.REP_GENE_CODE_DETAILS) {
            //ErrorResponse
            mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsErrorresponse();
        }
    }
}
