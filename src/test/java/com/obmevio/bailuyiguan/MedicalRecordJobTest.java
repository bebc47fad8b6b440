/*
 * Exercises the disease-course record editor reached from the seeded patient's archive, under
 * Robolectric against a backend started and partly seeded once for the class. Each test reaches
 * the record page through recordPage and opens the editor, either as a new record or from a list
 * row. Each picker is started from the intent the editor started, and its result is handed back
 * with receiveResult, so the test runs the editor's result handling itself. Checks cover the
 * toasts that block incomplete input, the fields copied into the editor, and the fields of the
 * last save or load request.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.PatientJobTest.openArchive;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.ImportImgFromChatAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.LoadDiseaseCourseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ModifyMedCourseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDiagnosisRecAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectHistoricalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectHistoryRecAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Disease-course records on the archive's record page: write one, edit one over the record of its day, quote an
 * earlier record, and pick a historical recipe, a consultation record, a historical inquiry or chat images into it.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordJobTest {
    /**
     * One record, id 31, used three ways: as the detail answer, as the single row of the record
     * list once its wrapper is cut off, and as what a quoted record fills in. Its date, day and
     * status desc join into the row label the tests tap.
     */
    private static final String COURSE = "{\"disease_course\":{\"id\":31,\"diagnosis\":\"头晕三天\",\"diagnosed_date\":\"26年12月10日\","
            + "\"diagnosed_day\":\"周四\",\"diagnosis_status\":2,\"diagnosis_status_desc\":\"复诊\",\"patient_name\":\"李华\","
            + "\"patient_sex_desc\":\"女\",\"patient_age_num\":45,\"patient_age_unit\":\"岁\",\"tcm_diagnosis\":\"眩晕\","
            + "\"solution\":\"天麻钩藤饮\",\"tongue_img\":[],\"medical_img\":[],\"attachment\":[],\"video_url\":[]}}";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
        // The chat brief supplies patient id P301, which the editor and pickers send, and the age
        // string saved as patient_age.
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"}}");
        // Two diagnosis statuses; tests wait for 复诊 in the status field as the sign that the
        // editor has loaded.
        TestBackend.seed("getDiseaseCourseOptions", "{\"options\":{\"diagnosis_status_list\":[{\"id\":1,\"name\":\"初诊\"},{\"id\":2,\"name\":\"复诊\"}]}}");
        TestBackend.seed("loadLatestDiseaseCourse", "{\"disease_course\":{\"id\":0}}");
        TestBackend.seed("getDiseaseCourseDetail", COURSE);
        // Saving answers with course id 31 and a message that becomes the last toast.
        TestBackend.seed("saveDiseaseCourse", "{\"message\":\"病程已保存\",\"disease_course_id\":31}");
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void newRecordIsSavedForThePatientAndNeedsTheTcmDiagnosis() throws Exception {
        // Course id 0 for the day, unlike the 31 in the overwrite test, so the save below finishes
        // without a confirm dialog.
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[]}");
        TestBackend.seed("getDiseaseCourseId", "{\"disease_course_id\":0}");
        PatientArchivesAct archive = recordPage();
        TestApp.tap(archive.findViewById(R.id.tv_new_medical_course));

        // The new record's intent carries the patient id from the chat brief.
        Intent open = TestApp.nextStarted(archive);
        assertEquals("P301", open.getStringExtra("patientId"));
        ModifyMedCourseAct editor = TestApp.start(open, ModifyMedCourseAct.class);
        TextView status = editor.findViewById(R.id.tv_revisit_status);
        assertTrue(TestApp.waitFor(() -> "复诊".equals(status.getText().toString())));
        assertEquals("李华", ((EditText) editor.findViewById(R.id.et_patient_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_disease_diagnosis)).setText("头晕三天");
        // Keeps whatever save request came last, possibly from an earlier test, so the refused
        // save can be shown to send nothing new.
        JsonObject before = lastRequest("saveDiseaseCourse");
        TestApp.tap(editor.findViewById(R.id.tv_save_medical_course));
        assertEquals("请填写中医诊断", TestApp.lastToast());
        assertEquals(before, lastRequest("saveDiseaseCourse"));

        ((EditText) editor.findViewById(R.id.et_tcm_diagnosis)).setText("眩晕");
        TestApp.tap(editor.findViewById(R.id.tv_save_medical_course));
        assertTrue(TestApp.waitFor(editor::isFinishing));
        JsonObject sent = lastRequest("saveDiseaseCourse");
        assertEquals("P301", sent.get("patient_id").getAsString());
        // id 0 marks a new record.
        assertEquals("0", sent.get("id").getAsString());
        assertEquals("头晕三天", sent.get("diagnosis").getAsString());
        assertEquals("眩晕", sent.get("tcm_diagnosis").getAsString());
        // The status is sent as the id 2 of 复诊.
        assertEquals("2", sent.get("diagnosis_status").getAsString());
        // The age is the chat brief's string, not the course's separate number and unit.
        assertEquals("45岁", sent.get("patient_age").getAsString());
        assertEquals("病程已保存", TestApp.lastToast());
    }

    @Test
    public void editedRecordOverwritesTheRecordOfThatDayWhenConfirmed() throws Exception {
        // Cuts COURSE down to its inner object, from just after the first colon to just before the
        // last brace. {"disease_course":{...}} becomes {...}, the list's one row.
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[" + COURSE.substring(COURSE.indexOf(':') + 1, COURSE.length() - 1) + "]}");
        // An existing course id 31 for the day; the save below then shows the diseaseRecordAlert
        // dialog.
        TestBackend.seed("getDiseaseCourseId", "{\"disease_course_id\":31}");
        PatientArchivesAct archive = recordPage();
        RecyclerView list = archive.findViewById(R.id.rv_medical_course);
        assertTrue(TestApp.waitFor(() -> item(list, "26年12月10日 周四 复诊") != null));
        TestApp.tap(item(list, "26年12月10日 周四 复诊"));

        Intent open = TestApp.nextStarted(archive);
        assertEquals(31, open.getIntExtra("diseaseCourseId", 0));
        ModifyMedCourseAct editor = TestApp.start(open, ModifyMedCourseAct.class);
        EditText tcm = editor.findViewById(R.id.et_tcm_diagnosis);
        assertTrue(TestApp.waitFor(() -> "眩晕".equals(tcm.getText().toString())));
        // The detail is requested with the record's id as recordId.
        assertEquals("31", lastRequest("getDiseaseCourseDetail").get("recordId").getAsString());
        tcm.setText("眩晕 肝阳上亢");
        TestApp.tap(editor.findViewById(R.id.tv_save_medical_course));

        // a record of that day exists: confirming saves over it
        Dialog alert = TestApp.dialog(editor, "diseaseRecordAlert");
        // tv_confirm accepts the overwrite, and the save then sends id 31.
        TestApp.tap(alert.findViewById(R.id.tv_confirm));
        assertTrue(TestApp.waitFor(editor::isFinishing));
        JsonObject sent = lastRequest("saveDiseaseCourse");
        assertEquals("31", sent.get("id").getAsString());
        assertEquals("眩晕 肝阳上亢", sent.get("tcm_diagnosis").getAsString());
        // diagnosed_at is sent as a short dashed year-month-day, not the labelled date shown in
        // the row.
        assertEquals("26-12-10", sent.get("diagnosed_at").getAsString());
    }

    @Test
    public void quotedRecordFillsTheNewRecord() throws Exception {
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[" + COURSE.substring(COURSE.indexOf(':') + 1, COURSE.length() - 1) + "]}");
        // The record list is requested with this gst patient id, G88, rather than the chat's P301.
        TestBackend.seed("getGstPatientId", "{\"gst_patient_id\":\"G88\"}");
        PatientArchivesAct archive = recordPage();
        TestApp.tap(archive.findViewById(R.id.tv_new_medical_course));
        ModifyMedCourseAct editor = TestApp.start(TestApp.nextStarted(archive), ModifyMedCourseAct.class);
        TextView status = editor.findViewById(R.id.tv_revisit_status);
        assertTrue(TestApp.waitFor(() -> "复诊".equals(status.getText().toString())));
        TestApp.tap(editor.findViewById(R.id.tv_import_historical_record));

        Intent pick = TestApp.nextStarted(editor);
        LoadDiseaseCourseAct records = TestApp.start(pick, LoadDiseaseCourseAct.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "26年12月10日 周四 复诊") != null));
        // the patient's record list is asked for with the account's patient id
        assertTrue(lastRequest("getDiseaseCourseV3").toString().contains("\"G88\""));
        // Confirming with nothing picked is refused with a toast.
        TestApp.tap(records.findViewById(R.id.tv_load_confirm));
        assertEquals("请选择历史记录", TestApp.lastToast());
        TestApp.tap(item(list, "26年12月10日 周四 复诊"));
        TestApp.tap(records.findViewById(R.id.tv_load_confirm));
        // Confirming loads the picked record's detail, and then the picker finishes.
        assertTrue(TestApp.waitFor(records::isFinishing));
        assertEquals("31", lastRequest("getDiseaseCourseDetail").get("recordId").getAsString());

        // Robolectric does not pass results back by itself, so the test delivers the picker's
        // result code and intent to the editor.
        shadowOf(editor).receiveResult(pick, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());
        assertTrue(TestApp.waitFor(() -> "眩晕".equals(((EditText) editor.findViewById(R.id.et_tcm_diagnosis)).getText().toString())));
        assertEquals("头晕三天", ((EditText) editor.findViewById(R.id.et_disease_diagnosis)).getText().toString());
        assertEquals("天麻钩藤饮", ((EditText) editor.findViewById(R.id.et_therapeutic_solutions)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(records).getResultCode());
    }

    @Test
    public void pickedRecipeIsAddedAfterTheWrittenSolution() throws Exception {
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[]}");
        // One recipe with id 71; its medicine_desc is the row text that the test waits for and
        // taps.
        TestBackend.seed("getHistoricalRecipeList", "{\"list\":[{\"id\":71,\"title\":\"\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\","
                + "\"created_at\":\"2026-12-01\",\"complaint\":\"失眠\",\"medicine_desc\":\"酸枣仁 茯苓\"}]}");
        // The loaded recipe's diagnosis, TCM diagnosis and solution.
        TestBackend.seed("loadHistoricalRecipe", "{\"recipe\":{\"diagnosis\":\"失眠一月\",\"tcm_diagnosis\":\"不寐\",\"solution\":\"酸枣仁汤\"}}");
        PatientArchivesAct archive = recordPage();
        TestApp.tap(archive.findViewById(R.id.tv_new_medical_course));
        ModifyMedCourseAct editor = TestApp.start(TestApp.nextStarted(archive), ModifyMedCourseAct.class);
        TextView status = editor.findViewById(R.id.tv_revisit_status);
        assertTrue(TestApp.waitFor(() -> "复诊".equals(status.getText().toString())));
        EditText solution = editor.findViewById(R.id.et_therapeutic_solutions);
        // A solution is typed first so that the append can be seen.
        solution.setText("针灸");
        TestApp.tap(editor.findViewById(R.id.tv_import_historical_recipe));

        Intent pick = TestApp.nextStarted(editor);
        SelectHistoryRecAct recipes = TestApp.start(pick, SelectHistoryRecAct.class);
        RecyclerView list = recipes.findViewById(R.id.rv_select_diagnosis_record);
        assertTrue(TestApp.waitFor(() -> item(list, "酸枣仁 茯苓") != null));
        assertTrue(lastRequest("getHistoricalRecipeList").toString().contains("\"P301\""));
        TestApp.tap(recipes.findViewById(R.id.tv_perform_add));
        assertEquals("请先选择历史方案", TestApp.lastToast());
        TestApp.tap(item(list, "酸枣仁 茯苓"));
        // Adding opens the ImportRecipe2MedicalRecordsDialog, whose tv_dialog_suspend button is
        // the append choice.
        TestApp.tap(recipes.findViewById(R.id.tv_perform_add));
        // 追加 (not 替换): the recipe's solution goes after the one written
        TestApp.tap(TestApp.dialog(recipes, "ImportRecipe2MedicalRecordsDialog").findViewById(R.id.tv_dialog_suspend));
        assertTrue(TestApp.waitFor(recipes::isFinishing));
        // The recipe is loaded by its id, 71.
        assertTrue(lastRequest("loadHistoricalRecipe").toString().contains("\"71\""));

        shadowOf(editor).receiveResult(pick, shadowOf(recipes).getResultCode(), shadowOf(recipes).getResultIntent());
        // Appending joins the typed solution and the recipe's solution with a blank line: 针灸, two
        // newlines, then 酸枣仁汤.
        assertTrue(TestApp.waitFor(() -> "针灸\n\n酸枣仁汤".equals(solution.getText().toString())));
        // Unlike the solution, the diagnosis fields take the recipe's values outright.
        assertEquals("不寐", ((EditText) editor.findViewById(R.id.et_tcm_diagnosis)).getText().toString());
        assertEquals("失眠一月", ((EditText) editor.findViewById(R.id.et_disease_diagnosis)).getText().toString());
    }

    @Test
    public void pickedInquiryIsSavedWithTheRecordAndOnlyOneMayBePicked() throws Exception {
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[]}");
        TestBackend.seed("getDiseaseCourseId", "{\"disease_course_id\":0}");
        // Two inquiry records of type -1, with no inquiry or recipe preselected.
        TestBackend.seed("getRecordList", "{\"inquiry_id\":0,\"recipe_id\":0,\"list\":["
                + "{\"id\":81,\"type\":\"-1\",\"title\":\"初诊问诊单\",\"created_at\":\"2026-12-01\"},"
                + "{\"id\":82,\"type\":\"-1\",\"title\":\"复诊问诊单\",\"created_at\":\"2026-12-08\"}]}");
        PatientArchivesAct archive = recordPage();
        TestApp.tap(archive.findViewById(R.id.tv_new_medical_course));
        ModifyMedCourseAct editor = TestApp.start(TestApp.nextStarted(archive), ModifyMedCourseAct.class);
        TextView status = editor.findViewById(R.id.tv_revisit_status);
        assertTrue(TestApp.waitFor(() -> "复诊".equals(status.getText().toString())));
        TestApp.tap(editor.findViewById(R.id.tv_add_disease_record_attachment));
        // The attachment menu is a popup window, and its tv_diagnosis_record entry opens the
        // record picker.
        TestApp.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_diagnosis_record));

        Intent pick = TestApp.nextStarted(editor);
        SelectDiagnosisRecAct records = TestApp.start(pick, SelectDiagnosisRecAct.class);
        RecyclerView list = records.findViewById(R.id.rv_select_diagnosis_record);
        assertTrue(TestApp.waitFor(() -> item(list, "复诊问诊单") != null));
        // Picking the second inquiry while the first is picked is refused with a toast, so the
        // first (id 81) stays picked.
        TestApp.tap(item(list, "初诊问诊单").findViewById(R.id.ll_record_item));
        TestApp.tap(item(list, "复诊问诊单").findViewById(R.id.ll_record_item));
        assertEquals("问诊单最多可选1个", TestApp.lastToast());
        TestApp.tap(records.findViewById(R.id.tv_perform_add));
        // The picked inquiry reaches the editor through this result and is then sent as inquiry_id
        // on save.
        shadowOf(editor).receiveResult(pick, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());

        ((EditText) editor.findViewById(R.id.et_disease_diagnosis)).setText("头晕三天");
        ((EditText) editor.findViewById(R.id.et_tcm_diagnosis)).setText("眩晕");
        // Both diagnosis fields are filled, since saving needs the TCM diagnosis.
        TestApp.tap(editor.findViewById(R.id.tv_save_medical_course));
        assertTrue(TestApp.waitFor(editor::isFinishing));
        assertEquals("81", lastRequest("saveDiseaseCourse").get("inquiry_id").getAsString());
    }

    @Test
    public void chatImagesOfThePatientAreOfferedForTheRecordsPictures() throws Exception {
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[]}");
        // A date header entry followed by two image entries; the grid shows all three as its
        // children.
        TestBackend.seed("getNearlyMonthMessageImages", "{\"imgs\":[{\"isHeader\":true,\"header\":\"2026/12/08\"},"
                + "{\"img\":\"https://img.host.example/chat/tongue.jpg\"},{\"img\":\"https://img.host.example/chat/report.jpg\"}]}");
        ModifyMedCourseAct editor = newRecord();
        RecyclerView pictures = editor.findViewById(R.id.rv_disease_history_medical_check_pic);
        // A one-slot array lets the lambda hand out the view it found.
        View[] add = new View[1];
        // Looks up the add button inside the laid-out picture list on each try until it appears.
        assertTrue(TestApp.waitFor(() -> (add[0] = laidOut(pictures).findViewById(R.id.iv_add_course_attachment)) != null));
        TestApp.tap(add[0]);
        // The popup's 从咨询记录导入 entry starts the chat image import.
        TestApp.tap(TestSession.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从咨询记录导入"));

        Intent pick = TestApp.nextStarted(editor);
        // The import is aimed at the patient through targetId.
        assertEquals("P301", pick.getStringExtra("targetId"));
        ImportImgFromChatAct images = TestApp.start(pick, ImportImgFromChatAct.class);
        RecyclerView grid = images.findViewById(R.id.rv_chat_image);
        assertTrue(TestApp.waitFor(() -> item(grid, "2026/12/08") != null));
        // the date's header and its two images
        assertEquals(3, grid.getChildCount());
        assertEquals("P301", lastRequest("getNearlyMonthMessageImages").get("toChatId").getAsString());
    }

    @Test
    public void pickedHistoricalInquiryFillsTheNewRecord() throws Exception {
        TestBackend.seed("getDiseaseCourseV3", "{\"list\":[]}");
        // One inquiry, id 65, whose row shows its complaint as 【病症】心悸.
        TestBackend.seed("getInquiries", "{\"inquiries\":[{\"id\":65,\"inquiry_title\":\"复诊问诊单\",\"created_at\":\"2026-12-05\","
                + "\"patient_name\":\"李华\",\"patient_sex\":\"女\",\"patient_age\":\"45岁\",\"complaint\":\"心悸\"}]}");
        // The loaded inquiry has a fuller complaint, a medical history and one answered question.
        TestBackend.seed("loadInquiry", "{\"inquiry\":{\"name\":\"李华\",\"sex_desc\":\"女\",\"age_num\":\"45\",\"age_unit\":\"岁\","
                + "\"complaint\":\"心悸两周\",\"medical_history\":\"高血压\",\"question\":[{\"title\":\"睡眠\",\"type\":\"1\",\"answer\":\"多梦\"}],"
                + "\"disease_img\":[],\"disease_img_2\":[],\"medical_record_enable\":0}}");
        ModifyMedCourseAct editor = newRecord();
        TestApp.tap(editor.findViewById(R.id.tv_choose_inquiry_history));

        Intent pick = TestApp.nextStarted(editor);
        assertEquals("P301", pick.getStringExtra("patientId"));
        SelectHistoricalInquiryAct inquiries = TestApp.start(pick, SelectHistoricalInquiryAct.class);
        RecyclerView list = inquiries.findViewById(R.id.rv_select_diagnosis_record);
        assertTrue(TestApp.waitFor(() -> item(list, "【病症】心悸") != null));
        assertTrue(lastRequest("getInquiries").toString().contains("\"P301\""));
        TestApp.tap(inquiries.findViewById(R.id.tv_perform_add));
        assertEquals("请先选择问诊单", TestApp.lastToast());
        TestApp.tap(item(list, "【病症】心悸"));
        TestApp.tap(inquiries.findViewById(R.id.tv_perform_add));
        assertTrue(TestApp.waitFor(inquiries::isFinishing));
        // The inquiry is loaded by its id, 65.
        assertTrue(lastRequest("loadInquiry").toString().contains("\"65\""));

        shadowOf(editor).receiveResult(pick, shadowOf(inquiries).getResultCode(), shadowOf(inquiries).getResultIntent());
        EditText diagnosis = editor.findViewById(R.id.et_disease_diagnosis);
        // The diagnosis takes the loaded complaint, not the shorter one from the list row.
        assertTrue(TestApp.waitFor(() -> "心悸两周".equals(diagnosis.getText().toString())));
        // the present history is built from the inquiry's answers
        assertEquals("多梦", ((EditText) editor.findViewById(R.id.et_current_disease_history)).getText().toString());
        // medical_history fills the past history field.
        assertEquals("高血压", ((EditText) editor.findViewById(R.id.et_past_disease_history)).getText().toString());
    }

    /** A new record for 李华 from the archive's record page, once the editor's options have loaded. */
    private static ModifyMedCourseAct newRecord() throws Exception {
        PatientArchivesAct archive = recordPage();
        TestApp.tap(archive.findViewById(R.id.tv_new_medical_course));
        ModifyMedCourseAct editor = TestApp.start(TestApp.nextStarted(archive), ModifyMedCourseAct.class);
        TextView status = editor.findViewById(R.id.tv_revisit_status);
        assertTrue(TestApp.waitFor(() -> "复诊".equals(status.getText().toString())));
        return editor;
    }

    /** The archive of 李华 on its record page. */
    private static PatientArchivesAct recordPage() throws Exception {
        // Logs in again on every call, then opens the patient's archive.
        PatientArchivesAct archive = openArchive(TestSession.logIn());
        ((ViewPager) archive.findViewById(R.id.vp_patient_archives)).setCurrentItem(1);
        // Moving the pager to page 1 shows the record page; this waits until its record list has
        // been requested.
        assertTrue(TestApp.waitFor(() -> lastRequest("getDiseaseCourseV3") != null));
        View screen = laidOut(archive.getWindow().getDecorView());
        // Waits until the laid-out screen has the new-record button, which every caller either
        // taps or passes by.
        assertTrue(TestApp.waitFor(() -> laidOut(screen).findViewById(R.id.tv_new_medical_course) != null));
        return archive;
    }
}
