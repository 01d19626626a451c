/*
 * Shows a start screen with two choices, each offered as both an image and a text label: one pair
 * opens ProductChooseShowcaseGallery and the other opens LoginActivity. All the work happens in
 * onCreate. It inflates the layout, plays the left-side entry animation, titles the shared toolbar
 * and hides its second title, then attaches a click listener to each of the four views. The screen
 * keeps no state of its own, and every tap starts a new activity on top of this one, which stays
 * in the back stack.
 */
package com.elnolia.android.OutsideProductGalleryShowcase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.R;

public class LoginORProductActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private TextView AppTitleTextView2;

    private ImageView mImageOurproducts;
    private ImageView mImageLoginHere;

    private TextView mOurproducts;
    private TextView mTxtLoginHere;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_chooseproductorlogin);

       // Called right after setContentView so the left-in / left-out pair replaces the default
       // transition when this screen arrives; ProductChooseShowcaseGallery uses the same pair on
       // arrival and the right pair when leaving.
       overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

       //Customizing toolbar
        toolbar = findViewById(R.id.toolbar);

        BackButton = toolbar.findViewById(R.id.action_bar_back_button);

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);

        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);

        // Only one title line is shown, and the second toolbar title view is collapsed so it takes
        // no space.
        AppTitleTextView2.setVisibility(View.GONE);

        AppTitleTextView.setText("Sample Showcase App");

        mImageOurproducts = findViewById(R.id.OurproductsID);

        mImageLoginHere = findViewById(R.id.Login_Image);

        mOurproducts = findViewById(R.id.txt_ourproducts);

        mTxtLoginHere = findViewById(R.id.txt_loginhere);


        // The image and the text of each choice get identical listeners, so either tap has the
        // same effect; change both when changing a destination.
        mOurproducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginORProductActivity.this, ProductChooseShowcaseGallery.class);
                startActivity(intent);
            }
        });

        mImageOurproducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginORProductActivity.this, ProductChooseShowcaseGallery.class);
                startActivity(intent);
            }
        });

        mImageLoginHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginORProductActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mTxtLoginHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginORProductActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

    }
}
