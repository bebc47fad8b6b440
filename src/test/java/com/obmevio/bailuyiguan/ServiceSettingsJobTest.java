/*
 * Exercises each screen that the service settings hub opens, against the test backend, whose
 * answers each test seeds before the screens load. Most tests follow one path. openHub logs in and
 * taps 服务设置 on the home grid, a hub row starts a service activity, and a value is changed through
 * a picker wheel, a dialog or a switch. Pressing back then saves, and the recorded request is read
 * with lastRequest and its fields are compared. Two tests start elsewhere: one from the web page
 * bridge behind the Me tab, and one from a chat that openChat opens after connecting the IM
 * client. The helpers pick, count and navItem serve the picker wheels, request counts and grid
 * lookup.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.helper.AndroidToJs;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.DocReplyServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PackageServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PhoneServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionPackServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionPkgExpireAtSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickReplyCategoryManagementAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ShowPatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubServiceSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoServiceAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.QuickReplyListAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.InquiryManagementFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Service settings (服务设置) that the home grid opens: each service's price and availability. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingsJobTest {
    /**
     * One backend serves every test in the class, so seeds left by one test remain unless a later
     * test seeds the same path again.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Checks that the custom price dialog keeps the price within the seeded bounds of 10 and 300,
     * and that the accepted value is sent on leaving.
     */
    @Test
    public void phoneServiceSavesACustomPriceWithinTheBounds() throws Exception {
        // The hub's labels follow these flags: call_enabled_value 1 shows 开启 for phone and
        // video_enabled_value 0 shows 关闭 for video.
        TestBackend.seed("getSettings", "{\"call_enabled_value\":1,\"video_enabled_value\":0,\"is_publish\":1}");
        TestBackend.seed("getInquiryCall", "{\"call_service\":{\"id\":12,\"is_enabled\":1,\"service_name\":\"电话问诊\",\"service_desc\":\"医生回电\","
                + "\"service_price\":30,\"service_limit\":5},\"call_time\":15,\"call_service_times\":[{\"id\":15},{\"id\":30}],"
                + "\"call_service_prices\":[\"30\",\"50\"],\"call_service_nums\":[\"5\",\"10\"],\"call_service_max_price\":300,\"call_service_min_price\":10}");
        SubServiceSettingAct hub = openHub();
        // Waiting on the phone label also shows the hub has loaded its settings before a row is
        // tapped.
        assertTrue(TestApp.waitFor(() -> "开启".equals(((TextView) hub.findViewById(R.id.tv_phone_service)).getText().toString())));
        assertEquals("关闭", ((TextView) hub.findViewById(R.id.tv_video_service)).getText().toString());
        TestApp.tap(hub.findViewById(R.id.ll_phone_service));

        PhoneServiceAct phone = TestApp.start(TestApp.nextStarted(hub), PhoneServiceAct.class);
        TextView amount = phone.findViewById(R.id.tv_consultation_amount);
        // service_price 30 is shown with the 元 suffix.
        assertTrue(TestApp.waitFor(() -> "30元".equals(amount.getText().toString())));
        // the last row of the price picker is the custom price
        TestApp.tap(phone.findViewById(R.id.ll_consultation_amount));
        View picker = phone.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        TestApp.tap(picker.findViewById(R.id.tv_pv_commit));
        Dialog custom = TestApp.dialog(phone, "PhoneServiceAct");
        EditText price = custom.findViewById(R.id.et_custom_consultation_amount);
        price.setText("500");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        // 500 is above call_service_max_price of 300, so the dialog shows a toast and rewrites the
        // field to 300 instead of accepting the value.
        assertEquals("最大金额为300", TestApp.lastToast());
        assertEquals("300", price.getText().toString());
        price.setText("5");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        // 5 is below call_service_min_price of 10, so it is refused with the minimum toast.
        assertEquals("最小金额为10", TestApp.lastToast());
        price.setText("88");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        // 88 lies within 10 to 300, so it is accepted and the amount label shows it as 88元.
        assertEquals("88元", amount.getText().toString());

        // leaving the screen saves the settings
        phone.onBackPressed();
        // The request is read only once the activity is finishing, and the test relies on that as
        // the sign that the save was sent.
        assertTrue(TestApp.waitFor(phone::isFinishing));
        JsonObject sent = lastRequest("updatePhoneServiceInquiry");
        // The service id 12 from call_service and the accepted price are sent under the keys
        // freeInquiryId and freeInfo.
        assertEquals("12", sent.get("freeInquiryId").getAsString());
        assertEquals("88", sent.get("freeInfo").getAsString());
    }

    /**
     * Checks that a first price picked from the wheel is sent with the other values as loaded.
     */
    @Test
    public void imageTextServiceSavesThePickedPrice() throws Exception {
        TestBackend.seed("getInquiry", "{\"doctor_inquiry\":{\"id\":9,\"service_price\":30,\"revisit_price\":\"20\",\"service_limit\":20,\"is_enabled\":1,"
                + "\"service_name\":\"图文问诊\",\"service_desc\":\"文字图片咨询\",\"reply_at\":\"1\",\"service_min_price\":10,\"service_max_price\":300,\"expired_interval\":\"24\","
                + "\"service_interval\":\"48\",\"write_inquiry_enabled\":1,\"chat_voice_msg_enabled\":2},\"service_prices\":[\"30\",\"50\"],\"revisit_prices\":[\"20\"],"
                + "\"free_nums\":[\"0\",\"1\"],\"service_num_options\":[{\"id\":20,\"value\":\"20人\"}],\"service_reply_at\":[{\"id\":\"1\",\"value\":\"随时回复\"}],"
                + "\"service_expire_options\":{\"options\":[\"24\"],\"options_2\":[\"48\"]},\"free_expire_options\":{\"min\":1,\"max\":30,\"days\":[{\"id\":7,\"name\":\"7天\"}]},"
                + "\"ask_package\":{\"id\":6,\"num\":3,\"amount\":\"9\",\"is_enabled\":1,\"expired_interval\":7},"
                + "\"ask_options\":{\"name\":\"提问包\",\"desc\":\"诊后提问\",\"amount_opts\":[\"9\"],\"num_opts\":[\"3\"],\"service_min_price\":1,\"service_max_price\":99},"
                + "\"free_question\":{\"id\":8,\"num\":1,\"is_enabled\":1,\"buy_inquiry_give_num\":0,\"buy_recipe_give_num\":1,\"inquiry_enabled\":1,\"expired_interval\":7}}");
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.rl_inquiry_service_setting));

        InquiryServiceAct service = TestApp.start(TestApp.nextStarted(hub), InquiryServiceAct.class);
        TextView price = service.findViewById(R.id.tv_first_price);
        // tv_first_price shows the bare number without 元, unlike the phone and video screens.
        assertTrue(TestApp.waitFor(() -> "30".equals(price.getText().toString())));
        // service_limit 20 is shown as 20人, the value of the service_num_options entry with id 20.
        assertEquals("20人", ((TextView) service.findViewById(R.id.tt_tv_services_num_upperlimit)).getText().toString());
        TestApp.tap(service.findViewById(R.id.rl_sel_first_price));
        // The wheel lists service_prices, 30 and 50, so row 1 is 50.
        pick(service, 1);
        assertEquals("50", price.getText().toString());

        service.onBackPressed();
        assertTrue(TestApp.waitFor(service::isFinishing));
        JsonObject sent = lastRequest("updateInquiryService");
        // The request uses its own keys: the inquiry id 9 under id, the picked price under name,
        // the limit 20 under descripDuration and reply_at 1 under extInfo.
        assertEquals("9", sent.get("id").getAsString());
        assertEquals("50", sent.get("name").getAsString());
        assertEquals("20", sent.get("descripDuration").getAsString());
        assertEquals("1", sent.get("extInfo").getAsString());
    }

    /**
     * Checks that an expiry picked on the separate setting screen comes back to the question pack
     * screen and is sent when leaving.
     */
    @Test
    public void questionPackSavesTheNewExpiryOnLeaving() throws Exception {
        // The answer is kept small, with only doctor_inquiry, the expiry options and the ask
        // package; the days list offers 7天 and 14天.
        TestBackend.seed("getInquiry", "{\"doctor_inquiry\":{\"id\":9,\"service_name\":\"图文问诊\"},"
                + "\"free_expire_options\":{\"min\":1,\"max\":30,\"days\":[{\"id\":7,\"name\":\"7天\"},{\"id\":14,\"name\":\"14天\"}]},"
                + "\"ask_package\":{\"id\":6,\"num\":3,\"amount\":\"9\",\"is_enabled\":1,\"expired_interval\":7},"
                + "\"ask_options\":{\"name\":\"提问包\",\"desc\":\"诊后提问\",\"amount_opts\":[\"9\"],\"num_opts\":[\"3\"],\"service_min_price\":1,\"service_max_price\":99}}");
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.ll_question_pack_service));

        QuestionPackServiceAct pack = TestApp.start(TestApp.nextStarted(hub), QuestionPackServiceAct.class);
        TextView expireAt = pack.findViewById(R.id.tv_ask_package_expire_at);
        // The label shows the ask package's expired_interval of 7 as a bare number.
        assertTrue(TestApp.waitFor(() -> "7".equals(expireAt.getText().toString())));
        TestApp.tap(pack.findViewById(R.id.rl_select_ask_package_expire_at));
        // The intent is kept because receiveResult must be given the same intent that started the
        // expiry screen.
        Intent open = TestApp.nextStarted(pack);
        QuestionPkgExpireAtSettingAct setting = TestApp.start(open, QuestionPkgExpireAtSettingAct.class);
        TestApp.tap(ContentJobTest.item(setting.findViewById(R.id.rv_custom_day_num), "14天"));
        TestApp.tap(setting.findViewById(R.id.tv_confirm_custom_day_num));
        // The result code and intent set by the expiry screen are handed to the pack screen with
        // Robolectric's receiveResult, which is how the 14 reaches it.
        shadowOf(pack).receiveResult(open, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        assertEquals("14", expireAt.getText().toString());

        pack.onBackPressed();
        assertTrue(TestApp.waitFor(pack::isFinishing));
        JsonObject sent = lastRequest("updateQuestionPackService");
        assertEquals("6", sent.get("id").getAsString());
        assertEquals("3", sent.get("num").getAsString());
        // The id 6 and num 3 are sent as seeded, and only the expiry changed.
        assertEquals("14", sent.get("expired_interval").getAsString());
    }

    /**
     * Checks that a text consultation count picked for the monthly package is sent together with
     * the untouched video count, amount and status.
     */
    @Test
    public void packageServiceSavesThePickedConsultationCount() throws Exception {
        // With video_enabled_value 1 the hub shows 开启 for video, and the wait on that label below
        // shows the hub has loaded.
        TestBackend.seed("getSettings", "{\"video_enabled_value\":1,\"month_package_enabled_value\":1}");
        TestBackend.seed("getMonthPackage", "{\"month_package\":{\"id\":7,\"txt_num\":5,\"tel_num\":1,\"amount\":\"99\",\"is_enabled\":1,\"video_num\":2},"
                + "\"package_opts\":{\"desc\":\"每月服务\",\"txt_num_opts\":[5,10],\"tel_num_opts\":[1,2],\"amount_opts\":[\"99\",\"199\"],\"max_price\":999,\"min_price\":9,\"video_num_opts\":[1,2]}}");
        SubServiceSettingAct hub = openHub();
        assertTrue(TestApp.waitFor(() -> "开启".equals(((TextView) hub.findViewById(R.id.tv_video_service)).getText().toString())));
        TestApp.tap(hub.findViewById(R.id.ll_doctor_member));

        PackageServiceAct service = TestApp.start(TestApp.nextStarted(hub), PackageServiceAct.class);
        TextView textNum = service.findViewById(R.id.tv_im_consultation_num);
        // txt_num 5 and video_num 2 are shown with the 次 suffix.
        assertTrue(TestApp.waitFor(() -> "5次".equals(textNum.getText().toString())));
        assertEquals("2次", ((TextView) service.findViewById(R.id.tv_video_consultation_num)).getText().toString());
        TestApp.tap(service.findViewById(R.id.ll_im_consultation_num));
        // txt_num_opts is 5 and 10, so row 1 is 10.
        pick(service, 1);
        assertEquals("10次", textNum.getText().toString());

        service.onBackPressed();
        assertTrue(TestApp.waitFor(service::isFinishing));
        JsonObject sent = lastRequest("updateMonthPackage");
        assertEquals("7", sent.get("id").getAsString());
        // The picked count goes out under text_num; video_num, amount and is_enabled (under
        // status) are sent as seeded.
        assertEquals("10", sent.get("text_num").getAsString());
        assertEquals("2", sent.get("video_num").getAsString());
        assertEquals("99", sent.get("amount").getAsString());
        assertEquals("1", sent.get("status").getAsString());
    }

    /**
     * Checks the two save paths of the video screen: the single duration is saved through
     * saveService as soon as it is picked, and the rest on leaving.
     */
    @Test
    public void videoServiceSavesTheDurationAtOnceAndTheRestOnLeaving() throws Exception {
        TestBackend.seed("getInquiryVideo", "{\"video_service\":{\"id\":31,\"is_enabled\":1,\"service_name\":\"视频看诊\",\"service_desc\":\"视频问诊\",\"service_price\":\"60\","
                + "\"out_time_is_enabled\":1,\"write_inquiry_enabled\":1,\"video_voice_notice_enabled\":1,\"video_time\":\"15\",\"video_time_str\":\"15分钟\","
                + "\"video_appoint_time_limit\":2,\"video_appoint_time_limit_str\":\"2小时\",\"start_time\":\"08:00\",\"end_time\":\"18:00\",\"time_interval\":30,"
                + "\"visit\":{\"id\":0,\"visit_info\":[]}},\"video_service_prices\":[\"60\",\"80\"],\"video_service_min_price\":10,\"video_service_max_price\":500,"
                + "\"video_service_time_options\":[{\"id\":\"15\",\"name\":\"15分钟\"},{\"id\":\"30\",\"name\":\"30分钟\"}],"
                + "\"video_appoint_time_limit_options\":[{\"id\":\"2\",\"name\":\"2小时\"}],\"video_service_time_slots\":[]}");
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.ll_video_service));

        VideoServiceAct service = TestApp.start(TestApp.nextStarted(hub), VideoServiceAct.class);
        CheckBox callInquiry = service.findViewById(R.id.cb_video_service_call_inquiry);
        assertTrue(TestApp.waitFor(() -> "60元".equals(((TextView) service.findViewById(R.id.tv_video_service_amount)).getText().toString())));
        // The box loads checked from the seeded answer, so the tap further down turns it off.
        assertTrue(callInquiry.isChecked());
        TestApp.tap(service.findViewById(R.id.ll_video_service_single_duration));
        // video_service_time_options holds 15 and 30 minutes, so row 1 is 30分钟.
        pick(service, 1);
        TextView duration = service.findViewById(R.id.tv_video_service_single_duration);
        assertTrue(TestApp.waitFor(() -> "30分钟".equals(duration.getText().toString())));
        // The immediate save carries the service id 31 under status and the picked minutes under
        // type.
        assertEquals("31", lastRequest("saveService").get("status").getAsString());
        assertEquals("30", lastRequest("saveService").get("type").getAsString());

        // Unchecking the box is what makes call_inquiry go out as 2.
        TestApp.tap(callInquiry);
        service.onBackPressed();
        assertTrue(TestApp.waitFor(service::isFinishing));
        JsonObject sent = lastRequest("updateVideoServiceInquiry");
        assertEquals("31", sent.get("id").getAsString());
        assertEquals("30", sent.get("video_time").getAsString());
        assertEquals("2", sent.get("call_inquiry").getAsString());
        // free_time follows the seeded out_time_is_enabled of 1.
        assertEquals("1", sent.get("free_time").getAsString());
    }

    /**
     * Checks that with free time off and no scheduled day, back is refused, and that the same
     * service with one day scheduled saves and finishes.
     */
    @Test
    public void videoServiceWithoutFreeTimeIsNotLeftWithoutASchedule() throws Exception {
        // An empty day yields an empty visit_info list, so no day is scheduled.
        TestBackend.seed("getInquiryVideo", videoService(""));
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.ll_video_service));
        VideoServiceAct bare = TestApp.start(TestApp.nextStarted(hub), VideoServiceAct.class);
        assertTrue(TestApp.waitFor(() -> "60元".equals(((TextView) bare.findViewById(R.id.tv_video_service_amount)).getText().toString())));
        // Without a schedule, back is refused: the toast asks to set the visiting time first and
        // the activity does not finish.
        bare.onBackPressed();
        assertEquals("请先设置接诊时间", TestApp.lastToast());
        assertTrue(!bare.isFinishing());

        // The same slot is used for morning, afternoon and night; the day row shows 可约 for it.
        String slot = "{\"visit_status\":1,\"appoint_status\":\"1\",\"appoint_num\":0,\"total_num\":10}";
        TestBackend.seed("getInquiryVideo", videoService("{\"visit_day\":\"12-18\",\"visit_week\":\"周五\",\"visit_date\":\"2026-12-18\","
                + "\"m\":" + slot + ",\"a\":" + slot + ",\"n\":" + slot + "}"));
        // The hub opened above is still in place, so tapping its row again starts a new video
        // screen, which loads the newly seeded schedule.
        TestApp.tap(hub.findViewById(R.id.ll_video_service));
        VideoServiceAct scheduled = TestApp.start(TestApp.nextStarted(hub), VideoServiceAct.class);
        RecyclerView days = scheduled.findViewById(R.id.rv_visit_info);
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(days, "周五") != null));
        assertEquals("可约", ((TextView) ContentJobTest.item(days, "周五").findViewById(R.id.tv_visit_in_morining)).getText().toString());
        scheduled.onBackPressed();
        assertTrue(TestApp.waitFor(scheduled::isFinishing));
        JsonObject sent = lastRequest("updateVideoServiceInquiry");
        assertEquals("31", sent.get("id").getAsString());
        // free_time goes out as 2, the seeded out_time_is_enabled of this helper's answer.
        assertEquals("2", sent.get("free_time").getAsString());
    }

    /**
     * Checks that the reload after the schedule editor returns keeps a price that was picked but
     * not yet saved.
     */
    @Test
    public void videoServiceKeepsThePickedPriceWhenTheScheduleIsAdded() throws Exception {
        TestBackend.seed("getInquiryVideo", videoService(""));
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.ll_video_service));
        VideoServiceAct service = TestApp.start(TestApp.nextStarted(hub), VideoServiceAct.class);
        TextView amount = service.findViewById(R.id.tv_video_service_amount);
        assertTrue(TestApp.waitFor(() -> "60元".equals(amount.getText().toString())));
        TestApp.tap(service.findViewById(R.id.ll_video_service_amount));
        // video_service_prices is 60 and 80, so row 1 shows 80元.
        pick(service, 1);
        assertEquals("80元", amount.getText().toString());

        // the schedule is added on its editor and saved there
        String slot = "{\"visit_status\":1,\"appoint_status\":\"1\",\"appoint_num\":0,\"total_num\":10}";
        // The answer is reseeded with one day before the editor returns, so the reload that
        // follows sees a schedule while the served price is still 60.
        TestBackend.seed("getInquiryVideo", videoService("{\"visit_day\":\"12-18\",\"visit_week\":\"周五\",\"visit_date\":\"2026-12-18\","
                + "\"m\":" + slot + ",\"a\":" + slot + ",\"n\":" + slot + "}"));
        TestApp.tap(service.findViewById(R.id.tv_add_visit_schedule));
        Intent edit = TestApp.nextStarted(service);
        // The schedule editor's RESULT_OK makes the screen reload, and the wait for 周五 below
        // confirms the reload.
        shadowOf(service).receiveResult(edit, Activity.RESULT_OK, null);
        RecyclerView days = service.findViewById(R.id.rv_visit_info);
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(days, "周五") != null));

        service.onBackPressed();
        assertTrue(TestApp.waitFor(service::isFinishing));
        // The sent price is the picked 80, not the 60 of the reloaded answer.
        assertEquals("80", lastRequest("updateVideoServiceInquiry").get("service_price").getAsString());
    }

    /** The video service with free time off and the given day of schedule (none when empty). */
    private static String videoService(String day) {
        // The day text is pasted as-is into the visit_info array, so it must be one complete JSON
        // object or empty. Unlike the first video test's answer, this one has visit id 5,
        // out_time_is_enabled 2 and a single time option.
        return "{\"video_service\":{\"id\":31,\"is_enabled\":1,\"service_name\":\"视频看诊\",\"service_desc\":\"视频问诊\",\"service_price\":\"60\","
                + "\"out_time_is_enabled\":2,\"write_inquiry_enabled\":1,\"video_voice_notice_enabled\":1,\"video_time\":\"15\",\"video_time_str\":\"15分钟\","
                + "\"video_appoint_time_limit\":2,\"video_appoint_time_limit_str\":\"2小时\",\"start_time\":\"08:00\",\"end_time\":\"18:00\",\"time_interval\":30,"
                + "\"visit\":{\"id\":5,\"visit_info\":[" + day + "]}},\"video_service_prices\":[\"60\",\"80\"],\"video_service_min_price\":10,\"video_service_max_price\":500,"
                + "\"video_service_time_options\":[{\"id\":\"15\",\"name\":\"15分钟\"}],"
                + "\"video_appoint_time_limit_options\":[{\"id\":\"2\",\"name\":\"2小时\"}],\"video_service_time_slots\":[]}";
    }

    /**
     * Checks that an empty auto reply is refused, and that an edited one is shown at once and sent
     * on leaving.
     */
    @Test
    public void autoReplyTextIsEditedAndSaved() throws Exception {
        TestBackend.seed("getReply", "{\"doctor_reply\":{\"id\":3,\"auto_reply\":\"您好，我稍后回复\",\"is_enabled\":1,\"voice_reply\":\"\",\"voice_reply_path\":\"\","
                + "\"voice_duration\":0,\"welcome_enabled\":2,\"welcome\":\"\",\"auto_reply_img\":\"\"},\"doctor_quiet\":{\"id\":4,\"quiet_is_enabled\":2,\"quiet_time\":[]}}");
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.rl_reply_setting));

        DocReplyServiceAct reply = TestApp.start(TestApp.nextStarted(hub), DocReplyServiceAct.class);
        TextView content = reply.findViewById(R.id.tv_auto_reply_content);
        // Waiting for the loaded reply text also shows the screen has its data before the edit
        // dialog opens.
        assertTrue(TestApp.waitFor(() -> "您好，我稍后回复".equals(content.getText().toString())));
        TestApp.tap(reply.findViewById(R.id.tv_edit_autoreply_content));
        Dialog edit = TestApp.dialog(reply, "AutoReplyContent");
        EditText text = edit.findViewById(R.id.et_auto_reply_content);
        // The dialog opens prefilled with the current reply.
        assertEquals("您好，我稍后回复", text.getText().toString());
        text.setText("");
        TestApp.tap(edit.findViewById(R.id.rl_auto_reply_save));
        // An empty text is refused with a toast, and the dialog stays open for the next try.
        assertEquals("自动回复内容不能为空。", TestApp.lastToast());
        text.setText("出诊中，下午回复您");
        TestApp.tap(edit.findViewById(R.id.rl_auto_reply_save));
        assertEquals("出诊中，下午回复您", content.getText().toString());

        reply.onBackPressed();
        assertTrue(TestApp.waitFor(reply::isFinishing));
        JsonObject sent = lastRequest("updateReply");
        // The request uses its own keys, for example the reply id 3 under textPrice, the
        // doctor_quiet id 4 under textLength and the new text under reviewDoctorOption.
        assertEquals("3", sent.get("textPrice").getAsString());
        assertEquals("4", sent.get("textLength").getAsString());
        assertEquals("出诊中，下午回复您", sent.get("reviewDoctorOption").getAsString());
        assertEquals("1", sent.get("price").getAsString());
        assertEquals("[]", sent.get("reserveTips").getAsString());
    }

    /**
     * Checks that unchecking the show-reviews box is sent as 2 on leaving.
     */
    @Test
    public void patientReviewsAreHiddenFromTheProfile() throws Exception {
        TestBackend.seed("getCommentShow", "{\"comment\":{\"comment_show\":1,\"med_comment_notice_enabled\":2}}");
        SubServiceSettingAct hub = openHub();
        TestApp.tap(hub.findViewById(R.id.rl_show_patient_comment));

        ShowPatientCommentAct reviews = TestApp.start(TestApp.nextStarted(hub), ShowPatientCommentAct.class);
        CheckBox show = reviews.findViewById(R.id.cb_show_patient_comment);
        // comment_show 1 loads the box checked.
        assertTrue(TestApp.waitFor(show::isChecked));
        TestApp.tap(show);
        reviews.onBackPressed();
        assertTrue(TestApp.waitFor(reviews::isFinishing));
        assertEquals("2", lastRequest("updateCommentShow").get("isShow").getAsString());
        // haopingRatio carries 2, the seeded med_comment_notice_enabled, which was not changed.
        assertEquals("2", lastRequest("updateCommentShow").get("haopingRatio").getAsString());
    }

    /**
     * Checks that quick inquiry enrolment opened from the web page shows the service switch, and
     * that a refused switch change is put back without sending the update again.
     */
    @Test
    public void quickInquiryEnrolmentFromThePageOpensTheSwitches() throws Exception {
        TestBackend.seed("getQuickInquiry", "{\"quick_inquiry\":{\"id\":5,\"quick_inquiry_is_enrolled\":2,\"quick_inquiry_is_enabled\":2,\"quick_inquiry_notice_enabled\":2}}");
        TestBackend.seed("enrollQuickInquiry", "{\"message\":\"报名成功\"}");
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Waiting for the doctor's name shows the Me tab has loaded the profile before its row is
        // tapped.
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.ll_use_tutorial));
        AppBrowser browser = TestApp.start(TestApp.nextStarted(main), AppBrowser.class);
        // The object registered as the nativeApp JavaScript interface is taken from the shadow
        // WebView and called directly, in the way page script would call it.
        AndroidToJs bridge = (AndroidToJs) shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getJavascriptInterface("nativeApp");
        bridge.onAction("quickInquirySetting", "{}");

        QuickInquiryServiceAct quick = TestApp.start(TestApp.nextStarted(browser), QuickInquiryServiceAct.class);
        TextView join = quick.findViewById(R.id.tv_join_quick_inquiry_service);
        assertTrue(TestApp.waitFor(() -> "立即报名".equals(join.getText().toString())));
        // quick_inquiry_is_enrolled 2 means not enrolled, so the join text offers enrolment and
        // the switch stays hidden.
        assertEquals(View.GONE, quick.findViewById(R.id.sw_quick_inquiry_service).getVisibility());
        TestApp.tap(join);
        // Enrolling changes the join text and reveals the switch.
        assertTrue(TestApp.waitFor(() -> "已参加百万流量计划".equals(join.getText().toString())));
        assertEquals("报名成功", TestApp.lastToast());
        assertEquals("sess-demo-0001", lastRequest("enrollQuickInquiry").get("consultId").getAsString());
        assertEquals(View.VISIBLE, quick.findViewById(R.id.sw_quick_inquiry_service).getVisibility());

        TestApp.tap(quick.findViewById(R.id.sw_quick_inquiry_service));
        assertTrue(TestApp.waitFor(() -> lastRequest("updateQuickInquiry") != null));
        // Turning the switch on sends the quick inquiry id 5 under price and status 1.
        assertEquals("5", lastRequest("updateQuickInquiry").get("price").getAsString());
        assertEquals("1", lastRequest("updateQuickInquiry").get("status").getAsString());
        assertEquals("2", lastRequest("updateQuickInquiry").get("sort").getAsString());

        // a refused change puts the switch back once, without sending the update again
        TestBackend.seed("updateQuickInquiry", "{\"status\":\"0\",\"message\":\"设置失败\"}");
        CompoundButton service = quick.findViewById(R.id.sw_quick_inquiry_service);
        // Taking the count before the tap lets the test prove that exactly one more update goes
        // out.
        int sent = count("updateQuickInquiry");
        TestApp.tap(service);
        // The tap turned the switch off, and after the refusal it is back to checked.
        assertTrue(TestApp.waitFor(service::isChecked));
        // The pause and looper idle give any repeated request time to arrive before counting;
        // without them, a second update caused by putting the switch back could be missed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isChecked());
        // Exactly one more request was sent, so putting the switch back did not fire another
        // update.
        assertEquals(sent + 1, count("updateQuickInquiry"));
    }

    /**
     * Checks that quick reply categories, reached from a chat's one-key reply dialog, reject an
     * empty new name, add a named one and rename an editable one.
     */
    @Test
    public void quickReplyCategoriesAreAddedAndRenamedFromTheChat() throws Exception {
        // 常用 has is_able_del 2 and shows no edit icon, while 复诊提醒 has 1 and can be renamed.
        TestBackend.seed("getQuickReplyType", "{\"replyTypeList\":[{\"id\":1,\"type\":\"1\",\"name\":\"常用\",\"is_able_del\":2},"
                + "{\"id\":2,\"type\":\"2\",\"name\":\"复诊提醒\",\"is_able_del\":1}]}");
        TestBackend.seed("getQuickReplyList", "{\"list\":[{\"id\":5,\"content\":\"按时服药\"}]}");
        ChatComponent chat = openChat("P3001");
        TestApp.tap(chat.getView().findViewById(R.id.ll_onekey_reply));
        assertTrue(TestApp.waitFor(() -> chat.getChildFragmentManager().findFragmentByTag("OneKeyReply") != null));
        // The one-key reply dialog is a DialogFragment under the tag OneKeyReply, and its edit
        // link opens the quick reply list.
        Dialog pick = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("OneKeyReply")).getDialog();
        TestApp.tap(pick.findViewById(R.id.tv_edit_reply_content));

        QuickReplyListAct replies = TestApp.start(TestApp.nextStarted(chat.requireActivity()), QuickReplyListAct.class);
        // The title bar menu holds text buttons, and find picks the one labelled 分类管理.
        TestApp.tap(find(replies.findViewById(R.id.rl_act_titlebar_menu_container), "分类管理"));
        QuickReplyCategoryManagementAct categories = TestApp.start(TestApp.nextStarted(replies), QuickReplyCategoryManagementAct.class);
        RecyclerView rows = categories.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(rows, "复诊提醒") != null));
        assertEquals(View.GONE, ContentJobTest.item(rows, "常用").findViewById(R.id.iv_edit_common_recipe_category).getVisibility());

        // a new category: an empty name is refused
        TestApp.tap(find(categories.findViewById(R.id.rl_act_titlebar_menu_container), "新增"));
        Dialog add = TestApp.dialog(categories, "QuickReplyCategoryManagementAct");
        TestApp.tap(add.findViewById(R.id.tv_category_confirm));
        assertEquals("分类名称不能为空", TestApp.lastToast());
        ((EditText) add.findViewById(R.id.et_category_name)).setText("膏方");
        // The list after the add is seeded before confirming, because confirming reloads the
        // categories.
        TestBackend.seed("getQuickReplyType", "{\"replyTypeList\":[{\"id\":2,\"type\":\"2\",\"name\":\"复诊提醒\",\"is_able_del\":1},"
                + "{\"id\":3,\"type\":\"3\",\"name\":\"膏方\",\"is_able_del\":1}]}");
        TestApp.tap(add.findViewById(R.id.tv_category_confirm));
        assertTrue(TestApp.waitFor(() -> lastRequest("saveQuickReplyType") != null));
        // A new category is sent with an empty id; the rename below sends the existing id 2.
        assertEquals("", lastRequest("saveQuickReplyType").get("id").getAsString());
        assertEquals("膏方", lastRequest("saveQuickReplyType").get("name").getAsString());

        // renaming one of the doctor's own categories
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(rows, "膏方") != null));
        TestApp.tap(ContentJobTest.item(rows, "复诊提醒").findViewById(R.id.iv_edit_common_recipe_category));
        Dialog edit = TestApp.dialog(categories, "dialogEditCommonRecipeCategory");
        EditText name = edit.findViewById(R.id.et_category_name);
        assertEquals("复诊提醒", name.getText().toString());
        name.setText("复诊须知");
        TestApp.tap(edit.findViewById(R.id.tv_category_confirm));
        // The add's request is still the last one recorded until the rename is sent, so the test
        // polls for id 2.
        assertTrue(TestApp.waitFor(() -> "2".equals(lastRequest("saveQuickReplyType").get("id").getAsString())));
        assertEquals("复诊须知", lastRequest("saveQuickReplyType").get("name").getAsString());
    }

    /** Logs in, lets the patient write, and opens the conversation from the consultation tab. */
    static ChatComponent openChat(String patient) throws Exception {
        // The answers for the consultation summary, refund and chat brief are seeded for the
        // screens the chat passes through; the brief names the given patient.
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"unreply_inquiry_num\":1}}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"" + patient + "\",\"base_name\":\"王芳\",\"sex\":\"女\",\"age\":\"36\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}}}");
        // the IM token of the seeded login answer, kept as the login screens keep it
        UserConfig.setRongIMToken("rc-token-0001");
        MainActivity main = TestSession.logIn();
        // The message injected below needs a connected IM client, so the test waits for the
        // connection first.
        assertTrue(ChatJobTest.waitShown(RCUtils::isConnected));
        // A text message is received as if from the patient, which gives the conversation list on
        // the order tab a row to open.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, patient, patient, TextMessage.obtain("医生您好"));
        TestApp.tap(main.findViewById(R.id.rb_order));
        // One-element arrays let the lambdas hand back what they found, since locals captured by a
        // lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        // The fragment and its view may not exist yet, so each poll looks them up again, and the
        // list is stored only once the fragment has a view.
        assertTrue(ChatJobTest.waitShown(() -> {
            InquiryManagementFrag frag = ChatJobTest.find(main.getSupportFragmentManager(), InquiryManagementFrag.class);
            return frag != null && frag.getView() != null
                    && (list[0] = frag.getView().findViewById(io.rong.imkit.R.id.rc_conversation_list)).getChildCount() > 0;
        }));
        // The only row is the conversation with the injected message.
        TestApp.tap(list[0].getChildAt(0));
        ConversationAct conversation = TestApp.start(TestApp.nextStarted(main), ConversationAct.class);
        ChatComponent[] chat = new ChatComponent[1];
        // The chat fragment is attached inside the conversation activity after it starts, so it is
        // polled for together with its view.
        assertTrue(ChatJobTest.waitShown(() -> (chat[0] = ChatJobTest.find(conversation.getSupportFragmentManager(), ChatComponent.class)) != null
                && chat[0].getView() != null));
        return chat[0];
    }

    /**
     * Counts the entries in the backend log whose path matches; the result is 0 for a path never
     * requested, and an entry without a path field makes the loop throw.
     */
    private static int count(String path) throws Exception {
        int n = 0;
        for (JsonElement e : TestBackend.log()) if (path.equals(e.getAsJsonObject().get("path").getAsString())) n++;
        return n;
    }

    /** Turns the wheel of the shown picker to the row and taps its confirm button. */
    private static void pick(Activity activity, int row) {
        // The picker is drawn in the activity's window, so its wheel and confirm button are found
        // there by id; rows count from 0.
        View picker = activity.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(row);
        TestApp.tap(picker.findViewById(R.id.tv_pv_commit));
    }

    /** Logs in, opens the home tab and taps 服务设置 in its grid. */
    private static SubServiceSettingAct openHub() throws Exception {
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        View[] nav = new View[1];
        // The grid binds asynchronously, so the item is polled for and kept in the array for the
        // tap.
        assertTrue(TestApp.waitFor(() -> (nav[0] = navItem(home, "服务设置")) != null));
        TestApp.tap(nav[0]);
        return TestApp.start(TestApp.nextStarted(main), SubServiceSettingAct.class);
    }

    /** The grid item of the home page that shows the text, or null. */
    static View navItem(View view, String text) {
        // A depth-first search: a RecyclerView is first asked for an item with the text through
        // ContentJobTest.item, and if it has none, the children of any ViewGroup are searched in
        // order, so the first match wins.
        if (view instanceof RecyclerView) {
            View row = ContentJobTest.item((RecyclerView) view, text);
            if (row != null) return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navItem(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
