/*
 * Screen that requests the product showcase list and shows it as a self-advancing pager. onCreate
 * registers this activity with the singleton ProductShowcaseManager, sends the request and shows a
 * spinner with the back button disabled. The manager then calls back one of the four listener
 * methods. On success the pager is filled, and a Timer posts to a Handler every 8 seconds to move
 * to the next page. Failure, error and session-out hide the spinner and then close the screen or
 * redirect. onDestroy deregisters from the manager and cancels the timer.
 */
package com.elnolia.android.ProductShowcase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnolia.android.R;
import com.elnolia.android.Utils.AppPreference;
import com.elnolia.android.Utils.Utility;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class ProductShowcaseActivity extends AppCompatActivity implements ProductShowcaseResponseListener,View.OnClickListener {
	private final String TAG = ProductShowcaseActivity.class.getSimpleName();
	private String SessionId;
	private ProductShowcaseResponsePojo mProductShowcaseResponsePojo;
	private String username;
	private static ViewPager mViewPager;
	private CirclePageIndicator mPageIndicator;
	private ProgressBar product_showcase_progressBar;
	private LinearLayout product_showcase_layout;
	private Toolbar toolbar;
	private ImageView BackButton;
	private TextView AppTitleTextView;
	/**
	 * Index of the next page the timer will show. It starts at 1 because the pager opens on page
	 * 0.
	 */
	private static int CurrentPage = 1;
	/**
	 * Set from the length of the product array when a successful reply arrives, and used to wrap
	 * the page index.
	 */
	private static int Total_No_Pages;
	private Timer swipeTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_showcase);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		mViewPager = (ViewPager)findViewById(R.id.pager);
		mPageIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
		product_showcase_progressBar = (ProgressBar) findViewById(R.id.product_showcase_progressBar);
		product_showcase_layout = (LinearLayout)findViewById(R.id.product_showcase_layout);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
		BackButton.setVisibility(View.VISIBLE);
		AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
		AppTitleTextView.setText("Product Showcase");
		BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

		AppPreference appPreference = new AppPreference(this);
		username = appPreference.getUserName();
		SessionId = appPreference.getUserSessionId();
		// Registration must come before the request is sent. The manager ignores any response that
		// arrives while no listener is set.
		ProductShowcaseManager.getInstance().registerProductShowcaseListener(this);
		ProductShowcaseManager.getInstance().sendProductShowcase(this, username, SessionId);
		BackButton.setOnClickListener(this);

		// Back stays disabled until one of the callbacks calls toggleProgress(false).
		toggleProgress(true);
	}

	private void toggleProgress(boolean show) {
		if(show) {
			// Tints the spinner with the primary red colour using a MULTIPLY filter before showing
			// it.
			product_showcase_progressBar.getIndeterminateDrawable().setColorFilter(
					getResources().getColor(R.color.red_color_primary), android.graphics.PorterDuff.Mode.MULTIPLY);
			product_showcase_progressBar.setVisibility(View.VISIBLE);
			BackButton.setEnabled(false);
		} else {
			product_showcase_progressBar.setVisibility(View.GONE);
			BackButton.setEnabled(true);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if(id == R.id.action_bar_back_button) {

			// The transition is overridden right after finish, so the screen slides out to the
			// right as it closes.
			finish();
			overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the listener makes the manager drop any later reply. Cancelling the timer stops
		// it from posting page changes after the screen is gone.
		ProductShowcaseManager.getInstance().deregisterProductShowcaseListener();
		if(swipeTimer != null) {
			swipeTimer.cancel();
		}
	}

	@Override
	public void onBackPressed ()
	{
		super.onBackPressed();

		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

	}

	@Override
	public void onProductShowcaseResponseReceived() {
		Log.i(TAG, "onProductShowcaseResponseReceived");
		toggleProgress(false);
		mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();
		mViewPager.setAdapter(new ShowcasePagerAdapter(this,mProductShowcaseResponsePojo.getProductData()));
		// An empty array gives 0 pages. The wrap check below then never matches, so the index
		// keeps growing.
		Total_No_Pages = mProductShowcaseResponsePojo.getProductData().length;
		product_showcase_layout.setVisibility(View.VISIBLE);
		final float density = getResources().getDisplayMetrics().density;
		mPageIndicator.setViewPager(mViewPager);
		// Converts a 5 dp radius to pixels. For example, density 2.0 gives a 10 px dot.
		mPageIndicator.setRadius(5 * density);
		// The no-argument Handler binds to the Looper of the thread running this callback, so each
		// page change runs there and not on the Timer's own thread.
		final Handler handler = new Handler();
		// Auto-advances the pager, wrapping back to the first page after the last
		final Runnable Update = new Runnable() {
			public void run() {
				// With 3 pages, successive ticks show pages 1 and 2. The next tick finds the index
				// equal to 3, resets it to 0 and shows page 0, then the cycle continues with page
				// 1.
				if (CurrentPage == Total_No_Pages) {
					CurrentPage = 0;
				}
				// Post-increment shows the current index, then moves the index on to the next
				// page.
				mViewPager.setCurrentItem(CurrentPage++, true);
			}
		};
		swipeTimer = new Timer();
		swipeTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				handler.post(Update);
			}
		}, 8000, 8000);
	}

	@Override
	public void onProductShowcaseResponseFailed() {
		Log.i(TAG, "onProductShowcaseResponseFailed");
		toggleProgress(false);
		mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();
		// Shows the server's reason text when one was parsed, otherwise a generic retry message,
		// then closes the screen.
		if(mProductShowcaseResponsePojo.getReason() != null){
			Utility.showMessage(this,mProductShowcaseResponsePojo.getReason());
		}
		else {
			Utility.showMessage(this, "please try later");
		}
		finish();
	}

	@Override
	public void onSessionOutResponseReceived() {
		Log.i(TAG, "onSessionOutResponseReceived");
		toggleProgress(false);
		// Session expired (reason code 2): hands navigation over to Utility.LoginRedirect without
		// closing this screen itself.
		Utility.LoginRedirect(this);
	}

	@Override
	public void onProductShowcaseErrorresponse() {
		Log.i(TAG, "onProductShowcaseErrorresponse");
		toggleProgress(false);
		// The message depends on whether Utility.isInternet reports connectivity. The screen
		// closes in either case.
		if(Utility.isInternet(this)){
			Utility.showMessage(this, "please try later");
		}
		else {
			Utility.showMessage(this, "No Internet Access");
		}
		finish();
	}
}
