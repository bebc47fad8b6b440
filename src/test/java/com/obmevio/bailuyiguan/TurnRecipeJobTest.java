/*
 * Robolectric tests of the phone-turned recipe: a recipe written in the editor for a patient known
 * only by phone number, saved, and followed on the result screen. filledEditor seeds the editor's
 * answers, opens the quick-prescribing list, taps its phone-recipe button, and fills in herbs and
 * patient fields. saved() then types a number, taps complete, checks what the backend received and
 * opens TurnRecipeSavedSuccessfullyAct. The tests build on these two helpers and on the backend's
 * request log, which they read through sentSince so that only requests after a recorded log size
 * count.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.helper.OnClickListenerWithFilter;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** Home tab's 在线开方 → 电话转方: a recipe for a patient known only by phone, saved and confirmed on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class TurnRecipeJobTest {
    /** The options of a recipe for a patient not known yet: one pharmacy, 饮片. */
    private static final String OPTIONS = "{\"patient\":{\"name\":\"\",\"sex\":0,\"age\":\"\",\"age_unit\":\"\"},"
            + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
            + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
            + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],\"dailyDays\":[],"
            + "\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,\"default_daily_str\":\"每\",\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}";
    /**
     * Holds the quick-prescribing list that filledEditor opened last; the home-return test checks
     * that it closes along with the result screen.
     */
    private static ShortcutPre patients;
    /**
     * Counts the saves in this class so far. saved() advances the clock by that many minutes, so
     * the first save moves it 1 minute, the second 2, and so on.
     */
    private static int saves;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void phoneTurnedRecipeIsSavedForTheTypedNumberAndTheResultScreenSaysSo() throws Exception {
        TurnRecipeSavedSuccessfullyAct saved = saved();
        // These are the texts the result screen shows for a phone-turned save.
        assertEquals("方案已经发送至患者电话", text(saved, R.id.tv_send_success));
        assertEquals("继续电话转方", text(saved, R.id.tv_continue_formula));
    }

    @Test
    public void anEmptyOrMalformedPhoneNumberIsRefused() throws Exception {
        CompoundMedicamentAct editor = filledEditor();
        // Log size before the taps; the checks at the end look only at requests after it.
        int n = TestBackend.log().size();
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        // With the phone field still empty, the complete tap is refused with this toast.
        assertTrue(TestApp.waitFor(() -> "电话转方时患者电话不能为空".equals(TestApp.lastToast())));
        ((TextView) editor.findViewById(R.id.et_patient_mobile_phone)).setText("1380013800");
        // the complete button takes one tap in 3 seconds
        Thread.sleep(OnClickListenerWithFilter.MIN_CLICK_DELAY_TIME);
        // The number now has 10 digits, one fewer than the 13800138000 that saves, and is refused
        // as malformed.
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        assertTrue(TestApp.waitFor(() -> "电话号码格式不正确".equals(TestApp.lastToast())));
        // Neither refusal went on to look up a patient or to save.
        assertNull("no patient is looked up by the number", sentSince(n, "getPatientsByMobile"));
        assertNull("nothing is saved", sentSince(n, "saveRecipe"));
    }

    @Test
    public void continuingOpensANewPhoneTurnedRecipe() throws Exception {
        TurnRecipeSavedSuccessfullyAct saved = saved();
        // Continue starts a new editor intent and finishes the result screen.
        TestApp.tap(saved.findViewById(R.id.tv_continue_formula));
        Intent next = TestApp.nextStarted(saved);
        assertEquals(1, next.getIntExtra("turnType", 0));
        // The result screen's intents carry recipeType as the string "1", while the editor's
        // result intent carries it as the int 1.
        assertEquals("1", next.getStringExtra("recipeType"));
        assertTrue(saved.isFinishing());
        CompoundMedicamentAct editor = TestApp.start(next, CompoundMedicamentAct.class);
        // The pharmacy label ends in the seeded pharmacy's name once the editor's start-up answers
        // are in.
        assertTrue(TestApp.waitFor(() -> text(editor, R.id.tv_cur_sel_pharmacy_name).endsWith("·白鹿药房")));
        // The new editor shows the phone row again, as for any phone-turned recipe.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_patient_mobile_phone).getVisibility());
    }

    @Test
    public void detailsOpenTheSavedRecipeAndPrescribingAgainRestoresItForThePatient() throws Exception {
        TurnRecipeSavedSuccessfullyAct saved = saved();
        // 查看详情: the saved recipe's preview
        TestApp.tap(saved.findViewById(R.id.tv_get_medicine_details));
        Intent details = TestApp.nextStarted(saved);
        assertEquals(ShowNormalPre.class.getName(), details.getComponent().getClassName());
        // 501 is the id the seeded saveRecipe answer returned, passed on to the preview as
        // medicineCaseId.
        assertEquals(501, details.getIntExtra("medicineCaseId", 0));
        assertTrue(saved.isFinishing());

        // 继续为该患者开方 (on the same result screen again): the editor, restored from the recipe just sent
        TurnRecipeSavedSuccessfullyAct again = TestApp.start(new Intent(saved.getIntent()), TurnRecipeSavedSuccessfullyAct.class);
        // The copy is built from the first screen's intent because that screen finished after the
        // details tap; here the copy starts the editor with the sent recipe.
        TestApp.tap(again.findViewById(R.id.tv_continue_create_recipe_for_patient));
        Intent next = TestApp.nextStarted(again);
        assertEquals(CompoundMedicamentAct.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("recipeType"));
        assertEquals(1, next.getIntExtra("turnType", 0));
        // isRestoreMedicine and the serialized recipe details are what the new editor is restored
        // from.
        assertTrue(next.getBooleanExtra("isRestoreMedicine", false));
        OnlineRecipeDetailsResp restored = (OnlineRecipeDetailsResp) next.getSerializableExtra("restoreMedicineDetails");
        // The restored details carry the typed number.
        assertEquals("13800138000", restored.getPrescription().getMobile());
        assertTrue(again.isFinishing());
        // the editor asks the pharmacy again for the herbs sent and lists its answer: 人参 10 g for the 7 doses restored
        TestBackend.seed("getRecipeOpt", OPTIONS);
        // The pharmacy's answer lists only 人参, although the request names 白术 as well. The total
        // below is therefore 人参 alone, 10 g × 7 doses = 70, against 133 before the save.
        TestBackend.seed("changePharmacy", "{\"medicine\":[{\"medicine_id\":11,\"medicine_name\":\"人参\",\"name\":\"人参\",\"medicine_dose\":\"10\","
                + "\"medicine_weight\":\"10\",\"unit\":\"g\",\"spec\":\"1\",\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"doctor_sign\":\"\"}]}");
        // Log size before the editor opens, so sentSince finds this editor's own changePharmacy
        // request.
        int n = TestBackend.log().size();
        CompoundMedicamentAct editor = TestApp.start(next, CompoundMedicamentAct.class);
        assertTrue(TestApp.waitFor(() -> "70".equals(text(editor, R.id.tv_medicine_total_weight))));
        String asked = sentSince(n, "changePharmacy").toString();
        // The request names both herbs of the sent recipe.
        assertTrue(asked, asked.contains("人参") && asked.contains("白术"));
        // The restored editor refills the patient's phone number.
        assertEquals("13800138000", text(editor, R.id.et_patient_mobile_phone));
    }

    @Test
    public void returningHomeClosesTheQuickPrescribingScreens() throws Exception {
        TurnRecipeSavedSuccessfullyAct saved = saved();
        TestApp.tap(saved.findViewById(R.id.tv_return_to_homepage));
        assertTrue(saved.isFinishing());
        // patients is the list screen that filledEditor opened inside saved(); returning home
        // finishes it as well.
        assertTrue(patients.isFinishing());
    }

    /** The phone-turned recipe completed: the backend gets it with the number, and the result screen opens. */
    private static TurnRecipeSavedSuccessfullyAct saved() throws Exception {
        // No patient is known by the number: the lookup answers with an empty list and no user id.
        TestBackend.seed("getPatientsByMobile", "{\"user_id\":\"\",\"patients\":[]}");
        // The save answer: its message appears as the toast, and id 501 travels to the result
        // screen as recipeId.
        TestBackend.seed("saveRecipe", "{\"message\":\"转方成功\",\"id\":501,\"send_msg\":1,\"user_id\":\"U9\",\"share\":{\"title\":\"\"}}");
        CompoundMedicamentAct editor = filledEditor();
        ((TextView) editor.findViewById(R.id.et_patient_mobile_phone)).setText("13800138000");
        // Log size before the save, so the checks see only this save's requests.
        int n = TestBackend.log().size();
        // the save's double-tap guard keeps the last save's time across this class's tests, while each test's clock starts again
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++saves));
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));

        // The save goes out on a background thread, so the test waits until the log holds it.
        assertTrue(TestApp.waitFor(() -> sentSince(n, "saveRecipe") != null));
        // The complete tap also looked up a patient by the typed number.
        assertEquals("13800138000", sentSince(n, "getPatientsByMobile").get("mobile").getAsString());
        JsonObject sent = sentSince(n, "saveRecipe");
        // turn_type is 1, matching the turnType extra the editor was opened with.
        assertEquals("1", sent.get("turn_type").getAsString());
        assertEquals("13800138000", sent.get("mobile").getAsString());
        assertEquals("王五", sent.get("patient_name").getAsString());
        // The age joins the typed 30 with the picked unit 岁.
        assertEquals("30岁", sent.get("age").getAsString());
        // The herbs go as one string field, checked by name only.
        String herbs = sent.get("medicine").getAsString();
        assertTrue(herbs, herbs.contains("人参") && herbs.contains("白术"));

        Intent result = TestApp.nextStarted(editor);
        assertEquals(1, result.getIntExtra("turnType", 0));
        assertEquals(1, result.getIntExtra("recipeType", 0));
        assertEquals(501, result.getIntExtra("recipeId", 0));
        // The unchecked cast reads back the serialized preview list; its first entry carries the
        // number.
        List<OnlineRecipeDetailsResp> previews = (List<OnlineRecipeDetailsResp>) result.getSerializableExtra("previewRecipes");
        assertEquals("13800138000", previews.get(0).getPrescription().getMobile());
        assertEquals("转方成功", TestApp.lastToast());
        // The editor finishes once the result screen is started.
        assertTrue(editor.isFinishing());
        return TestApp.start(result, TurnRecipeSavedSuccessfullyAct.class);
    }

    /** 在线开方 → 电话转方: the editor opens with no patient; the doctor adds herbs and types the patient's details. */
    private static CompoundMedicamentAct filledEditor() throws Exception {
        // These are answers for the requests the editor makes as it opens; pharmacy id 5 recurs in
        // the price answer and in OPTIONS.
        TestBackend.seed("getDefaultRecipeType", "{\"recipe_type\":{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1}}");
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"7剂\",\"desc_type\":1,\"price\":\"66.5\",\"medicine_price\":\"66.5\",\"process_price\":\"0\",\"total_price\":\"66.5\"}}");
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"http://img.example/sign.png\",\"is_doctor_esign\":0}}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        TestBackend.seed("getRecipeOptions", OPTIONS);
        // the turn buttons head the patient list once it is in
        patients = RecipeRuleJobTest.quickPrescribing();
        // The phone-recipe button on the quick-prescribing list opens the editor for a
        // phone-turned recipe.
        TestApp.tap(patients.findViewById(R.id.iv_create_phone_recipe));

        Intent open = TestApp.nextStarted(patients);
        assertEquals(1, open.getIntExtra("turnType", 0));
        // targetId is empty because no patient is chosen.
        assertEquals("", open.getStringExtra("targetId"));
        CompoundMedicamentAct editor = TestApp.start(open, CompoundMedicamentAct.class);
        assertTrue(TestApp.waitFor(() -> text(editor, R.id.tv_cur_sel_pharmacy_name).endsWith("·白鹿药房")));
        // the phone row shows for a phone-turned recipe, empty: the patient is not known yet
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_patient_mobile_phone).getVisibility());
        assertEquals("", text(editor, R.id.et_patient_mobile_phone));

        // withHerbs from RecipeEditorJobTest adds the herbs, and the test waits for the total
        // weight they give to show as text.
        RecipeEditorJobTest.withHerbs(editor);
        assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight))));
        ((TextView) editor.findViewById(R.id.et_patient_name)).setText("王五");
        // Sex and age unit are picked from drop-down lists, not typed.
        pick(editor, R.id.et_patient_sex_desc, "男");
        ((TextView) editor.findViewById(R.id.et_patient_age)).setText("30");
        pick(editor, R.id.tv_patient_age_unit, "岁");
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("头痛");
        return editor;
    }

    /** Taps a field that drops down its choices and picks one. */
    private static void pick(Activity a, int field, String choice) {
        TestApp.tap(a.findViewById(field));
        // The tap opens a PopupWindow, and the latest one recorded for the application is the
        // field's list. item() then finds the entry with the choice's text in its recycler view.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.tap(item(popup.getContentView().findViewById(R.id.rv_tcm_diseases_content), choice));
        // After the pick, the field must show the chosen text.
        assertEquals(choice, text(a, field));
    }

    /** The fields of the last request to the path after the first n requests, or null. */
    private static JsonObject sentSince(int n, String path) {
        try {
            JsonArray log = TestBackend.log();
            // Walks back from the newest entry and stops at index n, so only requests after the
            // first n count and the latest match wins.
            for (int i = log.size() - 1; i >= n; i--) {
                JsonObject entry = log.get(i).getAsJsonObject();
                if (path.equals(entry.get("path").getAsString())) return entry.getAsJsonObject("fields");
            }
            return null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a TextView's text by id; a missing view fails with a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
