/*
 * Shows the full-screen splash, stores the Firebase messaging token and app version in
 * AppPreference, then after a two second pause on a background thread decides where to go. With no
 * stored login name or session id it opens LoginORProductActivity directly; otherwise it asks
 * SplashManager to check the session and waits for a callback. A valid session opens MainActivity
 * with the agreement flag, while a failure clears the stored credentials and opens the login
 * choice screen. The splash listener is registered before the check can be sent and removed in
 * onDestroy.
 */
package com.elnolia.android.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.elnolia.android.MainActivity;
import com.elnolia.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;

public class SplashActivity extends AppCompatActivity implements SplashResponseListener {

    private SplashResponseObject mSplashResponseObject;

    AppPreference preference;

    private String PreferenceLoginName;
    private String PreferenceSessionId;
    private String regId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        // Runs on the main thread before the timer starts, so the token and version are stored
        // each time the activity is created.
        registerFCM();

        // Registered before the thread starts, so the listener is in place before
        // sendSessionRequest can run.
        SplashManager.getInstance().registerSplashListener(SplashActivity.this);

        Thread background = new Thread() {
            public void run() {

                try {
                    // Thread will sleep for 2 seconds
                    sleep(2000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally
                {
                    // This runs in finally, so navigation still happens if the sleep is
                    // interrupted.
                    preference = new AppPreference(SplashActivity.this);
                    PreferenceLoginName = preference.getUserName();
                    PreferenceSessionId = preference.getUserSessionId();

                    // An empty stored name or session id counts as logged out, so the server check
                    // is skipped.
                    if (PreferenceLoginName.isEmpty() || PreferenceSessionId.isEmpty()) {

                        Intent intent = new Intent(SplashActivity.this, LoginORProductActivity.class);
                        startActivity(intent);
                        finish();

                    } else {

                        SplashManager.getInstance().sendSessionRequest(SplashActivity.this, PreferenceLoginName, PreferenceSessionId);
                    }
                }
            }
        };

        background.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SplashManager.getInstance().deregisterSplashListener();
    }

    private void registerFCM(){

        FirebaseApp.initializeApp(this);
        // getToken can return null before a token exists; that null is stored and logged as is.
        regId= FirebaseInstanceId.getInstance().getToken();
        storeRegistrationId(this,regId);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looks up the app's own package; a NameNotFoundException is rethrown unchecked and
            // propagates out of onCreate through registerFCM.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onSessionResponseReceived() {


        // SplashManager stores the parsed reply before calling back, so this object belongs to the
        // current check.
        mSplashResponseObject=SplashManager.getInstance().getSplashobject();

        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // Agreement goes over as a String extra named agreementFlag, null if the reply omitted it.
        intent.putExtra("agreementFlag",mSplashResponseObject.getAgreement());
        startActivity(intent);
        finish();

    }

    @Override
    public void onSessionResponseFailed() {

        AppPreference appPreference=new AppPreference(SplashActivity.this);

        // Set to empty strings, which the check in onCreate treats as logged out on the next
        // launch.
        appPreference.setUserName("");
        appPreference.setUserSereverName("");
        appPreference.setUserSessionId("");

        Intent intent = new Intent(this, LoginORProductActivity.class);
        startActivity(intent);
        finish();
    }

    private void storeRegistrationId(Context context, String regId) {

        AppPreference preference=new AppPreference(SplashActivity.this);
        int appVersion = getAppVersion(context);
        preference.setAppVersion(appVersion);
        preference.setRegistrationId(regId);

        Log.i("TAG", "Reg Id : "+regId);
        Log.i("TAG", "Preference Id : "+preference.getRegistrationId());

    }
}
