package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's own pickers: what the doctor types there comes back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class RecipePickerJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void aPharmacyRemarkKeptAsUsualComesBackToTheEditor() throws Exception {
        TestBackend.seed("getRemarks", "{\"remarks\":[]}");
        TestBackend.seed("saveRemark", "{\"message\":\"已保存\"}");
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        TestApp.tap(editor.findViewById(R.id.ll_pharmacy_remark));
        Intent open = TestApp.nextStarted(editor);
        PharmacyRemarkAct remark = TestApp.start(open, PharmacyRemarkAct.class);
        ((TextView) remark.findViewById(R.id.et_doctor_notes)).setText("加急配送");
        TestApp.tap(remark.findViewById(R.id.view_save_as_usual_doc_note));
        TestApp.tap(remark.findViewById(R.id.tv_confirm_pharmacy_remark));

        assertTrue(TestApp.waitFor(remark::isFinishing));
        assertEquals("加急配送", lastRequest("saveRemark").get("content").getAsString());
        returnTo(editor, open, remark);
        assertEquals("加急配送", ((TextView) editor.findViewById(R.id.ctv_pharmacy_remark)).getText().toString());
    }

    @Test
    public void theDoctorsAdviceComesBackToTheEditor() throws Exception {
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        TestApp.tap(editor.findViewById(R.id.ll_doc_note));
        Intent open = TestApp.nextStarted(editor);
        DoctorNotesAct notes = TestApp.start(open, DoctorNotesAct.class);
        ((TextView) notes.findViewById(R.id.et_doctor_notes)).setText("忌辛辣");
        TestApp.tap(notes.findViewById(R.id.tv_save));

        assertTrue(TestApp.waitFor(notes::isFinishing));
        returnTo(editor, open, notes);
        assertTrue(((TextView) editor.findViewById(R.id.ctv_doc_note)).getText().toString().startsWith("忌辛辣"));
    }

    /** Hands the finished screen's result back to the editor that started it. */
    private static void returnTo(Activity editor, Intent open, Activity finished) {
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(editor).receiveResult(open, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
