package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obmevio.bailuyiguan.mvp.ui.activity.CheckFyInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CheckInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CheckMedicalInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CheckProfessionalInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CheckTraceInquiryTemplateAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DefInquiryForTypeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryFactoryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyInquirySettingsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionRepoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TracedInquiryFactoryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.WriteOptsMakerAct;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** My inquiry forms (问诊单) that the home grid opens: the doctor's templates and their sending settings. */
@RunWith(RobolectricTestRunner.class)
public class InquiryFormJobTest {
    /**
     * The backend is started once for all tests of the class; each test seeds what it needs before
     * opening pages.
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
    public void formsListSavesTheSendSettingAndOpensATemplate() throws Exception {
        // is_send 2 reads as not sending by default: tapping the switch below saves value 1.
        // is_required 1 makes the force-fill box come up checked.
        TestBackend.seed("getInquiryConf", "{\"inquiry_config\":{\"id\":4,\"is_send\":2,\"is_required\":1}}");
        // This row is the only one seeded, so the 共2题 and 男性默认 labels asserted below can only come
        // from it.
        TestBackend.seed("getInquiryTplList", "{\"inquiry_list\":[{\"id\":21,\"name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"tpl_type\":1,\"inquiry_types\":[1]}]}");
        // One single-choice question with options and one fill-in with a placeholder. The template
        // page numbers each title and appends its typeDesc in full-width parentheses, giving
        // 1.食欲如何（单选）.
        TestBackend.seed("getInquiryTplDetails", "{\"inquiry_detail\":{\"name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"content\":["
                + "{\"title\":\"食欲如何\",\"type\":1,\"typeDesc\":\"单选\",\"options\":[\"好\",\"差\"]},"
                + "{\"title\":\"其他不适\",\"type\":3,\"typeDesc\":\"填空\",\"placeholder\":\"请描述\"}]}}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // A one-element array lets the polled lambda store the grid item it found, since a lambda
        // can only capture effectively final locals.
        View[] nav = new View[1];
        assertTrue(TestApp.waitFor(() -> (nav[0] = ServiceSettingsJobTest.navItem(home, "问诊单")) != null));
        TestApp.tap(nav[0]);

        MyInquirySettingsAct forms = TestApp.start(TestApp.nextStarted(main), MyInquirySettingsAct.class);
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "脾胃调理问诊单") != null));
        assertNotNull(item(list, "共2题"));
        assertNotNull(item(list, "男性默认"));
        // sending the form by default: the switch saves both settings of the config
        CheckBox send = forms.findViewById(R.id.cb_default_send_inquiry);
        // Waiting for force-fill to be checked shows the config has loaded, so the switch tap
        // saves against the loaded config id.
        assertTrue(TestApp.waitFor(((CheckBox) forms.findViewById(R.id.cb_inquiry_force_fill))::isChecked));
        TestApp.tap(send);
        assertTrue(TestApp.waitFor(() -> field("setInquiryConfig", "key") != null));
        // The save carries config id 4 as key, the new send state 1 as value, and updateMode 1.
        assertEquals("4", field("setInquiryConfig", "key"));
        assertEquals("1", field("setInquiryConfig", "value"));
        assertEquals("1", field("setInquiryConfig", "updateMode"));

        TestApp.tap(item(list, "脾胃调理问诊单"));
        Intent open = TestApp.nextStarted(forms);
        // The template id travels as the int extra tplId; the detail request then sends it in its
        // type field as "21".
        assertEquals(21, open.getIntExtra("tplId", 0));
        CheckInquiryTemplateAct template = TestApp.start(open, CheckInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(template.getWindow().getDecorView(), "共2题") != null));
        assertEquals("21", field("getInquiryTplDetails", "type"));
        View sample = template.findViewById(R.id.ll_inquir_sample_container);
        assertNotNull(find(sample, "1.食欲如何（单选）"));
        assertNotNull(find(sample, "请描述"));
    }

    @Test
    public void followUpVisitFormShowsTheTitleOfEachSection() throws Exception {
        // A tpl_type 2 row loads its details from this separate path. Content is grouped by class,
        // and a section with no questions still shows its title beside 共0题.
        TestBackend.seed("getFyInquiryTplDetails", "{\"inquiry_detail\":{\"name\":\"复诊问诊单\",\"question_num\":\"0\",\"content\":[{\"class\":\"服药后情况\",\"questions\":[]}]}}");
        MyInquirySettingsAct forms = openForms("{\"inquiry_list\":[{\"id\":23,\"name\":\"复诊问诊单\",\"question_num\":\"0\",\"tpl_type\":2,\"inquiry_types\":[]}]}");
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "复诊问诊单") != null));
        TestApp.tap(item(list, "复诊问诊单"));

        CheckFyInquiryTemplateAct template = TestApp.start(TestApp.nextStarted(forms), CheckFyInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(template.getWindow().getDecorView(), "共0题") != null));
        assertNotNull(find(template.findViewById(R.id.ll_inquir_sample_container), "服药后情况"));
    }

    @Test
    public void specialistFormCountsTheQuestionsOfAllItsCategories() throws Exception {
        // The first category holds two questions and the second one, so the page shows 共3题,
        // matching the seeded question_num. Numbering restarts per category, which makes 夜间易醒吗
        // "2.".
        TestBackend.seed("getQuestions", "{\"fitness\":[{\"category_name\":\"睡眠\",\"questions\":[{\"question\":\"入睡困难吗\"},{\"question\":\"夜间易醒吗\"}]},"
                + "{\"category_name\":\"饮食\",\"questions\":[{\"question\":\"食欲如何\"}]}]}");
        MyInquirySettingsAct forms = openForms("{\"inquiry_list\":[{\"id\":31,\"name\":\"失眠专科问诊单\",\"question_num\":\"3\",\"tpl_type\":3,\"inquiry_types\":[]}]}");
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "失眠专科问诊单") != null));

        TestApp.tap(item(list, "失眠专科问诊单"));
        CheckProfessionalInquiryTemplateAct template = TestApp.start(TestApp.nextStarted(forms), CheckProfessionalInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(template.findViewById(R.id.ll_inquir_sample_container), "2.夜间易醒吗") != null));
        assertEquals("共3题", ((TextView) template.findViewById(R.id.tv_inquiry_ques_num)).getText().toString());
    }

    @Test
    public void newFormWithAnOpenQuestionIsSaved() throws Exception {
        TestBackend.seed("saveInquiryTpl", "{\"message\":\"保存成功\"}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.tv_create_inquiry));
        // The create dialog is looked up by its tag. Waiting for an existing template in its list
        // shows the dialog has loaded before blank creation is tapped.
        Dialog create = TestApp.dialog(forms, "MyInquirySettingsAct");
        assertTrue(TestApp.waitFor(() -> item(create.findViewById(R.id.rv_my_inquiry), "脾胃调理问诊单") != null));
        TestApp.tap(create.findViewById(R.id.ll_create_blank_inquiry));

        InquiryFactoryAct factory = TestApp.start(TestApp.nextStarted(forms), InquiryFactoryAct.class);
        View factoryBar = factory.findViewById(R.id.rl_act_titlebar_menu_container);
        ((EditText) factory.findViewById(R.id.et_inquiry_name)).setText("失眠问诊单");
        TestApp.tap(find(factoryBar, "保存"));
        // A save before any question is written is refused with this toast.
        assertEquals("示例题目无法保存", TestApp.lastToast());
        TestApp.tap(factory.findViewById(R.id.tv_add_question));
        // The type picker is a PopupWindow, reached as the application's latest popup; choosing
        // 问答题 starts the question writer.
        TestApp.tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "问答题"));

        Intent ask = TestApp.nextStarted(factory);
        WriteOptsMakerAct writer = TestApp.start(ask, WriteOptsMakerAct.class);
        // The writer labels its title field by the chosen type.
        assertEquals("问答题题目", ((TextView) writer.findViewById(R.id.et_write_opt_name_title)).getText().toString());
        ((EditText) writer.findViewById(R.id.et_write_opt_name)).setText("每晚睡几小时");
        ((EditText) writer.findViewById(R.id.et_write_opt_prompt)).setText("如：6小时");
        TestApp.tap(find(writer.findViewById(R.id.rl_act_titlebar_menu_container), "保存"));
        assertTrue(writer.isFinishing());
        // The writer's result code and intent are passed back through the intent that started it,
        // so the factory receives them under the request that launched the writer.
        shadowOf(factory).receiveResult(ask, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        RecyclerView questions = factory.findViewById(R.id.rv_inquiry_content_list);
        assertTrue(TestApp.waitFor(() -> item(questions, "每晚睡几小时") != null));
        // The list holds only the question just written.
        assertEquals(1, questions.getAdapter().getItemCount());

        TestApp.tap(find(factoryBar, "保存"));
        assertTrue(TestApp.waitFor(factory::isFinishing));
        assertEquals("保存成功", TestApp.lastToast());
        assertEquals("失眠问诊单", field("saveInquiryTpl", "name"));
        // A new blank form is saved with type 0 and status 1. Its questions go in remark as a JSON
        // array string, and the open question is stored as type 3 with its title and placeholder.
        assertEquals("0", field("saveInquiryTpl", "type"));
        assertEquals("1", field("saveInquiryTpl", "status"));
        JsonObject question = JsonParser.parseString(field("saveInquiryTpl", "remark")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(3, question.get("type").getAsInt());
        assertEquals("每晚睡几小时", question.get("title").getAsString());
        assertEquals("如：6小时", question.get("placeholder").getAsString());
    }

    @Test
    public void questionsOfALibraryCategoryAreListedAndSearched() throws Exception {
        TestBackend.seed("getInquiryQuestionCategories", "{\"categories\":[{\"id\":5,\"name\":\"睡眠\",\"question_num\":\"21\"}]}");
        // Question 1 followed by ids 2 to 20 makes a first page of 20 rows. The single row seeded
        // for page two then brings the list to 21, the category's question_num.
        StringBuilder page1 = new StringBuilder("{\"id\":1,\"name\":\"入睡困难吗\",\"type_str\":\"单选\"}");
        for (int i = 2; i <= 20; i++) page1.append(",{\"id\":").append(i).append(",\"name\":\"问题").append(i).append("\",\"type_str\":\"单选\"}");
        TestBackend.seed("getInquiryQuestions", "{\"questions\":[" + page1 + "]}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.tv_create_inquiry));
        Dialog create = TestApp.dialog(forms, "MyInquirySettingsAct");
        TestApp.tap(create.findViewById(R.id.ll_create_blank_inquiry));
        InquiryFactoryAct factory = TestApp.start(TestApp.nextStarted(forms), InquiryFactoryAct.class);
        TestApp.tap(factory.findViewById(R.id.tv_import_question));

        QuestionRepoAct repo = TestApp.start(TestApp.nextStarted(factory), QuestionRepoAct.class);
        // rv_content is checked for null first, because the page may not have its content view yet
        // when polling starts.
        assertTrue(TestApp.waitFor(() -> repo.findViewById(R.id.rv_content) != null && item(repo.findViewById(R.id.rv_content), "入睡困难吗") != null));
        RecyclerView list = repo.findViewById(R.id.rv_content);
        assertEquals("5", field("getInquiryQuestions", "categoryId"));
        // The first load sends category 5, an empty name and page 1.
        assertEquals("", field("getInquiryQuestions", "name"));
        assertEquals("1", field("getInquiryQuestions", "page"));
        // a full page leaves more to load: pulling up asks for the next page and adds its questions
        TestBackend.seed("getInquiryQuestions", "{\"questions\":[{\"id\":21,\"name\":\"夜间易醒吗\",\"type_str\":\"单选\"}]}");
        // The list's direct parent is the refresh layout that drives loading more.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // the layout here holds no footer view to pull up by (none is set as the default either)
        refresh.setRefreshFooter(new ClassicsFooter(repo));
        // Idling the main looper lets pending layout work settle before the load is triggered, and
        // lets the load's callbacks run after it. autoLoadMore returns true when it starts a load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 21));
        assertEquals("2", field("getInquiryQuestions", "page"));
        TestApp.tap(item(list, "入睡困难吗"));
        // Tapping a row toggles its pick, and the counter shows how many are picked.
        assertEquals("已选 1 题", ((TextView) repo.findViewById(R.id.tv_selected_question_num)).getText().toString());

        // the search loads the questions anew: the one picked before stays picked
        TestBackend.seed("getInquiryQuestions", "{\"questions\":[{\"id\":1,\"name\":\"入睡困难吗\",\"type_str\":\"单选\"}]}");
        ((SearchableTitleBar) repo.findViewById(R.id.searchableTitleBar)).etSearchKeyword.setText("入睡");
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("入睡", field("getInquiryQuestions", "name"));
        assertEquals("5", field("getInquiryQuestions", "categoryId"));
        assertEquals("1", field("getInquiryQuestions", "page"));
        // The reloaded row with id 1 comes back checked, so picks persist across the reload.
        assertTrue(((CheckBox) item(list, "入睡困难吗").findViewById(R.id.cb_selected_inquiry_question)).isChecked());
        TestBackend.seed("loadQuestions", "{\"questions\":[{\"title\":\"入睡困难吗\",\"type\":1,\"typeDesc\":\"单选\",\"options\":[\"是\",\"否\"]}]}");
        TestApp.tap(repo.findViewById(R.id.tv_add_selected_question));
        assertTrue(TestApp.waitFor(repo::isFinishing));
        // The loadQuestions request carries the picked question's id 1 in its categoryId field,
        // not category 5.
        assertEquals("1", field("loadQuestions", "categoryId"));
        RecyclerView questions = factory.findViewById(R.id.rv_inquiry_content_list);
        // No result is handed back here with receiveResult, yet the factory's list shows the
        // imported question.
        assertTrue(TestApp.waitFor(() -> item(questions, "入睡困难吗") != null));
        assertEquals(1, questions.getAdapter().getItemCount());
    }

    @Test
    public void formIsSharedAsALink() throws Exception {
        TestBackend.seed("getInquiryTplDetails", "{\"inquiry_detail\":{\"name\":\"脾胃调理问诊单\",\"question_num\":\"1\",\"content\":["
                + "{\"title\":\"其他不适\",\"type\":3,\"typeDesc\":\"填空\",\"placeholder\":\"请描述\"}]}}");
        TestBackend.seed("shareByWx", "{\"share\":{\"title\":\"脾胃调理问诊单\",\"content\":\"请填写\",\"img\":\"\",\"url\":\"https://m.example/inquiry/21\"}}");
        MyInquirySettingsAct forms = openForms();
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "脾胃调理问诊单") != null));
        TestApp.tap(item(list, "脾胃调理问诊单"));

        CheckInquiryTemplateAct template = TestApp.start(TestApp.nextStarted(forms), CheckInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(template.getWindow().getDecorView(), "共1题") != null));
        TestApp.tap(template.findViewById(R.id.tv_share_to_wechat));
        // The share panel is a dialog tagged ShareBoard. The share request sends the template id
        // 21 as shareType.
        Dialog panel = TestApp.dialog(template, "ShareBoard");
        assertEquals("21", field("shareByWx", "shareType"));
        assertNotNull(find(panel.getWindow().getDecorView(), "微信"));
        assertNotNull(find(panel.getWindow().getDecorView(), "朋友圈"));
    }

    @Test
    public void defaultFormOfADepartmentTypeIsChanged() throws Exception {
        // Each row is a department type. Its inquiry_type "nk" is the key sent back as typeName
        // when its default is changed.
        TestBackend.seed("getInquiryByType", "{\"list\":[{\"name\":\"内科\",\"inquiry_type\":\"nk\",\"img\":\"\",\"inquiry_name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"inquiry_id\":21}]}");
        TestBackend.seed("setInquiryByType", "{\"message\":\"设置成功\"}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.tv_to_set));

        DefInquiryForTypeAct types = TestApp.start(TestApp.nextStarted(forms), DefInquiryForTypeAct.class);
        RecyclerView rows = types.findViewById(R.id.rv_set_default_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(rows, "内科") != null));
        assertNotNull(item(rows, "脾胃调理问诊单"));
        TestApp.tap(item(rows, "内科").findViewById(R.id.tv_set_def_inquiry));
        Dialog pick = TestApp.dialog(types, "DefInquiryForTypeAct");
        RecyclerView options = pick.findViewById(R.id.rv_set_default_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(options, "失眠问诊单") != null));
        // The picker lists the doctor's templates from openForms; picking 失眠问诊单 sends its id 22 as
        // enableValue.
        TestApp.tap(item(options, "失眠问诊单").findViewById(R.id.rl_item_sel_default_inquiry));
        TestApp.tap(pick.findViewById(R.id.tv_confirm_setting));

        assertTrue(TestApp.waitFor(() -> "设置成功".equals(TestApp.lastToast())));
        assertEquals("nk", field("setInquiryByType", "typeName"));
        assertEquals("22", field("setInquiryByType", "enableValue"));
    }

    @Test
    public void followUpFormIsRenamedAndSaved() throws Exception {
        TestBackend.seed("getTracedInquiry", "{\"inquiry_detail\":{\"name\":\"术后随访单\",\"question_num\":\"1\",\"content\":["
                + "{\"title\":\"伤口愈合如何\",\"type\":3,\"typeDesc\":\"填空\",\"placeholder\":\"恢复良好\"}]}}");
        TestBackend.seed("saveTracedInquiry", "{\"message\":\"随访单已保存\"}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.tv_set_default_trace_inquiry));

        CheckTraceInquiryTemplateAct preview = TestApp.start(TestApp.nextStarted(forms), CheckTraceInquiryTemplateAct.class);
        // This preview shows the count as (共1题) with plain parentheses and prefixes each
        // placeholder with 示例：.
        assertTrue(TestApp.waitFor(() -> find(preview.getWindow().getDecorView(), "(共1题)") != null));
        assertNotNull(find(preview.getWindow().getDecorView(), "示例：恢复良好"));
        TestApp.tap(preview.findViewById(R.id.tv_edit_trace_inquiry_tpl));

        TracedInquiryFactoryAct editor = TestApp.start(TestApp.nextStarted(preview), TracedInquiryFactoryAct.class);
        EditText name = editor.findViewById(R.id.et_inquiry_name);
        assertTrue(TestApp.waitFor(() -> "术后随访单".equals(name.getText().toString())));
        View save = find(editor.findViewById(R.id.rl_act_titlebar_menu_container), "保存");
        name.setText("");
        TestApp.tap(save);
        // Saving with an empty title is refused with this toast.
        assertEquals("随访单标题不能为空", TestApp.lastToast());
        name.setText("术后一周随访单");
        TestApp.tap(save);
        assertTrue(TestApp.waitFor(editor::isFinishing));
        assertEquals("随访单已保存", TestApp.lastToast());
        // The new title goes out in the templateId field, and remark carries the loaded questions
        // unchanged.
        assertEquals("术后一周随访单", field("saveTracedInquiry", "templateId"));
        assertEquals("伤口愈合如何", JsonParser.parseString(field("saveTracedInquiry", "remark")).getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void collectedScalesAreListedAndOneIsRemoved() throws Exception {
        // Each collected scale carries both its scale id and a collection_id; removal works by the
        // latter.
        TestBackend.seed("getCollectionMedicalScales", "{\"medical_scales\":[{\"id\":41,\"name\":\"匹兹堡睡眠质量指数\",\"collection_id\":9,\"question_num\":\"19\"},"
                + "{\"id\":42,\"name\":\"焦虑自评量表\",\"collection_id\":10,\"question_num\":\"20\"}]}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.rb_medical_inquiry));
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "焦虑自评量表") != null));
        assertNotNull(item(list, "共19题"));
        TestApp.tap(item(list, "匹兹堡睡眠质量指数").findViewById(R.id.tv_delete_medical_inquiry));
        // Removing sends collection_id 9, not scale id 41. The count of 2 is the remaining scale
        // plus the + 从量表库添加 row, which the next test shows the list also holds when no scales are
        // collected.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("9", field("cancelCollection", "id"));
    }

    @Test
    public void medicalScaleFromTheLibraryIsCollectedAndOpened() throws Exception {
        TestBackend.seed("getCollectionMedicalScales", "{\"medical_scales\":[]}");
        TestBackend.seed("getMedicalInquiryCategories", "{\"categories\":[{\"id\":3,\"name\":\"睡眠评估\"}]}");
        // collection_id 0 marks the scale as not yet collected; after setCollection the row shows
        // 已收藏.
        TestBackend.seed("getMedicalScales", "{\"medical_scales\":[{\"id\":41,\"name\":\"匹兹堡睡眠质量指数\",\"collection_id\":0,\"question_num\":\"19\"}]}");
        TestBackend.seed("setCollection", "{\"collection_id\":9,\"message\":\"收藏成功\"}");
        MyInquirySettingsAct forms = openForms();
        TestApp.tap(forms.findViewById(R.id.rb_medical_inquiry));
        RecyclerView list = forms.findViewById(R.id.rv_inquiry_list);
        assertTrue(TestApp.waitFor(() -> item(list, "+ 从量表库添加") != null));
        TestApp.tap(find(list, "+ 从量表库添加"));

        MedicalInquiryAct library = TestApp.start(TestApp.nextStarted(forms), MedicalInquiryAct.class);
        RecyclerView scales = library.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(scales, "睡眠评估") != null));
        TestApp.tap(item(scales, "睡眠评估"));
        assertTrue(TestApp.waitFor(() -> item(scales, "匹兹堡睡眠质量指数") != null));
        // The tapped category's id 3 is sent in the title field.
        assertEquals("3", field("getMedicalScales", "title"));
        assertNotNull(item(scales, "共19题"));
        TestApp.tap(item(scales, "匹兹堡睡眠质量指数").findViewById(R.id.view_collect));
        assertTrue(TestApp.waitFor(() -> item(scales, "已收藏") != null));
        assertEquals("41", field("setCollection", "id"));
        assertEquals("收藏成功", TestApp.lastToast());

        TestBackend.seed("getMedicalScaleDetail", "{\"medical_scale\":{\"name\":\"匹兹堡睡眠质量指数\",\"question_num\":\"19\",\"calc_formula\":\"各项相加\","
                + "\"score_explain\":[],\"content\":[{\"title\":\"入睡需要多久\",\"type\":3,\"typeDesc\":\"填空\",\"placeholder\":\"分钟\"}]}}");
        TestApp.tap(item(scales, "匹兹堡睡眠质量指数"));
        Intent open = TestApp.nextStarted(library);
        // Opening a scale from the library sets isMedicalScale, and its details are fetched by
        // scaleId 41.
        assertTrue(open.getBooleanExtra("isMedicalScale", false));
        CheckMedicalInquiryTemplateAct scale = TestApp.start(open, CheckMedicalInquiryTemplateAct.class);
        assertTrue(TestApp.waitFor(() -> find(scale.getWindow().getDecorView(), "1.入睡需要多久（填空）") != null));
        assertEquals("41", field("getMedicalScaleDetail", "scaleId"));
    }

    @Test
    public void medicalScaleFromTheLibraryIsSentToThePatientInTheChat() throws Exception {
        TestBackend.seed("getInquiryTplList", "{\"inquiry_list\":[]}");
        TestBackend.seed("getCollectionMedicalScales", "{\"medical_scales\":[]}");
        TestBackend.seed("getMedicalInquiryCategories", "{\"categories\":[{\"id\":3,\"name\":\"睡眠评估\"}]}");
        TestBackend.seed("getMedicalScales", "{\"medical_scales\":[{\"id\":41,\"name\":\"匹兹堡睡眠质量指数\",\"collection_id\":0,\"question_num\":\"19\"}]}");
        TestBackend.seed("sendMedicalInquiry", "{\"msg_title\":\"请填写匹兹堡睡眠质量指数\",\"content\":\"共19题\",\"img\":\"\",\"url\":\"https://m.example/scale/41\"}");
        ChatComponent chat = ServiceSettingsJobTest.openChat("P3002");
        TestApp.tap(chat.getView().findViewById(R.id.ll_send_inquiry));
        assertTrue(TestApp.waitFor(() -> chat.getChildFragmentManager().findFragmentByTag("AppConversationFragment") != null));
        // The chooser is a DialogFragment tagged AppConversationFragment in the chat's child
        // fragments; its dialog holds the tabs and the library link.
        Dialog choose = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("AppConversationFragment")).getDialog();
        TestApp.tap(choose.findViewById(R.id.rb_medical_inquiry));
        TestApp.tap(choose.findViewById(R.id.tv_select_medical_inquiry_from_repo));

        MedicalInquiryAct library = TestApp.start(TestApp.nextStarted(chat.requireActivity()), MedicalInquiryAct.class);
        RecyclerView scales = library.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(scales, "睡眠评估") != null));
        TestApp.tap(library.findViewById(R.id.tv_send_medical_inquiry));
        // Sending with no scale picked only shows this toast; the library stays open for the pick
        // below.
        assertEquals("请选择医学量表", TestApp.lastToast());
        TestApp.tap(item(scales, "睡眠评估"));
        assertTrue(TestApp.waitFor(() -> item(scales, "匹兹堡睡眠质量指数") != null));
        TestApp.tap(item(scales, "匹兹堡睡眠质量指数"));
        TestApp.tap(library.findViewById(R.id.tv_send_medical_inquiry));
        assertTrue(TestApp.waitFor(library::isFinishing));
        // The patient id P3002 is sent in the doctorId field and the scale id 41 in type. The chat
        // then shows the seeded msg_title as a message.
        assertEquals("P3002", field("sendMedicalInquiry", "doctorId"));
        assertEquals("41", field("sendMedicalInquiry", "type"));
        assertTrue(ChatJobTest.waitShown(() -> find(chat.getView(), "请填写匹兹堡睡眠质量指数") != null));
    }

    /** Logs in and opens 问诊单 from the home grid, with one template of the doctor's. */
    private static MyInquirySettingsAct openForms() throws Exception {
        // These are the default forms: template 21 carries inquiry_types [1] and template 22 none.
        // Template 22 is the one the department test picks.
        return openForms("{\"inquiry_list\":[{\"id\":21,\"name\":\"脾胃调理问诊单\",\"question_num\":\"2\",\"tpl_type\":1,\"inquiry_types\":[1]},"
                + "{\"id\":22,\"name\":\"失眠问诊单\",\"question_num\":\"3\",\"tpl_type\":1,\"inquiry_types\":[]}]}");
    }

    /** 首页 → 问诊单 with the given forms listed. */
    private static MyInquirySettingsAct openForms(String forms) throws Exception {
        // The same config as the first test, so the list page loads its send and force-fill
        // settings the same way in every test.
        TestBackend.seed("getInquiryConf", "{\"inquiry_config\":{\"id\":4,\"is_send\":2,\"is_required\":1}}");
        TestBackend.seed("getInquiryTplList", forms);
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        View[] nav = new View[1];
        assertTrue(TestApp.waitFor(() -> (nav[0] = ServiceSettingsJobTest.navItem(home, "问诊单")) != null));
        TestApp.tap(nav[0]);
        return TestApp.start(TestApp.nextStarted(main), MyInquirySettingsAct.class);
    }
}
