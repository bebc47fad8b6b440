/*
 * Opens the doctor's business card from a home tab entry and checks the card's loading and its
 * link sharing against the test backend. The card pager counts as ready once it has an adapter and
 * shows the doctor's name. Tapping the share link first requests the share info, then shows a
 * share panel dialog. Both the card and the share info requests must carry the logged-in session
 * id as accessToken.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ArticleJobTest.clickable;
import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.ui.activities.MyBusinessCard;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Promotion: the doctor's business card (我的名片) from the home page, shared as a link. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void businessCardShowsTheDoctorAndOffersTheLinkToWechat() throws Exception {
        TestBackend.seed("getDocCard", "{\"card\":{\"name\":\"王明\",\"level_desc\":\"主任医师\",\"hospital_name\":\"市中医院\","
                + "\"oss_share_img\":\"https://img.example/card1.png\"}}");
        TestBackend.seed("getShareInfo", "{\"share_info\":{\"title\":\"王明医生的名片\",\"content\":\"扫码找我复诊\",\"url\":\"https://m.example/card/10001\",\"img\":\"\"}}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The home tab is searched for the 添加患者 text; tapping the view that clickable gives for it
        // opens the business card screen.
        assertTrue(TestApp.waitFor(() -> TestSession.find(home, "添加患者") != null));
        TestApp.tap(clickable(TestSession.find(home, "添加患者")));

        MyBusinessCard card = TestApp.start(TestApp.nextStarted(main), MyBusinessCard.class);
        ViewPager styles = card.findViewById(R.id.vp_switch_card_style);
        // The card pages are filled only after the getDocCard answer arrives, so the pager needs
        // both an adapter and the seeded name before the test goes on.
        assertTrue(TestApp.waitFor(() -> styles.getAdapter() != null && TestSession.find(styles, "王明") != null));
        assertEquals("sess-demo-0001", field("getDocCard", "accessToken"));
        assertNotNull(TestSession.find(styles, "主任医师"));

        TestApp.tap(card.findViewById(R.id.tv_wechat_share_link));
        // Waiting for the getShareInfo request shows the share link tap triggers it.
        assertTrue(TestApp.waitFor(() -> field("getShareInfo", "accessToken") != null));
        assertEquals("sess-demo-0001", field("getShareInfo", "accessToken"));
        // The share panel is the dialog tagged ShareBoard, and it must offer both 微信 and 朋友圈 as
        // targets.
        Dialog panel = TestApp.dialog(card, "ShareBoard");
        assertNotNull(panel);
        assertNotNull(TestSession.find(panel.getWindow().getDecorView(), "微信"));
        assertNotNull(TestSession.find(panel.getWindow().getDecorView(), "朋友圈"));
    }
}
