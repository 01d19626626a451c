/*
 * Singleton that runs two POST flows through NetworkManager. The form request (REGISTERFORM)
 * returns sponsor, referrer and State1 data. The registration submission (REGISTER) sends the
 * applicant's details. Each flow has its own listener field and its own cached parsed reply.
 * Callers register a listener, send, and in the callback read getmRegisterformobject or
 * getmRegisterobject. Replies are dispatched on integer ReasonCode: 1 success, 2 session out, 0
 * failure. Transport failures go to the matching error callback.
 */
package com.elnolia.android.Registration;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManager.RequestType;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterManager implements NetworkManagerListener {

    private static RegisterManager mInstance;
    private RegisterResponsePojo mRegisterobject;
    private RegisterResponseFormPojo mRegisterformobject;
    private RegisterResponseListener mRegisterResponseListener;
    private RegisterResponseFormListener mRegisterResponseFormListener;
    private Context context;

    public static RegisterManager getInstance() {
        if (mInstance == null) {
            mInstance = new RegisterManager();
        }

        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager and sets only the form listener; the registration
     * listener is set separately.
     */
    public void registerRegisterFormListener(RegisterResponseFormListener responseListener) {
        NetworkManager.getInstance().registerListener(this);
        mRegisterResponseFormListener = responseListener;
    }

    public void registerRegisterListener(RegisterResponseListener responseListener) {
        NetworkManager.getInstance().registerListener(this);
        mRegisterResponseListener = responseListener;
    }
    /**
     * Removes the manager from NetworkManager and clears only the registration listener;
     * mRegisterResponseFormListener keeps its value.
     */
    public void deregisterRegisterListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRegisterResponseListener = null;
    }

    /**
     * leftrightpos is passed third because RegisterRequestFormPojo's constructor takes LRPos
     * before ASponId. For example, ("a","s","L","x","y") gives LRPos "L" and ASponId "x".
     */
    public void sendRegisterFormRequest(Context context, String loginname, String sesid,
                                        String leftrightpos, String aSponId, String sponId)
    {
        Gson gson = new Gson();

        RegisterRequestFormPojo requestPojo = new RegisterRequestFormPojo(loginname,sesid,leftrightpos,aSponId,sponId);
        JSONObject jsonObject = null;

        // A conversion failure leaves jsonObject null, and the POST is still sent with that null
        // body.
        try {
            jsonObject= new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getNewRegistrationFormUrl(),jsonObject,RequestType.REGISTERFORM);
    }
    public RegisterResponseFormPojo getmRegisterformobject()
    {
        return mRegisterformobject;
    }


    /**
     * All fourteen values are Strings passed by position into RegisterRequestPojo in the same
     * order. Swapping two arguments still compiles but sends the values under the wrong JSON keys.
     */
    public void sendRegisterRequest(Context context,String LoginName,String SesId,
                                    String ASponId,String LRPos,String Title,String FullName,
                                    String DOB, String CellNo,String SponId,String Address,String City,
                                    String District,String Country,String State
    ) {

        Gson gson = new Gson();
        RegisterRequestPojo registerRequestPojo = new RegisterRequestPojo(LoginName,SesId,ASponId,LRPos,Title,FullName,DOB,CellNo,SponId,Address,City
        ,District,Country,State);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(gson.toJson(registerRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getRegistrationRequest(), jsonObject, RequestType.REGISTER);

    }

    public RegisterResponsePojo getmRegisterobject(){

        return mRegisterobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, RequestType requestType) {


        Gson gson = new Gson();

        // The two request types are checked with separate ifs. Each reply carries one type, so
        // only one branch runs.
        if(requestType==RequestType.REGISTER){

            mRegisterobject= gson.fromJson(response,RegisterResponsePojo.class);
            if (mRegisterobject != null){

                // Codes other than 1, 2 and 0 are cached in mRegisterobject but trigger no
                // callback.
                if (mRegisterobject.getReasonCode()==1){

                    mRegisterResponseListener.onRegisterResponseReceived();
                } else if (mRegisterobject.getReasonCode() == 2) {
                    mRegisterResponseListener.onRegisterSessionOutResponseReceived();
                }  else if (mRegisterobject.getReasonCode() == 0) {
                    mRegisterResponseListener.onRegisterResponseFailed();
                }
            }

        }
        // ReasonCode here is an Integer, so the == comparisons unbox it to int.
        if (requestType == RequestType.REGISTERFORM) {
            mRegisterformobject = gson.fromJson(response, RegisterResponseFormPojo.class);
            Log.e(VolleyLog.TAG, "onNetworkResponseReceived: aa "+(mRegisterformobject == null ? null : mRegisterformobject.getReason()) );

            if (mRegisterformobject != null) {
                Log.e(VolleyLog.TAG, "onNetworkResponseReceived:bb "+mRegisterformobject.getReason() );
                if (mRegisterformobject.getReasonCode() == 1) {
                    mRegisterResponseFormListener.onRegisterFormResponseReceived();
                } else if (mRegisterformobject.getReasonCode() == 2) {
                    mRegisterResponseFormListener.onRegisterFormSessionOutResponseReceived();
                } else if (mRegisterformobject.getReasonCode() == 0) {
                    mRegisterResponseFormListener.onRegisterFormResponseFailed();
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(RequestType requestType) {
        if (requestType == RequestType.REGISTER) {
            Log.d("TAG", "onRegisterErrorresponse");
            mRegisterResponseListener.onRegisterErrorresponse();
        }
        if (requestType == RequestType.REGISTERFORM) {
            Log.d("TAG", "onRegisterErrorresponse");
            mRegisterResponseFormListener.onRegisterFormErrorresponse();
        }
    }

}
