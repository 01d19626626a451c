/*
 * Sends JSON requests through Volley and passes each result to every registered listener, tagged
 * with the RequestType the caller chose. A caller gets the singleton, registers itself, takes an
 * endpoint from one of the URL getters, and passes it with a method, payload and type to
 * sendJsonObjectRequest. That method escapes the URL, adds a JSON Content-Type header, sets the
 * retry policy and puts the request on the shared queue held by the controller singleton. On
 * success every listener gets the response as a string. On failure a toast is shown and every
 * listener is told which type failed. The listener list is the only mutable state, and it lasts as
 * long as the singleton.
 */
package com.elnolia.android.Network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elnolia.android.Utils.ElnoLiaController;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NetworkManager {
    private static final String TAG = "NetworkManager";

    /**
     * The reluctant group captures the shortest text between angle brackets, so "<a><b>" yields
     * the tokens "a" and then "b" rather than the single token "a><b".
     */
    private static final Pattern mPattern = Pattern.compile("<(.+?)>");

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=utf-8";

    private static final String APPLICATION_JSON = "application/json";

    /**
     * Endpoint constants handed out by the getters below; none of them contains a <key> token, so
     * passing them through replaceTokens returns them unchanged.
     */
    private static final String LOGIN_URL = "http://www.services-portal.example/App/IBD/WebServices/Login.php";
    private static final String LOGIN_CHECK_URL = "http://www.services-portal.example/App/IBD/WebServices/LoggedInCheck.php";
    private static final String FORGET_URL = "http://www.services-portal.example/App/IBD/WebServices/ForgetPass.php";
    private static final String LOGOUT_URL = "http://www.services-portal.example/App/IBD/WebServices/Logout.php";
    private static final String FEEDBACK_URL = "http://www.services-portal.example/App/IBD/WebServices/NewQueryInsert.php";


    private static final String TRAINING_URL = "http://www.services-portal.example/App/IBD/WebServices/Training.php";
    private static final String TRAINING_STATE_URL = "http://www.services-portal.example/App/IBD/WebServices/TrainingState.php";
    private static final String NOTIFICATION_URL = "http://www.services-portal.example/App/IBD/WebServices/Notifications.php";
    private static final String NEWS_URL = "http://www.services-portal.example/App/IBD/WebServices/NewsEvents.php";
    private static final String PAYMENT_STATEMENT_URL = "http://www.services-portal.example/App/IBD/WebServices/PlanDtls.php";
    private static final String PAYMENT_SUM_URL = "http://www.services-portal.example/App/IBD/WebServices/Summary.php";
    private static final String PAYMENT_SUM_DETAILS_URL = "http://www.services-portal.example/App/IBD/WebServices/SummaryDetails.php";
    private static final String PRODUCT_CAT_URL = "http://www.services-portal.example/App/IBD/WebServices/ProdCat.php";
    private static final String PRODUCT_SUB_CAT_URL = "http://www.services-portal.example/App/IBD/WebServices/ProdSubCat.php";
    private static final String PRODUCT_DISPLAY_URL = "http://www.services-portal.example/App/IBD/WebServices/Product.php";
    private static final String PRODUCT_DISPLAY_DETAILS_URL = "http://www.services-portal.example/App/IBD/WebServices/ProductDisplay.php";
    private static final String PROFILE_URL = "http://www.services-portal.example/App/IBD/WebServices/EditPro.php";
    private static final String COMPANY_PROFILE_URL = "http://www.services-portal.example/App/IBD/WebServices/Profile.php";
    private static final String FAQ_URL = "http://www.services-portal.example/App/IBD/WebServices/FAQs.php";
    private static final String FRANCHISEE_URL = "http://www.services-portal.example/App/IBD/WebServices/Shops.php";
    private static final String PRODUCT_SHOWCASE_URL = "http://www.services-portal.example/App/IBD/WebServices/ProductShowCase.php";


    /**
     * Same endpoint as REP_GENEALOGY_ALL_CODE_URL and Fran_CODE_URL; the three differ only in
     * which getter returns them and which RequestType the caller pairs them with.
     */
    private static final String GENEALOGY_ALL_CODE_URL = "http://www.services-portal.example/App/IBD/WebServices/AllCode.php";
    private static final String GENEALOGY_DISPLAY_URL = "http://www.services-portal.example/App/IBD/WebServices/ChainA.php";


    private static final String SALES_TEAM_DISPLAY_URL = "http://www.services-portal.example/App/IBD/WebServices/GetDurRatio.php";
    private static final String SALES_TEAM_ALL_CODE_URL = "http://www.services-portal.example/App/IBD/WebServices/DurCodeRatio.php";

    private static final String REPURCHASE_LIST_URL = "http://www.services-portal.example/App/IBD/WebServices/RepSaleDtls.php";
    private static final String REPURCHASE_INVOICE_URL = "http://www.services-portal.example/App/IBD/WebServices/MemVatInv.php";

    private static final String NEW_REGISTRATION_URL = "http://www.services-portal.example/App/IBD/WebServices/JoinNowInsertRegistration.php";
    private static final String NEW_REGISTRATION_FORM_URL = "http://www.services-portal.example/App/IBD/WebServices/JoinNowInsertSponId.php";

    private static final String PROFILE_EDIT_URL = "http://www.services-portal.example/App/IBD/WebServices/Edited.php";
    private static final String DISPLAY_IMAGE_URL = "http://www.services-portal.example/App/IBD/WebServices/Self_PhotoDisplay.php";
    private static final String MY_DIRECTS_URL = "http://www.services-portal.example/App/IBD/WebServices/MyDirects.php";


    private static final String REP_GENEALOGY_ALL_CODE_URL = "http://www.services-portal.example/App/IBD/WebServices/AllCode.php";
    private static final String REP_GENEALOGY_DISPLAY_URL = "http://www.services-portal.example/App/IBD/WebServices/RepChainA.php";

    private static final String ALL_CLUB_ID_URL = "http://www.services-portal.example/App/IBD/WebServices/AllCodeRank.php";
    private static final String ALL_CLUB_ID_DETAIL_URL = "http://www.services-portal.example/App/IBD/WebServices/AllCodeRank2.php";

    private static final String QRCode_URL = "http://www.services-portal.example/App/IBD/WebServices/QRCode.php";


    private static final String Fran_CODE_URL = "http://www.services-portal.example/App/IBD/WebServices/AllCode.php";
    private static final String Fran_NAME_URL = "http://www.services-portal.example/App/IBD/WebServices/FranNameShow.php";
    private static final String Fran_States_URL = "http://www.services-portal.example/App/IBD/WebServices/FranStateShow.php";
    private static final String Fran_District_URL = "http://www.services-portal.example/App/IBD/WebServices/FranDistrictShow.php";
    private static final String Fran_PRODUCT_CHECKOUT_URL = "http://www.services-portal.example/App/IBD/WebServices/ProductCheckout.php";
    private static final String Fran_PRODUCT_PAYMENT_URL = "http://www.services-portal.example/App/IBD/WebServices/PaymentPurchase.php";
    private static final String Fran_PRODUCT_PAYMENTMADE_URL = "http://www.services-portal.example/App/IBD/WebServices/PaymentPurchaseMade.php";

    private static final String Fran_PRODUCT_LIST_URL = "http://www.services-portal.example/App/IBD/WebServices/ProductShow.php";

    private static final String CONTACTUS_URL = "http://www.services-portal.example/App/IBD/WebServices/Contact_Us.php";

    private static final String AGREEMENT_CHECK_URL = "http://www.services-portal.example/App/IBD/WebServices/Agreement.php";

    private static final String GET_BANK_DETAILS_URL = "http://www.services-portal.example/App/IBD/WebServices/AllBankDetails1.php";


    /**
     * Created on the first getInstance call and kept for the life of the process, together with
     * its listener list.
     */
    private static NetworkManager mInstance;

    /**
     * Every listener here receives every response and every failure, whatever request it came
     * from.
     */
    private ArrayList<NetworkManagerListener> mListeners;

    private NetworkManager() {
        mListeners = new ArrayList<>();
    }

    /**
     * All callers share one instance and therefore one listener list, so a listener registered
     * from one screen also hears requests sent from another.
     */
    public static NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }

    public void registerListener(NetworkManagerListener networkManagerListener) {
        // The contains check keeps a listener from being added twice, so it gets exactly one
        // callback per response even if it registers again.
        if (!mListeners.contains(networkManagerListener)) {
            mListeners.add(networkManagerListener);
        }
    }

    public void deRegisterListener(NetworkManagerListener networkManagerListener) {
        // Removing a listener that was never registered does nothing; until it is removed, the
        // singleton keeps a reference to it and keeps calling it.
        mListeners.remove(networkManagerListener);
    }

    /**
     * Responses from all outstanding requests come through here, so each listener has to compare
     * requestType to pick out the replies it asked for.
     */
    private void sendSuccessfulResponses(String response, RequestType requestType) {
        for (NetworkManagerListener listener : mListeners)
            listener.onNetworkResponseReceived(response, requestType);
    }

    /**
     * Only the type reaches listeners; the VolleyError itself is printed and logged in the error
     * callback but not passed on.
     */
    private void sendFailedResponses(RequestType requestType) {
        for (NetworkManagerListener listener : mListeners)
            listener.onNetworkResponseFailed(requestType);
    }

    /**
     * method is a Volley Request.Method value; url is escaped before use, and the RequestType is
     * carried unchanged into whichever callback fires.
     */
    public void sendJsonObjectRequest(final Context context, int method,
                                      String url, JSONObject payload,
                                      final RequestType requestType) {
        // The payload may carry credentials, so only its presence is logged
        Log.d("TAG", "value of payload before sending request " + (payload == null ? "null" : "<hidden>"));

        // The anonymous subclass overrides getHeaders, and both callbacks capture context and
        // requestType so they can report back once the request completes.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(method, encodeUrl(url), payload, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                Log.d("TAG", response.toString());
                Log.d("TAG", "onResponse");
                // The parsed JSONObject is turned back into text, so listeners receive a string
                // and must parse it again themselves.
                sendSuccessfulResponses(response.toString(), requestType);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.d("TAG", "onErrorResponse");
                // The toast uses the Context passed in by the caller, which the error callback
                // holds until the request finishes.
                Toast.makeText(context, " your are in network error responce", Toast.LENGTH_SHORT).show();
                sendFailedResponses(requestType);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new map is built on each call and holds only Content-Type, so any other header
                // would have to be added to this map.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put(CONTENT_TYPE, APPLICATION_JSON_CHARSET_UTF_8);

                return headers;
            }
        };
        // 62.5 s timeout, no retries
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(62500, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Log.d("TAG", "request " + jsonRequest);
        Log.i("TAG", "Body Content type : " + jsonRequest.getBodyContentType());
        Log.i("TAG", "Body : " + jsonRequest.getBody());
        try {
            // getHeaders is declared to throw AuthFailureError, which forces this catch even
            // though the override above never throws.
            Log.i("TAG", "Headers : " + jsonRequest.getHeaders().toString());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }

        // Enqueuing comes last so the retry policy and header override are already in place when
        // the queue can start dispatching.
        ElnoLiaController.getInstance().addToRequestQueue(jsonRequest);
    }


    /**
     * The static getters can be called without getInstance; the result is the same text the
     * instance getters would produce for these constants.
     */
    public static String getQRCodeUrl() {
        return replaceTokens(QRCode_URL);
    }

    public static String getFran_Product_List_URL() {
        return replaceTokens(Fran_PRODUCT_LIST_URL);
    }

    public static String getFran_Code_URL() {
        return replaceTokens(Fran_CODE_URL);
    }

    public static String getFran_Name_URL() {
        return replaceTokens(Fran_NAME_URL);
    }

    public static String getFran_District_URL() {
        return replaceTokens(Fran_District_URL);
    }

    public static String getFran_States_URL() {
        return replaceTokens(Fran_States_URL);
    }

    /**
     * Returned without going through replaceTokens; because the constant has no tokens, the result
     * is identical either way.
     */
    public static String getFran_PRODUCT_CHECKOUT_URL() {
        return Fran_PRODUCT_CHECKOUT_URL;
    }

    public static String getFran_PRODUCT_PAYMENT_URL() {
        return Fran_PRODUCT_PAYMENT_URL;
    }

    public static String getFran_PRODUCT_PAYMENTMADE_URL() {
        return Fran_PRODUCT_PAYMENTMADE_URL;
    }

    /**
     * Instance getters need getInstance() first but read no instance state; each returns its
     * constant after passing it through replaceTokens with no replacements.
     */
    public String getSessionRequest() {
        return replaceTokens(LOGIN_CHECK_URL);
    }

    public String getLoginRequest() {
        return replaceTokens(LOGIN_URL);
    }

    public String getForgetRequest() {
        return replaceTokens(FORGET_URL);
    }

    public String getLogoutRequest() {
        return replaceTokens(LOGOUT_URL);
    }

    public String getFeedbackRequest() {
        return replaceTokens(FEEDBACK_URL);
    }

    public String getTrainingRequest() {
        return replaceTokens(TRAINING_URL);
    }

    public String getTrainingStateRequest() {
        return replaceTokens(TRAINING_STATE_URL);
    }

    public String getNotificationRequest() {
        return replaceTokens(NOTIFICATION_URL);
    }

    public String getNewsRequest() {
        return replaceTokens(NEWS_URL);
    }

    public String getPayStatementRequest() {
        return replaceTokens(PAYMENT_STATEMENT_URL);
    }

    public String getPaymentSumRequest() {
        return replaceTokens(PAYMENT_SUM_URL);
    }

    public String getPaymentSumDetailRequest() {
        return replaceTokens(PAYMENT_SUM_DETAILS_URL);
    }

    public String getProductCatRequest() {
        return replaceTokens(PRODUCT_CAT_URL);
    }

    public String getProductSubCatRequest() {
        return replaceTokens(PRODUCT_SUB_CAT_URL);
    }

    public String getProductRequest() {
        return replaceTokens(PRODUCT_DISPLAY_URL);
    }

    public String getProductDetailRequest() {
        return replaceTokens(PRODUCT_DISPLAY_DETAILS_URL);
    }

    public String getCompanyRequest() {
        return replaceTokens(COMPANY_PROFILE_URL);
    }

    public String getFAQRequest() {
        return replaceTokens(FAQ_URL);
    }

    public String getFranchiseeRequest() {
        return replaceTokens(FRANCHISEE_URL);
    }

    public String getProductShowcaseRequest() {
        return replaceTokens(PRODUCT_SHOWCASE_URL);
    }


    /**
     * Returns the endpoint shared with getRepGenealogyAllCodeUrl and getFran_Code_URL.
     */
    public String getGenologyRequest() {
        return replaceTokens(GENEALOGY_ALL_CODE_URL);
    }

    public String getGenologyDisplayRequest() {
        return replaceTokens(GENEALOGY_DISPLAY_URL);
    }

    public String getSalesRequest() {
        return replaceTokens(SALES_TEAM_ALL_CODE_URL);
    }

    public String getSalesDetailRequest() {
        return replaceTokens(SALES_TEAM_DISPLAY_URL);
    }

    public String getRepurchaseRequest() {
        return replaceTokens(REPURCHASE_LIST_URL);
    }

    public String getInoviceRequest() {
        return replaceTokens(REPURCHASE_INVOICE_URL);
    }

    public String getRegistrationRequest() {
        return replaceTokens(NEW_REGISTRATION_URL);
    }

    public String getProfileRequest() {
        return replaceTokens(PROFILE_URL);
    }

    public String getProfileEditRequest() {
        return replaceTokens(PROFILE_EDIT_URL);
    }

    public String getMyDirectsUrl() {
        return replaceTokens(MY_DIRECTS_URL);
    }

    /**
     * Same endpoint as getGenologyRequest; the caller's RequestType is what tells the two uses
     * apart in listener callbacks.
     */
    public String getRepGenealogyAllCodeUrl() {
        return replaceTokens(REP_GENEALOGY_ALL_CODE_URL);
    }

    public String getRepGenealogyDisplayUrl() {
        return replaceTokens(REP_GENEALOGY_DISPLAY_URL);
    }

    public String getAllClubIdUrl() {
        return replaceTokens(ALL_CLUB_ID_URL);
    }

    public String getAllClubIdDetailUrl() {
        return replaceTokens(ALL_CLUB_ID_DETAIL_URL);
    }


    public String getAllContactdetails() {
        return replaceTokens(CONTACTUS_URL);
    }

    /**
     * These four return their constants directly, like the Fran_PRODUCT getters above.
     */
    public static String getAgreementCheckUrl() {
        return AGREEMENT_CHECK_URL;
    }

    public static String getNewRegistrationFormUrl() {
        return NEW_REGISTRATION_FORM_URL;
    }

    public static String getDisplayImageUrl() {
        return DISPLAY_IMAGE_URL;
    }

    public static String getGetBankDetailsUrl() {
        return GET_BANK_DETAILS_URL;
    }

    // Replaces <key> tokens in the text with the values that follow each key in the replacements
    private static String replaceTokens(String text, String... replacements) {
        // Each element maps to the one after it, so ("a","1","b","2") produces a→1, 1→b and b→2.
        // With no arguments the map is empty and the text comes back as it was.
        Map<String, String> dict = new HashMap<String, String>();
        for (int i = 0; i < replacements.length - 1; i++) {
            dict.put(replacements[i], replacements[i + 1]);
        }

        Matcher matcher = mPattern.matcher(text);
        StringBuffer buffer = new StringBuffer();

        // A token with no mapping is skipped, and its text is copied by the next appendReplacement
        // or by appendTail, so "x<a>y<b>" with only a→1 becomes "x1y<b>".
        while (matcher.find()) {
            String replacement = dict.get(matcher.group(1));
            if (replacement != null) {
                // Appending an empty replacement copies the text before the match and drops the
                // token. Appending the value directly stops '$' or '\' in it from being read as
                // group references.
                matcher.appendReplacement(buffer, "");
                buffer.append(replacement);
            }
        }
        // Copies everything after the last replaced token, or the whole text when nothing was
        // replaced.
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    private String encodeUrl(String urlString) {
        URI uri;
        try {
            URL url = new URL(urlString);
            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, so a path "/a b.php" becomes "/a%20b.php". Characters that are already
            // legal, including existing % escapes in the path, are left as they are. A missing
            // port comes from URL as -1, which this constructor treats as no port.
            uri = new URI(url.getProtocol(), url.getUserInfo(),
                    url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
                    url.getRef());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            uri = null;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            uri = null;
        }
        return uri.toString();
    }


    /**
     * Tags each request so listeners can tell responses apart. Nothing here links a type to an
     * endpoint; the caller pairs them when it calls sendJsonObjectRequest.
     */
    public enum RequestType {
        DRAWERIMAGE,
        AGREEMENT,
        LOGIN,
        FORGOT_PASSWORD,
        COMPANY_PROFILE,
        FEEDBACK,
        LOGOUT,
        SESSION,
        NEWS,
        NOTIFICATION,
        PAMOSA_FEEDBACK,
        TRAININGSTATE,
        TRAINING,
        REGISTER,
        PRODUCTCAT,
        FRANCHISEE,
        PRODUCTSUBCAT,
        PRODUCT,
        PRODUCTDETAIL,
        GENOLOGY,
        GENOLOGYDISPLAY,
        PROFILE,
        PROFILEEDIT,
        SALES,
        SALESDETAIL,
        PAYMENTSUM,
        PAYMENT_SUMMARY,
        PAYMENTSUMDETAIL,
        REPURCHASE,
        PAYSTATEMENT,
        INOVICE,
        PRODUCT_SHOWCASE,
        FAQ,
        MY_DIRECTS,
        REP_GENE_ALL_CODE,
        REP_GENE_DISPLAY,
        REP_GENE_CODE_DETAILS,
        ALL_CLUB_ID,
        ALL_CLUB_ID_LIST,
        QRCode,
        PRODUCTFRANSTATES,
        PRODUCTFRANDISTRICT,
        PRODUCTFRANNAME,
        PRODUCTIBDCODENO,
        ALL_CLUB_ID_DETAILS,
        PRODUCTFRANCODE,
        FRANPRODUCTCHECKOUT,
        FRANPRODUCTPAYMENT,
        FRANPRODUCTLIST,
        REGISTERFORM,
        IFSCCODES,
        CONTACT,
        FRANPRODUCTPAYMENTMADE
    }
}
