/*
 * Tests for the type-8 recipe editor, its medicine picker, and what the editor saves and sends,
 * run under Robolectric against a local backend that is started once per class. Each test seeds
 * the backend answer it needs before the action that makes that request, then opens the editor
 * with RecipeRuleJobTest.openEditor and the pharmacy JSON. The pick helper returns the picker's
 * launch intent, and picked searches in the picker, selects the result and returns its row so the
 * test can type a dose. The picker's result is handed back to the editor by hand with
 * receiveResult, and the main looper is then idled so the editor can show the returned medicine.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.ui.activities.AddAgreementMedicine;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreement-medicine recipe (recipe type 8): its editor, its picker, and what the editor saves. */
@RunWith(RobolectricTestRunner.class)
public class AgreementMedicineJobTest {
    /**
     * Pharmacy JSON given to openEditor with every price at zero. Its pharmacy_id 5 is what the
     * saved draft is expected to carry as pharmacy_id.
     */
    private static final String PHARMACY = "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"成药\",\"desc_type\":1,"
            + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}";
    /**
     * The one medicine name used by the seeded search result. Tests look for it in list rows and
     * in the saved medicine JSON, and it prefixes the zero-dose toast.
     */
    private static final String NAME = "逍遥协定方";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; each test seeds only the answers it relies on.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void theEditorOpensWithItsTitleAndTakeModes() throws Exception {
        // This first editor is only used for its launch intent. A second editor is started from a
        // copy of that intent after the options have been reseeded with two take modes.
        CompoundMedicamentAct first = RecipeRuleJobTest.openEditor("8", PHARMACY);
        // the patient's options now offer two take modes; back in the patient list, 开方 again
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"成药\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"medicine_discount\":{},\"discount\":{\"rate\":1,\"percent\":\"100\"},\"takeTime\":[],\"takeMethod\":[],\"revisitedTime\":[],\"fee\":[],"
                + "\"weight\":[],\"ingredients\":[],\"takeMode\":[{\"id\":1,\"name\":\"内服\"},{\"id\":2,\"name\":\"外用\"}],\"dailyDays\":[],\"medicine_num\":5,"
                + "\"recipe\":{\"num\":1,\"dosage_form\":1}}");
        CompoundMedicamentAct editor = TestApp.start(new Intent(first.getIntent()), CompoundMedicamentAct.class);
        // the usage row is laid out once the options are in
        assertTrue(TestApp.waitFor(() -> editor.findViewById(R.id.ll_list_medicament_how_to_use) != null
                && ((LinearLayout) editor.findViewById(R.id.ll_list_medicament_how_to_use)).getChildCount() == 2));
        LinearLayout modes = editor.findViewById(R.id.ll_list_medicament_how_to_use);
        // The title reads 经验方 even though the editor was opened with recipe type 8.
        assertEquals("经验方", text(editor, R.id.tv_act_title));
        assertEquals("经验方·白鹿药房", text(editor, R.id.tv_cur_sel_pharmacy_name));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_list_medicament_how_to_use).getVisibility());
        assertEquals("内服", ((TextView) modes.getChildAt(0)).getText().toString());
        // The first take mode starts checked. Tapping the second one moves the check, so only one
        // mode is checked at a time.
        assertTrue(((CheckedTextView) modes.getChildAt(0)).isChecked());
        TestApp.tap(modes.getChildAt(1));
        assertTrue(((CheckedTextView) modes.getChildAt(1)).isChecked());
        assertFalse(((CheckedTextView) modes.getChildAt(0)).isChecked());
    }

    @Test
    public void aPickedAgreementMedicineComesBackAndIsSavedWithTheDraft() throws Exception {
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("8", PHARMACY);
        // Keep the launch intent, because receiveResult below must be given the same intent the
        // editor started.
        Intent open = pick(editor);
        AddAgreementMedicine picker = TestApp.start(open, AddAgreementMedicine.class);
        ((TextView) picked(picker).findViewById(R.id.et_editing_herbs_weight)).setText("2");
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));
        assertTrue(TestApp.waitFor(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result code and intent are passed back into the editor's result callback.
        shadowOf(editor).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling the main looper runs the editor's handling of the result before the wait for the
        // medicine's row.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.waitFor(() -> TestSession.find(laidOut(editor.getWindow().getDecorView()), NAME) != null));

        // Seeded before the back press, because leaving the editor makes the draft request.
        TestBackend.seed("saveRecipeDraft", "{}");
        editor.onBackPressed();
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipeDraft") != null));
        JsonObject draft = lastRequest("saveRecipeDraft");
        assertEquals("8", draft.get("recipe_type").getAsString());
        assertEquals("5", draft.get("pharmacy_id").getAsString());
        // The medicine list arrives as one JSON string, so the id, name and dose of 2 are checked
        // as substrings. The string is used as the assertion message so a failure shows it.
        String medicine = draft.get("medicine").getAsString();
        assertTrue(medicine, medicine.contains("\"medicine_id\":41") && medicine.contains(NAME) && medicine.contains("\"medicine_dose\":\"2\""));
    }

    @Test
    public void aCompletedAgreementRecipeListsItsMedicineInThePreviewAndIsSent() throws Exception {
        // Seeded before any navigation so that the later tap on send gets this answer.
        TestBackend.seed("saveRecipe", "{\"message\":\"处方已发送\",\"id\":88,\"send_msg\":0,\"user_id\":\"U1\",\"share\":{\"title\":\"\"}}");
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("8", PHARMACY);
        Intent open = pick(editor);
        AddAgreementMedicine picker = TestApp.start(open, AddAgreementMedicine.class);
        ((TextView) picked(picker).findViewById(R.id.et_editing_herbs_weight)).setText("2");
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));
        assertTrue(TestApp.waitFor(picker::isFinishing));
        shadowOf(editor).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.waitFor(() -> TestSession.find(laidOut(editor.getWindow().getDecorView()), NAME) != null));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("乏力一月");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("气虚");

        // the preview lists the medicine: 2 剂 at 45 元 make 90 元
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        // Tapping complete starts the preview. It is taken from the editor's next started intent
        // and launched by hand.
        ShowNormalPre preview = TestApp.start(TestApp.nextStarted(editor), ShowNormalPre.class);
        View send = preview.findViewById(R.id.tv_confirm_send);
        assertTrue(TestApp.waitFor(() -> send.isShown()));
        // Lays out the preview so its medicine RecyclerView binds rows before item() searches it.
        laidOut(preview.getWindow().getDecorView());
        View row = item(preview.findViewById(R.id.rv_xieding_medicine), NAME);
        assertTrue(row != null);
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_chn_patent_med_num)).getText().toString());
        assertEquals("剂", ((TextView) row.findViewById(R.id.tv_chn_patent_med_unit)).getText().toString());
        // The price is shown with one decimal and a 元 suffix: 2 × 45 gives 90.0元.
        assertEquals("90.0元", ((TextView) row.findViewById(R.id.tv_chn_patent_med_price)).getText().toString());

        TestApp.tap(send);
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipe") != null));
        JsonObject sent = lastRequest("saveRecipe");
        // The sent recipe keeps type 8, and its medicine string again holds id 41 with dose 2.
        assertEquals("8", sent.get("recipe_type").getAsString());
        String medicine = sent.get("medicine").getAsString();
        assertTrue(medicine, medicine.contains("\"medicine_id\":41") && medicine.contains("\"medicine_dose\":\"2\""));
    }

    @Test
    public void aQuantityOfZeroIsRefusedByThePicker() throws Exception {
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("8", PHARMACY);
        AddAgreementMedicine picker = TestApp.start(pick(editor), AddAgreementMedicine.class);
        ((TextView) picked(picker).findViewById(R.id.et_editing_herbs_weight)).setText("0");
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));
        // A dose of 0 is rejected with a toast made of the medicine name followed by the rule. The
        // picker stays open, so no result goes back to the editor.
        assertEquals(NAME + "剂量必须大于0", TestApp.lastToast());
        assertFalse(picker.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 添加药材 opens the agreement-medicine picker: search by the first letters and pick the one found. */
    private static Intent pick(CompoundMedicamentAct editor) throws Exception {
        // One search result with price 45 and spec_str 7袋. The picker shows these as 单价:45元 and
        // 规格:7袋, and id 41 is checked in later requests.
        TestBackend.seed("searchMedicine", "{\"medicine\":[{\"medicine_id\":41,\"medicine_name\":\"" + NAME + "\",\"name\":\"" + NAME + "\",\"medicine_dose\":\"1\","
                + "\"medicine_weight\":\"1\",\"unit\":\"剂\",\"spec\":\"1\",\"spec_str\":\"7袋\",\"price\":\"45\",\"desc\":\"45元\",\"max_weight\":\"60\",\"is_lack\":0}],"
                + "\"classRecipe\":[],\"commonRecipe\":[]}");
        // The add-medicines button in the editor starts the picker. The test checks which activity
        // the next started intent targets.
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        Intent open = TestApp.nextStarted(editor);
        assertEquals(AddAgreementMedicine.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Searches in the started picker and taps the medicine found; answers its row in the picked list. */
    private static View picked(AddAgreementMedicine picker) throws Exception {
        ((TextView) picker.findViewById(R.id.et_abbreviation_of_herbs)).setText("xy");
        // Typing the letter code xy in the abbreviation field starts the search, and its result
        // fills this list.
        RecyclerView found = picker.findViewById(R.id.recycler_choosable_herbs);
        assertTrue(TestApp.waitFor(() -> item(found, NAME) != null));
        // The search request sends the typed letters as code and the recipe type 8 as keyword.
        assertEquals("xy", lastRequest("searchMedicine").get("code").getAsString());
        assertEquals("8", lastRequest("searchMedicine").get("keyword").getAsString());
        assertEquals("单价:45元", ((TextView) item(found, NAME).findViewById(R.id.tv_medicine_desc)).getText().toString());
        assertEquals("规格:7袋", ((TextView) item(found, NAME).findViewById(R.id.tv_medicine_desc_str)).getText().toString());
        // Tapping the found row's selectable area adds the medicine to the chosen list below it.
        TestApp.tap(item(found, NAME).findViewById(R.id.ll_item_selectable_medicine));
        RecyclerView chosen = picker.findViewById(R.id.recycler_chosen_herbs);
        assertTrue(TestApp.waitFor(() -> item(chosen, NAME) != null));
        // The returned row holds the weight field that callers fill with the dose.
        return item(chosen, NAME);
    }
}
