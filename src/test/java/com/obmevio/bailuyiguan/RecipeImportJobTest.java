/*
 * Drives the recipe editor's import flow end to end under Robolectric against a local seeded
 * backend. openImport walks from the editor to the herb picker to the import screen, and each test
 * picks a recipe from one tab of that screen. herbsReachTheEditor then passes the results back up
 * the same chain. The four fields keep the screens and start intents of one run, so each result
 * can be handed to the screen that started that step. Every backend answer is seeded before the
 * screen that asks for it opens, and the import screen must finish before its result is routed
 * back.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.find;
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

import com.google.gson.JsonArray;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.PreImportSwitcher;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.fragment.ClassicPreFragment;
import com.obmevio.bailuyiguan.ui.fragment.CommonPreFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 导入常用方/历史方 from the editor: the herb picker opens the import screen, the chosen recipe's herbs reach the editor. */
@RunWith(RobolectricTestRunner.class)
public class RecipeImportJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Set by openImport and read by herbsReachTheEditor; each test overwrites them, so they
     * describe only the current run.
     */
    private CompoundMedicamentAct editor;
    private Intent pick;
    private AddMedicament herbs;
    private Intent importing;

    @Test
    public void aCommonRecipesHerbsAreImportedIntoTheEditor() throws Exception {
        // The import screen opens on the past-recipes tab, so that list is seeded empty even when
        // another tab is under test.
        TestBackend.seed("getHistoricalRecipes", "{\"recipes\":[]}");
        TestBackend.seed("getCommonRecipeCategories", "{\"categories\":[{\"id\":3,\"name\":\"脾胃\"}]}");
        TestBackend.seed("getCommonRecipeList", "{\"list\":[{\"id\":42,\"name\":\"四君子汤\",\"remark\":\"\",\"medicine_desc\":\"人参 白术\",\"recipe_type_desc\":\"饮片\"}]}");
        TestBackend.seed("loadCommonRecipe", RECIPE);
        PreImportSwitcher switcher = openImport();
        // The tab's label is a text child, so the tap goes to its parent, the clickable tab.
        TestApp.tap((View) find(switcher.getWindow().getDecorView(), "常用方").getParent());
        // Looked up by type because the fragment exists only after its tab is picked; get() fails
        // the test if it is absent.
        CommonPreFragment common = (CommonPreFragment) switcher.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonPreFragment).findFirst().get();
        RecyclerView recipes = common.getView().findViewById(R.id.recycler_2);
        assertTrue(TestApp.waitFor(() -> item(recipes, "四君子汤") != null));
        TestApp.tap(item(recipes, "四君子汤"));
        // Tapping a row only selects it; the import button then requests the selected recipe, and
        // the screen finishes.
        TestApp.tap(common.getView().findViewById(R.id.ll_import_selected_recipe));
        assertTrue(TestApp.waitFor(switcher::isFinishing));
        // The common-recipe load sends the row's id under "ids", while the past-recipe load below
        // uses "recipe_id".
        assertEquals("42", lastRequest("loadCommonRecipe").get("ids").getAsString());
        herbsReachTheEditor(switcher);
    }

    @Test
    public void aPastRecipesHerbsAreImportedIntoTheEditor() throws Exception {
        TestBackend.seed("getHistoricalRecipes", "{\"recipes\":[{\"id\":77,\"title\":\"头痛方\",\"created_at\":\"2026-11-20\",\"name\":\"李华\",\"sex\":\"女\",\"age\":\"45岁\","
                + "\"complaint\":\"头痛\",\"medicine_desc\":\"人参 白术\",\"collection_id\":0,\"recipe_from\":1}],\"recipe_id\":\"\",\"c_recipe_id\":\"\"}");
        TestBackend.seed("loadHistoricalRecipe", RECIPE);
        PreImportSwitcher switcher = openImport();
        // Past recipes are the first tab, so no tab tap is needed and the list is found on the
        // activity itself; tapping a row imports at once, with no separate import button.
        RecyclerView recipes = switcher.findViewById(R.id.rv_medicine_import);
        assertTrue(TestApp.waitFor(() -> item(recipes, "头痛方") != null));
        TestApp.tap(item(recipes, "头痛方"));
        assertTrue(TestApp.waitFor(switcher::isFinishing));
        assertEquals("77", lastRequest("loadHistoricalRecipe").get("recipe_id").getAsString());
        herbsReachTheEditor(switcher);
    }

    @Test
    public void aClassicRecipesHerbsAreImportedIntoTheEditor() throws Exception {
        TestBackend.seed("getHistoricalRecipes", "{\"recipes\":[]}");
        TestBackend.seed("getCategories", "{\"categories\":[{\"id\":1,\"name\":\"补益剂\"}]}");
        TestBackend.seed("getClassicRecipes", "{\"recipes\":[{\"id\":5001,\"name\":\"四君子汤\",\"medicine_desc\":\"人参 白术\"}]}");
        TestBackend.seed("loadClassicRecipe", RECIPE);
        PreImportSwitcher switcher = openImport();
        TestApp.tap((View) find(switcher.getWindow().getDecorView(), "经典方").getParent());
        ClassicPreFragment classic = (ClassicPreFragment) switcher.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassicPreFragment).findFirst().get();
        RecyclerView recipes = classic.getView().findViewById(R.id.recycler_2);
        assertTrue(TestApp.waitFor(() -> item(recipes, "四君子汤") != null));
        TestApp.tap(item(recipes, "四君子汤"));
        TestApp.tap(classic.getView().findViewById(R.id.ll_import_selected_recipe));
        assertTrue(TestApp.waitFor(switcher::isFinishing));
        assertEquals("5001", lastRequest("loadClassicRecipe").get("ids").getAsString());
        herbsReachTheEditor(switcher);
    }

    /**
     * Shared answer for every recipe load: two herbs of 10 g and 9 g make 19 g a dose, and 19 × 7
     * doses gives the 133 checked in herbsReachTheEditor.
     */
    private static final String RECIPE = "{\"medicine\":[" + herb(11, "人参", "10") + "," + herb(12, "白术", "9") + "],"
            + "\"take_time\":\"每日两次\",\"take_method\":\"饭后\",\"notes\":\"\",\"pharmacy_remark\":\"\"}";

    /** 导入 in the editor: the herb picker opens and at once the import screen over it (its first tab: past recipes). */
    private PreImportSwitcher openImport() throws Exception {
        // Seeded before the editor opens, because the herb picker is started, and asks for these,
        // before the import screen is laid over it.
        TestBackend.seed("getCommonMedicines", "{\"medicines\":[],\"classRecipe\":[],\"commonRecipe\":[]}");
        TestBackend.seed("getNConvertEnabled", "{\"n_convert_enabled\":0}");
        TestBackend.seed("getAllRelatedMedicines", "{\"medicines\":[]}");
        editor = RecipeEditorJobTest.openEditor();
        TestApp.tap(editor.findViewById(R.id.tv_import_common_history));
        // nextStarted returns the intent the editor launched; the picker built from it in turn
        // launches the import screen at once, whose intent is taken the same way.
        pick = TestApp.nextStarted(editor);
        herbs = TestApp.start(pick, AddMedicament.class);
        importing = TestApp.nextStarted(herbs);
        return TestApp.start(importing, PreImportSwitcher.class);
    }

    /** The picker lists the imported herbs; 完成 hands them to the editor, which counts and totals them. */
    private void herbsReachTheEditor(PreImportSwitcher switcher) {
        // The import screen's result goes to the picker first, and only then does the picker's
        // chosen list hold the imported herbs.
        back(herbs, importing, switcher);
        RecyclerView chosen = herbs.findViewById(R.id.recycler_chosen_herbs);
        assertTrue(TestApp.waitFor(() -> item(chosen, "人参") != null && item(chosen, "白术") != null));
        TestApp.tap(find(herbs.findViewById(R.id.rl_act_titlebar_menu_container), "完成"));
        assertTrue(TestApp.waitFor(herbs::isFinishing));
        // The picker's result then goes to the editor, using the intent the editor opened it with,
        // which closes the second level.
        back(editor, pick, herbs);
        // 2 is the number of imported herbs; only the count is awaited, and the total weight is
        // read right after it with no wait of its own.
        assertTrue(TestApp.waitFor(() -> "2".equals(((TextView) editor.findViewById(R.id.tv_medicine_num)).getText().toString())));
        assertEquals("133", ((TextView) editor.findViewById(R.id.tv_medicine_total_weight)).getText().toString());
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void back(Activity to, Intent open, Activity finished) {
        // The result code and intent are read from the finished screen; idling the main looper
        // runs the receiver's result handling before the caller reads its views.
        shadowOf(to).receiveResult(open, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String herb(int id, String name, String dose) {
        // Dose and weight get the same value, so each herb's dose string is also its weight in
        // grams.
        return "{\"medicine_id\":" + id + ",\"medicine_name\":\"" + name + "\",\"medicine_dose\":\"" + dose + "\",\"medicine_weight\":\"" + dose
                + "\",\"unit\":\"g\",\"spec\":\"1\",\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"doctor_sign\":\"\"}";
    }

    @Test
    public void aChosenCommonRecipeIsStillImportedAfterScrollingTheCategories() throws Exception {
        TestBackend.seed("getHistoricalRecipes", "{\"recipes\":[]}");
        StringBuilder categories = new StringBuilder();
        // Builds 40 categories, ids 3 to 42, with a comma before every entry but the first, so the
        // category column is long enough to scroll.
        for (int id = 3; id < 43; id++) categories.append(id == 3 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"分类").append(id).append("\"}");
        TestBackend.seed("getCommonRecipeCategories", "{\"categories\":[" + categories + "]}");
        TestBackend.seed("getCommonRecipeList", "{\"list\":[{\"id\":42,\"name\":\"四君子汤\",\"remark\":\"\",\"medicine_desc\":\"人参 白术\",\"recipe_type_desc\":\"饮片\"}]}");
        TestBackend.seed("loadCommonRecipe", RECIPE);
        PreImportSwitcher switcher = openImport();
        // The log size is marked before the tab is opened, so only requests made by the steps
        // below are counted.
        int sent = TestBackend.log().size();
        TestApp.tap((View) find(switcher.getWindow().getDecorView(), "常用方").getParent());
        CommonPreFragment common = (CommonPreFragment) switcher.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonPreFragment).findFirst().get();
        RecyclerView recipes = common.getView().findViewById(R.id.recycler_2);
        assertTrue(TestApp.waitFor(() -> item(recipes, "四君子汤") != null));
        TestApp.tap(item(recipes, "四君子汤"));
        RecyclerView list = common.getView().findViewById(R.id.recycler_1);
        // Scrolling far down and back makes the category rows leave the screen and be bound again;
        // the recipe chosen beforehand must still be the one imported.
        list.scrollBy(0, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, -20000);
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.tap(common.getView().findViewById(R.id.ll_import_selected_recipe));
        assertTrue(TestApp.waitFor(switcher::isFinishing));
        assertEquals("42", lastRequest("loadCommonRecipe").get("ids").getAsString());
        int lists = 0;
        JsonArray log = TestBackend.log();
        // Counts list requests made after the mark; exactly one means the rebinding during
        // scrolling asked for no further list.
        for (int i = sent; i < log.size(); i++) if ("getCommonRecipeList".equals(log.get(i).getAsJsonObject().get("path").getAsString())) lists++;
        assertEquals(1, lists);
    }
}
