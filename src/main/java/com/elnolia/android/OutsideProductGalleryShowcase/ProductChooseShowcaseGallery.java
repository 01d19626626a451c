/*
 * Second-level menu reached from LoginORProductActivity, offering a showcase choice and a gallery
 * choice, each clickable as image or text. onCreate inflates the layout, plays the left entry
 * animation, makes the toolbar back button visible, titles the toolbar, then wires six listeners.
 * The showcase pair starts ProductShowcaseActivity and the gallery pair starts ProductActivity.
 * The toolbar back button and the system back key both finish this screen with the right-side exit
 * animation, so leaving looks the same either way.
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

import com.elnolia.android.Product.ProductActivity;
import com.elnolia.android.ProductShowcase.ProductShowcaseActivity;
import com.elnolia.android.R;

public class ProductChooseShowcaseGallery extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ImageView mImageproductShowcase;
    private ImageView mImageproductGallery;

    private TextView mTxtproductShowcase;
    private TextView mTxtproductGallery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chooseproductshowcasegallery);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        // Made visible explicitly here; LoginORProductActivity looks up the same toolbar view but
        // never changes its visibility.
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Sample Showcase App Products");

        mImageproductShowcase = findViewById(R.id.product_login_showcase_image_id);

        mImageproductGallery = findViewById(R.id.product_login_Gallery_image_id);

        mTxtproductShowcase = findViewById(R.id.text_login_showcase_id);

        mTxtproductGallery = findViewById(R.id.text_login_gallery_id);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes first and overridePendingTransition right after it, so the
                // right-in / right-out pair replaces the default exit animation for this close.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });


        // The image and the text of each choice share the same destination; keep the pairs in step
        // when editing.
        mImageproductShowcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductChooseShowcaseGallery.this,ProductShowcaseActivity.class);
                startActivity(intent);
            }
        });
        mTxtproductShowcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductChooseShowcaseGallery.this,ProductShowcaseActivity.class);
                startActivity(intent);
            }
        });

        mImageproductGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductChooseShowcaseGallery.this,ProductActivity.class);
                startActivity(intent);
            }
        });

        mTxtproductGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductChooseShowcaseGallery.this,ProductActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Default back handling finishes the activity, and the transition call after it gives the
        // system back key the same right-side exit animation as the toolbar back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
