/*
 * Drives the app's public content through Robolectric, from logging in as an offline-only doctor
 * to watching, liking and unpublishing a video and opening a public medical case. Each test seeds
 * the backend replies it needs, then calls publicContent to reach the cases page, so every
 * screen's first load already finds those replies. The backend is started once for the class and
 * shared by all three tests. Assertions read back fields of the requests the app sent, and the
 * text and views the screens show in response.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorVideoListPlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyMedicalCaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublicMedicalCaseFragment;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;

/**
 * Public content of the content tab (书方页): doctors' videos watched and liked, and public medical cases opened.
 * The doctor here has only an offline practice, so the app opens its simple main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    /**
     * One video, id 41, with 5 likes. The like test expects 6 after a tap. The unpublish test
     * expects a review status of 审核通过 and a settings dialog that starts on public.
     */
    private static final String VIDEOS = "{\"videos\":[{\"video_id\":41,\"video_url\":\"https://video.example/41.mp4\",\"doctor_name\":\"李青\","
            + "\"doctor_level_str\":\"主治医师\",\"depart_name\":\"中医科\",\"hospital_name\":\"市中医院\",\"video_title\":\"八段锦\","
            + "\"like_num\":5,\"like_status\":2,\"check_status\":2,\"publish_status\":1}]}";

    /**
     * Runs once before any test, so seeds from one test can still be in place for the next unless
     * overwritten.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void publicVideoIsWatchedAndLiked() throws Exception {
        // Seeds are set before publicContent builds the screens, because the pages request their
        // data as they open.
        TestBackend.seed("getCmsVideos", VIDEOS);
        TestBackend.seed("likeCmsVideo", "{\"message\":\"点赞成功\"}");
        // Robolectric's media player only accepts a data source it has info for; this registers
        // the video's URL with a 60000 ms (one minute) length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/41.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PublicMedicalCaseFragment cases = publicContent();
        RecyclerView list = cases.getView().findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "李青") != null));
        // The first request of the grid asks for page 1 of page type 2.
        assertEquals("2", field("getCmsVideos", "page_type"));
        assertEquals("1", field("getCmsVideos", "page"));

        TestApp.tap(item(list, "李青"));
        // The tapped video is the first row, so the player is told to start at position 0.
        Intent watch = TestApp.nextStarted(cases.requireActivity());
        assertEquals(0, watch.getIntExtra("position", -1));
        // Builds the player from the intent the grid fired, since Robolectric does not launch it
        // by itself.
        DoctorVideoListPlayerAct player = TestApp.start(watch, DoctorVideoListPlayerAct.class);
        View page = player.findViewById(R.id.list_player_recyclerview);
        // the page shows the video's doctor and title, and the start of playback is reported
        assertTrue(TestApp.waitFor(() -> "41".equals(field("browse", "video_id"))));
        // The doctor's name and level are joined with " | " on the player page.
        assertNotNull(TestSession.find(page, "李青 | 主治医师"));
        assertNotNull(TestSession.find(page, "八段锦"));

        // Liking sends the video's id with type 1, and the shown count goes from 5 to 6.
        TestApp.tap(page.findViewById(R.id.iv_is_useful));
        assertTrue(TestApp.waitFor(() -> "41".equals(field("likeCmsVideo", "videoId"))));
        assertEquals("1", field("likeCmsVideo", "type"));
        assertTrue(TestApp.waitFor(() -> "6".equals(((TextView) page.findViewById(R.id.tv_like_num)).getText().toString())));
        assertEquals("点赞成功", TestApp.lastToast());
        // the grid of public videos shows the new count too
        assertTrue(TestApp.waitFor(() -> item(list, "6") != null));
    }

    @Test
    public void myPublishedVideoIsMadePrivate() throws Exception {
        TestBackend.seed("getCmsVideos", VIDEOS);
        // The "mine" screen also asks for its article list, so it is given an empty one.
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("publishCmsVideo", "{\"message\":\"设置成功\"}");
        PublicMedicalCaseFragment cases = publicContent();
        TestApp.tap(cases.getView().findViewById(R.id.rl_publish_content));
        MyMedicalCaseAct mine = TestApp.start(TestApp.nextStarted(cases.requireActivity()), MyMedicalCaseAct.class);
        TestApp.tap(mine.findViewById(R.id.rb_my_videos));
        RecyclerView list = mine.findViewById(R.id.rv_content);
        // Passes as soon as the list holds a row, whichever way it is found, so the first child
        // can be tapped.
        assertTrue(TestApp.waitFor(() -> item(list, "") != null || list.getChildCount() > 0));
        TestApp.tap(list.getChildAt(0));

        DoctorVideoListPlayerAct player = TestApp.start(TestApp.nextStarted(mine), DoctorVideoListPlayerAct.class);
        // check_status 2 in the seeded video is expected to show as 审核通过 in the title bar.
        assertTrue(TestApp.waitFor(() -> "审核通过".equals(((TextView) player.findViewById(R.id.tv_title_review_status)).getText().toString())));
        TestApp.tap(player.findViewById(R.id.tv_video_setting));
        // The settings dialog is looked up under the player's class name.
        android.app.Dialog settings = TestApp.dialog(player, "DoctorVideoListPlayerAct");
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.rb_public_video)).isChecked());
        // Switching from public to private and confirming sends wikiStatus 2 together with the
        // video id.
        TestApp.tap(settings.findViewById(R.id.rb_private_video));
        TestApp.tap(settings.findViewById(R.id.tv_update_video_setting));
        assertTrue(TestApp.waitFor(() -> "41".equals(field("publishCmsVideo", "id"))));
        assertEquals("2", field("publishCmsVideo", "wikiStatus"));
        assertTrue(TestApp.waitFor(() -> "设置成功".equals(TestApp.lastToast())));
    }

    @Test
    public void publicMedicalCaseIsListedAndOpened() throws Exception {
        TestBackend.seed("getCmsVideos", VIDEOS);
        // One case with one tag and 9 reads. The row is expected to show the tag as #失眠 and the
        // reads as 9 阅读.
        TestBackend.seed("getMedicalCases", "{\"medical_cases\":[{\"title\":\"失眠验案\",\"sub_title\":\"酸枣仁汤加减\",\"author\":\"李青\",\"created_at\":\"2026-11-20\","
                + "\"imgs\":[],\"tags\":[\"失眠\"],\"read_num\":\"9\",\"url\":\"https://m.example/case/7\"}]}");
        PublicMedicalCaseFragment cases = publicContent();
        TestApp.tap(cases.getView().findViewById(R.id.rb_public_articles));
        RecyclerView list = cases.getView().findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "失眠验案") != null));
        // The case list starts at pageIndex 1, and its request carries the session token from the
        // login seed as authToken.
        assertEquals("1", field("getMedicalCases", "pageIndex"));
        assertEquals("sess-demo-0001", field("getMedicalCases", "authToken"));
        assertNotNull(TestSession.find(item(list, "失眠验案"), "#失眠"));
        assertNotNull(TestSession.find(item(list, "失眠验案"), "9 阅读"));

        TestApp.tap(item(list, "失眠验案"));
        Intent open = TestApp.nextStarted(cases.requireActivity());
        // Tapping a case opens the in-app browser on the case's url, passed as pageUrl.
        assertEquals(AppBrowser.class.getName(), open.getComponent().getClassName());
        assertEquals("https://m.example/case/7", open.getStringExtra("pageUrl"));
    }

    /**
     * Logs in as a doctor with only an offline practice (the app then opens the simple tabs), opens the content tab
     * and its public cases page, which the tool-page settings switch on.
     */
    static PublicMedicalCaseFragment publicContent() throws Exception {
        // medical_case_show 1 lets the content tab show the cases page, and course_show 0 leaves
        // the course page out.
        TestBackend.seed("getConsiliaDataV3", "{\"content\":{\"medical_case_show\":1,\"course_show\":0}}");
        TestBackend.seed("getDoctorArticleBanners", "{\"banners\":[]}");
        UserConfig.setPolicyAgreed(1);
        // Reads the login reply from the seed file and edits it, so the rest of the login data
        // stays as seeded.
        JsonObject login = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("login");
        // With no bl_doctor_id and a gst_doctor_id set, isOnlyOfflineDoctor holds, which the next
        // assertion checks before the simple main screen is built.
        login.addProperty("bl_doctor_id", 0);
        login.addProperty("gst_doctor_id", 30001);
        UserConfig.setLoginInfo(new Gson().fromJson(login, LoginResp.class));
        assertTrue(UserConfig.isOnlyOfflineDoctor());
        // setup() takes the activity through create, start and resume, so its tabs are laid out
        // and can be tapped.
        MainSimpleActivity main = Robolectric.buildActivity(MainSimpleActivity.class).setup().get();
        TestApp.tap(main.findViewById(R.id.rb_project));
        // A one-element array lets the waiting lambda hand back the tab it found.
        View[] caseTab = new View[1];
        // Waits until the pager holds more than one page, so the cases tab exists before it is
        // tapped.
        assertTrue(TestApp.waitFor(() -> (caseTab[0] = main.findViewById(R.id.rb_medical_case)) != null && ((ViewPager) main.findViewById(R.id.vp_content_container)).getAdapter().getCount() > 1));
        TestApp.tap(caseTab[0]);
        assertTrue(TestApp.waitFor(() -> fragment(main, PublicMedicalCaseFragment.class) != null));
        // Looked up again, because the waiting lambda only answers yes or no.
        return fragment(main, PublicMedicalCaseFragment.class);
    }
}
