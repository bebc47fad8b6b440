package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PwdSetPrompt;
import com.obmevio.bailuyiguan.mvp.ui.activity.ServiceSummaryAct;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The service (income) summary that the "Me" tab opens for a certified doctor. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobTest {
    private MainActivity main;
    private View me;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Before
    public void openMeTab() throws Exception {
        main = TestSession.logIn();
        me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
    }

    @Test
    public void summaryShowsTheMonthsFiguresAndOpensAMonth() throws Exception {
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"-1\"}");
        TestBackend.seed("getMonthIncomeList", "{\"month_incomes\":[{\"current_month\":\"2026-12-01\",\"current_month_str\":\"2026年12月\","
                + "\"real_total_amount\":\"1280.50\",\"inquiry_amount\":\"980.50\",\"reward_amount\":\"300.00\"}]}");
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_service_summary).getVisibility());
        TestApp.tap(me.findViewById(R.id.ll_service_summary));

        ServiceSummaryAct summary = TestApp.start(TestApp.nextStarted(main), ServiceSummaryAct.class);
        assertTrue(TestApp.waitFor(() -> find(summary.getWindow().getDecorView(), "1280.50") != null));
        assertNotNull(find(summary.getWindow().getDecorView(), "980.50"));
        JsonObject sent = lastRequest("getMonthIncomeList");
        assertEquals("sess-demo-0001", sent.get("token").getAsString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), sent.get("year").getAsString());

        // the month's row opens its details, which load that month's service summary
        TestBackend.seed("getMonthServiceSummary", "{\"stat\":{\"total_inquiry_num\":\"37\",\"total_service_num\":\"52\"},"
                + "\"analysis\":{\"good_comment_rate\":\"98%\"},\"list\":[{\"date\":\"2026-12-01\",\"buy_num\":\"4\"}]}");
        View row = (View) find(summary.getWindow().getDecorView(), "2026年12月").getParent();
        TestApp.tap(row.findViewById(R.id.tv_check_month_income));
        MonthlyIncomeDetailsAct month = TestApp.start(TestApp.nextStarted(summary), MonthlyIncomeDetailsAct.class);
        assertEquals("2026年12月", ((TextView) month.findViewById(R.id.tv_current_month)).getText().toString());
        assertTrue(TestApp.waitFor(() -> lastRequest("getMonthServiceSummary") != null));
        assertEquals("2026-12-01", lastRequest("getMonthServiceSummary").get("month").getAsString());
        assertTrue(TestApp.waitFor(() -> find(month.getWindow().getDecorView(), "98%") != null));
        assertNotNull(find(month.getWindow().getDecorView(), "37"));
    }

    @Test
    public void withoutAnUnlockPatternTheDoctorIsAskedToSetOne() throws Exception {
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"\"}");
        TestApp.tap(me.findViewById(R.id.ll_service_summary));
        TestApp.start(TestApp.nextStarted(main), PwdSetPrompt.class);
    }
}
