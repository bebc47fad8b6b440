/*
 * Exercises the prescription records screen opened from the tool tab, and the draft box opened
 * from home. Each test seeds the backend answers, then reads both the views and the fields of the
 * requests the app sent. openRecords brings up the records screen with its counts loaded.
 * shownList waits for whichever set, online or offline, is showing and returns its list, and
 * openUnboughtRecipe uses both to open a recipe detail whose payment button is ready. The tests
 * follow taps from list rows to the detail, QR-code and purchase screens, checking the extras of
 * each started intent and the first request each screen sends.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.mvp.ui.activity.OfflineRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeDraftBoxAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeQrCodeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.fragment.MedSolutionListFrag;
import com.obmevio.bailuyiguan.ui.activities.HistoricalPrescriptionAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Prescription records (我的处方) from the tool page: online and offline lists, opening a recipe; the draft box from home. */
@RunWith(RobolectricTestRunner.class)
public class RecipeRecordJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void onlineRecipeListShowsTheRecipesAndOpensOne() throws Exception {
        // The answer carries recipe_id 88, yet the request is checked to send 0, so that answer
        // value plays no part in the assertions.
        TestBackend.seed("getRecipeListV3", "{\"recipe_id\":\"88\",\"c_recipe_id\":\"0\",\"recipes\":[{\"type\":\"1\",\"id\":501,\"name\":\"李四\",\"sex\":\"男\",\"age\":\"40岁\","
                + "\"is_buy\":\"未购\",\"buy_type\":2,\"recipe_type\":\"1\",\"title\":\"饮片处方\",\"medicine_desc\":\"黄芪 当归\",\"complaint\":\"气虚\",\"recipe_money\":\"56.80\",\"created_at\":\"2026-12-01\"}]}");
        HistoricalPrescriptionAct records = openRecords();
        RecyclerView list = shownList(records);
        // Rows are found by their header text, which joins name, sex and age with spaces.
        assertTrue(TestApp.waitFor(() -> item(list, "李四 男 40岁") != null));
        View row = item(list, "李四 男 40岁");
        assertEquals("未购", ((TextView) row.findViewById(R.id.tv_is_buy)).getText().toString());
        // The fee line wraps recipe_money 56.80 in a fixed label and a 元 suffix.
        assertEquals("【费用】 56.80元", ((TextView) row.findViewById(R.id.tv_medicine_price)).getText().toString());
        // The online set asks with recipe_id 0, c_recipe_id 1 and recipe_type 1, which matches the
        // first seeded type.
        assertEquals("0", field("getRecipeListV3", "recipe_id"));
        assertEquals("1", field("getRecipeListV3", "c_recipe_id"));
        assertEquals("1", field("getRecipeListV3", "recipe_type"));

        TestApp.tap(row);
        Intent open = TestApp.nextStarted(records);
        assertEquals(ShowNormalPre.class.getName(), open.getComponent().getClassName());
        // The detail screen is opened with the item's id 501 under medicineCaseId.
        assertEquals(501, open.getIntExtra("medicineCaseId", 0));
    }

    @Test
    public void offlineRecipeOpensItsDetail() throws Exception {
        TestBackend.seed("getRecipeListV3", "{\"recipe_id\":\"0\",\"c_recipe_id\":\"0\",\"recipes\":[{\"type\":\"100\",\"id\":77,\"user_id\":\"u9\",\"name\":\"王五\",\"sex\":\"女\",\"age\":\"35岁\","
                + "\"buy_type\":1,\"recipe_type\":\"1\",\"title\":\"门诊处方\",\"medicine_desc\":\"城东门店\",\"complaint\":\"失眠\",\"recipe_money\":\"0\",\"created_at\":\"2026-11-30\"}]}");
        TestBackend.seed("getRecipeDetail", "{\"recipe\":{\"id\":\"77\",\"user_id\":\"u9\",\"name\":\"王五\",\"sex\":\"女\",\"age\":\"35岁\",\"title\":\"门诊处方\",\"complaint\":\"失眠\","
                + "\"disease\":\"不寐\",\"recipe_type\":1,\"num\":7,\"daily_days\":\"7\",\"daily_num\":2,\"medicine_num\":2,\"take_time\":\"饭后\",\"notes\":\"忌辛辣\",\"created_at\":\"2026-11-30\","
                + "\"medicines\":[{\"medicine_name\":\"酸枣仁\",\"medicine_dose\":\"15\",\"unit\":\"g\",\"medicine_method\":\"先煎\"},{\"medicine_name\":\"茯神\",\"medicine_dose\":\"2\",\"unit\":\"袋\",\"spec_str\":\"10g\"}],"
                + "\"amounts\":{\"medicine_amount\":30.5,\"process_amount\":0,\"total_amount\":30.5},\"doctor\":{\"doctor_name\":\"张医生\"}}}");
        HistoricalPrescriptionAct records = openRecords();
        // Switching to offline makes the count request go out again with type 2, and the test
        // waits for that before reading the list.
        TestApp.tap(records.findViewById(R.id.rb_offline_recipe));
        assertTrue(TestApp.waitFor(() -> "2".equals(field("getCountByStatusV3", "type"))));
        RecyclerView list = shownList(records);
        assertTrue(TestApp.waitFor(() -> item(list, "王五 女 35岁") != null));
        // The offline list is requested with recipe_id 1 and c_recipe_id 0, the reverse of the
        // online set's values.
        assertEquals("1", field("getRecipeListV3", "recipe_id"));
        assertEquals("0", field("getRecipeListV3", "c_recipe_id"));
        TestApp.tap(item(list, "王五 女 35岁"));

        OfflineRecipeDetailAct detail = TestApp.start(TestApp.nextStarted(records), OfflineRecipeDetailAct.class);
        View content = detail.findViewById(R.id.ll_recipe_content);
        // The detail title joins the patient's name, 的, and the recipe title.
        assertTrue(TestApp.waitFor(() -> TestSession.find(content, "王五的门诊处方") != null));
        // The detail request sends the row's id 77 as isCheck and its user_id u9 as recipeId.
        assertEquals("77", field("getRecipeDetail", "isCheck"));
        assertEquals("u9", field("getRecipeDetail", "recipeId"));
        // Each herb shows its name, dose and unit, the second adds its spec_str in brackets, and
        // the method 先煎 appears as separate text.
        assertNotNull(TestSession.find(content, "酸枣仁15g"));
        assertNotNull(TestSession.find(content, "茯神2袋(10g)"));
        assertNotNull(TestSession.find(content, "先煎"));
    }

    @Test
    public void draftBoxListsTheDraftsAndDeletesOne() throws Exception {
        TestBackend.seed("getDrafts", "{\"recipes\":[{\"id\":61,\"name\":\"赵六\",\"sex\":\"男\",\"age\":\"50岁\",\"created_at\":\"2026-12-02 09:30\","
                + "\"recipe_type_str\":\"饮片处方\",\"turn_type_str\":\"在线开方\"}]}");
        TestBackend.seed("deleteDraft", "{\"message\":\"草稿已删除\"}");
        // Starts from a fresh login on the home tab, not from the tool page that openRecords uses.
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        View draftNav = laidOut(home).findViewById(R.id.tv_recipe_draft_num);
        // The parent of the draft-count label is the tappable entry to the draft box.
        TestApp.tap((View) draftNav.getParent());

        RecipeDraftBoxAct drafts = TestApp.start(TestApp.nextStarted(main), RecipeDraftBoxAct.class);
        RecyclerView list = drafts.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "赵六 男 50岁") != null));
        // The first page of drafts is requested, with 20 drafts per page.
        assertEquals("1", field("getDrafts", "pageNum"));
        assertEquals("20", field("getDrafts", "pageSize"));
        View row = item(list, "赵六 男 50岁");
        assertNotNull(TestSession.find(row, "饮片处方"));
        // The row's second line joins created_at and turn_type_str with one space.
        assertNotNull(TestSession.find(row, "2026-12-02 09:30 在线开方"));

        TestApp.tap(row.findViewById(R.id.iv_delete));
        // Deleting sends the draft's id; the row then leaves the list and the server's message
        // appears as a toast.
        assertTrue(TestApp.waitFor(() -> "61".equals(field("deleteDraft", "id"))));
        assertTrue(TestApp.waitFor(() -> item(list, "赵六 男 50岁") == null));
        assertEquals("草稿已删除", TestApp.lastToast());
    }

    @Test
    public void unboughtRecipeShowsItsOnSiteQrCode() throws Exception {
        // Only the recipeId of the request is checked, so the answer's image link is never used.
        TestBackend.seed("getRecipeQRCode", "{\"qr_code\":\"https://img.example/qr501.png\"}");
        ShowNormalPre recipe = openUnboughtRecipe();
        // The QR-code button passes the recipe id as an int extra under recipeId.
        TestApp.tap(recipe.findViewById(R.id.tv_scan_qrcode));
        Intent qr = TestApp.nextStarted(recipe);
        assertEquals(501, qr.getIntExtra("recipeId", 0));
        TestApp.start(qr, RecipeQrCodeAct.class);
        assertTrue(TestApp.waitFor(() -> "501".equals(field("getRecipeQRCode", "recipeId"))));
    }

    @Test
    public void doctorPaysOpensThePurchaseOfTheRecipe() throws Exception {
        // Seeded under the full request path instead of a short name, and the same string is used
        // to read the request's fields.
        String cart = "drApi/v1/medicineOrder/getCart";
        TestBackend.seed(cart, "{\"code\":\"1\",\"recipe\":{\"id\":501,\"recipe_type\":1,\"title\":\"李四的饮片处方\",\"medicine_desc\":\"黄芪 当归\","
                + "\"medicine_num\":\"2\",\"finalDaily_days_str\":\"1\",\"num\":\"7\",\"daily_num\":\"2\",\"daily_dose\":\"1\",\"total_dose\":\"133\",\"take_mode_desc\":\"\"},"
                + "\"expense\":{\"medicine_service_amount\":56.8,\"merged_amount\":\"56.80\",\"med_discount_show\":0,\"med_discount_amount\":\"0\",\"med_discount_rate\":\"\","
                + "\"plus_status\":0,\"process_status\":0},\"address\":{\"id\":8,\"consignee\":\"李四\",\"mobile\":\"13900000000\",\"region\":\"浙江杭州\",\"address\":\"文三路1号\","
                + "\"address_type\":1},\"pharmacy\":{\"name\":\"城东药房\",\"type_name\":\"饮片\",\"address\":\"\",\"service\":\"代煎\"},"
                + "\"express\":[{\"id\":1,\"name\":\"顺丰\",\"intro\":\"次日达\",\"price\":12,\"priceStr\":\"12元\",\"type\":1,\"express_status\":1}],\"payment_ways\":[]}");
        ShowNormalPre recipe = openUnboughtRecipe();
        TestApp.tap(recipe.findViewById(R.id.tv_doctor_pre_payment));
        Intent pay = TestApp.nextStarted(recipe);
        // Here the ids travel as strings: recipeId is the recipe's id, and userId is the list
        // item's user_id.
        assertEquals("501", pay.getStringExtra("recipeId"));
        assertEquals("u9", pay.getStringExtra("userId"));
        TestApp.start(pay, SingleRecipePurchaseAct.class);
        // the purchase asks for the order of the recipe for its patient
        assertTrue(TestApp.waitFor(() -> "501".equals(field(cart, "userId"))));
        // The cart request sends the recipe id 501 under userId and the item's user_id u9 under
        // patientId.
        assertEquals("u9", field(cart, "patientId"));
    }

    /** 我的处方 → the unbought online recipe of 李四 (buy type 2) → its detail. */
    static ShowNormalPre openUnboughtRecipe() throws Exception {
        // The same row as in the online-list test, plus a user_id that the payment and QR flows
        // pass on.
        TestBackend.seed("getRecipeListV3", "{\"recipe_id\":\"88\",\"c_recipe_id\":\"0\",\"recipes\":[{\"type\":\"1\",\"id\":501,\"user_id\":\"u9\",\"name\":\"李四\",\"sex\":\"男\","
                + "\"age\":\"40岁\",\"is_buy\":\"未购\",\"buy_type\":2,\"recipe_type\":\"1\",\"title\":\"饮片处方\",\"medicine_desc\":\"黄芪 当归\",\"complaint\":\"气虚\","
                + "\"recipe_money\":\"56.80\",\"created_at\":\"2026-12-01\"}]}");
        // Detail answer for the buy type 2 recipe: two herbs of 10 g and 9 g over 7 doses, with
        // total_weight 133, which is 19 g × 7.
        TestBackend.seed("getRecipeDetails", "{\"prescription\":{\"id\":501,\"type\":\"1\",\"recipe_type\":\"1\",\"turn_type\":0,\"buy_type\":2,\"page_type\":0,\"is_abolish\":\"0\","
                + "\"patient_id\":\"p-9\",\"user_id\":\"u9\",\"name\":\"李四\",\"sex\":\"男\",\"age\":\"40岁\",\"complaint\":\"气虚\",\"disease\":\"虚劳\",\"disease_desc\":\"\",\"present_history\":\"\",\"pharmacy_remark\":\"\",\"spec\":\"\","
                + "\"medicine_pack\":\"\",\"take_mode_str\":\"\",\"revisited_week\":\"\",\"doctor_sign_img\":\"\",\"num\":7,"
                + "\"daily_num\":2,\"daily_dose\":1,\"daily_days\":1,\"total_weight\":\"133\",\"medicine_num\":2,\"take_time\":\"饭后\",\"take_method\":\"\",\"notes\":\"\","
                + "\"is_merged\":\"0\",\"is_visible\":\"1\",\"created_at\":\"2026-12-01\",\"doctor_name\":\"张医生\",\"img\":[],\"disease_img\":[],\"tongue_img\":[],"
                + "\"adjust_logs\":[],\"ingredients\":[],\"medicine\":[{\"medicine_id\":1,\"medicine_name\":\"黄芪\",\"medicine_dose\":\"10\",\"medicine_weight\":\"10\",\"unit\":\"g\","
                + "\"medicine_method\":\"\"},{\"medicine_id\":2,\"medicine_name\":\"当归\",\"medicine_dose\":\"9\",\"medicine_weight\":\"9\",\"unit\":\"g\",\"medicine_method\":\"\"}],"
                + "\"pharmacy\":{\"name\":\"城东药房\",\"pharmacy_id\":3,\"process_price\":\"0\",\"medicine_price\":\"56.80\",\"consultation_fee\":\"0\",\"total_price\":\"56.80\","
                + "\"discount_show\":0,\"discount_percent\":\"\",\"address\":\"\"}}}");
        HistoricalPrescriptionAct records = openRecords();
        RecyclerView list = shownList(records);
        assertTrue(TestApp.waitFor(() -> item(list, "李四 男 40岁") != null));
        TestApp.tap(item(list, "李四 男 40岁"));
        ShowNormalPre recipe = TestApp.start(TestApp.nextStarted(records), ShowNormalPre.class);
        // The detail screen asks for the tapped recipe by its id.
        assertTrue(TestApp.waitFor(() -> "501".equals(field("getRecipeDetails", "recipeId"))));
        // Waits until the payment button is both visible and has a click listener, so callers can
        // tap it at once.
        assertTrue(TestApp.waitFor(() -> recipe.findViewById(R.id.tv_doctor_pre_payment).getVisibility() == View.VISIBLE
                && recipe.findViewById(R.id.tv_doctor_pre_payment).hasOnClickListeners()));
        return recipe;
    }

    /** Opens 我的处方 from the tool page with one recipe type and no recipe waiting for review. */
    private static HistoricalPrescriptionAct openRecords() throws Exception {
        // Seeds two recipe types, and the online list is requested with the first one.
        TestBackend.seed("getSearchRecipeTypes", "{\"recipeTypes\":[{\"recipe_type\":1,\"name\":\"饮片\"},{\"recipe_type\":12,\"name\":\"协定方\"}]}");
        TestBackend.seed("getReviewListV3", "{\"list\":[]}");
        // unbuy_count 2 is the number shown in the 未购(2) tab awaited below.
        TestBackend.seed("getCountByStatusV3", "{\"count\":3,\"buy_count\":1,\"unbuy_count\":2}");
        MainActivity main = ContentJobTest.loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        TestApp.tap(fragment(main, DocProjectFrag.class).getView().findViewById(R.id.ll_my_complete_pre));
        HistoricalPrescriptionAct records = TestApp.start(TestApp.nextStarted(main), HistoricalPrescriptionAct.class);
        // The tab label shows that the counts reached the screen before the caller reads the list.
        assertTrue(TestApp.waitFor(() -> TestSession.find(records.findViewById(R.id.tabs), "未购(2)") != null));
        return records;
    }

    /** The list of the tab shown (the first, 未购) of the set shown. */
    private static RecyclerView shownList(HistoricalPrescriptionAct records) {
        // A one-slot array lets the lambda store the fragment it found for use after the wait.
        MedSolutionListFrag[] shown = new MedSolutionListFrag[1];
        // onlineType 0 selects the online set's fragment, otherwise the offline one; either may
        // still be null while its tabs are built, so the wait retries.
        assertTrue(TestApp.waitFor(() -> (shown[0] = records.onlineType == 0 ? records.currentFragOnline : records.currentFragOffline) != null));
        return shown[0].getView().findViewById(R.id.rv_med_solution_list);
    }

    @Test
    public void switchingToOfflineBeforeTheOnlineCountsArriveKeepsEachSetItsOwnTabs() throws Exception {
        TestBackend.seed("getSearchRecipeTypes", "{\"recipeTypes\":[{\"recipe_type\":1,\"name\":\"饮片\"}]}");
        TestBackend.seed("getReviewListV3", "{\"list\":[]}");
        TestBackend.seed("getCountByStatusV3", "{\"count\":3,\"buy_count\":1,\"unbuy_count\":2}");
        TestBackend.seed("getRecipeListV3", "{\"recipe_id\":\"0\",\"c_recipe_id\":\"0\",\"recipes\":[]}");
        MainActivity main = ContentJobTest.loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        TestApp.tap(fragment(main, DocProjectFrag.class).getView().findViewById(R.id.ll_my_complete_pre));
        // Built with a controller and only created, so the switch to offline happens before the
        // screen starts or handles any counts.
        ActivityController<HistoricalPrescriptionAct> screen = Robolectric.buildActivity(HistoricalPrescriptionAct.class, TestApp.nextStarted(main)).create();
        HistoricalPrescriptionAct records = screen.get();
        // offline is picked while the online set still waits for its counts
        TestApp.tap(records.findViewById(R.id.rb_offline_recipe));
        // The rest of the lifecycle runs only after the switch, so the online counts arrive while
        // offline is already picked.
        screen.start().postCreate(null).resume().visible();
        ViewPager online = records.findViewById(R.id.vp_med_solution);
        ViewPager offline = records.findViewById(R.id.vp_med_offline_solution);
        // Both pagers must get adapters, and each must end with its own 3 pages.
        assertTrue(TestApp.waitFor(() -> online.getAdapter() != null && offline.getAdapter() != null));
        assertEquals(3, online.getAdapter().getCount());
        assertEquals(3, offline.getAdapter().getCount());
    }
}
