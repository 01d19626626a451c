/*
 * Fetches the company profile through the shared NetworkManager and reports the outcome to one
 * registered CompanyResponseListener. A caller registers, then calls sendCompanyProfile, which
 * posts the login name and session id as JSON. The reply arrives in onNetworkResponseReceived, is
 * parsed into a CompanyResponsePojo kept on the singleton, and is routed by reason code, after
 * which the listener reads it back through getCompanyobject.
 */
package com.elnolia.android.CompanyProfile;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Comapny_Profile_Manager implements NetworkManagerListener{
	private static Comapny_Profile_Manager mInstance=null;
	private Context context;
	private CompanyResponseListener mCompanyResponseListener;
	
	private CompanyResponsePojo mCompanyobject;

	/**
	 * Creates the single instance lazily on the first call; later calls return the same object.
	 */
	public static  Comapny_Profile_Manager getInstance()  
	{
		if (mInstance == null)
		{
			mInstance = new Comapny_Profile_Manager();
		}
		return mInstance;
	}
	public void registercompanyListener(CompanyResponseListener listener)
	{
		NetworkManager.getInstance().registerListener(this);
		this.mCompanyResponseListener = listener;
	}
	public void deregistercompanyListener()
	{
		NetworkManager.getInstance().deRegisterListener(this);
		mCompanyResponseListener = null;
	}

	/**
	 * Gson turns the request object into JSON keyed by its field names, LoginName and SesId.
	 */
	public void sendCompanyProfile(Context context,String Username, String SesId)
	{
		Gson gson = new Gson();
		CompanyRequestPojo requestPojo = new CompanyRequestPojo(Username, SesId);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(requestPojo));
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
		NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getCompanyRequest(), jsonObject, NetworkManager.RequestType.COMPANY_PROFILE);
	
	}
	  public CompanyResponsePojo getCompanyobject(){
		   return mCompanyobject;
	   }
	@Override
	public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
		// Without a listener the reply is dropped and the stored profile is not updated, so
		// register before sending.
		if(mCompanyResponseListener == null)
		{
			return;
		}
		
		Gson gson = new Gson();

		if (requestType == NetworkManager.RequestType.COMPANY_PROFILE)
		{
			mCompanyobject = gson.fromJson(response, CompanyResponsePojo.class);
			
			// Code 1 calls onCompanyResponseReceived and 2 calls onSessionOutResponseReceived. Any
			// other value, say 3, calls onCompanyResponseFailed, and a null parse result calls
			// nothing.
			if(mCompanyobject != null)
			{
				if (mCompanyobject.getReasonCode() == 1)
				{
					mCompanyResponseListener.onCompanyResponseReceived();
				}
				else if (mCompanyobject.getReasonCode() == 2)
				{
					mCompanyResponseListener.onSessionOutResponseReceived();
				}
				else
				{
					mCompanyResponseListener.onCompanyResponseFailed();
				}
			}
		}	
	}
	@Override
	public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
		if (requestType == NetworkManager.RequestType.COMPANY_PROFILE && mCompanyResponseListener != null)
		{
			mCompanyResponseListener.onCompanyErrorresponse();
		}
	}
	
}
