/*
 * Runs one chat flow end to end under Robolectric: consent and one-key login into the main tabs, a
 * patient message injected into RongIMClient, the conversation list, the conversation, sending and
 * receiving text, and a recipe card's action. Backend answers are seeded once before the test.
 * Each step waits with waitShown, which advances the main looper's clock between checks so that
 * posted layout work runs. find, text and button search the fragment and view trees depth-first
 * and return the first match. waitShown is also used by ChatCardJobTest.
 */
package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeServiceApplyAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.rong.component.ChatComponent;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;
import com.obmevio.bailuyiguan.ui.fragment.InquiryManagementFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Chat: the consultation tab lists a patient's message, the conversation sends and receives, a recipe card opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * One id serves as the conversation target, the sender and the patient id in the seeded chat
     * brief, so the list row, the opened conversation and the brief all refer to the same patient.
     */
    private static final String PATIENT = "p3001";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
        // Seeded once for the class; the single test relies on these answers being present when
        // the tabs and the conversation load.
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"unreply_inquiry_num\":1}}");
        TestBackend.seed("getPatientRefund", "{\"refund\":{\"id\":0}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"id\":\"" + PATIENT + "\",\"base_name\":\"王芳\",\"sex\":\"女\",\"age\":\"36\"},"
                + "\"chat\":{\"chat_service_type\":3,\"chat_service_type_str\":\"图文问诊\",\"chat_service_status\":1,"
                + "\"chat_title\":{\"code\":0,\"title\":\"图文问诊\"}}}");
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void doctorReadsAndAnswersAPatientAndOpensARecipeCard() {
        MainActivity main = loginToMain();
        // the main tabs connect the IM with the token from the login
        assertTrue("IM connected", waitShown(RCUtils::isConnected));
        // The message is injected before the tab is opened, so the list must already show it when
        // it appears.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, PATIENT, PATIENT, TextMessage.obtain("医生您好，我头痛三天了"));

        TestApp.tap(main.findViewById(R.id.rb_order));
        InquiryManagementFrag[] list = new InquiryManagementFrag[1];
        assertTrue("conversation list shown", waitShown(() -> (list[0] = find(main.getSupportFragmentManager(), InquiryManagementFrag.class)) != null
                && list[0].getView() != null && text(list[0].getView()).contains("头痛三天")));

        // The list's RecyclerView id comes from the Rong IM kit's resources, not the app's.
        RecyclerView rows = list[0].getView().findViewById(io.rong.imkit.R.id.rc_conversation_list);
        TestApp.tap(rows.getChildAt(0));
        ConversationAct chat = TestApp.start(TestApp.nextStarted(main), ConversationAct.class);
        // Tapping the first row opens the conversation with the patient's id as targetId.
        assertEquals(PATIENT, chat.getIntent().getStringExtra("targetId"));
        ChatComponent[] component = new ChatComponent[1];
        assertTrue("conversation shows the patient's message", waitShown(() -> (component[0] = find(chat.getSupportFragmentManager(), ChatComponent.class)) != null
                && component[0].getView() != null && text(component[0].getView()).contains("头痛三天")));

        // the doctor types and sends
        RongExtension extension = component[0].getView().findViewById(io.rong.imkit.R.id.rc_extension);
        // The text is set directly on the extension's input; tapping 发送 then sends it.
        extension.getInputEditText().setText("请按时服药，多喝水");
        TestApp.tap(button(component[0].getView(), "发送"));
        assertTrue("sent text shown", waitShown(() -> text(component[0].getView()).contains("请按时服药，多喝水")));

        // the patient answers
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, PATIENT, PATIENT, TextMessage.obtain("好的，谢谢医生"));
        assertTrue("received text shown", waitShown(() -> text(component[0].getView()).contains("好的，谢谢医生")));

        // a recipe card: its action opens the screen to confirm and write the prescription
        GstAgreementRecipeServiceMessage card = GstAgreementRecipeServiceMessage.obtain("协定方服务申请", "患者申请续方", "", "");
        // extra_id 88 in the card's JSON extra is what the action passes on as the intent's
        // extra_id.
        card.setExtra("{\"extra_id\":88,\"code\":1110}");
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, PATIENT, PATIENT, card);
        View[] action = new View[1];
        // The action view has the app's own id, so it is found by id rather than by text.
        assertTrue("card shown", waitShown(() -> (action[0] = component[0].getView().findViewById(R.id.rc_agreement_recipe_action)) != null));
        TestApp.tap(action[0]);
        Intent next = TestApp.nextStarted(chat);
        TestApp.start(next, AgreementRecipeServiceApplyAct.class);
        assertEquals(88, next.getIntExtra("extra_id", 0));
    }

    /** Privacy consent, one-key login against the backend stand-in, the main tabs. */
    static MainActivity loginToMain() {
        // setup() takes the splash through create, start and resume, so the consent dialog is
        // already up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog(splash, SplashActivity.class.getSimpleName());
        TestApp.tap(consent.findViewById(R.id.tv_policy_agree));
        OneKeyLoginActivity oneKey = TestApp.start(TestApp.nextStarted(splash), OneKeyLoginActivity.class);
        return TestApp.start(TestApp.nextStarted(oneKey), MainActivity.class);
    }

    /** As TestApp.waitFor, with the clock running on so that frames (layout of new rows) happen too. */
    static boolean waitShown(BooleanSupplier condition) {
        // Each poll first advances the paused main looper by 20 ms, running any work posted for
        // that time such as frames, then checks the condition; TestApp.waitFor decides how often
        // it polls and when it gives up.
        return TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Fragments are checked in the manager's order, each before its children, so the first
            // match found is returned.
            if (type.isInstance(f)) return type.cast(f);
            // Only added fragments are searched inside, because asking an unattached fragment for
            // its child manager throws.
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        // Null when no fragment at any depth matches.
        return null;
    }

    private static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Each TextView, buttons and edit texts included, adds its text and a newline, so a search
        // string without a newline cannot match across two views.
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    private static View button(View view, String label) {
        // contentEquals compares the String label with the CharSequence text, which may be styled
        // rather than a String.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        // Null when no button in the subtree carries the label.
        return null;
    }
}
