/*
 * Drives the doctor's points flow end to end under Robolectric. Tests seed canned JSON into
 * TestBackend by endpoint name, move between screens by tapping views and starting the Intent each
 * screen launched, then check both the text shown and the fields of the last request sent to an
 * endpoint. The helpers build on each other: openPoints reaches the points screen, openPointsMall
 * starts from it, and openPurchase starts from the mall, so the deeper tests walk the whole path
 * again. A seed has to be in place before the screen that reads it opens, because each helper
 * waits for text that only appears once that response has arrived.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorAddressEditorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodExchangeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodExchangeRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsPurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointLogAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointsMallAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointsMallGoodDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PurchasedGoodAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectDoctorAddrAct;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's points from the "Me" tab: logs, the points mall, exchanging a gift and the exchange records. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {
    /**
     * Runs once for the class, so every test here talks to a backend started before the first test
     * runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    private DoctorPointAct openPoints() throws Exception {
        // The index seed gives a total of 1200 and a remaining 800. openPoints waits for the
        // total, and the log screen shows the 800.
        TestBackend.seed("getDoctorPointIndex", "{\"point\":{\"point\":\"1200\",\"level_desc\":\"再得300分升级\","
                + "\"remain_point\":\"800\",\"point_desc\":\"可兑换积分\"},\"levels\":[],\"rules\":[]}");
        // One gain of 10 and one spend of 200. The log screen must show them signed, as +10 and
        // -200.
        TestBackend.seed("getDoctorPointLogs", "{\"point_logs\":[{\"title\":\"开具处方\",\"point\":10,\"created_at\":\"2026-12-01 09:00\"},"
                + "{\"title\":\"兑换礼品\",\"point\":-200,\"created_at\":\"2026-12-02 10:00\"}]}");
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Waits until the points row has a click listener, because tapping it before then would
        // not launch the points screen.
        assertTrue(TestApp.waitFor(me.findViewById(R.id.cl_doctor_point)::hasOnClickListeners));
        TestApp.tap(me.findViewById(R.id.cl_doctor_point));
        // nextStarted takes the Intent that main launched, and start builds the activity from it,
        // since Robolectric does not launch the next activity by itself.
        DoctorPointAct points = TestApp.start(TestApp.nextStarted(main), DoctorPointAct.class);
        // Seeing the total proves getDoctorPointIndex has answered before the caller goes on.
        assertTrue(TestApp.waitFor(() -> find(points.getWindow().getDecorView(), "积分：1200") != null));
        return points;
    }

    @Test
    public void pointsShowAndTheirLogListsEachGain() throws Exception {
        DoctorPointAct points = openPoints();

        TestApp.tap(points.findViewById(R.id.tv_point_log));
        PointLogAct log = TestApp.start(TestApp.nextStarted(points), PointLogAct.class);
        // The remaining 800 is checked at once, without waiting, unlike the log rows, which depend
        // on the getDoctorPointLogs request.
        assertNotNull(find(log.getWindow().getDecorView(), "800"));
        assertTrue(TestApp.waitFor(() -> find(log.getWindow().getDecorView(), "+10") != null));
        assertNotNull(find(log.getWindow().getDecorView(), "-200"));
        // The log screen asks for the first page, so pageNo is 1.
        assertEquals("1", lastRequest("getDoctorPointLogs").get("pageNo").getAsString());
    }

    /** The points → the points mall, which shows the balance. */
    private PointsMallAct openPointsMall() throws Exception {
        // The mall seeds have no banners, a balance of 800 and one gift with id 41. That id comes
        // back later as the id sent to getGood.
        TestBackend.seed("getHomeBanners", "{\"banners\":[]}");
        TestBackend.seed("getDoctorPoint", "{\"point\":{\"remain_point\":\"800\"}}");
        TestBackend.seed("getHomeGoods", "{\"goods\":[{\"id\":41,\"name\":\"养生茶具\",\"good_desc\":\"紫砂一套\",\"img\":\"\"}]}");
        DoctorPointAct points = openPoints();
        TestApp.tap(points.findViewById(R.id.view_redeem_gift));
        PointsMallAct mall = TestApp.start(TestApp.nextStarted(points), PointsMallAct.class);
        // Waits for the balance from getDoctorPoint, so the gift list is loaded before any row is
        // tapped.
        assertTrue(TestApp.waitFor(() -> find(mall.getWindow().getDecorView(), "800") != null));
        return mall;
    }

    @Test
    public void thePointsMallListsGiftsAndOpensOne() throws Exception {
        // Seeded before the mall opens because the detail screen asks for the gift as soon as it
        // starts.
        TestBackend.seed("getGood", "{\"good\":{\"name\":\"养生茶具\",\"integral_str\":\"600积分\",\"good_desc\":\"紫砂一套\","
                + "\"shipping_amount_str\":\"包邮\",\"img_list\":[]}}");
        PointsMallAct mall = openPointsMall();
        // tapRow from DeptTeamJobTest taps the mall row that shows this gift's name.
        DeptTeamJobTest.tapRow(mall, "养生茶具");
        PointsMallGoodDetailAct gift = TestApp.start(TestApp.nextStarted(mall), PointsMallGoodDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(gift.getWindow().getDecorView(), "600积分") != null));
        // The detail request carries id 41, taken from the gift row in getHomeGoods.
        assertEquals("41", lastRequest("getGood").get("id").getAsString());
    }

    /** The points mall → a gift → 立即兑换: the exchange screen with the doctor's address. */
    private GoodsPurchaseAct openPurchase() throws Exception {
        // Seeds the same gift detail as the mall test, plus a cart in which the gift costs 600
        // points, 800 remain, and the address has id 12.
        TestBackend.seed("getGood", "{\"good\":{\"name\":\"养生茶具\",\"integral_str\":\"600积分\",\"good_desc\":\"紫砂一套\","
                + "\"shipping_amount_str\":\"包邮\",\"img_list\":[]}}");
        TestBackend.seed("cart", "{\"good\":{\"id\":41,\"name\":\"养生茶具\",\"good_desc\":\"紫砂一套\",\"img\":\"\",\"integral\":600,"
                + "\"shipping_amount\":0,\"integral_str\":\"600积分\",\"shipping_amount_str\":\"包邮\",\"good_unit\":\"套\",\"good_type\":1},"
                + "\"address\":{\"id\":12,\"consignee\":\"王明\",\"mobile\":\"13800000000\",\"region\":\"浙江省杭州市西湖区\"},"
                + "\"point\":{\"remain_point\":800}}");
        PointsMallAct mall = openPointsMall();
        DeptTeamJobTest.tapRow(mall, "养生茶具");
        PointsMallGoodDetailAct gift = TestApp.start(TestApp.nextStarted(mall), PointsMallGoodDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(gift.getWindow().getDecorView(), "600积分") != null));
        TestApp.tap(gift.findViewById(R.id.tv_exchange_now));

        GoodsPurchaseAct purchase = TestApp.start(TestApp.nextStarted(gift), GoodsPurchaseAct.class);
        // Consignee and mobile are shown joined by a space. Seeing them proves the cart response
        // has been applied.
        assertTrue(TestApp.waitFor(() -> find(purchase.getWindow().getDecorView(), "王明 13800000000") != null));
        return purchase;
    }

    @Test
    public void exchangingAGiftNeedsEnoughPointsThenSendsTheOrder() throws Exception {
        // The order_sn PO3001 returned here is what the success screen must send to
        // getSuccessOrder as orderNo.
        TestBackend.seed("createOrder", "{\"message\":\"兑换成功\",\"order_sn\":\"PO3001\"}");
        TestBackend.seed("getSuccessOrder", "{\"order\":{\"good_name\":\"养生茶具\",\"good_num\":1,\"integral_str\":\"600积分\","
                + "\"paid_at\":\"2026-12-01 10:00\"}}");
        GoodsPurchaseAct purchase = openPurchase();
        // Raising the quantity to 2 makes the cost 2 × 600 = 1200 points, which is more than the
        // 800 remaining.
        TestApp.tap(purchase.findViewById(R.id.iv_purchase_num_increase));
        assertNotNull(find(purchase.getWindow().getDecorView(), "1200积分"));
        TestApp.tap(purchase.findViewById(R.id.tv_exchange_now));
        // Over the balance, the tap only shows this toast and opens no confirmation.
        assertEquals("剩余积分不足，无法兑换", TestApp.lastToast());
        // Back to 1 piece: 600 ≤ 800, so the next tap opens the confirmation dialog, and its
        // points button sends createOrder.
        TestApp.tap(purchase.findViewById(R.id.iv_good_num_reduce));
        TestApp.tap(purchase.findViewById(R.id.tv_exchange_now));
        TestApp.tap(TestApp.dialog(purchase, "GoodsPurchaseAct").findViewById(R.id.tv_purchase_with_point));

        PurchasedGoodAct done = TestApp.start(TestApp.nextStarted(purchase), PurchasedGoodAct.class);
        assertTrue(TestApp.waitFor(() -> find(done.getWindow().getDecorView(), "2026-12-01 10:00") != null));
        // The order carries good 41 and address 12 from the cart seed, and nums 1 after the
        // decrease.
        JsonObject sent = lastRequest("createOrder");
        assertEquals("41", sent.get("goodId").getAsString());
        assertEquals("12", sent.get("addressId").getAsString());
        assertEquals("1", sent.get("nums").getAsString());
        assertEquals("PO3001", lastRequest("getSuccessOrder").get("orderNo").getAsString());
    }

    @Test
    public void anAddressOpensForEditingWithItsRegion() throws Exception {
        // The address list holds the same id 12 as the cart, now with a street address added.
        TestBackend.seed("getAddresses", "{\"address_list\":[{\"id\":12,\"consignee\":\"王明\",\"mobile\":\"13800000000\","
                + "\"region\":\"浙江省杭州市西湖区\",\"address\":\"文三路1号\"}]}");
        // The detail gives province, city and district as separate strings; the editor must show
        // them joined by spaces.
        TestBackend.seed("getDoctorAddressDetail", "{\"address\":{\"consignee\":\"王明\",\"mobile\":\"13800000000\",\"address\":\"文三路1号\","
                + "\"province_id\":33,\"province_str\":\"浙江省\",\"city_id\":3301,\"city_str\":\"杭州市\",\"district_id\":330106,\"district_str\":\"西湖区\"}}");
        GoodsPurchaseAct purchase = openPurchase();
        TestApp.tap(purchase.findViewById(R.id.tv_change_addr));
        SelectDoctorAddrAct addresses = TestApp.start(TestApp.nextStarted(purchase), SelectDoctorAddrAct.class);
        RecyclerView rows = addresses.findViewById(R.id.rv_content);
        // ContentJobTest.item finds the recycler row that shows the text, and it is retried until
        // the list has loaded.
        assertTrue(TestApp.waitFor(() -> ContentJobTest.item(rows, "王明 13800000000") != null));
        TestApp.tap(ContentJobTest.item(rows, "王明 13800000000").findViewById(R.id.iv_edit_doctor_addr));

        DoctorAddressEditorAct editor = TestApp.start(TestApp.nextStarted(addresses), DoctorAddressEditorAct.class);
        TextView addr = editor.findViewById(R.id.et_user_addr);
        assertTrue(TestApp.waitFor(() -> "文三路1号".equals(addr.getText().toString())));
        // The editor asks for the detail using the tapped row's id, 12.
        assertEquals("12", lastRequest("getDoctorAddressDetail").get("id").getAsString());
        assertEquals("浙江省 杭州市 西湖区", ((TextView) editor.findViewById(R.id.tv_user_region)).getText().toString());
    }

    @Test
    public void theExchangeRecordsOpenOne() throws Exception {
        // One record with order_sn PO2901 and good_num "1". Its row shows the name followed by "x
        // 1".
        TestBackend.seed("getOrders", "{\"goods\":[{\"order_sn\":\"PO2901\",\"good_name\":\"养生茶具\",\"good_num\":\"1\",\"good_desc\":\"紫砂一套\","
                + "\"good_img\":\"\",\"integral_str\":\"600积分\",\"paid_at\":\"2026-11-20 09:30\"}]}");
        TestBackend.seed("getOrder", "{\"order\":{\"good_type\":1,\"good_name\":\"养生茶具\",\"good_num\":\"1\",\"good_desc\":\"紫砂一套\","
                + "\"good_img\":\"\",\"integral_str\":\"600积分\",\"paid_at\":\"2026-11-20 09:30\",\"shipping_name\":\"顺丰速运\","
                + "\"shipping_no\":\"SF2001\",\"consignee\":\"王明\",\"mobile\":\"13800000000\",\"region\":\"浙江省杭州市西湖区\",\"recharge_mobile\":\"\"}}");
        PointsMallAct mall = openPointsMall();
        ViewGroup menu = mall.findViewById(R.id.rl_act_titlebar_menu_container);
        // The exchange records entry is taken as the last child of the title bar's menu container,
        // so this depends on that menu's order.
        TestApp.tap(menu.getChildAt(menu.getChildCount() - 1));
        GoodExchangeRecordAct records = TestApp.start(TestApp.nextStarted(mall), GoodExchangeRecordAct.class);
        DeptTeamJobTest.tapRow(records, "养生茶具 x 1");
        // The records list asks for its first page, so pageIndex is 1.
        assertEquals("1", lastRequest("getOrders").get("pageIndex").getAsString());

        GoodExchangeDetailAct record = TestApp.start(TestApp.nextStarted(records), GoodExchangeDetailAct.class);
        // The shipping number is shown with its label prefix, so waiting for it proves getOrder
        // has answered.
        assertTrue(TestApp.waitFor(() -> find(record.getWindow().getDecorView(), "快递单号：SF2001") != null));
        assertEquals("王明 13800000000", ((TextView) record.findViewById(R.id.tv_record_detail_name_mobile)).getText().toString());
        // The detail request uses the tapped record's order_sn as orderNo.
        assertEquals("PO2901", lastRequest("getOrder").get("orderNo").getAsString());
    }
}
