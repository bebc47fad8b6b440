package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obmevio.bailuyiguan.mvp.ui.activity.DoctorPointAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointLogAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointsMallAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PointsMallGoodDetailAct;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's points from the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    private DoctorPointAct openPoints() throws Exception {
        TestBackend.seed("getDoctorPointIndex", "{\"point\":{\"point\":\"1200\",\"level_desc\":\"再得300分升级\","
                + "\"remain_point\":\"800\",\"point_desc\":\"可兑换积分\"},\"levels\":[],\"rules\":[]}");
        TestBackend.seed("getDoctorPointLogs", "{\"point_logs\":[{\"title\":\"开具处方\",\"point\":10,\"created_at\":\"2026-12-01 09:00\"},"
                + "{\"title\":\"兑换礼品\",\"point\":-200,\"created_at\":\"2026-12-02 10:00\"}]}");
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        TestApp.tap(me.findViewById(R.id.cl_doctor_point));
        DoctorPointAct points = TestApp.start(TestApp.nextStarted(main), DoctorPointAct.class);
        assertTrue(TestApp.waitFor(() -> find(points.getWindow().getDecorView(), "积分：1200") != null));
        return points;
    }

    @Test
    public void pointsShowAndTheirLogListsEachGain() throws Exception {
        DoctorPointAct points = openPoints();

        TestApp.tap(points.findViewById(R.id.tv_point_log));
        PointLogAct log = TestApp.start(TestApp.nextStarted(points), PointLogAct.class);
        assertNotNull(find(log.getWindow().getDecorView(), "800"));
        assertTrue(TestApp.waitFor(() -> find(log.getWindow().getDecorView(), "+10") != null));
        assertNotNull(find(log.getWindow().getDecorView(), "-200"));
        assertEquals("1", lastRequest("getDoctorPointLogs").get("pageNo").getAsString());
    }

    @Test
    public void thePointsMallListsGiftsAndOpensOne() throws Exception {
        TestBackend.seed("getHomeBanners", "{\"banners\":[]}");
        TestBackend.seed("getDoctorPoint", "{\"point\":{\"remain_point\":\"800\"}}");
        TestBackend.seed("getHomeGoods", "{\"goods\":[{\"id\":41,\"name\":\"养生茶具\",\"good_desc\":\"紫砂一套\",\"img\":\"\"}]}");
        TestBackend.seed("getGood", "{\"good\":{\"name\":\"养生茶具\",\"integral_str\":\"600积分\",\"good_desc\":\"紫砂一套\","
                + "\"shipping_amount_str\":\"包邮\",\"img_list\":[]}}");
        DoctorPointAct points = openPoints();
        TestApp.tap(points.findViewById(R.id.view_redeem_gift));
        PointsMallAct mall = TestApp.start(TestApp.nextStarted(points), PointsMallAct.class);
        assertTrue(TestApp.waitFor(() -> find(mall.getWindow().getDecorView(), "800") != null));
        DeptTeamJobTest.tapRow(mall, "养生茶具");
        PointsMallGoodDetailAct gift = TestApp.start(TestApp.nextStarted(mall), PointsMallGoodDetailAct.class);
        assertTrue(TestApp.waitFor(() -> find(gift.getWindow().getDecorView(), "600积分") != null));
        assertEquals("41", lastRequest("getGood").get("id").getAsString());
    }
}
