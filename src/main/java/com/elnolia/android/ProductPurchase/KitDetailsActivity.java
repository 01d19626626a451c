/*
 * Shows the parts of one kit product in a vertical list. The list does not arrive with the Intent.
 * The Intent carries only the index "kitposition", and the activity reads the purchase response
 * already stored in the ProductPurchase_Manager singleton, takes the product at that index, and
 * hands its kit details to KitDtlsAdapter. This means the manager must hold the response list
 * before the activity starts, and the index must match the order of that list. The toolbar back
 * arrow closes the screen with a slide transition.
 */
package com.elnolia.android.ProductPurchase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elnolia.android.R;

public class KitDetailsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ImageView BackButton;
    private KitDtlsAdapter mKitDtlsAdapter;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private RecyclerView recyclerView_kitDetails;
    private ProgressBar mProgressBar;
    int position;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes before overridePendingTransition so that the slide animation
                // replaces the default exit animation of this finishing activity.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);
        // The default of 0 means that a missing extra shows the kits of the first product in the
        // stored list.
        position=getIntent().getIntExtra("kitposition", 0);
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();
        recyclerView_kitDetails =(RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(mLayoutManager);
        // For example, with kitposition 2 the rows come from the third ProductDetails entry's
        // getKitDetails() list. The adapter keeps that list itself rather than a copy, so changes
        // to it reach the screen only on the next bind.
        mKitDtlsAdapter=new KitDtlsAdapter(KitDetailsActivity.this,mProductPurchaseResponceList.getProductDetails().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }


    /**
     * Tints the spinner's indeterminate drawable with the primary red colour (MULTIPLY blend)
     * before showing it. Hiding uses GONE, so the bar stops taking up layout space.
     */
    private void toggleProgress(boolean show){
        if(show){
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.red_color_primary), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }else{
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
