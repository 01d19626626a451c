/*
 * Requests contact details from the server and routes the reply to one registered listener. A
 * caller first calls registercontactListener, which hooks this manager into NetworkManager, then
 * calls sendcontactrequest. When NetworkManager reports a CONTACT reply, onNetworkResponseReceived
 * parses it with Gson, stores it in mContactResponsePojo and chooses a callback by reason code.
 * The listener then reads the stored reply through getmContactobject.
 */
package com.elnolia.android.Contact;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactManager implements NetworkManagerListener {
    private static ContactManager mInstance = null;
    /**
     * Receives the outcome callbacks; it is null after deregistercontactListener, and
     * onNetworkResponseReceived then drops replies.
     */
    private ContactResponceListener mContactResponseListener;
    /**
     * Last parsed CONTACT reply, replaced on each reply and kept afterwards so a listener can read
     * it once its callback fires.
     */
    private ContactResponcePojo mContactResponsePojo;
    private Context context;



 public ContactManager(){
 }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static ContactManager getInstance() {
        if (mInstance == null) {
            mInstance = new ContactManager();
        }
        return mInstance;
    }


    /**
     * Both steps are needed: without the NetworkManager registration no reply reaches this
     * manager, and without a listener onNetworkResponseReceived ignores the reply.
     */
    public void registercontactListener(ContactResponceListener contactlistner) {
        NetworkManager.getInstance().registerListener(this);
        mContactResponseListener = contactlistner;
    }
    public void deregistercontactListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mContactResponseListener = null;
    }

    /**
     * Turns the login name and session id into a JSON body through Gson, then posts it to the
     * getAllContactdetails address tagged CONTACT so the reply comes back here. If the JSON
     * conversion throws, the exception is printed and the request is sent with a null body.
     */
    public void sendcontactrequest(Context context,String Loginname,String Sesid){


        Gson gson=new Gson();


        ContactRequestPojo contactpojo =new ContactRequestPojo(Loginname,Sesid);

        String json = gson.toJson(contactpojo); // serializes target to Json

        JSONObject contactrequset = null;
        try {
            contactrequset = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getAllContactdetails(), contactrequset, NetworkManager.RequestType.CONTACT);
    }


    public  ContactResponcePojo getmContactobject(){

        return mContactResponsePojo;

    }


    @Override
    public void onNetworkResponseReceived(String jsonResponse, NetworkManager.RequestType requestType) {
        // With no listener the reply is not parsed, so the previously stored reply stays in place.
        if (mContactResponseListener == null) {
            return;
        }
        Gson gson = new Gson();
         if (requestType == NetworkManager.RequestType.CONTACT) {
            mContactResponsePojo = gson.fromJson(jsonResponse, ContactResponcePojo.class);

            if (mContactResponsePojo != null) {
                // Reason code "1" calls onContactResponseReceived and "2" calls
                // onContactSessionOutResponseReceived; any other code, for example "0", calls
                // onContactResponseFailed.
                if(mContactResponsePojo.getReasonCode().equals("1")) {
                    mContactResponseListener.onContactResponseReceived();
                }else if(mContactResponsePojo.getReasonCode().equals("2")){
                    mContactResponseListener.onContactSessionOutResponseReceived();
                }else {
                    mContactResponseListener.onContactResponseFailed();
                }
            }
        }
    }
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Only CONTACT failures are passed on, and no reply is stored for them.
        if (requestType == NetworkManager.RequestType.CONTACT) {
            mContactResponseListener.onConatctErrorresponse();
        }
    }
}
