package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.PhoneServiceAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubServiceSettingAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service settings (服务设置) that the home grid opens: each service's price and availability. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingsJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void phoneServiceSavesACustomPriceWithinTheBounds() throws Exception {
        TestBackend.seed("getSettings", "{\"call_enabled_value\":1,\"video_enabled_value\":0,\"is_publish\":1}");
        TestBackend.seed("getInquiryCall", "{\"call_service\":{\"id\":12,\"is_enabled\":1,\"service_name\":\"电话问诊\",\"service_desc\":\"医生回电\","
                + "\"service_price\":30,\"service_limit\":5},\"call_time\":15,\"call_service_times\":[{\"id\":15},{\"id\":30}],"
                + "\"call_service_prices\":[\"30\",\"50\"],\"call_service_nums\":[\"5\",\"10\"],\"call_service_max_price\":300,\"call_service_min_price\":10}");
        SubServiceSettingAct hub = openHub();
        assertTrue(TestApp.waitFor(() -> "开启".equals(((TextView) hub.findViewById(R.id.tv_phone_service)).getText().toString())));
        assertEquals("关闭", ((TextView) hub.findViewById(R.id.tv_video_service)).getText().toString());
        TestApp.tap(hub.findViewById(R.id.ll_phone_service));

        PhoneServiceAct phone = TestApp.start(TestApp.nextStarted(hub), PhoneServiceAct.class);
        TextView amount = phone.findViewById(R.id.tv_consultation_amount);
        assertTrue(TestApp.waitFor(() -> "30元".equals(amount.getText().toString())));
        // the last row of the price picker is the custom price
        TestApp.tap(phone.findViewById(R.id.ll_consultation_amount));
        View picker = phone.getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        TestApp.tap(picker.findViewById(R.id.tv_pv_commit));
        Dialog custom = TestApp.dialog(phone, "PhoneServiceAct");
        EditText price = custom.findViewById(R.id.et_custom_consultation_amount);
        price.setText("500");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        assertEquals("最大金额为300", TestApp.lastToast());
        assertEquals("300", price.getText().toString());
        price.setText("5");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        assertEquals("最小金额为10", TestApp.lastToast());
        price.setText("88");
        TestApp.tap(custom.findViewById(R.id.tv_confirm));
        assertEquals("88元", amount.getText().toString());

        // leaving the screen saves the settings
        phone.onBackPressed();
        assertTrue(TestApp.waitFor(phone::isFinishing));
        JsonObject sent = lastRequest("updatePhoneServiceInquiry");
        assertEquals("12", sent.get("freeInquiryId").getAsString());
        assertEquals("88", sent.get("freeInfo").getAsString());
    }

    /** Logs in, opens the home tab and taps 服务设置 in its grid. */
    private static SubServiceSettingAct openHub() throws Exception {
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        View[] nav = new View[1];
        assertTrue(TestApp.waitFor(() -> (nav[0] = navItem(home, "服务设置")) != null));
        TestApp.tap(nav[0]);
        return TestApp.start(TestApp.nextStarted(main), SubServiceSettingAct.class);
    }

    /** The grid item of the home page that shows the text, or null. */
    static View navItem(View view, String text) {
        if (view instanceof RecyclerView) {
            View row = ContentJobTest.item((RecyclerView) view, text);
            if (row != null) return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navItem(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
