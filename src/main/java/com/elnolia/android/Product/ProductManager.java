/*
 * Builds JSON POST bodies for four product lookups (category, sub-category, product list and
 * product detail) and hands them to NetworkManager. It turns each reply into a callback on one
 * listener per lookup. A single shared instance registers itself with NetworkManager whenever a
 * listener is set. NetworkManager reports back through onNetworkResponseReceived or
 * onNetworkResponseFailed, tagged with the RequestType given when sending. Each reply is parsed
 * with Gson into a response object kept in a field, and the listener is told only the outcome, so
 * a screen reads the data afterwards through the matching getter.
 */
package com.elnolia.android.Product;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.elnolia.android.Network.NetworkManager;
import com.elnolia.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManager implements NetworkManagerListener{
    private static final String TAG =ProductManager.class.getSimpleName();
    private Context context;
    private static ProductManager mInstance;
    /**
     * One slot per lookup; registering again replaces the earlier listener, so only the most
     * recently registered screen of each kind hears replies.
     */
    private ProductCatResponseListener mProductCatResponseListener;
    private ProductSubCatResponseListener mProductSubCatResponseListener;
    private ProductResponseListener mProductResponseListener;
    private ProductDetailResponseListener mProductDetailResponseListener;

    /**
     * Latest parsed reply for each lookup, overwritten on every response of that type and null
     * until the first one arrives.
     */
    private ProductCatResponsePojo mProductCatResponsePojo;
    private ProductSubCatResponsePojo mProductSubCatResponsePojo;
    private ProductResponsePojo mProductResponsePojo;
    private ProductDetailResponsePojo mProductDetailResponsePojo;


    /**
     * Creates the instance on the first call and returns the same one afterwards, so listeners and
     * stored replies are shared by every screen that uses it.
     */
    public static ProductManager getInstance(){
        if (mInstance==null){
            mInstance =new ProductManager();
        }
        return mInstance;
    }


    /**
     * Both steps are needed: NetworkManager must know this manager to deliver replies, and the
     * stored listener is where those replies are forwarded.
     */
    public void registerProductCatListener(ProductCatResponseListener mProductCatResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mProductCatResponseListener = mProductCatResponseListener;
    }

    /**
     * Removes this manager itself from NetworkManager, which also stops forwarding for the other
     * three lookups even if their listeners are still set.
     */
    public void deregisterProductCatListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mProductCatResponseListener =null;
    }

    public void registerProductSubCatListener(ProductSubCatResponseListener mProductSubCatResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mProductSubCatResponseListener = mProductSubCatResponseListener;
    }

    public void deregisterProductSubCatListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mProductSubCatResponseListener =null;
    }

    public void registerProductListener(ProductResponseListener mProductResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mProductResponseListener = mProductResponseListener;
    }

    public void deregisterProductListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mProductResponseListener =null;
    }

    public void registerProductDetailListener(ProductDetailResponseListener mProductDetailResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mProductDetailResponseListener = mProductDetailResponseListener;
    }

    public void deregisterProductDetailListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mProductDetailResponseListener = null;
    }




    /**
     * Serialises the request object with Gson, whose default uses the field names as JSON keys,
     * then rebuilds it as a JSONObject for NetworkManager. A JSONException leaves jsonBody null
     * and the POST is still sent. The reply comes back tagged PRODUCTCAT.
     */
    public void sendProductCatRequest(Context context,String loginName,String sesId){
        Gson gson = new Gson();
        ProductCatRequestPojo productCatRequestPojo = new ProductCatRequestPojo(loginName,sesId);
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject(gson.toJson(productCatRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductCatRequest(), jsonBody, NetworkManager.RequestType.PRODUCTCAT);
    }

    /**
     * Same steps as the category request; the category number goes into CatSrNo and the reply
     * comes back tagged PRODUCTSUBCAT.
     */
    public void sendProductSubCatRequest(Context context,String loginName,String sesId,String catSrNo){
        Gson gson  = new Gson();
        ProductSubCatRequesPojo productSubCatRequesPojo = new ProductSubCatRequesPojo(loginName,sesId,catSrNo);
        JSONObject jsonBody=null;
        try {
            jsonBody = new JSONObject(gson.toJson(productSubCatRequesPojo));
        }catch (JSONException e){
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST,NetworkManager.getInstance().getProductSubCatRequest(),jsonBody,NetworkManager.RequestType.PRODUCTSUBCAT);
    }

    public void sendProductRequest(Context context,String loginName,String sesId,String subCatSrNo){
        Gson gson  = new Gson();
        // The constructor takes only login and session, so the sub-category number is set
        // afterwards. Gson drops null fields by default, so a null subCatSrNo leaves the
        // SubCatSrNo key out of the body.
        ProductRequestPojo productRequestPojo = new ProductRequestPojo(loginName,sesId);
        productRequestPojo.setSubCatSrNo(subCatSrNo);
        JSONObject jsonBody=null;
        try {
            jsonBody = new JSONObject(gson.toJson(productRequestPojo));
        }catch (JSONException e){
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST,NetworkManager.getInstance().getProductRequest(),jsonBody,NetworkManager.RequestType.PRODUCT);
    }

    /**
     * Sends the language string along with the product number; the reply comes back tagged
     * PRODUCTDETAIL.
     */
    public void sendProductDetailRequest(Context context,String loginName,String sesId,String prodSrNo,String language){
        Gson gson  = new Gson();
        ProductDetailRequestPojo productDetailRequestPojo= new ProductDetailRequestPojo(loginName,sesId,prodSrNo,language);
        JSONObject jsonBody=null;
        try {
            jsonBody = new JSONObject(gson.toJson(productDetailRequestPojo));
        }catch (JSONException e){
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST,NetworkManager.getInstance().getProductDetailRequest(),jsonBody,NetworkManager.RequestType.PRODUCTDETAIL);
    }

    /**
     * Returns the reply stored by the last PRODUCTSUBCAT response, which is how a listener gets
     * the data after its success or failure callback.
     */
    public ProductSubCatResponsePojo getProductSubCatobject(){
        return this.mProductSubCatResponsePojo;
    }

    public ProductCatResponsePojo getProductCatobject() {return this.mProductCatResponsePojo;}

    public ProductResponsePojo getProductobject() {return this.mProductResponsePojo;}
    public ProductDetailResponsePojo getProductDetailobject() {return this.mProductDetailResponsePojo;}


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.PRODUCTCAT){
            mProductCatResponsePojo= gson.fromJson(response,ProductCatResponsePojo.class);
            if (mProductCatResponsePojo!=null){
                if (mProductCatResponsePojo.getReasonCode()==1){
                    mProductCatResponseListener.onProductCatResponseReceived();
                }
                else if (mProductCatResponsePojo.getReasonCode()==2){
                    mProductCatResponseListener.onSessionOutResponseReceived();
                }
                else {
                    mProductCatResponseListener.onProductCatResponseFailed();
                }

            }

        }else if (requestType == NetworkManager.RequestType.PRODUCTSUBCAT){
            mProductSubCatResponsePojo= gson.fromJson(response,ProductSubCatResponsePojo.class);
            if (mProductSubCatResponsePojo!=null){
                if (mProductSubCatResponsePojo.getReasonCode()==1){
                    mProductSubCatResponseListener.onProductSubCatResponseReceived();
                }
                else if (mProductSubCatResponsePojo.getReasonCode()==2){
                    mProductSubCatResponseListener.onProductSubCatDetailSessionOutResponseReceived();
                }
                else {
                    mProductSubCatResponseListener.onProductSubCatResponseFailed();
                }

            }

        }else if (requestType == NetworkManager.RequestType.PRODUCT){
            mProductResponsePojo= gson.fromJson(response,ProductResponsePojo.class);
            if (mProductResponsePojo!=null){
                if (mProductResponsePojo.getReasonCode()==1){
                    mProductResponseListener.onProductResponseReceived();
                }
                else if (mProductResponsePojo.getReasonCode()==2){
                    mProductResponseListener.onProductSessionOutResponseReceived();
                }
                else {
                    mProductResponseListener.onProductResponseFailed();
                }

            }

        }else if (requestType == NetworkManager.RequestType.PRODUCTDETAIL){
            mProductDetailResponsePojo= gson.fromJson(response,ProductDetailResponsePojo.class);
            if (mProductDetailResponsePojo!=null){
                // Here the reason code is compared with equals against the strings "1" and "2"
                // instead of with == against numbers.
                if (mProductDetailResponsePojo.getReasonCode().equals("1")){
                    mProductDetailResponseListener.onProductDetailResponseReceived();
                }
                else if (mProductDetailResponsePojo.getReasonCode().equals("2")){
                    mProductDetailResponseListener.onProductDetailSessionOutResponseReceived();
                }
                else {
                    mProductDetailResponseListener.onProductDetailResponseFailed();
                }

            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType ==NetworkManager.RequestType.PRODUCTCAT){
            mProductCatResponseListener.onProductCatErrorresponse();
        }else if (requestType ==NetworkManager.RequestType.PRODUCTSUBCAT){
            mProductSubCatResponseListener.onProductSubCatErrorresponse();
        }else if (requestType ==NetworkManager.RequestType.PRODUCT){
            mProductResponseListener.onProductErrorresponse();
        }else if (requestType ==NetworkManager.RequestType.PRODUCTDETAIL){
            mProductDetailResponseListener.onProductDetailErrorresponse();
        }

    }

}
