/*
 * Sends a chain of franchise product-purchase requests through the shared NetworkManager and
 * routes each reply to the listener registered for that request type. Each send method builds a
 * request object, turns it into JSON with Gson, wraps it in a JSONObject and posts it with a
 * RequestType tag. NetworkManager later calls onNetworkResponseReceived or onNetworkResponseFailed
 * with that same tag. The received handler parses the body into a type-specific response object
 * and stores it in a field. It then picks a success, session-out or failure callback from the
 * reason code, and callers read the stored response through the matching getter.
 */
package com.elnolia.android.ProductPurchase;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept as one process-wide instance, so every screen registers against and reads from the same
 * listener slots and stored responses.
 */
public class ProductPurchase_Manager implements NetworkManagerListener {

    /**
     * Created lazily by getInstance and never cleared in this class, so its state outlives any
     * single screen that uses it.
     */
    private static ProductPurchase_Manager mInstance;



    /**
     * Each request type has one listener slot and one last-parsed response. Registering a new
     * listener replaces the old one. A response field is overwritten only when a reply of its type
     * arrives while its listener is set.
     */
    private ProductPurchaseStateResponseListener mProductPurchaseStateResponseListener;
    private ProductPurchaseResponseState mProductPurchase_response_state;

    private ProductPurchaseDistrictResponseListener mProductPurchaseDistrictResponseListener;
    private ProductPurchaseResponceDistrict mProductPurchaseResponceDistrict;

    private ProductPurchaseFranNameResponceListener mProductPurchaseFranNameResponseListener;
    private ProductPurchaseResponceFranName mProductPurchaseResponceFranName;

    private ProductPurchaseCodeResponseListener mProductPurchaseCodeResponseListener;
    private ProductPurchaseResponseCode mProductPurchaseResponseCode;

    private ProductPurchaseListResponseListener mProductPurchaseListResponseListener;
    private ProductPurchaseResponceList mProductPurchaseResponceList;

    private ProductPurchaseCheckoutResponseListener mProductPurchaseCheckoutResponseListener;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;

    private ProductPurchasePaymentResponseListener mProductPurchasePaymentResponseListener;
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;

    private ProductPurchasePaymentMadeResponseListener mProductPurchasePaymentMadeResponseListener;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static ProductPurchase_Manager getInstance(){

        if (mInstance==null)
        {
            mInstance=new ProductPurchase_Manager();
        }
        return mInstance;
    }


    /**
     * Each register method passes this manager to NetworkManager.registerListener and then fills
     * one slot. It must run before the matching send method, or onNetworkResponseReceived returns
     * early and that reply is dropped unparsed.
     */
    public void registerProductPurchaseListListener(ProductPurchaseListResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseListResponseListener=listener;
    }

    /**
     * Fills the slot read by the PRODUCTFRANSTATES branches of both network callbacks.
     */
    public void registerProductPurchaseStateListener(ProductPurchaseStateResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseStateResponseListener=listener;
    }

    public void registerProductPurchaseDistrictListener(ProductPurchaseDistrictResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseDistrictResponseListener=listener;
    }

    public void registerProductPurchaseFranNameListener(ProductPurchaseFranNameResponceListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseFranNameResponseListener=listener;
    }

    public void registerProductPurchaseCodeListener(ProductPurchaseCodeResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseCodeResponseListener=listener;
    }

    /**
     * Fills the slot read by the FRANPRODUCTCHECKOUT branches of both network callbacks.
     */
    public void registerProductCheckoutListener(ProductPurchaseCheckoutResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseCheckoutResponseListener=listener;
    }

    public void registerProductPaymentListener(ProductPurchasePaymentResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchasePaymentResponseListener=listener;
    }

    /**
     * Fills the slot read by the FRANPRODUCTPAYMENTMADE branches of both network callbacks.
     */
    public void registerProductPaymentMadeListener(ProductPurchasePaymentMadeResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchasePaymentMadeResponseListener=listener;
    }

    /**
     * Clears only the state listener slot; the other seven slots keep their listeners. It passes
     * this manager to NetworkManager.deRegisterListener, the same object every register method
     * passed to registerListener.
     */
    public void deregisterProductPurchaseStateListener() {
        NetworkManager.getInstance().deRegisterListener(this);

        this.mProductPurchaseStateResponseListener = null;
    }

    /**
     * Posts loginName, sesId and country to the franchise states URL with the PRODUCTFRANSTATES
     * tag. The reply reaches the state listener through onNetworkResponseReceived.
     */
    public void sendProductPurchaseStateRequest(Context context, String loginName,String sesId,String country) {

        // Stays null if the Gson output cannot be parsed into a JSONObject. In that case the stack
        // trace is printed and the null is still handed to sendJsonObjectRequest.
        JSONObject jsonRequest=null;
        Gson gson = new Gson();

        ProductPurchaseRequestState productPurchase_request_state = new ProductPurchaseRequestState(loginName, sesId,country);

        // Gson writes the request object's fields as a JSON string. JSONObject then parses that
        // string, because sendJsonObjectRequest takes a JSONObject rather than text.
        String jsonBody= gson.toJson(productPurchase_request_state);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        // The RequestType tag is what both network callbacks branch on, so it must match the
        // branch that parses this reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_States_URL(),jsonRequest, NetworkManager.RequestType.PRODUCTFRANSTATES);
    }

    /**
     * Same build-and-post sequence as the state request, carrying the chosen state and tagged
     * PRODUCTFRANDISTRICT.
     */
    public void sendProductPurchaseDistrictRequest(Context context, String loginName,String sesId,String state) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();

        ProductPurchaseRequestDistrict productPurchase_request_district = new ProductPurchaseRequestDistrict(loginName, sesId,state);

        String jsonBody= gson.toJson(productPurchase_request_district);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_District_URL(),jsonRequest, NetworkManager.RequestType.PRODUCTFRANDISTRICT);
    }

    /**
     * Carries both the state and the district, tagged PRODUCTFRANNAME, and passes the district
     * argument straight into the request object.
     */
    public void sendProductPurchaseFranNameRequest(Context context, String loginName,String sesId,String state,String distict) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();

        ProductPurchaseRequestFranName productPurchase_request_fran_name = new ProductPurchaseRequestFranName(loginName, sesId,state,distict);

        String jsonBody= gson.toJson(productPurchase_request_fran_name);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_Name_URL(),jsonRequest, NetworkManager.RequestType.PRODUCTFRANNAME);
    }

    /**
     * Carries only the login name and session id, tagged PRODUCTIBDCODENO, so its arguments need
     * no values from the state, district or name replies.
     */
    public void sendProductPurchaseCodeRequest(Context context, String loginName,String sesId) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();

        ProductPurchaseRequestCode productPurchase_request_code = new ProductPurchaseRequestCode(loginName, sesId);

        String jsonBody= gson.toJson(productPurchase_request_code);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_Code_URL(),jsonRequest, NetworkManager.RequestType.PRODUCTIBDCODENO);
    }

    /**
     * Carries franId and codeNo with the login and session, tagged FRANPRODUCTLIST. A fixed
     * message is logged at error level before posting.
     */
    public void sendProductPurchaseListRequest(Context context, String loginName,String sesId,String franId,String codeNo) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();

        ProductPurchaseRequestList productPurchase_request_list = new ProductPurchaseRequestList(loginName, sesId,franId,codeNo);

        String jsonBody= gson.toJson(productPurchase_request_list);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_Product_List_URL(),jsonRequest, NetworkManager.RequestType.FRANPRODUCTLIST);
    }

    /**
     * Carries the selection as the string jsonArray alongside franId and codeNo, tagged
     * FRANPRODUCTCHECKOUT. The assembled JSONObject is logged at error level just before it is
     * posted.
     */
    public void sendProductPurchaseCheckRequest(Context context, String loginName,String sesId,String jsonArray,String franId, String codeNo) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();


        ProductPurchaseRequestCheckout productPurchase_request_checkout = new ProductPurchaseRequestCheckout(loginName, sesId,jsonArray,franId,codeNo);

        String jsonBody= gson.toJson(productPurchase_request_checkout);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy"+jsonRequest);
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_PRODUCT_CHECKOUT_URL(),jsonRequest, NetworkManager.RequestType.FRANPRODUCTCHECKOUT);
    }

    /**
     * Uses the same franchise and code pair as the list request, posted to the payment URL with
     * the FRANPRODUCTPAYMENT tag.
     */
    public void sendProductPurchasePaymentRequest(Context context, String loginName,String sesId,String franId,String codeNo) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();


        ProductPurchaseRequestPayment productPurchase_request_payment = new ProductPurchaseRequestPayment(loginName, sesId,franId,codeNo);

        String jsonBody= gson.toJson(productPurchase_request_payment);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy"+jsonRequest);
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_PRODUCT_PAYMENT_URL(),jsonRequest, NetworkManager.RequestType.FRANPRODUCTPAYMENT);
    }



    /**
     * Passes all twelve string arguments, in this order, to the ProductPurchaseRequestPaymentMade
     * constructor, so callers must keep that order. The amount and the other fields are forwarded
     * as strings, with no parsing or checks in this method.
     */
    public void sendProductPurchasePaymentMadeRequest(Context context,String loginName,String sesId,String franId,String codeNo,
                                                      String mop,String billName,String ddCheque,String bankName,
                                                      String deliveryAddress,String stateName,String dop,String totAmt) {

        JSONObject jsonRequest=null;
        Gson gson = new Gson();


        ProductPurchaseRequestPaymentMade productPurchase_request_paymentMade = new ProductPurchaseRequestPaymentMade(loginName,sesId
                ,franId,codeNo,mop,billName
                ,ddCheque,bankName,deliveryAddress
                ,stateName,dop,totAmt);

        String jsonBody= gson.toJson(productPurchase_request_paymentMade);

        try {
            jsonRequest = new JSONObject(jsonBody);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy"+jsonRequest);
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getFran_PRODUCT_PAYMENTMADE_URL(),jsonRequest, NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE);
    }


    /**
     * Each getter returns the last reply parsed for its type, or null before any such reply has
     * arrived. The field is set before the callback fires, so a listener can call the getter from
     * inside its callback.
     */
    public ProductPurchaseResponseState getProductPurchaseResponseState() {
        return mProductPurchase_response_state;
    }

    public ProductPurchaseResponceDistrict getProductPurchaseResponceDistrict() {
        return mProductPurchaseResponceDistrict;
    }
    public ProductPurchaseResponceFranName getmProductPurchaseResponceFranName() {
        return mProductPurchaseResponceFranName;
    }

    public ProductPurchaseResponseCode getmProductPurchaseResponseCode() {
        return mProductPurchaseResponseCode;
    }

    /**
     * Holds the list reply, which is overwritten by the next FRANPRODUCTLIST reply received while
     * a list listener is set.
     */
    public ProductPurchaseResponceList getmProductPurchaseResponceList() {
        return mProductPurchaseResponceList;
    }

    public ProductPurchaseResponceCheckout getmProductPurchaseResponceCheckout() {
        return mProductPurchaseResponceCheckout;
    }

    public ProductPurchaseResponcePayment getmProductPurchaseResponcePayment() {
        return mProductPurchaseResponcePayment;
    }

    /**
     * Holds the last payment-made reply, or null if none was parsed while its listener was set.
     */
    public ProductPurchaseResponcePaymentMade getmProductPurchaseResponcePaymentMade() {
        return mProductPurchaseResponcePaymentMade;
    }


    /**
     * NetworkManager calls this with the raw body and the tag given at send time. All eight
     * branches follow one pattern, traced below for the states tag.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        // A new Gson for each call; nothing is carried over between replies.
        Gson gson = new Gson();

        // Any RequestType value not matched by these eight branches falls through the whole chain
        // and does nothing.
        if ( requestType == NetworkManager.RequestType.PRODUCTFRANSTATES ) {
            // With no listener, this returns before parsing, so the stored response keeps its
            // earlier value.
            if(mProductPurchaseStateResponseListener == null) return;
            // Stored in the field before any callback, so the getter already returns this reply.
            mProductPurchase_response_state = gson.fromJson(response, ProductPurchaseResponseState.class);
            // If parsing yields null, no callback of any kind fires and the listener is never
            // told.
            if(mProductPurchase_response_state != null) {
                // Example: a reason code of 1 calls the received callback and 2 calls the
                // session-out callback. Any other value, such as 0 or 3, calls the failed
                // callback.
                if (mProductPurchase_response_state.getReasonCode() == 1) {
                    mProductPurchaseStateResponseListener.onProductPurchaseStateResponseReceived();
                }
                else if(mProductPurchase_response_state.getReasonCode() == 2){
                    mProductPurchaseStateResponseListener.onProductPurchaseStateSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseStateResponseListener.onProductPurchaseStateResponseFailed();
                }
            }
        }
        else if ( requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT ) {
            // District replies follow the same steps: drop without a listener, store, then branch
            // on reason code 1, 2 or anything else.
            if(mProductPurchaseDistrictResponseListener == null) return;
            mProductPurchaseResponceDistrict = gson.fromJson(response, ProductPurchaseResponceDistrict.class);
            if(mProductPurchaseResponceDistrict != null) {
                if (mProductPurchaseResponceDistrict.getReasonCode() == 1) {
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseReceived();
                }
                else if(mProductPurchaseResponceDistrict.getReasonCode() == 2){
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseFailed();
                }
            }
        }
        else if ( requestType == NetworkManager.RequestType.PRODUCTFRANNAME ) {
            // Franchise name replies go to their own slot and field, so they never overwrite the
            // district or state results.
            if(mProductPurchaseFranNameResponseListener == null) return;
            mProductPurchaseResponceFranName = gson.fromJson(response, ProductPurchaseResponceFranName.class);
            if(mProductPurchaseResponceFranName != null) {
                if (mProductPurchaseResponceFranName.getReasonCode() == 1) {
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseReceived();
                }
                else if(mProductPurchaseResponceFranName.getReasonCode() == 2){
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseFailed();
                }
            }
        }
        else if ( requestType == NetworkManager.RequestType.PRODUCTIBDCODENO ) {
            // Code replies are routed by the PRODUCTIBDCODENO tag set in
            // sendProductPurchaseCodeRequest.
            if(mProductPurchaseCodeResponseListener == null) return;
            mProductPurchaseResponseCode = gson.fromJson(response, ProductPurchaseResponseCode.class);
            if(mProductPurchaseResponseCode != null) {
                if (mProductPurchaseResponseCode.getReasonCode() == 1) {
                    mProductPurchaseCodeResponseListener.onProductPurchaseCodeResponseReceived();
                }
                else if(mProductPurchaseResponseCode.getReasonCode() == 2){
                    mProductPurchaseCodeResponseListener.onProductPurchaseCodeSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseCodeResponseListener.onProductPurchaseCodeResponseFailed();
                }
            }
        }

        else if ( requestType == NetworkManager.RequestType.FRANPRODUCTLIST ) {
            // List replies land in the field read by getmProductPurchaseResponceList before the
            // listener is called.
            if(mProductPurchaseListResponseListener == null) return;
            mProductPurchaseResponceList = gson.fromJson(response, ProductPurchaseResponceList.class);
            if(mProductPurchaseResponceList != null) {
                if (mProductPurchaseResponceList.getReasonCode() == 1) {
                    mProductPurchaseListResponseListener.onProductPurchaseListResponseReceived();
                }
                else if(mProductPurchaseResponceList.getReasonCode() == 2){
                    mProductPurchaseListResponseListener.onProductPurchaseListSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseListResponseListener.onProductPurchaseListResponseFailed();
                }
            }
        }
        else if ( requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT ) {
            // Checkout replies use the same reason-code split: 1 received, 2 session out, other
            // failed.
            if(mProductPurchaseCheckoutResponseListener == null) return;
            mProductPurchaseResponceCheckout = gson.fromJson(response, ProductPurchaseResponceCheckout.class);
            if(mProductPurchaseResponceCheckout != null) {
                if (mProductPurchaseResponceCheckout.getReasonCode() == 1) {
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseReceived();
                }
                else if(mProductPurchaseResponceCheckout.getReasonCode() == 2){
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutSessionOutResponseReceived();
                }
                else{
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseFailed();
                }
            }
        }

        else if ( requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT ) {
            // Payment replies are stored in their own field, separate from the payment-made reply
            // below.
            if(mProductPurchasePaymentResponseListener == null) return;
            mProductPurchaseResponcePayment = gson.fromJson(response, ProductPurchaseResponcePayment.class);
            if(mProductPurchaseResponcePayment != null) {
                if (mProductPurchaseResponcePayment.getReasonCode() == 1) {
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseReceived();
                }
                else if(mProductPurchaseResponcePayment.getReasonCode() == 2){
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentSessionOutResponseReceived();
                }
                else{
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseFailed();
                }
            }
        }
        else if ( requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE ) {
            // Payment-made replies are the last branch; a body that parses to null here also fires
            // no callback.
            if(mProductPurchasePaymentMadeResponseListener == null) return;
            mProductPurchaseResponcePaymentMade = gson.fromJson(response, ProductPurchaseResponcePaymentMade.class);
            if(mProductPurchaseResponcePaymentMade != null) {
                if (mProductPurchaseResponcePaymentMade.getReasonCode() == 1) {
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseReceived();
                }
                else if(mProductPurchaseResponcePaymentMade.getReasonCode() == 2){
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeSessionOutResponseReceived();
                }
                else{
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseFailed();
                }
            }
        }
    }

    /**
     * Called when the request itself fails instead of returning a body. Only the matching
     * listener's error callback fires, and no stored response is changed.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Each branch returns early when its listener is null. A RequestType outside these eight
        // does nothing.
        if(requestType == NetworkManager.RequestType.PRODUCTFRANSTATES){
            if(mProductPurchaseStateResponseListener == null) return;
            mProductPurchaseStateResponseListener.onProductPurchaseStateErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT){
            if(mProductPurchaseDistrictResponseListener == null) return;
            mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.PRODUCTFRANNAME){
            if(mProductPurchaseFranNameResponseListener == null) return;
            mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.PRODUCTIBDCODENO){
            if(mProductPurchaseCodeResponseListener == null) return;
            mProductPurchaseCodeResponseListener.onProductPurchaseCodeErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.FRANPRODUCTLIST){
            if(mProductPurchaseListResponseListener == null) return;
            mProductPurchaseListResponseListener.onProductPurchaseListErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT){
            if(mProductPurchaseCheckoutResponseListener == null) return;
            mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT){
            if(mProductPurchasePaymentResponseListener == null) return;
            mProductPurchasePaymentResponseListener.onProductPurchasePaymentErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE){
            if(mProductPurchasePaymentMadeResponseListener == null) return;
            mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeErrorresponse();
        }
    }
}
