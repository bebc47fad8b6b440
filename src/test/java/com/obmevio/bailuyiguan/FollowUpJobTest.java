/*
 * Follows the doctor's follow-up work through the app under Robolectric against a seeded test
 * backend: the consultation tab's four queue entries, reporting a patient from a chat, revisit,
 * purchase and follow-up reminders, a date-range query, a group notice, and a filled follow-up
 * form. Each test seeds the JSON replies it needs, logs in, taps through the screens, starts each
 * next activity from the intent the previous one fired, and asserts on the visible rows, the
 * toasts and the last request sent to each endpoint. consultation is the shared entry for the
 * queue tests and must wait for the summary before its entries respond to taps.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.PrescriptionEditorJobTest.row;
import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.helper.AndroidToJs;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllNotPurchasedAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllNotRevisitedAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientGroups;
import com.obmevio.bailuyiguan.mvp.ui.activity.ReportUserAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RevisitQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichContentNotice;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnbuyQueueAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnrecipePatientsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnreplyPatientsAct;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.DoctorRelease;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFrag;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Follow-up: the consultation tab's queues (unreplied, waiting for a recipe, not bought, revisit) with their reminders,
 * a filled follow-up form, the follow-up queue a web page opens, and a notice to a patient group.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobTest {
    /**
     * The counts feed the queue screens: unbuy_num 3 and revisited_num 5 come back as the intents'
     * totals and the lists' 共3人 and 共5人 headers.
     */
    private static final String SUMMARY = "{\"summary\":{\"call_num\":0,\"video_num\":0,\"unreply_inquiry_num\":1,\"unrecipe_num\":0,"
            + "\"today_unbuy_num\":1,\"unbuy_num\":3,\"today_revisited_num\":1,\"revisited_num\":5}}";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; each test reseeds the endpoints it reads.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void unrepliedPatientsChatOpensAndThePatientIsReported() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getUnreplyPatients", "{\"patients\":[{\"patient_id\":\"P401\",\"name\":\"周敏\",\"service_type_str\":\"图文问诊\","
                + "\"paid_at\":\"2026-12-16 09:30\",\"remained_time\":\"剩余20小时\"}]}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P401\",\"base_name\":\"周敏\",\"sex\":\"女\",\"age\":\"30\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(consultation(main).findViewById(R.id.ll_waiting_for_reply));
        // The queue is started from the intent the main activity fired, since Robolectric records
        // started activities without launching them.
        UnreplyPatientsAct queue = TestApp.start(TestApp.nextStarted(main), UnreplyPatientsAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_content);
        // The row shows paid_at behind the 咨询时间： label; waiting for it means the list has loaded
        // and bound.
        assertTrue(TestApp.waitFor(() -> item(list, "咨询时间：2026-12-16 09:30") != null));
        // This endpoint pages with a page field starting at 1, where the other queues use pageNum.
        assertEquals("1", lastRequest("getUnreplyPatients").get("page").getAsString());
        TestApp.tap(item(list, "周敏"));

        Intent open = TestApp.nextStarted(queue);
        // The chat is opened with the row's patient_id as its target.
        assertEquals("P401", open.getStringExtra("targetId"));
        ConversationAct chat = TestApp.start(open, ConversationAct.class);
        // The chat's controls live in the ChatComponent fragment, which is attached after the
        // activity starts, so the wait comes before reaching into its view.
        assertTrue(TestApp.waitFor(() -> fragment(chat, ChatComponent.class) != null));
        TestApp.tap(fragment(chat, ChatComponent.class).getView().findViewById(R.id.ll_report_patient));
        ReportUserAct report = TestApp.start(TestApp.nextStarted(chat), ReportUserAct.class);
        ((EditText) report.findViewById(R.id.et_report_content)).setText("辱骂医生");
        TestApp.tap(report.findViewById(R.id.tv_confirm_report));
        // Submitting the report finishes the screen and shows the fixed confirmation toast.
        assertTrue(TestApp.waitFor(report::isFinishing));
        assertEquals("违规举报已提交", TestApp.lastToast());
    }

    @Test
    public void patientWaitingForARecipeOpensTheChat() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getUnRecipePatients", "{\"patients\":[{\"patient_id\":\"P404\",\"name\":\"钱进\",\"service_type_str\":\"视频问诊\","
                + "\"service_status_str\":\"待开方\",\"remark\":\"问诊已结束\"}]}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(consultation(main).findViewById(R.id.ll_waiting_for_make_recipe));

        UnrecipePatientsAct queue = TestApp.start(TestApp.nextStarted(main), UnrecipePatientsAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "问诊已结束") != null));
        // The waiting-for-recipe list asks for its first page through pageNum.
        assertEquals("1", lastRequest("getUnRecipePatients").get("pageNum").getAsString());
        TestApp.tap(item(list, "钱进"));
        assertEquals("P404", TestApp.nextStarted(queue).getStringExtra("targetId"));
    }

    @Test
    public void revisitReminderGoesToThePatientAndNeedsAText() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getRevisitedPatients", "{\"patients\":[{\"patient_id\":\"P402\",\"name\":\"赵敏\",\"sex\":\"女\",\"age\":\"52岁\","
                + "\"remark\":\"复诊3天后\",\"revisited_status\":1,\"remain_days\":3}]}");
        TestBackend.seed("sendRevisitedMsg", "{\"message\":\"已提醒复诊\"}");
        MainActivity main = TestSession.logIn();
        View consult = consultation(main);
        TestApp.tap(consult.findViewById(R.id.ll_waiting_for_revisit));

        Intent open = TestApp.nextStarted(main);
        // The total is passed as a string copied from the summary's revisited_num.
        assertEquals("5", open.getStringExtra("totalRevisitPatient"));
        RevisitQueueAct queue = TestApp.start(open, RevisitQueueAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_revisit_queue);
        // Sex and age are joined with a single space into one text.
        assertTrue(TestApp.waitFor(() -> item(list, "女 52岁") != null));
        assertNotNull(item(list, "共5人"));
        // The reminder is opened from the status view inside the row, not from the row itself.
        TestApp.tap(item(list, "赵敏").findViewById(R.id.tv_revisit_remind_stat));

        // The reminder dialog is found by its RevisitRemind tag.
        Dialog remind = TestApp.dialog(queue, "RevisitRemind");
        JsonObject before = lastRequest("sendRevisitedMsg");
        TestApp.tap(remind.findViewById(R.id.tv_send_remind_content));
        assertEquals("复诊提醒内容为空", TestApp.lastToast());
        // Comparing with the request seen before the tap proves nothing was sent for empty text;
        // when no earlier request exists both sides are null.
        assertEquals(before, lastRequest("sendRevisitedMsg"));

        ((EditText) remind.findViewById(R.id.et_revisit_remind_content)).setText("请按时复诊");
        TestApp.tap(remind.findViewById(R.id.tv_send_remind_content));
        // After a successful send the row's status changes to 已提醒 without reloading the queue.
        assertTrue(TestApp.waitFor(() -> item(list, "已提醒") != null));
        JsonObject sent = lastRequest("sendRevisitedMsg");
        assertEquals("P402", sent.get("patientId").getAsString());
        // The patient goes in patientId and the typed text in traceId.
        assertEquals("请按时复诊", sent.get("traceId").getAsString());
        // The toast shows the message field of the backend's reply.
        assertEquals("已提醒复诊", TestApp.lastToast());
    }

    @Test
    public void notBoughtReminderGoesToThePatient() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getUnbuyPatients", "{\"patients\":[{\"patient_id\":\"P403\",\"name\":\"孙丽\",\"sex\":\"女\",\"age\":\"38岁\","
                + "\"remark\":\"12-15开方\",\"notice_status\":1,\"remain_days\":\"2\"}]}");
        TestBackend.seed("sendUnbuyRecipeMsg", "{\"message\":\"已提醒购药\"}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(consultation(main).findViewById(R.id.ll_waiting_for_buy));
        Intent open = TestApp.nextStarted(main);
        // The total is passed as a string copied from the summary's unbuy_num.
        assertEquals("3", open.getStringExtra("totalUnbuyPatient"));
        UnbuyQueueAct queue = TestApp.start(open, UnbuyQueueAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_revisit_queue);
        assertTrue(TestApp.waitFor(() -> item(list, "共3人") != null && item(list, "女 38岁") != null));
        // getRootView climbs from the header row to the root of the window, where the show-all
        // entry sits.
        TestApp.tap(item(list, "共3人").getRootView().findViewById(R.id.ll_all_revisit_patient));

        AllNotPurchasedAct all = TestApp.start(TestApp.nextStarted(queue), AllNotPurchasedAct.class);
        RecyclerView rows = all.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(rows, "提醒购药") != null));
        // The all-not-bought screen asks for its list with type 2.
        assertEquals("2", lastRequest("getUnbuyPatients").get("type").getAsString());
        // Each row has its own remind button, which sends straight away without a dialog.
        TestApp.tap(item(rows, "孙丽").findViewById(R.id.tv_remind_patient));
        assertTrue(TestApp.waitFor(() -> lastRequest("sendUnbuyRecipeMsg") != null));
        // The patient's id goes out in traceId for this endpoint.
        assertEquals("P403", lastRequest("sendUnbuyRecipeMsg").get("traceId").getAsString());
        assertTrue(TestApp.waitFor(() -> "已提醒购药".equals(TestApp.lastToast())));
    }

    @Test
    public void allNotRevisitedRangeEndsTheIntervalAfterItsStart() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getRevisitedPatients", "{\"patients\":[]}");
        // One range option: a start date near the end of December and an interval of 7 days.
        TestBackend.seed("getRevisitedOptions", "{\"dates\":[{\"title\":\"近7天\",\"subtitle\":\"12月28日起\",\"start_date\":\"2026-12-28\","
                + "\"interval_days\":7}],\"months\":[]}");
        TestBackend.seed("getRevisitedPatientNum", "{\"patient_num\":4}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(consultation(main).findViewById(R.id.ll_waiting_for_revisit));
        RevisitQueueAct queue = TestApp.start(TestApp.nextStarted(main), RevisitQueueAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_revisit_queue);
        // The header comes from revisited_num, so it shows 5 although the seeded list is empty.
        assertTrue(TestApp.waitFor(() -> item(list, "共5人") != null));
        TestApp.tap(item(list, "共5人").getRootView().findViewById(R.id.ll_all_revisit_patient));

        AllNotRevisitedAct all = TestApp.start(TestApp.nextStarted(queue), AllNotRevisitedAct.class);
        RecyclerView ranges = all.findViewById(R.id.rv_not_revisited_date_range);
        // The ranges list gets its adapter only after the options arrive, so both are waited for.
        assertTrue(TestApp.waitFor(() -> ranges.getAdapter() != null && item(ranges, "近7天") != null));
        // the range runs over the year's end: 28 Dec + 7 days
        assertTrue(TestApp.waitFor(() -> lastRequest("getRevisitedPatientNum") != null && lastRequest("getRevisitedPatients").toString().contains("2026-12-28")));
        JsonObject sent = lastRequest("getRevisitedPatients");
        assertEquals("2026-12-28", sent.get("startTime").getAsString());
        // The end is the start plus interval_days: 28 + 7 = 35, past December's 31 days, so it
        // rolls to day 4 of January in the next year.
        assertEquals("2027-01-04", sent.get("endTime").getAsString());
        // The count request gets the same end date, in an end_date field.
        assertEquals("2027-01-04", lastRequest("getRevisitedPatientNum").get("end_date").getAsString());
        TextView desc = all.findViewById(R.id.tv_not_revisited_date_range_desc);
        // The description shows the seeded patient_num of 4.
        assertTrue(TestApp.waitFor(() -> desc.getText().toString().contains("共 4 人")));
    }

    @Test
    public void noticeGoesToTheGroupPickedInTheGroupList() throws Exception {
        // Group 0 stands for all patients and is the notice's default; group 5 is the one picked
        // later.
        TestBackend.seed("getChatGroups", "{\"groups\":[{\"id\":0,\"name\":\"全部患者\",\"num\":12},{\"id\":5,\"name\":\"糖尿病\",\"num\":3}]}");
        TestBackend.seed("addNotice", "{\"message\":\"公告已发送\"}");
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getNoticeList", "{\"notices\":[]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // Home rows are looked up in the laid-out tree, so the wait lasts until the 患教公告 row
        // exists.
        assertTrue(TestApp.waitFor(() -> row(laidOut(home), "患教公告") != null));
        TestApp.tap(row(laidOut(home), "患教公告"));

        DoctorRelease release = TestApp.start(TestApp.nextStarted(main), DoctorRelease.class);
        ((ViewPager) release.findViewById(R.id.vp_doc_release)).setCurrentItem(1);
        TestApp.tap(release.findViewById(R.id.iv_new_release));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.tap(find(pop.getContentView(), "发送图文公告"));

        RichContentNotice notice = TestApp.start(TestApp.nextStarted(release), RichContentNotice.class);
        TextView group = notice.findViewById(R.id.tv_group_name);
        // The notice form starts with the first group's name once the groups have loaded.
        assertTrue(TestApp.waitFor(() -> "全部患者".equals(group.getText().toString())));
        TestApp.tap(notice.findViewById(R.id.rl_receiving_patient));
        Intent pick = TestApp.nextStarted(notice);
        // The picker is opened with the group currently chosen, 0, with -1 as the missing-extra
        // fallback.
        assertEquals(0, pick.getIntExtra("GroupId", -1));

        PatientGroups groups = TestApp.start(pick, PatientGroups.class);
        RecyclerView rows = groups.findViewById(R.id.rv_patient_groups);
        assertTrue(TestApp.waitFor(() -> item(rows, "糖尿病") != null));
        // Tapping the row only selects it; the last view in the title bar's menu container
        // confirms the pick and sets the result.
        TestApp.tap(item(rows, "糖尿病").findViewById(R.id.rl_item_patient_group));
        ViewGroup menu = groups.findViewById(R.id.rl_act_titlebar_menu_container);
        TestApp.tap(menu.getChildAt(menu.getChildCount() - 1));
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        // Robolectric does not pass a result back to the caller on its own, so the picker's result
        // intent is handed to the notice by hand.
        shadowOf(notice).receiveResult(pick, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        assertEquals("糖尿病", group.getText().toString());

        TestApp.tap(notice.findViewById(R.id.tv_confirm_send));
        assertEquals("公告内容不能为空", TestApp.lastToast());
        // With empty content nothing reaches the backend, so no addNotice request is recorded.
        assertNull(lastRequest("addNotice"));
        ((EditText) notice.findViewById(R.id.et_notice_content)).setText("本周六义诊");
        TestApp.tap(notice.findViewById(R.id.tv_confirm_send));
        assertTrue(TestApp.waitFor(notice::isFinishing));
        JsonObject sent = lastRequest("addNotice");
        // The typed content goes out in title.
        assertEquals("本周六义诊", sent.get("title").getAsString());
        // sendWay carries the picked group's id, 5, as a string.
        assertEquals("5", sent.get("sendWay").getAsString());
        assertEquals("公告已发送", TestApp.lastToast());
    }

    @Test
    public void filledFollowUpFormOpensFromThePatientsRecords() throws Exception {
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P301\",\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_name\":\"lihua\"}}");
        // The record's type -2 makes the archive list it as a follow-up form.
        TestBackend.seed("getRecordList3", "{\"inquiry_id\":0,\"recipe_id\":0,\"deal_id\":0,\"list\":["
                + "{\"id\":91,\"type\":\"-2\",\"title\":\"术后随访单\",\"created_at\":\"2026-12-12\"}]}");
        TestBackend.seed("getTracedInquiryDetail", "{\"inquiry\":{\"created_at\":\"2026-12-12 10:00\",\"name\":\"李华\",\"sex_desc\":\"女\","
                + "\"age\":\"45岁\",\"height\":\"160cm\",\"weight\":\"52kg\",\"inquiry_name\":\"术后随访单\",\"question\":[]}}");
        PatientArchivesAct archive = PatientJobTest.openArchive(TestSession.logIn());
        View[] row = new View[1];
        // The form title is searched in the laid-out window, since the records list fills
        // asynchronously.
        assertTrue(TestApp.waitFor(() -> (row[0] = find(PatientJobTest.laidOut(archive.getWindow().getDecorView()), "术后随访单")) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        TestApp.tap(row[0]);

        Intent open = TestApp.nextStarted(archive);
        // The form is opened with the record's id as inquiryTraceId.
        assertEquals("91", open.getStringExtra("inquiryTraceId"));
        TraceInquiryDetailAct form = TestApp.start(open, TraceInquiryDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(form.getWindow().getDecorView(), "填写时间：2026-12-12 10:00") != null));
        // The same id goes to the detail request as traceId.
        assertEquals("91", lastRequest("getTracedInquiryDetail").get("traceId").getAsString());
        // Sex, age, height and weight are joined by spaces into one line.
        assertNotNull(find(form.getWindow().getDecorView(), "女 45岁 160cm 52kg"));
    }

    @Test
    public void followUpQueueOpensFromAWebPageAndStartsAFollowUp() throws Exception {
        TestBackend.seed("getTracedPatients", "{\"patients\":[{\"patient_id\":\"P405\",\"name\":\"郑洁\",\"sex\":\"女\",\"age\":\"41岁\","
                + "\"remark\":\"12-10开方\",\"traced_status\":1}]}");
        TestBackend.seed("sendTracedMsg", "{\"traced_expired_at\":0}");
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Waits for the me tab to show the signed-in doctor's name, so the tab has loaded before
        // its entries are used.
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.ll_use_tutorial));
        AppBrowser browser = TestApp.start(TestApp.nextStarted(main), AppBrowser.class);
        // the page's script hands the app the queue's counts
        AndroidToJs bridge = (AndroidToJs) shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getJavascriptInterface("nativeApp");
        // The page's script calls the app's bridge with an action name and a JSON string;
        // traced_patients opens the follow-up queue with the given counts.
        bridge.onAction("traced_patients", "{\"traced_num\":\"6\",\"today_traced_num\":\"2\"}");

        TraceQueueAct queue = TestApp.start(TestApp.nextStarted(browser), TraceQueueAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_revisit_queue);
        assertTrue(TestApp.waitFor(() -> item(list, "女 41岁") != null));
        // The header total comes from traced_num, 6, passed in from the page rather than from a
        // request.
        assertNotNull(item(list, "共6人"));
        // The queue asks for its first page through pageNum.
        assertEquals("1", lastRequest("getTracedPatients").get("pageNum").getAsString());
        TestApp.tap(item(list, "郑洁").findViewById(R.id.tv_revisit_remind_stat));

        // The follow-up dialog is found by its SendTrace tag and reuses the reminder dialog's
        // layout ids.
        Dialog send = TestApp.dialog(queue, "SendTrace");
        ((EditText) send.findViewById(R.id.et_revisit_remind_content)).setText("术后一周，请反馈恢复情况");
        ((CheckBox) send.findViewById(R.id.cb_send_trace_with_inquiry)).setChecked(true);
        TestApp.tap(send.findViewById(R.id.tv_send_remind_content));
        // After a successful send the row's status changes to 已发起.
        assertTrue(TestApp.waitFor(() -> item(list, "已发起") != null));
        JsonObject sent = lastRequest("sendTracedMsg");
        assertEquals("P405", sent.get("patientId").getAsString());
        // The typed text goes out in traceId.
        assertEquals("术后一周，请反馈恢复情况", sent.get("traceId").getAsString());
        // The checked send-with-inquiry box goes out as 1 in content.
        assertEquals("1", sent.get("content").getAsString());
    }

    /**
     * Opens the consultation tab and returns its view. The wait covers both the fragment's
     * attachment and the summary request, and then the revisit entry gaining a listener, because
     * the entries become tappable only once the summary's reply has been applied.
     */
    private static View consultation(MainActivity main) {
        TestApp.tap(main.findViewById(R.id.rb_order));
        assertTrue(TestApp.waitFor(() -> fragment(main, ConsultationFrag.class) != null && lastRequest("getDoctorConsultationSummary") != null));
        View view = fragment(main, ConsultationFrag.class).getView();
        // the entries get their listeners with the summary's answer
        assertTrue(TestApp.waitFor(() -> view.findViewById(R.id.ll_waiting_for_revisit).hasOnClickListeners()));
        return view;
    }

    /** Two unreplied patients' chats opened one after the other: 延长 on the first extends the first patient's 极速问诊. */
    @Test
    public void extendingTheFirstOfTwoOpenChatsExtendsItsOwnPatient() throws Exception {
        // Both patients are 极速问诊 chats, so each chat shows the extend action.
        TestBackend.seed("getDoctorConsultationSummary", SUMMARY);
        TestBackend.seed("getUnreplyPatients", "{\"patients\":[{\"patient_id\":\"P401\",\"name\":\"周敏\",\"service_type_str\":\"极速问诊\","
                + "\"paid_at\":\"2026-12-16 09:30\",\"remained_time\":\"剩余1小时\"},{\"patient_id\":\"P402\",\"name\":\"吴磊\","
                + "\"service_type_str\":\"极速问诊\",\"paid_at\":\"2026-12-16 10:10\",\"remained_time\":\"剩余2小时\"}]}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        // Title code 1 with reply_status 1 is the chat state in which the extend view gets its
        // listener; the same brief serves both chats.
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P401\",\"base_name\":\"周敏\",\"sex\":\"女\",\"age\":\"30\"},"
                + "\"chat\":{\"chat_service_type\":9,\"chat_service_type_str\":\"极速问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":1,\"title\":\"极速问诊\",\"reply_status\":1}}}");
        TestBackend.seed("delayExpiredAt", "{\"message\":\"已延长\"}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(consultation(main).findViewById(R.id.ll_waiting_for_reply));
        UnreplyPatientsAct queue = TestApp.start(TestApp.nextStarted(main), UnreplyPatientsAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "周敏") != null && item(list, "吴磊") != null));
        TestApp.tap(item(list, "周敏"));
        ConversationAct first = TestApp.start(TestApp.nextStarted(queue), ConversationAct.class);
        TestApp.tap(item(list, "吴磊"));
        // The second chat is opened from the same queue after the first, so both activities exist
        // at once.
        ConversationAct second = TestApp.start(TestApp.nextStarted(queue), ConversationAct.class);
        // Confirms the second chat targets the other patient before the first one is used.
        assertEquals("P402", second.getIntent().getStringExtra("targetId"));

        View extend = first.findViewById(R.id.tv_chat_title_extend);
        // The extend view gets its listener only after the first chat has loaded its title.
        assertTrue(TestApp.waitFor(extend::hasOnClickListeners));
        TestApp.tap(extend);
        assertTrue(TestApp.waitFor(() -> lastRequest("delayExpiredAt") != null));
        // The request names the patient of the chat that was tapped, not the one opened last.
        assertEquals("P401", lastRequest("delayExpiredAt").get("user_id").getAsString());
    }
}
