/*
 * Drives the featured-dosage-form recipe editor end to end under Robolectric against a seeded test
 * backend. openEditor seeds every endpoint the patient archive and the editor ask for, walks
 * archive → create recipe → recipe-type popup, checks the launch intent, and waits until the
 * editor has loaded its options. Each test then works the editor's rows of checkable choices
 * through option and checked, and reads back the JSON the app sent with lastRequest. The backend
 * is started once before the class's tests and stopped after them.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The featured-dosage-form recipe (特色剂型, recipe type 11): its editor from the patient's archive, its dosage forms and specs, the draft. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedDosageFormJobTest {
    /**
     * One backend serves every test in the class, so each test seeds the endpoints it reads before
     * it triggers them.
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
    public void theEditorOpensWithTheDosageFormOfTheRecipeType() throws Exception {
        // openEditor only returns once the title bar shows the type and pharmacy and both dosage
        // forms are listed, so the reads below need no waiting.
        CompoundMedicamentAct editor = openEditor();
        assertEquals("特色剂型", text(editor, R.id.tv_act_title));
        // the options are asked for the type's dosage form, which the editor shows checked with its default spec
        assertEquals("11", lastRequest("getRecipeOptions").get("diseaseName").getAsString());
        // The recipe type 11 goes out in diseaseName and the dosage form 22 in patientId; both
        // come from the launch intent checked in openEditor.
        assertEquals("22", lastRequest("getRecipeOptions").get("patientId").getAsString());
        // 水丸 is checked because the seeded init_dosage_form 22 matches its id in
        // dosage_form_specs, not because of its place in the list.
        assertTrue(checked(editor, R.id.ll_list_medicament_dosage, "水丸"));
        // 3g is the default named in 水丸's specs_rules, so the spec row is rebuilt from the dosage
        // form that is picked.
        assertTrue(checked(editor, R.id.ll_list_medicament_spec, "3g"));
        // the doctor's default of 7 doses is raised to the featured minimum of 14
        assertEquals("14", text(editor, R.id.et_total_dose));
        // One child for each of the two seeded takeMode entries, 内服 and 外用.
        assertEquals(2, ((LinearLayout) editor.findViewById(R.id.ll_list_medicament_how_to_use)).getChildCount());
    }

    @Test
    public void thePickedDosageFormSpecAndHerbsAreSavedWithTheDraft() throws Exception {
        CompoundMedicamentAct editor = RecipeEditorJobTest.withHerbs(openEditor());
        // Waits for the herb count to show 2 so that both herbs are in the recipe before the draft
        // is saved.
        assertTrue(TestApp.waitFor(() -> "2".equals(text(editor, R.id.tv_medicine_num))));
        TestApp.tap(option(editor, R.id.ll_list_medicament_dosage, "蜜丸"));
        assertTrue(TestApp.waitFor(() -> checked(editor, R.id.ll_list_medicament_dosage, "蜜丸")));
        // 蜜丸 comes with its own specs, its default checked; the doctor takes the other
        assertTrue(checked(editor, R.id.ll_list_medicament_spec, "9g"));
        TestApp.tap(option(editor, R.id.ll_list_medicament_spec, "6g"));
        TestApp.tap(option(editor, R.id.ll_list_medicament_how_to_use, "外用"));
        ((TextView) editor.findViewById(R.id.et_total_dose)).setText("20");
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("3");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("2");

        TestBackend.seed("saveRecipeDraft", "{}");
        // Leaving the editor with back is what sends the draft; the empty seeded reply only has to
        // parse.
        editor.onBackPressed();
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipeDraft") != null));
        JsonObject draft = lastRequest("saveRecipeDraft");
        assertEquals("11", draft.get("recipe_type").getAsString());
        // 21 is the id of 蜜丸 in the seeded dosage_form_specs, so the draft stores the form's id,
        // not its name or position.
        assertEquals(21, draft.get("dosage_form").getAsInt());
        assertEquals("6g", draft.get("spec").getAsString());
        // The typed 20 is already above the minimum of 14, so it is saved as typed.
        assertEquals(20, draft.get("num").getAsInt());
        assertEquals(3, draft.get("daily_num").getAsInt());
        assertEquals(2, draft.get("daily_dose").getAsInt());
        // 2 is the id of 外用 in the seeded takeMode list.
        assertEquals(2, draft.get("take_mode").getAsInt());
        String medicine = draft.get("medicine").getAsString();
        assertTrue(medicine, medicine.contains("人参") && medicine.contains("白术"));
    }

    @Test
    public void fewerThanFourteenDosesAreRaisedToFourteenAndNoneAreRefused() throws Exception {
        CompoundMedicamentAct editor = openEditor();
        // the editor follows the dose count a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText doses = editor.findViewById(R.id.et_total_dose);
        // The minimum is applied when focus leaves the dose field: 7 is typed while it has focus,
        // focus moves to the daily-count field, and the looper is idled so the queued work runs
        // before the value is read back.
        doses.requestFocus();
        doses.setText("7");
        editor.findViewById(R.id.et_dosage_perday).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14", doses.getText().toString());

        // without a dose count the pharmacy can't be changed
        doses.setText("");
        // The change-pharmacy button checks the dose count first and stops with a toast when it is
        // empty.
        TestApp.tap(editor.findViewById(R.id.tv_change_pharmacy));
        assertEquals("总剂量不能为空", TestApp.lastToast());
    }

    @Test
    public void theDecoctionFilterIsDroppedWithATypeThatDoesNotOfferIt() throws Exception {
        CompoundMedicamentAct editor = openEditor();
        // Both types are seeded so that the dialog's list offers 饮片, which shows the decoction
        // filter, and 特色剂型, which does not.
        TestBackend.seed("selectRecipeType", "{\"recipeTypeList\":[{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1},"
                + "{\"recipe_type\":\"11\",\"name\":\"特色剂型\",\"dosage_form\":22}]}");
        TestBackend.seed("getRecipePharmacies", "{\"pharmacy_list\":[]}");
        TestApp.tap(editor.findViewById(R.id.tv_change_pharmacy));
        // The dialog is looked up by a tag equal to the editor's simple class name.
        Dialog types = TestApp.dialog(editor, CompoundMedicamentAct.class.getSimpleName());
        RecyclerView list = types.findViewById(R.id.recycler_1);
        assertTrue(TestApp.waitFor(() -> item(list, "饮片") != null));
        TestApp.tap(item(list, "饮片"));
        // Turning the decoction filter on reloads the pharmacies with express_dj set to 1.
        TestApp.tap(types.findViewById(R.id.tv_dj_deliverable));
        // express_dj goes out in the field that ApiStores names patientId
        assertTrue(TestApp.waitFor(() -> "1".equals(lastRequest("getRecipePharmacies").get("patientId").getAsString())));
        TestApp.tap(item(list, "特色剂型"));
        // Picking type 11 hides the filter, and the next pharmacy request goes out with express_dj
        // back at 0, so the setting does not carry over to a type that lacks it.
        assertEquals(View.GONE, types.findViewById(R.id.tv_dj_deliverable).getVisibility());
        assertTrue(TestApp.waitFor(() -> "0".equals(lastRequest("getRecipePharmacies").get("patientId").getAsString())));
    }

    /** The patient's archive → 开方 → 特色剂型 in the recipe types: the editor opens for it. */
    private static CompoundMedicamentAct openEditor() throws Exception {
        // no draft of the patient's
        TestBackend.seed("getRecipeTypes", "{\"recipe_types\":[]}");
        // The recipe-type list the archive's popup shows; the popup row for 特色剂型 carries type 11
        // and dosage form 22 into the launch intent.
        TestBackend.seed("getRecipeType", "{\"recipe_types\":[{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1},"
                + "{\"recipe_type\":\"11\",\"name\":\"特色剂型\",\"dosage_form\":22}]}");
        // An id of 0 reads as no earlier recipe, so the editor starts from the options rather than
        // copying one.
        TestBackend.seed("getLatestRecipe", "{\"recipe\":{\"id\":0}}");
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"特色剂型\",\"desc_type\":1,"
                + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}}");
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"http://img.example/sign.png\",\"is_doctor_esign\":0}}");
        TestBackend.seed("getRecordList3", "{\"list\":[]}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        // The options give two dosage forms, 蜜丸 (id 21: 6g, 9g, default 9g) and 水丸 (id 22: 3g, 6g,
        // default 3g), the start form 22, the two take modes, and a default total dose of 7 that
        // the editor raises to 14.
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"李华\",\"sex\":2,\"age\":\"45\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"蜜丸\",\"水丸\"],\"dosage_form_specs\":["
                + "{\"id\":21,\"name\":\"蜜丸\",\"specs\":[\"6g\",\"9g\"],\"specs_rules\":{\"type\":1,\"default\":\"9g\",\"rules\":[]},\"yield\":{}},"
                + "{\"id\":22,\"name\":\"水丸\",\"specs\":[\"3g\",\"6g\"],\"specs_rules\":{\"type\":1,\"default\":\"3g\",\"rules\":[]},\"yield\":{}}]},"
                + "\"init_dosage_form\":22,\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"1\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],"
                + "\"takeMode\":[{\"id\":1,\"name\":\"内服\"},{\"id\":2,\"name\":\"外用\"}],\"dailyDays\":[{\"id\":1,\"name\":\"每\"}],"
                + "\"medicine_num\":5,\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,\"default_daily_str\":\"每\","
                + "\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":22}}");
        TestBackend.seed("getChatBrief", "{\"patient\":{\"base_name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\",\"user_id\":\"U1\"},"
                + "\"chat\":{\"is_existed\":1,\"is_black\":2},\"doc\":{\"medical_history\":\"\",\"habit\":\"\"},\"groups\":[]}");
        PatientArchivesAct archive = PatientJobTest.openArchive(TestSession.logIn());
        // The archive attaches the create-recipe listener only after its data has loaded; tapping
        // earlier would do nothing.
        assertTrue(TestApp.waitFor(() -> archive.findViewById(R.id.tv_create_recipe).hasOnClickListeners()));
        TestApp.tap(archive.findViewById(R.id.tv_create_recipe));
        // A one-element array lets the polling lambda store the list it finds for use after the
        // wait.
        RecyclerView[] types = new RecyclerView[1];
        // Polls until a popup exists, contains a RecyclerView and that list has laid out a 特色剂型
        // row, since all three appear asynchronously.
        assertTrue(TestApp.waitFor(() -> latestPopup() != null && (types[0] = firstList(latestPopup().getContentView())) != null
                && item(types[0], "特色剂型") != null));
        // The tap goes to the row's rl_recipe_item view rather than to the item root that item
        // returns.
        TestApp.tap(item(types[0], "特色剂型").findViewById(R.id.rl_recipe_item));

        Intent open = TestApp.nextStarted(archive);
        assertEquals("11", open.getStringExtra("recipeType"));
        // The intent must carry both the type and its dosage form; 0 is the fallback when the
        // extra is missing.
        assertEquals(22, open.getIntExtra("dosageForm", 0));
        CompoundMedicamentAct editor = TestApp.start(open, CompoundMedicamentAct.class);
        // the editor is ready once the patient's options are in and its dosage forms are listed
        assertTrue(TestApp.waitFor(() -> "特色剂型·白鹿药房".equals(text(editor, R.id.tv_cur_sel_pharmacy_name))
                && ((ViewGroup) editor.findViewById(R.id.ll_list_medicament_dosage)).getChildCount() == 2));
        return editor;
    }

    /** The choice showing the text in the editor's row of choices (dosage forms, specs, take modes). */
    private static View option(Activity editor, int row, String label) {
        // Looks inside the given row container for a view showing exactly that label.
        return TestSession.find(editor.findViewById(row), label);
    }

    private static boolean checked(Activity editor, int row, String label) {
        View v = option(editor, row, label);
        // Returns false rather than failing when no choice shows the label; the cast assumes each
        // choice in these rows is a CheckedTextView.
        return v != null && ((CheckedTextView) v).isChecked();
    }

    private static PopupWindow latestPopup() {
        // Robolectric records popups at the application level, so this is the most recently shown
        // popup from any activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search in child order returning the first RecyclerView found, or null when the
     * tree holds none.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Assumes the id exists in the activity and names a TextView; otherwise it throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
