/*
 * Covers common recipes reached from the tool tab. openCommonRecipe seeds categories, the list,
 * options and recipe 42 with two herbs, then goes from the tab to the archive to the detail
 * screen. It waits until the detail has asked for id 42 and shows the recipe's name. Tests then
 * save under a new name, refuse an empty name, check the category sent with the list request, and
 * edit weights in the herb editor. The herb editor's result is handed back to the detail screen by
 * hand with receiveResult.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.ContentJobTest.loggedInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.CommonRecipeDetailAct;
import com.obmevio.bailuyiguan.ui.activities.CommonPreArchive;
import com.obmevio.bailuyiguan.ui.activities.CommonPreEditorAct;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My common recipes (我的常用方) from the tool page: list, open one, edit its herbs, rename it and save. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void commonRecipeOpensFromTheListAndSavesUnderTheTypedName() throws Exception {
        CommonRecipeDetailAct detail = openCommonRecipe();
        // the herb editor's list comes back with each herb's weight
        TestBackend.seed("getCommonMedicines", "{\"medicines\":[]}");
        TestApp.tap(detail.findViewById(R.id.tv_adjust_medicines));
        Intent edit = TestApp.nextStarted(detail);
        CommonPreEditorAct herbs = TestApp.start(edit, CommonPreEditorAct.class);
        // The first entry of the herb editor's title-bar menu is what confirms the herbs and sets
        // the editor's result.
        TestApp.tap(((ViewGroup) herbs.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        // Feeds the editor's result code and Intent into the detail screen, because Robolectric
        // does not route results between activities started by hand.
        shadowOf(detail).receiveResult(edit, shadowOf(herbs).getResultCode(), shadowOf(herbs).getResultIntent());
        // A herb is shown as name, dose and "g": medicine_dose 10 becomes 人参 10g.
        assertTrue(TestApp.waitFor(() -> TestSession.find(detail.findViewById(R.id.flex_list_medicines), "人参 10g") != null));
        EditText name = detail.findViewById(R.id.et_common_recipe_name);
        name.setText("四君子汤加减");
        TestApp.tap(detail.findViewById(R.id.tv_complete_medicament));
        // field reads from the editCommonRecipe request, so this waits until the save has been
        // sent.
        assertTrue(TestApp.waitFor(() -> field("editCommonRecipe", "recipe_id") != null));
        assertEquals("42", field("editCommonRecipe", "recipe_id"));
        assertEquals("四君子汤加减", field("editCommonRecipe", "recipe_name"));
        String sent = TestBackend.lastRequest("editCommonRecipe").toString();
        // Both herbs from the detail seed must travel with the save.
        assertTrue("the recipe's herbs go with it: " + sent, sent.contains("人参") && sent.contains("白术"));
        assertTrue(TestApp.waitFor(detail::isFinishing));
        // After saving, the detail screen finishes and returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void savingWithoutANameIsRefusedAndNothingIsSent() throws Exception {
        CommonRecipeDetailAct detail = openCommonRecipe();
        // Saves are counted before and after, so a save already in the log does not make the check
        // fail.
        int saves = saves();
        ((EditText) detail.findViewById(R.id.et_common_recipe_name)).setText("");
        TestApp.tap(detail.findViewById(R.id.tv_complete_medicament));
        assertEquals("请填写常用方名称", TestApp.lastToast());
        assertEquals("nothing is saved", saves, saves());
        assertFalse(detail.isFinishing());
    }

    private static int saves() throws Exception {
        // Counts every logged request whose path is editCommonRecipe.
        int n = 0;
        for (com.google.gson.JsonElement e : TestBackend.log()) {
            if ("editCommonRecipe".equals(e.getAsJsonObject().get("path").getAsString())) n++;
        }
        return n;
    }

    /** Opens 我的常用方 from the tool page and the seeded recipe from its list; waits for its herbs. */
    private static CommonRecipeDetailAct openCommonRecipe() throws Exception {
        // Category 3 is the first and only category, so the list request must send it as sortType.
        TestBackend.seed("getCommonRecipeCategories", "{\"categories\":[{\"id\":3,\"name\":\"脾胃\"}]}");
        TestBackend.seed("getCommonRecipeList", "{\"list\":[{\"id\":42,\"name\":\"四君子汤\",\"remark\":\"\",\"medicine_desc\":\"人参 白术\",\"recipe_type_desc\":\"饮片\"}]}");
        TestBackend.seed("getCommonRecipeOptions", "{\"options\":{\"take_method\":[\"饭后\"],\"recipe_type_list\":[{\"name\":\"饮片\",\"recipe_type\":\"1\",\"dosage_form\":1,\"take_time\":[\"每日两次\"]}]}}");
        TestBackend.seed("getCommonRecipeDetail", "{\"recipe\":{\"name\":\"四君子汤\",\"remark\":\"\",\"notes\":\"\",\"take_time\":\"每日两次\",\"take_method\":\"\","
                + "\"takeMethodList\":[],\"total_num\":\"2\",\"total_dose\":\"19\",\"type\":1,\"type_desc\":\"饮片\",\"pharmacy_remark\":\"\",\"categories\":[{\"id\":3,\"name\":\"脾胃\"}],"
                + "\"medicines\":[{\"medicine_id\":11,\"medicine_name\":\"人参\",\"medicine_dose\":10,\"medicine_dose_str\":\"10\",\"medicine_method\":\"另煎\"},"
                + "{\"medicine_id\":12,\"medicine_name\":\"白术\",\"medicine_dose\":9,\"medicine_dose_str\":\"9\",\"medicine_method\":\"\"}]}}");
        MainActivity main = loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        TestApp.tap(fragment(main, DocProjectFrag.class).getView().findViewById(R.id.ll_my_common_pre));

        CommonPreArchive archive = TestApp.start(TestApp.nextStarted(main), CommonPreArchive.class);
        RecyclerView list = archive.findViewById(R.id.recycler_2);
        assertTrue(TestApp.waitFor(() -> item(list, "四君子汤") != null));
        TestApp.tap(item(list, "四君子汤"));

        CommonRecipeDetailAct detail = TestApp.start(TestApp.nextStarted(archive), CommonRecipeDetailAct.class);
        // The detail asks with recipeId 42, the id of the tapped list row.
        assertTrue(TestApp.waitFor(() -> "42".equals(field("getCommonRecipeDetail", "recipeId"))));
        EditText name = detail.findViewById(R.id.et_common_recipe_name);
        assertTrue(TestApp.waitFor(() -> "四君子汤".equals(name.getText().toString())));
        return detail;
    }

    /** 我的常用方 opens on its first category, and the list is asked for that category (the list's last number). */
    @Test
    public void commonRecipesAreAskedForTheFirstCategory() throws Exception {
        openCommonRecipe();
        // Category id 3 from getCommonRecipeCategories comes back as sortType.
        assertEquals("3", field("getCommonRecipeList", "sortType"));
    }

    /** A weight typed for the last herb, that herb deleted, then 确定: the editor asks for a weight and the other herb keeps its own. */
    @Test
    public void deletingTheHerbBeingWeighedThenConfirmingKeepsTheOthers() throws Exception {
        CommonRecipeDetailAct detail = openCommonRecipe();
        TestBackend.seed("getCommonMedicines", "{\"medicines\":[]}");
        TestApp.tap(detail.findViewById(R.id.tv_adjust_medicines));
        CommonPreEditorAct herbs = TestApp.start(TestApp.nextStarted(detail), CommonPreEditorAct.class);
        RecyclerView chosen = herbs.findViewById(R.id.recycler_chosen_herbs);
        // 白术 is the second and last herb in the detail seed.
        assertTrue(TestApp.waitFor(() -> item(chosen, "白术") != null));
        ((EditText) item(chosen, "白术").findViewById(R.id.et_editing_herbs_weight)).setText("12");
        TestApp.tap(item(chosen, "白术").findViewById(R.id.ivb_editing_delete));
        TestApp.tap(herbs.findViewById(R.id.tv_ok));
        assertEquals("请输入剂量", TestApp.lastToast());
        // 人参 keeps the dose 10 from getCommonRecipeDetail; the 12 typed into the deleted row does
        // not move to it.
        assertEquals("10", ((EditText) item(chosen, "人参").findViewById(R.id.et_editing_herbs_weight)).getText().toString());
    }
}
