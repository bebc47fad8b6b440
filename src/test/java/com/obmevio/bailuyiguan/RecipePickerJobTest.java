/*
 * Checks that each picker screen opened from the recipe editor sends what the doctor enters there
 * back into the editor. Each test opens an editor with a helper from another test class and taps
 * one of the editor's rows. It then builds the started screen from the intent the editor emitted,
 * acts on it, and once that screen finishes hands its result back with returnTo. Backend answers
 * are seeded before the screen that asks for them starts, and one backend serves the whole class.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.FeedbackMedicineLackAct;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.AddWaizhiMedicine;
import com.obmevio.bailuyiguan.ui.activities.DoctorNotesAct;
import com.obmevio.bailuyiguan.ui.activities.PharmacyRemarkAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.DoctorServiceMoneyAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's own pickers: what the doctor types there comes back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class RecipePickerJobTest {
    /**
     * Answer for the picker's common-herb list, which appears before any search text is typed.
     */
    private static final String COMMON_HERBS = "{\"medicines\":[{\"medicine_id\":31,\"medicine_name\":\"黄芪\",\"name\":\"黄芪\",\"unit\":\"g\",\"desc\":\"0.3元/g\"}]}";
    /**
     * Search answer holding one herb with is_lack 0 and empty recipe lists.
     */
    private static final String GINSENG_FOUND = "{\"medicine\":[{\"medicine_id\":11,\"medicine_name\":\"人参\",\"name\":\"人参\",\"unit\":\"g\",\"spec\":\"1\","
            + "\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"desc\":\"0.5元/g\",\"is_lack\":0}],\"classRecipe\":[],\"commonRecipe\":[]}";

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
        // getRemarks lets the remark screen load on open; saveRemark answers the request checked
        // below.
        TestBackend.seed("getRemarks", "{\"remarks\":[]}");
        TestBackend.seed("saveRemark", "{\"message\":\"已保存\"}");
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        TestApp.tap(editor.findViewById(R.id.ll_pharmacy_remark));
        Intent open = TestApp.nextStarted(editor);
        PharmacyRemarkAct remark = TestApp.start(open, PharmacyRemarkAct.class);
        ((TextView) remark.findViewById(R.id.et_doctor_notes)).setText("加急配送");
        // Save-as-usual is ticked before confirming, and the saveRemark request checked below must
        // carry the typed text.
        TestApp.tap(remark.findViewById(R.id.view_save_as_usual_doc_note));
        TestApp.tap(remark.findViewById(R.id.tv_confirm_pharmacy_remark));

        assertTrue(TestApp.waitFor(remark::isFinishing));
        assertEquals("加急配送", lastRequest("saveRemark").get("content").getAsString());
        // Robolectric does not deliver results between activities it builds separately, so the
        // remark screen's result is handed back by hand.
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
        // Only the start of the shown advice is checked, so text the editor shows after it does
        // not fail the test.
        assertTrue(((TextView) editor.findViewById(R.id.ctv_doc_note)).getText().toString().startsWith("忌辛辣"));
    }

    @Test
    public void aHerbFoundBySearchTakesTheDoseTypedOnTheKeyboardBackToTheEditor() throws Exception {
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        // Seeded after the editor is open but before the picker starts, so the picker finds them
        // when it asks.
        TestBackend.seed("getCommonMedicines", COMMON_HERBS);
        TestBackend.seed("getNConvertEnabled", "{\"n_convert_enabled\":0}");
        TestBackend.seed("searchMedicine", GINSENG_FOUND);
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        Intent open = TestApp.nextStarted(editor);
        AddMedicament picker = TestApp.start(open, AddMedicament.class);
        RecyclerView found = picker.findViewById(R.id.recycler_choosable_herbs);
        // the picker shows the doctor's common herbs before the search is typed
        assertTrue(TestApp.waitFor(() -> item(found, "黄芪") != null));
        ((TextView) picker.findViewById(R.id.et_abbreviation_of_herbs)).setText("rs");
        assertTrue(TestApp.waitFor(() -> item(found, "人参") != null));
        // The herb is picked by tapping the row's selectable area rather than the row view itself.
        TestApp.tap(item(found, "人参").findViewById(R.id.ll_item_selectable_medicine));

        // the picked herb opens the app's number keyboard for its dose: 1, 2, then 完成 commits it
        View keys = laidOut(picker.getWindow().getDecorView()).findViewById(R.id.ll_keyboard_place);
        // Picking the herb must show the number keyboard before any key is pressed.
        assertEquals(View.VISIBLE, keys.getVisibility());
        // Keys are found by their labels: 1 then 2 types a dose of 12, the keyboard's 完成 commits
        // it, and then the title bar's 完成 closes the picker.
        for (String key : new String[]{"1", "2", "完成"}) TestApp.tap(TestSession.find(keys, key));
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));

        assertTrue(TestApp.waitFor(picker::isFinishing));
        returnTo(editor, open, picker);
        // 12 g a dose over the 7 doses
        assertTrue(TestApp.waitFor(() -> "84".equals(((TextView) editor.findViewById(R.id.tv_medicine_total_weight)).getText().toString())));
        // Besides the total, the herb's name must appear somewhere in the editor's laid-out
        // window.
        assertTrue(TestSession.find(laidOut(editor.getWindow().getDecorView()), "人参") != null);
    }

    @Test
    public void aHerbTheSearchLacksIsReportedToThePharmacy() throws Exception {
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        TestBackend.seed("getCommonMedicines", COMMON_HERBS);
        TestBackend.seed("getNConvertEnabled", "{\"n_convert_enabled\":0}");
        TestBackend.seed("searchMedicine", GINSENG_FOUND);
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        AddMedicament picker = TestApp.start(TestApp.nextStarted(editor), AddMedicament.class);
        RecyclerView found = picker.findViewById(R.id.recycler_choosable_herbs);
        // the picker shows the doctor's common herbs before the search is typed
        assertTrue(TestApp.waitFor(() -> item(found, "黄芪") != null));
        ((TextView) picker.findViewById(R.id.et_abbreviation_of_herbs)).setText("rsg");
        assertTrue(TestApp.waitFor(() -> item(found, "人参") != null));
        // the report link ends the strip of what was found
        found.scrollToPosition(found.getAdapter().getItemCount() - 1);
        // Only after the scroll has bound the last row can the link be found inside the list.
        TestApp.tap(laidOut(found).findViewById(R.id.tv_lack_medicine_feedback));

        FeedbackMedicineLackAct report = TestApp.start(TestApp.nextStarted(picker), FeedbackMedicineLackAct.class);
        // The report screen shows the pharmacy name after a fixed 缺药药房： label.
        assertEquals("缺药药房：白鹿药房", ((TextView) report.findViewById(R.id.tv_lack_medicine_pharmacy_name)).getText().toString());
        ((TextView) report.findViewById(R.id.et_lack_medicine_name)).setText("人参须");
        TestApp.tap(report.findViewById(R.id.tv_commit_feedback));
        // Committing sends saveAdvice and shows a dialog, whose return button closes the report
        // screen.
        android.app.Dialog sent = TestApp.dialog(report, "FeedbackMedicineLackAct");
        assertEquals("人参须", lastRequest("saveAdvice").get("content").getAsString());
        // Both values are read from the last saveAdvice request: the typed name as content, and
        // type 5.
        assertEquals("5", lastRequest("saveAdvice").get("type").getAsString());
        TestApp.tap(sent.findViewById(R.id.tv_return_to_recipe));
        assertTrue(report.isFinishing());
    }

    @Test
    public void aPatentMedicineFoundBySearchGoesBackToTheEditor() throws Exception {
        // Each case passes a recipe type, the picker class that type must open, and the medicine
        // name and unit the search returns.
        pickBySearch("7", AddChnPatentMedicine.class, "六味地黄丸", "盒");
    }

    @Test
    public void anExternalUseMedicineFoundBySearchGoesBackToTheEditor() throws Exception {
        pickBySearch("9", AddWaizhiMedicine.class, "云南白药膏", "贴");
    }

    @Test
    public void theServiceFeePickedComesBackToTheEditorAndIsSavedWithTheDraft() throws Exception {
        // The first editor only supplies an intent; the seeds below are read by a second editor
        // started from a copy of it, because an editor reads them as it opens.
        CompoundMedicamentAct first = RecipeEditorJobTest.openEditor();
        // the doctor's price version 2 shows the service fee; the editor reads it as it opens
        TestBackend.seed("getPriceVersion", "{\"price_version\":2,\"from_channel_id\":0}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"7剂\",\"desc_type\":1,\"price\":\"66.5\",\"medicine_price\":\"66.5\","
                + "\"process_price\":\"0\",\"total_price\":\"66.5\",\"doctor_service_money\":30,\"service_money_range\":{\"min\":0,\"num\":5,\"interval\":10}}}");
        // The fee screen's amount picker depends on these levels; the test waits for it to be
        // wired below.
        TestBackend.seed("getServiceAmountLevels", "{\"levels\":[{\"start_rate\":0,\"end_rate\":10,\"desc\":[{\"text\":\"合理收费\",\"highlights\":[]}]}]}");
        // saveRecipeDraft answers with an empty object, because only the request it receives is
        // checked.
        TestBackend.seed("saveRecipeDraft", "{}");
        // back in the archive, 开方 again
        CompoundMedicamentAct editor = TestApp.start(new Intent(first.getIntent()), CompoundMedicamentAct.class);
        // 30 is the doctor_service_money in the getPharmacyPrice answer.
        assertTrue(TestApp.waitFor(() -> "30".equals(((TextView) editor.findViewById(R.id.tv_service_fee)).getText().toString())));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_item_service_money).getVisibility());
        TestApp.tap(editor.findViewById(R.id.ll_item_service_money));

        DoctorServiceMoneyAct fee = TestApp.start(TestApp.nextStarted(editor), DoctorServiceMoneyAct.class);
        // the amount picker is wired once the levels have come
        assertTrue(TestApp.waitFor(() -> fee.findViewById(R.id.ll_item_service_money).hasOnClickListeners()));
        assertEquals(View.VISIBLE, fee.findViewById(R.id.cl_service_money_desc).getVisibility());
        TestApp.tap(fee.findViewById(R.id.ll_item_service_money));
        // The amounts are listed in a dialog the fee screen shows, and 20 is picked from its rows.
        RecyclerView amounts = TestApp.dialog(fee, "DoctorServiceMoneyAct").findViewById(R.id.rv_doctor_service_money_setting);
        TestApp.tap(item(amounts, "20"));
        // The fee screen is left with back, and the test then waits for the editor to show 20
        // instead of handing a result over with returnTo.
        fee.onBackPressed();

        assertTrue(TestApp.waitFor(() -> "20".equals(((TextView) editor.findViewById(R.id.tv_service_fee)).getText().toString())));
        assertEquals("已设置", ((TextView) editor.findViewById(R.id.ctv_service_fee_content)).getText().toString());
        // Leaving the editor with back must save the draft carrying the picked 20, not the 30 it
        // opened with.
        editor.onBackPressed();
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipeDraft") != null));
        assertEquals(20, lastRequest("saveRecipeDraft").get("doctor_service_money").getAsInt());
    }

    /** The editor of the recipe type opens its picker: search, pick the one found, 完成, and the editor shows it. */
    private static void pickBySearch(String recipeType, Class<? extends Activity> pickerType, String name, String unit) throws Exception {
        // Opens an editor of the given recipe type with a pharmacy whose prices are all zero.
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor(recipeType, "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"成药\",\"desc_type\":1,"
                + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}");
        // One medicine with the caller's name and unit; the other fields are fixed.
        TestBackend.seed("searchMedicine", "{\"medicine\":[{\"medicine_id\":21,\"medicine_name\":\"" + name + "\",\"name\":\"" + name + "\",\"medicine_dose\":\"10\","
                + "\"medicine_weight\":\"10\",\"medicine_method\":\"口服\",\"unit\":\"" + unit + "\",\"spec\":\"1\",\"spec_str\":\"10袋\",\"price\":\"12.5\",\"desc\":\"12.5元\","
                + "\"producer\":\"同仁堂\",\"max_weight\":\"60\",\"is_lack\":0}],\"classRecipe\":[],\"commonRecipe\":[]}");
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        Intent open = TestApp.nextStarted(editor);
        Activity picker = TestApp.start(open, pickerType);
        ((TextView) picker.findViewById(R.id.et_abbreviation_of_herbs)).setText(name.substring(0, 2));
        RecyclerView found = picker.findViewById(R.id.recycler_choosable_herbs);
        assertTrue(TestApp.waitFor(() -> item(found, name) != null));
        assertEquals(name.substring(0, 2), lastRequest("searchMedicine").get("code").getAsString());
        TestApp.tap(item(found, name).findViewById(R.id.ll_item_selectable_medicine));
        // No dose keyboard is used for these pickers: selecting the row and then 完成 is enough.
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));

        assertTrue(TestApp.waitFor(picker::isFinishing));
        returnTo(editor, open, picker);
        assertTrue(TestApp.waitFor(() -> TestSession.find(laidOut(editor.getWindow().getDecorView()), name) != null));
    }

    /** Hands the finished screen's result back to the editor that started it. */
    private static void returnTo(Activity editor, Intent open, Activity finished) {
        // Fails first if the screen did not finish with RESULT_OK, so a cancelled picker is never
        // read as a result.
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(editor).receiveResult(open, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
