/*
 * Tests for the experience-recipe screens reached from the tool page (list, new, settings, detail,
 * delete, publish, edit, QR code, sales and orders) and for sending an approved recipe to a
 * patient from the patient list. They run under Robolectric against a seeded local backend, and
 * each test seeds its answers before the navigation that makes the request. openDetail seeds a
 * list and a detail answer for recipe 903 with the given checked status, opens the list, taps the
 * row and returns the detail screen. tapPatientRow logs in and taps a patient in the 在线开方 list,
 * which leaves a recipe-type popup open; latestPopup and firstList find that popup's list.
 * Requests are checked through field and lastRequest, which read what the backend received.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.PrescriptionEditorJobTest.row;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.AgrRecipeQrcodeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgrRecipeSalesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeNumAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeSettingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PublishAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeOrderDetailAct;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.AgreementRecipeAct;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Experience recipes (经验方): list, new, settings, detail, delete, publish, QR code, sales and orders from the tool page; sending one to a patient. */
@RunWith(RobolectricTestRunner.class)
public class AgreementRecipeJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; the seeds below are replaced per test.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void listOpensTheDetailWithItsHerbsAndPrices() throws Exception {
        // Status 4 maps to 已通过 in openDetail, so this is the approved recipe.
        AgreementRecipeDetailAct detail = openDetail(4);
        assertEquals("安神定志方", text(detail, R.id.tv_agreement_recipe_name));
        // The seeded recipe has two herbs of 15 g and 10 g, which gives the count of 2 and the
        // total of 25 g.
        assertEquals("共 2 味药材", text(detail, R.id.tv_agreement_recipe_medicines_num));
        assertEquals("总重 25 g", text(detail, R.id.tv_agreement_recipe_medicines_weight));
        View herbs = detail.findViewById(R.id.flex_show_added_medicines);
        // Each herb label joins its name, dose and unit, as in 酸枣仁15g. Its method, 先煎, is found as
        // separate text in the same view.
        assertNotNull(TestSession.find(herbs, "酸枣仁15g"));
        assertNotNull(TestSession.find(herbs, "先煎"));
        assertNotNull(TestSession.find(herbs, "远志10g"));
        // These come from the seeded num of 7 and daily_days of 1.
        assertEquals("7", text(detail, R.id.tv_total_dose));
        assertEquals("每", text(detail, R.id.tv_daily_days));
        // Price and earnings are the seeded display strings with a bracketed label in front.
        assertEquals("【经验方售价】128.50元", text(detail, R.id.tv_agreement_recipe_price));
        assertEquals("【每单可得收益】20.00元", text(detail, R.id.tv_unit_earnings));
        // The seeded notes are empty, so the screen shows 暂无. doctor_page_show of 1 shows as 已展示.
        assertEquals("暂无", text(detail, R.id.tv_doctor_notes));
        assertEquals("已展示", text(detail, R.id.tv_show_in_doctor_page));
    }

    @Test
    public void newRecipeOpensTheEditorForThePickedType() throws Exception {
        // The list comes back empty, and two recipe types are offered for the new-recipe popup.
        TestBackend.seed("getAgreementRecipeList", "{\"agreement_recipes\":[]}");
        TestBackend.seed("getRecipeType", "{\"recipe_types\":[{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1},{\"recipe_type\":\"3\",\"name\":\"颗粒\",\"dosage_form\":2}]}");
        AgreementRecipeListAct listAct = openList();
        TestApp.tap(TestSession.find(listAct.findViewById(R.id.rl_act_titlebar_menu_container), "新建"));
        // A one-element array lets the wait lambda keep the list it found for use after the wait.
        RecyclerView[] types = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> latestPopup() != null && (types[0] = firstList(latestPopup().getContentView())) != null
                && item(types[0], "颗粒") != null));
        TestApp.tap(item(types[0], "颗粒").findViewById(R.id.rl_recipe_item));

        // The picked 颗粒 type passes its recipe_type of "3" and dosage_form of 2 as extras.
        // isRestoreMedicine is read with a default of true, so the assert only passes if the extra
        // is present and false.
        Intent editor = TestApp.nextStarted(listAct);
        assertEquals(AgreementRecipeAct.class.getName(), editor.getComponent().getClassName());
        assertEquals("3", editor.getStringExtra("recipeType"));
        assertEquals(2, editor.getIntExtra("dosageForm", 0));
        assertFalse(editor.getBooleanExtra("isRestoreMedicine", true));
    }

    @Test
    public void settingsOpenFromTheList() throws Exception {
        TestBackend.seed("getAgreementRecipeList", "{\"agreement_recipes\":[]}");
        AgreementRecipeListAct listAct = openList();
        // Waits until the list screen has laid out its settings row before tapping it.
        assertTrue(TestApp.waitFor(() -> listAct.findViewById(R.id.rl_characteristic_service_settings) != null));
        TestApp.tap(listAct.findViewById(R.id.rl_characteristic_service_settings));
        AgreementRecipeSettingAct settings = TestApp.start(TestApp.nextStarted(listAct), AgreementRecipeSettingAct.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cb_recipe_settings).getVisibility());
    }

    @Test
    public void deletingTheRecipeAsksFirstAndClosesTheDetail() throws Exception {
        TestBackend.seed("deleteAgreementRecipe", "{\"message\":\"经验方已删除\"}");
        // Status 3 is not 4, so the recipe reads as 未通过. The action becomes 修改经验方, and the seeded
        // desc is shown as the intro.
        AgreementRecipeDetailAct detail = openDetail(3);
        assertEquals("修改经验方", text(detail, R.id.tv_agreement_recipe_action));
        assertEquals("未通过", text(detail, R.id.tv_agreement_recipe_status));
        assertEquals("请修改用量", text(detail, R.id.tv_agreement_recipe_intro));
        TestApp.tap(TestSession.find(detail.findViewById(R.id.rl_act_titlebar_menu_container), "删除"));
        // Deleting first opens a confirmation dialog, which is found by its tag. Only its confirm
        // button sends the request.
        Dialog ask = TestApp.dialog(detail, "diseaseRecordAlert");
        TestApp.tap(ask.findViewById(R.id.tv_confirm));
        assertTrue(TestApp.waitFor(detail::isFinishing));
        // The delete request carries the recipe id 903 as recordId, and the toast repeats the
        // response message.
        assertEquals("903", field("deleteAgreementRecipe", "recordId"));
        assertEquals("经验方已删除", TestApp.lastToast());
    }

    @Test
    public void publishingSavesTheDoctorPageChoiceOnLeaving() throws Exception {
        AgreementRecipeDetailAct detail = openDetail(4);
        TestApp.tap(detail.findViewById(R.id.cl_show_in_doctor_page));
        PublishAgreementRecipeAct publish = TestApp.start(TestApp.nextStarted(detail), PublishAgreementRecipeAct.class);
        // The checkbox starts checked because the detail was seeded with doctor_page_show 1.
        CheckBox show = publish.findViewById(R.id.cb_show_in_doctor_page);
        assertTrue("shown on the doctor page now", show.isChecked());
        show.setChecked(false);
        // The choice is saved on leaving. Pressing back sends setRecipe and closes the screen.
        publish.onBackPressed();
        assertTrue(TestApp.waitFor(publish::isFinishing));
        // The setRecipe request carries 903 under status, 2 under rpId, and the seeded
        // publicized_tpl_code 6 under templateId.
        assertEquals("903", field("setRecipe", "status"));
        assertEquals("2", field("setRecipe", "rpId"));
        assertEquals("6", field("setRecipe", "templateId"));
    }

    @Test
    public void aRejectedRecipeIsResentAllInvisible() throws Exception {
        // Seeds every answer the editor asks for while loading a stored recipe: price version,
        // options, pharmacy change, pharmacy price and dosage status. The edit answer is seeded
        // too.
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        TestBackend.seed("getRecipeOpt", "{\"patient\":{\"name\":\"\",\"sex\":0,\"age\":\"\",\"age_unit\":\"\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"城东药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"takeTime\":[\"饭后\"],\"takeMethod\":[],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],\"dailyDays\":[]}");
        TestBackend.seed("changePharmacy", "{\"medicine\":[{\"medicine_id\":1,\"medicine_name\":\"酸枣仁\",\"name\":\"酸枣仁\",\"medicine_dose\":\"15\","
                + "\"medicine_weight\":\"15\",\"unit\":\"g\",\"spec\":\"1\",\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"doctor_sign\":\"\"}]}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"城东药房\",\"desc\":\"7剂\",\"desc_type\":1,\"price\":\"52.5\","
                + "\"medicine_price\":\"52.5\",\"process_price\":\"0\",\"total_price\":\"52.5\"}}");
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        TestBackend.seed("editAgreementRecipe", "{\"message\":\"已提交审核\"}");
        // The extra fields, each ending in a comma, are placed in front of recipe_type in the
        // recipe JSON. This gives the editor a complaint, a disease, visibility 1 and pharmacy 5
        // to restore.
        AgreementRecipeDetailAct detail = openDetail(3, "\"complaint\":\"失眠\",\"disease\":\"不寐\",\"is_visible\":\"1\",\"pharmacy_id\":5,");
        // For a recipe that is not approved, the action button opens the editor on it.
        TestApp.tap(detail.findViewById(R.id.tv_agreement_recipe_action));

        AgreementRecipeAct editor = TestApp.start(TestApp.nextStarted(detail), AgreementRecipeAct.class);
        // The editor is ready once it has requested the pharmacy change and filled the recipe
        // name.
        assertTrue(TestApp.waitFor(() -> lastRequest("changePharmacy") != null && "安神定志方".equals(text(editor, R.id.et_agreement_recipe_name))));
        TestApp.tap(editor.findViewById(R.id.rb_recipe_visibility_all_invisible));
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        // the visibility is sent in the request's againNum field
        assertTrue(TestApp.waitFor(() -> field("editAgreementRecipe", "againNum") != null));
        // Choosing all-invisible sends 3.
        assertEquals("3", field("editAgreementRecipe", "againNum"));
    }

    @Test
    public void qrCodeScreenAsksForTheRecipesCode() throws Exception {
        // Seeded before the detail opens; the QR screen asks for it as soon as it starts.
        TestBackend.seed("getAgreementRecipeQrCode", "{\"agreement_recipe\":{\"publicized_tpl_code\":\"6\",\"qrcode_tpl_url\":\"https://img.example/qr.png\","
                + "\"share\":{\"title\":\"安神定志方\",\"content\":\"\",\"img\":\"\",\"url\":\"https://h5.example/r/903\"}}}");
        AgreementRecipeDetailAct detail = openDetail(4);
        TestApp.tap(detail.findViewById(R.id.tv_agreement_recipe_qrcode));
        TestApp.start(TestApp.nextStarted(detail), AgrRecipeQrcodeAct.class);
        // The QR screen requests the code with the recipe id 903 as recordId.
        assertTrue(TestApp.waitFor(() -> "903".equals(field("getAgreementRecipeQrCode", "recordId"))));
    }

    @Test
    public void salesListOpensAnOrderWithItsPayment() throws Exception {
        // One order for recipe 903, listed on the sales screen and opened in its detail.
        TestBackend.seed("getAgreementRecipeOrders", "{\"orders\":[{\"order_sn\":\"SN20261201\",\"created_at_str\":\"2026-12-01 10:00\",\"order_status_str\":\"已发货\","
                + "\"pay_money\":\"128.50\",\"recipe_id\":903,\"title\":\"安神定志方\"}]}");
        TestBackend.seed("getAgreementRecipeOrder", "{\"orders\":{\"order_sn\":\"SN20261201\",\"pay_money\":\"128.50\",\"consignee\":\"陈七\",\"mobile\":\"13800000000\","
                + "\"order_status_str\":\"已发货\",\"created_at_str\":\"2026-12-01 10:00\",\"paid_at_str\":\"2026-12-01 10:05\",\"pay_code_str\":\"微信\",\"region\":\"杭州\","
                + "\"shipping_pharmacy\":\"城东药房\",\"recipe\":{\"id\":\"903\",\"medicine_desc\":\"酸枣仁 远志\",\"pharmacy_name\":\"城东药房\",\"patient_name\":\"陈七\","
                + "\"agreement_type\":1,\"title\":\"安神定志方\"},\"express\":{\"express_name\":\"顺丰\",\"express_no\":\"SF001\",\"express_routes\":[]}}}");
        AgreementRecipeDetailAct detail = openDetail(4);
        TestApp.tap(detail.findViewById(R.id.tv_agreement_recipe_details));
        AgrRecipeSalesAct sales = TestApp.start(TestApp.nextStarted(detail), AgrRecipeSalesAct.class);
        RecyclerView orders = sales.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(orders, "SN20261201") != null));
        // The sales list asks for the first page of orders for recipe 903.
        assertEquals("903", field("getAgreementRecipeOrders", "recordId"));
        assertEquals("1", field("getAgreementRecipeOrders", "page"));
        assertNotNull(TestSession.find(item(orders, "SN20261201"), "128.50"));

        // Tapping an order starts the order detail screen.
        TestApp.tap(item(orders, "SN20261201"));
        RecipeOrderDetailAct order = TestApp.start(TestApp.nextStarted(sales), RecipeOrderDetailAct.class);
        // The order detail is shown once its amount line is filled from pay_money.
        assertTrue(TestApp.waitFor(() -> "支付金额：128.50元".equals(text(order, R.id.tv_order_amount))));
        // The order detail request sends the order number as code and the recipe id as recordId.
        assertEquals("SN20261201", field("getAgreementRecipeOrder", "code"));
        assertEquals("903", field("getAgreementRecipeOrder", "recordId"));
        // The courier name and tracking number are joined by a space. Consignee and mobile are
        // separated by two spaces.
        assertEquals("物流单号：顺丰 SF001", text(order, R.id.tv_express_name));
        assertEquals("【收货信息】陈七  13800000000", text(order, R.id.tv_consignee_and_mobile));
    }

    @Test
    public void recipeIsSentToThePickedPatientInTheTypedQuantity() throws Exception {
        // A single approved recipe with a deal_money of 12.5 per unit, which is the basis for the
        // totals on the quantity screen.
        TestBackend.seed("getAgreementRecipeList", "{\"agreement_recipes\":[{\"id\":903,\"name\":\"安神定志方\",\"efficacy\":\"安神\",\"checked_status\":4,"
                + "\"checked_status_str\":\"已通过\",\"medicine_desc\":\"酸枣仁 远志\",\"pharmacy\":\"城东药房\",\"deal_money\":12.5}]}");
        TestBackend.seed("sendAgreementRecipe", "{\"message\":\"已发送\"}");
        // Leaves the patient list with the recipe-type popup open for the tapped patient.
        ShortcutPre patients = tapPatientRow();
        // the recipe types pop up from the bottom; the doctor picks 经验方
        RecyclerView[] types = new RecyclerView[1];
        assertTrue(TestApp.waitFor(() -> latestPopup() != null
                && (types[0] = firstList(latestPopup().getContentView())) != null));
        TestApp.tap(item(types[0], "经验方").findViewById(R.id.rl_recipe_item));

        // The patient's id travels to the recipe picker as targetId.
        Intent available = TestApp.nextStarted(patients);
        assertEquals("p-9", available.getStringExtra("targetId"));
        AvailableAgreementRecipeAct pick = TestApp.start(available, AvailableAgreementRecipeAct.class);
        RecyclerView recipes = pick.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(recipes, "安神定志方") != null));
        // The picker asks only for recipes with status 4, the approved ones.
        assertEquals("4", field("getAgreementRecipeList", "status"));
        // Confirming before a recipe is selected is refused with a toast, and no screen starts.
        TestApp.tap(pick.findViewById(R.id.tv_confirm_send));
        assertEquals("请先选择可用的经验方", TestApp.lastToast());
        TestApp.tap(item(recipes, "安神定志方"));
        TestApp.tap(pick.findViewById(R.id.tv_confirm_send));

        // The quantity screen starts at 1, so the total equals the unit price of 12.5.
        AgreementRecipeNumAct num = TestApp.start(TestApp.nextStarted(pick), AgreementRecipeNumAct.class);
        assertEquals("12.5", text(num, R.id.tv_total_price));
        TestApp.tap(num.findViewById(R.id.iv_num_increase));
        TestApp.tap(num.findViewById(R.id.iv_num_increase));
        // Two taps on increase take 1 to 3, and the total becomes 3 × 12.5 = 37.5.
        assertEquals("3", text(num, R.id.tv_purchase_num));
        assertEquals("37.5", text(num, R.id.tv_total_price));
        // an empty or zero quantity is refused and nothing is sent
        int sent = TestBackend.log().size();
        EditText amount = num.findViewById(R.id.tv_purchase_num);
        amount.setText("");
        // An empty quantity resets the total to 0.
        assertEquals("0", text(num, R.id.tv_total_price));
        TestApp.tap(num.findViewById(R.id.tv_confirm_send));
        assertEquals("数量不能为空", TestApp.lastToast());
        amount.setText("0");
        TestApp.tap(num.findViewById(R.id.tv_confirm_send));
        assertEquals("数量必须大于0", TestApp.lastToast());
        // Neither the empty nor the zero quantity added a request to the backend log.
        assertEquals(sent, TestBackend.log().size());
        amount.setText("3");
        assertEquals("37.5", text(num, R.id.tv_total_price));
        TestApp.tap(num.findViewById(R.id.tv_confirm_send));
        assertTrue(TestApp.waitFor(() -> field("sendAgreementRecipe", "recordId") != null));
        // The send request carries the recipe id as recordId, the patient id as sms and the
        // quantity as flag.
        assertEquals("903", field("sendAgreementRecipe", "recordId"));
        assertEquals("p-9", field("sendAgreementRecipe", "sms"));
        assertEquals("3", field("sendAgreementRecipe", "flag"));
        // After a successful send the screen closes, and the toast shows the response message.
        assertTrue(TestApp.waitFor(num::isFinishing));
        assertEquals("已发送", TestApp.lastToast());
    }

    private static android.widget.PopupWindow latestPopup() {
        // Robolectric's shadow of the application reports the most recently shown popup window, or
        // null if none has been shown.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * holds none.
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

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 在线开方 on the home page → 张三's row in the patient list; returns the list. */
    private static ShortcutPre tapPatientRow() throws Exception {
        // One patient with id p-9; later tests expect this id as targetId and as sms.
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"p-9\",\"name\":\"张三\",\"age\":\"40岁\",\"sex\":\"男\",\"created_at\":\"2026-12-01\"}]}");
        // no draft of the patient's
        TestBackend.seed("getRecipeTypes", "{\"recipe_types\":[]}");
        // Offers 经验方 as recipe type 100 next to 饮片, so the type popup has a row to tap.
        TestBackend.seed("getRecipeType", "{\"recipe_types\":[{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1},{\"recipe_type\":\"100\",\"name\":\"经验方\"}]}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The home fragment's row is found only once the view is laid out, so the code waits for
        // it.
        assertTrue(TestApp.waitFor(() -> row(laidOut(home), "在线开方") != null));
        TestApp.tap(row(laidOut(home), "在线开方"));
        ShortcutPre patients = TestApp.start(TestApp.nextStarted(main), ShortcutPre.class);
        RecyclerView list = patients.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "张三") != null));
        TestApp.tap(item(list, "张三"));
        // Returns with the patient's recipe-type popup still open for the caller.
        return patients;
    }

    /** Opens 经验方 (the list) from the tool page. */
    private static AgreementRecipeListAct openList() throws Exception {
        // Logs in, switches to the tool tab, waits for its fragment, then taps the
        // experience-recipe entry.
        MainActivity main = ContentJobTest.loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        TestApp.tap(fragment(main, DocProjectFrag.class).getView().findViewById(R.id.ll_agreement_recipe));
        return TestApp.start(TestApp.nextStarted(main), AgreementRecipeListAct.class);
    }

    /** Opens 经验方 from the tool page and the seeded recipe (checked_status as given) from the list. */
    private static AgreementRecipeDetailAct openDetail(int checkedStatus) throws Exception {
        // No extra recipe fields, so the recipe JSON starts directly at recipe_type.
        return openDetail(checkedStatus, "");
    }

    /** As openDetail(checkedStatus), the recipe part also carrying the given fields (each followed by a comma). */
    private static AgreementRecipeDetailAct openDetail(int checkedStatus, String recipeFields) throws Exception {
        // Only status 4 is named 已通过; every other value is seeded as 未通过.
        String statusName = checkedStatus == 4 ? "已通过" : "未通过";
        TestBackend.seed("getAgreementRecipeList", "{\"agreement_recipes\":[{\"id\":903,\"name\":\"安神定志方\",\"efficacy\":\"安神\",\"checked_status\":" + checkedStatus
                + ",\"checked_status_str\":\"" + statusName + "\",\"deal_money\":128.5}]}");
        TestBackend.seed("getAgreementRecipeDetail", "{\"agreement_recipe\":{\"id\":903,\"name\":\"安神定志方\",\"efficacy\":\"安神\",\"checked_status\":" + checkedStatus
                + ",\"checked_status_str\":\"" + statusName + "\",\"desc\":\"请修改用量\",\"is_publicized\":1,\"doctor_page_show\":1,\"publicized_tpl_code\":6,\"publicized_tpl_url\":\"https://img.example/t6.png\","
                + "\"deal_money\":\"128.50\",\"deal_money_str\":\"128.50元\",\"doctor_money_str\":\"20.00元\",\"is_publicized_str\":\"是\",\"is_packed_str\":\"否\",\"total_num_str\":\"3单\",\"total_money_str\":\"60.00元\","
                + "\"url\":\"https://h5.example/r/903\"},"
                + "\"recipe\":{" + recipeFields + "\"recipe_type\":\"1\",\"pharmacy_name\":\"城东药房\",\"medicine_num\":2,\"total_weight\":\"25\",\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"daily_days\":1,"
                + "\"medicine_pack\":\"\",\"take_mode_str\":\"\",\"spec\":\"\",\"take_time\":\"饭后\",\"take_method\":\"\",\"notes\":\"\",\"doctor_name\":\"张医生\","
                + "\"medicine\":[{\"medicine_id\":1,\"medicine_name\":\"酸枣仁\",\"medicine_dose\":\"15\",\"medicine_weight\":\"15\",\"unit\":\"g\",\"medicine_method\":\"先煎\"},"
                + "{\"medicine_id\":2,\"medicine_name\":\"远志\",\"medicine_dose\":\"10\",\"medicine_weight\":\"10\",\"unit\":\"g\",\"medicine_method\":\"\"}]}}");
        // The seeds must be in place before the list opens, because the list and detail requests
        // happen during navigation.
        AgreementRecipeListAct listAct = openList();
        RecyclerView list = listAct.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "安神定志方") != null));
        assertEquals("1", field("getAgreementRecipeList", "page"));
        // The list shows the numeric deal_money 128.5 as 128.5, while the detail shows the string
        // value 128.50.
        assertEquals("128.5", ((TextView) item(list, "安神定志方").findViewById(R.id.tv_recipe_price)).getText().toString());
        TestApp.tap(item(list, "安神定志方"));
        Intent open = TestApp.nextStarted(listAct);
        assertEquals("903", field("getAgreementRecipeDetail", "id"));
        // The detail screen gets the recipe id as an int extra named recipeId.
        assertEquals(903, open.getIntExtra("recipeId", 0));
        AgreementRecipeDetailAct detail = TestApp.start(open, AgreementRecipeDetailAct.class);
        assertTrue(TestApp.waitFor(() -> "安神定志方".equals(text(detail, R.id.tv_agreement_recipe_name))));
        return detail;
    }

    /** A patient's row is tapped and its type list closed; the phone button's 经验方 then names no patient. */
    @Test
    public void phoneButtonAfterAClosedRowPicksTheRecipeForNoPatient() throws Exception {
        ShortcutPre patients = tapPatientRow();
        android.widget.PopupWindow[] rowTypes = new android.widget.PopupWindow[1];
        // Waits until the row tap's type popup is showing, then dismisses it without picking a
        // type.
        assertTrue(TestApp.waitFor(() -> (rowTypes[0] = latestPopup()) != null && rowTypes[0].isShowing()));
        rowTypes[0].dismiss();

        TestApp.tap(patients.findViewById(R.id.iv_create_phone_recipe));
        RecyclerView[] types = new RecyclerView[1];
        // The phone button must open a new popup, so the wait skips the one that was dismissed.
        assertTrue(TestApp.waitFor(() -> latestPopup() != rowTypes[0]
                && (types[0] = firstList(latestPopup().getContentView())) != null));
        TestApp.tap(item(types[0], "经验方").findViewById(R.id.rl_recipe_item));
        Intent available = TestApp.nextStarted(patients);
        assertEquals(AvailableAgreementRecipeAct.class.getName(), available.getComponent().getClassName());
        // The picker gets an empty targetId instead of the earlier row's patient id.
        assertEquals("", available.getStringExtra("targetId"));
    }
}
