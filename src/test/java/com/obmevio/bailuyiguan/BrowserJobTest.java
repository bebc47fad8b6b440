/*
 * Covers the notice centre, the in-app browser with its JavaScript bridge and link handling, and
 * multi-site practice applications, all run under Robolectric against the test backend. Most tests
 * log in through TestSession.logIn and reach their screen through a tab entry. The notice test
 * instead walks consent and one-key login itself, after clearing the stored consent and session.
 * Private helpers open the tutorial browser and the clinic list, and search RecyclerViews and the
 * home icon pager for a row by its text. Assertions read the requests the app sent back through
 * lastRequest.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import io.rong.imkit.RongIM;
import com.obmevio.bailuyiguan.helper.AndroidToJs;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultipleHospitalDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultipleHospitalListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MultipleHospitalRequestResultAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyMultipleHospitalRequestListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SystemNoticeCenterAct;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The notice centre from the home tab, the in-app browser and its JS bridge, and multi-site practice. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // The returned base address is not kept, since no seeded answer here points back at the
        // backend.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void noticeCentreListsTheNoticesFromTheHomeTab() throws Exception {
        TestBackend.seed("getSysNoticeCenterList", "{\"notices\":[{\"name\":\"处方审核规则更新\",\"created_at\":\"2026-12-01\","
                + "\"notice_description\":\"自12月起执行新规\",\"url\":\"https://api.host.example/mobile/notice/31\"}]}");
        // a fresh start: no chat connection left over from an earlier test in this process
        RongIM.getInstance().logout();
        // loginToMain is used here instead of TestSession.logIn, so this test also runs the splash
        // consent and one-key login screens before reaching the main tabs.
        MainActivity main = loginToMain();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // the seeded latest notice shows on the home tab once the chat service has connected (the clock runs on meanwhile)
        assertTrue(TestApp.waitFor(() -> {
            // Each poll moves the main looper's clock on by 50 ms so delayed posts run; the notice
            // row gaining a click listener is the sign that the notice has been shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return home.findViewById(R.id.ll_system_notice).hasOnClickListeners();
        }));
        // The shown text differs from the seeded centre entry, so the home row's text does not
        // come from the getSysNoticeCenterList answer.
        assertEquals("系统维护通知：周六 02:00-04:00 暂停开方服务", ((TextView) home.findViewById(R.id.tv_system_notice)).getText().toString());
        TestApp.tap(home.findViewById(R.id.ll_system_notice));

        SystemNoticeCenterAct centre = TestApp.start(TestApp.nextStarted(main), SystemNoticeCenterAct.class);
        RecyclerView list = centre.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "处方审核规则更新") != null));
        // lastRequest returns the last JSON body sent for that call; the centre asks for page 1
        // first.
        assertEquals("1", lastRequest("getSysNoticeCenterList").get("page").getAsString());
        assertTrue(TestSession.find(list, "自12月起执行新规") != null);
    }

    @Test
    public void browserPageSavesAClassicRecipeThroughTheBridge() throws Exception {
        TestBackend.seed("saveDoctorClassicRecipeOrder", "{\"classical_recipe_id\":8,\"recipe\":{\"complaint\":\"咳嗽\",\"medicine\":[{}]}}");
        AppBrowser browser = tutorial();
        WebView page = browser.findViewById(R.id.wv_browser);

        // the page's script asks the app for the session, then hands it a classic recipe to keep
        AndroidToJs bridge = (AndroidToJs) shadowOf(page).getJavascriptInterface("nativeApp");
        assertEquals("sess-demo-0001", bridge.getSessionId());
        // onAction takes an action name and a JSON payload; after the save request is answered,
        // the browser finishes itself, which the next line waits for.
        bridge.onAction("saveClassicalRecipe", "{\"classical_recipe_id\":8}");
        assertTrue(TestApp.waitFor(browser::isFinishing));
        JsonObject sent = lastRequest("saveDoctorClassicRecipeOrder");
        // The payload string is sent unchanged as recorderCode, not parsed into fields.
        assertEquals("{\"classical_recipe_id\":8}", sent.get("recorderCode").getAsString());
        assertEquals("sess-demo-0001", sent.get("token").getAsString());
    }

    @Test
    public void browserPageOpensLinksToOtherSitesInTheSystemBrowser() throws Exception {
        AppBrowser browser = tutorial();
        WebView page = browser.findViewById(R.id.wv_browser);
        // a link to the app's own pages stays in the page, another site's goes to the system browser
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page, "https://api.host.example/mobile/doctor/faq"));
        assertEquals("https://api.host.example/mobile/doctor/faq", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page, "https://www.who.int/health-topics/diabetes"));
        assertEquals("https://api.host.example/mobile/doctor/faq", shadowOf(page).getLastLoadedUrl());
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.who.int/health-topics/diabetes", opened.getDataString());
    }

    @Test
    public void browserPageIsRefusedTheMicrophone() throws Exception {
        WebView page = tutorial().findViewById(R.id.wv_browser);
        // A one-element array lets the anonymous request record its answer; it stays null if
        // neither grant nor deny is called, and the final assertion then fails.
        String[] answer = new String[1];
        // The request is handed straight to the page's WebChromeClient and asks only for audio
        // capture, from the app's own host; even so it is denied.
        page.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://api.host.example/");
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            @Override
            public void deny() {
                answer[0] = "denied";
            }
        });
        assertEquals("denied", answer[0]);
    }

    @Test
    public void multiSitePracticeIsAppliedForFromTheHomeTab() throws Exception {
        TestBackend.seed("getClinics", "{\"clinics\":[{\"clinic_id\":12,\"name\":\"西湖国医馆\",\"tags\":[\"医保定点\"],"
                + "\"tel\":\"0571-88880000\",\"address\":\"杭州市西湖区\"}]}");
        MultipleHospitalListAct clinics = clinics();
        RecyclerView list = clinics.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "西湖国医馆") != null));
        JsonObject asked = lastRequest("getClinics");
        // The first clinic page is asked for with areaId 0 and a limit of 20 rows.
        assertEquals("0", asked.get("areaId").getAsString());
        assertEquals("20", asked.get("limit").getAsString());
        TestApp.tap(item(list, "西湖国医馆"));

        MultipleHospitalDetailAct detail = TestApp.start(TestApp.nextStarted(clinics), MultipleHospitalDetailAct.class);
        TestApp.tap(detail.findViewById(R.id.tv_multiple_hospital_request));
        // saveRecord is not seeded here; the test checks only the request the app sent while
        // moving to the result screen.
        TestApp.start(TestApp.nextStarted(detail), MultipleHospitalRequestResultAct.class);
        JsonObject sent = lastRequest("saveRecord");
        // The application carries the tapped clinic's clinic_id as categoryId and its name as
        // categoryName.
        assertEquals("12", sent.get("categoryId").getAsString());
        assertEquals("西湖国医馆", sent.get("categoryName").getAsString());
    }

    @Test
    public void multiSiteApplicationsAreListedAndOneIsCancelled() throws Exception {
        TestBackend.seed("getDoctorClinicWorkRecords", "{\"records\":[{\"id\":61,\"name\":\"西湖国医馆\",\"check_status\":1,\"check_status_str\":\"审核中\","
                + "\"created_at\":\"2026-12-01\",\"address\":\"杭州市西湖区\",\"tags\":[\"医保定点\"]},{\"id\":62,\"name\":\"钱塘中医诊所\",\"check_status\":2,"
                + "\"check_status_str\":\"已通过\",\"created_at\":\"2026-11-20\",\"address\":\"杭州市钱塘区\",\"tags\":[]}]}");
        TestBackend.seed("cancelDoctorClinicWorkRecord", "{\"message\":\"已取消申请\"}");
        // An empty clinic list is enough, because this test only needs the list screen's title
        // bar.
        TestBackend.seed("getClinics", "{\"clinics\":[]}");
        MultipleHospitalListAct clinics = clinics();
        // The first child of the title bar's menu container opens the doctor's own applications.
        TestApp.tap(((ViewGroup) clinics.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));

        MyMultipleHospitalRequestListAct requests = TestApp.start(TestApp.nextStarted(clinics), MyMultipleHospitalRequestListAct.class);
        RecyclerView list = requests.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "西湖国医馆") != null && item(list, "钱塘中医诊所") != null));
        // The approved record (check_status 2) shows no cancel control, while the pending one
        // (check_status 1) does and is the one tapped.
        assertEquals(View.GONE, item(list, "钱塘中医诊所").findViewById(R.id.tv_cancel_request).getVisibility());
        TestApp.tap(item(list, "西湖国医馆").findViewById(R.id.tv_cancel_request));
        // Cancelling first shows an AlertDialog; only its positive button sends the request, and
        // the toast then repeats the seeded message.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(TestApp.waitFor(() -> "已取消申请".equals(TestApp.lastToast())));
        // The cancel request carries the tapped record's id, 61, not the other record's 62.
        assertEquals("61", lastRequest("cancelDoctorClinicWorkRecord").get("id").getAsString());
    }

    /** The me tab's 使用教程 entry: the in-app browser on the guide page. */
    private static AppBrowser tutorial() throws Exception {
        // Logs in fresh, opens the me tab and waits until the doctor's name is shown, so the
        // tutorial entry is tapped only after the profile has loaded; the browser must open on the
        // guide page.
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.ll_use_tutorial));
        AppBrowser browser = TestApp.start(TestApp.nextStarted(main), AppBrowser.class);
        assertEquals("https://api.host.example/mobile/doctor/guide", shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getLastLoadedUrl());
        return browser;
    }

    /** The home tab's 多点执业 entry: the clinics to apply to. */
    private static MultipleHospitalListAct clinics() throws Exception {
        // Opens the home tab and searches its icon pager for the 多点执业 entry until one appears,
        // then taps it and builds the clinic list screen.
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        ViewPager navPages = home.findViewById(R.id.vp_home);
        View[] entry = new View[1];
        // The lambda stores the found entry in the array, so the view that passed the check is the
        // one tapped without a second search.
        assertTrue(TestApp.waitFor(() -> (entry[0] = navEntry(navPages, "多点执业")) != null));
        TestApp.tap(entry[0]);
        return TestApp.start(TestApp.nextStarted(main), MultipleHospitalListAct.class);
    }

    /** Privacy consent, one-key login against the backend stand-in, the main tabs. */
    private static MainActivity loginToMain() {
        // a fresh install: no consent and no session yet (an earlier test in this process may have left them)
        UserConfig.setPolicyAgreed(0);
        // Clearing the session id and setting the consent flag to 0 makes the splash screen show
        // its consent dialog, found by TestApp.dialog under the splash class's simple name.
        UserConfig.setUserSessionId("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog(splash, SplashActivity.class.getSimpleName());
        TestApp.tap(consent.findViewById(R.id.tv_policy_agree));
        OneKeyLoginActivity oneKey = TestApp.start(TestApp.nextStarted(splash), OneKeyLoginActivity.class);
        return TestApp.start(TestApp.nextStarted(oneKey), MainActivity.class);
    }

    /** The entry of the home tab's icon pages that shows the text, or null. */
    private static View navEntry(ViewPager pages, String text) {
        // Only pages that are RecyclerViews are searched, in child order, and the first row
        // showing the text is returned.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof RecyclerView) {
                View row = item((RecyclerView) pages.getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The list row that shows the text, or null. */
    private static View item(RecyclerView list, String text) {
        // The list is measured and laid out at a fixed 1080 by 1920 exactly before its children
        // are read, since a RecyclerView makes its row views during layout; only rows that fit
        // that height can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSession.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
