package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HealthMallContainerAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health mall from the home page's 健康商城 entry. */
@RunWith(RobolectricTestRunner.class)
public class MallJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void browseTheMallAndOpenAGoods() throws Exception {
        TestBackend.seed("app/v1/home/getData", "{\"banners\":[],\"navigations\":[]}");
        TestBackend.seed("app/v1/goods/getRecommendedGoodsList", "{\"goods_list\":[{\"id\":\"501\",\"name\":\"枸杞原浆\","
                + "\"goods_desc\":\"宁夏枸杞\",\"shop_amount\":\"98.00\",\"tag_str\":\"\",\"distributed_amount\":\"5.00\",\"cover_img\":\"\"}]}");
        TestBackend.seed("app/v1/goods/getGoods", "{\"goods\":{\"goods_id\":\"501\",\"name\":\"枸杞原浆\",\"goods_desc\":\"宁夏枸杞\","
                + "\"amount_str\":\"¥98.00\",\"exclusive_amount_str\":\"88.00\",\"distributed_amount\":\"5.00\",\"sale_num\":\"120\","
                + "\"list_img\":[],\"goods_endorsement\":[],\"service_intro\":[],\"spec_item_amounts\":[]}}");
        MainActivity main = TestSession.logIn();
        DeptTeamJobTest.tapHomeEntry(main, "健康商城");
        HealthMallContainerAct mall = TestApp.start(TestApp.nextStarted(main), HealthMallContainerAct.class);
        assertNotNull(lastRequest("app/v1/auth/login"));
        assertTrue(TestApp.waitFor(() -> find(mall.getWindow().getDecorView(), "枸杞原浆") != null));
        assertNotNull(find(mall.getWindow().getDecorView(), "98.00"));
        assertEquals("shop-token-0001", lastRequest("app/v1/goods/getRecommendedGoodsList").get("token").getAsString());

        DeptTeamJobTest.tapRow(mall, "枸杞原浆");
        GoodsDetailAct goods = TestApp.start(TestApp.nextStarted(mall), GoodsDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(goods.getWindow().getDecorView(), "¥ 88.00") != null));
        assertNotNull(find(goods.getWindow().getDecorView(), "已售 120件"));
        assertEquals("501", lastRequest("app/v1/goods/getGoods").get("productId").getAsString());
    }
}
