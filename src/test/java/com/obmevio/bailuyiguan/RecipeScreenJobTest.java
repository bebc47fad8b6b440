/*
 * Tests the screens around a recipe under Robolectric, each reached through real taps from a
 * seeded TestBackend. The flows are: the doctor-paid order and its patient address picker; adding
 * a patient address parsed from free text; per-herb price details; adding finished medicine from
 * the repository to a patent recipe; and the photo recipe's discount choices and pharmacy check.
 * openOrder and openPhotoRecipe seed the replies first and then walk from the recipe record or
 * Home to the screen under test. Checks read either the request fields the backend recorded,
 * through field and lastRequest, or the texts shown on screen.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.RecipeRecordJobTest.openUnboughtRecipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.FinishedMedicineRepoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientAddressEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectPatientAddrAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.ui.activities.AddChnPatentMedicine;
import com.obmevio.bailuyiguan.ui.activities.MedicineDetails;
import com.obmevio.bailuyiguan.ui.activities.PhotoRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens around a recipe: the doctor's order for the patient with its delivery address, the medicine price details, the finished-medicine repository, the photo recipe. */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreenJobTest {
    /**
     * Request paths shared by the seeding and the request checks, so both use the same key.
     */
    private static final String CART = "drApi/v1/medicineOrder/getCart";
    private static final String ADDRESSES = "drApi/v1/userAddress/getList";

    /**
     * One backend for the whole class, started before any screen is opened.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Stopped once after all tests in the class have run.
     */
    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void doctorsOrderShowsTheRecipeAndGoesToThePatientsPickedAddress() throws Exception {
        SingleRecipePurchaseAct order = openOrder();
        TestApp.tap(ownView(order, R.id.tv_modify_addr));
        Intent pick = TestApp.nextStarted(order);
        // The picker is launched with the patient's user id u9, taken from the order.
        assertEquals("u9", pick.getStringExtra("userId"));
        SelectPatientAddrAct addresses = TestApp.start(pick, SelectPatientAddrAct.class);
        RecyclerView list = addresses.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "王芳 13800000001") != null));
        // The last address-list request must carry u9, so the list shown is the patient's and not
        // the doctor's.
        assertTrue("the patient's addresses are asked for", TestBackend.lastRequest(ADDRESSES).toString().contains("\"u9\""));

        // the order is asked again for the picked address, and shows it
        TestBackend.seed(CART, cart("{\"id\":9,\"consignee\":\"王芳\",\"mobile\":\"13800000001\",\"region\":\"江苏南京\",\"address\":\"中山路2号\",\"address_type\":1}"));
        TestApp.tap(item(list, "王芳 13800000001"));
        // Picking an address first posts updateStatus with that address's id, 9.
        assertTrue(TestApp.waitFor(() -> "9".equals(field("drApi/v1/userAddress/updateStatus", "addressId"))));
        assertTrue(TestApp.waitFor(addresses::isFinishing));
        // Region and street appear on two lines, joined by a newline.
        assertTrue(TestApp.waitFor(() -> shows(order, "江苏南京\n中山路2号")));
        // The reloaded cart request carries 9 under diagnosisId.
        assertEquals("9", field(CART, "diagnosisId"));
        assertTrue(shows(order, "王芳 13800000001"));
    }

    @Test
    public void newPatientAddressIsFilledFromTheTextAndSaved() throws Exception {
        SingleRecipePurchaseAct order = openOrder();
        TestApp.tap(ownView(order, R.id.tv_modify_addr));
        SelectPatientAddrAct addresses = TestApp.start(TestApp.nextStarted(order), SelectPatientAddrAct.class);
        assertTrue(TestApp.waitFor(() -> item(addresses.findViewById(R.id.rv_content), "王芳 13800000001") != null));
        // The title bar's first menu child opens the address editor.
        TestApp.tap(((ViewGroup) addresses.findViewById(R.id.rl_act_titlebar_menu_container)).getChildAt(0));
        PatientAddressEditorAct editor = TestApp.start(TestApp.nextStarted(addresses), PatientAddressEditorAct.class);

        // The parse reply supplies ids and names. The region line below is built from the three
        // names joined by spaces.
        TestBackend.seed("drApi/v1/userAddress/getAiAddress", "{\"address\":{\"consignee\":\"赵敏\",\"mobile\":\"13700000002\",\"province_id\":32,\"city_id\":3201,"
                + "\"district_id\":320102,\"province_str\":\"江苏\",\"city_str\":\"南京\",\"district_str\":\"玄武区\",\"address\":\"北京东路3号\"}}");
        TestBackend.seed("drApi/v1/userAddress/add", "{\"message\":\"地址已保存\"}");
        ((EditText) editor.findViewById(R.id.et_address_text)).setText("赵敏 13700000002 江苏南京玄武区北京东路3号");
        TestApp.tap(editor.findViewById(R.id.tv_extract_address));
        // Waiting on the region confirms the parsed reply has been applied before saving.
        assertTrue(TestApp.waitFor(() -> "江苏 南京 玄武区".equals(text(editor, R.id.tv_user_region))));
        TestApp.tap(editor.findViewById(R.id.tv_save_address));

        String add = "drApi/v1/userAddress/add";
        // Waits until the add request has been sent; its fields are then checked one by one.
        assertTrue(TestApp.waitFor(() -> field(add, "address") != null));
        assertEquals("赵敏", field(add, "consigneeName"));
        assertEquals("13700000002", field(add, "consigneePhone"));
        assertEquals("320102", field(add, "districtId"));
        assertEquals("北京东路3号", field(add, "address"));
        assertEquals("u9", field(add, "defaultFlag"));
        // The editor closes and shows the message from the add reply as a toast.
        assertTrue(TestApp.waitFor(editor::isFinishing));
        assertEquals("地址已保存", TestApp.lastToast());
    }

    @Test
    public void medicineDetailsShowThePharmacysPriceOfEachHerb() throws Exception {
        // The details screen shows the totals as served: 28.00 + 28.80 = 56.80.
        TestBackend.seed("getMedicineDetails", "{\"total_price\":\"56.80\",\"medicine\":[{\"medicine_name\":\"黄芪\",\"medicine_dose\":\"10g\",\"medicine_num\":7,"
                + "\"medicine_price\":\"0.4\",\"medicine_total_price\":\"28.00\"},{\"medicine_name\":\"当归\",\"medicine_dose\":\"9g\",\"medicine_num\":7,"
                + "\"medicine_price\":\"0.46\",\"medicine_total_price\":\"28.80\"}]}");
        ShowNormalPre recipe = openUnboughtRecipe();
        TestApp.tap(recipe.findViewById(R.id.tv_medicine_details));
        Intent open = TestApp.nextStarted(recipe);
        // the recipe's 7 doses are priced
        assertEquals("7", field("getMedicineDetails", "medicineId"));
        MedicineDetails details = TestApp.start(open, MedicineDetails.class);
        RecyclerView rows = details.findViewById(R.id.rv_medicine_details);
        assertTrue(TestApp.waitFor(() -> item(rows, "当归") != null));
        // The row for 当归 holds its own total of 28.80.
        assertNotNull(TestSession.find(item(rows, "当归"), "28.80"));
        assertEquals("总计：56.80元", text(details, R.id.tv_total_price));
    }

    @Test
    public void finishedMedicineFromTheRepositoryJoinsThePatentRecipeInTheChosenQuantity() throws Exception {
        // Zero prices keep the editor's own totals out of the picker's price check.
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("7", "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"成药\",\"desc_type\":1,"
                + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}");
        // Only one category, 31, is offered, so the repository should query it first.
        TestBackend.seed("getMedicineCategoryCategories", "{\"categories\":[{\"id\":31,\"name\":\"补益类\"}]}");
        TestBackend.seed("getFinishedMedicineByCategory", "{\"medicines\":[{\"medicine_id\":21,\"medicine_name\":\"六味地黄丸\",\"name\":\"六味地黄丸\","
                + "\"unit\":\"盒\",\"spec\":\"1\",\"spec_str\":\"120丸\",\"price\":\"12.5\",\"producer\":\"同仁堂\",\"per_dose_days\":5}]}");
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        AddChnPatentMedicine picker = TestApp.start(TestApp.nextStarted(editor), AddChnPatentMedicine.class);
        // The add button is looked up in the laid-out picker page.
        TestApp.tap(PatientJobTest.laidOut(picker.getWindow().getDecorView()).findViewById(R.id.tv_add_medical));

        FinishedMedicineRepoAct repo = TestApp.start(TestApp.nextStarted(picker), FinishedMedicineRepoAct.class);
        RecyclerView medicines = repo.findViewById(R.id.recycler_2);
        assertTrue(TestApp.waitFor(() -> item(medicines, "六味地黄丸") != null));
        String asked = TestBackend.lastRequest("getFinishedMedicineByCategory").toString();
        // The medicine query must carry category 31 and the recipe's pharmacy 5.
        assertTrue("the first category at the recipe's pharmacy: " + asked, asked.contains("\"31\"") && asked.contains("\"5\""));
        TestApp.tap(item(medicines, "六味地黄丸").findViewById(R.id.tv_add_to_recipe));
        // The quantity dialog is found by its tag.
        android.app.Dialog amount = TestApp.dialog(repo, "addFinishedMedicineFromRepoToRecipe");
        TestApp.tap(amount.findViewById(R.id.iv_increase));
        // the buttons go on from a typed quantity
        EditText boxes = amount.findViewById(R.id.et_medicine_num);
        boxes.setText("3");
        TestApp.tap(amount.findViewById(R.id.iv_reduce));
        // A typed 3 followed by a reduce gives 2, so the buttons start from the typed text and not
        // from the count the earlier increase left.
        assertEquals("2", boxes.getText().toString());
        TestApp.tap(amount.findViewById(R.id.tv_confirm));

        // the picker takes the medicine in 2 boxes, priced 2 × 12.5
        assertTrue(TestApp.waitFor(() -> "药品已成功加入处方".equals(TestApp.lastToast())));
        assertTrue(TestApp.waitFor(() -> TestSession.find(PatientJobTest.laidOut(picker.getWindow().getDecorView()), "六味地黄丸") != null));
        // The picker's price line reads 2 × 12.5 = 25.0元.
        assertTrue(shows(picker, "25.0元"));
    }

    @Test
    public void photoRecipeOffersTheDiscountsBetweenTheBoundsAndRefusesToSendWithoutAPharmacy() throws Exception {
        // Pharmacy id 0 with an empty name means no pharmacy is chosen. The discount block allows
        // 0.57 to 0.6 and starts at 0.6, shown as 6折.
        PhotoRecipeAct photo = openPhotoRecipe("{\"img_show\":\"1\",\"is_review\":\"1\",\"isVisible\":\"1\",\"fee\":[],\"g_fee\":[],\"recipe_types\":[],"
                + "\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},\"pharmacy\":{\"pharmacy_id\":0,\"name\":\"\",\"recipe_type\":1,"
                + "\"dosage_form_specs\":[]},\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.6\",\"med_discount_min_rate\":\"0.57\","
                + "\"med_discount_max_rate\":\"0.6\"}}");
        assertTrue(TestApp.waitFor(() -> "6折".equals(text(photo, R.id.tv_medicine_discount_rate))));

        // the discounts offered run from the highest to the lowest the doctor may give, a hundredth apart
        TestApp.tap(photo.findViewById(R.id.cl_medicine_discount));
        // the dialog is shown under the empty tag of the callback's class
        RecyclerView rates = TestApp.dialog(photo, "").findViewById(R.id.rv_medicine_discount_setting);
        assertTrue(TestApp.waitFor(() -> item(rates, "5.7折") != null));
        // The choices are 0.6, 0.59, 0.58 and 0.57, so there are 4 rows.
        assertEquals(4, rates.getAdapter().getItemCount());
        TestApp.tap(item(rates, "5.8折"));
        // The picked row's text is copied onto the screen's discount line.
        assertEquals("5.8折", text(photo, R.id.tv_medicine_discount_rate));

        // With no pharmacy chosen, sending stops at the toast.
        TestApp.tap(photo.findViewById(R.id.iv_send_to_pharmacy));
        assertEquals("请先选择药房", TestApp.lastToast());
    }

    /** 拍照开方 on the home page → 张三 in the patient list: the photo recipe screen for him, with the given options. */
    private static PhotoRecipeAct openPhotoRecipe(String photoOption) throws Exception {
        // 张三 with id p-9 is the only patient in the list.
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"p-9\",\"name\":\"张三\",\"age\":\"40岁\",\"sex\":\"男\",\"created_at\":\"2026-12-01\","
                + "\"revisited_at\":\"\",\"status\":\"\",\"source\":\"扫码\",\"nickname\":\"\"}]}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        // The given options decide what the photo screen shows, including whether it has a
        // discount block.
        TestBackend.seed("getPhotoOption", photoOption);
        MainActivity main = ContentJobTest.loggedInMain();
        assertTrue(TestApp.waitFor(() -> PrescriptionEditorJobTest.row(PatientJobTest.laidOut(main.getWindow().getDecorView()), "拍照开方") != null));
        TestApp.tap(PrescriptionEditorJobTest.row(PatientJobTest.laidOut(main.getWindow().getDecorView()), "拍照开方"));
        ShortcutPre patients = TestApp.start(TestApp.nextStarted(main), ShortcutPre.class);
        RecyclerView list = patients.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "张三") != null));
        TestApp.tap(item(list, "张三"));
        Intent open = TestApp.nextStarted(patients);
        // The chat-list id p-9 is passed to the photo screen as targetId.
        assertEquals("p-9", open.getStringExtra("targetId"));
        return TestApp.start(open, PhotoRecipeAct.class);
    }

    /** 我的处方 → 李四's unbought recipe → 医生代付: the order of the recipe with the patient's address. */
    private static SingleRecipePurchaseAct openOrder() throws Exception {
        // The cart starts at 李四's address, id 8. The address list holds 8 and 9 for the picking
        // tests.
        TestBackend.seed(CART, cart("{\"id\":8,\"consignee\":\"李四\",\"mobile\":\"13900000000\",\"region\":\"浙江杭州\",\"address\":\"文三路1号\",\"address_type\":1}"));
        TestBackend.seed(ADDRESSES, "{\"address_list\":[{\"id\":8,\"consignee\":\"李四\",\"mobile\":\"13900000000\",\"region\":\"浙江杭州\",\"address\":\"文三路1号\"},"
                + "{\"id\":9,\"consignee\":\"王芳\",\"mobile\":\"13800000001\",\"region\":\"江苏南京\",\"address\":\"中山路2号\"}]}");
        ShowNormalPre recipe = openUnboughtRecipe();
        TestApp.tap(recipe.findViewById(R.id.tv_doctor_pre_payment));
        SingleRecipePurchaseAct order = TestApp.start(TestApp.nextStarted(recipe), SingleRecipePurchaseAct.class);
        // Waiting on the address line confirms the cart has loaded before the other texts are
        // checked.
        assertTrue(TestApp.waitFor(() -> shows(order, "李四 13900000000")));
        assertTrue(shows(order, "浙江杭州\n文三路1号"));
        assertTrue(shows(order, "李四的饮片处方"));
        return order;
    }

    /** The purchase page's own view of the id (the recipe detail it holds reuses some ids). */
    private static View ownView(Activity a, int id) {
        // Scans only the direct children of the content root's first view, so an equal id nested
        // in the embedded recipe detail is not matched. Returns null if no direct child has the
        // id.
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) return page.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        // True when any view on the window shows exactly this text.
        return TestSession.find(a.getWindow().getDecorView(), text) != null;
    }

    /**
     * Builds a getCart reply around the given address. The recipe title 李四的饮片处方 and the 56.80
     * total stay fixed, so only the address differs between seeds.
     */
    private static String cart(String address) {
        return "{\"code\":\"1\",\"recipe\":{\"id\":501,\"recipe_type\":1,\"title\":\"李四的饮片处方\",\"medicine_desc\":\"黄芪 当归\","
                + "\"medicine_num\":\"2\",\"finalDaily_days_str\":\"1\",\"num\":\"7\",\"daily_num\":\"2\",\"daily_dose\":\"1\",\"total_dose\":\"133\",\"take_mode_desc\":\"\"},"
                + "\"expense\":{\"medicine_service_amount\":56.8,\"merged_amount\":\"56.80\",\"med_discount_show\":0,\"med_discount_amount\":\"0\",\"med_discount_rate\":\"\","
                + "\"plus_status\":0,\"process_status\":0},\"address\":" + address + ",\"pharmacy\":{\"name\":\"城东药房\",\"type_name\":\"饮片\",\"address\":\"\",\"service\":\"代煎\"},"
                + "\"express\":[{\"id\":1,\"name\":\"顺丰\",\"intro\":\"次日达\",\"price\":12,\"priceStr\":\"12元\",\"type\":1,\"express_status\":1}],\"payment_ways\":[]}";
    }

    private static String text(Activity a, int id) {
        // Casts without checking, like the helper in RecipeRuleJobTest.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void photoRecipeWithoutADiscountBlockHidesTheDiscountAndStillAsksForAPharmacy() throws Exception {
        // The options leave out medicine_discount entirely; the screen must still load, hide the
        // discount row, and refuse to send with pharmacy id 0.
        PhotoRecipeAct photo = openPhotoRecipe("{\"img_show\":\"1\",\"is_review\":\"1\",\"isVisible\":\"1\",\"fee\":[],\"g_fee\":[],\"recipe_types\":[],"
                + "\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},\"pharmacy\":{\"pharmacy_id\":0,\"name\":\"\",\"recipe_type\":1,"
                + "\"dosage_form_specs\":[]}}");
        // the options without a discount block still set up the screen
        assertTrue(TestApp.waitFor(() -> photo.findViewById(R.id.cl_medicine_discount).getVisibility() == View.GONE));
        TestApp.tap(photo.findViewById(R.id.iv_send_to_pharmacy));
        assertEquals("请先选择药房", TestApp.lastToast());
    }
}
