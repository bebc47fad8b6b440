package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: privacy consent, one-key login against the backend stand-in, and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void newUserAgreesLogsInByOneKeyAndSeesTheMainTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog(splash, SplashActivity.class.getSimpleName());
        TestApp.tap(consent.findViewById(R.id.tv_policy_agree));
        assertEquals(1, UserConfig.getPolicyAgreed());

        // no session yet: the one-key login screen, which logs in with the carrier's token
        OneKeyLoginActivity oneKey = TestApp.start(TestApp.nextStarted(splash), OneKeyLoginActivity.class);
        assertTrue(TestApp.waitFor(() -> !UserConfig.getUserSessionId().isEmpty()));
        JsonObject sent = TestBackend.lastRequest("login");
        assertNotNull("login reached the backend", sent);
        assertTrue(sent.has("mobile_token"));
        assertEquals("sess-demo-0001", UserConfig.getUserSessionId());

        Intent main = TestApp.nextStarted(oneKey);
        MainActivity mainActivity = TestApp.start(main, MainActivity.class);
        assertTrue(TestApp.waitFor(() -> mainActivity.getSupportFragmentManager().getFragments().size() > 0));
    }
}
