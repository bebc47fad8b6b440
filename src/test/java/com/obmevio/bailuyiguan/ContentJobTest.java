/*
 * Exercises the tools-tab content screens: the herb dictionary, the encyclopedia, classic formulas
 * and the fu-yang assistant's history. Each test seeds answers per path, opens a tile, types or
 * taps, and then checks both what the screen shows and what the last request to a path carried.
 * The class also holds the static helpers that other job tests import. They log in from the seed
 * file, find a fragment in the nested managers, find a list row by its exact text, open a tool
 * tile and read a field of the last sent request. `item` forces a fixed 1080×1920 layout before
 * searching, so rows can be found without a real screen.
 */
package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CnHerbalMedicineDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HerbalRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TCMWikiDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TCMWikiListAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ClassicHerbalMedicineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.FyAIAssistantAct;
import com.obmevio.bailuyiguan.ui.activities.FyAIRecipeHistoryAct;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** Content tab: the herb dictionary of the tool page (书方页) searches by the typed name and opens a herb. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void herbDictionarySearchSendsTheTypedNameAndOpensTheHerb() throws Exception {
        TestBackend.seed("getCnHerbalMedicineList", "{\"medicines\":[{\"id\":7,\"name\":\"黄芪\",\"duyin\":\"huáng qí\",\"thumb_path\":\"\"}]}");
        TestBackend.seed("getHerbalMedicineDetail", "{\"medicine\":{\"name\":\"黄芪\",\"alias\":\"绵芪\",\"duyin\":\"huáng qí\",\"thumb_path\":\"\",\"summary\":\"补气升阳\",\"applications\":\"\",\"imgs\":\"\"}}");
        MainActivity main = loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        RecyclerView tiles = fragment(main, DocProjectFrag.class).getView().findViewById(R.id.rv_gst_college);
        assertTrue(TestApp.waitFor(() -> item(tiles, "中药材") != null));
        TestApp.tap(item(tiles, "中药材"));

        CnHerbalMedicineAct herbs = TestApp.start(TestApp.nextStarted(main), CnHerbalMedicineAct.class);
        RecyclerView list = herbs.findViewById(R.id.rv_content);
        // Only the measure-and-layout side effect is used here; the returned row is discarded.
        item(list, "");
        EditText search = herbs.findViewById(R.id.et_search_keyword);
        search.setText("黄芪");
        // Sends the keyboard's search action to the field, as pressing search on the keyboard
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestApp.waitFor(() -> "黄芪".equals(field("getCnHerbalMedicineList", "name"))));
        // A new search starts again at pageNum "1".
        assertEquals("1", field("getCnHerbalMedicineList", "pageNum"));
        assertTrue(TestApp.waitFor(() -> item(list, "huáng qí") != null));

        TestApp.tap(item(list, "huáng qí"));
        Intent open = TestApp.nextStarted(herbs);
        // The herb's id goes in the extras as the int "medicineId"; the detail request then sends
        // it as the string "7".
        assertEquals(7, open.getExtras().getInt("medicineId"));
        CnHerbalMedicineDetailAct detail = TestApp.start(open, CnHerbalMedicineDetailAct.class);
        // The alias from the detail answer is what shows in the description view.
        assertTrue(TestApp.waitFor(() -> "绵芪".equals(((TextView) detail.findViewById(R.id.tv_medicine_desc)).getText().toString())));
        assertEquals("7", field("getHerbalMedicineDetail", "id"));
    }

    @Test
    public void encyclopediaSearchSendsTheKeywordAndOpensTheEntryWithItsSections() throws Exception {
        TestBackend.seed("cmsApi/wiki/getList", "{\"data\":{\"list\":[{\"id\":12,\"title\":\"经络\",\"alias\":\"经脉\",\"category\":\"基础理论\",\"summary\":\"运行气血的通路\"}]}}");
        TestBackend.seed("cmsApi/wiki/getDetail", "{\"data\":{\"wiki\":{\"title\":\"经络\",\"alias\":\"经脉\",\"category\":\"基础理论\",\"summary\":\"运行气血的通路\","
                + "\"content\":[{\"title\":\"概述\",\"content\":\"<p>经络</p>\"},{\"title\":\"循行\",\"content\":\"<p>十二经</p>\"}]}}}");
        MainActivity main = openTool("中医百科");

        TCMWikiListAct wiki = TestApp.start(TestApp.nextStarted(main), TCMWikiListAct.class);
        RecyclerView list = wiki.findViewById(R.id.rv_content);
        // The list shows the alias in full-width brackets, "（经脉）".
        assertTrue(TestApp.waitFor(() -> item(list, "（经脉）") != null));
        EditText search = wiki.findViewById(R.id.et_search_keyword);
        search.setText("经络");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the list request carries the keyword in its first field
        assertTrue(TestApp.waitFor(() -> "经络".equals(field("cmsApi/wiki/getList", "token"))));
        // The search starts at page "1".
        assertEquals("1", field("cmsApi/wiki/getList", "page"));

        TestApp.tap(item(list, "（经脉）"));
        Intent open = TestApp.nextStarted(wiki);
        assertEquals(12, open.getExtras().getInt("wikiId"));
        TCMWikiDetailAct detail = TestApp.start(open, TCMWikiDetailAct.class);
        assertTrue(TestApp.waitFor(() -> "经络".equals(((TextView) detail.findViewById(R.id.tv_tcm_title)).getText().toString())));
        assertEquals("12", field("cmsApi/wiki/getDetail", "id"));
        assertEquals("运行气血的通路", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        // "循行" is the second section's title, so the tabs hold more than the first section.
        assertTrue(TestSession.find(detail.findViewById(R.id.tabs), "循行") != null);
    }

    @Test
    public void classicFormulaOfTheFirstCategoryOpensWithItsSourceAndEffects() throws Exception {
        TestBackend.seed("getClassicHerbalMedRecipeCategories", "{\"categories\":[{\"id\":4,\"name\":\"解表剂\"}]}");
        TestBackend.seed("getClassicHerbalMedRecipes", "{\"recipes\":[{\"id\":19,\"name\":\"桂枝汤\",\"chuchu\":\"《伤寒论》\"}]}");
        TestBackend.seed("getHerbalRecipeDetail", "{\"recipe\":{\"name\":\"桂枝汤\",\"chuchu\":\"《伤寒论》\",\"gongxiao\":\"解肌发表，调和营卫\",\"summary\":\"\",\"applications\":\"\"}}");
        MainActivity main = openTool("经典方");

        ClassicHerbalMedicineRecipeAct formulas = TestApp.start(TestApp.nextStarted(main), ClassicHerbalMedicineRecipeAct.class);
        RecyclerView list = formulas.findViewById(R.id.recycler_2);
        // the first category is chosen and its formulas are listed
        assertTrue(TestApp.waitFor(() -> item(list, "桂枝汤") != null));
        // The category list is the first recycler and the formulas of the chosen category are in
        // the second.
        assertNotNull(item(formulas.findViewById(R.id.recycler_1), "解表剂"));
        assertEquals("1", field("getClassicHerbalMedRecipes", "pageNum"));

        TestApp.tap(item(list, "桂枝汤"));
        Intent open = TestApp.nextStarted(formulas);
        assertEquals(19, open.getExtras().getInt("recipeId"));
        HerbalRecipeDetailAct detail = TestApp.start(open, HerbalRecipeDetailAct.class);
        assertTrue(TestApp.waitFor(() -> "解肌发表，调和营卫".equals(((TextView) detail.findViewById(R.id.tv_medicine_desc)).getText().toString())));
        // The detail request sends the formula's id as recipeId.
        assertEquals("19", field("getHerbalRecipeDetail", "recipeId"));
        assertEquals("《伤寒论》", ((TextView) detail.findViewById(R.id.tv_medicine_pinyin)).getText().toString());
        // The import button is hidden on this detail.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_import_gst_classic_recipe).getVisibility());
    }

    @Test
    public void fuYangHistoryListsTheRecordsAndOpensOne() throws Exception {
        // The tool page's answer has only show_fu_yang set, so it can offer the fu-yang assistant
        // tile.
        TestBackend.seed("getConsiliaDataV3", "{\"show_fu_yang\":1}");
        TestBackend.seed("getFuYangIndex", "{\"data\":{\"apply_status\":1,\"img\":[]}}");
        TestBackend.seed("getFuYangRecords", "{\"records\":[{\"id\":31,\"name\":\"李四\",\"sex\":\"男\",\"age\":\"40岁\",\"created_at\":\"2026-12-01\",\"revisit_num\":\"2\",\"recipe_name\":\"四逆汤\"},"
                + "{\"id\":32,\"name\":\"赵六\",\"sex\":\"女\",\"age\":\"52岁\",\"created_at\":\"2026-12-02\",\"revisit_num\":\"0\",\"recipe_name\":\"附子理中汤\"}]}");
        MainActivity main = openTool("扶阳AI助手");

        FyAIAssistantAct assistant = TestApp.start(TestApp.nextStarted(main), FyAIAssistantAct.class);
        View history = assistant.findViewById(R.id.tv_fy_assistant_history);
        // The history entry appears only after the assistant's index answer has been shown.
        assertTrue(TestApp.waitFor(() -> history.getVisibility() == View.VISIBLE));
        TestApp.tap(history);
        FyAIRecipeHistoryAct records = TestApp.start(TestApp.nextStarted(assistant), FyAIRecipeHistoryAct.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "2026-12-02") != null));
        assertEquals("1", field("getFuYangRecords", "pageNum"));
        // Each row shows labelled lines: "【患者】" with name, sex and age, and "【推荐处方】" with the
        // recipe name.
        assertNotNull(item(list, "【患者】李四 男 40岁"));
        assertNotNull(item(list, "【推荐处方】附子理中汤"));
        TestApp.tap(item(list, "2026-12-01"));
        // Tapping the first record opens it with its record id 31 as the int extra "inquiryId".
        assertEquals(31, TestApp.nextStarted(records).getExtras().getInt("inquiryId"));
    }

    /** Logs in as the app's login does with the seeded answer, and opens the main tabs. */
    static MainActivity loggedInMain() throws Exception {
        // Reads the seed file as UTF-8 and parses it as a JSON object. Its "login" member is
        // turned into a LoginResp with the app's own Gson.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(TestBackend.SEED.toPath()), "UTF-8")).getAsJsonObject();
        // The policy flag and login info are stored before the activity is built, so MainActivity
        // starts already logged in.
        UserConfig.setPolicyAgreed(1);
        UserConfig.setLoginInfo(ConvertUtils.getGson().fromJson(seed.get("login"), LoginResp.class));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The shown fragment of the class, searched through the nested fragment managers. */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        // A breadth-first search over the fragment tree, starting from the activity's top-level
        // fragments. The first match in that order wins.
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            // A fragment of the class without a view is skipped, and its children are still
            // searched.
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
            // Only added fragments have their child managers searched.
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The list row that shows the text, or null. */
    static View item(RecyclerView list, String text) {
        // Gives the list a fixed 1080×1920 size and lays it out, so the adapter binds the rows
        // that fit. Rows beyond that area are not searched, which is why callers scroll long lists
        // first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text;
     * partial text does not match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Logs in and taps the tools tab's tile of that name. */
    static MainActivity openTool(String tile) throws Exception {
        MainActivity main = TestSession.logIn();
        View tools = TestSession.tab(main, R.id.rb_project, com.obmevio.bailuyiguan.ui.fragment.ContentFragmentContainer.class);
        RecyclerView tiles = tools.findViewById(R.id.rv_gst_college);
        // Tiles load asynchronously, so the helper waits for the named tile before tapping it.
        assertTrue(TestApp.waitFor(() -> item(tiles, tile) != null));
        TestApp.tap(item(tiles, tile));
        return main;
    }

    /**
     * Returns the named field of the last request sent to the path as a string, so numbers come
     * back as "1" or "32". It returns null when no request was sent or the field is absent.
     */
    static String field(String path, String name) {
        try {
            JsonObject sent = TestBackend.lastRequest(path);
            return sent == null || !sent.has(name) ? null : sent.get(name).getAsString();
        } catch (java.io.IOException e) {
            // The IOException is rethrown as an AssertionError, so callers inside waitFor lambdas
            // need no checked-exception handling.
            throw new AssertionError(e);
        }
    }
}
