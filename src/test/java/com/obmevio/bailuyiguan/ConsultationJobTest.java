/*
 * Drives the consultation tab's video orders, today's appointments and quick-inquiry pool on
 * Robolectric. Each test seeds TestBackend answers by request path and enters through
 * consultationTab. That helper waits until the summary's visit count shows, so the tab's tiles
 * respond to taps. The test follows each screen by taking the intent that the previous screen last
 * started and launching it. Checks read fields of the last request sent to a path. The call tests
 * grant camera, audio and storage permissions before tapping call. They read the room parameters
 * from the RTC client by reflection in `entered` and count status reports in the backend log with
 * `statusReports`.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TodayAppointmentsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryHistoryListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFrag;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Consultation tab (问诊): video consultations, today's appointments and the quick-inquiry pool. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobTest {
    /**
     * One backend serves every test in the class: it starts before the first test and stops after
     * the last.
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
    public void videoOrderOpensAndTheCallRunsUntilTheDoctorEndsIt() throws Exception {
        // Per-date order counts for the video list's date strip; one order on one date.
        TestBackend.seed("getVideoOrderNumByDate", "{\"order_num\":[{\"date\":\"2026-12-18\",\"num\":\"1\"}]}");
        TestBackend.seed("getVideoOrdersByStatus", "{\"orders\":[{\"id\":801,\"patient_id\":\"p-9\",\"patient_name\":\"赵敏\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"40岁\",\"video_status\":1,\"date\":\"2026-12-18\",\"appointed_at\":\"2026-12-18 09:30\",\"clinic_name\":\"示例中医医院\"}]}");
        TestBackend.seed("getVideoDetail", "{\"video_detail\":{\"id\":801,\"video_status\":1,\"video_status_str\":\"待看诊\",\"appointed_at\":\"2026-12-18 09:30\","
                + "\"appointed_from\":1,\"doctor\":{\"name\":\"王明\"},\"patient\":{\"id\":\"p-9\",\"name\":\"赵敏\"},\"inquiry\":{\"name\":\"\"}}}");
        // The createVideo answer supplies the call: room_id "31415" becomes the string extra
        // roomId and the int roomId 31415 in the room parameters. user_id and sign_str become
        // userId and userSig, and the patient name and time slot make up the call screen's title.
        TestBackend.seed("createVideo", "{\"video_id\":\"9001\",\"user_id\":\"doc-1\",\"sign_str\":\"sig-1\",\"room_id\":\"31415\",\"wait_time\":60,"
                + "\"video_time\":900,\"remind_time\":60,\"cancel_time\":60,\"appointed_time_slot\":\"09:30-10:00\","
                + "\"patient\":{\"id\":\"p-9\",\"name\":\"赵敏\",\"sex\":\"女\",\"age\":\"40岁\"}}");
        MainActivity main = consultationTab();
        // The video tile only responds after consultationTab's wait for the summary.
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_video_service));

        VideoInquiryListAct orders = TestApp.start(TestApp.nextStarted(main), VideoInquiryListAct.class);
        RecyclerView list = orders.findViewById(R.id.rv_content);
        // A row shows name, sex and age joined by single spaces, "赵敏 女 40岁".
        assertTrue(TestApp.waitFor(() -> item(list, "赵敏 女 40岁") != null));
        // The first load of the list requests page "1".
        assertEquals("1", field("getVideoOrdersByStatus", "page"));
        TestApp.tap(item(list, "赵敏 女 40岁"));
        Intent open = TestApp.nextStarted(orders);
        // The order's id 801 is passed as the int extra "orderId".
        assertEquals(801, open.getIntExtra("orderId", 0));

        // Built through a controller kept in `screen`, so the test can later drive pause and
        // resume on this same detail screen.
        ActivityController<VideoInquiryDetailAct> screen = Robolectric.buildActivity(VideoInquiryDetailAct.class, open).setup();
        VideoInquiryDetailAct detail = screen.get();
        assertTrue(TestApp.waitFor(() -> "待看诊".equals(((TextView) detail.findViewById(R.id.tv_inquiry_call_status)).getText().toString())));
        // The detail request sends the order id in a field named roomId.
        assertEquals("801", field("getVideoDetail", "roomId"));
        // The pre-call line is the "预约时间：" prefix followed by appointed_at as seeded.
        assertEquals("预约时间：2026-12-18 09:30", ((TextView) detail.findViewById(R.id.tv_pre_call_desc)).getText().toString());
        // the doctor leaves the screen and comes back before calling
        screen.pause().resume();

        // the call: the app asks the backend for a room and enters it on the TRTC stand-in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted, the tap goes to the backend for a room instead of asking
        // for permissions.
        TestApp.tap(detail.findViewById(R.id.tv_call_action));
        // createVideo is sent the order id 801 as "id".
        assertTrue(TestApp.waitFor(() -> "801".equals(field("createVideo", "id"))));
        Intent call = TestApp.nextStarted(detail);
        assertEquals("31415", call.getStringExtra("roomId"));
        RTCActivity rtc = TestApp.start(call, RTCActivity.class);
        // The call screen's title is the patient name plus "的视频看诊", a newline, then the
        // appointed_time_slot from the createVideo answer.
        assertEquals("赵敏的视频看诊\n09:30-10:00", ((TextView) rtc.findViewById(R.id.tv_patient_name)).getText().toString());
        TRTCCloudDef.TRTCParams params = entered();
        // The room id arrives as the string "31415" and is entered as the int 31415.
        assertEquals(31415, params.roomId);
        assertEquals("doc-1", params.userId);
        assertEquals("sig-1", params.userSig);
        // the detail screen reports each state of the call for the order's video
        assertTrue(TestApp.waitFor(() -> "2".equals(field("updateVideoStatus", "status"))));
        // The status report uses video_id "9001" from the createVideo answer as its roomId, not
        // the order id 801.
        assertEquals("9001", field("updateVideoStatus", "roomId"));
        // Exactly one report of status "2" is expected, even though the detail screen was paused
        // and resumed before the call.
        assertEquals("each state is reported once", 1, statusReports("2"));

        // Ending from the doctor's side shows a toast, finishes the call screen and reports status
        // "7".
        TestApp.tap(rtc.findViewById(R.id.trtc_btn_finish));
        assertEquals("您已结束视频会话", TestApp.lastToast());
        assertTrue(rtc.isFinishing());
        assertTrue(TestApp.waitFor(() -> "7".equals(field("updateVideoStatus", "status"))));

        // back on the detail of the now completed order, only the completed panel shows
        TestBackend.seed("getVideoDetail", "{\"video_detail\":{\"id\":801,\"video_status\":2,\"video_status_str\":\"已完成\",\"appointed_at\":\"2026-12-18 09:30\","
                + "\"appointed_from\":1,\"doctor\":{\"name\":\"王明\"},\"patient\":{\"id\":\"p-9\",\"name\":\"赵敏\"},\"inquiry\":{\"name\":\"\"}}}");
        // Re-seeding replaces the earlier detail answer, and the resume makes the screen fetch the
        // detail again, so it now reads status 2.
        screen.pause().resume();
        assertTrue(TestApp.waitFor(() -> "已完成".equals(((TextView) detail.findViewById(R.id.tv_inquiry_call_status)).getText().toString())));
        // With the completed status the completed panel shows and the pre-call panel is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_call_completed).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pre_call).getVisibility());
    }

    /**
     * Same path as the first call test, but the createVideo answer has no patient object.
     */
    @Test
    public void videoOrderDetailCallsAPatientTheRoomHasNoDataOf() throws Exception {
        TestBackend.seed("getVideoOrderNumByDate", "{\"order_num\":[{\"date\":\"2026-12-18\",\"num\":\"1\"}]}");
        TestBackend.seed("getVideoOrdersByStatus", "{\"orders\":[{\"id\":807,\"patient_id\":\"p-9\",\"patient_name\":\"赵敏\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"40岁\",\"video_status\":1,\"date\":\"2026-12-18\",\"appointed_at\":\"2026-12-18 09:30\",\"clinic_name\":\"示例中医医院\"}]}");
        TestBackend.seed("getVideoDetail", "{\"video_detail\":{\"id\":807,\"video_status\":1,\"video_status_str\":\"待看诊\",\"appointed_at\":\"2026-12-18 09:30\","
                + "\"appointed_from\":1,\"doctor\":{\"name\":\"王明\"},\"patient\":{\"id\":\"p-9\",\"name\":\"赵敏\"},\"inquiry\":{\"name\":\"\"}}}");
        TestBackend.seed("createVideo", "{\"video_id\":\"9007\",\"user_id\":\"doc-1\",\"sign_str\":\"sig-1\",\"room_id\":\"16180\",\"wait_time\":60,"
                + "\"video_time\":900,\"remind_time\":60,\"cancel_time\":60,\"appointed_time_slot\":\"09:30-10:00\"}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_video_service));
        VideoInquiryListAct orders = TestApp.start(TestApp.nextStarted(main), VideoInquiryListAct.class);
        RecyclerView list = orders.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "赵敏 女 40岁") != null));
        TestApp.tap(item(list, "赵敏 女 40岁"));
        VideoInquiryDetailAct detail = TestApp.start(TestApp.nextStarted(orders), VideoInquiryDetailAct.class);
        assertTrue(TestApp.waitFor(() -> "待看诊".equals(((TextView) detail.findViewById(R.id.tv_inquiry_call_status)).getText().toString())));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tap(detail.findViewById(R.id.tv_call_action));
        assertTrue(TestApp.waitFor(() -> "807".equals(field("createVideo", "id"))));
        // the answer has no patient: the call screen still opens, for the room the answer gave
        Intent call = TestApp.nextStarted(detail);
        // The failure message is the intent's string form, so a null intent or a different target
        // shows in the report.
        assertTrue(String.valueOf(call), call != null && RTCActivity.class.getName().equals(call.getComponent().getClassName()));
        assertEquals("16180", call.getStringExtra("roomId"));
    }

    /**
     * The history screen asks for doctorType "2", while the current list asks for "1". Its rows
     * show a label per status.
     */
    @Test
    public void videoHistoryListsItsOrders() throws Exception {
        TestBackend.seed("getVideoOrderNumByDate", "{\"order_num\":[]}");
        TestBackend.seed("getVideoOrdersByStatus", "{\"orders\":[{\"id\":804,\"patient_name\":\"赵敏\",\"patient_sex\":\"女\",\"patient_age\":\"40岁\","
                + "\"video_status\":2,\"clinic_name\":\"示例中医医院\"},{\"id\":805,\"patient_name\":\"钱进\",\"patient_sex\":\"男\",\"patient_age\":\"58岁\","
                + "\"video_status\":3,\"appointed_at\":\"2026-12-10 15:00\",\"clinic_name\":\"示例中医医院\"}]}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_video_service));
        VideoInquiryListAct orders = TestApp.start(TestApp.nextStarted(main), VideoInquiryListAct.class);
        // The current list's request carries doctorType "1"; the test waits for it before opening
        // the history.
        assertTrue(TestApp.waitFor(() -> "1".equals(field("getVideoOrdersByStatus", "doctorType"))));
        // The first child of the title bar's menu container is what opens the history screen.
        TestApp.tap(((ViewGroup) orders.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));

        VideoInquiryHistoryListAct history = TestApp.start(TestApp.nextStarted(orders), VideoInquiryHistoryListAct.class);
        RecyclerView list = history.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "赵敏") != null && item(list, "钱进") != null));
        assertEquals("2", field("getVideoOrdersByStatus", "doctorType"));
        // The row with video_status 2 shows "看诊结束" on its action label, and the row with status 3
        // shows "已退号".
        assertEquals("看诊结束", ((TextView) item(list, "赵敏").findViewById(R.id.tv_create_recipe)).getText().toString());
        assertEquals("已退号", ((TextView) item(list, "钱进").findViewById(R.id.tv_create_recipe)).getText().toString());
        TestApp.tap(item(list, "钱进"));
        // Tapping a history row opens the detail of that order, here id 805.
        assertEquals(805, TestApp.nextStarted(history).getIntExtra("orderId", 0));
    }

    /**
     * A status-1 order in the history can be called from its row's action label, and the
     * createVideo answer has no patient.
     */
    @Test
    public void videoOrderOfTheHistoryCallsAPatientTheRoomHasNoDataOf() throws Exception {
        TestBackend.seed("getVideoOrderNumByDate", "{\"order_num\":[]}");
        TestBackend.seed("getVideoOrdersByStatus", "{\"orders\":[{\"id\":806,\"patient_name\":\"孙丽\",\"patient_sex\":\"女\",\"patient_age\":\"52岁\","
                + "\"video_status\":1,\"clinic_name\":\"示例中医医院\"}]}");
        TestBackend.seed("createVideo", "{\"video_id\":\"9006\",\"user_id\":\"doc-1\",\"sign_str\":\"sig-1\",\"room_id\":\"27182\",\"wait_time\":60,"
                + "\"video_time\":900,\"remind_time\":60,\"cancel_time\":60,\"appointed_time_slot\":\"10:00-10:30\"}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_video_service));
        VideoInquiryListAct orders = TestApp.start(TestApp.nextStarted(main), VideoInquiryListAct.class);
        assertTrue(TestApp.waitFor(() -> "1".equals(field("getVideoOrdersByStatus", "doctorType"))));
        TestApp.tap(((ViewGroup) orders.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        VideoInquiryHistoryListAct history = TestApp.start(TestApp.nextStarted(orders), VideoInquiryHistoryListAct.class);
        RecyclerView list = history.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "孙丽") != null));

        // The tap goes to the row's action view rather than the row itself, which starts the call
        // instead of opening the detail.
        TestApp.tap(item(list, "孙丽").findViewById(R.id.tv_create_recipe));
        // createVideo carries the row's order id 806 as "id".
        assertTrue(TestApp.waitFor(() -> "806".equals(field("createVideo", "id"))));
        Intent call = TestApp.nextStarted(history);
        assertEquals(RTCActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("27182", call.getStringExtra("roomId"));
    }

    @Test
    public void todaysAppointmentsOfThePickedDateEndOnesVisit() throws Exception {
        // The answer gives a default date and a list of two dates that the picker offers.
        TestBackend.seed("getAppointmentDates", "{\"date\":\"2026-12-17\",\"dates\":[\"2026-12-17\",\"2026-12-18\"]}");
        TestBackend.seed("getTodayAppointments", "{\"appointments\":[{\"patient_id\":\"p-5\",\"patient_name\":\"孙丽\",\"patient_sex\":\"女\",\"patient_age\":\"52岁\","
                + "\"visit_time_slot\":\"a\",\"hospital_name\":\"示例中医医院\",\"visit_date\":\"2026-12-18\",\"appt_no\":\"8号\",\"order_sn\":\"AP-2001\","
                + "\"visit_type\":1,\"appt_status\":1}]}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_visit_num));

        TodayAppointmentsAct today = TestApp.start(TestApp.nextStarted(main), TodayAppointmentsAct.class);
        // The first load uses the default date, which travels in the field named statuses.
        assertTrue(TestApp.waitFor(() -> "2026-12-17".equals(field("getTodayAppointments", "statuses"))));
        // the doctor picks the next day
        TestApp.tap(today.findViewById(R.id.ll_reserve_date));
        // The picker is shown inside the activity's own window, so its wheel and commit button are
        // found from the decor view.
        View picker = today.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(1);
        TestApp.tap(picker.findViewById(R.id.tv_pv_commit));
        assertEquals("2026-12-18", ((TextView) today.findViewById(R.id.tv_reserve_date)).getText().toString());
        // Committing the picker reloads the list for the picked date.
        assertTrue(TestApp.waitFor(() -> "2026-12-18".equals(field("getTodayAppointments", "statuses"))));
        RecyclerView list = today.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "孙丽 女 52岁") != null));
        View row = item(list, "孙丽 女 52岁");
        // The seeded time-slot value "a" is shown as "下午".
        assertEquals("下午", ((TextView) row.findViewById(R.id.tv_time_slot)).getText().toString());

        // 结束/退款 → 结束服务 ends the visit of that appointment
        TestApp.tap(row.findViewById(R.id.tv_return_inquiry));
        // The dialog is looked up by the name "FinishVideoInquiry"; its finish button sends the
        // end request.
        TestApp.tap(TestApp.dialog(today, "FinishVideoInquiry").findViewById(R.id.tv_finish_service));
        // The appointment is identified by its order_sn, sent as appointmentId.
        assertTrue(TestApp.waitFor(() -> "AP-2001".equals(field("endAppointment", "appointmentId"))));
        assertTrue(TestApp.waitFor(() -> "ok".equals(TestApp.lastToast())));
    }

    @Test
    public void quickInquiryFromThePoolIsReceived() throws Exception {
        // One waiting inquiry; the quick-inquiry tile is waited on until it is visible.
        TestBackend.seed("getOnReceiveNum", "{\"inquiry_num\":1}");
        TestBackend.seed("getQuickInquiryList", "{\"w_inquiry_id\":0,\"r_inquiry_id\":0,\"inquiry_list\":[{\"inquiry_status\":1,\"patient_name\":\"周强\","
                + "\"patient_sex\":\"男\",\"patient_age\":\"33岁\",\"patient_id\":\"p-3\",\"disease\":\"失眠多梦\",\"order_sn\":\"QI-3001\",\"reward_amount\":\"20\",\"tags\":[\"失眠\"]}]}");
        TestBackend.seed("receiveInquiry", "{\"action_code\":1,\"message\":\"接诊成功\"}");
        MainActivity main = consultationTab();
        View quick = fragment(main, ConsultationFrag.class).getView().findViewById(R.id.rl_quick_inquiry_num);
        assertTrue(TestApp.waitFor(() -> quick.getVisibility() == View.VISIBLE));
        TestApp.tap(quick);

        QuickInquiryAct pool = TestApp.start(TestApp.nextStarted(main), QuickInquiryAct.class);
        RecyclerView[] list = new RecyclerView[1];
        // The pool's current fragment may not exist yet, so the condition tolerates null and keeps
        // its list in list[0] for the rest of the test.
        assertTrue(TestApp.waitFor(() -> (list[0] = pool.currentFrag == null ? null : pool.currentFrag.getView().findViewById(R.id.rv_content)) != null
                && item(list[0], "周强  男  33岁") != null));
        View row = item(list[0], "周强  男  33岁");
        // The reward label is "奖励:" + reward_amount + "元", so the seeded "20" shows as "奖励:20元".
        assertEquals("奖励:20元", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        TestApp.tap(row.findViewById(R.id.tv_get_inquiry));
        // Receiving sends the row's order_sn as inquiryId.
        assertTrue(TestApp.waitFor(() -> "QI-3001".equals(field("receiveInquiry", "inquiryId"))));
        // doctorId carries a value that comes from no seeded row field.
        assertEquals("sess-demo-0001", field("receiveInquiry", "doctorId"));
        assertTrue(TestApp.waitFor(() -> "接诊成功".equals(TestApp.lastToast())));
    }

    /**
     * Walks the whole request log and counts entries whose path is updateVideoStatus and whose
     * fields.status equals the given string. The result is 0 when no such report was sent.
     */
    private static int statusReports(String status) throws Exception {
        int n = 0;
        for (JsonElement e : TestBackend.log()) {
            JsonObject entry = e.getAsJsonObject();
            if ("updateVideoStatus".equals(entry.get("path").getAsString()) && status.equals(entry.getAsJsonObject("fields").get("status").getAsString())) n++;
        }
        return n;
    }

    private static MainActivity consultationTab() throws Exception {
        // visit_num "2" is the value that consultationTab waits to see shown before it returns.
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"call_num\":0,\"video_num\":1,\"visit_num\":2,\"unreply_inquiry_num\":0,\"unrecipe_num\":0,\"visit_date\":\"\"}}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_order));
        // the tiles get their click listeners when the summary's answer is shown
        assertTrue(TestApp.waitFor(() -> fragment(main, ConsultationFrag.class) != null
                && "2".equals(((TextView) fragment(main, ConsultationFrag.class).getView().findViewById(R.id.tv_visit_num)).getText().toString())));
        return main;
    }

    /** The room the TRTC stand-in was asked to enter. */
    private static TRTCCloudDef.TRTCParams entered() throws Exception {
        // getDeclaredField only looks at the exact runtime class of RtcManager.mTRTCCloud, not its
        // superclasses. setAccessible lets the test read the private field "params". The result is
        // null until a room has been entered.
        java.lang.reflect.Field params = RtcManager.mTRTCCloud.getClass().getDeclaredField("params");
        params.setAccessible(true);
        return (TRTCCloudDef.TRTCParams) params.get(RtcManager.mTRTCCloud);
    }
}
