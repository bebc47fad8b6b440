/*
 * Drives the consultation tab's call features end to end under Robolectric against the test
 * backend: phone calls from a chat, appointment times for pending calls, phone records with their
 * recordings, audio calls and the video waiting room and recordings. consultationTab seeds the
 * shared summary and logs in, and chat builds on it to open the conversation with patient P501.
 * Each test seeds the answers its screens ask for, then taps through the screens. The assertions
 * check request fields, shown texts and started intents. The audio call test also reads back, by
 * reflection, the room parameters handed to the TRTC object.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lzf.easyfloat.EasyFloat;
import com.obmevio.bailuyiguan.mvp.ui.activity.CallDiagnosisAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryCallAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryCallRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.UnreplyPatientsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCAudioActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFrag;
import com.tencent.trtc.TRTCCloudDef;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

/** Calls: a phone call from the chat, a pending call's appointment time, phone records and their recording, the audio call, the video waiting room and video recordings. */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {
    /**
     * Summary answer for the consultation tab, seeded by consultationTab before every login; its
     * counts give one phone call, one video order and one unreplied inquiry.
     */
    private static final String CALLS = "{\"summary\":{\"call_num\":1,\"video_num\":1,\"visit_num\":0,\"unreply_inquiry_num\":1,\"unrecipe_num\":0,\"visit_date\":\"\"}}";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void phoneCallFromTheChatGoesToTheChangedMobile() throws Exception {
        TestBackend.seed("inquiryCallGetMobiles", "{\"doctor_mobile\":\"13800001111\",\"patient_mobile\":\"13600002222\"}");
        TestBackend.seed("startCall", "{\"call_id\":77,\"message\":\"正在为您接通\"}");
        // The chat is built with voice_service_enabled 0; the phone button opens the call screen
        // directly.
        ConversationAct chat = chat(0);
        TestApp.tap(fragment(chat, ChatComponent.class).getView().findViewById(R.id.ll_diagnosis_by_call));
        CallDiagnosisAct call = TestApp.start(TestApp.nextStarted(chat), CallDiagnosisAct.class);

        TestApp.tap(call.findViewById(R.id.tv_change_mobile));
        // Changing the mobile opens the dialog tagged TelConsultationConfirmDialog, which fetches
        // both numbers with the patient id P501 sent as phone.
        Dialog confirm = TestApp.dialog(call, "TelConsultationConfirmDialog");
        assertEquals("P501", field("inquiryCallGetMobiles", "phone"));
        EditText doctor = confirm.findViewById(R.id.et_dialog_doctor_phone);
        // The doctor's number is shown masked: the first three and last four digits stay, and the
        // middle four become asterisks set off by spaces.
        assertEquals("138 **** 1111", doctor.getText().toString());
        // the doctor gives another number, confirms it and starts the call
        TestApp.tap(confirm.findViewById(R.id.tv_dialog_doctor_phone_edit));
        doctor.setText("13912345678");
        TestApp.tap(confirm.findViewById(R.id.tv_dialog_doctor_phone_edit));
        TestApp.tap(confirm.findViewById(R.id.tv_dialog_call_confirm));
        assertTrue(TestApp.waitFor(() -> "正在呼叫中，请等待".equals(((TextView) call.findViewById(R.id.tv_call_state_msg)).getText().toString())));
        // startCall carries the patient id as toTelOrName, the number the doctor typed as
        // toTelPhoneOrType and the patient mobile from inquiryCallGetMobiles as toTelPassword.
        assertEquals("P501", field("startCall", "toTelOrName"));
        assertEquals("13912345678", field("startCall", "toTelPhoneOrType"));
        assertEquals("13600002222", field("startCall", "toTelPassword"));
        // While the call is being placed, the main button turns into a cancel control.
        assertEquals("取消电话拨打", ((TextView) call.findViewById(R.id.tv_call_btn)).getText().toString());

        // another patient's call ends: this call stays; this patient's answer is shown
        TextMessage other = TextMessage.obtain("通话已结束");
        other.setExtra("{\"code\":\"1008\",\"msg\":\"通话已结束\"}");
        // The message's extra carries code 1008 but comes from P777; the call screen must ignore
        // it, since it belongs to another conversation.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P777", "P777", other);
        TextMessage own = TextMessage.obtain("患者未接听");
        own.setExtra("{\"code\":\"1006\",\"msg\":\"患者未接听\"}");
        // Code 1006 from P501 is this patient's answer; its msg becomes the state text, and the
        // screen stays open.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P501", "P501", own);
        assertTrue(TestApp.waitFor(() -> "患者未接听".equals(((TextView) call.findViewById(R.id.tv_call_state_msg)).getText().toString())));
        assertFalse(call.isFinishing());
    }

    @Test
    public void phoneRecordOpensTheFinishedCallAndItsRecording() throws Exception {
        // A finished call with an empty appointed_at, used to check the record row and its detail.
        TestBackend.seed("getInquiryList", "{\"call_list\":[{\"call_id\":502,\"patient_name\":\"李华\",\"patient_sex\":\"女\",\"patient_age\":\"35岁\","
                + "\"order_status\":3,\"appointed_at\":\"\",\"patient_id\":\"p-77\"}]}");
        TestBackend.seed("getInquiryCallDetail", "{\"call_detail\":{\"call_id\":502,\"patient_id\":\"p-77\",\"patient_name\":\"李华\",\"doctor_name\":\"王明\","
                + "\"call_status\":2,\"call_status_str\":\"已完成\",\"duration\":\"08:12\",\"call_intro\":\"2026-12-16 10:08\",\"inquiry\":{\"name\":\"\"}}}");
        TestBackend.seed("getCallRecordDetail", "{\"call\":{\"call_id\":\"502\",\"record_url\":\"\",\"started_at\":\"2026-12-16 10:00\",\"patient_name\":\"李华\","
                + "\"patient_sex\":\"女\",\"patient_age\":\"35岁\",\"record_text\":[{\"speaker\":\"医生\",\"word\":\"最近睡得怎么样\"}]}}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_inquiry_call));
        InquiryCallAct calls = TestApp.start(TestApp.nextStarted(main), InquiryCallAct.class);
        TestApp.tap(((ViewGroup) calls.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));

        InquiryCallRecordAct records = TestApp.start(TestApp.nextStarted(calls), InquiryCallRecordAct.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "李华 女 35岁") != null));
        // The records screen asks getInquiryList with appointment_at 2, the filter that separates
        // records from the pending list.
        assertEquals("2", field("getInquiryList", "appointment_at"));
        // An empty appointed_at shows as 预约时间：暂未预约 rather than an empty time.
        assertEquals("预约时间：暂未预约", ((TextView) item(list, "李华 女 35岁").findViewById(R.id.tv_call_inquiry_status)).getText().toString());
        TestApp.tap(item(list, "李华 女 35岁"));

        TelConsultationAct detail = TestApp.start(TestApp.nextStarted(records), TelConsultationAct.class);
        assertTrue(TestApp.waitFor(() -> "08:12".equals(((TextView) detail.findViewById(R.id.tv_call_duration)).getText().toString())));
        TestApp.tap(detail.findViewById(R.id.ll_click_to_listen));
        // Tapping to listen first requests the call record with the call id 502 sent as id, and
        // only then opens the recording screen.
        assertTrue(TestApp.waitFor(() -> "502".equals(field("getCallRecordDetail", "id"))));
        TelConsultationRecordAct recording = TestApp.start(TestApp.nextStarted(detail), TelConsultationRecordAct.class);
        assertEquals("李华 女 35岁", ((TextView) recording.findViewById(R.id.tv_patient_info)).getText().toString());
        // Each record_text entry is shown as speaker, a full-width colon and the words, ending in
        // a newline, so one entry gives 医生：最近睡得怎么样 followed by a line break.
        assertEquals("医生：最近睡得怎么样\n", ((TextView) recording.findViewById(R.id.tv_conversation_text)).getText().toString());
        // a recording without a playable address is refused
        TestApp.tap(recording.findViewById(R.id.iv_play_button));
        // record_url is empty in the seed, so the play button only shows the refusal toast.
        assertEquals("录音文件异常", TestApp.lastToast());
    }

    @Test
    public void pickedTimeOfAPendingCallIsTheOneSent() throws Exception {
        TestBackend.seed("getInquiryList", "{\"call_list\":[{\"call_id\":503,\"patient_name\":\"李华\",\"patient_sex\":\"女\",\"patient_age\":\"35岁\",\"order_status\":3}]}");
        // is_appointed 0 with an options block: the time wheel starts at start_time 23:00, and the
        // date wheel offers one month id with two day children.
        TestBackend.seed("getInquiryCallDetail", "{\"call_detail\":{\"call_id\":503,\"patient_name\":\"李华\",\"call_status\":1,\"call_status_str\":\"待拨打\","
                + "\"is_appointed\":0,\"inquiry\":{\"name\":\"\"}},\"options\":{\"start_time\":\"23:00\",\"date\":[{\"id\":\"2026-12\",\"name\":\"12月\","
                + "\"children\":[{\"id\":\"18\",\"name\":\"18日\"},{\"id\":\"19\",\"name\":\"19日\"}]}]}}");
        TestBackend.seed("saveAppointedAt", "{\"message\":\"预约成功\"}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_inquiry_call));
        InquiryCallAct calls = TestApp.start(TestApp.nextStarted(main), InquiryCallAct.class);
        RecyclerView list = calls.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "李华 女 35岁") != null));
        TestApp.tap(item(list, "李华 女 35岁"));

        TelConsultationAct detail = TestApp.start(TestApp.nextStarted(calls), TelConsultationAct.class);
        TextView reverse = detail.findViewById(R.id.tv_reverse_consultation);
        // With no appointment yet, the button reads 预约时间拨打; after a successful save it reads
        // 修改预约时间.
        assertTrue(TestApp.waitFor(() -> "预约时间拨打".equals(reverse.getText().toString())));
        TestApp.tap(reverse);
        // the doctor turns the time wheel of the first day (23:00, 23:15, 23:30, …) to 23:30
        View picker = detail.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.options3)).setCurrentItem(2);
        // Committing sends the month id, a dash and the first day's id, then the picked time:
        // index 2 of a wheel starting at 23:00 in 15-minute steps is 23:30. order_id is the call's
        // id, 503.
        TestApp.tap(picker.findViewById(R.id.tv_pv_commit));
        assertTrue(TestApp.waitFor(() -> "2026-12-18 23:30".equals(field("saveAppointedAt", "appointed_at"))));
        assertEquals("503", field("saveAppointedAt", "order_id"));
        assertTrue(TestApp.waitFor(() -> "修改预约时间".equals(reverse.getText().toString())));
    }

    @Test
    public void audioCallFromTheChatEntersTheRoomAndIsCancelled() throws Exception {
        // room_id comes as a string and must reach TRTC as the int 27182; sign_str becomes the
        // user signature. The answer names patient P501.
        TestBackend.seed("callVideo", "{\"video_id\":\"9101\",\"user_id\":\"doc-1\",\"sign_str\":\"sig-2\",\"room_id\":\"27182\",\"wait_time\":60000,"
                + "\"video_time\":0,\"remind_time\":60,\"cancel_time\":60,\"appointed_time_slot\":\"\","
                + "\"patient\":{\"id\":\"P501\",\"name\":\"周敏\",\"sex\":\"女\",\"age\":\"30岁\"}}");
        // The four permissions are granted to the application up front, so any check of them on
        // the call path passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConversationAct chat = chat(1);
        ChatComponent component = fragment(chat, ChatComponent.class);
        TestApp.tap(component.getView().findViewById(R.id.ll_diagnosis_by_video));
        // the doctor's voice service is on: the app asks for audio or video
        TestApp.waitFor(() -> component.getChildFragmentManager().findFragmentByTag("ChatComponent") != null);
        Dialog choice = ((androidx.fragment.app.DialogFragment) component.getChildFragmentManager().findFragmentByTag("ChatComponent")).getDialog();
        TestApp.tap(choice.findViewById(R.id.view_audio_call));
        // callVideo is sent with appointedAt 1 and the patient id P501 in roomId.
        assertTrue(TestApp.waitFor(() -> "1".equals(field("callVideo", "appointedAt"))));
        assertEquals("P501", field("callVideo", "roomId"));

        RTCAudioActivity audio = TestApp.start(TestApp.nextStarted(chat), RTCAudioActivity.class);
        // entered reads back the parameters the TRTC object was given, so the room and signature
        // can be checked against the callVideo answer.
        TRTCCloudDef.TRTCParams params = entered();
        assertEquals(27182, params.roomId);
        assertEquals("sig-2", params.userSig);
        assertTrue(((TextView) audio.findViewById(R.id.tv_patient_name)).getText().toString().contains("周敏"));
        // the chat reports the call's states for its video
        assertTrue(TestApp.waitFor(() -> "2".equals(field("updateVideoStatus", "status"))));
        assertEquals("9101", field("updateVideoStatus", "roomId"));
        // nobody answered yet: the red button cancels
        TestApp.tap(audio.findViewById(R.id.trtc_btn_finish));
        assertTrue(TestApp.waitFor(() -> "4".equals(field("updateVideoStatus", "status"))));
        assertTrue(audio.isFinishing());
    }

    @Test
    public void audioCallFromTheChatStartsWhenTheAnswerNamesNoPatient() throws Exception {
        // Unlike the previous test, this answer has no patient object.
        TestBackend.seed("callVideo", "{\"video_id\":\"9102\",\"user_id\":\"doc-1\",\"sign_str\":\"sig-3\",\"room_id\":\"27183\",\"wait_time\":60000,"
                + "\"video_time\":0,\"remind_time\":60,\"cancel_time\":60,\"appointed_time_slot\":\"\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConversationAct chat = chat(1);
        ChatComponent component = fragment(chat, ChatComponent.class);
        // a tap on the same button within 500 ms counts as a repeat, on a clock each test starts
        // again: this one runs a second ahead, so the other call tests' taps are not taken for repeats
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tap(component.getView().findViewById(R.id.ll_diagnosis_by_video));
        TestApp.waitFor(() -> component.getChildFragmentManager().findFragmentByTag("ChatComponent") != null);
        Dialog choice = ((androidx.fragment.app.DialogFragment) component.getChildFragmentManager().findFragmentByTag("ChatComponent")).getDialog();
        TestApp.tap(choice.findViewById(R.id.view_audio_call));
        assertTrue(TestApp.waitFor(() -> "1".equals(field("callVideo", "appointedAt"))));
        // the answer has no patient: the call screen still opens, for the room the answer gave
        Intent call = TestApp.nextStarted(chat);
        // The intent's text is the failure message, and String.valueOf keeps that message safe
        // when no activity was started.
        assertTrue(String.valueOf(call), call != null && RTCAudioActivity.class.getName().equals(call.getComponent().getClassName()));
        // The call screen gets the answer's room_id as the string extra roomId.
        assertEquals("27183", call.getStringExtra("roomId"));
    }

    @Test
    public void waitingRoomShowsItsPatientsAndNoticesTodaysOrders() throws Exception {
        // getPatientNum feeds the floating waiting-room badge; getNumStat feeds the counts on the
        // room's two tabs.
        TestBackend.seed("getPatientNum", "{\"patient_num\":1}");
        TestBackend.seed("getNumStat", "{\"stat\":{\"patient_num\":1,\"wait_video_num\":2,\"finish_video_num\":3}}");
        TestBackend.seed("getPatients", "{\"patients\":[{\"order_id\":811,\"patient_id\":\"P601\",\"patient_name\":\"吴刚\",\"appointed_time_slot\":\"10:00-10:30\",\"video_status\":1}]}");
        TestBackend.seed("getTodayVideoOrders", "{\"orders\":[{\"order_id\":812,\"patient_id\":\"P602\",\"patient_name\":\"郑洁\",\"appointed_time_slot\":\"11:00-11:30\","
                + "\"video_status\":1,\"room_status\":1,\"is_send_notice\":\"0\"}]}");
        TestBackend.seed("sendTodayVideoNotice", "{\"message\":\"已通知全部患者\"}");
        MainActivity main = consultationTab();
        // the badge of patients waiting in the room opens it
        View[] badge = new View[1];
        // The badge is the EasyFloat window tagged videoRoomPatientNum; the array keeps the view
        // that was found so the same one is tapped.
        assertTrue(TestApp.waitFor(() -> EasyFloat.isShow("videoRoomPatientNum") && (badge[0] = EasyFloat.getFloatView("videoRoomPatientNum")) != null));
        TestApp.tap(badge[0]);

        VideoConsultingRoomAct room = TestApp.start(TestApp.nextStarted(main), VideoConsultingRoomAct.class);
        RecyclerView list = room.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "吴刚") != null));
        // The tab labels take their counts from getNumStat: patient_num 1 gives 候诊室 1人, and
        // wait_video_num 2 gives 待看诊 2人.
        assertTrue(TestApp.waitFor(() -> "候诊室 1人".equals(((TextView) room.findViewById(R.id.rb_video_room_list)).getText().toString())));
        assertEquals("待看诊 2人", ((TextView) room.findViewById(R.id.rb_uncompleted_order_list)).getText().toString());

        TestApp.tap(room.findViewById(R.id.rb_uncompleted_order_list));
        assertTrue(TestApp.waitFor(() -> item(list, "郑洁") != null));
        // Switching to today's orders asks for currPage 1.
        assertEquals("1", field("getTodayVideoOrders", "currPage"));
        // room_status 1 marks the order's patient as already in the room, shown as 已进入诊室.
        assertEquals("已进入诊室", ((TextView) item(list, "郑洁").findViewById(R.id.tv_joined_video_room)).getText().toString());
        TestApp.tap(room.findViewById(R.id.tv_notice_all_patients));
        assertTrue(TestApp.waitFor(() -> "已通知全部患者".equals(TestApp.lastToast())));
        // Notifying all patients sends the request and shows its seeded message as a toast.
        assertTrue(TestBackend.lastRequest("sendTodayVideoNotice") != null);
    }

    @Test
    public void videoOrderRecordingPlaysInThePlayer() throws Exception {
        TestBackend.seed("getVideoOrderNumByDate", "{\"order_num\":[{\"date\":\"2026-12-16\",\"num\":\"1\"}]}");
        TestBackend.seed("getVideoOrdersByStatus", "{\"orders\":[{\"id\":803,\"patient_id\":\"p-9\",\"patient_name\":\"赵敏\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"40岁\",\"video_status\":2,\"date\":\"2026-12-16\",\"appointed_at\":\"2026-12-16 09:30\",\"clinic_name\":\"示例中医医院\"}]}");
        TestBackend.seed("getVideoDetail", "{\"video_detail\":{\"id\":803,\"video_status\":2,\"video_status_str\":\"已完成\",\"appointed_at\":\"2026-12-16 09:30\","
                + "\"appointed_from\":1,\"doctor\":{\"name\":\"王明\"},\"patient\":{\"id\":\"p-9\",\"name\":\"赵敏\"},\"inquiry\":{\"name\":\"\"},"
                + "\"records\":[{\"patient_name\":\"赵敏\",\"record_duration\":\"12:05\",\"started_at\":\"2026-12-16 09:31\",\"video_url\":\"https://media.example/v/803.mp4\"}]}}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_video_service));
        VideoInquiryListAct orders = TestApp.start(TestApp.nextStarted(main), VideoInquiryListAct.class);
        RecyclerView list = orders.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "赵敏 女 40岁") != null));
        TestApp.tap(item(list, "赵敏 女 40岁"));

        VideoInquiryDetailAct detail = TestApp.start(TestApp.nextStarted(orders), VideoInquiryDetailAct.class);
        // One entry in records shows as 共1条记录 on the detail screen.
        assertTrue(TestApp.waitFor(() -> "共1条记录".equals(((TextView) detail.findViewById(R.id.tv_video_inquiry_num)).getText().toString())));
        TestApp.tap(detail.findViewById(R.id.cl_video_inquiry_history));
        VideoInquiryRecordAct records = TestApp.start(TestApp.nextStarted(detail), VideoInquiryRecordAct.class);
        RecyclerView rows = records.findViewById(R.id.rv_video_inquiry_record);
        View row = item(rows, "赵敏的视频看诊记录");
        // The row joins 时长, the record_duration, two spaces, started_at and 拨打.
        assertEquals("时长 12:05  2026-12-16 09:31拨打", ((TextView) row.findViewById(R.id.tv_video_inquiry_duration_time)).getText().toString());
        TestApp.tap(row);
        Intent play = TestApp.nextStarted(records);
        // The tapped record's video_url is handed to the player as the videoUrl extra; building
        // the player then shows it starts from that intent.
        assertEquals("https://media.example/v/803.mp4", play.getStringExtra("videoUrl"));
        TestApp.start(play, GstVideoMessagePlayerAct.class);
    }

    private static MainActivity consultationTab() throws Exception {
        // The summary is seeded before login, so the consultation tab shows these counts; the
        // tab's tiles get click listeners only when that answer is shown, which is what this
        // helper waits for.
        TestBackend.seed("getDoctorConsultationSummary", CALLS);
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_order));
        // the tiles get their click listeners when the summary's answer is shown
        assertTrue(TestApp.waitFor(() -> fragment(main, ConsultationFrag.class) != null
                && fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_waiting_for_reply).hasOnClickListeners()));
        return main;
    }

    /** The chat with patient P501, opened from the unreplied queue of the consultation tab. */
    static ConversationAct chat(int voiceService) throws Exception {
        // Seeds the unreplied queue, a refund with id 0 and the chat brief with voiceService as
        // voice_service_enabled, then opens the queue from the consultation tab, opens P501's chat
        // and waits for its ChatComponent.
        TestBackend.seed("getUnreplyPatients", "{\"patients\":[{\"patient_id\":\"P501\",\"name\":\"周敏\",\"service_type_str\":\"图文问诊\","
                + "\"paid_at\":\"2026-12-16 09:30\",\"remained_time\":\"剩余20小时\"}]}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"P501\",\"base_name\":\"周敏\",\"sex\":\"女\",\"age\":\"30\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}},\"doctor_service_config\":{\"voice_service_enabled\":" + voiceService + "}}");
        MainActivity main = consultationTab();
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_waiting_for_reply));
        UnreplyPatientsAct queue = TestApp.start(TestApp.nextStarted(main), UnreplyPatientsAct.class);
        RecyclerView list = queue.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "周敏") != null));
        TestApp.tap(item(list, "周敏"));
        ConversationAct chat = TestApp.start(TestApp.nextStarted(queue), ConversationAct.class);
        assertTrue(TestApp.waitFor(() -> fragment(chat, ChatComponent.class) != null));
        return chat;
    }

    /** The room the TRTC stand-in was asked to enter. */
    private static TRTCCloudDef.TRTCParams entered() throws Exception {
        // The private params field of RtcManager.mTRTCCloud is read by reflection; if that
        // object's class declares no such field, getDeclaredField throws NoSuchFieldException and
        // the test fails.
        java.lang.reflect.Field params = RtcManager.mTRTCCloud.getClass().getDeclaredField("params");
        params.setAccessible(true);
        return (TRTCCloudDef.TRTCParams) params.get(RtcManager.mTRTCCloud);
    }
}
