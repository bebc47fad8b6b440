/*
 * Walks the medical case publishing flow under Robolectric against the shared test backend. It
 * goes from the public content fragment through the case list, the content type picker, the web
 * editor and the settings screen. The editor's text is handed over by answering its JavaScript
 * callback by hand. The settings then prove a category is required, and the saved request is
 * checked field by field.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorArticleEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorArticleSettingsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyMedicalCaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublicMedicalCaseFragment;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectContentTypeAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medical cases (杏林医案): the doctor writes a case in the rich-text editor, picks its category and tags, and saves it. */
@RunWith(RobolectricTestRunner.class)
public class MedicalCaseJobTest {
    /**
     * Starts the backend once for the class; the test seeds every answer it needs itself.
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
    public void writtenCaseIsSavedWithItsCategoryAndTags() throws Exception {
        // Empty video and article lists for the content screens the flow passes through.
        TestBackend.seed("getCmsVideos", "{\"videos\":[]}");
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        // One category with id 6, which is sent as documentType once picked.
        TestBackend.seed("getArticleCategories", "{\"categories\":[{\"id\":6,\"name\":\"内科\"}]}");
        // One recommended tag, which is offered after the category is picked.
        TestBackend.seed("getRecommendedTags", "{\"tags\":[\"失眠\"]}");
        TestBackend.seed("saveDocArticle", "{\"message\":\"发布成功\"}");
        PublicMedicalCaseFragment cases = VideoJobTest.publicContent();
        TestApp.tap(cases.getView().findViewById(R.id.rl_publish_content));
        MyMedicalCaseAct mine = TestApp.start(TestApp.nextStarted(cases.requireActivity()), MyMedicalCaseAct.class);
        TestApp.tap(mine.findViewById(R.id.tv_publish_content));
        SelectContentTypeAct type = TestApp.start(TestApp.nextStarted(mine), SelectContentTypeAct.class);
        TestApp.tap(type.findViewById(R.id.cl_publish_article));

        DoctorArticleEditorAct editor = TestApp.start(TestApp.nextStarted(type), DoctorArticleEditorAct.class);
        ((EditText) editor.findViewById(R.id.et_article_title)).setText("失眠验案一则");
        // The first view in the title bar's menu container is the button that moves on from the
        // editor.
        TestApp.tap(((ViewGroup) editor.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        // the editor page hands back what the doctor wrote in it
        WebView page = editor.findViewById(R.id.wv_editor);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith(".innerHTML"));
        // The quotes are part of the value, since evaluateJavascript hands results back
        // JSON-encoded.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"酸枣仁汤加减，七剂而安\"");

        DoctorArticleSettingsAct settings = TestApp.start(TestApp.nextStarted(editor), DoctorArticleSettingsAct.class);
        assertTrue(TestApp.waitFor(() -> TestSession.find(settings.findViewById(R.id.flex_doctor_article_category), "内科") != null));
        // The recommended tags are requested with the written content.
        assertTrue(field("getRecommendedTags", "content").contains("酸枣仁汤加减，七剂而安"));
        // without a category the case is not saved
        TestApp.tap(settings.findViewById(R.id.tv_complete_settings));
        assertEquals("请选择分类", TestApp.lastToast());
        TestApp.tap(TestSession.find(settings.findViewById(R.id.flex_doctor_article_category), "内科"));
        // The recommended tag is waited for only after the category is picked.
        assertTrue(TestApp.waitFor(() -> TestSession.find(settings.findViewById(R.id.flex_recommended_doctor_article_tag), "失眠") != null));
        TestApp.tap(ArticleJobTest.clickable(TestSession.find(settings.findViewById(R.id.flex_recommended_doctor_article_tag), "失眠")));
        EditText tag = settings.findViewById(R.id.et_article_tag);
        tag.setText("酸枣仁汤");
        // The done action on the tag field adds the typed tag to the selected tags.
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(TestSession.find(settings.findViewById(R.id.flex_selected_doctor_article_tag), "酸枣仁汤"));

        TestApp.tap(settings.findViewById(R.id.tv_complete_settings));
        // The save runs asynchronously, so the title field is waited for.
        assertTrue(TestApp.waitFor(() -> "失眠验案一则".equals(field("saveDocArticle", "title"))));
        assertTrue(field("saveDocArticle", "url").contains("酸枣仁汤加减，七剂而安"));
        assertEquals("6", field("saveDocArticle", "documentType"));
        // Tags go out joined by a comma: the recommended tag first, then the typed one.
        assertEquals("失眠,酸枣仁汤", field("saveDocArticle", "tag"));
        assertTrue(TestApp.waitFor(() -> "发布成功".equals(TestApp.lastToast())));
    }
}
