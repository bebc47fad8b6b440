package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionFeedbackAct;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

/** Cards in the chat: a filled inquiry opens its sheet, the answer to the doctor's feedback opens its reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /** What the utilcode provider that a full manifest merge adds does at start: follow the started screens. */
    @Before
    public void trackScreens() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void inquiryCardOpensTheFilledInquirySheet() throws Exception {
        TestBackend.seed("getInquiryTimes", "{\"times\":[]}");
        TestBackend.seed("getInquiryDetails", "{\"inquiry\":{\"id\":4401,\"name\":\"周敏\",\"created_at\":\"2026-12-16 09:00\",\"sex_desc\":\"女\",\"age\":\"30岁\","
                + "\"height\":\"160cm\",\"weight\":\"50kg\",\"complaint\":\"头痛三天，夜间加重\",\"inquiry_name\":\"通用问诊单\",\"question\":[]}}");
        ConversationAct chat = CallJobTest.chat(0);
        View card = card(chat, "问诊单", "https://h5.example/inquiry?type=100&app=4401&patient_id=P501");

        TestApp.tap(card);
        Intent open = TestApp.nextStarted(chat);
        assertEquals(4401, open.getIntExtra("inquiry_id", 0));
        InquiryDetailContainerAct sheet = TestApp.start(open, InquiryDetailContainerAct.class);
        assertTrue(TestApp.waitFor(() -> "4401".equals(field("getInquiryDetails", "flag"))));
        assertEquals("P501", field("getInquiryTimes", "doctorName"));
        assertTrue(TestApp.waitFor(() -> "头痛三天，夜间加重".equals(((TextView) sheet.findViewById(R.id.tv_complaint)).getText().toString())));
        assertEquals("女 30岁 160cm 50kg", ((TextView) sheet.findViewById(R.id.tv_name_sex_age)).getText().toString());
    }

    @Test
    public void feedbackReplyCardOpensTheReply() throws Exception {
        TestBackend.seed("getAdvice", "{\"advice\":{\"content\":\"处方单打印不全\",\"reply_content\":\"已修复，请更新到最新版本\"}}");
        ConversationAct chat = CallJobTest.chat(0);
        View card = card(chat, "问题反馈", "https://h5.example/advice?type=1002&app=35");

        TestApp.tap(card);
        QuestionFeedbackAct reply = TestApp.start(TestApp.nextStarted(chat), QuestionFeedbackAct.class);
        assertTrue(TestApp.waitFor(() -> "已修复，请更新到最新版本".equals(((TextView) reply.findViewById(R.id.tv_advice_content_replly)).getText().toString())));
        assertEquals("35", field("getAdvice", "type"));
        assertEquals("处方单打印不全", ((TextView) reply.findViewById(R.id.tv_advice_content)).getText().toString());
    }

    /** The chat receives a card with the title and link; returns the part of its row that takes a tap. */
    private static View card(ConversationAct chat, String title, String url) {
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "P501", "P501",
                RichContentMessage.obtain(title, "点击查看", null, url));
        View[] shown = new View[1];
        assertTrue(ChatJobTest.waitShown(() -> (shown[0] = TestSession.find(fragment(chat, ChatComponent.class).getView(), title)) != null));
        View v = shown[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }
}
