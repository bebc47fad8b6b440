/*
 * A Robolectric test of sending a library article into a patient's chat. It logs in, waits for the
 * IM connection, and injects an incoming patient message so the conversation shows on the inquiry
 * tab, then opens it. From the chat's article tile it goes to the doctor's article selector and
 * then to the official library. There it checks that sending with nothing chosen is refused,
 * chooses an article and sends it. It then asserts the fields of the sendArticle request, that
 * both picker screens close, and that the card built from the seeded rich_msg appears in the
 * conversation.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ChatJobTest.find;
import static com.obmevio.bailuyiguan.ChatJobTest.loginToMain;
import static com.obmevio.bailuyiguan.ChatJobTest.waitShown;
import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.DocArticleSelectorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfficialReleaseRepo;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.fragment.InquiryManagementFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Chat: the doctor picks an article from the library and sends it into the patient's conversation. */
@RunWith(RobolectricTestRunner.class)
public class ArticleChatJobTest {
    /**
     * One id serves as the chat target, the message sender, the patient id in the chat brief, and
     * the expected id of the sendArticle request.
     */
    private static final String PATIENT = "P3005";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void libraryArticleIsSentIntoThePatientsChat() throws Exception {
        // The summary, refund and chat-brief replies are what the inquiry list and the
        // conversation screen request when they open.
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"unreply_inquiry_num\":1}}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"" + PATIENT + "\",\"base_name\":\"陈静\",\"sex\":\"女\",\"age\":\"41\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}}}");
        TestBackend.seed("getDocArticleList", "{\"article_list\":[]}");
        TestBackend.seed("getArticleCategories", "{\"categories\":[{\"id\":3,\"name\":\"养生\"}]}");
        TestBackend.seed("getArticles", "{\"articles\":[{\"id\":55,\"title\":\"春季护肝\",\"author\":\"编辑部\",\"read_num\":\"120\",\"article_status\":2}]}");
        // The reply's rich_msg is what the chat shows as the article card; its content text is
        // what the last check looks for.
        TestBackend.seed("sendArticle", "{\"rich_msg\":{\"title\":\"春季护肝\",\"content\":\"春季养肝的五个要点\",\"imgUrl\":\"\","
                + "\"url\":\"https://m.example/a/55\"}}");
        MainActivity main = loginToMain();
        assertTrue("IM connected", waitShown(RCUtils::isConnected));
        // A received message from the patient gives the conversation list a row to open.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, PATIENT, PATIENT, TextMessage.obtain("医生，有护肝的资料吗"));
        TestApp.tap(main.findViewById(R.id.rb_order));
        InquiryManagementFrag[] list = new InquiryManagementFrag[1];
        // The lambda stores the fragment it finds in the array, so the tap below reuses it once
        // the list has a child.
        assertTrue("conversation listed", waitShown(() -> (list[0] = find(main.getSupportFragmentManager(), InquiryManagementFrag.class)) != null
                && list[0].getView() != null && ((RecyclerView) list[0].getView().findViewById(io.rong.imkit.R.id.rc_conversation_list)).getChildCount() > 0));
        // The first row is the only conversation, the one the message above created.
        TestApp.tap(((RecyclerView) list[0].getView().findViewById(io.rong.imkit.R.id.rc_conversation_list)).getChildAt(0));
        ConversationAct chat = TestApp.start(TestApp.nextStarted(main), ConversationAct.class);
        ChatComponent[] component = new ChatComponent[1];
        // The conversation is known to be shown once the patient's message text is found in the
        // chat component's view.
        assertTrue("chat shown", waitShown(() -> (component[0] = find(chat.getSupportFragmentManager(), ChatComponent.class)) != null
                && component[0].getView() != null && TestSession.find(component[0].getView(), "医生，有护肝的资料吗") != null));

        // the article tile of the chat's tools opens the doctor's articles, and their header the library
        TestApp.tap(component[0].getView().findViewById(R.id.ll_send_doc_article));
        Intent pick = TestApp.nextStarted(chat);
        // The chat asks the selector for its selectable mode with the "selectable" extra.
        assertTrue(pick.getBooleanExtra("selectable", false));
        DocArticleSelectorAct selector = TestApp.start(pick, DocArticleSelectorAct.class);
        // the list's header row holds the library entry
        assertTrue(TestApp.waitFor(() -> laidOut(selector.findViewById(R.id.rv_doc_release)).findViewById(R.id.ll_official_release) != null));
        TestApp.tap(selector.findViewById(R.id.ll_official_release));
        OfficialReleaseRepo library = TestApp.start(TestApp.nextStarted(selector), OfficialReleaseRepo.class);
        RecyclerView articles = library.findViewById(R.id.rv_official_release);
        assertTrue(TestApp.waitFor(() -> item(articles, "春季护肝") != null));
        // nothing chosen: nothing is sent
        TestApp.tap(library.findViewById(R.id.tv_send_article));
        // With no article chosen, send only shows this toast and sends no request.
        assertEquals("选择您要发送的文章", TestApp.lastToast());
        TestApp.tap(item(articles, "春季护肝").findViewById(R.id.fl_item_doc_release));
        TestApp.tap(library.findViewById(R.id.tv_send_article));

        // The request's "type" field carries the article id 55, not a type, and "id" carries the
        // patient.
        assertTrue(TestApp.waitFor(() -> "55".equals(field("sendArticle", "type"))));
        assertEquals(PATIENT, field("sendArticle", "id"));
        assertEquals("1", field("sendArticle", "title"));
        // After a send, both the library and the selector close, which brings the doctor back to
        // the chat.
        assertTrue(TestApp.waitFor(() -> library.isFinishing() && selector.isFinishing()));
        // the article card is in the conversation
        assertTrue("article shown", waitShown(() -> TestSession.find(component[0].getView(), "春季养肝的五个要点") != null));
        assertTrue(TestSession.find(component[0].getView(), "春季护肝") != null);
    }
}
