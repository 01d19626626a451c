/*
 * Drives the login screen: it validates the typed login name and password, then asks LoginManager
 * to send them with a device id and the stored registration id. Results come back through the
 * LoginResponseListener and ForgotPasswordResponseListener callbacks, both registered in onCreate.
 * Each request hides the form and shows the progress bar until a callback restores the form. On
 * success, server fields are stored in AppPreference and MainActivity starts in a cleared task. A
 * dialog collects a login name and mobile number for the forgot-password request. On Android M and
 * later, reading the device id needs the READ_PHONE_STATE runtime permission.
 */
package com.elnolia.android.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.MainActivity;
import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ForgotPasswordResponseListener, LoginResponseListener
{
    TelephonyManager telephonyManager;
    private final String TAG=LoginActivity.class.getSimpleName();
    /**
     * Sent as the V field of every login request.
     */
    private final String LOGIN_VERSION="3.0";
    private ForgetResponsePojo mForgotPasswordResponsePojo;
    private Animation animZoomIn,animshake;

    ArrayList<String> listAutoCompleteSuggestion;
    /**
     * Vibrator pattern: wait 60 ms, buzz 120, pause 180, buzz 240, pause 300, about 0.9 s in all;
     * it is played with repeat index -1, so it runs once.
     */
    long pattern[]={60, 120, 180, 240, 300};

    private ImageView mImageviewLogin;
    private AutoCompleteTextView user_name;
    private EditText user_password;
    /**
     * Device_id stays null on M and later until READ_PHONE_STATE is granted.
     */
    private String username,password,Device_id,autocomplete_username;
    private RelativeLayout mRelativeLoginLayout;
    private Button log_in;
    private TextView forgot_password;
    private TextInputLayout loginidtextInputLayout,passwordextInputLayout;
    private ProgressBar mProgressBar;
    /**
     * Matched in onRequestPermissionsResult to pick out the phone-state request.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 121;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        listAutoCompleteSuggestion=new ArrayList<String>();
        appPreference=new AppPreference(LoginActivity.this);

        loginidtextInputLayout=(TextInputLayout)findViewById(R.id.login_text_layout);
        passwordextInputLayout=(TextInputLayout)findViewById(R.id.password_text_layout);
        mImageviewLogin=(ImageView)findViewById(R.id.login_logo_image);
        user_name=(AutoCompleteTextView)findViewById(R.id.login_user_name_edittext);
        user_password=(EditText)findViewById(R.id.login_user_password_edittext);
        log_in=(Button)findViewById(R.id.login_Here_button);
        forgot_password=(TextView)findViewById(R.id.forgot_password_textview);
        mProgressBar=(ProgressBar)findViewById(R.id.login_progress_bar);
        mRelativeLoginLayout=(RelativeLayout)findViewById(R.id.login_layout);

        // The list has a single entry: the login name saved after the last successful login.
        listAutoCompleteSuggestion.add(appPreference.getautoCompleteSuggestionUserName());
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,listAutoCompleteSuggestion);
        user_name.setAdapter(adapter);
        // Suggestions appear only after two characters are typed.
        user_name.setThreshold(2);
        user_name.setAdapter(adapter);

        // Called at screen start so any permission prompt appears before the user logs in; the
        // return value is unused, and Device_id is filled as a side effect.
        fetchDeviceId();
        // Both flows route their results back to this activity; LoginManager also registers itself
        // with NetworkManager here.
        LoginManager.getInstance().registerLoginListener(this);
        LoginManager.getInstance().registerForgotPasswordListener(this);
        forgot_password.setOnClickListener(this);
        log_in.setOnClickListener(this);
        getAnimation();
    }

    private void getAnimation()
    {
        animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        mImageviewLogin.startAnimation(animZoomIn);
    }

    /**
     * Returns the id and caches it in Device_id. On M and later without the permission, it starts
     * the permission request and returns whatever Device_id already holds, which is null before
     * any grant. The grant itself is handled in onRequestPermissionsResult.
     */
    private String fetchDeviceId()
    {
        telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        // Below M, the permission is granted at install time, so the id is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

        {
            if(ActivityCompat.checkSelfPermission(LoginActivity.this,android.Manifest.permission.READ_PHONE_STATE) !=PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(LoginActivity.this,new String[]{android.Manifest.permission.READ_PHONE_STATE},REQUEST_CODE_ASK_PERMISSIONS);
            }
            else
                {
                    Device_id = telephonyManager.getDeviceId();
                }
        }

        else

        {
            Device_id=telephonyManager.getDeviceId();
        }
        return Device_id;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_ASK_PERMISSIONS:

                // A grant fills Device_id. A denial shows the warning toast only while the system
                // still offers a rationale; once the user has chosen not to be asked again,
                // nothing is shown.
                if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    if(ActivityCompat.checkSelfPermission(LoginActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                    {
                        return;
                    }else
                    {
                        Device_id=telephonyManager.getDeviceId();
                    }

                }
                else if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.READ_PHONE_STATE))
                {
                    Toast.makeText(LoginActivity.this,"Permission Denied !you cannot login ", Toast.LENGTH_LONG).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode,permission,grantResults);

        }

    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id)
        {
            case R.id.forgot_password_textview:

                openForgotPasswordDialog();
                break;

            case R.id.login_Here_button:

                // Clears marks left by the previous attempt so only the fields missing now are
                // flagged.
                passwordextInputLayout.setError(null);
                loginidtextInputLayout.setError(null);
                AppPreference appPreference=new AppPreference(LoginActivity.this);
                password=user_password.getText().toString();
                username=user_name.getText().toString();
                autocomplete_username=user_name.getText().toString();

                // Connectivity is checked first; when offline, field validation is skipped and
                // only the offline message is shown.
                if (Utility.isInternet(LoginActivity.this))
                {

                    // Each empty-field branch vibrates with pattern, shakes the login button,
                    // marks the empty field or fields and shows a message. Both empty is tested
                    // first so both errors appear together.
                    if ((password.isEmpty()) && (username.isEmpty()))
                    {

                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(pattern, -1);
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        loginidtextInputLayout.setError("Enter Login name");
                        passwordextInputLayout.setError("Enter Password");
                        Utility.showMessage(LoginActivity.this, "Please enter all the data.");
                    }
                    else if (username.isEmpty())
                     {
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                         v.vibrate(pattern, -1);
                         animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                         log_in.startAnimation(animshake);
                         loginidtextInputLayout.setError("Enter Login name");
                         Utility.showMessage(LoginActivity.this, "Please enter login name.");
                    }
                    else if (password.isEmpty())
                    {
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(pattern, -1);
                        animshake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        log_in.startAnimation(animshake);
                        passwordextInputLayout.setError("Enter Password");
                        Utility.showMessage(LoginActivity.this, "Please enter password.");
                    }

                    else if(!password.isEmpty() && !username.isEmpty())
                    {
                            toggleProgress(true);
                            // fetchDeviceId is called again so a permission granted since onCreate
                            // is used; if it is still missing, the current Device_id, possibly
                            // null, is sent.
                            LoginManager.getInstance().sendLoginRequest(LoginActivity.this, username, password, fetchDeviceId(), appPreference.getRegistrationId(), LOGIN_VERSION);
                            Log.i(TAG, " reg" + appPreference.getRegistrationId());
                            // The form stays hidden until one of the login callbacks makes it
                            // visible again.
                            mRelativeLoginLayout.setVisibility(View.GONE);
                            mProgressBar.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                  Utility.showMessage(LoginActivity.this,"No Internet Access");
                }

                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        Log.i(TAG,"onBackPressed");
        // finish() and super.onBackPressed() both close this screen; the right-slide exit pairs
        // with the left-slide entry from onCreate.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        super.onBackPressed();
    }

    @Override
    public void onLoginResponseReceived()
    {
        Log.i(TAG,"onLoginResponseReceived");
        toggleProgress(false);
        mRelativeLoginLayout.setVisibility(View.VISIBLE);

        // Reads the reply LoginManager parsed and stored just before calling back; it is non-null
        // on this path.
        LoginResponsePojo mLoginresponse = LoginManager.getInstance().getLoginobject();

        // The login name is saved twice: as the autocomplete suggestion for the next launch and as
        // the current user name.
        appPreference.setautoCompleteSuggestionUserName(mLoginresponse.getLoginName());
        appPreference.setUserName(mLoginresponse.getLoginName());
        appPreference.setUserSereverName(mLoginresponse.getMemName());
        appPreference.setUserSessionId(mLoginresponse.getSesId());
        appPreference.setCodeNoId(mLoginresponse.getCodeNo());
        Log.i(TAG, "Login Name: " + appPreference.getUserName());
        Log.i(TAG, "Mem Name: " + appPreference.getUserServerName());

        Toast.makeText(this,mLoginresponse.getReason(),Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // The agreement value from the server is passed to MainActivity under the key
        // "agreementFlag".
        intent.putExtra("agreementFlag",mLoginresponse.getAgreement());
        // NEW_TASK with CLEAR_TASK removes this task's activities, so Back from MainActivity does
        // not return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginResponseFailed()
    {
        Log.i(TAG,"onLoginResponseFailed");
        toggleProgress(false);
        LoginResponsePojo mLoginResponsePojo=LoginManager.getInstance().getLoginobject();
        // Shows the server's reason when present, otherwise a generic retry message.
        if(mLoginResponsePojo.getReason()!=null) {
            Toast.makeText(LoginActivity.this, mLoginResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(LoginActivity.this,"please try Again!!",Toast.LENGTH_LONG).show();
        }
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        // Both fields are cleared, so the user must retype the login name and password.
        user_name.setText("");
        user_password.setText("");
    }

    @Override
    public void onLoginErrorresponse()
    {
        toggleProgress(false);
        // Transport failure: the message depends on whether the device currently reports
        // connectivity.
        if (Utility.isInternet(LoginActivity.this)) {

            Utility.showMessage(LoginActivity.this, "check your Internet Connection! please try Again");
        } else
                {
                    Utility.showMessage(LoginActivity.this, "No Internet Access");
                }
        mRelativeLoginLayout.setVisibility(View.VISIBLE);
        user_name.setText("");
        user_password.setText("");
    }

    @Override
    public void onForgotPasswordResponseReceived()
    {
        Log.i(TAG,"onForgotPasswordResponseReceived");
        // Success shows the server's reason text; the form is made visible again and the progress
        // bar hidden.
        mForgotPasswordResponsePojo=LoginManager.getInstance().getForgotObject();
        toggleProgress(false);
        mRelativeLoginLayout.setVisibility(View.VISIBLE);

        Toast.makeText(LoginActivity.this,mForgotPasswordResponsePojo.getReason(),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onForgotPasswordResponseFailed()
    {
        Log.i(TAG,"onForgotPasswordResponseFailed");
        toggleProgress(false);
        mForgotPasswordResponsePojo=LoginManager.getInstance().getForgotObject();
        mRelativeLoginLayout.setVisibility(View.VISIBLE);

        // A failure without a reason falls back to a generic message.
        if(mForgotPasswordResponsePojo.getReason()==null)
        {
            Utility.showMessage(LoginActivity.this,"please try later");

        }
        else
        {
            Toast.makeText(LoginActivity.this,mForgotPasswordResponsePojo.getReason(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onForgotErrorresponse()
    {
        toggleProgress(false);
        // Transport failure for forgot-password, worded by current connectivity as in the login
        // error path.
        if (Utility.isInternet(LoginActivity.this)) {

            Utility.showMessage(LoginActivity.this, "please try later");
        } else
        {
            Utility.showMessage(LoginActivity.this, "No Internet Access");
        }
    }

    /**
     * Changes only the progress bar; callers hide or show mRelativeLoginLayout themselves. When
     * shown, the spinner is tinted with red_color_primary_dark using MULTIPLY.
     */
    private void toggleProgress(boolean show) {
        if (show == true) {

            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary_dark),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else
            {
                mProgressBar.setVisibility(View.GONE);
            }

    }

    /**
     * Builds the dialog from forgot_password_dialog. The view with id email_edittext is read as
     * the login name, and the one with id login_user_pan_number as the mobile number.
     */
    private void openForgotPasswordDialog()
    {
        final EditText user_mobile_number, loginNameEditText;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.forgot_password_dialog, null);
        loginNameEditText = (EditText) dialogView.findViewById(R.id.email_edittext);
        user_mobile_number=(EditText)dialogView.findViewById(R.id.login_user_pan_number);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(LoginActivity.this,R.style.AlertDialogCustom);
        mBuilder.setView(dialogView);
        mBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, int which)
            {
                String mobileNumber = user_mobile_number.getText().toString();
                final String loginName = loginNameEditText.getText().toString();
                Log.i(TAG, " Email Name : " +loginName);
                Log.i(TAG, " Pan No : " + mobileNumber);
                // Same order as the login checks: both empty, then each field alone. The request
                // is sent only when both are filled.
                if(mobileNumber.isEmpty() && loginName.isEmpty())
                {
                    Utility.showMessage(LoginActivity.this,"Please Enter all the data.");

                }

                else if(loginName.isEmpty())
                {
                    Utility.showMessage(LoginActivity.this,"Please Enter Login Name.");
                }

                else if(mobileNumber.isEmpty())
                {
                    Utility.showMessage(LoginActivity.this,"Please Enter Mobile Number.");
                }

                else if(!loginName.isEmpty() && !mobileNumber.isEmpty())
                {
                    // The dialog is dismissed before the form is hidden and the request sent; the
                    // result arrives in the forgot-password callbacks above.
                    dialog.dismiss();

                    mRelativeLoginLayout.setVisibility(View.GONE);
                    toggleProgress(true);
                    LoginManager.getInstance().sendForgotPasswordRequest(LoginActivity.this, loginName, mobileNumber);
                }
            }
        });

        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        mBuilder.create();
        mBuilder.show();
        mBuilder.setCancelable(true);
    }
}
