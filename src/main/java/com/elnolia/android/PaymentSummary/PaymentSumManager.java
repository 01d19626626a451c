/*
 * Sends the payment summary and payment detail requests through NetworkManager and routes each
 * reply to one registered listener per kind. Sending a request serializes a request object with
 * Gson into a JSON POST payload. When NetworkManager calls back, the reply is parsed, kept in a
 * field and only then passed on to the listener through a callback chosen by reason code, so the
 * listener reads the data with the matching getter. Both kinds share one manager instance and one
 * registration with NetworkManager.
 */
package com.elnolia.android.PaymentSummary;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSumManager implements NetworkManagerListener{

    /**
     * Lazily created, single shared instance.
     */
    private static PaymentSumManager mInstance = null;
    /**
     * At most one summary listener at a time; while it is null, summary replies are ignored
     * without being parsed.
     */
    private PaymentSumResponseListener mpaymentSumResponseListener;
    /**
     * Last parsed summary reply, read by the listener through getPaymentObject.
     */
    private PaymentResponsePojo paymentResponsePojo;
    private Context context;
    private PaymentDetailResponsePojo paymentDetailResponsePojo;
    private PaymentDetailResponseListener mpaymentDetailResponseListener;


    public static PaymentSumManager getInstance() {
        if (mInstance == null) {
            mInstance = new PaymentSumManager();
        }
        return mInstance;
    }


    public void registerPaymentSumListener(PaymentSumResponseListener listener) {
        // Registers this manager, not the activity, with NetworkManager, and does so for both
        // listener kinds.
        NetworkManager.getInstance().registerListener(this);
        mpaymentSumResponseListener = listener;
    }

    public void deregisterPaymentSumListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mpaymentSumResponseListener = null;
    }
    /*Payment Detail Manager*/

    public void registerPaymentDetailListener(PaymentDetailResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mpaymentDetailResponseListener = listener;
    }

    public void deregisterPaymentDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mpaymentDetailResponseListener = null;
    }

    /**
     * The context is passed through to NetworkManager; the reply arrives later in
     * onNetworkResponseReceived with type PAYMENT_SUMMARY.
     */
    public void sendPaymentSummaryRequest(Context context,String username, String ses ) {



        Gson gson = new Gson();
        PaymentRequestPojo paymentRequestPojo = new PaymentRequestPojo(username, ses);
        JSONObject payload = null;
        try {
            // Gson turns the request object into a JSON string, which is then parsed into the
            // JSONObject the network call needs; if parsing throws, payload stays null and the
            // request is still sent.
            payload = new JSONObject(gson.toJson(paymentRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }



        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST,NetworkManager.getInstance().getPaymentSumRequest(),payload,
                NetworkManager.RequestType.PAYMENT_SUMMARY);

    }

    public PaymentResponsePojo getPaymentObject() {
        return paymentResponsePojo;
    }

    /*Payment Detail Request*/

    public void sendPaymentDetailRequest(Context context,String username, String ses,String planflag,String fdate,String todate ) {

        Gson gson = new Gson();
        // Carries the plan flag and date range along with the user and session values.
        PaymentDetailRequestPojo paymentDetailRequestPojo = new PaymentDetailRequestPojo(username, ses,planflag,fdate,todate);
        JSONObject payload = null;
        try {
            payload = new JSONObject(gson.toJson(paymentDetailRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST,NetworkManager.getInstance().getPaymentSumDetailRequest(),payload,
                 NetworkManager.RequestType.PAYMENTSUMDETAIL);
    }

    /**
     * Last parsed detail reply; it is set only while a detail listener is registered.
     */
    public  PaymentDetailResponsePojo getPaymentDetailObject(){ return paymentDetailResponsePojo; }

    /**
     * Parses replies by request type, with no listener check across types. The summary reason code
     * is compared as a string and the detail code as an int; "1"/1 means success, "2"/2 means
     * session expired, and any other value counts as failure. If Gson yields null, no callback
     * fires.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Log.d("TAG", "onNetworkResponseReceived");

        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.PAYMENT_SUMMARY ) {
            if (mpaymentSumResponseListener==null)
                return;
            // Stored before the callback so that getPaymentObject returns this reply inside the
            // listener.
            paymentResponsePojo = gson.fromJson(response,
                    PaymentResponsePojo.class);

            if (paymentResponsePojo != null) {

                if(paymentResponsePojo.getReasonCode().equals("1")) {


                    mpaymentSumResponseListener.onPaymentSumesponseReceived();
                } else if(paymentResponsePojo.getReasonCode().equals("2")){
                    mpaymentSumResponseListener.onPaymentSumSessionOutResponseReceived();
                } else {
                    Log.d("TAG", "PAYMENT_SUMMARYonPaymentSumResponseFailed");
                    mpaymentSumResponseListener.onPaymentSumResponseFailed();
                }

            }
        } else
        if (requestType == NetworkManager.RequestType.PAYMENTSUMDETAIL) {
            Log.d("TAG", "PAYMENTSUMDETAILonNetworkResponseReceived");
            if (mpaymentDetailResponseListener==null)
                return;
            paymentDetailResponsePojo = gson.fromJson(response,
                    PaymentDetailResponsePojo.class);

            if (paymentDetailResponsePojo != null) {

                if(paymentDetailResponsePojo.getReasonCode()==1) {


                    mpaymentDetailResponseListener.onPaymentDetailresponseReceived();
                } else if(paymentDetailResponsePojo.getReasonCode()==2){
                    mpaymentDetailResponseListener.onPaymentDetailSessionOutResponseReceived();
                } else {
                    Log.d("TAG", "PAYMENTSUMDETAILonPaymentDetailResponseFailed");
                    mpaymentDetailResponseListener.onPaymentDetailResponseFailed();
                }

            }
        }

    }


    /**
     * Transport-level failure; forwards to the error callback of whichever listener matches the
     * request type, if one is registered.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if (requestType == NetworkManager.RequestType.PAYMENT_SUMMARY){
            if (mpaymentSumResponseListener==null)
                return;
            mpaymentSumResponseListener.onPaySumErrorresponse();
        }
        if(requestType == NetworkManager.RequestType.PAYMENTSUMDETAIL){
            if (mpaymentDetailResponseListener==null)
                return;
            mpaymentDetailResponseListener.onPaySumDetailErrorresponse();
        }


    }
}
