/*
 * Singleton that sits between the showcase screen and NetworkManager. sendProductShowcase turns
 * the login name and session id into JSON and posts them as a PRODUCT_SHOWCASE request.
 * NetworkManager calls back here, and the reply is parsed with Gson into a
 * ProductShowcaseResponsePojo kept in a field. Its reason code chooses which listener method to
 * call. The listener reads the parsed object through getProductShowcaseObject, so the field is set
 * before any callback. Only one listener is held, and registering a new one replaces the previous
 * one.
 */
package com.elnolia.android.ProductShowcase;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductShowcaseManager implements NetworkManagerListener {
	private static ProductShowcaseManager mInstance = null;
	private static final String TAG = ProductShowcaseManager.class.getSimpleName();
	private ProductShowcaseResponseListener mProductShowcaseResponseListener;
	private Context context;
	private ProductShowcaseResponsePojo mProductShowcaseResponsePojo;

	/**
	 * Created lazily on the first call and reused after that.
	 */
	public static ProductShowcaseManager getInstance() {
		if (mInstance == null) {
			mInstance = new ProductShowcaseManager();
		}

		return mInstance;
	}

	/**
	 * Also subscribes this manager to NetworkManager, so responses reach
	 * onNetworkResponseReceived.
	 */
	public void registerProductShowcaseListener(ProductShowcaseResponseListener listener) {
		NetworkManager.getInstance().registerListener(this);
		mProductShowcaseResponseListener = listener;
	}

	public void deregisterProductShowcaseListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		mProductShowcaseResponseListener = null;
	}

	@Override
	public void onNetworkResponseReceived(String jsonResponse, NetworkManager.RequestType type) {
		// Replies that arrive while no screen is registered are dropped without being parsed.
		if(mProductShowcaseResponseListener == null) {
			return;
		}
		Log.i(TAG, "onNetworkResponseReceived : ");
		Gson gson = new Gson();

		if (type == NetworkManager.RequestType.PRODUCT_SHOWCASE) {
			Log.i(TAG, "onNetworkResponseReceived : PRODUCT_SHOWCASE");
			// If Gson yields null, for example on an empty body, no callback is made.
			mProductShowcaseResponsePojo = gson.fromJson(jsonResponse, ProductShowcaseResponsePojo.class);

			if (mProductShowcaseResponsePojo != null) {
				// Reason code 1: success, 2: session expired
				if (mProductShowcaseResponsePojo.getReasonCode().equals("1")) {
					mProductShowcaseResponseListener.onProductShowcaseResponseReceived();
				} else if (mProductShowcaseResponsePojo.getReasonCode().equals("2")) {
					mProductShowcaseResponseListener.onSessionOutResponseReceived();
				} else {
					// Any code other than "1" or "2" counts as a failure, and the screen then
					// shows getReason.
					mProductShowcaseResponseListener.onProductShowcaseResponseFailed();
				}
			}
		}

	}

	@Override
	public void onNetworkResponseFailed(NetworkManager.RequestType type) {

		// Only failures of this request type are forwarded. Failures of other request types from
		// the shared NetworkManager are ignored here.
		if (type == NetworkManager.RequestType.PRODUCT_SHOWCASE) {
			Log.i(TAG, "onNetworkResponseReceived : FEEDBACK PRODUCT_SHOWCASE");
			mProductShowcaseResponseListener.onProductShowcaseErrorresponse();
		}
	}

	public void sendProductShowcase(Context context,String username,String SessionId) {
		Gson gson = new Gson();
		ProductShowcaseRequestPojo mPojo = new ProductShowcaseRequestPojo(username,SessionId);

		JSONObject obj = null;

		try {
			// The Gson round trip builds a JSONObject whose keys are the request pojo's field
			// names, LoginName and SesId.
			obj = new JSONObject(gson.toJson(mPojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager networkManager = NetworkManager.getInstance();
		// The PRODUCT_SHOWCASE tag lets the reply be routed back to the two callbacks above.
		networkManager.sendJsonObjectRequest(context, Request.Method.POST, networkManager.getProductShowcaseRequest(), obj, NetworkManager.RequestType.PRODUCT_SHOWCASE);
	}

	/**
	 * Returns the last parsed reply, or null before any reply has arrived.
	 */
	public ProductShowcaseResponsePojo getProductShowcaseObject() {
		return mProductShowcaseResponsePojo;
	}
}
