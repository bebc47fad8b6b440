/*
 * Robolectric tests of the app's start against the test backend, which is started once for the
 * class. A new user agrees in the splash's consent dialog, the one-key login screen logs in, and
 * the main tabs open. With a stored login, the splash shows the day's ad, a tap skips it, and a
 * second start on the same day goes straight to the main tabs without asking for the ad. Skipping
 * while the countdown would still end must give one doctor-ids request and one start of the main
 * tabs.
 */
package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;

/** The start: privacy consent, one-key login against the backend stand-in, the day's splash ad, and the main tabs. */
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
        // The consent is a DialogFragment tagged with SplashActivity's simple name; TestApp.dialog
        // waits for it and returns its Dialog.
        Dialog consent = TestApp.dialog(splash, SplashActivity.class.getSimpleName());
        TestApp.tap(consent.findViewById(R.id.tv_policy_agree));
        assertEquals(1, UserConfig.getPolicyAgreed());

        // no session yet: the one-key login screen, which logs in with the carrier's token
        OneKeyLoginActivity oneKey = TestApp.start(TestApp.nextStarted(splash), OneKeyLoginActivity.class);
        // Login runs over the network, so the main looper is driven until UserConfig holds a
        // session id.
        assertTrue(TestApp.waitFor(() -> !UserConfig.getUserSessionId().isEmpty()));
        JsonObject sent = TestBackend.lastRequest("login");
        assertNotNull("login reached the backend", sent);
        // The one-key path sends a mobile_token field in its login request.
        assertTrue(sent.has("mobile_token"));
        // This is the session id that the backend's seeded login answer carries, now stored by the
        // app.
        assertEquals("sess-demo-0001", UserConfig.getUserSessionId());

        MainActivity mainActivity = TestApp.start(TestApp.nextStarted(oneKey), MainActivity.class);
        assertTrue(TestApp.waitFor(() -> mainActivity.getSupportFragmentManager().getFragments().size() > 0));
    }

    @Test
    public void loggedInDoctorSkipsTheDaysAdOnceAndOpensTheMainTabs() throws Exception {
        UserConfig.setPolicyAgreed(1);
        // Stores the seed file's login object as a LoginResp, so the splash finds a logged-in
        // doctor without sending a login request.
        JsonObject seed = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject();
        UserConfig.setLoginInfo(new Gson().fromJson(seed.get("login"), LoginResp.class));
        // Replaces the backend's answer to getAd from here on, so the splash has an ad to show.
        TestBackend.seed("getAd", "{\"ad\":{\"img\":\"https://img.example/ad/spring.png\",\"url\":\"\",\"url_type\":0}}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip_splash);
        // The skip label shows this text once the ad's countdown is running.
        assertTrue(TestApp.waitFor(() -> "3s ｜ 跳过".equals(skip.getText().toString())));
        // The ad request carries the stored session id as its token.
        assertEquals("sess-demo-0001", TestBackend.lastRequest("getAd").get("token").getAsString());
        TestApp.tap(skip);
        TestApp.start(TestApp.nextStarted(splash), MainActivity.class);

        // the same day the ad is not asked for again
        int asked = count("getAd");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.start(TestApp.nextStarted(again), MainActivity.class);
        // Equal counts mean the second start sent no getAd request.
        assertEquals(asked, count("getAd"));
    }

    /**
     * Counts the log entries whose path equals the given one, across every request since the
     * backend started.
     */
    private static int count(String path) throws Exception {
        int n = 0;
        for (JsonElement e : TestBackend.log()) if (path.equals(e.getAsJsonObject().get("path").getAsString())) n++;
        return n;
    }

    /** Skip ends the countdown: its end does not ask for the doctor ids and open the main tabs a second time. */
    @Test
    public void skippingTheAdOpensTheMainTabsOnlyOnce() throws Exception {
        UserConfig.setPolicyAgreed(1);
        // Clears the stored ad day, so this start asks for the ad even if an earlier start in this
        // JVM recorded today.
        UserConfig.setAdDate("");
        JsonObject seed = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject();
        UserConfig.setLoginInfo(new Gson().fromJson(seed.get("login"), LoginResp.class));
        TestBackend.seed("getAd", "{\"ad\":{\"img\":\"https://img.example/ad/spring.png\",\"url\":\"\",\"url_type\":0}}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip_splash);
        assertTrue(TestApp.waitFor(() -> "3s ｜ 跳过".equals(skip.getText().toString())));
        // the ad is asked for once a day: the day is cleared for the other starts of this JVM
        UserConfig.setAdDate("");
        // Doctor-ids requests so far. The check below expects exactly one more after the skip and
        // the countdown's end together.
        int asked = count("authGetDoctorIds");
        TestApp.tap(skip);
        // the ad's three seconds run out while the ids are still being asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestApp.start(TestApp.nextStarted(splash), MainActivity.class);
        // Real time lets the background answer arrive; idle() then runs its callbacks on the main
        // thread.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked + 1, count("authGetDoctorIds"));
        // nextStarted already took the one MainActivity intent above, so null here means the
        // splash started nothing a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
