/*
 * Drives the chat screen under Robolectric by injecting cards and texts through
 * RongIMClient.receiveMessage, tapping them and checking the screen each opens. Each card test
 * receives a message from P501 through card(), which waits until a view showing the title appears
 * in the ChatComponent fragment and then climbs to the view holding the click listener.
 * TestApp.nextStarted yields the Intent the chat started, and that Intent is then started for real
 * so its screen can be checked. Backend answers are seeded per request name before the chat opens,
 * and field(name, key) is compared with values taken from the card's link or extra. The backend is
 * started once for the class and stopped after it.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetVideoRecordDetail;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionFeedbackAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationRecordAct;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.rong.message.GstInquiryDetailMessage;
import com.obmevio.bailuyiguan.rong.message.GstWeeklyMessage;
import com.obmevio.bailuyiguan.ui.activities.CallRecordAct;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/** Cards in the chat: a filled inquiry opens its sheet, the answer to the doctor's feedback opens its reply,
 *  a call's card opens its recording and transcript; a patient's inquiry is shown, a weekly report and a linked text open their pages. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardJobTest {
    /**
     * One backend serves every test in the class; the tests only seed answers and read back
     * requests.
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
    public void inquiryCardOpensTheFilledInquirySheet() throws Exception {
        // getInquiryTimes is seeded with no times; the test only checks the doctorName that
        // request was given, not anything it shows.
        TestBackend.seed("getInquiryTimes", "{\"times\":[]}");
        TestBackend.seed("getInquiryDetails", "{\"inquiry\":{\"id\":4401,\"name\":\"周敏\",\"created_at\":\"2026-12-16 09:00\",\"sex_desc\":\"女\",\"age\":\"30岁\","
                + "\"height\":\"160cm\",\"weight\":\"50kg\",\"complaint\":\"头痛三天，夜间加重\",\"inquiry_name\":\"通用问诊单\",\"question\":[]}}");
        ConversationAct chat = CallJobTest.chat(0);
        // The link's app=4401 and patient_id=P501 reappear below as the intent's inquiry_id and as
        // the doctorName field of getInquiryTimes.
        View card = card(chat, "问诊单", "https://h5.example/inquiry?type=100&app=4401&patient_id=P501");

        TestApp.tap(card);
        Intent open = TestApp.nextStarted(chat);
        assertEquals(4401, open.getIntExtra("inquiry_id", 0));
        InquiryDetailContainerAct sheet = TestApp.start(open, InquiryDetailContainerAct.class);
        // Waits until getInquiryDetails has a flag of 4401, the inquiry id the card carried.
        assertTrue(TestApp.waitFor(() -> "4401".equals(field("getInquiryDetails", "flag"))));
        assertEquals("P501", field("getInquiryTimes", "doctorName"));
        assertTrue(TestApp.waitFor(() -> "头痛三天，夜间加重".equals(((TextView) sheet.findViewById(R.id.tv_complaint)).getText().toString())));
        // The line joins sex_desc, age, height and weight from the seeded inquiry with single
        // spaces: 女, 30岁, 160cm, 50kg.
        assertEquals("女 30岁 160cm 50kg", ((TextView) sheet.findViewById(R.id.tv_name_sex_age)).getText().toString());
    }

    @Test
    public void feedbackReplyCardOpensTheReply() throws Exception {
        TestBackend.seed("getAdvice", "{\"advice\":{\"content\":\"处方单打印不全\",\"reply_content\":\"已修复，请更新到最新版本\"}}");
        ConversationAct chat = CallJobTest.chat(0);
        // app=35 in the link is what getAdvice gets as type, checked below.
        View card = card(chat, "问题反馈", "https://h5.example/advice?type=1002&app=35");

        TestApp.tap(card);
        QuestionFeedbackAct reply = TestApp.start(TestApp.nextStarted(chat), QuestionFeedbackAct.class);
        // The reply text shows only after the request answers, so it is waited for; the question
        // text is then read without waiting.
        assertTrue(TestApp.waitFor(() -> "已修复，请更新到最新版本".equals(((TextView) reply.findViewById(R.id.tv_advice_content_replly)).getText().toString())));
        assertEquals("35", field("getAdvice", "type"));
        assertEquals("处方单打印不全", ((TextView) reply.findViewById(R.id.tv_advice_content)).getText().toString());
    }

    @Test
    public void callRecordCardOpensTheRecordedCall() throws Exception {
        TestBackend.seed("getVideoRecordDetail", "{\"video\":{\"call_type\":1,\"record_url\":\"\",\"started_at\":\"2026-12-16 10:00\",\"patient_name\":\"周敏\","
                + "\"patient_sex\":\"女\",\"patient_age\":\"30岁\",\"record_text\":[{\"speaker\":\"医生\",\"word\":\"头痛好些了吗\"}]}}");
        ConversationAct chat = CallJobTest.chat(0);
        // The link is empty and the extra carries the card's code and video id; 77 is what
        // getVideoRecordDetail gets as id.
        View card = card(chat, "通话记录", "", "{\"code\":\"1109\",\"video_id\":77}");

        TestApp.tap(card);
        Intent open = TestApp.nextStarted(chat);
        // The started intent already carries the seeded video as recordDetail, so the record is
        // fetched before the screen opens.
        assertEquals("周敏", ((RespOfGetVideoRecordDetail.VideoBean) open.getSerializableExtra("recordDetail")).getPatient_name());
        assertEquals("77", field("getVideoRecordDetail", "id"));
        CallRecordAct record = TestApp.start(open, CallRecordAct.class);
        // patient_name, patient_sex and patient_age joined by single spaces.
        assertEquals("周敏 女 30岁", ((TextView) record.findViewById(R.id.tv_patient_info)).getText().toString());
        // Each transcript entry becomes speaker, a full-width colon, word and a newline, so the
        // one seeded entry gives 医生：头痛好些了吗 followed by a line break.
        assertEquals("医生：头痛好些了吗\n", ((TextView) record.findViewById(R.id.tv_conversation_text)).getText().toString());
    }

    @Test
    public void voiceInquiryCardOpensItsRecord() throws Exception {
        TestBackend.seed("getCallRecordDetail", "{\"call\":{\"call_id\":\"88\",\"record_url\":\"\",\"started_at\":\"2026-12-16 11:00\",\"patient_name\":\"周敏\","
                + "\"patient_sex\":\"女\",\"patient_age\":\"30岁\",\"medical_record_enable\":2,\"record_text\":[{\"speaker\":\"患者\",\"word\":\"还是失眠\"}]}}");
        ConversationAct chat = CallJobTest.chat(0);
        // Code 1008 with call_id 88; here the intent is not inspected, only the screen it opens
        // and the id that getCallRecordDetail received.
        View card = card(chat, "语音问诊", "", "{\"code\":\"1008\",\"call_id\":\"88\"}");

        TestApp.tap(card);
        TelConsultationRecordAct record = TestApp.start(TestApp.nextStarted(chat), TelConsultationRecordAct.class);
        assertEquals("88", field("getCallRecordDetail", "id"));
        assertEquals("2026-12-16 11:00", ((TextView) record.findViewById(R.id.tv_call_date)).getText().toString());
        assertEquals("患者：还是失眠\n", ((TextView) record.findViewById(R.id.tv_conversation_text)).getText().toString());
    }

    @Test
    public void inquiryCardIsShownWeeklyReportAndLinkOpenTheirPages() throws Exception {
        ConversationAct chat = CallJobTest.chat(0);
        View page = fragment(chat, ChatComponent.class).getView();
        // The card's patient line and images come from the JSON extra, not from its title or
        // content.
        GstInquiryDetailMessage inquiry = GstInquiryDetailMessage.obtain("问诊单", "周敏的问诊单", null, "");
        inquiry.setExtra("{\"patient_name\":\"周敏\",\"patient_sex\":\"女\",\"patient_age\":\"30岁\",\"disease\":\"头痛三天\","
                + "\"inquiry_imgs\":[\"https://img.example/1.jpg\",\"https://img.example/2.jpg\"]}");
        // All three messages arrive from P501 in one private conversation, so they show in the
        // same list.
        for (MessageContent m : new MessageContent[]{inquiry, GstWeeklyMessage.obtain("本周诊疗周报", "本周接诊12人", null, "https://h5.example/weekly"),
                TextMessage.obtain("用药说明见 https://h5.example/guide")}) {
            RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P501", "P501", m);
        }
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found TextView out.
        TextView[] text = new TextView[1];
        // Also waits for two image rows (one per inquiry_imgs entry), the patient line built with
        // double spaces, and a laid-out text, since the link tap below needs its Layout.
        assertTrue(ChatJobTest.waitShown(() -> TestSession.find(page, "本周诊疗周报") != null && TestSession.find(page, "周敏  女  30岁") != null
                && ((RecyclerView) page.findViewById(R.id.rv_inquiry_imgs)).getChildCount() == 2
                && (text[0] = TestSession.find(page, "用药说明见 https://h5.example/guide")) != null && text[0].getLayout() != null));

        // the doctor taps the weekly report: its page opens in the app's browser
        TestApp.tap(tappable(TestSession.find(page, "本周诊疗周报")));
        Intent report = TestApp.nextStarted(chat);
        // The weekly report opens AppBrowser with its link passed as pageUrl.
        assertEquals(AppBrowser.class.getName(), report.getComponent().getClassName());
        assertEquals("https://h5.example/weekly", report.getStringExtra("pageUrl"));

        // the doctor taps the link in the patient's text
        int at = text[0].getText().toString().indexOf("https") + 5;
        float x = text[0].getTotalPaddingLeft() + text[0].getLayout().getPrimaryHorizontal(at);
        // The top of the offset's line plus the top padding, one pixel down so the point lies
        // inside the line rather than on its edge.
        float y = text[0].getTotalPaddingTop() + text[0].getLayout().getLineTop(text[0].getLayout().getLineForOffset(at)) + 1;
        // A down and an up event at the same point make the tap; the started intent's data is then
        // the link's URL.
        text[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("https://h5.example/guide", TestApp.nextStarted(chat).getDataString());
    }

    @Test
    public void aNoticeWithoutItsHighlightShowsItsText() throws Exception {
        ConversationAct chat = CallJobTest.chat(0);
        InformationNotificationMessage notice = InformationNotificationMessage.obtain("患者已完成本次问诊评价");
        // The extra carries only a code and no highlight data; the notice text must still be
        // shown.
        notice.setExtra("{\"code\":\"2010\"}");
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P501", "P501", notice);
        assertTrue(ChatJobTest.waitShown(() -> TestSession.find(fragment(chat, ChatComponent.class).getView(), "患者已完成本次问诊评价") != null));
    }

    /** The chat receives a card with the title and link; returns the part of its row that takes a tap. */
    private static View card(ConversationAct chat, String title, String url) {
        // No extra: the card carries only its title and link.
        return card(chat, title, url, null);
    }

    /** The same, with the extra the card carries. */
    private static View card(ConversationAct chat, String title, String url, String extra) {
        // Every card is a rich content message with 点击查看 as content and no image; only title, link
        // and extra vary between tests.
        RichContentMessage message = RichContentMessage.obtain(title, "点击查看", null, url);
        message.setExtra(extra);
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P501", "P501", message);
        View[] shown = new View[1];
        // The title is searched in the ChatComponent's view on each poll; the view found is the
        // text, not necessarily the part that takes taps.
        assertTrue(ChatJobTest.waitShown(() -> (shown[0] = TestSession.find(fragment(chat, ChatComponent.class).getView(), title)) != null));
        return tappable(shown[0]);
    }

    /** The part of a shown row that takes a tap: the view itself or the nearest parent with a click listener. */
    private static View tappable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Returns v itself when it has a click listener, otherwise the nearest ancestor that has
        // one.
        return v;
    }
}
