/*
 * Walks from the home screen to a patient's archive and into the recipe editor. It then checks
 * what the editor refuses, how it totals and prices the herbs, what it sends for checking and how
 * it lists conflicting herb pairs. openEditor seeds every reply the path needs and returns an
 * editor ready for patient P301. withHerbs answers the editor's herb-picker request with 人参 10 g
 * and 白术 9 g through DataHolder. Both helpers are package-level, so the dosage and form tests
 * build on them too.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.AddMedicamentAct.Data;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientListAct;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.DataHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** The recipe editor from a patient's archive: pick herbs with doses, totals and price, check and preview. */
@RunWith(RobolectricTestRunner.class)
public class RecipeEditorJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void aRecipeWithoutHerbsIsRefused() throws Exception {
        CompoundMedicamentAct editor = openEditor();
        // The backend log size before the tap; the same size after it shows the refusal sent no
        // request.
        int sent = TestBackend.log().size();
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        assertEquals("您还没有定制方案!", TestApp.lastToast());
        assertEquals("nothing is sent", sent, TestBackend.log().size());
    }

    @Test
    public void aDailyAmountOfZeroIsRefused() throws Exception {
        // Both complaint fields are filled and only the daily amount is set to 0, so the toast
        // expected is the one for that field.
        CompoundMedicamentAct editor = withHerbs(openEditor());
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("头痛");
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("0");
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        assertTrue(TestApp.waitFor(() -> "每日用量必须大于0".equals(TestApp.lastToast())));
        // getNextStartedActivity is null when the editor started nothing, so no preview opened.
        assertEquals("no preview", null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void pickedHerbsAreTotalledPreviewedAndSaved() throws Exception {
        // withHerbs adds 人参 10 g and 白术 9 g at 0.5 a gram; 19 g × 7 doses is 133 g, 133 × 0.5 is
        // 66.5, and the 0.8 rate brings that to 53.2.
        CompoundMedicamentAct editor = withHerbs(openEditor());

        // the editor counts the herbs and totals 19 g a dose over the 7 doses, and prices them at the 0.8 discount
        assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight)) && "53.2".equals(text(editor, R.id.tv_medicament_price))));
        assertEquals("2", text(editor, R.id.tv_medicine_num));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("头痛");
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));

        // the recipe goes to the backend's check as built, then the preview opens
        assertTrue(TestApp.waitFor(() -> lastRequest("checkRecipe") != null));
        // The whole check request as a string, so the assertion message prints it when a piece is
        // missing.
        String sent = lastRequest("checkRecipe").toString();
        // P301 is the patient id from openEditor's seeded patient list.
        assertTrue(sent, sent.contains("P301") && sent.contains("头痛三天") && sent.contains("人参") && sent.contains("白术"));
        // The Intent the editor started after the check is opened as the preview screen.
        TestApp.start(TestApp.nextStarted(editor), ShowNormalPre.class);
    }

    /** 添加药材: the herb picker opens for the editor's pharmacy and answers with the herbs and doses chosen. */
    static CompoundMedicamentAct withHerbs(CompoundMedicamentAct editor) {
        // 添加药材 opens nothing until the editor's pharmacy has come
        assertTrue(TestApp.waitFor(() -> text(editor, R.id.tv_cur_sel_pharmacy_name).contains("·")));
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        // The editor starts the picker; the test reads that Intent instead of running the picker.
        Intent pick = TestApp.nextStarted(editor);
        assertEquals(AddMedicament.class.getName(), pick.getComponent().getClassName());
        // the herb picker answers with the herbs and doses the doctor chose
        DataHolder.getInstance().setData("addMedicineList", "[" + herb(11, "人参", "10") + "," + herb(12, "白术", "9") + "]");
        // The request's data extra carries the editor's pharmacy and dosage form, which go
        // straight back in the result so the editor keeps them; the herbs travel in the DataHolder
        // entry set just above, before the result is delivered.
        Data asked = (Data) pick.getSerializableExtra("data");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("curPharmacy", asked.pharmacy).putExtra("dosageForm", asked.dosageForm));
        return editor;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * JSON for one picked herb: the dose string fills both medicine_dose and medicine_weight, with
     * price 0.5, spec 1 and no doctor sign. For example, herb(12, "白术", "9") gives a 9 g 白术 with
     * id 12. The only closing brace is the last character, which the conflict test relies on when
     * it splices extra fields in.
     */
    private static String herb(int id, String name, String dose) {
        return "{\"medicine_id\":" + id + ",\"medicine_name\":\"" + name + "\",\"medicine_dose\":\"" + dose + "\",\"medicine_weight\":\"" + dose
                + "\",\"unit\":\"g\",\"spec\":\"1\",\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"doctor_sign\":\"\"}";
    }

    /** Home → patients → the patient's archive → 开方: the editor opens for the patient. */
    static CompoundMedicamentAct openEditor() throws Exception {
        // The home reply is taken from the backend's seed file and re-seeded with make_recipe_mode
        // 2, so the rest of the default home data stays as it was.
        JsonObject home = JsonParser.parseString(new String(Files.readAllBytes(TestBackend.SEED.toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("getHome");
        home.getAsJsonObject("data").getAsJsonObject("doctor").addProperty("make_recipe_mode", 2);
        TestBackend.seed("getHome", home.toString());
        // The chat groups, chat list, patient and brief replies all name the one patient 李华 with
        // id P301.
        TestBackend.seed("getChat_Groups", "{\"groups\":[{\"id\":7,\"name\":\"复诊\",\"num\":\"1\"}],\"stats_groups\":[]}");
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"P301\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"created_at\":\"2026-11-02\"}]}");
        TestBackend.seed("getPatientsByUserIdV3", "{\"patients\":[{\"patient_id\":\"P301\",\"patient_name\":\"李华\",\"patient_sex\":\"女\",\"patient_age\":\"45岁\",\"is_self\":1}]}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_id\":\"U1\"},\"chat\":{\"is_existed\":1,\"is_black\":2},\"doc\":{\"medical_history\":\"\",\"habit\":\"\"},\"groups\":[]}");
        TestBackend.seed("getLatestRecipe", "{\"recipe\":{\"id\":0}}");
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        // The pharmacy price 66.5 matches 133 g at 0.5 a gram.
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"7剂\",\"desc_type\":1,\"price\":\"66.5\",\"medicine_price\":\"66.5\",\"process_price\":\"0\",\"total_price\":\"66.5\"}}");
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"http://img.example/sign.png\",\"is_doctor_esign\":0}}");
        TestBackend.seed("getRecordList3", "{\"list\":[]}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        // The options name dosage form 饮片 at pharmacy 白鹿药房, which the editor joins into the label
        // 饮片·白鹿药房 that marks it ready; the defaults are 7 doses, 2 a day, 1 each.
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"李华\",\"sex\":2,\"age\":\"45\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],\"dailyDays\":[],"
                + "\"showClassicalRecipeNav\":1,\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,\"default_daily_str\":\"每\",\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}");
        TestBackend.seed("getDefaultRecipeType", "{\"recipe_type\":{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1}}");
        MainActivity main = TestSession.logIn();
        // Holds until the app has stored mode 2 from the re-seeded home reply, before the patient
        // path starts.
        assertTrue(TestApp.waitFor(() -> com.obmevio.bailuyiguan.mvp.util.UserConfig.getMakeRecipeMode() == 2));
        View homeView = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        TestApp.tap(homeView.findViewById(R.id.ll_patient_num));
        PatientListAct list = TestApp.start(TestApp.nextStarted(main), PatientListAct.class);
        ((android.widget.EditText) list.findViewById(R.id.et_search_keyword)).setText("李");
        // Typing 李 filters the patient list, and the wait holds until 李华 appears.
        assertTrue(TestApp.waitFor(() -> find(list.getWindow().getDecorView(), "李华") != null));
        // find returns the view showing the name; its ancestors are climbed up to the clickable
        // row, whose tap opens the archive.
        View row = find(list.getWindow().getDecorView(), "李华");
        while (row.getId() != R.id.rl_item_patient_click) row = (View) row.getParent();
        TestApp.tap(row);
        PatientArchivesAct archive = TestApp.start(TestApp.nextStarted(list), PatientArchivesAct.class);
        // The archive counts as loaded once the record list has been requested and the summary
        // line with zero consultations, zero purchases and no revisit is shown.
        assertTrue(TestApp.waitFor(() -> lastRequest("getRecordList3") != null && find(archive.getWindow().getDecorView(), "咨询0次  购药0次    复诊时间：暂无") != null));
        TestApp.tap(archive.findViewById(R.id.tv_create_recipe));
        Intent open = TestApp.nextStarted(archive);
        // 开方 opens the editor with the patient id P301 as targetId.
        assertEquals("P301", open.getStringExtra("targetId"));
        CompoundMedicamentAct editor = TestApp.start(open, CompoundMedicamentAct.class);
        // the editor is ready once the patient's options are in
        assertTrue(TestApp.waitFor(() -> "饮片·白鹿药房".equals(text(editor, R.id.tv_cur_sel_pharmacy_name))));
        return editor;
    }

    @Test
    public void everyUnsignedConflictingPairIsListedForTheSecondSignature() throws Exception {
        CompoundMedicamentAct editor = openEditor();
        // Herbs are picked here by hand rather than through withHerbs, since each one needs an
        // against_medicines list.
        assertTrue(TestApp.waitFor(() -> text(editor, R.id.tv_cur_sel_pharmacy_name).contains("·")));
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        Intent pick = TestApp.nextStarted(editor);
        // 人参 and 藜芦 list each other, 五灵脂 lists 人参; none of them is signed yet
        DataHolder.getInstance().setData("addMedicineList", "[" + herb(11, "人参", "10").replace("}", ",\"against_medicines\":[\"12\"]}") + ","
                + herb(12, "藜芦", "3").replace("}", ",\"against_medicines\":[\"11\"]}") + ","
                + herb(13, "五灵脂", "9").replace("}", ",\"against_medicines\":[\"11\"]}") + "]");
        // replace puts against_medicines before herb()'s one closing brace; the lists name the
        // other herbs by their medicine ids, as strings.
        Data asked = (Data) pick.getSerializableExtra("data");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("curPharmacy", asked.pharmacy).putExtra("dosageForm", asked.dosageForm));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("头痛");
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));

        // the double-signature reminder lists each conflicting pair once, 五灵脂 with 人参 included
        Dialog reminder = TestApp.dialog(editor, CompoundMedicamentAct.class.getSimpleName());
        String listed = ((TextView) reminder.findViewById(R.id.tv_medicine_checking_content)).getText().toString();
        // 人参 and 藜芦 name each other yet appear once, with 人参 first; 五灵脂's one-sided listing still
        // makes a pair.
        assertTrue(listed, listed.contains("人参 与 藜芦") && listed.contains("五灵脂 与 人参"));
        assertFalse(listed, listed.contains("藜芦 与 人参"));
    }
}
