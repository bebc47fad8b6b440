/*
 * Checks the processed forms 4, 5 and 6 in the recipe editor. For each form it checks how doses,
 * yield and the usage typed become a course in days, how the paste's accessories are picked and
 * sent, and what the drafts and sent recipes carry. open builds each editor in two steps: first
 * through RecipeRuleJobTest.openEditor for the type, then again from a copy of that Intent once
 * options with a single 加工 dosage form and the given yield are seeded. It then adds 人参 10 g and 白术
 * 9 g through withHerbs. leave backs out and returns the saved draft, and addAccessory drives the
 * accessory dialog and the weight wheel.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** The processed-form recipes (丸散 4, 打粉散 5, 膏方 6): their dosage fields, the days their yield gives, the paste's accessories, and the draft. */
@RunWith(RobolectricTestRunner.class)
public class RecipeFormJobTest {
    /**
     * Pharmacy reply with a 加工 form and zero prices, given to RecipeRuleJobTest.openEditor by open
     * and by the paste refusal test.
     */
    private static final String PHARMACY = "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"加工\",\"desc_type\":1,"
            + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}";
    /** The accessories a paste may take (糖 type 1 is sugar) and the weights the picker offers. */
    private static final String ACCESSORIES = "\"weight\":[\"适量\",\"10\",\"20\",\"30\"],\"ingredients\":[{\"name\":\"糖类\","
            + "\"child\":[{\"id\":31,\"name\":\"冰糖\",\"type\":1}]},{\"name\":\"蜜类\",\"child\":[{\"id\":32,\"name\":\"蜂蜜\",\"type\":2}]}]";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void pillDaysFollowTheYieldOfAllDosesAndTheDaysTypedAreSaved() throws Exception {
        // 19 g of herbs a dose; the pills keep half of the herbs' weight
        CompoundMedicamentAct editor = open("4", "{\"yield_rate_default\":0.5}", "");
        // 7 default doses × 19 g is 133 before any field is changed.
        assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight))));
        // The editor applies the dose count a second after it opens, so the main looper is run
        // that long before the fields are typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 10 doses give 190 g, 95 g of pills; 3 times a day 2 g lasts 15 days
        ((TextView) editor.findViewById(R.id.et_total_dose)).setText("10");
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("3");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("2");
        // Days are the pill yield over the daily amount, with the fraction dropped: 190 × 0.5 = 95
        // g, 3 × 2 = 6 g a day, 95 / 6 ≈ 15.8, so 15.
        assertTrue(TestApp.waitFor(() -> "15".equals(text(editor, R.id.tv_total_days))));
        // The actual amount is the days times the daily amount, 15 × 6 = 90 g, while the estimate
        // of 95 g is the full yield.
        assertEquals("根据用药天数，实际出丸90g±5%\n(出丸率50%,预计出丸95g)", text(editor, R.id.tv_medicines_loss));
        // the doctor shortens the course to 12 days: kept, and the pills made follow it
        ((TextView) editor.findViewById(R.id.tv_total_days)).setText("12");
        // A typed day count is kept rather than recalculated, and the actual amount follows it: 12
        // × 6 = 72 g.
        assertEquals("12", text(editor, R.id.tv_total_days));
        assertTrue(text(editor, R.id.tv_medicines_loss).startsWith("根据用药天数，实际出丸72g±5%"));

        // The draft holds the typed 12 both as days and as revisited_at, while num stays at 10
        // doses and the weight at the full 190 g.
        JsonObject draft = leave(editor);
        assertEquals("4", draft.get("recipe_type").getAsString());
        assertEquals(10, draft.get("num").getAsInt());
        assertEquals(12, draft.get("days").getAsInt());
        assertEquals("12", draft.get("revisited_at").getAsString());
        assertEquals(3, draft.get("daily_num").getAsInt());
        assertEquals(2, draft.get("daily_dose").getAsInt());
        assertEquals("190.0", draft.get("medicine_weight").getAsString());
    }

    @Test
    public void powderTakesATakeModeAndShowsItsYieldRange() throws Exception {
        // Two take modes, 内服 with id 1 and 外用 with id 2; the editor shows one checkable view for
        // each.
        String modes = "{\"id\":1,\"name\":\"内服\"},{\"id\":2,\"name\":\"外用\"}";
        CompoundMedicamentAct editor = open("5", "{\"yield_rate\":0.6,\"yield_rate_max\":0.8}", modes);
        assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup how = editor.findViewById(R.id.ll_list_medicament_how_to_use);
        assertEquals(2, how.getChildCount());
        // The second view is 外用, so the draft's take_mode is 2.
        TestApp.tap(how.getChildAt(1));
        assertTrue(((CheckedTextView) how.getChildAt(1)).isChecked());

        // 7 doses give 133 g, 80–106 g of powder; 2 times a day 5 g lasts 7 days at the lower yield
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("2");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("5");
        // Powder days use the lower yield: 133 × 0.6 = 79.8 g over 2 × 5 = 10 g a day is 7 days
        // once the fraction is dropped.
        assertTrue(TestApp.waitFor(() -> "7".equals(text(editor, R.id.tv_total_days))));
        // The range 80~106 g is 133 × 0.6 and 133 × 0.8 rounded to whole grams, and the actual 70
        // g is 7 days × 10 g.
        assertEquals("根据用药天数，实际出粉70g±5%\n(出粉率60-80%,预计出粉80~106g)", text(editor, R.id.tv_medicines_loss));

        JsonObject draft = leave(editor);
        assertEquals("5", draft.get("recipe_type").getAsString());
        assertEquals(2, draft.get("take_mode").getAsInt());
        assertEquals(7, draft.get("days").getAsInt());
    }

    @Test
    public void pasteCountsOneDoseOfHerbsAndSavesTheDiabetesAnswer() throws Exception {
        // Opened with the default 7 doses, yet the total below stays 19.
        CompoundMedicamentAct editor = open("6", "{\"yield_rate\":0.8}", "");
        // a paste is made once from the herbs as listed: 19 g, whatever the doses
        assertTrue(TestApp.waitFor(() -> "19".equals(text(editor, R.id.tv_medicine_total_weight))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 15.2 g of paste, once a day 5 g: 3 days
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("1");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("5");
        // 19 × 0.8 = 15.2 g of paste over 5 g a day is 3.04, so 3 days.
        assertTrue(TestApp.waitFor(() -> "3".equals(text(editor, R.id.tv_total_days))));
        // The estimate prints 15.2 g as 15, and the actual amount is 3 × 5 = 15 g.
        assertEquals("根据用药天数，实际出膏15g±5%\n(出膏率80%,预计出膏15g)", text(editor, R.id.tv_medicines_loss));
        // Marks the patient as diabetic, which the draft sends as has_diabetes 1.
        TestApp.tap(editor.findViewById(R.id.rb_diabetes_positive));

        JsonObject draft = leave(editor);
        assertEquals("6", draft.get("recipe_type").getAsString());
        // The draft counts a paste as a single dose even though the options default to 7.
        assertEquals(1, draft.get("num").getAsInt());
        assertEquals(3, draft.get("days").getAsInt());
        assertEquals(1, draft.get("daily_num").getAsInt());
        assertEquals(5, draft.get("daily_dose").getAsInt());
        assertEquals("19.0", draft.get("medicine_weight").getAsString());
        assertEquals(1, draft.get("has_diabetes").getAsInt());
    }

    @Test
    public void aPasteWithoutAccessoriesIsRefused() throws Exception {
        CompoundMedicamentAct editor = RecipeEditorJobTest.withHerbs(RecipeRuleJobTest.openEditor("6", PHARMACY));
        assertTrue(TestApp.waitFor(() -> "19".equals(text(editor, R.id.tv_medicine_total_weight))));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("乏力一月");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("气虚");
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("1");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("5");
        // No accessory has been added when 开方 is tapped, and the paste form refuses that.
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        assertTrue(TestApp.waitFor(() -> "膏方必须添加辅料".equals(TestApp.lastToast())));
        assertEquals("no preview", null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void anAccessoryOfThePickedWeightIsListedAndSentWithThePaste() throws Exception {
        // Reply to the final send, seeded before the editor opens so it is ready when the preview
        // sends.
        TestBackend.seed("saveRecipe", "{\"message\":\"处方已发送\",\"id\":88,\"send_msg\":0,\"user_id\":\"U1\",\"share\":{\"title\":\"\"}}");
        CompoundMedicamentAct editor = open("6", "{\"yield_rate\":0.8}", "");
        assertTrue(TestApp.waitFor(() -> "19".equals(text(editor, R.id.tv_medicine_total_weight))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("乏力一月");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("气虚");
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("1");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("5");

        // 蜂蜜 at 20 g shows in the editor's accessories
        View honey = addAccessory(editor, "蜂蜜", 2);
        // Wheel row 2 of the weight list is 20.
        assertEquals("20", ((TextView) honey.findViewById(R.id.tv_editing_accessories_weight)).getText().toString());

        // With an accessory present, the editor opens the preview instead of refusing.
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        ShowNormalPre preview = TestApp.start(TestApp.nextStarted(editor), ShowNormalPre.class);
        View send = preview.findViewById(R.id.tv_confirm_send);
        // The send button is waited on until it is shown, then tapped.
        assertTrue(TestApp.waitFor(() -> send.isShown()));
        TestApp.tap(send);
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipe") != null));
        // The request's ingredients field is a JSON array packed into a string, so it is parsed
        // again before it is read.
        JsonArray sent = JsonParser.parseString(lastRequest("saveRecipe").get("ingredients").getAsString()).getAsJsonArray();
        assertEquals(1, sent.size());
        assertEquals("蜂蜜", sent.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("20", sent.get(0).getAsJsonObject().get("dose").getAsString());
        // fl_id is the accessory's id from ACCESSORIES, 32 for 蜂蜜.
        assertEquals(32, sent.get(0).getAsJsonObject().get("fl_id").getAsInt());
    }

    @Test
    public void granulePillAndPowderPreviewsShowTheUsageTypedAndSendIt() throws Exception {
        // One send reply serves all three types in the loop.
        TestBackend.seed("saveRecipe", "{\"message\":\"处方已发送\",\"id\":88,\"send_msg\":0,\"user_id\":\"U1\",\"share\":{\"title\":\"\"}}");
        // granule (3) shows its doses a day; pill (4) and powder (5) the days their yield gives
        for (String type : new String[]{"3", "4", "5"}) {
            // Each type gets a fresh editor from open; the 0.5 yield matters only for types 4 and
            // 5.
            CompoundMedicamentAct editor = open(type, "{\"yield_rate_default\":0.5}", "");
            assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight))));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("乏力一月");
            ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("气虚");
            // 10 doses, 3 times a day 2 g: the pills or powder (95 g) last 15 days
            ((TextView) editor.findViewById(R.id.et_total_dose)).setText("10");
            ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("3");
            ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("2");
            // Granule shows no day count, so the wait is skipped for type 3.
            if (!"3".equals(type)) assertTrue(TestApp.waitFor(() -> "15".equals(text(editor, R.id.tv_total_days))));

            TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
            ShowNormalPre preview = TestApp.start(TestApp.nextStarted(editor), ShowNormalPre.class);
            View send = preview.findViewById(R.id.tv_confirm_send);
            assertTrue(TestApp.waitFor(() -> send.isShown()));
            View usage = preview.findViewById(R.id.rl_medication_specification);
            // The preview's usage block shows the values typed in the editor.
            assertEquals("10", text(usage, R.id.tv_total_dose));
            assertEquals("3", text(usage, R.id.tv_dosage_perday));
            assertEquals("2", text(usage, R.id.tv_dose_standard));
            // For granule the preview shows the every-N-days text, here the default 每; for pill
            // and powder it shows the day count.
            assertEquals("3".equals(type) ? "每" : "15", text(usage, "3".equals(type) ? R.id.tv_daily_days : R.id.tv_total_days));

            TestApp.tap(send);
            // The request left by the previous type is still the last one, so the wait also
            // matches the recipe type to be sure this type's send has arrived.
            assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipe") != null && type.equals(lastRequest("saveRecipe").get("recipe_type").getAsString())));
            JsonObject sent = lastRequest("saveRecipe");
            assertEquals("10", sent.get("num").getAsString());
            assertEquals("3", sent.get("daily_num").getAsString());
            assertEquals("2", sent.get("daily_dose").getAsString());
            // The days field is checked only for pill and powder.
            if (!"3".equals(type)) assertEquals("15", sent.get("days").getAsString());
            // once sent, the chat with the patient opens
            assertEquals(ConversationAct.class.getName(), TestApp.nextStarted(preview).getComponent().getClassName());
        }
    }

    @Test
    public void aSugarAccessoryForADiabeticPatientIsFlaggedYetAdded() throws Exception {
        CompoundMedicamentAct editor = open("6", "{\"yield_rate\":0.8}", "");
        assertTrue(TestApp.waitFor(() -> "19".equals(text(editor, R.id.tv_medicine_total_weight))));
        // The diabetes answer is set before the sugar is picked.
        TestApp.tap(editor.findViewById(R.id.rb_diabetes_positive));
        // 冰糖 is type 1, the sugar type; picking it for a diabetic patient toasts a warning, yet
        // the row is still added at wheel row 1, 10 g.
        View sugar = addAccessory(editor, "冰糖", 1);
        assertEquals("糖尿病史患者请注意糖类辅料添加", TestApp.lastToast());
        assertEquals("10", ((TextView) sugar.findViewById(R.id.tv_editing_accessories_weight)).getText().toString());
    }

    /** Taps 添加辅料, picks the accessory in the dialog and the weight row in the picker: the accessory's row in the editor. */
    private static View addAccessory(CompoundMedicamentAct editor, String name, int weightRow) {
        RecyclerView accessories = editor.findViewById(R.id.recycler_add_accessories);
        // The list is laid out so that its add item exists and can be found for the tap.
        PatientJobTest.laidOut(accessories);
        TestApp.tap(accessories.findViewById(R.id.ll_add_accessories));
        // The accessory dialog is looked up by the tag chooseAcDialog, and the accessory is chosen
        // by its visible name.
        TestApp.tap(TestSession.find(TestApp.dialog(editor, "chooseAcDialog").getWindow().getDecorView(), name));
        ((WheelView) editor.findViewById(R.id.options1)).setCurrentItem(weightRow);
        // The wheel is set directly to the weight row, then the confirm view adds the accessory
        // with that weight.
        TestApp.tap(editor.findViewById(R.id.rl_confirm_accessories_weight));
        // The row returned is the item showing the accessory's name; if it is missing, the
        // assertion message names the accessory.
        View row = ContentJobTest.item(accessories, name);
        assertTrue(name, row != null);
        return row;
    }

    /**
     * The editor of the recipe type from the app's start, opened again once the pharmacy offers one dosage form
     * of the given yield (and the given take modes); the herb picker then answers 人参 10 g and 白术 9 g.
     */
    private static CompoundMedicamentAct open(String recipeType, String yield, String takeModes) throws Exception {
        // The first editor is only a source for the Intent; the options seeded next replace those
        // the helper used.
        CompoundMedicamentAct first = RecipeRuleJobTest.openEditor(recipeType, PHARMACY);
        // One 加工 spec carries the yield object passed in, and takeModes fills the takeMode array,
        // which stays empty when given an empty string.
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"加工\"],\"selected_dosage_form\":1,"
                + "\"dosage_form_specs\":[{\"id\":1,\"name\":\"加工\",\"specs\":[],\"yield\":" + yield + "}]},"
                + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[]," + ACCESSORIES + ","
                + "\"takeMode\":[" + takeModes + "],\"dailyDays\":[],\"medicine_num\":5,\"default_total_dose\":7,\"default_daily_num\":2,"
                + "\"default_daily_dose\":1,\"default_daily_str\":\"每\",\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}");
        // A copy of the first Intent, so the second editor opens with the same extras.
        CompoundMedicamentAct editor = TestApp.start(new Intent(first.getIntent()), CompoundMedicamentAct.class);
        // Ready once the dosage list shows exactly the one 加工 form from these options.
        assertTrue(TestApp.waitFor(() -> editor.findViewById(R.id.ll_list_medicament_dosage) != null
                && ((ViewGroup) editor.findViewById(R.id.ll_list_medicament_dosage)).getChildCount() == 1));
        return RecipeEditorJobTest.withHerbs(editor);
    }

    /** Back out of the editor: the draft it saves. */
    private static JsonObject leave(CompoundMedicamentAct editor) throws Exception {
        // The draft reply is seeded before backing out, so the save gets an answer.
        TestBackend.seed("saveRecipeDraft", "{}");
        editor.onBackPressed();
        // The object returned is the request body the editor sent, not the reply.
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipeDraft") != null));
        return lastRequest("saveRecipeDraft");
    }

    /**
     * Text of a TextView found in the activity.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Text of a TextView found inside a given view, as used for the preview's usage block.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
