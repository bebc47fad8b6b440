/*
 * Drives the patient-notice flow end to end under Robolectric against a local test backend. Each
 * test seeds canned JSON replies for the endpoints the screens call, logs in, and reaches the
 * notices tab through noticesPage. It then opens an editor through editor, fills in a notice and
 * sends it, and checks both the parameters the app posted to addNotice and what the screens show.
 * Activity results are handed back by hand with receiveResult, so a test keeps each Intent it
 * launched in order to route the result to the caller that started it.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ArticleJobTest.clickable;
import static com.obmevio.bailuyiguan.ArticleJobTest.popupText;
import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.LinkContentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientGroups;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichContentNotice;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notices to patients (患教公告 → 发送公告): a text notice and an article-link notice are written and sent. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest {
    /**
     * Canned group list shared by both tests: group 0 has 12 patients and group 7 has 3. The
     * sendWay parameter carries the chosen group's id, so the text notice, left on the default,
     * sends 0, and the link notice, after picking the second group, sends 7.
     */
    private static final String GROUPS = "{\"groups\":[{\"id\":0,\"name\":\"全部患者\",\"num\":12},{\"id\":7,\"name\":\"高血压复诊\",\"num\":3}]}";

    /**
     * One backend serves every test in the class, and stopBackend shuts it down after the last
     * test.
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
    public void textNoticeIsSentToAllPatientsAndListed() throws Exception {
        // Seeds go in before the screens that fetch them are opened, because the editor shows the
        // group name as soon as it starts.
        TestBackend.seed("getChatGroups", GROUPS);
        TestBackend.seed("addNotice", "{\"message\":\"公告已发送\"}");
        DoctorRelease release = noticesPage();
        // The Intent is kept so that the editor's result can later be delivered back to the list
        // page with receiveResult.
        Intent open = editor(release, "发送图文公告");
        RichContentNotice notice = TestApp.start(open, RichContentNotice.class);
        // a new notice goes to the group of all patients, with a WeChat notification
        assertTrue(TestApp.waitFor(() -> "全部患者".equals(((TextView) notice.findViewById(R.id.tv_group_name)).getText().toString())));
        // Sending while the content box is still empty is expected to be refused with this toast.
        TestApp.tap(notice.findViewById(R.id.tv_confirm_send));
        assertEquals("公告内容不能为空", TestApp.lastToast());
        ((EditText) notice.findViewById(R.id.et_notice_content)).setText("元旦门诊照常，1月2日停诊一天");
        // One tap flips the SMS checkbox, and the scopeType of 1 asserted below is read after this
        // tap.
        TestApp.tap(notice.findViewById(R.id.cb_sms_notify));
        TestApp.tap(notice.findViewById(R.id.tv_confirm_send));

        // fields as the rebuilt interface names them: type, title, content, WeChat, group, SMS
        assertTrue(TestApp.waitFor(() -> "元旦门诊照常，1月2日停诊一天".equals(field("addNotice", "title"))));
        // In a text notice the typed text travels under title, not contents. The id of 1 here,
        // against 2 in the link test, tells the two kinds of notice apart.
        assertEquals("1", field("addNotice", "id"));
        assertEquals("1", field("addNotice", "imageId"));
        // 0 is the id of the all-patients group in GROUPS, which the editor picks by default.
        assertEquals("0", field("addNotice", "sendWay"));
        assertEquals("1", field("addNotice", "scopeType"));
        assertTrue(TestApp.waitFor(() -> "公告已发送".equals(TestApp.lastToast())));
        // The editor has closed itself after the success toast.
        assertTrue(notice.isFinishing());

        // back on the list, which loads again and shows the new notice
        TestBackend.seed("getNoticeList", "{\"notices\":[{\"id\":15,\"type\":1,\"content\":\"元旦门诊照常，1月2日停诊一天\",\"imgs\":[],"
                + "\"created_day\":\"30\",\"created_date\":\"2026-12\",\"send_desc\":\"已发送给全部患者\"}]}");
        // Passes the editor's result code and Intent back to the list page. The getNoticeList seed
        // above must already be in place, because this result makes the list load again.
        shadowOf(release).receiveResult(open, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
        RecyclerView notices = release.findViewById(R.id.rv_my_notices);
        assertTrue(TestApp.waitFor(() -> item(notices, "元旦门诊照常，1月2日停诊一天") != null));
    }

    @Test
    public void linkNoticeIsSentToTheChosenGroup() throws Exception {
        TestBackend.seed("getChatGroups", GROUPS);
        TestBackend.seed("addNotice", "{\"message\":\"公告已发送\"}");
        DoctorRelease release = noticesPage();
        LinkContentAct link = TestApp.start(editor(release, "发送文章链接公告"), LinkContentAct.class);
        // a link typed without its scheme is previewed with http:// added
        ((EditText) link.findViewById(R.id.et_notice_link)).setText("https://mp.example/a/87");
        // The first preview uses a full URL, and the second uses a link with no scheme.
        // getLastLoadedUrl reports only the latest load, so the assertion checks the second one.
        TestApp.tap(link.findViewById(R.id.tv_click_to_review_article));
        ((EditText) link.findViewById(R.id.et_notice_link)).setText("mp.example/a/88");
        TestApp.tap(link.findViewById(R.id.tv_click_to_review_article));
        assertEquals("http://mp.example/a/88", shadowOf((WebView) link.findViewById(R.id.wv_webpage_frag)).getLastLoadedUrl());
        ((EditText) link.findViewById(R.id.et_notice_link)).setText("https://mp.example/a/88");
        // The link is set back to a full URL before sending. With the title still empty, the send
        // is refused with a toast.
        TestApp.tap(link.findViewById(R.id.tv_confirm_send));
        assertEquals("文章标题不能为空", TestApp.lastToast());
        ((EditText) link.findViewById(R.id.et_notice_title)).setText("高血压患者的冬季饮食");

        // Opens the group picker and captures the Intent it started, so the picker's result can be
        // routed back to this editor.
        TestApp.tap(link.findViewById(R.id.rl_receiving_patient));
        Intent pick = TestApp.nextStarted(link);
        PatientGroups groups = TestApp.start(pick, PatientGroups.class);
        RecyclerView groupList = groups.findViewById(R.id.rv_patient_groups);
        assertTrue(TestApp.waitFor(() -> item(groupList, "高血压复诊") != null));
        TestApp.tap(item(groupList, "高血压复诊").findViewById(R.id.rl_item_patient_group));
        // Taps the first view in the picker's title-bar menu container, which ends the picker. Its
        // result is then delivered to the editor by hand, and the new group name shows there.
        TestApp.tap(((ViewGroup) groups.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        shadowOf(link).receiveResult(pick, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("高血压复诊", ((TextView) link.findViewById(R.id.tv_group_name)).getText().toString());

        TestApp.tap(link.findViewById(R.id.tv_confirm_send));
        // In a link notice the fields swap: contents carries the article title, title carries the
        // URL, and id becomes 2.
        assertTrue(TestApp.waitFor(() -> "高血压患者的冬季饮食".equals(field("addNotice", "contents"))));
        assertEquals("2", field("addNotice", "id"));
        assertEquals("https://mp.example/a/88", field("addNotice", "title"));
        assertEquals("1", field("addNotice", "imageId"));
        // 7 is the id of the group picked above, taken from GROUPS.
        assertEquals("7", field("addNotice", "sendWay"));
        assertTrue(TestApp.waitFor(() -> "公告已发送".equals(TestApp.lastToast())));
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        assertTrue(link.isFinishing());
    }

    /** Logs in and opens the notices tab of the patient-education page from the home grid. */
    private static DoctorRelease noticesPage() throws Exception {
        // Both tabs get empty lists, so the page's first loads succeed with nothing in them.
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The home grid fills in after login, so the entry is waited for before it is tapped.
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        // Switches to the notices tab, found by its label inside the tab strip.
        TestApp.tap(clickable(TestSession.find(release.findViewById(R.id.tabs), "发送公告")));
        return release;
    }

    /** The new-notice menu's option, and the Intent of the editor it opens. */
    private static Intent editor(DoctorRelease release, String option) {
        // Opens the new-notice popup. Its options appear asynchronously, so the wanted option is
        // waited for before it is tapped.
        TestApp.tap(release.findViewById(R.id.iv_new_release));
        assertTrue(TestApp.waitFor(() -> popupText(option) != null));
        TestApp.tap(popupText(option));
        // Returns the Intent that the chosen option started, from which the caller starts the
        // editor.
        return TestApp.nextStarted(release);
    }
}
