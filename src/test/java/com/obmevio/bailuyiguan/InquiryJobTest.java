/*
 * Drives the consultation tab from start to finish against the test backend. Two answers are
 * seeded first. The test then taps from the main tabs into the phone-consultation list, searches
 * that list by a typed name and opens the call, checking the request fields the app sends at each
 * step. The backend starts once for the class and stops after it. Each answer must be seeded
 * before the screen that asks for it is shown.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.ContentJobTest.loggedInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.InquiryCallAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.ui.fragment.ConsultationFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consultation tab: the phone-consultation list searches by the typed patient name and opens a call. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void phoneConsultationListSearchesByNameAndOpensTheCall() throws Exception {
        // The summary reports one phone call. It is seeded before the main screen opens, so the
        // answer is in place whenever the tab asks for it.
        TestBackend.seed("getDoctorConsultationSummary", "{\"summary\":{\"call_num\":1,\"video_num\":0,\"visit_num\":0,\"unreply_inquiry_num\":0,\"unrecipe_num\":0,\"visit_date\":\"\"}}");
        TestBackend.seed("getInquiryList", "{\"call_list\":[{\"call_id\":501,\"patient_name\":\"李华\",\"patient_sex\":\"女\",\"patient_age\":\"35岁\","
                + "\"order_status\":3,\"appointed_at\":\"2026-12-18 10:00\",\"patient_id\":\"p-77\"}]}");
        MainActivity main = loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_order));
        // Waits until the fragment exists and its call row has a click listener; a tap made before
        // the listener is attached would start nothing.
        assertTrue(TestApp.waitFor(() -> fragment(main, ConsultationFrag.class) != null && fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_inquiry_call).hasOnClickListeners()));
        TestApp.tap(fragment(main, ConsultationFrag.class).getView().findViewById(R.id.ll_inquiry_call));

        // The intent recorded by the tap is turned into the call list screen here.
        InquiryCallAct calls = TestApp.start(TestApp.nextStarted(main), InquiryCallAct.class);
        RecyclerView list = calls.findViewById(R.id.rv_content);
        // Rows are matched by the text that joins name, sex and age from the seeded call_list
        // entry.
        assertTrue(TestApp.waitFor(() -> item(list, "李华 女 35岁") != null));
        EditText search = calls.findViewById(R.id.et_search_keyword);
        search.setText("李华");
        // Fires the keyboard's search action; the next wait checks that the typed name reached the
        // getInquiryList request as its name field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestApp.waitFor(() -> "李华".equals(field("getInquiryList", "name"))));
        // The same seeded answer comes back for the search, so the row is expected again.
        assertTrue(TestApp.waitFor(() -> item(list, "李华 女 35岁") != null));

        TestApp.tap(item(list, "李华 女 35岁"));
        Intent open = TestApp.nextStarted(calls);
        // The seeded call_id 501 travels as a string extra, and on the detail screen it is sent as
        // the order_id of getInquiryCallDetail.
        assertEquals("501", open.getStringExtra("callId"));
        TestApp.start(open, TelConsultationAct.class);
        assertTrue(TestApp.waitFor(() -> "501".equals(field("getInquiryCallDetail", "order_id"))));
    }
}
