package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientListAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient list that the home tab's patient count opens: groups, search, and a patient's archive. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void searchedPatientOpensTheArchive() throws Exception {
        TestBackend.seed("getChat_Groups", "{\"groups\":[{\"id\":7,\"name\":\"高血压复诊\",\"num\":\"3\"}],\"stats_groups\":[]}");
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"P301\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"created_at\":\"2026-11-02\"}]}");
        TestBackend.seed("getPatientsByUserIdV3", "{\"patients\":[{\"patient_id\":\"P301\",\"patient_name\":\"李华\",\"patient_sex\":\"女\","
                + "\"patient_age\":\"45岁\",\"patient_age_num\":45,\"patient_age_unit\":\"岁\",\"is_self\":1},"
                + "{\"patient_id\":\"P302\",\"patient_name\":\"李小华\",\"patient_sex\":\"男\",\"patient_age\":\"12岁\",\"is_self\":0}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestApp.tap(home.findViewById(R.id.ll_patient_num));

        PatientListAct list = TestApp.start(TestApp.nextStarted(main), PatientListAct.class);
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "高血压复诊") != null));
        assertEquals("sess-demo-0001", lastRequest("getChat_Groups").get("userId").getAsString());

        ((EditText) list.findViewById(R.id.et_search_keyword)).setText("李");
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "李华") != null));
        JsonObject search = lastRequest("getChatList");
        assertEquals("李", search.get("groupId").getAsString());
        assertEquals("1", search.get("requestPage").getAsString());

        View row = find(list.getWindow().getDecorView(), "李华");
        while (row.getId() != R.id.rl_item_patient_click) row = (View) row.getParent();
        TestApp.tap(row);
        Intent open = TestApp.nextStarted(list);
        assertEquals("P301", open.getStringExtra("patientId"));
        PatientArchivesAct archive = TestApp.start(open, PatientArchivesAct.class);
        assertTrue(TestApp.waitFor(() -> lastRequest("getPatientsByUserIdV3") != null));
        assertEquals("P301", lastRequest("getPatientsByUserIdV3").get("patient_id").getAsString());
        // the patients of the same account: the opened one and a relative
        assertTrue(TestApp.waitFor(() -> find(archive.getWindow().getDecorView(), "女｜45岁") != null));
        assertNotNull(find(archive.getWindow().getDecorView(), "李小华"));
    }
}
