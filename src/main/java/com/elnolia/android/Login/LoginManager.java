/*
 * Singleton that turns login and forgot-password input into JSON POST requests through
 * NetworkManager and routes the replies to one registered listener per flow. The manager registers
 * itself with NetworkManager whenever either listener is registered, and deregisters only when
 * neither remains. Replies are parsed with Gson into response objects kept in fields, so a
 * listener reads them through getLoginobject or getForgotObject during its callback. Reason code
 * "1" means success, "2" calls Utility.LoginRedirect, and any other code reports failure.
 * Transport errors go to the error callbacks.
 */
package com.elnolia.android.Login;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;
import com.elnolia.android.Utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements NetworkManagerListener
{
    private final static String TAG=LoginManager.class.getSimpleName();
    /**
     * Saved by each send method and used by Utility.LoginRedirect when a reply carries code "2".
     */
    private Context context;
    private LoginResponsePojo mLoginResponsePojo;
    private LoginResponseListener mLoginResponseListener;
    private ForgetResponsePojo mForgetResponsePojo;
    private ForgotPasswordResponseListener mForgotPasswordResponseListener;
    private static LoginManager mInstance;

    /**
     * Lazily created on first use and shared by every caller afterwards.
     */
    public static LoginManager getInstance()
    {
        if(mInstance==null)
        {
            mInstance=new LoginManager();
        }
      return mInstance;
    }

    /**
     * Registering twice just sets the NetworkManager registration again; the login listener slot
     * holds one listener, and a new one replaces the old.
     */
    public void registerLoginListener(LoginResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mLoginResponseListener=listener;
    }

    /**
     * Keeps the NetworkManager registration while a forgot-password listener is still set, so that
     * flow keeps receiving replies.
     */
    public void deregisterLoginListener()
    {
        if(mForgotPasswordResponseListener==null)
            NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener=null;
    }

    /**
     * Has the same effect as deregisterLoginListener: it clears the login listener.
     */
    public void deregisterSignUpListener()
    {
        if(mForgotPasswordResponseListener==null)
            NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener=null;
    }

    public void registerForgotPasswordListener(ForgotPasswordResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mForgotPasswordResponseListener=listener;
    }

    /**
     * Mirror of deregisterLoginListener: the network registration is dropped only if no login
     * listener remains.
     */
    public void deregisterForgotPasswordListener()
    {
        if(mLoginResponseListener==null)
            NetworkManager.getInstance().deRegisterListener(this);
        mForgotPasswordResponseListener=null;
    }

    /**
     * The request object is serialized with Gson and then wrapped in a JSONObject. The JSON keys
     * are the field names LoginName, Pwd, DeviceId, GcmId and V. Gson omits null fields by
     * default, so a null device id leaves out the DeviceId key entirely.
     */
    public void sendLoginRequest(Context context,String loginname,String password,String deviceId,String gcmId,String loginVersion)
    {
        this.context=context;
        Gson gson_login=new Gson();
        JSONObject jsonObject=null;
        LoginRequestPojo requestPojo=new LoginRequestPojo(loginname,password,deviceId,gcmId,loginVersion);

        try
        {
            jsonObject=new JSONObject(gson_login.toJson(requestPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getLoginRequest(), jsonObject, NetworkManager.RequestType.LOGIN);

    }

    public void sendForgotPasswordRequest(Context context,String loginName,String mobileNumber)
    {
        this.context=context;
        Gson gson=new Gson();
        JSONObject jsonObject=null;
        // The mobile number is the second constructor argument, so it is sent under the Pwd3 key.
        ForgetRequestPojo forgetRequestPojo=new ForgetRequestPojo(loginName,mobileNumber);

        try
        {
            jsonObject=new JSONObject(gson.toJson(forgetRequestPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getForgetRequest(), jsonObject, NetworkManager.RequestType.FORGOT_PASSWORD);

    }

    public LoginResponsePojo getLoginobject()
    {
        return mLoginResponsePojo;
    }

    public ForgetResponsePojo getForgotObject()
    {
        return mForgetResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String data, NetworkManager.RequestType requestType)
    {
        // Drops a reply whose flow has no listener, such as a login reply that arrives after the
        // login listener was deregistered.
        if(requestType==NetworkManager.RequestType.LOGIN && mLoginResponseListener ==null
                || requestType==NetworkManager.RequestType.FORGOT_PASSWORD && mForgotPasswordResponseListener ==null)
        {
            return;
        }

        Gson gson = new Gson();

        if(requestType==NetworkManager.RequestType.LOGIN)
        {
                // Stored before any callback so the listener can read it through getLoginobject.
                mLoginResponsePojo=gson.fromJson(data,LoginResponsePojo.class);

                // Gson returns null for empty data; in that case no callback runs for this reply.
                if(mLoginResponsePojo != null)
                {

                    if(mLoginResponsePojo.getReasonCode().equals("1"))
                    {
                        mLoginResponseListener.onLoginResponseReceived();
                    }

                    else if(mLoginResponsePojo.getReasonCode().equals("2"))
                    {
                        // Code "2" calls Utility.LoginRedirect with the context saved by the last
                        // send, and no listener callback runs.
                        Utility.LoginRedirect(context.getApplicationContext());
                    }
                    else
                        {
                            mLoginResponseListener.onLoginResponseFailed();
                        }
                }
        }

        else if(requestType==NetworkManager.RequestType.FORGOT_PASSWORD)
        {
            // As with login, stored first so the listener can read it through getForgotObject.
            mForgetResponsePojo=gson.fromJson(data,ForgetResponsePojo.class);

            if (mForgetResponsePojo != null)
            {
                Log.i(TAG," Response Code : "+mForgetResponsePojo.getReasonCode());
                Log.i(TAG," Reason  : "+mForgetResponsePojo.getReason());

                if (mForgetResponsePojo.getReasonCode().equals("1"))
                {
                    mForgotPasswordResponseListener.onForgotPasswordResponseReceived();
                }
              else if (mForgetResponsePojo.getReasonCode().equals("2"))
                {
                    Utility.LoginRedirect(context.getApplicationContext());
                }
                else
                {
                    mForgotPasswordResponseListener.onForgotPasswordResponseFailed();
                }
            }
        }
     }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType)
    {
        // A network failure is forwarded only to the listener registered for that request type;
        // otherwise it is ignored.
        if(requestType== NetworkManager.RequestType.LOGIN && mLoginResponseListener !=null)
        {
            mLoginResponseListener.onLoginErrorresponse();
        }

        else if(requestType==NetworkManager.RequestType.FORGOT_PASSWORD && mForgotPasswordResponseListener !=null)
        {
            mForgotPasswordResponseListener.onForgotErrorresponse();
        }
    }
}
