/*
 * Drives the quick-answer flow end to end against the seeded test backend. The tools tab shows the
 * question entry once the server's flags allow it, and the question list opens from there. Tapping
 * answer on question 61 checks its status and opens the answer screen. That screen loads the
 * detail, refuses an empty answer, then saves a typed one and closes. The backend runs once for
 * the whole class, and each seed must be in place before the screen that requests it opens.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.MyQuickAnswerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionListAct;
import com.obmevio.bailuyiguan.mvp.ui.fragment.QuestionFrag;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick Q&A: the doctor answers a patient's open question from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class QuickQuestionJobTest {
    /**
     * One backend serves every test in the class; it is started before any activity makes a
     * request.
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
    public void openQuestionIsAnsweredAndAnEmptyAnswerRefused() throws Exception {
        // show_quick_question is 1, which the wait below sees as cl_ask_doctor turning visible.
        TestBackend.seed("getConsiliaDataV3", "{\"show_classical_recipe_nav\":0,\"show_quick_question\":1,\"show_fu_yang\":0}");
        TestBackend.seed("getRecommendedQuestions", "{\"questions\":[{\"name\":\"陈女士\",\"content\":\"经期腹痛怎么调理\",\"question_from\":2}]}");
        TestBackend.seed("getQuickQuestionNumByStatus", "{\"question_num\":1}");
        TestBackend.seed("getQuestions", "{\"w_question_id\":0,\"r_question_id\":0,\"questions\":[{\"id\":61,\"question_status\":1,\"question_from\":2,"
                + "\"name\":\"陈女士\",\"content\":\"经期腹痛怎么调理\",\"is_answerer\":0,\"question_type_str\":\"妇科\",\"disease_img\":[]}]}");
        TestBackend.seed("getQuickAnswers", "{\"questions\":[]}");
        TestBackend.seed("getQuickQuestionStatus", "{\"question_status\":1}");
        // The answer's own id is 91, distinct from question 61; the save request is expected to
        // carry 91, not the question id.
        TestBackend.seed("getQuickQuestionDetail", "{\"question\":{\"id\":61,\"question_from\":2,\"name\":\"陈女士\",\"content\":\"经期腹痛怎么调理\","
                + "\"created_at\":\"2026-12-16 08:00\",\"question_type_str\":\"妇科\",\"disease_img\":[],"
                + "\"answer\":{\"id\":91,\"answer\":\"\",\"check_status\":1,\"answered_at\":\"\"}}}");
        TestBackend.seed("saveQuickQuestionAnswer", "{\"message\":\"提交成功\"}");
        MainActivity main = TestSession.logIn();
        TestApp.tap(main.findViewById(R.id.rb_project));
        // the questions are offered when the server enables them
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null
                && fragment(main, DocProjectFrag.class).getView().findViewById(R.id.cl_ask_doctor).getVisibility() == View.VISIBLE));
        TestApp.tap(fragment(main, DocProjectFrag.class).getView().findViewById(R.id.tv_more_questions));

        QuestionListAct questions = TestApp.start(TestApp.nextStarted(main), QuestionListAct.class);
        // A one-slot array lets the waitFor lambda keep the list it found, since a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> (list[0] = fragment(questions, QuestionFrag.class) == null ? null
                : fragment(questions, QuestionFrag.class).getView().findViewById(R.id.rv_content)) != null
                && item(list[0], "经期腹痛怎么调理") != null));
        TestApp.tap(item(list[0], "经期腹痛怎么调理").findViewById(R.id.tv_answer_question));
        // Tapping answer first asks for the question's status, sent with the question id as
        // orderId, and only then starts the answer screen.
        assertTrue(TestApp.waitFor(() -> "61".equals(field("getQuickQuestionStatus", "orderId"))));
        Intent open = TestApp.nextStarted(questions);
        assertEquals(61, open.getIntExtra("questionId", 0));

        MyQuickAnswerAct answer = TestApp.start(open, MyQuickAnswerAct.class);
        assertTrue(TestApp.waitFor(() -> "经期腹痛怎么调理".equals(((TextView) answer.findViewById(R.id.tv_question_content)).getText().toString())));
        assertEquals("61", field("getQuickQuestionDetail", "problem_id"));
        // With the answer box still empty, the confirm tap is refused with a toast.
        TestApp.tap(answer.findViewById(R.id.tv_revise_confirm));
        assertEquals("请输入您的解答", TestApp.lastToast());

        ((EditText) answer.findViewById(R.id.et_answer_content)).setText("经前一周少食生冷，可艾灸关元");
        TestApp.tap(answer.findViewById(R.id.tv_revise_confirm));
        // A non-empty answer is saved and the screen finishes; the request carries the answer id
        // and the typed text, and the server's message is toasted.
        assertTrue(TestApp.waitFor(answer::isFinishing));
        assertEquals("91", field("saveQuickQuestionAnswer", "id"));
        assertEquals("经前一周少食生冷，可艾灸关元", field("saveQuickQuestionAnswer", "content"));
        assertEquals("提交成功", TestApp.lastToast());
    }
}
