/*
 * Shows one member's node in a two-sided tree: its own code, member id, name and point totals,
 * plus the codes of its left and right members. Each detail is fetched through the GeneManager
 * singleton, which calls back through GeneDetailResponseListener; the success callback pulls the
 * stored response and fills the views. Tapping a filled side loads that member on the same screen,
 * while an empty side opens RegistrationFormActivity for that slot. Visited codes are kept in
 * saveCodeNo as a stack, so the back link steps up one level at a time and onStart reloads
 * whatever is on top.
 */
package com.elnolia.android.Genology;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elnolia.android.R;
import com.elnolia.android.Registration.RegistrationFormActivity;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;

import java.util.ArrayList;

public class GeneDetailActivity extends AppCompatActivity implements GeneDetailResponseListener, View.OnClickListener {
    private final String TAG = GeneDetailActivity.class.getSimpleName();

    private Integer color_code, lcode_color, rcode_color;
    private String username, SesId, genecode;
    /**
     * Whether the gene_child panel is currently shown; the arrow click flips it.
     */
    private Boolean isViewopen = false;
    private ProgressBar mProgressBar;

    /**
     * Latest detail response, re-read from GeneManager in each callback; the click handlers use
     * its code and member id when starting registration.
     */
    private GeneDetailResponsePojo mGeneDetailResponsePojo;
    /**
     * Stack of codes visited on this screen, with the starting code at the bottom and the shown or
     * loading code on top; e.g. start at 100, tap left 205, tap right 310 gives [100, 205, 310].
     */
    private ArrayList<String> saveCodeNo;

    private LinearLayout detail, gene_child, gene_parent, leftlayout, rightlayout;

    private Toolbar toolbar;

    private ImageView BackButton, genearrow;
    private TextView AppTitleTextView, BackGene, LName, RName, CodeNo, MemId, Name1, PaidL, PaidR,
            SelfPoints, SelfPoints_B2, PaidLPt, PaidRPt, PaidLPt_B2, PaidRPt_B2,
            RatioPaidLPt, RatioPaidRPt, RatioPaidLPt_B2, RatioPaidRPt_B2,
            BalPaidLPt, BalPaidRPt, BalPaidLPt_B2, BalPaidRPt_B2, RCodeNo,
            L_CodeNo, L_Memid, R_Memid, PaidL_B2, PaidR_B2, Points, RepPaidLPt, RepPaidRPt,
            RepRatioPaidLPt, RepRatioPaidRPt, RepBalPaidLPt, RepBalPaidRPt, DOA, PaidFlag;

    @Override
    protected void onStart() {
        super.onStart();

        // reload the details of the last visited code
        if (saveCodeNo != null) {
            // saveCodeNo is created in onCreate, which runs before onStart, so this branch runs on
            // every start: on first launch it requests the starting code a second time, and after
            // returning from registration it refreshes the member on top of the stack.
            String lastCode = saveCodeNo.get(saveCodeNo.size() - 1);
            GeneManager.getInstance().sendGeneDetailRequest(this, username, SesId, lastCode);
            toggleProgress(true);
            detail.setVisibility(View.GONE);
        }
    }

    /**
     * creating and calling instances in acvity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gene_detail);

        // Slide-in animation on entry; leaving uses the trans_right pair in onBackPressed and in
        // the toolbar back click.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        saveCodeNo = new ArrayList<>();

        // Must run before getintentdata and the first request, which both read username and SesId.
        getValues_from_apppreference();

        detail = (LinearLayout) findViewById(R.id.detail);
        gene_child = (LinearLayout) findViewById(R.id.gene_child);
        gene_parent = (LinearLayout) findViewById(R.id.parent);
        leftlayout = (LinearLayout) findViewById(R.id.left_layout);
        rightlayout = (LinearLayout) findViewById(R.id.right_layout);

        mProgressBar = (ProgressBar) findViewById(R.id.genedetail_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        // Binds the text views and the gene arrow that getgenedetail and the click listeners below
        // rely on; calling it later would leave them null.
        FindiD_Alltextview();
        getintentdata();

        // Registered before the first request so the manager has this activity to call back when
        // the response arrives.
        GeneManager.getInstance().registerGeneDetailListener(this);

        GeneManager.getInstance().sendGeneDetailRequest(this, username, SesId, genecode);
        // The starting code becomes the bottom of the saveCodeNo stack; the back link's final
        // check compares against this same object.
        saveCodeNo.add(genecode);

        mProgressBar.setVisibility(View.VISIBLE);
        // The detail stays hidden until getgenedetail has filled every field.
        detail.setVisibility(View.GONE);
        toggleProgress(true);

        BackButton.setOnClickListener(this);
        genearrow.setOnClickListener(this);
        leftlayout.setOnClickListener(this);
        rightlayout.setOnClickListener(this);
        BackGene.setOnClickListener(this);
    }

    /**
     * To show or hide progress
     *
     * @param showProgress
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            // Tints the spinner drawable with the primary red using MULTIPLY, reapplied on every
            // show.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // The toolbar back button is disabled while a request is pending and re-enabled when
            // any of the four callbacks hides the progress.
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * passing data's from pojo to xml textview
     */
    private void getgenedetail() {
        // toString is called on each getter read below, so each must return non-null, and each
        // colour string must be one Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        toggleProgress(false);

        SelfPoints.setText(mGeneDetailResponsePojo.getPoints().toString());

        CodeNo.setText(mGeneDetailResponsePojo.getCodeNo().toString());

        MemId.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_CodeNo()));
        MemId.setText(mGeneDetailResponsePojo.getMemId().toString());
        Name1.setText(mGeneDetailResponsePojo.getName1().toString());


        PaidLPt.setText(mGeneDetailResponsePojo.getPaidLPt().toString());
        PaidRPt.setText(mGeneDetailResponsePojo.getPaidRPt().toString());
        RatioPaidLPt.setText(mGeneDetailResponsePojo.getRatioPaidLPt().toString());
        RatioPaidRPt.setText(mGeneDetailResponsePojo.getRatioPaidRPt().toString());
        BalPaidLPt.setText(mGeneDetailResponsePojo.getBalPaidLPt().toString());
        BalPaidRPt.setText(mGeneDetailResponsePojo.getBalPaidRPt().toString());

        // These left and right values are written here and then written again by the empty-slot
        // checks further down.
        L_CodeNo.setText(mGeneDetailResponsePojo.getL_CodeNo().toString());
        L_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_L_CodeNo()));
        L_Memid.setText(mGeneDetailResponsePojo.getL_Memid().toString());
        LName.setText(mGeneDetailResponsePojo.getL_Name().toString());

        RCodeNo.setText(mGeneDetailResponsePojo.getR_CodeNo().toString());
        R_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_R_CodeNo()));
        R_Memid.setText(mGeneDetailResponsePojo.getR_Memid().toString());
        PaidL.setText(mGeneDetailResponsePojo.getPaidL());
        PaidR.setText(mGeneDetailResponsePojo.getPaidR());
        RName.setText(mGeneDetailResponsePojo.getR_Name().toString());

        PaidL.setText(mGeneDetailResponsePojo.getPaidL().toString());
        PaidR.setText(mGeneDetailResponsePojo.getPaidR().toString());

        SelfPoints_B2.setText(mGeneDetailResponsePojo.getSelfPoints_B2().toString());
        SelfPoints.setText(mGeneDetailResponsePojo.getPoints().toString());
        PaidL_B2.setText(mGeneDetailResponsePojo.getPaidL_B2().toString());
        PaidR_B2.setText(mGeneDetailResponsePojo.getPaidR_B2().toString());

        PaidLPt_B2.setText(mGeneDetailResponsePojo.getPaidLPt_B2().toString());
        PaidRPt_B2.setText(mGeneDetailResponsePojo.getPaidRPt_B2().toString());
        RatioPaidLPt_B2.setText(mGeneDetailResponsePojo.getRatioPaidLPt_B2().toString());
        RatioPaidRPt_B2.setText(mGeneDetailResponsePojo.getRatioPaidRPt_B2().toString());
        BalPaidLPt_B2.setText(mGeneDetailResponsePojo.getBalPaidLPt_B2().toString());
        BalPaidRPt_B2.setText(mGeneDetailResponsePojo.getBalPaidRPt_B2().toString());

        String lCode = mGeneDetailResponsePojo.getL_CodeNo().toString();
        String lMemId = mGeneDetailResponsePojo.getL_Memid().toString();

        // A left slot counts as empty only when its code is "0" and its member id is "N.A."; the
        // code text is then blanked, and onClick treats that blank as the signal to open
        // registration instead of loading a member.
        if (lCode.equals("0") && lMemId.equals("N.A.")) {
            L_CodeNo.setText("");
            L_CodeNo.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_L_CodeNo()));
            L_Memid.setText("Register Now");
            LName.setText("");
        } else {
            L_CodeNo.setText(mGeneDetailResponsePojo.getL_CodeNo().toString());
            L_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_L_CodeNo()));
            L_Memid.setText(mGeneDetailResponsePojo.getL_Memid().toString());
            LName.setText(mGeneDetailResponsePojo.getL_Name().toString());
        }

        String rCode = mGeneDetailResponsePojo.getR_CodeNo().toString();
        String rName = mGeneDetailResponsePojo.getR_Name().toString();

        // The right slot follows the same rule but checks the name, not the member id, against
        // "N.A."; e.g. R_CodeNo 0 with R_Name N.A. shows Register Now.
        if (rCode.equals("0") && rName.equals("N.A.")) {
            RCodeNo.setText("");
            RCodeNo.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_R_CodeNo()));
            R_Memid.setText("Register Now");
            RName.setText("");
        } else {
            RCodeNo.setText(mGeneDetailResponsePojo.getR_CodeNo().toString());
            R_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_R_CodeNo()));
            R_Memid.setText(mGeneDetailResponsePojo.getR_Memid().toString());
            RName.setText(mGeneDetailResponsePojo.getR_Name().toString());
        }

        // Shown last so a partly filled detail is never visible.
        detail.setVisibility(View.VISIBLE);

    }

    /**
     * get username,sessionid which we are stored from preference
     */
    private void getValues_from_apppreference() {
        AppPreference apppreference = new AppPreference(this);
        username = apppreference.getUserName();
        SesId = apppreference.getUserSessionId();
        // Logs under the literal tag "TAG", not the class's TAG field.
        Log.i("TAG", "" + apppreference.getUserName());

    }

    /**
     * get genecode from intent extras.
     */
    private void getintentdata() {
        Bundle b = getIntent().getExtras();
        if (b != null) {

            // Without extras genecode stays null, and onCreate then requests and pushes null.
            genecode = (String) b.get("genecode");

            // The toolbar title is the logged-in username, set only when extras exist.
            AppTitleTextView.setText("" + username);
        }
    }

    /**
     * finding views by id
     */
    private void FindiD_Alltextview() {
        LName = (TextView) findViewById(R.id.LName);
        RName = (TextView) findViewById(R.id.RName);
        BackGene = (TextView) findViewById(R.id.txtBackId);
        CodeNo = (TextView) findViewById(R.id.CodeNo);
        MemId = (TextView) findViewById(R.id.MemId);
        Name1 = (TextView) findViewById(R.id.Name1);
        RCodeNo = (TextView) findViewById(R.id.R_CodeNo);
        L_CodeNo = (TextView) findViewById(R.id.L_CodeNo);
        L_Memid = (TextView) findViewById(R.id.L_Memid);
        R_Memid = (TextView) findViewById(R.id.R_Memid);
        genearrow = (ImageView) findViewById(R.id.gene_arrow);

        SelfPoints = (TextView) findViewById(R.id.selfpoints);
        SelfPoints_B2 = (TextView) findViewById(R.id.selfpointsB2);

        PaidL = (TextView) findViewById(R.id.PaidL);
        PaidR = (TextView) findViewById(R.id.PaidR);

        PaidL_B2 = (TextView) findViewById(R.id.PaidL_B2);
        PaidR_B2 = (TextView) findViewById(R.id.PaidR_B2);

        PaidLPt = (TextView) findViewById(R.id.PaidLPt);
        PaidRPt = (TextView) findViewById(R.id.PaidRPt);

        PaidLPt_B2 = (TextView) findViewById(R.id.PaidLPt2);
        PaidRPt_B2 = (TextView) findViewById(R.id.PaidRPt2);

        RatioPaidLPt = (TextView) findViewById(R.id.binRatioPaidLPt);
        RatioPaidRPt = (TextView) findViewById(R.id.binRatioPaidRPt);

        RatioPaidLPt_B2 = (TextView) findViewById(R.id.binRatioPaidLPt2);
        RatioPaidRPt_B2 = (TextView) findViewById(R.id.binRatioPaidRPt2);

        BalPaidLPt = (TextView) findViewById(R.id.binBalPaidLPt);
        BalPaidRPt = (TextView) findViewById(R.id.binBalPaidRPt);

        BalPaidLPt_B2 = (TextView) findViewById(R.id.binBalPaidLPt2);
        BalPaidRPt_B2 = (TextView) findViewById(R.id.binBalPaidRPt2);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * handles the back button, the arrow, the left and right members and stepping back in the tree
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {

            finish();
            // Applied after finish so the exit uses the right-slide pair, matching onBackPressed.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        } else if (view.getId() == R.id.gene_arrow) {
            //checking view is open or not
            if (!isViewopen) {
                isViewopen = true;
                gene_child.setVisibility(View.VISIBLE);
            } else if (isViewopen) {
                gene_child.setVisibility(View.GONE);
                isViewopen = false;
            }

        } else if (view.getId() == R.id.left_layout) {

            // Reads the displayed text rather than the response, so it reflects the blanking done
            // in getgenedetail.
            String lCode = L_CodeNo.getText().toString();

            if (lCode.equals("")) {
                Log.e(TAG, "onClick: code " + mGeneDetailResponsePojo.getCodeNo().toString());
                Log.e(TAG, "onClick: memid " + mGeneDetailResponsePojo.getMemId().toString());

                // Registration gets the current member's code and member id, plus salesType "L"
                // for the left slot.
                Intent mIntent = new Intent(GeneDetailActivity.this, RegistrationFormActivity.class);
                mIntent.putExtra("codeNo", mGeneDetailResponsePojo.getCodeNo().toString());

                mIntent.putExtra("memId", mGeneDetailResponsePojo.getMemId().toString());

                mIntent.putExtra("salesType", "L");
                startActivity(mIntent);
            } else {

                // Descending shows the back link, and the child code is pushed before its request
                // so that onStart and the back link see it as the current node even while it
                // loads.
                BackGene.setVisibility(View.VISIBLE);
                saveCodeNo.add(lCode);

                GeneManager.getInstance().sendGeneDetailRequest(this, username, SesId, lCode);

                toggleProgress(true);
                // INVISIBLE keeps the detail's layout space during loading, unlike the GONE used
                // in onCreate and onStart.
                detail.setVisibility(View.INVISIBLE);

            }

        } else if (view.getId() == R.id.right_layout) {

            String rCode = RCodeNo.getText().toString();

            if (rCode.equals("")) {
                Log.e(TAG, "onClick: code " + mGeneDetailResponsePojo.getCodeNo().toString());
                Log.e(TAG, "onClick: memid " + mGeneDetailResponsePojo.getMemId().toString());

                Intent mIntent = new Intent(GeneDetailActivity.this, RegistrationFormActivity.class);
                mIntent.putExtra("codeNo", mGeneDetailResponsePojo.getCodeNo().toString());

                mIntent.putExtra("memId", mGeneDetailResponsePojo.getMemId().toString());

                // Same as the left branch, but with salesType "R".
                mIntent.putExtra("salesType", "R");
                startActivity(mIntent);
            } else {
                BackGene.setVisibility(View.VISIBLE);
                saveCodeNo.add(rCode);

                GeneManager.getInstance().sendGeneDetailRequest(this, username, SesId, rCode);

                toggleProgress(true);
                detail.setVisibility(View.INVISIBLE);
            }

        } else if (view.getId() == R.id.txtBackId) {

            // Logs the whole stack once per entry, so three entries give three identical lines.
            for (int i = 0; i < saveCodeNo.size(); i++)
                Log.e("saveCodeNo", "" + saveCodeNo);

            if (saveCodeNo.size() != 0) {
                BackGene.setVisibility(View.VISIBLE);
                // Pops the current node and requests the one below it; e.g. [100, 205, 310]
                // becomes [100, 205] and 205 is loaded. The pop must leave at least one entry,
                // since the next line reads the new top.
                String removedCode = saveCodeNo.remove(saveCodeNo.size() - 1);
                String lastCode = saveCodeNo.get(saveCodeNo.size() - 1);
                GeneManager.getInstance().sendGeneDetailRequest(this, username, SesId, lastCode);
                toggleProgress(true);
                detail.setVisibility(View.INVISIBLE);

                Log.e("lastelemnt", "" + lastCode);
                Log.e("deleted element", "" + removedCode);

            }

            // Uses == on Strings, so this matches when the top is the very object pushed in
            // onCreate, that is after popping back to the starting member; the back link is then
            // hidden.
            if (saveCodeNo.get(saveCodeNo.size() - 1) == genecode) {
                BackGene.setVisibility(View.INVISIBLE);

            }

        }

    }

    @Override
    public void onGeneDetailResponseReceived() {
        Log.i(TAG, "onGeneDetailResponseReceived");

        // getgenedetail hides the progress again; the response must be fetched from the manager
        // before it runs, because it reads mGeneDetailResponsePojo.
        toggleProgress(false);
        mGeneDetailResponsePojo = GeneManager.getInstance().getGenologyDetailObject();

        getgenedetail();

    }

    @Override
    public void onGeneDetailResponseFailed() {
        Log.i(TAG, "onGENEDETAILResponseFailed");

        toggleProgress(false);

        // The manager's stored object is read here only for its reason text; with no reason a
        // generic message is shown.
        mGeneDetailResponsePojo = GeneManager.getInstance().getGenologyDetailObject();

        if (mGeneDetailResponsePojo.getReason() != null) {
            Toast.makeText(this, mGeneDetailResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        // The screen closes after any failure, and the visited stack goes with it.
        finish();

    }

    /**
     * Session expired, redirect to login
     */
    @Override
    public void onGenedetailSessionOutResponseReceived() {
        Log.i(TAG, "onGenedetailSessionOutResponseReceived");

        // Progress is hidden before the redirect, which re-enables the back button.
        toggleProgress(false);

        Utility.LoginRedirect(this);

    }

    @Override
    public void onGeneDetailErrorresponse() {
        Log.i(TAG, "onGeneDetailErrorresponse");

        toggleProgress(false);

        // Utility.isInternet picks one of two messages, and the screen then closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");

        } else {
            Utility.showMessage(this, "No Internet Access");
        }

        finish();
    }
}
