/*
 * Handles the network side of the notifications screen through a process-wide singleton. It builds
 * a JSON POST from the login name and session id and sends it through NetworkManager tagged
 * NOTIFICATION. It parses the reply with Gson and keeps it for the screen to read through
 * getNotificationobject. It then routes the outcome to the one registered
 * NotificationsResponseListener. The screen registers before sending and reads the stored reply
 * inside its callback.
 */
package com.elnolia.android.Notification;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager implements NetworkManagerListener {
    private static NotificationManager mInstance;
    /**
     * The last parsed NOTIFICATION reply, overwritten on each such reply, failed ones included, so
     * the failure callback can show its Reason.
     */
    NotificationResponsePojo mNotificationResponsePojo;
    /**
     * Holds a single listener, so registering a new screen replaces the previous one.
     */
    NotificationsResponseListener mNotificationResponseListener;
    private Context context;

    public static NotificationManager getInstance(){
        if(mInstance==null){
            mInstance=new NotificationManager();
        }
        return mInstance;
    }
    /**
     * Also subscribes this manager to NetworkManager so that replies reach
     * onNetworkResponseReceived.
     */
    public void registerNotificationListener(NotificationsResponseListener mNotificationResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mNotificationResponseListener=mNotificationResponseListener;
    }
    public void deregisterNotificationListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mNotificationResponseListener=null;
    }
    /** Lets the screen go, unless a newer one has registered since. */
    public void deregisterNotificationListener(NotificationsResponseListener mNotificationResponseListener){
        // Reference comparison, so only the exact instance that registered last can clear the
        // slot.
        if(this.mNotificationResponseListener==mNotificationResponseListener)
            deregisterNotificationListener();
    }

    public void sendNotificationRequest(Context context,String username,String SessId) {
        Gson gson = new Gson();
        NotificationRequestPojo mNotificationRequestPojo = new NotificationRequestPojo(username,SessId);
        JSONObject requestjsonObject = null;
        try {
            // Gson names the JSON keys after the fields, LoginName and SesId. If the JSONObject
            // cannot be built, the request is still sent with a null body.
            requestjsonObject = new JSONObject(gson.toJson(mNotificationRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, NetworkManager.getInstance().getNotificationRequest(), requestjsonObject,
                NetworkManager.RequestType.NOTIFICATION);
    }
    public NotificationResponsePojo getNotificationobject() {
        return mNotificationResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        // Replies that come in while no listener is registered are dropped unparsed, and the
        // stored reply keeps its earlier value.
        if (mNotificationResponseListener == null)
            return;
        Gson gson = new Gson();
        // Replies tagged with any other request type are ignored.
        if (requestType == NetworkManager.RequestType.NOTIFICATION) {
            mNotificationResponsePojo = gson.fromJson(response, NotificationResponsePojo.class);
            if (mNotificationResponsePojo != null) {
                // Code 1 goes to onNotificationsResponseReceived, 2 goes to the session-out
                // callback, and any other code goes to onNotificationsResponseFailed. If Gson
                // yields null, no callback is made.
                if (mNotificationResponsePojo.getReasonCode() == 1) {
                    mNotificationResponseListener.onNotificationsResponseReceived();
                } else if (mNotificationResponsePojo.getReasonCode() == 2) {
                    mNotificationResponseListener.onNotificationSessionOutResponseReceived();
                } else {
                    mNotificationResponseListener.onNotificationsResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Only a NOTIFICATION failure reaches the error callback, which picks its message by
        // connectivity.
        if (requestType == NetworkManager.RequestType.NOTIFICATION) {
            mNotificationResponseListener.onNotificationErrorresponse();
        }
    }
}
