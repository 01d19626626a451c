/*
 * Acts as the home screen: a grid of image tiles and a navigation drawer both launch the app's
 * feature screens, while three singleton managers carry the logout, agreement and profile-photo
 * requests. onCreate reads the stored login name, server-side user name and session id once from
 * AppPreference, and every request sent from here reuses those copies. Each manager is used the
 * same way: this activity registers itself as listener, sends a request, and in the callback reads
 * the parsed response back from the manager. The agreement dialog appears only when the launching
 * intent's flag is not "A", and the profile photo is requested again on every resume.
 */
package com.elnolia.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.Agreement.AgreementManager;
import com.elnolia.android.Agreement.AgreementResponseListener;
import com.elnolia.android.Agreement.AgreementResponsePojo;
import com.elnolia.android.AllClubId.AllClubIdActivity;
import com.elnolia.android.CompanyProfile.Company_Profile_Activity;
import com.elnolia.android.Contact.Contact_us_Activity;
import com.elnolia.android.DrawerPhotoImage.DisplayImageManager;
import com.elnolia.android.DrawerPhotoImage.DisplayImageResponseListener;
import com.elnolia.android.DrawerPhotoImage.DisplayImageResponsePojo;
import com.elnolia.android.FAQs.FAQActivity;
import com.elnolia.android.Feedback.FeedbackActivity;
import com.elnolia.android.Franchisees.FranchiseesActivity;
import com.elnolia.android.Genology.GenologyActivity;
import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.Logout.LogoutManager;
import com.elnolia.android.Logout.LogoutResponseListener;
import com.elnolia.android.Logout.LogoutResponsePojo;
import com.elnolia.android.MyDirects.MyDirectActivity;
import com.elnolia.android.News.NewsActivity;
import com.elnolia.android.Notification.NotificationActivity;
import com.elnolia.android.PaymentStatement.PayStatementActivity;
import com.elnolia.android.PaymentSummary.PaymentSumActivity;
import com.elnolia.android.Product.ProductCatActivity;
import com.elnolia.android.ProductPurchase.ProdPurFranStateCityActivity;
import com.elnolia.android.ProductShowcase.ProductShowcaseActivity;
import com.elnolia.android.QRCode.QRActivity;
import com.elnolia.android.Registration.RegistrationFormActivity;
import com.elnolia.android.RepGenealogy.RepGenealogyActivity;
import com.elnolia.android.Repurchase.RepurchaseActivity;
import com.elnolia.android.Sales.SalesActivity;
import com.elnolia.android.Training.Training_Activity;
import com.elnolia.android.UpdateProfile.UpdateProfileActivity;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

/**
 * Implements the three listener interfaces so the logout, agreement and display-image managers can
 * call back here; each callback reads its result from the manager's getter rather than receiving
 * it as an argument.
 */
public class MainActivity extends AppCompatActivity implements LogoutResponseListener,
        AgreementResponseListener, DisplayImageResponseListener {

    /**
     * Log tag taken from the class's simple name, "MainActivity".
     */
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Created in onCreate and read there to fill the three Preference* strings; the logout and
     * agreement-failure callbacks make their own AppPreference instances to empty the stored
     * values.
     */
    private AppPreference preference;
    /**
     * Twenty-four home-screen tiles; onCreate wires each to one destination, and most match a
     * drawer entry in displayView, so a feature can be reached from either place, for example
     * img_genealogy and drawer position 11 both start GenologyActivity.
     */
    private ImageView   img_company_profile, img_product_gallery, img_product_showcase, img_faqs, img_franchisees, img_contact_us,
            img_feedback, img_update_profile, img_registrations, img_genealogy, img_allclubids, img_mydirects, img_rep_genealogy,
            img_a_b_sales, img_repurchase, img_paysummary, img_paystatement, img_newsevents, img_notifications, img_training_seminar,
            img_consult_doctor, img_consultancy_replies, img_exit, img_rate_the_app;
    private Toolbar toolbar;
    /**
     * Last logout response fetched from LogoutManager in the logout callbacks; its reason text is
     * shown as a toast.
     */
    private LogoutResponsePojo mLogoutResponseObject;
    /**
     * Holds the agreement response copied from AgreementManager in the received and failed
     * callbacks.
     */
    private AgreementResponsePojo mAgreementResponsePojo;
    /**
     * Last profile-photo response; its getProfilePhoto value decides between the default picture
     * and a decoded Base64 bitmap.
     */
    private DisplayImageResponsePojo mDisplayImageResponsePojo;

    /**
     * Raw photo string from the last display-image response: "0" means no photo, and any other
     * value is treated as Base64 image data.
     */
    private String SelfPhoto;
    private String SessionId;
    private String username;
    private ProgressBar mProgressBar;
    private RoundedImageView profileImage;
    private LinearLayout profileLayout;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView mDrawerList;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private CharSequence mDrawerTitle;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    /**
     * Copies of the stored server-side user name, login name and session id taken in onCreate; the
     * login name and session id go with every logout, agreement and photo request, and the user
     * name fills the drawer header and the last drawer label.
     */
    private String PreferenceUserName,PreferenceLoginName,PreferenceSessionId;
    private RelativeLayout navigationLayout;
    private TextView emailText, AppTitleTextView, AppTitleTextView2;
    /**
     * Value of the "agreementFlag" intent extra; only "A" skips the agreement dialog.
     */
    private String agreementFlag;
    /**
     * Application context, used to read the package name for the store links in the rate-the-app
     * tile and drawer item.
     */
    private Context context;
    @Override
    protected void onResume() {
        super.onResume();
        // The listener has to be registered before the request is sent, because the manager
        // reports the result through it; onDisplayImageResponseReceived, Failed or Errorresponse
        // then updates profileImage.
        DisplayImageManager.getInstance().registerDisplayImageListener(this);
        // Uses the login name and session id captured in onCreate; if openDialogForAgreement ran,
        // PreferenceLoginName was reloaded there from the same getUserName call.
        DisplayImageManager.getInstance().sendDisplayImageRequest(this, PreferenceLoginName, PreferenceSessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Slide-in animation for entering this screen; onBackPressed plays the matching right-hand
        // pair when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        /* Set toolbar */
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        // Only the first title view is used on the home screen, so the second one is hidden.
        AppTitleTextView2.setVisibility(View.GONE);
        AppTitleTextView.setText("Rainbow One Program");
        // Setting the toolbar as the support action bar before the drawer toggles are built lets
        // the toggles put their drawer indicator on this toolbar.
        setSupportActionBar(toolbar);
        preference = new AppPreference(this);
        PreferenceUserName = preference.getUserServerName();
        PreferenceLoginName = preference.getUserName();
        // These values are read once; later changes to the stored preferences are not seen by this
        // activity until it is created again.
        PreferenceSessionId = preference.getUserSessionId();

        navigationLayout = (RelativeLayout) findViewById(R.id.navListLayout);
        profileLayout = (LinearLayout) findViewById(R.id.profileLayout);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        profileImage = (RoundedImageView) findViewById(R.id.profileImahge);
        emailText = (TextView) findViewById(R.id.emailTextView);

        context = getApplicationContext();
        Intent intent = getIntent();
        /*   The launching intent tells whether the agreement was already accepted   */
        agreementFlag = intent.getStringExtra("agreementFlag");
        // Any value other than "A", such as "D" or an empty string, opens the non-cancelable
        // agreement dialog, while the rest of onCreate still builds the home screen beneath it.
        if(!agreementFlag.equals("A")){
            openDialogForAgreement();
        }


        img_company_profile = (ImageView) findViewById(R.id.img_company_profile);
        img_product_gallery= (ImageView) findViewById(R.id.img_product_gallery);
        img_product_showcase = (ImageView) findViewById(R.id.img_product_showcase);
        img_faqs = (ImageView) findViewById(R.id.img_faqs);
        img_franchisees = (ImageView) findViewById(R.id.img_franchisees);
        img_contact_us = (ImageView) findViewById(R.id.img_contact_us);
        img_feedback = (ImageView) findViewById(R.id.img_feedback);
        img_update_profile = (ImageView) findViewById(R.id.img_update_profile);
        img_registrations = (ImageView) findViewById(R.id.img_registrations);
        img_genealogy = (ImageView) findViewById(R.id.img_genealogy);
        img_allclubids = (ImageView) findViewById(R.id.img_allclubids);
        img_mydirects = (ImageView) findViewById(R.id.img_mydirects);
        img_rep_genealogy = (ImageView) findViewById(R.id.img_rep_genealogy);
        img_a_b_sales = (ImageView) findViewById(R.id.img_a_b_sales);
        img_repurchase = (ImageView) findViewById(R.id.img_repurchase);
        img_paysummary = (ImageView) findViewById(R.id.img_paysummary);
        img_paystatement = (ImageView) findViewById(R.id.img_paystatement);
        img_newsevents = (ImageView) findViewById(R.id.img_newsevents);
        img_notifications = (ImageView) findViewById(R.id.img_notifications);
        img_training_seminar = (ImageView) findViewById(R.id.img_training_seminar);
        img_consult_doctor = (ImageView) findViewById(R.id.img_consult_doctor);
        img_consultancy_replies = (ImageView) findViewById(R.id.img_consultancy_replies);
        img_exit = (ImageView) findViewById(R.id.img_exit);
        img_rate_the_app = (ImageView) findViewById(R.id.img_rate_the_app);

        // Registered once for the life of the activity; both the exit tile and drawer position 29
        // send logout requests that report back here.
        LogoutManager.getInstance().registerLogoutListener(this);
        // An empty stored user name leaves the layout's own text in place.
        if (!PreferenceUserName.isEmpty())
            emailText.setText(PreferenceUserName);
        // The header text is disabled and its listener does nothing, so tapping the user name has
        // no effect.
        emailText.setEnabled(false);
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tapping the profile picture opens the same UpdateProfileActivity as the update-profile
        // tile and drawer position 9.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "selfPhoto clicked");
                Intent i = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(i);
            }
        });
        // Setting even an empty listener makes the layout clickable, so taps on the profile area
        // are taken here and do nothing.
        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        img_company_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Company_Profile_Activity.class);
                startActivity(i);
            }
        });
        img_product_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, ProductCatActivity.class);
                startActivity(i);
            }
        });
        img_product_showcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, ProductShowcaseActivity.class);
                startActivity(i);
            }
        });
        img_faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(i);
            }
        });
        img_franchisees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, FranchiseesActivity.class);
                startActivity(i);
            }
        });
        img_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(i);
            }
        });
        img_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(i);
            }
        });
        img_update_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "updateProfile clicked");
                Intent i = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(i);
            }
        });
        img_registrations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, RegistrationFormActivity.class);
                // The registration screen gets "N.A." for member id and code number and sales type
                // "LR", the same extras that drawer position 10 sends.
                i.putExtra("memId", "N.A.");
                i.putExtra("codeNo", "N.A.");
                i.putExtra("salesType", "LR");
                startActivity(i);
            }
        });
        img_genealogy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, GenologyActivity.class);
                startActivity(i);
            }
        });
        img_allclubids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, AllClubIdActivity.class);
                startActivity(i);
            }
        });
        img_mydirects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, MyDirectActivity.class);
                startActivity(i);
            }
        });
        img_rep_genealogy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, RepGenealogyActivity.class);
                startActivity(i);
            }
        });
        img_a_b_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, SalesActivity.class);
                startActivity(i);
            }
        });
        img_repurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, RepurchaseActivity.class);
                startActivity(i);
            }
        });
        img_paysummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, PaymentSumActivity.class);
                startActivity(i);
            }
        });
        img_paystatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, PayStatementActivity.class);
                startActivity(i);
            }
        });
        img_newsevents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(i);
            }
        });
        img_notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(i);
            }
        });
        img_training_seminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(i);
            }
        });
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout goes through LogoutManager rather than an intent; the outcome arrives in
                // one of the onLogout* callbacks below.
                LogoutManager.getInstance().sendLogoutRequest(MainActivity.this, PreferenceLoginName, PreferenceSessionId);
            }
        });
        img_consult_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile opens QRActivity, the same screen as drawer position 27, "My QR Code".
                Intent i = new Intent(MainActivity.this, QRActivity.class);
                startActivity(i);
            }
        });
        img_consultancy_replies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile opens ProdPurFranStateCityActivity, the same screen as drawer position
                // 24, "Purchase Product".
                Intent i = new Intent(MainActivity.this, ProdPurFranStateCityActivity.class);
                startActivity(i);
            }
        });
        img_rate_the_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store activity out of the back stack once the user leaves
                // it, and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task instead of
                // inside this app's task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        mDrawerList = (ListView) findViewById(R.id.left_drawer_list);
        // Declare a new actionbar toggle
        mDrawerToggle = new ActionBarDrawerToggle(this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                toolbar,  /* nav drawer image to replace 'Up' caret */
                R.string.openDrawer, /* "open drawer" description */
                R.string.closeDrawer  /* "close drawer" description */
        ) {
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        // This first toggle is installed as drawer listener and synced here, but the end of
        // onCreate installs a second toggle in its place, and only that later one receives
        // configuration changes.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState aligns the toolbar indicator with whether the drawer is currently open or
        // closed.
        mDrawerToggle.syncState();
        // Positions in this list are the case numbers in displayView, so inserting, removing or
        // reordering an entry needs the same change in the switch; for example, a new item added
        // before "Genealogy" would sit at 11 and open GenologyActivity, while "Genealogy" itself
        // would move to 12 and open AllClubIdActivity.
        navDrawerItems = new ArrayList<NavDrawerItem>();
        // Entries built with only a title, at positions 0, 8, 15, 19, 23 and 26, are the section
        // headers that displayView ignores.
        navDrawerItems.add(new NavDrawerItem("Company"));        // Company - 0
        navDrawerItems.add(new NavDrawerItem("Company Profile", R.drawable.companyprofile_24));   // 1
        navDrawerItems.add(new NavDrawerItem("Product Gallery", R.drawable.products_24));         // 2
        navDrawerItems.add(new NavDrawerItem("Product Showcase", R.drawable.products_showcase_24));  // 3
        navDrawerItems.add(new NavDrawerItem("F.A.Q.s", R.drawable.faqs_24));                       // 4
        navDrawerItems.add(new NavDrawerItem("Franchisees", R.drawable.franchisees_24));         // 5
        navDrawerItems.add(new NavDrawerItem("Contact Us", R.drawable.contactus_24));            // 6
        navDrawerItems.add(new NavDrawerItem("Grievance", R.drawable.grievance_24));                // 7
        navDrawerItems.add(new NavDrawerItem("Distributor"));    //   8
        navDrawerItems.add(new NavDrawerItem("Update Profile", R.drawable.updateprofile_24));     // 9
        navDrawerItems.add(new NavDrawerItem("New Registrations", R.drawable.registrations_24));    // 10
        navDrawerItems.add(new NavDrawerItem("Genealogy", R.drawable.genealogy_24));             // 11
        navDrawerItems.add(new NavDrawerItem("All Club IDs", R.drawable.allclubids_24));       // 12
        navDrawerItems.add(new NavDrawerItem("My Directs",  R.drawable.mydirects_24));    // 13
        navDrawerItems.add(new NavDrawerItem("Rep. Genealogy", R.drawable.repgenealogy_24));      // 14
        navDrawerItems.add(new NavDrawerItem("Accounts"));    // 15
        navDrawerItems.add(new NavDrawerItem("A:B Sales Team", R.drawable.a_b_salesteam_24));     // 16
        navDrawerItems.add(new NavDrawerItem("Payment Summary", R.drawable.paysummary_24));      // 17
        navDrawerItems.add(new NavDrawerItem("Payment Statement", R.drawable.paystatement_24));  // 18
        navDrawerItems.add(new NavDrawerItem("Notice Board"));                   // 19
        navDrawerItems.add(new NavDrawerItem("News n Events", R.drawable.newsevents_24));   // 20
        navDrawerItems.add(new NavDrawerItem("Notifications", R.drawable.notifications_24));     // 21
        navDrawerItems.add(new NavDrawerItem("Training & Seminars", R.drawable.trainingseminar_24));      // 22
        navDrawerItems.add(new NavDrawerItem("Product Inventory"));      // 23
        navDrawerItems.add(new NavDrawerItem("Purchase Product", R.drawable.product_purchase24x24));               // 24
        navDrawerItems.add(new NavDrawerItem("Purchase History", R.drawable.product_history24x24));               // 25
        navDrawerItems.add(new NavDrawerItem("Home"));      // 26
        navDrawerItems.add(new NavDrawerItem("My QR Code", R.drawable.qrcode_24x24));            // 27
        navDrawerItems.add(new NavDrawerItem("Rate the App", R.drawable.raterheapp_24));       // 28
        // The label ends with the stored user name read in onCreate; an empty name leaves it
        // ending in "not ".
        navDrawerItems.add(new NavDrawerItem("Log Out if not " + PreferenceUserName, R.drawable.exit_24));          // 29

        // The adapter renders navDrawerItems with the drawer_item_row layout.
        adapter = new NavDrawerListAdapter(this, R.layout.drawer_item_row, navDrawerItems);
        mDrawerList.setAdapter(adapter);
        // Second toggle, using app_name for both accessibility descriptions; it becomes the drawer
        // listener and the one given configuration changes, and its open and closed callbacks call
        // invalidateOptionsMenu so the options menu is rebuilt each time.
        mDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, toolbar, R.string.app_name, // nav drawer open - description for accessibility
                R.string.app_name // nav drawer close - description for accessibility
        ) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };
        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // A tap on a drawer row hands its position to displayView.
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
    }

    // Convert Base64 string to Image
    private void getdecodebase64Image(String base64Image) {
        // Base64.DEFAULT accepts line breaks in the input; malformed Base64 makes decode throw
        // IllegalArgumentException, which is not caught here.
        byte[] imageArr = Base64.decode(base64Image, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a supported image format, and
        // setImageBitmap(null) then leaves the view with no picture rather than the default one.
        Bitmap bmp = BitmapFactory.decodeByteArray(imageArr, 0, imageArr.length);
        profileImage.setImageBitmap(bmp);
    }

    /* This method shows the agreement dialog */
    private void openDialogForAgreement() {

        // The agreement layout is inflated with a null parent because the dialog, not an existing
        // view group, hosts it.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View promptView = layoutInflater.inflate(R.layout.act_dialog_agreement_page, null);
        TextView titleDialigIdForIBDTxt = (TextView) promptView.findViewById(R.id.title_dialig_id_for_IBD_Id);
        Button BtnAgreementAgree = (Button) promptView.findViewById(R.id.btn_agreement_agree_id);
        Button BtnAgreementDisagree = (Button) promptView.findViewById(R.id.btn_agreement_disagree_id);
        // This local AppPreference shadows the field; the login name is reloaded from storage into
        // PreferenceLoginName and shown as the dialog title.
        AppPreference preference = new AppPreference(this);

        PreferenceLoginName = preference.getUserName();
        titleDialigIdForIBDTxt.setText(PreferenceLoginName);

        AlertDialog.Builder alertDBuilder = new AlertDialog.Builder(this);
        alertDBuilder.setView(promptView);

        final AlertDialog alert = alertDBuilder.create();
        // Non-cancelable, so back presses and outside taps do not close it; the two buttons are
        // the only way out.
        alert.setCancelable(false);
        alert.show();
        // Listeners can be attached after show() because the buttons belong to the inflated view
        // that the dialog already holds.
        BtnAgreementAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Agree sends "A" and disagree sends "D"; the dialog is gone before the request,
                // so what follows depends only on the onAgreement* callbacks.
                setAgreementStatus("A");
            }
        });

        BtnAgreementDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                setAgreementStatus("D");

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding lets the toggle refresh its indicator when Android delivers a configuration
        // change here instead of recreating the activity.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Maps a drawer row position to an action: starting a feature activity, opening the store
     * listing, sending a logout request, or nothing for the six header rows; the cases follow the
     * order of navDrawerItems built in onCreate.
     */
    private void displayView(int position) {

        switch (position) {
            case 0:  // Company header
                // Do nothing . This is header
                break;
            case 1:
                Intent intent1 = new Intent(MainActivity.this, Company_Profile_Activity.class);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(MainActivity.this, ProductCatActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(MainActivity.this, ProductShowcaseActivity.class);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(MainActivity.this, FranchiseesActivity.class);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(intent6);
                break;
            // Position 7, labelled "Grievance" in the drawer, opens FeedbackActivity, the same
            // screen as the feedback tile.
            case 7:
                Intent intent7 = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent7);
                break;
            case 8: // Distributor header
                // Do nothing . This is header
                break;
            case 9:
                Intent intent9 = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(intent9);
                break;
            case 10:
                // Same placeholder extras as the registrations tile.
                Intent intent10 = new Intent(MainActivity.this, RegistrationFormActivity.class);
                intent10.putExtra("memId", "N.A.");
                intent10.putExtra("codeNo", "N.A.");
                intent10.putExtra("salesType", "LR");
                startActivity(intent10);
                break;
            case 11:
                Intent intent11 = new Intent(MainActivity.this, GenologyActivity.class);
                startActivity(intent11);
                break;
            case 12:
                Intent intent12 = new Intent(MainActivity.this, AllClubIdActivity.class);
                startActivity(intent12);
                break;
            case 13:
                Intent intent13 = new Intent(MainActivity.this, MyDirectActivity.class);
                startActivity(intent13);
                break;
            case 14:
                Intent intent14 = new Intent(MainActivity.this, RepGenealogyActivity.class);
                startActivity(intent14);
                break;
            case 15:  // Accounts header
                // Do nothing . This is header
                break;
            case 16:
                Intent intent16 = new Intent(MainActivity.this, SalesActivity.class);
                startActivity(intent16);
                break;
            case 17:
                Intent intent17 = new Intent(MainActivity.this, PaymentSumActivity.class);
                startActivity(intent17);
                break;
            case 18:
                Intent intent18 = new Intent(MainActivity.this, PayStatementActivity.class);
                startActivity(intent18);
                break;
            case 19:  // Notice Board header
                // Do nothing . This is header
                break;
            case 20:
                Intent intent20 = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent20);
                break;
            case 21:
                Intent intent21 = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent21);
                break;
            case 22:
                Intent intent22 = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(intent22);
                break;
            case 23:  // product inventory header
                // Do nothing . This is header
                break;
            case 24:
                Intent intent24 = new Intent(MainActivity.this, ProdPurFranStateCityActivity.class);
                startActivity(intent24);
                break;
            // Position 25, labelled "Purchase History", opens RepurchaseActivity, the same screen
            // as the repurchase tile.
            case 25:
                Intent intent25 = new Intent(MainActivity.this, RepurchaseActivity.class);
                startActivity(intent25);
                break;
            case 26:  // Home header
                // Do nothing . This is header
                break;
            case 27:
                Intent intent27 = new Intent(MainActivity.this, QRActivity.class);
                startActivity(intent27);
                break;
            // Same store-link steps as the rate-the-app tile: market URI first, web address if no
            // activity handles it.
            case 28:
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                break;
            case 29:
                // Same call as the exit tile; the response comes back through the listener
                // registered in onCreate.
                LogoutManager.getInstance().sendLogoutRequest(this, PreferenceLoginName, PreferenceSessionId);
                break;
            // With 30 items the positions run from 0 to 29 and each has a case, so this branch is
            // reached only if the drawer list grows; it starts MainActivity again.
            default:
                Intent intent00 = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent00);
                break;
        }
    }

    /**
     * Slide menu item click listener
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position goes straight to displayView; the row id is not used.
            displayView(position);
        }
    }


    /* Method for set Agreement Status */

    private void setAgreementStatus(String agreementStatus) {
        // Called from either dialog button with "A" or "D"; the listener is registered right
        // before the request so the onAgreement* callbacks reach this activity.
        AgreementManager.getInstance().registerAgreementListener(this);
        AgreementManager.getInstance().sendAgreementRequest(this, PreferenceLoginName, PreferenceSessionId, agreementStatus);
    }

    @Override
    public void onLogoutResponseReceived() {
        Log.i(TAG, "onLogoutResponseReceived");
        // The response is read from the manager, not passed in; its getReason text is shown as a
        // short toast.
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        Toast.makeText(this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        // Empties the stored login name, server user name, photo id and session id, so those
        // preference values are blank afterwards.
        AppPreference preference = new AppPreference(this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setSelfPhotoId("");
        preference.setUserSessionId("");
        // The autocomplete suggestion name is not cleared; it is written back with its current
        // value.
        preference.setautoCompleteSuggestionUserName(preference.getautoCompleteSuggestionUserName());
        // Sends the user to the device home screen; CLEAR_TASK only takes effect together with
        // NEW_TASK, and finish() then removes this activity.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);
        finish();
    }

    @Override
    public void onLogoutResponseFailed() {
        Log.i(TAG, "onLogoutResponseReceived");
        // The manager may hold no response object at this point; null gives a generic retry toast,
        // otherwise the server's reason is shown.
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        if (mLogoutResponseObject == null) {
            Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onLogoutErrorresponse() {
        // The message depends on Utility.isInternet: true gives "please try later", false gives
        // "No Internet Access".
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
    }

    @Override
    public void onLogoutResponseSessionOut() {
        Log.i(TAG, "onLogoutResponseSessionOut");
        // Utility.LoginRedirect handles the expired session; nothing else is done here.
        Utility.LoginRedirect(this);
        return;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the right-hand slide pair reverses the entry animation
        // set in onCreate.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onAgreementResponseReceived() {
        // A successful agreement response is only stored; the home screen stays as it is.
        mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
    }

    @Override
    public void onAgreementResponseFailed() {
        // A failed agreement request logs the user out locally: stored login name, server user
        // name, session id and photo id are emptied and LoginActivity is started with CLEAR_TOP,
        // CLEAR_TASK and NEW_TASK, without a finish() call here.
        mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
        AppPreference preference = new AppPreference(this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");
        preference.setSelfPhotoId("");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onAgreementErrorresponse() {
        Log.i(TAG, " onCompanyErrorresponse");
        // Same two messages as the logout error callback, chosen by Utility.isInternet.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
    }

    @Override
    public void onDisplayImageResponseReceived() {
        // The photo string must not be null, since equals is called on it directly below.
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        // "0" is the no-photo marker: a response of "0" shows default_user_image_512, while any
        // other string goes to getdecodebase64Image.
        if (SelfPhoto.equals("0"))
            profileImage.setImageResource(R.drawable.default_user_image_512);
        else
            getdecodebase64Image(SelfPhoto);
    }

    @Override
    public void onDisplayImageResponseFailed() {
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        // The photo string is kept in SelfPhoto, but the default image is shown regardless of its
        // value.
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }

    @Override
    public void onDisplayImageErrorresponse() {
        // No response object is read on an error; the default image replaces whatever picture was
        // shown.
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }

}
