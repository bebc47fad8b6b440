/*
 * Checks what the main tabs do around the jobs, against the test backend. It covers the update
 * dialog from getVersion and the certification gate, which reads auth_status from getDocProfile
 * before patient search. It also covers the first back press and the floating AI assistant button
 * driven by getOmoPersonalCenterSettings. Before each test the profile and version answers are
 * copied from the seed file and all summary counts are set to zero. Each test logs in through
 * TestSession, then follows the started intents or shown dialogs.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzf.easyfloat.EasyFloat;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.LicenseCheckingStatusAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientSearchAct;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;

/** What the main tabs do around the jobs: the update check, the certification gate, and back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * The seed file's getDocProfile object, parsed again before each test; a change to it has no
     * effect until it is seeded again.
     */
    private JsonObject profile;

    @Before
    public void seededAnswers() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject();
        profile = seed.getAsJsonObject("getDocProfile");
        TestBackend.seed("getDocProfile", profile.toString());
        TestBackend.seed("getVersion", seed.getAsJsonObject("getVersion").toString());
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"call_num\":0,\"video_num\":0,\"visit_num\":0,"
                + "\"unreply_inquiry_num\":0,\"unrecipe_num\":0,\"visit_date\":\"\"}}");
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() throws Exception {
        // A version_code of 999 counts as newer than the app, and is_force 0 lets the user put the
        // update off.
        TestBackend.seed("getVersion", "{\"version\":{\"version_code\":999,\"is_force\":0,\"down_url\":\"https://dl.example/app.apk\",\"list_img\":[]}}");
        MainActivity main = TestSession.logIn();
        Dialog update = homeDialog(main, "NewVersionUpdateDialog");
        // The version request carries the session that logIn produced as its token.
        assertEquals("sess-demo-0001", lastRequest("getVersion").get("token").getAsString());
        View later = update.findViewById(R.id.tv_just_later);
        assertEquals(View.VISIBLE, later.getVisibility());
        TestApp.tap(later);
        // Tapping the later button dismisses the dialog.
        assertFalse(update.isShowing());
    }

    @Test
    public void forcedUpdateCannotBePutOff() throws Exception {
        TestBackend.seed("getVersion", "{\"version\":{\"version_code\":999,\"is_force\":1,\"down_url\":\"https://dl.example/app.apk\",\"list_img\":[]}}");
        Dialog update = homeDialog(TestSession.logIn(), "NewVersionUpdateDialog");
        View later = update.findViewById(R.id.tv_just_later);
        // With is_force 1 the later button is gone; a tap that still reaches the view leaves the
        // dialog showing.
        assertEquals(View.GONE, later.getVisibility());
        TestApp.tap(later);
        assertTrue(update.isShowing());
    }

    @Test
    public void certifiedDoctorPassesTheGateToPatientSearch() throws Exception {
        // The seed profile's own auth_status lets the gate pass, so the tap opens patient search
        // directly.
        MainActivity main = TestSession.logIn();
        View consultation = TestSession.tab(main, R.id.rb_order, ConsultationFragmentContainer.class);
        TestApp.tap(consultation.findViewById(R.id.ll_patient_search));
        TestApp.start(TestApp.nextStarted(main), PatientSearchAct.class);
    }

    @Test
    public void uncertifiedDoctorIsLedToTheCertificationScreens() throws Exception {
        MainActivity main = TestSession.logIn();
        View consultation = TestSession.tab(main, R.id.rb_order, ConsultationFragmentContainer.class);

        // under review: the state of the review
        profile.getAsJsonObject("doctor").addProperty("auth_status", 2);
        // Reseeding between taps works because the gate asks getDocProfile again on each tap.
        TestBackend.seed("getDocProfile", profile.toString());
        TestApp.tap(consultation.findViewById(R.id.ll_patient_search));
        Intent review = TestApp.nextStarted(main);
        assertEquals(LicenseCheckingStatusAct.class.getName(), review.getComponent().getClassName());
        // auth_status 2 is passed on as the CURRENT_STATES extra of the review screen.
        assertEquals(2, review.getIntExtra("CURRENT_STATES", 0));

        // never submitted: the upload of the licence
        profile.getAsJsonObject("doctor").addProperty("auth_status", 0);
        TestBackend.seed("getDocProfile", profile.toString());
        TestApp.tap(consultation.findViewById(R.id.ll_patient_search));
        TestApp.start(TestApp.nextStarted(main), UploadMedicalLicenseAct.class);
    }

    @Test
    public void firstBackOnTheMainTabsAsksForASecond() throws Exception {
        MainActivity main = TestSession.logIn();
        // the test's clock starts near zero, where any press would count as the second; a user presses later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the second press within a second ends the process (System.exit), so only the first is made here
        main.onBackPressed();
        // The first press only warns, and the activity stays open.
        assertEquals("再按一次退出", TestApp.lastToast());
        assertFalse(main.isFinishing());
    }

    /** The dialog the home tab shows under the tag. */
    private static Dialog homeDialog(MainActivity main, String tag) {
        Fragment[] shown = new Fragment[1];
        // Searches the child fragments of an added HomeFrag for the tag and waits until that
        // dialog fragment has built its dialog. anyMatch stops at the first match, so shown[0]
        // holds that fragment.
        assertTrue(TestApp.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFrag && f.isAdded())
                .map(f -> shown[0] = f.getChildFragmentManager().findFragmentByTag(tag))
                .anyMatch(f -> f != null && ((DialogFragment) f).getDialog() != null)));
        return ((DialogFragment) shown[0]).getDialog();
    }

    @Test
    public void aiAssistantButtonFollowsTheConfigAndOpensTheAiChat() throws Exception {
        TestBackend.seed("getOmoPersonalCenterSettings", "{\"data\":{\"config_content\":{\"close_ai_assistant\":false}}}");
        MainActivity main = TestSession.logIn();
        // close_ai_assistant false makes the float tagged aiEasyFloat show once the settings
        // answer arrives.
        assertTrue(TestApp.waitFor(() -> EasyFloat.isShow("aiEasyFloat")));
        // The doctor id the app sent is read back to build the expected chat link.
        String doctor = lastRequest("getOmoPersonalCenterSettings").get("g_doctor_id").getAsString();
        TestApp.tap(EasyFloat.getFloatView("aiEasyFloat"));
        Intent open = TestApp.nextStarted(main);
        assertEquals(AppBrowser.class.getName(), open.getComponent().getClassName());
        // The link must start with the chat page and that doctor id; the parameters after the
        // ampersand are not checked.
        assertTrue(open.getStringExtra("pageUrl").startsWith("https://aichat.app.example/iHosp/chat?gDoctorId=" + doctor + "&"));
        assertTrue(open.getBooleanExtra("hideStatusBar", false));
        AppBrowser chat = TestApp.start(open, AppBrowser.class);
        // The browser must load exactly the pageUrl it was given.
        assertEquals(open.getStringExtra("pageUrl"), shadowOf((WebView) chat.findViewById(R.id.wv_browser)).getLastLoadedUrl());

        // the doctor turned the assistant off: the next start takes the button away
        TestBackend.seed("getOmoPersonalCenterSettings", "{\"data\":{\"config_content\":{\"close_ai_assistant\":true}}}");
        TestSession.logIn();
        // The same tag is checked, so the float shown by the first login must be gone after this
        // one.
        assertTrue(TestApp.waitFor(() -> !EasyFloat.isShow("aiEasyFloat")));
    }
}
