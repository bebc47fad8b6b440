/*
 * Checks that a doctor can refuse a patient's renewal request that arrives as a chat card. The
 * test seeds the inquiry summary, the chat brief and the application detail, logs in and waits for
 * the IM connection. It then injects the card from the patient and opens that conversation from
 * the inquiry list. Tapping the card's action opens the application screen. On that screen the
 * doctor refuses twice: first with an empty reason, which must send nothing, then with a typed
 * reason. One-element arrays let the polling lambdas hand the views they find back to the test
 * body, because lambdas can only capture effectively final locals.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ChatJobTest.find;
import static com.obmevio.bailuyiguan.ChatJobTest.loginToMain;
import static com.obmevio.bailuyiguan.ChatJobTest.waitShown;
import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.ClinicInnerDoseRecipeApplyAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.fragment.InquiryManagementFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** In-hospital preparations (院内制剂): a patient's renewal request comes as a chat card; the doctor reviews and refuses it. */
@RunWith(RobolectricTestRunner.class)
public class ClinicPreparationJobTest {
    /**
     * The same id is the chat brief's patient, the conversation target and the card's sender, so
     * the listed conversation and its brief belong together.
     */
    private static final String PATIENT = "p3002";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void renewalRequestFromTheChatIsRefusedWithTheTypedReason() throws Exception {
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"unreply_inquiry_num\":1}}");
        // A refund id of 0 is the seeded answer for the patient-refund lookup.
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"" + PATIENT + "\",\"base_name\":\"刘敏\",\"sex\":\"女\",\"age\":\"52\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}}}");
        TestBackend.seed("getApplyRepresentationDetails", "{\"data\":{\"apply_info\":{\"represcription_sn\":\"SQ2026001\",\"created_at_str\":\"2026-12-10 09:00\","
                + "\"name\":\"刘敏\",\"sex_desc\":\"女\",\"age\":\"52岁\",\"medical_history\":\"慢性胃炎\",\"drug_allergy_history\":\"\",\"doc_missing\":0,\"statusX\":1,"
                + "\"total_num\":\"1\",\"medicine_diagnosis\":[]}}}");
        MainActivity main = loginToMain();
        // The card is injected only after this wait, so receiveMessage runs on a connected client.
        assertTrue("IM connected", waitShown(RCUtils::isConnected));
        GstAgreementRecipeServiceMessage card = GstAgreementRecipeServiceMessage.obtain("院内制剂续方申请", "患者申请续方", "", "");
        // The extra's id 66 travels on: it becomes the intent's int extra "extra_id" and the "id"
        // field of both the detail and status requests checked below.
        card.setExtra("{\"extra_id\":66,\"code\":1210}");
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, PATIENT, PATIENT, card);

        TestApp.tap(main.findViewById(R.id.rb_order));
        InquiryManagementFrag[] list = new InquiryManagementFrag[1];
        // Records the inquiry fragment in list[0] as a side effect of the condition, so the tap
        // after the wait can reach the conversation list.
        assertTrue("conversation listed", waitShown(() -> (list[0] = find(main.getSupportFragmentManager(), InquiryManagementFrag.class)) != null
                && list[0].getView() != null && ((RecyclerView) list[0].getView().findViewById(io.rong.imkit.R.id.rc_conversation_list)).getChildCount() > 0));
        // The first child is the only conversation, the one just created by the injected card.
        TestApp.tap(((RecyclerView) list[0].getView().findViewById(io.rong.imkit.R.id.rc_conversation_list)).getChildAt(0));
        ConversationAct chat = TestApp.start(TestApp.nextStarted(main), ConversationAct.class);
        ChatComponent[] component = new ChatComponent[1];
        View[] action = new View[1];
        assertTrue("card shown", waitShown(() -> (component[0] = find(chat.getSupportFragmentManager(), ChatComponent.class)) != null
                && component[0].getView() != null && (action[0] = component[0].getView().findViewById(R.id.rc_agreement_recipe_action)) != null));
        TestApp.tap(action[0]);

        Intent open = TestApp.nextStarted(chat);
        assertEquals(66, open.getIntExtra("extra_id", 0));
        ClinicInnerDoseRecipeApplyAct apply = TestApp.start(open, ClinicInnerDoseRecipeApplyAct.class);
        // The detail loads asynchronously; the patient name appearing means its answer has been
        // shown.
        assertTrue(TestApp.waitFor(() -> "刘敏".equals(text(apply, R.id.tv_patient_name))));
        assertEquals("66", field("getApplyRepresentationDetails", "id"));
        assertEquals("SQ2026001", text(apply, R.id.tv_applying_num));
        // The shown line joins sex_desc and age from the detail answer with one space: "女" + " " +
        // "52岁".
        assertEquals("女 52岁", text(apply, R.id.tv_patient_info));
        assertEquals("确认患者情况并开方", text(apply, R.id.tv_confirm_recipe_action));

        TestApp.tap(apply.findViewById(R.id.tv_not_approve_action));
        Dialog reason = TestApp.dialog(apply, "CommonInputDialog");
        // The request log's size before the empty confirm, so the next check can prove that no
        // request went out.
        int sent = TestBackend.log().size();
        TestApp.tap(reason.findViewById(R.id.tv_dialog_confirm));
        assertEquals("a reason is needed", "请输入审核不过原因", TestApp.lastToast());
        // An unchanged log size means the empty reason was stopped on the device and only the
        // toast appeared.
        assertEquals(sent, TestBackend.log().size());
        ((EditText) reason.findViewById(R.id.et_dialog_input)).setText("需先复诊");
        TestApp.tap(reason.findViewById(R.id.tv_dialog_confirm));
        assertTrue(TestApp.waitFor(() -> "已拒绝".equals(text(apply, R.id.tv_confirm_recipe_action))));
        assertEquals("66", field("updateApplyRepresentationStatus", "id"));
        // The refusal sends status "3" with the typed reason in the "data" field, and the action
        // label then changes to "已拒绝".
        assertEquals("3", field("updateApplyRepresentationStatus", "status"));
        assertEquals("需先复诊", field("updateApplyRepresentationStatus", "data"));
    }

    /**
     * Reads the shown text of a view by id. A view that is not a TextView fails with
     * ClassCastException, and a missing one fails with NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
