/*
 * Sends three JSON POST requests through the shared NetworkManager: profile fetch, profile edit
 * and IFSC bank lookup. Each reply goes to the listener registered for its request type. A caller
 * registers a listener first, which also subscribes this object to NetworkManager, then calls a
 * send method. When NetworkManager calls back, the reply is parsed with Gson and stored, and the
 * listener is notified so it can read the reply through the matching getter. One instance, with
 * its listeners and stored replies, is shared by every caller of getInstance.
 */
package com.elnolia.android.UpdateProfile;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and never reset, so listeners and the last replies
     * persist across callers.
     */
    private static ProfileManager mInstance = null;

    /**
     * Each request type has one listener slot and one stored reply. A new register call replaces
     * the previous listener, so only one listener per type hears results.
     */
    private ProfileResponseListener mProfileResponseListener;
    private ProfileResponsePojo mProfileResponsePojo;
    private EditProResponseListener mEditProfileResponseListener;
    private EditProResponsePojo mEditProResponsePojo;
    private Context context;
    private IFSCResponseListener mIFSCResponseListener;
    private IFSCResponsePojo mIFSCResponsePojo;

    public static ProfileManager getInstance() {
        if(null == mInstance)
            mInstance = new ProfileManager();
        return mInstance;
    }

    public void registerProfileListener(ProfileResponseListener listener)
    {
        // Subscribing is what makes NetworkManager call onNetworkResponseReceived here. Every
        // register method passes this same object.
        NetworkManager.getInstance().registerListener(this);
        mProfileResponseListener = listener;
    }

    public void deregisterProfileListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        // With the slot null, a later PROFILE reply is dropped by the early return in
        // onNetworkResponseReceived.
        mProfileResponseListener = null;
    }

    public void registerEditProfileListener(EditProResponseListener listeners)
    {
        NetworkManager.getInstance().registerListener(this);
        mEditProfileResponseListener = listeners;

    }

    public void deregisterEditProfileListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mEditProfileResponseListener = null;
    }

    public void registerIFSCcodeListener(IFSCResponseListener listeners)
    {
        NetworkManager.getInstance().registerListener(this);
        mIFSCResponseListener = listeners;
    }

    /**
     * Sends the profile request to the server
     * @param loginname             Login name of the user
     */
    public void sendProfileRequest(Context context, String loginname, String sessionId) {
        Gson gson = new Gson();
        ProfileRequestPojo profileRequestpojo = new ProfileRequestPojo(loginname, sessionId);

        JSONObject jsonObject=null;
        try {
            // Gson turns the pojo into a JSON string, which is reparsed into the JSONObject the
            // request call takes. If that parse threw, the exception is only printed and the
            // request goes out with a null body.
            jsonObject = new JSONObject(gson.toJson(profileRequestpojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The RequestType given here comes back in the callback, which is how the reply handler
        // tells profile, edit and IFSC replies apart.
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST,NetworkManager.getInstance().getProfileRequest(),jsonObject, NetworkManager.RequestType.PROFILE);
    }

    /**
     * Returns the reply parsed just before the profile listener was notified, and null until a
     * PROFILE reply has been parsed.
     */
    public ProfileResponsePojo getprofileObject() {
        return mProfileResponsePojo;
    }

    public void sendEditProfileRequest(Context context, String loginName, String sesId,String passwd,String str_Title,
                                       String str_FullName,String str_DOB,String str_Email,String str_Address,String str_City,
                                       String str_Dist,String str_State1,String str_Pin1,String str_PhRes,String str_MobNo,
                                       String str_NomName,String str_NomRel,String str_PAN,String str_AcNo,String str_AcType,
                                       String str_AcBank,String str_AcBr,String str_IFSC,String str_Self_Photo,
                                       String str_Aadhar_Photo,String str_Pancard_Photo,String str_Address_Photo,
                                       String str_Cheque_Photo,String str_AadharCard,String str_Country,String str_BloodGp) {
        Gson gson = new Gson();
        EditProRequestPojo editProRequestPojo = new EditProRequestPojo(loginName, sesId, passwd,
                str_Title,str_FullName,str_DOB,str_Email,str_Address,str_City,str_Dist,str_State1,str_Pin1,str_PhRes,
                str_MobNo,str_NomName,str_NomRel,str_PAN,str_AcNo,str_AcType,str_AcBank,str_AcBr,str_IFSC,
                str_Self_Photo,str_Aadhar_Photo,str_Pancard_Photo,str_Address_Photo,str_Cheque_Photo,str_AadharCard,str_Country,str_BloodGp);

        // The photos are identity and bank documents, so only their presence is logged
        Log.d("TAG","panimage\n"+(str_Self_Photo == null ? "null" : "<hidden>"));
        Log.d("TAG","chequeimage\n"+(str_Aadhar_Photo == null ? "null" : "<hidden>"));
        Log.d("TAG","panimage\n"+(str_Pancard_Photo == null ? "null" : "<hidden>"));
        Log.d("TAG","chequeimage\n"+(str_Address_Photo == null ? "null" : "<hidden>"));
        Log.d("TAG","chequeimage\n"+(str_Cheque_Photo == null ? "null" : "<hidden>"));

        JSONObject jsonObject=null;
        try {
            jsonObject = new JSONObject(gson.toJson(editProRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST,NetworkManager.getInstance().getProfileEditRequest(),jsonObject, NetworkManager.RequestType.PROFILEEDIT);


    }

    public EditProResponsePojo getEditprofileObject() {
        return mEditProResponsePojo;
    }


    /**
     * The code goes out as IFSC_Code beside the login name and session id, and the parsed reply
     * lands in mIFSCResponsePojo.
     */
    public void sendIFSCRequest(Context context, String loginname, String sessionId,String Ifsc_code) {
        Gson gson = new Gson();
        IFSCRequestPojo ifscRequestPojo = new IFSCRequestPojo(loginname, sessionId, Ifsc_code);

        JSONObject jsonObject=null;
        try {
            jsonObject = new JSONObject(gson.toJson(ifscRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST,NetworkManager.getInstance().getGetBankDetailsUrl(),jsonObject, NetworkManager.RequestType.IFSCCODES);
    }

    public IFSCResponsePojo getIFSCResponsePojo() {
        return mIFSCResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // && binds tighter than ||, so each type is checked against its own listener. A reply
        // whose listener is null returns before parsing, so its stored pojo keeps the previous
        // value. For example, after deregisterEditProfileListener a PROFILEEDIT reply stops here
        // while PROFILE replies still go through.
        if(requestType == NetworkManager.RequestType.PROFILE && null == mProfileResponseListener
                || requestType == NetworkManager.RequestType.PROFILEEDIT && null == mEditProfileResponseListener
                || requestType == NetworkManager.RequestType.IFSCCODES && null == mIFSCResponseListener)
            return;

        Gson gson = new Gson();
        if(requestType == NetworkManager.RequestType.PROFILE)
        {
            mProfileResponsePojo = gson.fromJson(response, ProfileResponsePojo.class);
            // Gson returns null for an empty response string, and in that case no callback fires
            // at all.
            if(null != mProfileResponsePojo)
            {
                // Reason code 1 reports success and 2 session out. Any other code goes to
                // onProfileResponseFailed.
                if (mProfileResponsePojo.getReasonCode().equals("1")) {
                    mProfileResponseListener.onProfileResponseReceived();
                } else if (mProfileResponsePojo.getReasonCode().equals("2")) {
                    mProfileResponseListener.onProfileSessionOutResponseReceived();
                }else {
                    mProfileResponseListener.onProfileResponseFailed();
                }
            }
        }
        else if(requestType == NetworkManager.RequestType.PROFILEEDIT){
            // The stored edit reply is replaced even when parsing yields null, so
            // getEditprofileObject can return null after a reply has arrived.
            mEditProResponsePojo = gson.fromJson(response, EditProResponsePojo.class);

            if(null != mEditProResponsePojo)
            {
                // getReasonCode returns an Integer, so == 1 unboxes it: 1 means success, 2 means
                // session out and any other number means failure.
                if (mEditProResponsePojo.getReasonCode() == 1) {
                    mEditProfileResponseListener.OnEditProResponseReceived();
                } else if (mEditProResponsePojo.getReasonCode() == 2) {
                    mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                } else {
                    mEditProfileResponseListener.OnEditProResponseFailed();
                }
            }
        }
        else if (requestType == NetworkManager.RequestType.IFSCCODES) {
            // The stored IFSC reply is replaced even when parsing yields null, so
            // getIFSCResponsePojo can then return null.
            mIFSCResponsePojo = gson.fromJson(response,IFSCResponsePojo.class);

            if(null != mIFSCResponsePojo)
            {
                if (mIFSCResponsePojo.getReasonCode() == 1) {
                    mIFSCResponseListener.onIFSCResponseReceived();
                } else if (mIFSCResponsePojo.getReasonCode() == 2) {
                    mIFSCResponseListener.onIFSCSessionOutResponseReceived();
                } else {
                    mIFSCResponseListener.onIFSCResponseFailed();
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport failures go to each listener's error callback. That callback is separate from
        // the Failed callback used when the server answers with an unexpected reason code.
        if(requestType == NetworkManager.RequestType.PROFILE)
            mProfileResponseListener.onProfileErrorresponse();
        else if(requestType == NetworkManager.RequestType.PROFILEEDIT)
            mEditProfileResponseListener.onEditProfileErrorresponse();
        else if(requestType == NetworkManager.RequestType.IFSCCODES)
            mIFSCResponseListener.onIFSCErrorresponse();
    }

}
