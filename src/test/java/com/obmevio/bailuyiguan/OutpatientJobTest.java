/*
 * Exercises the clinic tab and the screens it leads to under Robolectric, against a local test
 * backend that is started once per class. Each test seeds JSON replies for the endpoints it needs,
 * logs in, switches to the clinic tab and waits for the tab's fragment and list rows to appear. It
 * then taps through to the next screen, starting each activity from the Intent the previous one
 * launched. Besides what the screens show, the tests read back the parameters the app sent, using
 * field for the latest request to an endpoint and pagesAsked for how many requests one endpoint
 * received. One test drives paging with pullUp and checks that a failed page is requested again
 * rather than skipped.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.ui.activities.AllOutpatientAct;
import com.obmevio.bailuyiguan.ui.activities.AllOutpatientVisitAct;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpAct;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpDetailAct;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpReplyAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientInquiryRecordAct;
import com.obmevio.bailuyiguan.ui.fragment.CurativeEffectFollowUpFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The clinic tab (门诊): the next clinic's bookings, past visits and the record of one visit, patients' feedback on their treatment. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientJobTest {
    /**
     * Runs once before all the tests, which share this backend and overwrite its seeds as they go.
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
    public void pastVisitFoundByNameOpensItsRecord() throws Exception {
        // The reservation row supplies the diagnose shown in the list and the patient_phone that
        // the record request later sends as userId.
        TestBackend.seed("omoScheduleReserveList", "{\"data\":{\"reserve_list\":[{\"deal_id\":\"D-7001\",\"patient_name\":\"韩梅\",\"patient_sex\":\"2\","
                + "\"patient_age\":\"41\",\"patient_phone\":\"13700003333\",\"diagnose\":\"胃脘痛\",\"regist_record\":\"2\",\"clinic_name\":\"示例中医医院\"}]}}");
        TestBackend.seed("getMedicDetail", "{\"data\":{\"deal_id\":\"D-7001\",\"create_time\":\"1765850400000\",\"clinic_name\":\"示例中医医院\",\"patient_name\":\"韩梅\","
                + "\"sex\":\"女\",\"age\":\"41\",\"complaint\":\"胃脘胀痛半月\",\"diagnose\":\"胃脘痛\",\"zx_diagnose\":\"肝胃不和\",\"recipe_data\":[]}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null));
        // The history entry sits in the tab fragment's own view, which exists only after the wait
        // above.
        TestApp.tap(fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.tv_history_visit));

        AllOutpatientVisitAct visits = TestApp.start(TestApp.nextStarted(main), AllOutpatientVisitAct.class);
        ((EditText) visits.findViewById(R.id.et_search_keyword)).setText("韩梅");
        RecyclerView list = visits.findViewById(R.id.rv_content);
        // The search text is sent as keyword. Waiting on both the request field and the row makes
        // sure the list checked is the searched one.
        assertTrue(TestApp.waitFor(() -> "韩梅".equals(field("omoScheduleReserveList", "keyword")) && item(list, "韩梅") != null));
        // The history list asks with ended 2, against 1 for the tab's own bookings in the last
        // test.
        assertEquals("2", field("omoScheduleReserveList", "ended"));
        assertEquals("胃脘痛", ((TextView) item(list, "韩梅").findViewById(R.id.tv_disease)).getText().toString());
        TestApp.tap(item(list, "韩梅"));

        Intent open = TestApp.nextStarted(visits);
        // The tapped row's deal_id is handed to the record screen as an Intent extra.
        assertEquals("D-7001", open.getStringExtra("deal_id"));
        OutpatientInquiryRecordAct record = TestApp.start(open, OutpatientInquiryRecordAct.class);
        RecyclerView sheet = record.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(sheet, "肝胃不和") != null));
        // userId is the patient_phone from the seeded reservation row, not the deal_id.
        assertEquals("13700003333", field("getMedicDetail", "userId"));
        // The clinic name is shown with the 【机构】 prefix added in front of it.
        assertEquals("【机构】示例中医医院", ((TextView) item(sheet, "肝胃不和").findViewById(R.id.tv_hospital_name)).getText().toString());
    }

    @Test
    public void treatmentFeedbackWaitingForAReplyIsAnswered() throws Exception {
        // This tab list gives the home list its 疗效随访 entry, carrying tip_num 1.
        TestBackend.seed("omoScheduleTabCount", "{\"data\":{\"tab_list\":[{\"title\":\"疗效随访\",\"tip_num\":1,\"url\":\"\"}]}}");
        TestBackend.seed("omoQueryTFFeedback", "{\"data\":{\"total_count\":1,\"feedback_list\":[{\"feedback_id\":\"F-31\",\"patient_name\":\"韩梅\",\"patient_sex\":\"2\","
                + "\"patient_age_detail\":\"41岁\",\"degree\":\"60\",\"drug_inventory\":\"3\",\"drug_unit\":2,\"reply_status\":1,\"read_status\":0}]}}");
        TestBackend.seed("omoQueryTFFeedbackReplyDetail", "{\"data\":{\"feedback\":{\"feedback_id\":\"F-31\",\"patient_name\":\"韩梅\",\"patient_sex\":\"2\","
                + "\"degree\":\"60\",\"drug_inventory\":\"3\",\"drug_unit\":2,\"start_interval\":5,\"assistance\":\"想问能否继续服药\",\"reply_status\":1}}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        // A one-slot array lets the waitFor lambda, which can only use effectively final locals,
        // store the list it found for the lines after it.
        RecyclerView[] home = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null
                && item(home[0] = fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.rv_content), "疗效随访") != null));
        TestApp.tap(item(home[0], "疗效随访").findViewById(R.id.rl_curative_effect_follow_up));

        CurativeEffectFollowUpAct feedback = TestApp.start(TestApp.nextStarted(main), CurativeEffectFollowUpAct.class);
        RecyclerView[] list = new RecyclerView[1];
        // Both the fragment and its row load asynchronously, so they are checked together inside
        // one wait.
        assertTrue(TestApp.waitFor(() -> fragment(feedback, CurativeEffectFollowUpFrag.class) != null
                && item(list[0] = fragment(feedback, CurativeEffectFollowUpFrag.class).getView().findViewById(R.id.rv_data), "韩梅") != null));
        android.view.View row = item(list[0], "韩梅");
        // degree 60 is shown as 60%, drug_inventory 3 with drug_unit 2 as 3剂, and reply_status 1
        // as the 回复 label.
        assertEquals("60%", ((TextView) row.findViewById(R.id.tv_improvement_situation_detail)).getText().toString());
        assertEquals("3剂", ((TextView) row.findViewById(R.id.tv_remaining_dosage_detail)).getText().toString());
        assertEquals("回复", ((TextView) row.findViewById(R.id.tv_reply_status)).getText().toString());
        TestApp.tap(row);
        CurativeEffectFollowUpDetailAct detail = TestApp.start(TestApp.nextStarted(feedback), CurativeEffectFollowUpDetailAct.class);
        // start_interval 5 is shown as 就诊后第5天. The detail arrives asynchronously, so its text is
        // waited for.
        assertTrue(TestApp.waitFor(() -> "就诊后第5天".equals(((TextView) detail.findViewById(R.id.tv_start_taking_medication_detail)).getText().toString())));
        // The detail request carries the feedback_id of the tapped row.
        assertEquals("F-31", field("omoQueryTFFeedbackReplyDetail", "feedback_id"));
        assertEquals("想问能否继续服药", ((TextView) detail.findViewById(R.id.tv_need_help_detail)).getText().toString());

        TestApp.tap(detail.findViewById(R.id.tv_reply_patient));
        CurativeEffectFollowUpReplyAct reply = TestApp.start(TestApp.nextStarted(detail), CurativeEffectFollowUpReplyAct.class);
        ((EditText) reply.findViewById(R.id.et_reply_content)).setText("原方再服七剂，忌辛辣");
        TestApp.tap(reply.findViewById(R.id.tv_reply_send));
        // The reply screen finishing marks the send as done, so the posted fields are checked only
        // after it.
        assertTrue(TestApp.waitFor(reply::isFinishing));
        // The reply goes out with the same feedback_id that opened the detail screen.
        assertEquals("F-31", field("omoInsertTreatmentFollowReply", "feedback_id"));
        assertEquals("原方再服七剂，忌辛辣", field("omoInsertTreatmentFollowReply", "reply_content"));
    }

    @Test
    public void nextClinicOpensWithItsBookedPatients() throws Exception {
        // One upcoming clinic. The card is expected to show used plus recently_add_num, 5 + 2 = 7,
        // and the clinic screen to show total_count as /20人.
        TestBackend.seed("omoScheduleByShift", "{\"data\":{\"schedule\":[{\"clinic_id\":\"C-9\",\"clinic_name\":\"示例国医馆\",\"date\":\"2026-12-18\",\"shift\":1,"
                + "\"total_count\":20,\"used\":5,\"recently_add_num\":2,\"recently_start_time\":1766019600000,\"recently_end_time\":1766030400000}]}}");
        TestBackend.seed("omoScheduleReserveList", "{\"data\":{\"reserve_list\":[{\"deal_id\":\"D-7002\",\"patient_name\":\"刘洋\",\"patient_sex\":\"1\","
                + "\"patient_age\":\"35\",\"patient_phone\":\"13700004444\",\"regist_record\":\"1\",\"clinic_name\":\"示例国医馆\"}]}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        RecyclerView[] home = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null
                && item(home[0] = fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.rv_content), "示例国医馆") != null));
        assertEquals("7", ((TextView) item(home[0], "示例国医馆").findViewById(R.id.tv_num)).getText().toString());
        // The card's info row opens that clinic's details, while its title row opens the list of
        // all clinics.
        TestApp.tap(item(home[0], "示例国医馆").findViewById(R.id.rl_recent_consultation_info));

        OutpatientDetailsAct clinic = TestApp.start(TestApp.nextStarted(main), OutpatientDetailsAct.class);
        assertEquals("/20人", ((TextView) clinic.findViewById(R.id.tv_num_sum)).getText().toString());
        RecyclerView list = clinic.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "刘洋") != null));
        // Bookings are requested by the tapped clinic's clinic_id, and its recently_start_time is
        // sent as reservation_start_time.
        assertEquals("C-9", field("omoScheduleReserveList", "clinic_id"));
        assertEquals("1766019600000", field("omoScheduleReserveList", "reservation_start_time"));
    }

    @Test
    public void allClinicsListOpensTheChosenClinic() throws Exception {
        // Two clinics. The tab's card is found by the first clinic's name, while the all-clinics
        // list must show both.
        TestBackend.seed("omoScheduleByShift", "{\"data\":{\"schedule\":[{\"clinic_id\":\"C-9\",\"clinic_name\":\"示例国医馆\",\"date\":\"2026-12-18\",\"shift\":1,"
                + "\"total_count\":20,\"used\":5,\"recently_add_num\":2,\"recently_start_time\":1766019600000,\"recently_end_time\":1766030400000,"
                + "\"reservation_start_time\":1766019600000,\"reservation_end_time\":1766030400000},"
                + "{\"clinic_id\":\"C-12\",\"clinic_name\":\"示例中医医院\",\"date\":\"2026-12-19\",\"shift\":2,\"total_count\":15,\"used\":3,"
                + "\"recently_add_num\":0,\"reservation_start_time\":1766120400000,\"reservation_end_time\":1766131200000}]}}");
        TestBackend.seed("omoScheduleReserveList", "{\"data\":{\"reserve_list\":[{\"deal_id\":\"D-7003\",\"patient_name\":\"赵雪\",\"patient_sex\":\"2\","
                + "\"patient_age\":\"28\",\"patient_phone\":\"13700005555\",\"regist_record\":\"1\",\"clinic_name\":\"示例中医医院\"}]}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        RecyclerView[] home = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null
                && item(home[0] = fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.rv_content), "示例国医馆") != null));
        TestApp.tap(item(home[0], "示例国医馆").findViewById(R.id.rl_recent_consultation_title));

        AllOutpatientAct all = TestApp.start(TestApp.nextStarted(main), AllOutpatientAct.class);
        RecyclerView list = all.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "示例中医医院") != null && item(list, "示例国医馆") != null));
        // The first page is requested as page_no 1 with page_size 10.
        assertEquals("1", field("omoScheduleByShift", "page_no"));
        assertEquals("10", field("omoScheduleByShift", "page_size"));
        // For the second clinic, used 3 plus recently_add_num 0 gives 3.
        assertEquals("3", ((TextView) item(list, "示例中医医院").findViewById(R.id.tv_num)).getText().toString());
        TestApp.tap(item(list, "示例中医医院"));

        OutpatientDetailsAct clinic = TestApp.start(TestApp.nextStarted(all), OutpatientDetailsAct.class);
        // /15人 comes from the second clinic's total_count of 15, which shows that the tap opened
        // C-12 and not C-9.
        assertEquals("/15人", ((TextView) clinic.findViewById(R.id.tv_num_sum)).getText().toString());
        RecyclerView booked = clinic.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(booked, "赵雪") != null));
        // The bookings request names the clinic that was chosen from the list.
        assertEquals("C-12", field("omoScheduleReserveList", "clinic_id"));
    }

    /** A page of clinics that fails to come is asked for again on the next pull-up, not skipped. */
    @Test
    public void failedPageOfClinicsIsAskedForAgain() throws Exception {
        // Builds ten clinics, C-1 to C-10, matching the page_size of 10. The test relies on this
        // full first page to reach a request for page 2.
        StringBuilder clinics = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Every entry after the first is preceded by a comma, so the joined text forms a valid
            // JSON array.
            clinics.append(i > 1 ? "," : "").append("{\"clinic_id\":\"C-").append(i).append("\",\"clinic_name\":\"示例诊所").append(i)
                    .append("\",\"date\":\"2026-12-18\",\"shift\":1,\"total_count\":20,\"used\":1,\"recently_add_num\":0,"
                            + "\"reservation_start_time\":1766019600000,\"reservation_end_time\":1766030400000}");
        }
        TestBackend.seed("omoScheduleByShift", "{\"data\":{\"schedule\":[" + clinics + "]}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        RecyclerView[] home = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null
                && item(home[0] = fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.rv_content), "示例诊所1") != null));
        TestApp.tap(item(home[0], "示例诊所1").findViewById(R.id.rl_recent_consultation_title));
        AllOutpatientAct all = TestApp.start(TestApp.nextStarted(main), AllOutpatientAct.class);
        RecyclerView list = all.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "示例诊所1") != null));

        // The next page gets an error reply whose message is expected to come up as a toast.
        TestBackend.seed("omoScheduleByShift", "{\"status\":\"0\",\"message\":\"网络错误\"}");
        pullUp((SmartRefreshLayout) list.getParent());
        assertTrue(TestApp.waitFor(() -> "网络错误".equals(TestApp.lastToast())));
        // The failed request asked for page 2.
        assertEquals("2", field("omoScheduleByShift", "page_no"));
        // Counts schedule requests made so far, so the retry can be told apart from the failed
        // request, which has the same page_no.
        int asked = pagesAsked();
        TestBackend.seed("omoScheduleByShift", "{\"data\":{\"schedule\":[]}}");
        pullUp((SmartRefreshLayout) list.getParent());
        assertTrue(TestApp.waitFor(() -> pagesAsked() > asked));
        // The retry asks for page 2 again, not 3, so the failed page did not move the page counter
        // forward.
        assertEquals("2", field("omoScheduleByShift", "page_no"));
    }

    /**
     * Counts every logged backend request whose path is omoScheduleByShift, across the whole log.
     * An IOException while reading the log is rethrown as AssertionError, so callers need not
     * declare it and the test fails.
     */
    private static int pagesAsked() {
        try {
            int n = 0;
            for (com.google.gson.JsonElement e : TestBackend.log()) {
                if ("omoScheduleByShift".equals(e.getAsJsonObject().get("path").getAsString())) n++;
            }
            return n;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the list up past its end, as a finger does, and lets the footer's animation run. */
    private static void pullUp(SmartRefreshLayout refresh) {
        // Idling first lets earlier animations and loads settle. autoLoadMore returns false when
        // it does not start a load, and the assertion then fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(refresh.autoLoadMore());
        // The second idle lets the footer animation run and the page request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void clinicTabListsBookingsWhenNoAddOnVisitIsBookedToday() throws Exception {
        // recently_add_num is 0 and the reserve reply holds no list, yet the tab is still expected
        // to ask for this clinic's bookings.
        TestBackend.seed("omoScheduleByShift", "{\"data\":{\"schedule\":[{\"clinic_id\":\"C-21\",\"clinic_name\":\"示例社区医院\",\"date\":\"2026-12-18\",\"shift\":1,"
                + "\"total_count\":10,\"used\":2,\"recently_add_num\":0,\"recently_start_time\":1766019600000,\"recently_end_time\":1766030400000}]}}");
        TestBackend.seed("omoScheduleReserveList", "{\"data\":{}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_outpatient));
        RecyclerView[] home = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> fragment(main, OutpatientManageSimpleFragment2.class) != null
                && item(home[0] = fragment(main, OutpatientManageSimpleFragment2.class).getView().findViewById(R.id.rv_content), "示例社区医院") != null));
        assertTrue(TestApp.waitFor(() -> "C-21".equals(field("omoScheduleReserveList", "clinic_id"))));
        // The tab's own bookings request uses ended 1, against 2 for the past-visits list.
        assertEquals("1", field("omoScheduleReserveList", "ended"));
    }
}
