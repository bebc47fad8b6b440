/*
 * Tests the price, dose, fee and fallback rules of the recipe editor under Robolectric, against a
 * seeded TestBackend. One test drives the whole UI: login, Home's 在线开方, the patient list, the
 * editor, then a patent-medicine pick whose totals are read back from the screen. The other tests
 * feed Gson-parsed beans straight into MedicineAttrV2, MedicineDiscountUtil, CpdMedVar and its
 * SelectedItemCache, with no screen involved. openEditor and quickPrescribing seed every reply a
 * screen asks for before launching it, and RecipeScreenJobTest reuses openEditor.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.ContentJobTest.loggedInMain;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.PrescriptionEditorJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.MedicineDiscountUtil;
import com.obmevio.bailuyiguan.utils.DataHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The price, dose and unit rules the recipe editor applies to what the doctor enters. */
@RunWith(RobolectricTestRunner.class)
public class RecipeRuleJobTest {
    /**
     * One shared Gson turns JSON snippets into the app's beans, so the rule tests can build inputs
     * without opening any screen.
     */
    private static final Gson GSON = new Gson();

    /**
     * The backend is started once for the whole class; every UI step below depends on its seeded
     * replies.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Stopped once after the last test, so the seeds from one test can still be in place for the
     * next.
     */
    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void patentMedicineTakesNoDiscountAndEachItemTotalsItsPriceAndDays() throws Exception {
        // Pharmacy 5 prices the recipe at 37.5. That equals the 3 × 12.5 of the box picked below,
        // so the page total can be checked against it.
        CompoundMedicamentAct editor = openEditor("7", "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"成药\",\"desc_type\":1,\"price\":\"37.5\","
                + "\"medicine_price\":\"37.5\",\"process_price\":\"0\",\"total_price\":\"37.5\"}");
        // The picker is not run: the test only reads the intent the editor starts and answers it
        // with a result.
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        Intent pick = TestApp.nextStarted(editor);
        assertEquals(AddChnPatentMedicine.class.getName(), pick.getComponent().getClassName());
        // the picker answers with 3 boxes at 12.5 元, each box lasting 5 days
        String box = "{\"medicine_id\":21,\"medicine_name\":\"六味地黄丸\",\"name\":\"六味地黄丸\",\"medicine_dose\":\"3\","
                + "\"medicine_weight\":\"3\",\"unit\":\"盒\",\"spec\":\"1\",\"spec_str\":\"120丸\",\"price\":\"12.5\",\"per_dose_days\":5}";
        // The result intent carries only the pharmacy. The picked boxes reach the editor through
        // the seeded changePharmacy reply and DataHolder's addMedicineList entry, so both must be
        // in place before the result arrives.
        TestBackend.seed("changePharmacy", "{\"medicine\":[" + box + "]}");
        DataHolder.getInstance().setData("addMedicineList", "[" + box + "]");
        // The pharmacy extra the editor sent out is handed back as curPharmacy, so the editor
        // stays on the same pharmacy.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("curPharmacy", pick.getSerializableExtra("pharmacy")));

        RecyclerView items = editor.findViewById(R.id.recycler_chn_patent_med);
        // The row appears only after the result has been processed, hence the wait.
        assertTrue(TestApp.waitFor(() -> item(items, "六味地黄丸") != null));
        View row = item(items, "六味地黄丸");
        // Worked example: 3 boxes × 12.5 元 gives 37.5元, and 3 boxes × 5 days gives 共15天.
        assertEquals("37.5元", text(row, R.id.tv_chn_patent_med_total_price));
        assertEquals("共15天", text(row, R.id.tv_chn_patent_med_total_days));
        // the doctor's 0.8 medicine discount does not apply to a patent medicine, and its amount is counted once, not per dose
        View page = editor.getWindow().getDecorView();
        // With the 0.8 discount seeded in openEditor the page would read 30.0. It must still read
        // 37.5, so the wait fails if the discount were applied.
        assertTrue(TestApp.waitFor(() -> "37.5".equals(text(page, R.id.tv_medicament_price))));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_medicine_discount).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_medicine_discount_detail).getVisibility());
        // The total weight equals the box count of 3, because a patent medicine's amount is
        // counted once and not multiplied per dose.
        assertEquals("3", text(page, R.id.tv_medicine_total_weight));
    }

    @Test
    public void aBrandRateScalesTheDoseAndTheSpecGivesTheWeight() {
        // Rate 0.3 with spec 10: an entered dose of 10 becomes 10 × 0.3 = 3.0 in slot 1, and
        // weight becomes 3.0 × 10 = 30.0. updateMedicineWeight comes after updateMedicineDose
        // because the weight is worked out from the dose.
        MedicineAttrV2 herb = GSON.fromJson("{\"spec\":\"10\",\"n_convert_rate\":\"0.3\"}", MedicineAttrV2.class);
        herb.updateMedicineDose("10");
        herb.updateMedicineWeight();
        assertEquals("3.0", herb.getDoseSlot1());
        assertEquals("30.0", herb.getWeightRegardlessOfStd());
        assertEquals("the entered dose is kept as the original", "10", herb.getOriginalDose());
        // The original weight uses the unscaled dose: 10 × 10 = 100.0.
        assertEquals("100.0", herb.getOriginalWeight());

        // without a rate the entered dose is used as it is
        MedicineAttrV2 plain = GSON.fromJson("{\"spec\":\"2\"}", MedicineAttrV2.class);
        plain.updateMedicineDose("6");
        plain.updateMedicineWeight();
        // Spec 2 and dose 6 give 6 × 2 = 12.0. With no rate the second weight slot stays "0".
        assertEquals("6", plain.getOriginalDose());
        assertEquals("12.0", plain.getOriginalWeight());
        assertEquals("0", plain.getWeightSlot2());
    }

    @Test
    public void discountChoicesStepByOneHundredthBetweenTheBoundsAndShowAsZhe() {
        // The list runs from the max bound 0.6 down to the min 0.57 in 0.01 steps, highest first,
        // giving 4 entries. An empty min leaves only the max.
        assertEquals(Arrays.asList("0.6", "0.59", "0.58", "0.57"), MedicineDiscountUtil.getCoefficientList("0.57", "0.6"));
        assertEquals(Collections.singletonList("1"), MedicineDiscountUtil.getCoefficientList("", "1"));
        // The text is the rate × 10 followed by 折, with a trailing ".0" dropped (0.8 gives 8折); a
        // rate of 1 reads 不打折.
        assertEquals("8.5折", MedicineDiscountUtil.getCoefficientText("0.85"));
        assertEquals("8折", MedicineDiscountUtil.getCoefficientText("0.8"));
        assertEquals("不打折", MedicineDiscountUtil.getCoefficientText("1"));
    }

    @Test
    public void consultationFeeIsDroppedOnlyForAChannelThatDisablesIt() {
        // The fee reads "0" until it is set. Once set, it is kept for no channel, for channel id 0
        // whatever its flag, and for plus_money_enabled 1. Only a non-zero channel with
        // plus_money_enabled 2 yields "0".
        CpdMedVar.SelectedItemCache sel = new CpdMedVar().selectedItemCache;
        assertEquals("0", sel.getSelFee(null));
        sel.setSelFee("20");
        assertEquals("20", sel.getSelFee(null));
        assertEquals("20", sel.getSelFee(GSON.fromJson("{\"from_channel_id\":0,\"plus_money_enabled\":2}", OptionsResp.FromChannelBean.class)));
        assertEquals("20", sel.getSelFee(GSON.fromJson("{\"from_channel_id\":5,\"plus_money_enabled\":1}", OptionsResp.FromChannelBean.class)));
        assertEquals("0", sel.getSelFee(GSON.fromJson("{\"from_channel_id\":5,\"plus_money_enabled\":2}", OptionsResp.FromChannelBean.class)));
    }

    @Test
    public void takeModeAndDosageFormFallBackToTheDefaults() {
        CpdMedVar var = new CpdMedVar();
        // Ids are [3, 1, 2]. Asking for id 2 gives index 2. The unknown id 5 falls back to the
        // index of id 1, which is 1. In the single-entry list [3] there is no id 1, so index 0 is
        // returned.
        List<RecipeOptionsResp.TakeModeBean> modes = Arrays.asList(GSON.fromJson("[{\"id\":3},{\"id\":1},{\"id\":2}]", RecipeOptionsResp.TakeModeBean[].class));
        assertEquals(2, var.getSelectedTakeModeIndex(modes, 2));
        assertEquals("an unknown mode picks the one of id 1", 1, var.getSelectedTakeModeIndex(modes, 5));
        assertEquals(0, var.getSelectedTakeModeIndex(modes.subList(0, 1), 5));

        // The pharmacy offers forms 4 and 6, so 6 is kept as set and 9 falls back to the first
        // form, 4.
        var.setPharmacyBean(GSON.fromJson("{\"dosage_form_specs\":[{\"id\":4},{\"id\":6}]}", RecipeOptionsResp.PharmacyBean.class));
        var.setInit_dosage_form(6);
        assertEquals(6, var.getInit_dosage_form());
        var.setInit_dosage_form(9);
        assertEquals("a form the pharmacy lacks gives its first", 4, var.getInit_dosage_form());
        // setDosageId returns the same CpdMedVar, which lets the read be chained. An id of 0 reads
        // back as 1.
        assertEquals("an unset form reads as 1", 1, var.setDosageId(0).getDosageId());
    }

    /**
     * Casts without checking, so an id that is not a TextView throws ClassCastException instead of
     * failing an assertion.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Home's 在线开方 → the patient → the editor, with the doctor's default recipe type and the pharmacy's price. */
    static CompoundMedicamentAct openEditor(String recipeType, String pharmacyPrice) throws Exception {
        // Each seed answers one request the editor or the patient list makes while loading. They
        // are all set before quickPrescribing launches the screens.
        TestBackend.seed("getDefaultRecipeType", "{\"recipe_type\":{\"recipe_type\":\"" + recipeType + "\",\"name\":\"\",\"dosage_form\":1}}");
        TestBackend.seed("getLatestRecipe", "{\"recipe\":{\"id\":0}}");
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":" + pharmacyPrice + "}");
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"http://img.example/sign.png\",\"is_doctor_esign\":0}}");
        TestBackend.seed("getRecordList3", "{\"list\":[]}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        // The options give patient 张三, pharmacy 5 and an enabled 0.8 medicine discount. The
        // patent-medicine test relies on that discount being present but not applied.
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],\"dailyDays\":[],"
                + "\"medicine_num\":5,\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,\"default_daily_str\":\"每\","
                + "\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}");
        ShortcutPre patients = quickPrescribing();
        TestApp.tap(item(patients.findViewById(R.id.rv_content), "张三"));
        // The editor is launched from the intent the patient list fired when 张三 was tapped, so it
        // gets whatever extras that tap put in.
        CompoundMedicamentAct editor = TestApp.start(TestApp.nextStarted(patients), CompoundMedicamentAct.class);
        // The pharmacy name ending in "·白鹿药房" marks that the editor has applied the seeded
        // pharmacy, so callers get a loaded screen.
        assertTrue(TestApp.waitFor(() -> text(editor.getWindow().getDecorView(), R.id.tv_cur_sel_pharmacy_name).endsWith("·白鹿药房")));
        return editor;
    }

    /** A doctor with a default recipe type (make_recipe_mode 2) logs in and opens Home's 在线开方: the patient list holds 张三. */
    static ShortcutPre quickPrescribing() throws Exception {
        // Starts from the getHome reply in the default seed file and changes only make_recipe_mode
        // to 2, so every other Home field keeps its seeded value.
        JsonObject home = JsonParser.parseString(new String(Files.readAllBytes(TestBackend.SEED.toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("getHome");
        home.getAsJsonObject("data").getAsJsonObject("doctor").addProperty("make_recipe_mode", 2);
        TestBackend.seed("getHome", home.toString());
        // 张三 with id p-9 is the only entry the patient list will show.
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"p-9\",\"name\":\"张三\",\"age\":\"40岁\",\"sex\":\"男\",\"created_at\":\"2026-12-01\","
                + "\"revisited_at\":\"\",\"status\":\"\",\"source\":\"扫码\",\"nickname\":\"\"}]}");
        MainActivity main = loggedInMain();
        // The mode must be stored in UserConfig before Home's 在线开方 row is tapped, hence the wait.
        assertTrue(TestApp.waitFor(() -> UserConfig.getMakeRecipeMode() == 2));
        // laidOut is applied before the search so the lookup sees the row once the page is laid
        // out.
        assertTrue(TestApp.waitFor(() -> row(laidOut(main.getWindow().getDecorView()), "在线开方") != null));
        TestApp.tap(row(laidOut(main.getWindow().getDecorView()), "在线开方"));
        ShortcutPre patients = TestApp.start(TestApp.nextStarted(main), ShortcutPre.class);
        RecyclerView list = patients.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "张三") != null));
        return patients;
    }
}
