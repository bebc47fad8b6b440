/*
 * Drives the health mall screens end to end under Robolectric against a local test backend. Each
 * test seeds JSON answers for the API paths it will hit, logs in, and walks from the home page's
 * mall entry through activities by tapping views. It then checks both what the screens show and
 * the fields of the last request sent to each path. The backend is started once for the class and
 * stopped after it, so seeded answers and the request log carry over between tests. A later seed
 * for a path replaces the earlier answer, which the quantity change in the order test relies on.
 * The helpers chain (openOrders calls openProfile, which calls seedProfile and openMall), so a
 * later screen is always reached through the earlier ones.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.AfterSalesServiceProgressAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AllShopOrderAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ApplyForAfterSalesServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CheckOrderAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallIncomeListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallMonthIncomesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallUserProfileAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ShopOrderDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ShopOrderExpressDetailAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The health mall from the home page's 健康商城 entry: goods, orders and their after-sales, the mall profile's earnings. */
@RunWith(RobolectricTestRunner.class)
public class MallJobTest {
    /**
     * Runs once before any test; the backend stays up across every test of the class, so each test
     * must seed the paths it depends on rather than rely on a clean start.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Pairs with startBackend and runs once, after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /** Logs in and opens the mall from the home page's 健康商城 entry; the mall's grid shows the navigation entries. */
    private static HealthMallContainerAct openMall(String navigations) throws Exception {
        // The navigations argument is spliced raw into the array: an empty string gives an empty
        // array, while openProfile passes one JSON object for its profile entry.
        TestBackend.seed("app/v1/home/getData", "{\"banners\":[],\"navigations\":[" + navigations + "]}");
        // One recommended goods, id 501 at 98.00; its name is what the wait below looks for and
        // what most tests tap to open the goods detail.
        TestBackend.seed("app/v1/goods/getRecommendedGoodsList", "{\"goods_list\":[{\"id\":\"501\",\"name\":\"枸杞原浆\","
                + "\"goods_desc\":\"宁夏枸杞\",\"shop_amount\":\"98.00\",\"tag_str\":\"\",\"distributed_amount\":\"5.00\",\"cover_img\":\"\"}]}");
        // Logs in before anything else, so the goods list request below already carries the
        // session's token.
        MainActivity main = TestSession.logIn();
        // The mall is built from the intent the main activity started when its entry was tapped,
        // not by a launch of its own.
        DeptTeamJobTest.tapHomeEntry(main, "健康商城");
        HealthMallContainerAct mall = TestApp.start(TestApp.nextStarted(main), HealthMallContainerAct.class);
        // The goods list arrives asynchronously, so the helper returns only once the recommended
        // goods is on screen; a timeout fails here instead of in the caller.
        assertTrue(TestApp.waitFor(() -> find(mall.getWindow().getDecorView(), "枸杞原浆") != null));
        return mall;
    }

    @Test
    public void browseTheMallAndOpenAGoods() throws Exception {
        // The detail answer has both an amount_str and an exclusive amount; the screen is expected
        // to show the exclusive 88.00, not 98.00.
        TestBackend.seed("app/v1/goods/getGoods", "{\"goods\":{\"goods_id\":\"501\",\"name\":\"枸杞原浆\",\"goods_desc\":\"宁夏枸杞\","
                + "\"amount_str\":\"¥98.00\",\"exclusive_amount_str\":\"88.00\",\"distributed_amount\":\"5.00\",\"sale_num\":\"120\","
                + "\"list_img\":[],\"goods_endorsement\":[],\"service_intro\":[],\"spec_item_amounts\":[]}}");
        // An empty string leaves the home navigations empty, so the mall shows only its goods.
        HealthMallContainerAct mall = openMall("");
        assertNotNull(lastRequest("app/v1/auth/login"));
        // The list row shows the seeded shop_amount as it stands.
        assertNotNull(find(mall.getWindow().getDecorView(), "98.00"));
        // The recommended list is requested with the token that the login produced, which proves
        // it is sent after login.
        assertEquals("shop-token-0001", lastRequest("app/v1/goods/getRecommendedGoodsList").get("token").getAsString());

        // Tapping the goods row starts the detail screen with that goods' id.
        DeptTeamJobTest.tapRow(mall, "枸杞原浆");
        GoodsDetailAct goods = TestApp.start(TestApp.nextStarted(mall), GoodsDetailAct.class);
        // The exclusive amount is shown with a space after the currency sign, so the lookup needs
        // that exact text.
        assertTrue(TestApp.waitFor(() -> find(goods.getWindow().getDecorView(), "¥ 88.00") != null));
        assertNotNull(find(goods.getWindow().getDecorView(), "已售 120件"));
        // productId is the string id from the list answer.
        assertEquals("501", lastRequest("app/v1/goods/getGoods").get("productId").getAsString());
    }

    @Test
    public void leavingAGoodsBeforeItsShareDataArrivesDropsTheAnswer() throws Exception {
        // goods_id is a number here, not the string used in the browse test; the wait on the sale
        // count below shows the detail still loads with it.
        TestBackend.seed("app/v1/goods/getGoods", "{\"goods\":{\"goods_id\":501,\"name\":\"枸杞原浆\",\"goods_desc\":\"宁夏枸杞\","
                + "\"amount_str\":\"¥98.00\",\"exclusive_amount_str\":\"88.00\",\"distributed_amount\":\"5.00\",\"sale_num\":\"120\","
                + "\"list_img\":[],\"goods_endorsement\":[],\"service_intro\":[],\"spec_item_amounts\":[]}}");
        // The share answer fails with status 0 and a message; the final assertion checks that this
        // message never becomes the last toast.
        TestBackend.seed("app/v1/goods/getShareGoodsData", "{\"status\":\"0\",\"message\":\"商品已下架\"}");
        HealthMallContainerAct mall = openMall("");
        DeptTeamJobTest.tapRow(mall, "枸杞原浆");
        // Built through a controller rather than TestApp.start so the test can pause, stop and
        // destroy the screen itself.
        ActivityController<GoodsDetailAct> goods = Robolectric.buildActivity(GoodsDetailAct.class, TestApp.nextStarted(mall)).setup();
        assertTrue(TestApp.waitFor(() -> find(goods.get().getWindow().getDecorView(), "已售 120件") != null));

        // the doctor asks to share, then leaves the goods before the share data arrives: its answer reaches no screen
        goods.get().findViewById(R.id.tv_share_goods).performClick();
        // Destroyed straight after the share tap, before the share answer can be handled.
        goods.pause().stop().destroy();
        // The request still goes out; only its answer must be dropped.
        assertTrue(TestApp.waitFor(() -> lastRequest("app/v1/goods/getShareGoodsData") != null));
        // Gives the answer a full second to arrive and be handled: the lambda turns true only
        // after this deadline, and waitFor's result is not asserted.
        long end = System.currentTimeMillis() + 1000;
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
        // Passes for any last toast other than the share failure's message.
        assertNotEquals("商品已下架", TestApp.lastToast());
    }

    @Test
    public void orderAGoodsAndPayByWechatLeavesItUnpaid() throws Exception {
        // saved_amount 10.00 is what the wait below finds as 自购省10.00元, with stock 20 and a
        // per-order limit of 5.
        TestBackend.seed("app/v1/goods/getGoods", "{\"goods\":{\"goods_id\":501,\"name\":\"枸杞原浆\",\"goods_desc\":\"宁夏枸杞\","
                + "\"exclusive_amount\":\"88.00\",\"distributed_amount\":\"5.00\",\"saved_amount\":\"10.00\",\"goods_status\":2,"
                + "\"store_num\":20,\"sale_max_limit\":5,\"list_img\":[],\"goods_endorsement\":[],\"service_intro\":[],"
                + "\"spec_items\":[],\"spec_item_amounts\":[]}}");
        // A one-item checkout with free freight and a default address. It is kept as a string so
        // the quantity step can reseed it with goods_num swapped from 1 to 2.
        String check = "{\"order\":{\"pay_amount\":\"88.00\",\"free_freight\":1,\"freight_amount\":\"0.00\","
                + "\"goods_num\":\"1\",\"addr\":{\"addr_id\":7,\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\","
                + "\"address\":\"文一西路1号\",\"consignee\":\"王明\",\"mobile\":\"13800000000\",\"is_default\":1},"
                + "\"goodses\":[{\"goods_name\":\"枸杞原浆\",\"goods_num\":\"1\",\"sale_price\":\"88.00\",\"spec_img\":\"\","
                + "\"spec_item_desc\":\"\",\"store_num\":20,\"sale_max_limit\":5}]}}";
        TestBackend.seed("app/v1/order/checkOrder", check);
        HealthMallContainerAct mall = openMall("");
        DeptTeamJobTest.tapRow(mall, "枸杞原浆");
        GoodsDetailAct goods = TestApp.start(TestApp.nextStarted(mall), GoodsDetailAct.class);
        // Waiting on the saved amount makes sure the detail has loaded before the buy button is
        // tapped.
        assertTrue(TestApp.waitFor(() -> find(goods.getWindow().getDecorView(), "自购省10.00元") != null));
        TestApp.tap(goods.findViewById(R.id.tv_buy_goods));
        // Buying opens a dialog tagged GoodsDetailAct; its ll_share_goods_detail view is the one
        // that goes on to checkout.
        TestApp.tap(TestApp.dialog(goods, "GoodsDetailAct").findViewById(R.id.ll_share_goods_detail));

        CheckOrderAct order = TestApp.start(TestApp.nextStarted(goods), CheckOrderAct.class);
        // free_freight 1 shows as 快递配送 包邮, and the address line joins consignee and mobile with
        // one space.
        assertTrue(TestApp.waitFor(() -> find(order.getWindow().getDecorView(), "快递配送 包邮") != null));
        assertNotNull(find(order.getWindow().getDecorView(), "王明 13800000000"));
        // Only checks that the goods id appears somewhere in productId.
        assertTrue(lastRequest("app/v1/order/checkOrder").get("productId").getAsString().contains("501"));
        // the doctor takes one more, then types 0: the field and the order go back to 1
        TestBackend.seed("app/v1/order/checkOrder", check.replace("\"goods_num\":\"1\"", "\"goods_num\":\"2\""));
        TestApp.tap(order.findViewById(R.id.tv_increase));
        assertTrue(TestApp.waitFor(() -> find(order.getWindow().getDecorView(), "共2件") != null));
        // The one-item answer comes back for the re-check that follows the reset.
        TestBackend.seed("app/v1/order/checkOrder", check);
        EditText num = order.findViewById(R.id.et_goods_num);
        num.requestFocus();
        num.setText("0");
        // Moving focus away from the quantity field is what applies the typed 0. The field must
        // already read 1 when the next line runs, and the re-checked order must show 共1件.
        order.findViewById(R.id.et_leave_msg).requestFocus();
        assertEquals("1", num.getText().toString());
        assertTrue(TestApp.waitFor(() -> find(order.getWindow().getDecorView(), "共1件") != null));
        ((EditText) order.findViewById(R.id.et_leave_msg)).setText("工作日送达");
        // saveOrder answers with the order number that payOrder must then send as sn.
        TestBackend.seed("app/v1/order/saveOrder", "{\"order_sn\":\"SO20261201\"}");
        // One payment method with key 1, sent below as paymentId.
        TestBackend.seed("app/v1/payment/getPayments", "{\"payments\":[{\"key\":1,\"desc\":\"微信支付\",\"img\":\"\"}]}");
        // pay_status 1 with an app-side payment object; the test never feeds a payment result
        // back.
        TestBackend.seed("app/v1/order/payOrder", "{\"pay_status\":1,\"pay_obj\":{\"appid\":\"wx0001\",\"partnerid\":\"p1\","
                + "\"prepayid\":\"pre1\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"paySign\":\"s1\"}}");
        // Tapping pay opens the payment dialog tagged CheckOrderAct. saveOrder comes before
        // payOrder, since payOrder sends the sn that saveOrder answered.
        TestApp.tap(order.findViewById(R.id.tv_pay_now));
        Dialog pay = TestApp.dialog(order, "CheckOrderAct");
        assertTrue(TestApp.waitFor(() -> find(pay.getWindow().getDecorView(), "微信支付") != null));
        // Climbs from the method's label up to the direct child of ll_payment_method, the row that
        // takes the tap.
        View method = find(pay.getWindow().getDecorView(), "微信支付");
        while (((View) method.getParent()).getId() != R.id.ll_payment_method) method = (View) method.getParent();
        TestApp.tap(method);
        assertTrue(TestApp.waitFor(() -> lastRequest("app/v1/order/payOrder") != null));
        // The leave message typed earlier goes out with saveOrder.
        assertTrue(lastRequest("app/v1/order/saveOrder").toString().contains("工作日送达"));
        // productIds is a JSON string whose goods_num is the number 1 after the reset, not the 2
        // reached before it.
        assertTrue(lastRequest("app/v1/order/saveOrder").get("productIds").getAsString().contains("\"goods_num\":1,"));
        assertEquals("SO20261201", lastRequest("app/v1/order/payOrder").get("sn").getAsString());
        assertEquals("1", lastRequest("app/v1/order/payOrder").get("paymentId").getAsString());

        // WeChat answers nothing here: the order stays unpaid and the doctor stays on it
        TestApp.waitFor(() -> false);
        // The full wait above runs before these checks, so a late screen start, a finish or a pay
        // status query would be caught here.
        assertNull(shadowOf(order).getNextStartedActivity());
        assertFalse(order.isFinishing());
        assertNull(lastRequest("app/v1/order/queryOrderPayStatus"));
    }

    /** The mall's 个人中心 entry → the mall profile. */
    private static HealthMallUserProfileAct openProfile() throws Exception {
        // The profile answer is seeded first, and its total 360.00 is what the wait below finds.
        seedProfile();
        // The entry's url is itself a JSON string naming the personal_center page, hence the
        // double escaping; tapping the entry starts the mall profile.
        HealthMallContainerAct mall = openMall("{\"name\":\"个人中心\",\"img\":\"\",\"url_type\":1,\"url\":\"{\\\"page\\\":\\\"personal_center\\\"}\"}");
        DeptTeamJobTest.tapRow(mall, "个人中心");
        HealthMallUserProfileAct profile = TestApp.start(TestApp.nextStarted(mall), HealthMallUserProfileAct.class);
        // Waits on the account total, so callers get a profile whose account block has loaded.
        assertTrue(TestApp.waitFor(() -> find(profile.getWindow().getDecorView(), "360.00") != null));
        return profile;
    }

    /**
     * Two order statuses (1 and 3) and an account with total 360.00, available 100.00 and remain
     * 120.00. The profile, earnings and tab tests find these values on screen by their text.
     */
    private static void seedProfile() throws Exception {
        TestBackend.seed("app/v1/user/getProfile", "{\"user\":{\"name\":\"王明\",\"head_img\":\"\"},"
                + "\"order_status_list\":[{\"order_status\":1,\"title\":\"待付款\",\"img\":\"\"},{\"order_status\":3,\"title\":\"待收货\",\"img\":\"\"}],"
                + "\"day_income\":{\"order_num\":\"2\",\"total_amount\":\"16.00\"},\"account\":{\"total_amount\":\"360.00\",\"order_num\":\"45\","
                + "\"buy_user_num\":\"30\",\"remain_amount\":\"120.00\",\"available_amount\":\"100.00\",\"frozen_status\":1}}");
    }

    /** The mall profile → the order status tapped → that status's orders. */
    private static AllShopOrderAct openOrders(String goodsStatus) throws Exception {
        // The same two statuses as the profile, 1 and 3.
        TestBackend.seed("app/v1/order/getOrderStatusList", "{\"order_status_list\":[{\"order_status\":1,\"title\":\"待付款\"},"
                + "{\"order_status\":3,\"title\":\"待收货\"}]}");
        // One order with one goods. goodsStatus is spliced raw into the goods object, so callers
        // pass the after-sales fields goods_status, goods_status_desc and able_apply.
        TestBackend.seed("app/v1/order/getOrders", "{\"orders\":[{\"order_sn\":\"SO20261130\",\"goods_num\":\"1\",\"order_status_desc\":\"待收货\","
                + "\"pay_amount\":\"88.00\",\"goodses\":[{\"goods_name\":\"枸杞原浆\",\"goods_s_img\":\"\",\"spec_item_desc\":\"\","
                + "\"sale_price\":\"88.00\",\"sale_num\":2,\"order_goods_id\":61,\"refund_id\":0," + goodsStatus + "}]}]}");
        HealthMallUserProfileAct profile = openProfile();
        // 待收货 is order_status 3, the value checked in the request below.
        DeptTeamJobTest.tapRow(profile, "待收货");
        AllShopOrderAct orders = TestApp.start(TestApp.nextStarted(profile), AllShopOrderAct.class);
        assertTrue(TestApp.waitFor(() -> find(orders.getWindow().getDecorView(), "订单编号:SO20261130") != null));
        // lastRequest could return another status's request, so sent looks for any getOrders
        // request with orderStatus 3.
        assertTrue(sent("app/v1/order/getOrders", "orderStatus", "3"));
        return orders;
    }

    /** Whether a request to the path sent the value under the name (the pages of a tab list load together). */
    private static boolean sent(String path, String name, String value) throws Exception {
        // Scans the whole request log in order and stops at the first match; each entry is an
        // object holding the request's path and its fields.
        for (JsonElement entry : TestBackend.log()) {
            JsonObject request = entry.getAsJsonObject();
            JsonObject fields = request.getAsJsonObject("fields");
            // A request lacking the field is skipped instead of failing on a null. The value is
            // compared as a string, so a number 3 and a string "3" both match.
            if (path.equals(request.get("path").getAsString()) && fields.has(name) && value.equals(fields.get(name).getAsString())) return true;
        }
        // No request matched, which includes an empty log.
        return false;
    }

    @Test
    public void theOrdersOfAStatusOpenTheirDetailAndShipping() throws Exception {
        // One shipping group with addr_id 81, which is later sent as deliveryId. The detail joins
        // its express name and number with a space.
        TestBackend.seed("app/v1/order/getDetail", "{\"order\":{\"order_sn\":\"SO20261130\",\"pay_status_desc\":\"已付款\",\"pay_amount\":\"88.00\","
                + "\"created_at\":\"2026-11-30 10:00\",\"paid_at\":\"2026-11-30 10:01\",\"pay_code_desc\":\"微信支付\",\"goodses_num\":\"1\","
                + "\"order_addr\":{\"consignee\":\"王明\",\"mobile\":\"13800000000\",\"full_desc\":\"浙江省杭州市西湖区文一西路1号\"},"
                + "\"goodses_addr\":[{\"addr_id\":81,\"express_name\":\"顺丰速运\",\"express_no\":\"SF1001\",\"goods_s_img\":[],\"goodses_num\":\"1\"}],"
                + "\"goodses\":[]}}");
        // A tracking answer with one trace; its accept_address text is looked for on the tracking
        // screen.
        TestBackend.seed("app/v1/express/query", "{\"express\":{\"express_name\":\"顺丰速运\",\"express_no\":\"SF1001\"},\"goodses\":[],"
                + "\"traces\":[{\"accept_date\":\"12-01\",\"accept_at\":\"09:00\",\"remark\":\"\",\"accept_address\":\"【杭州】快件已发出\"}]}");
        // able_apply 0 with an empty label: no after-sales is offered for this order.
        AllShopOrderAct orders = openOrders("\"goods_status\":0,\"goods_status_desc\":\"\",\"able_apply\":0");
        // The order row is tapped by its number label, and the detail is requested with orderNo
        // set to that number.
        DeptTeamJobTest.tapRow(orders, "订单编号:SO20261130");
        ShopOrderDetailAct detail = TestApp.start(TestApp.nextStarted(orders), ShopOrderDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(detail.getWindow().getDecorView(), "顺丰速运 SF1001") != null));
        assertEquals("SO20261130", lastRequest("app/v1/order/getDetail").get("orderNo").getAsString());
        // The loop climbs to the RecyclerView's item view, so tv_express_detail is looked up
        // inside this shipping group's row.
        View row = find(detail.getWindow().getDecorView(), "顺丰速运 SF1001");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row.findViewById(R.id.tv_express_detail));

        ShopOrderExpressDetailAct express = TestApp.start(TestApp.nextStarted(detail), ShopOrderExpressDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(express.getWindow().getDecorView(), "配送公司：顺丰速运") != null));
        assertNotNull(find(express.getWindow().getDecorView(), "【杭州】快件已发出"));
        // The tracking query uses the shipping group's addr_id, not the order number.
        assertEquals("81", lastRequest("app/v1/express/query").get("deliveryId").getAsString());
    }

    @Test
    public void afterSalesNeedsATypeThenSendsTheRequestAndShowsItsProgress() throws Exception {
        // One refund type (key 1) and one reason (key 3), the only choices the pickers can offer.
        TestBackend.seed("app/v1/refund/getApplyOptions", "{\"refund_type\":[{\"key\":\"1\",\"name\":\"退货退款\",\"desc\":\"已收到货\"}],"
                + "\"refund_reason\":[{\"key\":\"3\",\"name\":\"质量问题\"}]}");
        // The apply answer's refund_id 91 is the id the progress screen then asks for.
        TestBackend.seed("app/v1/refund/apply", "{\"message\":\"申请已提交\",\"refund_id\":91}");
        TestBackend.seed("app/v1/refund/getDetail", "{\"refund_id\":91,\"refund_sn\":\"RF2001\",\"refund_amount\":\"88.00\",\"refund_status\":1,"
                + "\"refund_status_str\":\"待处理\",\"refund_type_str\":\"退货退款\",\"apply_at_str\":\"2026-12-01\",\"pay_code_str\":\"微信\","
                + "\"admin_note\":\"\",\"goods\":{\"goods_name\":\"枸杞原浆\",\"goods_s_img\":\"\",\"spec_item_desc\":\"\",\"sale_price\":\"88.00\",\"sale_num\":2}}");
        // able_apply 1 with the label 申请售后, which is the text tapped to apply.
        AllShopOrderAct orders = openOrders("\"goods_status\":0,\"goods_status_desc\":\"申请售后\",\"able_apply\":1");
        TestApp.tap(find(orders.getWindow().getDecorView(), "申请售后"));
        ApplyForAfterSalesServiceAct apply = TestApp.start(TestApp.nextStarted(orders), ApplyForAfterSalesServiceAct.class);
        // The first submit has no type yet and must end in a toast; the second submit below
        // succeeds.
        TestApp.tap(apply.findViewById(R.id.tv_commit_request));
        assertEquals("请选择售后类型", TestApp.lastToast());

        TestApp.tap(apply.findViewById(R.id.ll_after_sales_service_type));
        // The type picker is a dialog tagged with the activity's name, and its list fills after it
        // opens, hence the wait.
        Dialog types = TestApp.dialog(apply, "ApplyForAfterSalesServiceAct");
        assertTrue(TestApp.waitFor(() -> find(types.getWindow().getDecorView(), "退货退款") != null));
        // The loop climbs to the list item so the tap lands on the row that selects the type.
        View type = find(types.getWindow().getDecorView(), "退货退款");
        while (!(type.getParent() instanceof RecyclerView)) type = (View) type.getParent();
        TestApp.tap(type);
        TestApp.tap(types.findViewById(R.id.tv_confirm_type));
        TestApp.tap(apply.findViewById(R.id.ll_request_reason));
        // The reason confirm is found from the activity's decor view rather than a dialog. With a
        // single reason, confirming without picking still shows 质量问题.
        TestApp.tap(apply.getWindow().getDecorView().findViewById(R.id.tv_confirm_reason));
        assertNotNull(find(apply.getWindow().getDecorView(), "质量问题"));
        ((EditText) apply.findViewById(R.id.et_request_intro)).setText("瓶身破损");
        ((EditText) apply.findViewById(R.id.et_goods_num)).setText("2");
        // The typed description is sent as reason and the typed quantity as goodsNum.
        TestApp.tap(apply.findViewById(R.id.tv_commit_request));

        AfterSalesServiceProgressAct progress = TestApp.start(TestApp.nextStarted(apply), AfterSalesServiceProgressAct.class);
        assertTrue(TestApp.waitFor(() -> find(progress.getWindow().getDecorView(), "售后单号:RF2001") != null));
        JsonObject sent = lastRequest("app/v1/refund/apply");
        assertEquals("瓶身破损", sent.get("reason").getAsString());
        assertEquals("2", sent.get("goodsNum").getAsString());
        // The progress screen loads the refund by the id from the apply answer.
        assertEquals("91", lastRequest("app/v1/refund/getDetail").get("id").getAsString());
    }

    @Test
    public void theMallProfileShowsEarningsByMonthAndTheirEntries() throws Exception {
        // One settled month with a key and a display label: the label is tapped, and the key is
        // what gets sent as month.
        TestBackend.seed("app/v1/userAccount/getMonthIncomes", "{\"month_incomes\":[{\"current_month\":\"2026-11\",\"current_month_str\":\"2026年11月\","
                + "\"total_amount\":\"240.00\",\"order_num\":12,\"check_status\":1,\"check_status_str\":\"已结算\"}]}");
        // One account log with a single 5.00 detail line.
        TestBackend.seed("app/v1/userAccount/getAccountLogs", "{\"account_logs\":[{\"trans_sn\":\"T3001\",\"trade_at_str\":\"11-28 14:00\","
                + "\"trade_type_str\":\"分销收益\",\"details\":[{\"title\":\"枸杞原浆\",\"amount\":\"5.00\",\"plus_title\":\"\",\"plus_amount\":\"\"}]}]}");
        HealthMallUserProfileAct profile = openProfile();
        // available_amount from the profile seed.
        assertNotNull(find(profile.getWindow().getDecorView(), "100.00"));
        TestApp.tap(profile.findViewById(R.id.view_income_total));

        HealthMallMonthIncomesAct months = TestApp.start(TestApp.nextStarted(profile), HealthMallMonthIncomesAct.class);
        // The month list screen shows remain_amount 120.00 from the profile answer.
        assertNotNull(find(months.getWindow().getDecorView(), "120.00"));
        DeptTeamJobTest.tapRow(months, "2026年11月");
        HealthMallIncomeListAct month = TestApp.start(TestApp.nextStarted(months), HealthMallIncomeListAct.class);
        // A log row joins the trans number and the trade time with a space.
        assertTrue(TestApp.waitFor(() -> find(month.getWindow().getDecorView(), "T3001 11-28 14:00") != null));
        assertNotNull(find(month.getWindow().getDecorView(), "5.00"));
        // 累计收益 appears in no seeded answer, so the screen supplies it itself.
        assertNotNull(find(month.getWindow().getDecorView(), "累计收益"));
        // The month's key is sent, not its display label.
        assertEquals("2026-11", lastRequest("app/v1/userAccount/getAccountLogs").get("month").getAsString());
    }

    @Test
    public void theBottomTabsSwitchBetweenTheMallAndItsProfile() throws Exception {
        // The profile page loads inside the mall, so its answer is seeded before the mall opens.
        seedProfile();
        HealthMallContainerAct mall = openMall("");
        BottomNavigationView nav = mall.findViewById(R.id.bottom_navigation_view);
        ViewPager pager = mall.findViewById(R.id.vp_main);
        // Selecting tab_nav_knowledge_base moves the pager to page 1, where the profile's user
        // name appears once it loads.
        nav.setSelectedItemId(R.id.tab_nav_knowledge_base);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(TestApp.waitFor(() -> find(mall.getWindow().getDecorView(), "王明") != null));
        // a page change marks its tab
        pager.setCurrentItem(0);
        // Turning to page 0 selects tab_nav_main, so tabs and pages stay in step in both
        // directions.
        assertEquals(R.id.tab_nav_main, nav.getSelectedItemId());
    }
}
