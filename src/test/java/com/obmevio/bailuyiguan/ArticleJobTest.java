/*
 * Robolectric tests of the patient-education articles reached from the home tab's 患教公告 entry,
 * against a stub backend that is started once per class and seeded before each step. They cover
 * the doctor's own list and reading a link article, editing its title, and closing or saving a
 * draft of a rich-text article. They also cover collecting a library article and sending it to a
 * patient group as a notice, deleting a notice, searching the library, and writing a new rich-text
 * article. The helpers at the end open a released article, find text in popup windows, and climb
 * from a text view to the ancestor that takes taps. Each step checks the request fields the stub
 * backend recorded.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleLinkEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfficialReleaseRepo;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientGroups;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichTextEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.adapter.DocArticleSearchAct;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.activities.ArticleSettingAct;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Patient-education articles (患教公告): the doctor's own list, reading one, and editing a link article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {
    /**
     * The backend is shared by every test in the class, so each test seeds all of the replies its
     * screens ask for.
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
    public void myLinkArticleIsReadThenItsTitleIsChanged() throws Exception {
        // Type 2 with article_status 1 is what the detail screen treats as the doctor's own link
        // article, which gives it an edit icon.
        TestBackend.seed("getDocArticleList", "{\"article_list\":[{\"id\":31,\"title\":\"冬季养生\",\"sub_title\":\"防寒保暖\",\"author\":\"王医生\","
                + "\"read_num\":\"12\",\"type\":2,\"article_status\":1,\"target_id\":88}]}");
        // A msg_num of 3 shows up in the row as "患者留言(3)", as checked below.
        TestBackend.seed("getDoctorArticleMessageNum", "{\"msg_num\":3}");
        TestBackend.seed("getDocArticleDetail", "{\"article\":{\"title\":\"冬季养生\",\"content\":\"https://mp.example/a/31\"}}");
        TestBackend.seed("saveDocArticle", "{\"message\":\"保存成功\"}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));

        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        RecyclerView list = release.findViewById(R.id.rv_doc_release);
        assertTrue(TestApp.waitFor(() -> item(list, "冬季养生") != null));
        // The list starts at page 1 and sends the logged-in session token; sess-demo-0001 is the
        // token TestSession logs in with.
        assertEquals("1", field("getDocArticleList", "pageIndex"));
        assertEquals("sess-demo-0001", field("getDocArticleList", "authToken"));
        assertTrue(TestApp.waitFor(() -> item(list, "患者留言(3)") != null));
        // The row shows read_num with "阅读" after it, so "12" is shown as "12阅读".
        assertTrue(item(list, "12阅读") != null);

        TestApp.tap(item(list, "冬季养生"));
        Intent read = TestApp.nextStarted(release);
        assertEquals(31, read.getIntExtra("articleId", 0));
        ArticleDetailsAct detail = TestApp.start(read, ArticleDetailsAct.class);
        WebView page = detail.findViewById(R.id.wv_article_details);
        // The detail page loads the app's doctorArticle page for id 31, not the link stored in the
        // article content.
        assertEquals("https://api.doctor-app.example/mobile/doctorArticle/31", shadowOf(page).getLastLoadedUrl());

        // its own link article (status 1, type 2): the title bar's edit icon opens the link editor with the article
        TestApp.tap(((ViewGroup) detail.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        Intent edit = TestApp.nextStarted(detail);
        assertEquals(31, edit.getIntExtra("articleId", 0));
        ArticleLinkEditorAct editor = TestApp.start(edit, ArticleLinkEditorAct.class);
        EditText title = editor.findViewById(R.id.et_notice_title);
        // The editor fills its fields from getDocArticleDetail, so the wait covers that reply
        // arriving.
        assertTrue(TestApp.waitFor(() -> "冬季养生".equals(title.getText().toString())));
        assertEquals("https://mp.example/a/31", ((EditText) editor.findViewById(R.id.et_notice_link)).getText().toString());
        title.setText("冬季养生要点");
        TestApp.tap(((ViewGroup) editor.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        // Only the title changed, so the save sends the new title with the untouched link as url.
        assertTrue(TestApp.waitFor(() -> "冬季养生要点".equals(field("saveDocArticle", "title"))));
        assertEquals("https://mp.example/a/31", field("saveDocArticle", "url"));
        assertTrue(TestApp.waitFor(() -> "保存成功".equals(TestApp.lastToast())));
        // A successful save toasts the server message and closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void richTextArticleWhoseTextDidNotArriveClosesOnBack() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[{\"id\":32,\"title\":\"夏季祛湿\",\"author\":\"王医生\","
                + "\"read_num\":\"5\",\"type\":1,\"article_status\":1,\"target_id\":89}]}");
        // A status of "0" is an error answer, so the editor never gets the article text.
        TestBackend.seed("getDocArticleDetail", "{\"status\":\"0\",\"message\":\"文章不存在\"}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        ArticleDetailsAct detail = releasedArticle("夏季祛湿");

        TestApp.tap(((ViewGroup) detail.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        RichTextEditorAct editor = TestApp.start(TestApp.nextStarted(detail), RichTextEditorAct.class);
        // Waiting for the detail request makes sure the back press comes after the failed reply.
        assertTrue(TestApp.waitFor(() -> "32".equals(field("getDocArticleDetail", "id"))));
        editor.onBackPressed();
        // With no text loaded, back closes the editor at once, with no draft dialog in between.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void richTextArticleSavedForLaterReopensWithTheDraft() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[{\"id\":33,\"title\":\"秋季润燥\",\"author\":\"王医生\","
                + "\"read_num\":\"7\",\"type\":1,\"article_status\":1,\"target_id\":90}]}");
        TestBackend.seed("getDocArticleDetail", "{\"article\":{\"title\":\"秋季润燥\",\"content\":\"多饮水\"}}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        ArticleDetailsAct detail = releasedArticle("秋季润燥");
        // The edit icon is kept so the editor can be reopened from the same detail screen.
        View edit = ((ViewGroup) detail.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0);

        TestApp.tap(edit);
        RichTextEditorAct editor = TestApp.start(TestApp.nextStarted(detail), RichTextEditorAct.class);
        EditText title = editor.findViewById(R.id.et_article_title);
        assertTrue(TestApp.waitFor(() -> "秋季润燥".equals(title.getText().toString())));
        title.setText("秋季润燥要点");
        // Back asks the web editor for its content before the draft dialog is shown.
        editor.onBackPressed();
        // The last evaluated script is answered with a JSON-quoted body, standing for the page's
        // reply.
        shadowOf((WebView) editor.findViewById(R.id.wv_editor)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"多饮水，少辛辣\"");
        // The dialog's positive button keeps the edits as a draft and closes the editor.
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        assertTrue(editor.isFinishing());

        // opened again, the editor shows the draft, not the article as the server holds it
        TestApp.tap(edit);
        RichTextEditorAct again = TestApp.start(TestApp.nextStarted(detail), RichTextEditorAct.class);
        EditText title2 = again.findViewById(R.id.et_article_title);
        // Any non-empty title means the editor has loaded; the check below shows it is the draft's
        // title, not the server's.
        assertTrue(TestApp.waitFor(() -> title2.length() > 0));
        assertEquals("秋季润燥要点", title2.getText().toString());
    }

    @Test
    public void libraryArticleIsCollectedAndSentToAPatientGroupAsNotice() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        TestBackend.seed("getArticleCategories", "{\"categories\":[{\"id\":3,\"name\":\"养生\"}]}");
        TestBackend.seed("getArticles", "{\"articles\":[{\"id\":55,\"title\":\"春季护肝\",\"author\":\"编辑部\",\"read_num\":\"120\",\"article_status\":2}]}");
        // The "收藏成功" message is what the app toasts after the mark is tapped.
        TestBackend.seed("setDocArticleCollection", "{\"type\":3,\"message\":\"收藏成功\"}");
        TestBackend.seed("shareByWx", "{\"share\":{\"title\":\"春季护肝\",\"content\":\"\",\"img\":\"\",\"url\":\"https://m.example/a/55\"}}");
        TestBackend.seed("getChatGroups", "{\"groups\":[{\"id\":7,\"name\":\"高血压复诊\",\"num\":3}]}");
        TestBackend.seed("shareByNotice", "{\"message\":\"公告已发送\"}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        // The library entry is present even though the doctor's own list is empty.
        assertTrue(TestApp.waitFor(() -> release.findViewById(R.id.ll_official_release) != null));
        TestApp.tap(release.findViewById(R.id.ll_official_release));

        OfficialReleaseRepo library = TestApp.start(TestApp.nextStarted(release), OfficialReleaseRepo.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(library.findViewById(R.id.tabs), "养生") != null));
        RecyclerView list = library.findViewById(R.id.rv_official_release);
        assertTrue(TestApp.waitFor(() -> item(list, "春季护肝") != null));
        // The library loads the articles of its first category, so categoryValue is that
        // category's id 3.
        assertEquals("3", field("getArticles", "categoryValue"));
        TestApp.tap(item(list, "春季护肝").findViewById(R.id.fl_item_doc_release));

        ArticleDetailsAct detail = TestApp.start(TestApp.nextStarted(library), ArticleDetailsAct.class);
        // A library article's detail loads the commonArticle page for its id, not the
        // doctorArticle one.
        assertEquals("https://api.doctor-app.example/mobile/commonArticle/getDetail/55", shadowOf((WebView) detail.findViewById(R.id.wv_article_details)).getLastLoadedUrl());
        // For a library article, the title bar's first menu child is the collection mark, a
        // checkable image.
        AppCheckedImageView mark = (AppCheckedImageView) ((ViewGroup) detail.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0);
        TestApp.tap(mark);
        assertTrue(TestApp.waitFor(() -> "55".equals(field("setDocArticleCollection", "id"))));
        assertTrue(TestApp.waitFor(() -> "收藏成功".equals(TestApp.lastToast())));
        // The mark turns checked only after the collection reply succeeds.
        assertTrue(mark.isChecked());

        // send it as a notice: the share panel, then the patient group
        TestApp.tap(detail.findViewById(R.id.tv_send_article));
        // The share panel is the detail screen's dialog tagged "ShareBoard".
        Dialog panel = TestApp.dialog(detail, "ShareBoard");
        // Opening the panel already requests the share data, with the article id in IdType.
        assertEquals("55", field("shareByWx", "IdType"));
        TestApp.tap(clickable(TestSession.find(panel.getWindow().getDecorView(), "我的公告")));
        Intent pick = TestApp.nextStarted(detail);
        PatientGroups groups = TestApp.start(pick, PatientGroups.class);
        RecyclerView groupList = groups.findViewById(R.id.rv_patient_groups);
        assertTrue(TestApp.waitFor(() -> item(groupList, "高血压复诊") != null));
        TestApp.tap(item(groupList, "高血压复诊").findViewById(R.id.rl_item_patient_group));
        // The title bar's menu button confirms the chosen group and closes the picker with a
        // result.
        TestApp.tap(((ViewGroup) groups.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        assertTrue(groups.isFinishing());
        // Robolectric does not hand results back by itself, so the picker's result code and intent
        // are passed on to the detail screen by hand.
        shadowOf(detail).receiveResult(pick, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        // The notice request carries the group id 7 as Scene and the article id 55 as type.
        assertTrue(TestApp.waitFor(() -> "7".equals(field("shareByNotice", "Scene"))));
        assertEquals("55", field("shareByNotice", "type"));
        assertTrue(TestApp.waitFor(() -> "公告已发送".equals(TestApp.lastToast())));
    }

    @Test
    public void myNoticeIsListedAndDeletedAfterConfirming() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[{\"id\":14,\"type\":1,\"content\":\"国庆期间停诊三天\",\"imgs\":[],"
                + "\"created_day\":\"28\",\"created_date\":\"2026-09\",\"send_desc\":\"已发送给全部患者\"}]}");
        TestBackend.seed("delNotice", "{\"message\":\"删除成功\"}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        // The "发送公告" tab shows the doctor's notices in their own list.
        TestApp.tap(clickable(TestSession.find(release.findViewById(R.id.tabs), "发送公告")));
        RecyclerView notices = release.findViewById(R.id.rv_my_notices);
        assertTrue(TestApp.waitFor(() -> item(notices, "国庆期间停诊三天") != null));
        // The notice list starts at page 1.
        assertEquals("1", field("getNoticeList", "pageNum"));
        assertTrue(item(notices, "已发送给全部患者") != null);

        TestApp.tap(item(notices, "国庆期间停诊三天").findViewById(R.id.tv_delete_notice));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestApp.waitFor(() -> "14".equals(field("delNotice", "id"))));
        // The row leaves the list once the delete reply arrives.
        assertTrue(TestApp.waitFor(() -> item(notices, "国庆期间停诊三天") == null));
    }

    @Test
    public void librarySearchSendsTheCategoryAndKeywordAndOpensTheFoundArticle() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        TestBackend.seed("getArticleCategories", "{\"categories\":[{\"id\":3,\"name\":\"养生\"}]}");
        TestBackend.seed("getArticles", "{\"articles\":[]}");
        TestBackend.seed("searchArticles", "{\"articles\":[{\"id\":61,\"title\":\"艾灸入门\",\"author\":\"编辑部\",\"read_num\":\"8\",\"article_status\":2}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        assertTrue(TestApp.waitFor(() -> release.findViewById(R.id.ll_official_release) != null));
        TestApp.tap(release.findViewById(R.id.ll_official_release));
        OfficialReleaseRepo library = TestApp.start(TestApp.nextStarted(release), OfficialReleaseRepo.class);
        // The library's title bar menu opens the search screen.
        TestApp.tap(((ViewGroup) library.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));

        DocArticleSearchAct search = TestApp.start(TestApp.nextStarted(library), DocArticleSearchAct.class);
        RecyclerView categories = search.findViewById(R.id.rv_article_categories);
        assertTrue(TestApp.waitFor(() -> item(categories, "养生") != null));
        // Tapping a category makes the search send its id as categoryValue.
        TestApp.tap(item(categories, "养生").findViewById(R.id.tv_category_name));
        EditText keyword = search.findViewById(R.id.et_article_search_bar);
        keyword.setText("艾灸");
        // The keyboard's search action starts the request; typing alone sends nothing.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestApp.waitFor(() -> "艾灸".equals(field("searchArticles", "keyword"))));
        assertEquals("3", field("searchArticles", "categoryValue"));
        // A new search starts at page 1.
        assertEquals("1", field("searchArticles", "page"));
        RecyclerView found = search.findViewById(R.id.rv_article_search_result);
        assertTrue(TestApp.waitFor(() -> item(found, "艾灸入门") != null));

        TestApp.tap(item(found, "艾灸入门").findViewById(R.id.fl_item_doc_release));
        Intent read = TestApp.nextStarted(search);
        // The found row opens the detail screen with the article id as the articleId extra.
        assertEquals(61, read.getIntExtra("articleId", 0));
        ArticleDetailsAct detail = TestApp.start(read, ArticleDetailsAct.class);
        assertEquals("https://api.doctor-app.example/mobile/commonArticle/getDetail/61", shadowOf((WebView) detail.findViewById(R.id.wv_article_details)).getLastLoadedUrl());
    }

    @Test
    public void newRichTextArticleIsWrittenAndSavedWithItsCategory() throws Exception {
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        // The options reply holds an article with no category (id 0, empty name) and one category,
        // id 2, to pick from.
        TestBackend.seed("getDoctorArticleOptions", "{\"article\":{\"category_id\":0,\"category_name\":\"\",\"list_img\":\"\",\"path\":\"\"},"
                + "\"options\":{\"categories\":[{\"id\":2,\"name\":\"养生\"}]}}");
        TestBackend.seed("saveDocArticle", "{\"message\":\"保存成功\"}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        TestApp.tap(release.findViewById(R.id.iv_new_release));
        // The new-release button opens a popup window outside the activity's view tree, so the
        // menu text is looked up through popupText.
        assertTrue(TestApp.waitFor(() -> popupText("在线编辑文章") != null));
        TestApp.tap(popupText("在线编辑文章"));

        RichTextEditorAct editor = TestApp.start(TestApp.nextStarted(release), RichTextEditorAct.class);
        ((EditText) editor.findViewById(R.id.et_article_title)).setText("三伏贴须知");
        // Next step reads the body out of the web editor before moving to the settings screen.
        TestApp.tap(editor.findViewById(R.id.tv_next_step));
        // the editor page hands back what the doctor wrote in it
        WebView page = editor.findViewById(R.id.wv_editor);
        // The body is read through the editor element's innerHTML; the callback answered below
        // stands for the page's reply.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith(".innerHTML"));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"贴敷时间以4小时为宜\"");

        ArticleSettingAct settings = TestApp.start(TestApp.nextStarted(editor), ArticleSettingAct.class);
        // The save button is added to the title bar only after the options reply arrives.
        assertTrue(TestApp.waitFor(() -> ((ViewGroup) settings.findViewById(R.id.rl_act_titlebar_menu_container)).getChildCount() > 0));
        View save = ((ViewGroup) settings.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0);
        // without a category the article is not saved
        TestApp.tap(save);
        // The save is refused with this toast while the article has no category.
        assertEquals("请选择文章分类", TestApp.lastToast());
        TestApp.tap(settings.findViewById(R.id.ll_article_category));
        // Committing the picker without scrolling takes its first entry, the only category, "养生".
        TestApp.tap(settings.getWindow().getDecorView().findViewById(R.id.tv_pv_commit));
        assertEquals("养生", ((TextView) settings.findViewById(R.id.tv_article_category)).getText().toString());
        TestApp.tap(save);
        assertTrue(TestApp.waitFor(() -> "三伏贴须知".equals(field("saveDocArticle", "title"))));
        // The body from the web editor is sent in the url field.
        assertTrue(field("saveDocArticle", "url").contains("贴敷时间以4小时为宜"));
        assertEquals("2", field("saveDocArticle", "documentType"));
        assertTrue(TestApp.waitFor(() -> "保存成功".equals(TestApp.lastToast())));
    }

    /** The home tab's 患教公告 entry, then the detail of the released article with this title. */
    static ArticleDetailsAct releasedArticle(String title) throws Exception {
        // Each call logs in afresh and walks the same path as the tests above, from the home tab
        // through the doctor's list.
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "患教公告") != null));
        TestApp.tap(clickable(TestSession.find(home, "患教公告")));
        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        RecyclerView list = release.findViewById(R.id.rv_doc_release);
        // The row is found by its title text and tapped directly, which opens the detail for that
        // article.
        assertTrue(TestApp.waitFor(() -> item(list, title) != null));
        TestApp.tap(item(list, title));
        return TestApp.start(TestApp.nextStarted(release), ArticleDetailsAct.class);
    }

    /** The view showing the text in a popup window over the screen, or null. */
    static View popupText(String text) {
        // Every root view registered with the window manager is searched, so popups outside the
        // activity's own window are found as well.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = TestSession.find(windows.getRootView(name), text);
            // The first root holding the text wins, in the order the window manager lists its
            // roots.
            if (found != null) return found;
        }
        return null;
    }

    /** The view under the text that takes the tap (a list row or a tile). */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
