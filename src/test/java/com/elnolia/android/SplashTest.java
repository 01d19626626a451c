package com.elnolia.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elnolia.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.elnolia.android.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void withNoOneLoggedInSplashOpensTheChoiceScreen() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginORProductActivity.class.getName(), next.getComponent().getClassName());
    }
}
