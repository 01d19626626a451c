/*
 * Loads the signed-in user's profile through ProfileManager, fills an edit form with it, and sends
 * the edited values back as an edit-profile request. onCreate reads the user name and session id
 * from AppPreference, registers this activity as listener and requests the profile.
 * onProfileResponseReceived then calls getprofiledata to fill the views and wire the spinners and
 * IFSC lookup. Camera or gallery images for five documents are scaled, shown and kept as base64
 * strings in fields. updateprofile later reads those fields together with the form text.
 */
package com.elnolia.android.UpdateProfile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the listener for three ProfileManager flows: profile load, profile edit and IFSC lookup.
 * It also handles its own clicks, so every callback runs against the fields and views set up in
 * onCreate.
 */
public class UpdateProfileActivity extends Activity implements View.OnClickListener, ProfileResponseListener,EditProResponseListener,IFSCResponseListener {
    private final String TAG = UpdateProfileActivity.class.getSimpleName();
    private TitleAdapter mTitleAdapter;
    private BloodGpAdapter mBloodGpAdapter;
    private AcTypeAdapter mAcTypeAdapter;
    private AccBankAdapter mAccBankAdapter;
    private RelationshipAdapter mRelationshipAdapter;
    private StateAdapter mStateAdapter;
    private IFSCResponsePojo mIFSCResponsePojo;
    private EditProResponsePojo mEditProResponsePojo;
    private ProfileResponsePojo mProfileResponsePojo;
    private Button Edit,getpanpic,getchequepic,btn_Aadhar_Card,btn_Address_proof,btn_Self_Photo;
    private Spinner Actype, bloodGpSpinner, NomineeSpinner, statespinner,titleSpinner;
    private TextView AppTitleTextView;
    private ImageView BackButton, Pan_imageview, Adahar_Card_imageview, Address_proof_imageview, self_photo_imageview, Cheque_imageview,
    CalenderImage;
    private EditText Country,PAN,AadharNumber, PhRes, Address, MobNo, NomName, City, LoginName, Password, Dist, Pin1, FullName, Email, AcNo, AcBank, AcBr, IFSC, KYCDone, dob;
    private ProgressBar mProgressBar;
    private RelativeLayout updateLoader;
    private LinearLayout profilelayout;
    private Toolbar toolbar;
    /**
     * Values sent by updateprofile. The text ones are read from the EditTexts at submit time.
     * Title, state1, nomRel, acType and String_BloodGp are set only by the spinner listeners. The
     * base64 image strings are assigned only in the two image-loading functions, so they stay null
     * for any document the user did not pick again.
     */
    private String login, SesId, Title, fullname, DOB, email, address, city, state1, dist, Passwd, pin1, phRes, mobNo, nomName, nomRel, pan, acNo, acType, acBank, acBr, ifsc, base64_String_self_Photo, base64_String_Adahar_Card, base64_String_panImage, base64_String_Address_proof, base64_String_chequeImage, username , aadharcard , country, String_BloodGp;
    /**
     * camaeraGalleryPermissionFlag is 1 for camera and 2 for gallery. calDay, calMonth and calYear
     * are seeded from the loaded date of birth in getprofiledata and feed the date picker.
     */
    private int camaeraGalleryPermissionFlag, calDay, calMonth, calYear;
    /**
     * Camera request codes 1 to 5 and gallery codes 1501 to 1505 are all distinct, so
     * onActivityResult can tell both the source and the target document from requestCode alone.
     */
    private static final int RESULT_CAMERA_PIC = 1;
    private static final int RESULT_pan = 2;
    private static final int RESULT_cheque = 3;
    private static final int RESULT_AADHAR_PIC = 4;
    private static final int RESULT_ADDRESS_PIC = 5;
    /**
     * cameragalleryflag uses 11 self photo, 22 PAN, 33 cheque, 44 Aadhar and 55 address.
     * imageViewSetFlag uses 111 self photo, 222 Aadhar, 333 PAN, 444 address and 555 cheque, so
     * the middle documents are numbered differently in the two schemes.
     */
    private  int imageViewSetFlag,cameragalleryflag;
    /**
     * Filesystem path of the image currently being loaded. It is overwritten by each gallery or
     * camera load.
     */
    private String imagePath = "";
    /**
     * Content URI inserted in openCamera and passed as the camera output target.
     * callCameraImageloadingFunction reads it later, so it must survive until the camera result
     * arrives.
     */
    private Uri mImageCaptureUri;
    private static final int RESULT_GALLERY_PROFILE_IMG = 1501;
    private static final int RESULT_GALLERY_AADHAR_IMG = 1504;
    private static final int RESULT_GALLERY_PAN_IMG = 1502;
    private static final int RESULT_GALLERY_CHEQUEE_IMG = 1503;
    private static final int RESULT_GALLERY_ADDRESS_IMG = 1505;
    /**
     * Request codes for the two permission prompts. onRequestPermissionsResult uses them to decide
     * whether to open the camera or the gallery once access is granted.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;
    /**
     * Server image strings for the five documents. The value "0" means the document has no stored
     * image; any other value is treated as base64 image data.
     */
    private String string_existing_SelfPhoto;
    private String string_existing_AadharPhoto;
    private String string_existing_AddressPhoto;
    private String string_existing_PancardPhoto;
    private String string_existing_ChequePhoto;
    /**
     * Output slot of getdecodebase64Image. Each caller must read it right after decoding, because
     * the next decode overwrites it.
     */
    Bitmap decodedByte;


    /**
     * Order matters here. Views and preferences are loaded first because sendProfileRequest needs
     * username and SesId, and getprofiledata later writes into the views found here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // get view with Id
        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.profilelayout = (LinearLayout) findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Edit/Update Profile");
        this.updateLoader = (RelativeLayout) findViewById(R.id.updateLoader);
        this.Edit = (Button) findViewById(R.id.update_button);
        this.getpanpic = (Button) findViewById(R.id.get_pan_card);
        this.btn_Aadhar_Card = (Button) findViewById(R.id.btn_Aadhar_card_id);
        this.btn_Address_proof = (Button) findViewById(R.id.btn_Address_proof_id);
        this.btn_Self_Photo = (Button) findViewById(R.id.btn_self_photo_id);
        this.getchequepic = (Button) findViewById(R.id.cheque_leaf_button);
        this.BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        this.CalenderImage= (ImageView) findViewById(R.id.dob_calender_image);
        this.Pan_imageview = (ImageView) findViewById(R.id.pan_card_image);
        this.Adahar_Card_imageview= (ImageView) findViewById(R.id.imageview_Aadhar_card_id);
        this.Address_proof_imageview= (ImageView) findViewById(R.id.imageview_Address_proof_id);
        this.self_photo_imageview= (ImageView) findViewById(R.id.imageview_Self_photo_id);
        this.Cheque_imageview = (ImageView) findViewById(R.id.checque_image);
        FindId_All_edittext();
        findAllSpinners();
        getValues_from_apppreference();

        updateLoader.setVisibility(View.INVISIBLE);
        // Registers before sending so the response callback has a target.
        ProfileManager.getInstance().registerProfileListener(this);
        ProfileManager.getInstance().sendProfileRequest(this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

        // button click Listener
        Edit.setOnClickListener(this);
        getpanpic.setOnClickListener(this);
        btn_Aadhar_Card.setOnClickListener(this);
        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        CalenderImage.setOnClickListener(this);
        // Only the IFSC response listener is registered here. The text watcher that triggers the
        // lookups is attached in getprofiledata, and only for profiles without KYC.
        ProfileManager.getInstance().registerIFSCcodeListener(this);
    }

    /**
     * Shows the tinted spinner and disables the toolbar back arrow while a request is in flight;
     * false hides the spinner and re-enables the arrow. The system back key is not affected.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }

    }

    /**
     * Plays the reverse of the slide animation used on entry in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    //// Find Id form XML
    public void FindId_All_edittext(){
        this.Country = (EditText) findViewById(R.id.Country_edittext_id);
        this.AadharNumber = (EditText) findViewById(R.id.Aadhar_no_id_edittext);
        this.FullName = (EditText) findViewById(R.id.FullName);
        this.Email= (EditText) findViewById(R.id.Email);
        this.City = (EditText) findViewById(R.id.city);
        this.Dist = (EditText) findViewById(R.id.Dist);
        this.Pin1 = (EditText) findViewById(R.id.pin);
        this.PhRes= (EditText) findViewById(R.id.PhRes);
        this.MobNo= (EditText) findViewById(R.id.MobNo);
        this.NomName = (EditText) findViewById(R.id.co_applicant_name);
        this.PAN= (EditText) findViewById(R.id.PAN);
        this.AcNo = (EditText) findViewById(R.id.AcNo);
        this.AcBr = (EditText) findViewById(R.id.AcBr);
        this.IFSC= (EditText) findViewById(R.id.IFSC);
        this.Address= (EditText) findViewById(R.id.Address);
        this.dob= (EditText) findViewById(R.id.Dob);
        this.LoginName = (EditText) findViewById(R.id.login);
        this.Password= (EditText) findViewById(R.id.password);
        this.KYCDone= (EditText) findViewById(R.id.KYCDone);
        this.AcBank= (EditText) findViewById(R.id.AcBank);
    }
    //// spinner setup id
    public void findAllSpinners(){
        this.bloodGpSpinner = (Spinner) findViewById(R.id.blood_group_spinner);
        this.NomineeSpinner = (Spinner) findViewById(R.id.nominee_relation_type_spinner);
        this.statespinner = (Spinner) findViewById(R.id.state_spinner);
        this.Actype= (Spinner) findViewById(R.id.AcType);
        this.titleSpinner= (Spinner) findViewById(R.id.Title_spinner);
    }
    /// get data from Application preference
    public void getValues_from_apppreference(){
        // Reads the stored user name and session id that every ProfileManager request in this
        // activity sends.
        AppPreference preference = new AppPreference(this);
        username = preference.getUserName();
        SesId = preference.getUserSessionId();
        Log.i("TAG",""+preference.getUserName());
    }
    //////update profile
    public void updateprofile(){
        // Collects every text field into the member strings, converts the date, then sends them
        // with the spinner values and any new base64 images.
        country = Country.getText().toString().trim();
        aadharcard = AadharNumber.getText().toString().trim();
        fullname = FullName.getText().toString().trim();
        login = LoginName.getText().toString().trim();
        Passwd = Password.getText().toString().trim();
        DOB=dob.getText().toString();
        // Expects dob to hold a dd/MM/yyyy string of at least 10 characters; a shorter text throws
        // StringIndexOutOfBoundsException. Example: "05/08/1990" gives day "05", month "08", and
        // DOB becomes "08/05/1990".
        String day = DOB.substring(0, 2);
        String month = DOB.substring(3, 5);
        String Year = DOB.substring(6, 10);
        DOB = month+"/"+day+"/"+Year;
        email = Email.getText().toString().trim();
        address = Address.getText().toString().trim();
        city = City.getText().toString().trim();
        dist = Dist.getText().toString().trim();
        pin1= Pin1.getText().toString().trim();
        phRes= PhRes.getText().toString().trim();
        mobNo= MobNo.getText().toString().trim();
        nomName= NomName.getText().toString().trim();
        pan= PAN.getText().toString().trim();
        acNo = AcNo.getText().toString().trim();
        acBr= AcBr.getText().toString().trim();
        ifsc= IFSC.getText().toString().trim();
        acBank= AcBank.getText().toString().trim();
        // The base64 arguments are null for documents the user did not replace in this session.
        ProfileManager.getInstance().sendEditProfileRequest(this, login, SesId, Passwd,
                Title, fullname, DOB , email, address, city, dist, state1, pin1, phRes,
                mobNo,nomName, nomRel, pan, acNo, acType, acBank, acBr, ifsc, base64_String_self_Photo, base64_String_Adahar_Card
                , base64_String_panImage, base64_String_Address_proof, base64_String_chequeImage, aadharcard, country, String_BloodGp);
    }
    /**
     * Runs only after mProfileResponsePojo is set by onProfileResponseReceived. It shows existing
     * document images, fills the text fields, locks fields for KYC-complete profiles, builds the
     * five spinners and finally reveals the form.
     */
    public void getprofiledata(){
        /// upadate image
        string_existing_SelfPhoto = mProfileResponsePojo.getExisting_SelfPhoto();
        string_existing_AadharPhoto=mProfileResponsePojo.getExisting_AadharPhoto();
        string_existing_AddressPhoto=mProfileResponsePojo.getExisting_AddressPhoto();
        string_existing_PancardPhoto=mProfileResponsePojo.getExisting_PancardPhoto();
        string_existing_ChequePhoto = mProfileResponsePojo.getExisting_ChequePhoto();
        // set selfphoto image if user have or set default
        if(string_existing_SelfPhoto.equals("0")){
            self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
            self_photo_imageview.setVisibility(View.GONE);
        }
        else {
            // decodedByte must be produced before setImageBitmap reads it. The same sequence
            // repeats below for each document.
            getdecodebase64Image(string_existing_SelfPhoto);
            self_photo_imageview.setVisibility(View.VISIBLE);
            self_photo_imageview.setImageBitmap(decodedByte);
        }
        // Aadhar photo
        if(string_existing_AadharPhoto.equals("0")){
            Adahar_Card_imageview.setImageResource(R.drawable.default_user_image_512);
            Adahar_Card_imageview.setVisibility(View.GONE);
        }
        else {
            getdecodebase64Image(string_existing_AadharPhoto);
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Adahar_Card_imageview.setImageBitmap(decodedByte);

        }
        // Address photo
        if(string_existing_AddressPhoto.equals("0")){
            Address_proof_imageview.setImageResource(R.drawable.default_user_image_512);
            Address_proof_imageview.setVisibility(View.GONE);
        }
        else {
            getdecodebase64Image(string_existing_AddressPhoto);
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Address_proof_imageview.setImageBitmap(decodedByte);

        }
        // pan photo
        if(string_existing_PancardPhoto.equals("0")){
            Pan_imageview.setImageResource(R.drawable.default_user_image_512);
            Pan_imageview.setVisibility(View.GONE);
        }
        else {
            getdecodebase64Image(string_existing_PancardPhoto);
            Pan_imageview.setVisibility(View.VISIBLE);
            Pan_imageview.setImageBitmap(decodedByte);

        }
        //cheque photo
        if(string_existing_ChequePhoto.equals("0")){
            Cheque_imageview.setImageResource(R.drawable.default_user_image_512);
            Cheque_imageview.setVisibility(View.GONE);
        }
        else {
            getdecodebase64Image(string_existing_ChequePhoto);
            Cheque_imageview.setVisibility(View.VISIBLE);
            Cheque_imageview.setImageBitmap(decodedByte);

        }
        ///// set down all values in views fron server (Profile details in EditText and Spinner)
        Country.setText(mProfileResponsePojo.getCountry());
        AadharNumber.setText(mProfileResponsePojo.getAadharCard());
        LoginName.setText(username);
        Password.setText(mProfileResponsePojo.getPasswd());
        FullName.setText(mProfileResponsePojo.getFullName());
        Email.setText(mProfileResponsePojo.getEmail());
        City.setText(mProfileResponsePojo.getCity());
        Dist.setText(mProfileResponsePojo.getDist());
        Pin1.setText(mProfileResponsePojo.getPin1());
        PhRes.setText(mProfileResponsePojo.getPhRes());
        MobNo.setText(mProfileResponsePojo.getMobNo());
        NomName.setText(mProfileResponsePojo.getNomName());
        AcBank.setText(mProfileResponsePojo.getAcBank());
        // With KYC marked "Y", every identity, address, nominee, bank and image control is
        // disabled, so only the remaining fields such as email, phone and password stay editable.
        if (mProfileResponsePojo.getKYCDone().equals("Y")) {
            KYCDone.setText("Yes");
            titleSpinner.setEnabled(false);
            FullName.setEnabled(false);
            dob.setEnabled(false);
            Address.setEnabled(false);
            City.setEnabled(false);
            Dist.setEnabled(false);
            statespinner.setEnabled(false);
            Pin1.setEnabled(false);
            MobNo.setEnabled(false);
            NomName.setEnabled(false);
            NomineeSpinner.setEnabled(false);
            KYCDone.setEnabled(false);
            PAN.setEnabled(false);
            AcNo.setEnabled(false);
            Actype.setEnabled(false);
            AcBank.setEnabled(false);
            AcBr.setEnabled(false);
            IFSC.setEnabled(false);
            getpanpic.setEnabled(false);
            btn_Aadhar_Card.setEnabled(false);
            btn_Address_proof.setEnabled(false);
            btn_Self_Photo.setEnabled(false);
            getchequepic.setEnabled(false);
            CalenderImage.setEnabled(false);
            AadharNumber.setEnabled(false);
            Country.setEnabled(false);
        } else {
            // For non-KYC profiles the KYC field is still read-only, and the IFSC box gets a
            // watcher that looks up bank details.
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
            IFSC.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An IFSC code is treated as complete at exactly 11 characters. Each time the
                    // length hits 11, a lookup is sent, and onIFSCResponseReceived fills the
                    // branch and bank.
                    if(s.length() == 11){
                        ProfileManager.getInstance().sendIFSCRequest(UpdateProfileActivity.this,username,SesId, IFSC.getText().toString().trim()) ;
                    }
                    // Clearing the IFSC box also clears the branch and bank it had filled.
                    if(s.length() == 0) {
                        AcBr.setText("");
                        AcBank.setText("");
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        PAN.setText(mProfileResponsePojo.getPAN());
        // DOB Formate show dd/mm/yyyy
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcBr.setText(mProfileResponsePojo.getAcBr());
        // The watcher is already attached at this point. For a non-KYC profile, a stored
        // 11-character IFSC therefore fires a lookup as soon as it is set.
        IFSC.setText(mProfileResponsePojo.getIFSC());
        Address.setText(mProfileResponsePojo.getAddress());
        // Splits the ShowSalesDate string by fixed positions. Characters 0-2 go after 3-5 in the
        // field, so "AA/BB/YYYY" is shown as "BB/AA/YYYY".
        String DateInDDMMYYY  = Utility.ShowSalesDate(mProfileResponsePojo.getDob());
        String day = DateInDDMMYYY.substring(0, 2);
        String month = DateInDDMMYYY.substring(3, 5);
        String Year = DateInDDMMYYY.substring(6, 10);
        Log.i(TAG, " forfmatted vdate" + day +"/ "+month +"/" +Year);
        dob.setText(month +"/"+day+"/"+Year);
        // calMonth takes the first two characters and calDay characters 3-5. The picker in onClick
        // subtracts one from calMonth because DatePickerDialog months are zero-based.
        calDay = Integer.valueOf(month);
        calMonth = Integer.valueOf(day) ;
        calYear = Integer.valueOf(Year);

        // Each spinner is backed by a list from the profile response. Its listener copies the
        // chosen entry's value into the member field that updateprofile sends. A Spinner reports
        // its initial selection once laid out, so these fields get a value even if the user never
        // changes them.
        mRelationshipAdapter=new RelationshipAdapter(getApplicationContext(), mProfileResponsePojo.getNomRel());
        NomineeSpinner.setAdapter(mRelationshipAdapter);

        NomineeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
                // The position indexes the same list the adapter was built from, so the two must
                // stay in sync.
                nomRel=mProfileResponsePojo.getNomRel().get(position).getNom_Relation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        mTitleAdapter=new TitleAdapter(getApplicationContext(), mProfileResponsePojo.getTitle());
        titleSpinner.setAdapter(mTitleAdapter);
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                Title=mProfileResponsePojo.getTitle().get(position).getTitle();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBloodGpAdapter=new BloodGpAdapter(getApplicationContext(), mProfileResponsePojo.getBloodGp());
        bloodGpSpinner.setAdapter(mBloodGpAdapter);
        bloodGpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                String_BloodGp=mProfileResponsePojo.getBloodGp().get(position).getBloodGp();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mAcTypeAdapter=new AcTypeAdapter(getApplicationContext(), mProfileResponsePojo.getAcType());
        Actype.setAdapter(mAcTypeAdapter);
        Actype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                acType=mProfileResponsePojo.getAcType().get(position).getAc_Type();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mStateAdapter=new StateAdapter(getApplicationContext(), mProfileResponsePojo.getState1());
        statespinner.setAdapter(mStateAdapter);
        statespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                state1=mProfileResponsePojo.getState1().get(position).getState_Name();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The form becomes visible only after every view has been filled.
        profilelayout.setVisibility(View.VISIBLE);

    }
    /**
     * Decodes a base64 string into decodedByte. BitmapFactory returns null if the bytes are not a
     * decodable image.
     */
    private void getdecodebase64Image(String ImageString){
        byte[] Imagedecode = Base64.decode(ImageString, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(Imagedecode, 0, Imagedecode.length);
    }

    @Override
    public void onClick(View v) {
        // Registers the edit listener just before sending, then updateprofile reads the form and
        // sends the request.
        if(v.getId() == R.id.update_button )
        {
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            ProfileManager.getInstance().registerEditProfileListener(this);
            updateprofile();
        }
        else if (v.getId()== R.id.dob_calender_image){
                // Opens at the date loaded from the profile. onDateSetListner writes the picked
                // date back into dob as dd/MM/yyyy.
                new DatePickerDialog(this, new onDateSetListner(), calYear, calMonth-1, calDay).show();

        }
        else if(v.getId()== R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }
        else if (v.getId()== R.id.btn_self_photo_id){
            // The argument picks the target document for the camera or gallery chooser and is
            // stored in cameragalleryflag.
            openDialogCameraGalleryprofilepic(11);

        }
        else if (v.getId()== R.id.get_pan_card){
            openDialogCameraGalleryprofilepic(22);
        }
        else if (v.getId()== R.id.cheque_leaf_button){
            openDialogCameraGalleryprofilepic(33);

        }
        else if (v.getId()== R.id.btn_Aadhar_card_id){
            openDialogCameraGalleryprofilepic(44);

        }
        else if (v.getId()== R.id.btn_Address_proof_id){
            openDialogCameraGalleryprofilepic(55);

        }
    }

    /**
     * Stores which picker asked, so onRequestPermissionsResult can reopen it. On API 23 and above,
     * both branches request camera and both storage permissions and return false, so the picker
     * opens from onRequestPermissionsResult instead. Below API 23 it returns true and the caller
     * opens the picker directly.
     */
    private boolean requestPermission(int cameragalleryFagPermission) {
        camaeraGalleryPermissionFlag = cameragalleryFagPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camerapermissionCheck = ActivityCompat.checkSelfPermission(UpdateProfileActivity.this, Manifest.permission.CAMERA);
            int readstoragepermission = ActivityCompat.checkSelfPermission(UpdateProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writestoragepermission = ActivityCompat.checkSelfPermission(UpdateProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if ((camerapermissionCheck
                    + readstoragepermission
                    + writestoragepermission)
                    != PackageManager.PERMISSION_GRANTED) {

                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }

            } else {
                if (camaeraGalleryPermissionFlag == 1) {
                    ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                }

            }
            return false;

        } else {
            return true;
        }
    }

    /**
     * Shows a chooser with camera and gallery options. Either option dismisses the dialog and goes
     * through requestPermission before opening the matching picker for the document recorded in
     * cameragalleryflag.
     */
    private void openDialogCameraGalleryprofilepic(int flagimage) {
        this.cameragalleryflag=flagimage;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView openCamera=(TextView) alertLayout.findViewById(R.id.camera_id);
        TextView openGallery=(TextView) alertLayout.findViewById(R.id.gallery_id);

        // dailog box link with xml layout file
        AlertDialog.Builder alert = new AlertDialog.Builder(UpdateProfileActivity.this);
        alert.setView(alertLayout);
        final AlertDialog alertdailog = alert.create();
        alertdailog.show();
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdailog.dismiss();
                if(requestPermission(1)){
                    openCamera();
                }
            }
        });
        openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdailog.dismiss();
                if(requestPermission(2)){
                    openGallery();
                }
            }
        });
        alert.setCancelable(true);
    }

    /**
     * Starts a gallery pick whose request code encodes the target document. A cameragalleryflag
     * outside 11 to 55 starts nothing.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if(cameragalleryflag == 11) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_PROFILE_IMG);
        }
        else if(cameragalleryflag == 22){
            startActivityForResult(galleryIntent, RESULT_GALLERY_PAN_IMG);

        }
        else if(cameragalleryflag == 33){
            startActivityForResult(galleryIntent, RESULT_GALLERY_CHEQUEE_IMG);

        }
        else if (cameragalleryflag==44){
            startActivityForResult(galleryIntent, RESULT_GALLERY_AADHAR_IMG);

        }
        else if (cameragalleryflag==55){
            startActivityForResult(galleryIntent, RESULT_GALLERY_ADDRESS_IMG);

        }
    }

    private void openCamera() {
        // Inserts an empty MediaStore image entry titled with the current time and asks the camera
        // to write into it. The camera result carries no bitmap, so the image is later read back
        // through mImageCaptureUri.
        String fileName = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        mImageCaptureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", mImageCaptureUri + "");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        // The request code sent encodes the target document; onActivityResult maps it to a 111 to
        // 555 loading flag.
        if(cameragalleryflag == 11) {
            startActivityForResult(intent, RESULT_CAMERA_PIC);
        }
        else if(cameragalleryflag == 22){
            startActivityForResult(intent, RESULT_pan);

        }
        else if(cameragalleryflag == 33){
            startActivityForResult(intent, RESULT_cheque);

        }
        if (cameragalleryflag==44){
            startActivityForResult(intent, RESULT_AADHAR_PIC);

        }
        else if (cameragalleryflag==55){
            startActivityForResult(intent, RESULT_ADDRESS_PIC);

        }
    }

    /**
     * Takes the loaded profile from the manager and populates the form; the progress spinner is
     * hidden first.
     */
    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        getprofiledata();
    }

    /**
     * The reason comes from the mProfileResponsePojo field, which only a previous successful load
     * sets. When it is null or empty, the generic message is shown, and the activity closes either
     * way.
     */
    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        if (mProfileResponsePojo != null && mProfileResponsePojo.getReason() != null && ! mProfileResponsePojo.getReason().isEmpty()){
            Toast.makeText(UpdateProfileActivity.this, mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * An expired session hands control to Utility.LoginRedirect.
     */
    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(UpdateProfileActivity.this);
    }

    /**
     * A transport-level error shows a message based on Utility.isInternet and then closes the
     * screen, since there is no profile to edit.
     */
    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if(Utility.isInternet(this)){
            Utility.showMessage(this, "please try later");
        }
        else{
            Utility.showMessage(this,"No Internet Access");        }
        finish();
    }

    /**
     * After a successful edit, the server reason is shown, or a generic message if it is null, and
     * the screen closes.
     */
    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if(mEditProResponsePojo.getReason() == null){
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        else{
            Toast.makeText(this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        }
        finish();
    }

    /**
     * On a rejected edit the screen stays open with the entered values, so the user can correct
     * them and submit again.
     */
    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if(mEditProResponsePojo.getReason()!= null){
            Toast.makeText(this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else{
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(UpdateProfileActivity.this);
    }

    /**
     * Unlike the profile-load error, this leaves the activity open so the edit can be retried.
     */
    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if(Utility.isInternet(this)){
            Utility.showMessage(this, "please try later ");
        }
        else{
            Utility.showMessage(this,"No Internet Access");        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns base64 text. Base64.DEFAULT wraps the
     * output into lines.
     */
    private String bitmapToBase64(Bitmap bmp) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Resolves a content URI to the MediaStore DATA file path. It returns null when uri is null or
     * the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String filePath = null;
        if (uri != null) {
            String[] projection = {MediaStore.Images.Media.DATA};

            Cursor cursor =  getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                filePath = cursor.getString(columnIndex);
                cursor.close();
                Log.d("temp_path", filePath);
            }

        }
        return filePath;
    }
    /**
     * Decodes a file with a power-of-two inSampleSize chosen from the image's bounds. Flags 111,
     * 222 and 333 use a 1024-pixel limit; 444 and 555 use 2048.
     */
    public Bitmap decodeScaledFile(String path, int flag) {
        int scale = 1;
        //decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // This pass only fills o.outWidth and o.outHeight; no pixels are allocated.
        BitmapFactory.decodeFile(path, o);
        // profile, Aadhar and PAN images are limited to 1024, address proof and cheque to 2048
        int IMAGE_MAX_SIZE = 2048;
        if(flag == 111 || flag == 222 || flag == 333) {
           IMAGE_MAX_SIZE = 1024;
        }
        else if(flag != 444 && flag != 555) {
            IMAGE_MAX_SIZE = 0;
        }

        int width = o.outWidth;
        int height = o.outHeight;
        // Halves until both sides are below the limit. Example: 3000x2000 with limit 1024 goes to
        // 1500x1000, then 750x500, so scale is 4. With limit 2048, one halving suffices and scale
        // is 2.
        while (width >= IMAGE_MAX_SIZE || height >= IMAGE_MAX_SIZE) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        //decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, o2);
    }

    /**
     * Continues the picker flow that requestPermission started. The camera or gallery opens only
     * if all three permissions were granted; otherwise a rationale dialog may offer to ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        boolean flagCameraPermission = false, flagWriteSdcardPermission = false, flagReadSdcardPermission = false;
        // Indexes 0, 1 and 2 follow the order requested: camera, read storage, write storage.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            flagCameraPermission = true;
        }
        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            flagReadSdcardPermission = true;
        }
        if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            flagWriteSdcardPermission = true;
        }

        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if (flagCameraPermission && flagReadSdcardPermission && flagWriteSdcardPermission) {
                    openCamera();
                } else {
                    // The rationale dialog appears only while the system would still show the
                    // prompt. If the user chose not to be asked again, nothing is shown and
                    // nothing opens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });

                        return;
                    }


                }
                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if (flagCameraPermission && flagReadSdcardPermission && flagWriteSdcardPermission) {
                    openGallery();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    }
                                });
                        return;
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * OK runs the given listener; Cancel just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Sends each successful picker result to the matching loader with its 111 to 555 flag. Any
     * exception while loading becomes an "image could not be loaded" toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
        // Camera results are checked without data because the image was written to
        // mImageCaptureUri, not returned in the intent.
        if ((requestCode == RESULT_CAMERA_PIC && resultCode == Activity.RESULT_OK)
                || (requestCode == RESULT_pan && resultCode == Activity.RESULT_OK )
                || (requestCode == RESULT_cheque && resultCode == Activity.RESULT_OK)
                || (requestCode == RESULT_AADHAR_PIC && resultCode == Activity.RESULT_OK )
                || (requestCode == RESULT_ADDRESS_PIC && resultCode == Activity.RESULT_OK)
                ) {
            if ( requestCode == RESULT_CAMERA_PIC && resultCode == Activity.RESULT_OK){
                self_photo_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);

            }
            else if (requestCode == RESULT_AADHAR_PIC && resultCode == Activity.RESULT_OK){
                Adahar_Card_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(222);
            }
            else if (requestCode == RESULT_pan && resultCode == Activity.RESULT_OK){
                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(333);
            }
            else if (requestCode == RESULT_ADDRESS_PIC && resultCode == Activity.RESULT_OK){
                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(444);
            }
            else if (requestCode == RESULT_cheque && resultCode == Activity.RESULT_OK){
                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(555);
            }
        } else if (requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == RESULT_OK && data != null) {
            // Gallery results carry the picked image's URI in the intent's data.
            callGalleryImageloadingFunction(111, data.getData());
        }
        else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == RESULT_OK && data != null) {
            callGalleryImageloadingFunction(222, data.getData());
        }
        else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == RESULT_OK && data != null) {
            callGalleryImageloadingFunction(333, data.getData());
        }
        else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == RESULT_OK && data != null) {
            callGalleryImageloadingFunction(444, data.getData());
        }
        else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == RESULT_OK && data != null) {
            callGalleryImageloadingFunction(555, data.getData());
        }
        else if (resultCode == RESULT_CANCELED) {
            // Any cancelled picker, camera or gallery, ends here.
            Toast.makeText(this,"You haven't picked any Image",
                    Toast.LENGTH_LONG).show();
        }
    } catch (Exception e) {
            Toast.makeText(this,"The Image could not be loaded",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the file path of the picked URI, then decodes it scaled for its document. It shows
     * the bitmap and stores the JPEG base64 form in the matching field. If the query yields no
     * cursor, the previous imagePath is used.
     */
    private void callGalleryImageloadingFunction(int flag, Uri uri) {
        this.imageViewSetFlag=flag;
        String[] filePath = { MediaStore.Images.Media.DATA };

        Cursor cursor = getContentResolver().query(uri,
                filePath, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePath[0]);
            imagePath = cursor.getString(columnIndex);
        }
        if(imageViewSetFlag == 111) {
            self_photo_imageview.setVisibility(View.VISIBLE);
            Bitmap thumbnail = decodeScaledFile(imagePath, 111);
            self_photo_imageview.setImageBitmap(thumbnail);
            base64_String_self_Photo = bitmapToBase64(thumbnail);
        }
        else if (imageViewSetFlag == 222){
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Bitmap thumbnail = decodeScaledFile(imagePath, 222);
            Adahar_Card_imageview.setImageBitmap(thumbnail);
            base64_String_Adahar_Card = bitmapToBase64(thumbnail);
        }
        else if (imageViewSetFlag == 333){
            Pan_imageview.setVisibility(View.VISIBLE);
            Bitmap thumbnail = decodeScaledFile( imagePath, 333);
            Pan_imageview.setImageBitmap(thumbnail);
            base64_String_panImage = bitmapToBase64(thumbnail);
        }
        else if (imageViewSetFlag == 444){
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Bitmap thumbnail = decodeScaledFile(imagePath, 444);
            Address_proof_imageview.setImageBitmap(thumbnail);
            base64_String_Address_proof = bitmapToBase64(thumbnail);
        }
        else if (imageViewSetFlag == 555){
            Cheque_imageview.setVisibility(View.VISIBLE);
            Bitmap thumbnail = decodeScaledFile( imagePath, 555);
            Cheque_imageview.setImageBitmap(thumbnail);
            base64_String_chequeImage = bitmapToBase64(thumbnail);
        }

        System.out.println("file path " + imagePath);
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Handles a camera capture in four steps: rotate by the EXIF orientation, show the scaled
     * bitmap, save the view's bitmap as a JPEG under WINFS in external storage, and encode the
     * rotated bitmap to base64. All of it runs only when the capture URI resolves to a file path.
     */
    private void callCameraImageloadingFunction(int result_now) {
        this.imageViewSetFlag=result_now;
        imagePath = getPath(mImageCaptureUri);
        if (imagePath != null) {
            Log.d("filepath",imagePath+"  _path");
            Matrix matrix = new Matrix();
            try {
                ExifInterface exif = null;
                exif = new ExifInterface(imagePath);
                // Only 90 and 180 degree tags change the matrix. Every other orientation value
                // leaves it as identity, and an unreadable EXIF block is logged and ignored.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        matrix.postRotate(90);
                        break;
                    default:
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d("filepath",imagePath+"  _path");
        // The decoding limit depends on the flag, as in decodeScaledFile.
        Bitmap realimage = decodeScaledFile(imagePath,imageViewSetFlag);
        if(imageViewSetFlag == 111) {
            self_photo_imageview.setImageBitmap(Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true));
        }
        else if (imageViewSetFlag == 222){
            Adahar_Card_imageview.setImageBitmap(Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true));
        }
        else if (imageViewSetFlag == 333){
            Pan_imageview.setImageBitmap(Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true));
        }
        else if (imageViewSetFlag == 444){
            Address_proof_imageview.setImageBitmap(Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true));
        }
        else if (imageViewSetFlag == 555){
            Cheque_imageview.setImageBitmap(Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true));
        }
        // Writes a timestamped copy of the displayed image to the WINFS folder. The bitmap is read
        // back from the ImageView that was just set, so this must run after the setImageBitmap
        // calls above.
        File imgFile = null;
        try {
            File sdCard;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                sdCard = new File(Environment.getExternalStorageDirectory(), "WINFS");
            } else {
                sdCard = null;
            }
            if (!sdCard.exists()){
                sdCard.mkdirs();
            }
            String storage =Environment.getExternalStorageDirectory().toString();
            imgFile =new File(storage + "/WINFS", "temp"+System.currentTimeMillis()+".jpeg");
            if (!imgFile.exists()) {

                imgFile.createNewFile();
                Log.d("file","create");
            }
            OutputStream outStream = new FileOutputStream(imgFile);
            if (imageViewSetFlag == 111) {
                ((BitmapDrawable)self_photo_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            }

            else if (imageViewSetFlag == 222){
                ((BitmapDrawable)Adahar_Card_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            }
            else if (imageViewSetFlag == 333){
                ((BitmapDrawable)Pan_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            }
            else if (imageViewSetFlag == 444){
                ((BitmapDrawable)Address_proof_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            }
            else if (imageViewSetFlag == 555){
                ((BitmapDrawable)Cheque_imageview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            }
            outStream.flush();
            outStream.close();
        }catch (Exception e){
            e.printStackTrace();
        }
            imagePath = imgFile.getAbsolutePath();
            // Applies the rotation again to the scaled image, so the uploaded base64 has the same
            // orientation as the displayed bitmap.
            realimage = Bitmap.createBitmap(realimage, 0, 0, realimage.getWidth(), realimage.getHeight(), matrix, true);
            if (imageViewSetFlag == 111){
                base64_String_self_Photo = bitmapToBase64(realimage);
            }
            else if (imageViewSetFlag == 222){
                base64_String_Adahar_Card = bitmapToBase64(realimage);
            }
            else if (imageViewSetFlag == 333){
                base64_String_panImage = bitmapToBase64(realimage);
            }
            else if (imageViewSetFlag == 444){
                base64_String_Address_proof = bitmapToBase64(realimage);
            }
            else if (imageViewSetFlag == 555){
                base64_String_chequeImage = bitmapToBase64(realimage);
            }

    }

    }
    /**
     * Fills branch and bank name from the lookup result and logs the other returned bank fields.
     */
    @Override
    public void onIFSCResponseReceived() {
        mIFSCResponsePojo=ProfileManager.getInstance().getIFSCResponsePojo();
        AcBr.setText(mIFSCResponsePojo.getBank_Branch());
        AcBank.setText(mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReason());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReasonCode());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_IFSC());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getStringBank_MICR());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Branch());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Address());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Contact());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_City());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_District());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_State());
    }

    /**
     * Shows the lookup's reason and clears the branch and bank, so stale values from an earlier
     * code are not submitted.
     */
    @Override
    public void onIFSCResponseFailed() {
        mIFSCResponsePojo=ProfileManager.getInstance().getIFSCResponsePojo();
        Toast.makeText(getApplicationContext(), mIFSCResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        AcBr.setText("");
        AcBank.setText("");
    }

    /**
     * Same login redirect as the profile and edit flows.
     */
    @Override
    public void onIFSCSessionOutResponseReceived() {
        Log.i(TAG, "onIFSCSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(UpdateProfileActivity.this);
    }

    /**
     * Shows a connectivity-dependent message and keeps the form open.
     */
    @Override
    public void onIFSCErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if(Utility.isInternet(this)){
            Utility.showMessage(this, "please try later ");
        }
        else{
            Utility.showMessage(this,"No Internet Access");        }
    }

    /**
     * Date picker dialog fragment that opens 29 days before the current date.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog( Bundle savedInstanceState) {
            // Formats that date as MM/dd/yyyy and slices it back into numbers by fixed positions;
            // positions 0-2 are the month and 3-5 the day.
            DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -29);
            String dob_date = simpleDateFormat.format(calendar.getTime());
            int month = Integer.valueOf(dob_date.substring(0,2));
            int day = Integer.valueOf(dob_date.substring(3,5));
            int year = Integer.valueOf(dob_date.substring(6,10));

            // DatePickerDialog expects a zero-based month
            return new DatePickerDialog(getActivity(), this, year, month - 1, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Converts the zero-based month from the picker back to 1 to 12.
            onPopulateSet(year,month + 1,dayOfMonth);
        }

        private void onPopulateSet(int year, int month, int day) {

        }
    }
    /**
     * Writes the picked date into the dob field as dd/MM/yyyy, the layout updateprofile's
     * substring positions expect.
     */
    class onDateSetListner implements
            DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year ,
                              int monthOfYear,
                              int dayOfMonth) {

            // monthOfYear is zero-based, so one is added, and values below 9 (months 1 to 9) get a
            // leading zero. Example: monthOfYear 0 and dayOfMonth 5 in 1990 give "05/01/1990".
            String month_of_Year=String.valueOf(monthOfYear + 1);
            String day_of_month=String.valueOf(dayOfMonth);
            if(monthOfYear<9){
                month_of_Year="0"+month_of_Year;
            }
            if(dayOfMonth<10){
                day_of_month="0"+day_of_month;
            }

            String DatePickder=day_of_month+"/"+month_of_Year+"/"+year;

            dob.setText(DatePickder);

        }
    }
}
