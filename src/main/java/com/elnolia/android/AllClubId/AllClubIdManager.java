/*
 * A lazily created singleton that sends the all-codes, list and details requests and routes each
 * reply back to the screen registered for it. Each send serializes a request object to JSON with
 * Gson and posts it through NetworkManager with a RequestType tag. NetworkManager then calls
 * onNetworkResponseReceived or onNetworkResponseFailed with that tag. A reply is parsed into the
 * matching response object and kept in a field for screens to read through the getters. It is then
 * reported by ReasonCode: "1" means success, "2" means session out, and anything else means
 * failure. Each type has a single listener slot, and registering again replaces the previous
 * listener.
 */
package com.elnolia.android.AllClubId;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AllClubIdManager implements NetworkManagerListener {
    private static final String TAG = AllClubIdManager.class.getSimpleName();
    private static AllClubIdManager mInstance = null;
    private Context context;
    /**
     * Only the latest parsed reply of each type is kept; each new reply of that type overwrites
     * it. Each field is null until its first reply arrives.
     */
    private AllClubIdResponsePojo mAllClubIdResponsePojo;
    private AllClubIdDetailsResponsePojo mAllClubIdDetailsResponsePojo;
    private AllClubIdListResponsePojo mAllClubIdListResponsePojo;
    private AllClubIdResponseListener mAllClubIdResponseListener;
    private AllClubIdListResponseListener mAllClubIdListResponseListener;
    private AllClubIdDetailsResponseListener mAllClubIdDetailsResponseListener;


    /**
     * The first call creates the instance, and later calls return the same object. That shared
     * object is how listeners and stored replies pass between screens.
     */
    public static AllClubIdManager getInstance() {
        if (mInstance == null) {
            mInstance = new AllClubIdManager();
        }
        return mInstance;
    }

    /**
     * Both steps are needed. Registering with NetworkManager lets replies reach this class, and
     * the listener field lets them reach the screen.
     */
    public void registerAllClubIdListener(AllClubIdResponseListener mAllClubIdResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mAllClubIdResponseListener = mAllClubIdResponseListener;
    }

    /**
     * Deregisters this whole manager from NetworkManager. It is the same object that also serves
     * the list and details listeners.
     */
    public void deregisterAllClubIdListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mAllClubIdResponseListener = null;
    }

    public void registerAllClubIdListListener(AllClubIdListResponseListener mAllClubIdListResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mAllClubIdListResponseListener = mAllClubIdListResponseListener;
    }

    public void deregisterAllClubIdListListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mAllClubIdListResponseListener = null;
    }

    public void registerAllClubIdDetailsListener(AllClubIdDetailsResponseListener mAllClubIdDetailsResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mAllClubIdDetailsResponseListener = mAllClubIdDetailsResponseListener;
    }

    public void deregisterAllClubIdDetailsListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mAllClubIdDetailsResponseListener = null;
    }

    /**
     * The two-argument request object leaves CodeNo null. If building the JSONObject throws, the
     * body handed to NetworkManager is null.
     */
    public void sendAllClubIdRequest(Context ctx, String LoginName, String SessionId) {

        Gson gson = new Gson();
        AllClubIdRequestPojo mAllClubIdRequestPojo = new AllClubIdRequestPojo(LoginName, SessionId);
        JSONObject allclubIdrequests = null;
        try {
            allclubIdrequests = new JSONObject(gson.toJson(mAllClubIdRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(ctx, Request.Method.POST, NetworkManager.getInstance().getAllClubIdUrl(),
                allclubIdrequests, NetworkManager.RequestType.ALL_CLUB_ID);

    }

    /**
     * Posts to the same URL as sendAllClubIdDetailsRequest. Only the ALL_CLUB_ID_LIST tag makes
     * the reply get parsed as a list response. RankReq comes from the caller; the list screen
     * passes "1".
     */
    public void sendAllClubIdListRequest(Context ctx, String LoginName, String SesId, String CodeNo, String RankReq) {
        Gson gson = new Gson();
        AllClubIdListRequestPojo mAllClubIdListRequestPojo = new AllClubIdListRequestPojo(LoginName, SesId, CodeNo, RankReq);
        JSONObject allClubIdsListRequests = null;
        try {
            allClubIdsListRequests = new JSONObject(gson.toJson(mAllClubIdListRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(ctx, Request.Method.POST, NetworkManager.getInstance().getAllClubIdDetailUrl(),
                allClubIdsListRequests, NetworkManager.RequestType.ALL_CLUB_ID_LIST);

    }

    /**
     * Same steps as the list request, but the ALL_CLUB_ID_DETAILS tag routes the reply into
     * AllClubIdDetailsResponsePojo.
     */
    public void sendAllClubIdDetailsRequest(Context ctx, String LoginName, String SesId, String CodeNo, String RankReq) {
        Gson gson = new Gson();
        AllClubIdDetailsRequestPojo mAllClubIdDetailsRequestPojo = new AllClubIdDetailsRequestPojo(LoginName, SesId, CodeNo, RankReq);
        JSONObject allClubIdsDetailsRequests = null;
        try {
            allClubIdsDetailsRequests = new JSONObject(gson.toJson(mAllClubIdDetailsRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(ctx, Request.Method.POST, NetworkManager.getInstance().getAllClubIdDetailUrl(),
                allClubIdsDetailsRequests, NetworkManager.RequestType.ALL_CLUB_ID_DETAILS);

    }

    /**
     * Returns the last reply of this type stored by onNetworkResponseReceived, or null if none has
     * been parsed yet.
     */
    public AllClubIdResponsePojo getAllClubIdObject() {
        return mAllClubIdResponsePojo;
    }

    public AllClubIdDetailsResponsePojo getAllClubIdDetailsObject() {
        return mAllClubIdDetailsResponsePojo;
    }

    public AllClubIdListResponsePojo getAllClubIdListObject() {
        return mAllClubIdListResponsePojo;
    }


    /**
     * Routes a reply by its RequestType tag. A reply with a tag not matched here is ignored.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Log.i(TAG, "onNetworkResponseReceived : ");
        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.ALL_CLUB_ID) {
            Log.i(TAG, "111111111111111 : ");
            // Returns before parsing, so with no listener the stored reply keeps its previous
            // value.
            if (mAllClubIdResponseListener == null)
                return;

            // Gson returns null for an empty response string. The null check below then skips
            // every callback.
            mAllClubIdResponsePojo = gson.fromJson(response, AllClubIdResponsePojo.class);
            if (mAllClubIdResponsePojo != null) {
                // String.valueOf(1) is "1". For example, a reply of {"ReasonCode":"2"} fails this
                // test, matches the next one, and triggers the session-out callback.
                if (mAllClubIdResponsePojo.getReasonCode().equals(String.valueOf(1))) {
                    mAllClubIdResponseListener.onAllClubIdresponseReceived();

                } else if (mAllClubIdResponsePojo.getReasonCode().equals(String.valueOf(2))) {

                    mAllClubIdResponseListener.onSessionOutResponseReceived();
                } else {

                    mAllClubIdResponseListener.onAllClubIdResponseFailed();
                }
            }
        } else

        if (requestType == NetworkManager.RequestType.ALL_CLUB_ID_DETAILS) {
            Log.i(TAG, "33333333333333333333 : ");
            if (mAllClubIdDetailsResponseListener == null)
                return;

            // Parsed into the details reply type even though the list request uses the same URL;
            // the tag alone decides which type is used.
            mAllClubIdDetailsResponsePojo = gson.fromJson(response, AllClubIdDetailsResponsePojo.class);
            if (mAllClubIdDetailsResponsePojo != null) {
                if (mAllClubIdDetailsResponsePojo.getReasonCode().equals(String.valueOf(1))) {

                    mAllClubIdDetailsResponseListener.onAllClubIdDetailsresponseReceived();

                } else if (mAllClubIdDetailsResponsePojo.getReasonCode().equals(String.valueOf(2))) {

                    mAllClubIdDetailsResponseListener.onSessionOutResponseReceived();
                } else {

                    mAllClubIdDetailsResponseListener.onAllClubIdDetailsResponseFailed();
                }
            }
        } else

        if (requestType == NetworkManager.RequestType.ALL_CLUB_ID_LIST) {
            Log.i(TAG, "22222222222222222 : ");
            if (mAllClubIdListResponseListener == null)
                return;

            // The list screen's success callback reads this stored object through
            // getAllClubIdListObject, so it must be assigned before the callback runs.
            mAllClubIdListResponsePojo = gson.fromJson(response, AllClubIdListResponsePojo.class);
            if (mAllClubIdListResponsePojo != null) {
                if (mAllClubIdListResponsePojo.getReasonCode().equals(String.valueOf(1))) {

                    mAllClubIdListResponseListener.onAllClubIdListresponseReceived();

                } else if (mAllClubIdListResponsePojo.getReasonCode().equals(String.valueOf(2))) {

                    mAllClubIdListResponseListener.onSessionOutResponseReceived();
                } else {

                    mAllClubIdListResponseListener.onAllClubIdListResponseFailed();
                }
            }
        }
    }

    /**
     * Called with no reply body. Stored replies are left unchanged, and only the error callback of
     * the matching listener fires.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if (requestType == NetworkManager.RequestType.ALL_CLUB_ID) {
            Log.i(TAG, "onNetworkResponseReceived ");
            if (mAllClubIdResponseListener == null)
                return;
            // Each branch returns silently when its listener is null, the same way
            // onNetworkResponseReceived does.
            mAllClubIdResponseListener.onAllClubIdErrorresponse();

        } else
        if (requestType == NetworkManager.RequestType.ALL_CLUB_ID_DETAILS) {
            Log.i(TAG, "onNetworkResponseReceived ");
            if (mAllClubIdDetailsResponseListener == null)
                return;
            mAllClubIdDetailsResponseListener.onAllClubIdDetailsErrorresponse();

        } else if (requestType == NetworkManager.RequestType.ALL_CLUB_ID_LIST) {
            Log.i(TAG, "onNetworkResponseReceived ");
            if (mAllClubIdListResponseListener == null)
                return;
            mAllClubIdListResponseListener.onAllClubIdListErrorresponse();

        }
    }
}
