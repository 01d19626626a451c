/*
 * Singleton that sends the two genealogy requests, the list of all codes and the details of one
 * code, as JSON POSTs through NetworkManager and routes each reply to the listener for its type.
 * Request objects are turned into JSON strings by Gson and then into JSONObject for
 * NetworkManager. Replies are parsed by Gson into response objects kept in fields, which screens
 * read through the getters after the callback fires. Reason code "1" means success, "2" a session
 * timeout and anything else a failure, while transport failures go to the error callback. A
 * listener must be registered before sending, since callbacks go through the stored listener
 * fields.
 */
package com.elnolia.android.RepGenealogy;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RepGenealogyManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static RepGenealogyManager mInstance =null;
    private Context context;
    private RepGenealogyResponseListener mRepGenealogyResponseListener;
    /**
     * Last parsed all-code reply, replaced on each REP_GENE_ALL_CODE response and read through
     * getRepGenologyObject.
     */
    private RepGeneResponsePojo mRepGeneResponsePojo;
    private RepGenealogyDetailsResponseListener mRepGenealogyDetailsResponseListener;
    /**
     * Last parsed detail reply, replaced on each REP_GENE_DISPLAY response; the detail screen
     * indexes list rows into it, so it always reflects the newest reply.
     */
    private RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo;



    public static RepGenealogyManager getInstance() {
        if(mInstance==null){
            mInstance = new RepGenealogyManager();
        }
        return mInstance;
    }
    /**
     * Registers this manager with NetworkManager and stores the all-code listener; a second call
     * replaces the stored listener.
     */
    public void registerRepGeneListener(RepGenealogyResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mRepGenealogyResponseListener=listener;
    }
    public void deregisterRepGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mRepGenealogyResponseListener = null;
    }

    /**
     * Same as the all-code registration, but fills the separate detail listener slot.
     */
    public void registerRepGeneDetailListener(RepGenealogyDetailsResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mRepGenealogyDetailsResponseListener=listener;
    }
    public void deregisterRepGeneDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mRepGenealogyDetailsResponseListener = null;
    }

    /**
     * Request fields are serialized by Gson and reparsed as a JSONObject; if that parse throws,
     * obj stays null and is still passed to NetworkManager. The REP_GENE_ALL_CODE tag routes the
     * reply back here.
     */
    public void sendRepGeneRequest(Context context, String UserName, String userSessionId) {

            //creating gson object
            Gson gson = new Gson();
            //adding elements to request object
            RepGeneRequestPojo mRep = new RepGeneRequestPojo(UserName, userSessionId);
            JSONObject obj = null;
            //converting pojo object to jsonstring
            String finalRequest = gson.toJson(mRep);
            try {
                obj = new JSONObject(finalRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //sending data at server side
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getRepGenealogyAllCodeUrl(), obj,
                NetworkManager.RequestType.REP_GENE_ALL_CODE);
    }


    /**
     * Like sendRepGeneRequest but adds the code to look up and posts to the display URL tagged
     * REP_GENE_DISPLAY, so the reply goes to the detail listener.
     */
    public void sendRepGeneDetailRequest(Context context, String UserName, String userSessionId , String repGeneCode) {

        //creating gson object
        Gson gson = new Gson();
        //adding elements to request object

        RepGeneDetailsRequestPojo mRep = new RepGeneDetailsRequestPojo(UserName, userSessionId,repGeneCode);
        JSONObject obj = null;
        //converting pojo object to jsonstring
        String finalRequest = gson.toJson(mRep);
        try {
            obj = new JSONObject(finalRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //sending data at server side
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getRepGenealogyDisplayUrl(), obj,
                NetworkManager.RequestType.REP_GENE_DISPLAY);

    }

    public  RepGeneResponsePojo getRepGenologyObject(){

        return mRepGeneResponsePojo;
    }

    public  RepGeneDetailsResponsePojo getRepGenologyDetailObject(){

        return mRepGeneDetailsResponsePojo;
    }


    /**
     * The type tag set at send time selects which response class and listener are used. When Gson
     * returns null, as it does for an empty body, no callback fires and the screen keeps its
     * progress bar.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {

        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.REP_GENE_ALL_CODE) {

            // Stored before dispatch because the listener reads it back through
            // getRepGenologyObject inside the callback.
            mRepGeneResponsePojo = gson.fromJson(response, RepGeneResponsePojo.class);
            //checking getting object or not
            if (mRepGeneResponsePojo != null) {
                //Checking for server response
                if (mRepGeneResponsePojo.getReasonCode().equals("1")) {
                    mRepGenealogyResponseListener.onRepGenealogyResponseReceived();
                } else if (mRepGeneResponsePojo.getReasonCode().equals("2")) {
                    mRepGenealogyResponseListener.onRepGenealogySessionOutResponseReceived();
                } else {
                    mRepGenealogyResponseListener.onRepGenealogyResponseFailed();
                }
            }

        }else if(type == NetworkManager.RequestType.REP_GENE_DISPLAY){

            // Stored before dispatch because the detail screen reads it through
            // getRepGenologyDetailObject inside the callback.
            mRepGeneDetailsResponsePojo = gson.fromJson(response, RepGeneDetailsResponsePojo.class);
            //checking getting object or not
            if (mRepGeneDetailsResponsePojo != null) {
                //Checking for server response
                if (mRepGeneDetailsResponsePojo.getReasonCode().equals("1")) {
                   mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsResponseReceived();
                } else if (mRepGeneDetailsResponsePojo.getReasonCode().equals("2")) {
                   mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsSessionOutResponseReceived();
                } else {
                    mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsResponseFailed();
                }
            }

        }
    }

        /**
         * No reply is parsed on this path, so both stored response objects keep their previous
         * values.
         */
        @Override
        public void onNetworkResponseFailed (NetworkManager.RequestType type){

            if (type == NetworkManager.RequestType.REP_GENE_ALL_CODE) {

                mRepGenealogyResponseListener.onRepGenealogyErrorresponse();

            }else if(type == NetworkManager.RequestType.REP_GENE_DISPLAY){

                mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsErrorresponse();

            }

        }
    }
