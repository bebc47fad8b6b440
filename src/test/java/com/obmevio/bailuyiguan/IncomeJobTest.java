package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.CurrentMonthIncomeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HideIncomeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.IncomeAccountDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MonthlyIncomeDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PwdSetPrompt;
import com.obmevio.bailuyiguan.mvp.ui.activity.ServiceSummaryAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.Setting;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The service (income) summary that the "Me" tab opens for a certified doctor. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobTest {
    /**
     * main is kept so each test can read the next intent it fired; me is the Me tab's root view,
     * where the entry rows are found.
     */
    private MainActivity main;
    private View me;

    /**
     * One backend serves every test of the class; it is stopped after the last one.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Waiting for the doctor's name means the tab's profile has loaded, so later taps act on a
     * filled-in tab rather than on its empty layout.
     */
    @Before
    public void openMeTab() throws Exception {
        main = TestSession.logIn();
        me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
    }

    @Test
    public void summaryShowsTheMonthsFiguresAndOpensAMonth() throws Exception {
        // With lock_pattern "-1" the tap goes straight to the summary; the next test seeds an
        // empty value and gets the set-pattern prompt instead.
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"-1\"}");
        TestBackend.seed("getMonthIncomeList", "{\"month_incomes\":[{\"current_month\":\"2026-12-01\",\"current_month_str\":\"2026年12月\","
                + "\"real_total_amount\":\"1280.50\",\"inquiry_amount\":\"980.50\",\"reward_amount\":\"300.00\"}]}");
        // The entry has to be visible for this doctor before tapping it proves anything about what
        // the tab offers.
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_service_summary).getVisibility());
        TestApp.tap(me.findViewById(R.id.ll_service_summary));

        // nextStarted reads the intent main fired, and start builds the activity from it, so the
        // summary runs with exactly the extras the tap set.
        ServiceSummaryAct summary = TestApp.start(TestApp.nextStarted(main), ServiceSummaryAct.class);
        // The month list arrives asynchronously, so the test polls for it. 1280.50 is the seeded
        // real_total_amount and 980.50 is inquiry_amount.
        assertTrue(TestApp.waitFor(() -> find(summary.getWindow().getDecorView(), "1280.50") != null));
        assertNotNull(find(summary.getWindow().getDecorView(), "980.50"));
        JsonObject sent = lastRequest("getMonthIncomeList");
        assertEquals("sess-demo-0001", sent.get("token").getAsString());
        // The year sent is the clock's current year, not the seeded 2026 month, so this check
        // follows the day the test runs.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), sent.get("year").getAsString());

        // the month's row opens its details, which load that month's service summary
        TestBackend.seed("getMonthServiceSummary", "{\"stat\":{\"total_inquiry_num\":\"37\",\"total_service_num\":\"52\"},"
                + "\"analysis\":{\"good_comment_rate\":\"98%\"},\"list\":[{\"date\":\"2026-12-01\",\"buy_num\":\"4\"}]}");
        // The month label's parent is its row, and that row's own button opens the month; finding
        // by text does not depend on the row's position.
        View row = (View) find(summary.getWindow().getDecorView(), "2026年12月").getParent();
        TestApp.tap(row.findViewById(R.id.tv_check_month_income));
        MonthlyIncomeDetailsAct month = TestApp.start(TestApp.nextStarted(summary), MonthlyIncomeDetailsAct.class);
        // The title shows current_month_str passed on from the row, while the request below
        // carries current_month, 2026-12-01.
        assertEquals("2026年12月", ((TextView) month.findViewById(R.id.tv_current_month)).getText().toString());
        assertTrue(TestApp.waitFor(() -> lastRequest("getMonthServiceSummary") != null));
        assertEquals("2026-12-01", lastRequest("getMonthServiceSummary").get("month").getAsString());
        // 98% comes from analysis.good_comment_rate and 37 from stat.total_inquiry_num of the
        // seeded summary.
        assertTrue(TestApp.waitFor(() -> find(month.getWindow().getDecorView(), "98%") != null));
        assertNotNull(find(month.getWindow().getDecorView(), "37"));
    }

    @Test
    public void withoutAnUnlockPatternTheDoctorIsAskedToSetOne() throws Exception {
        // An empty lock_pattern makes the same tap start the pattern prompt rather than the
        // summary.
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"\"}");
        TestApp.tap(me.findViewById(R.id.ll_service_summary));
        TestApp.start(TestApp.nextStarted(main), PwdSetPrompt.class);
    }

    /** Opens the summary with the account overview seeded. */
    private ServiceSummaryAct openSummary(String monthIncomes) throws Exception {
        // The "-1" pattern lets the tap reach the summary. Waiting for 356.80, the seeded
        // available_amount, means the account overview has loaded before the page is returned.
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"-1\"}");
        TestBackend.seed("getWholeAccount", "{\"available_amount\":\"356.80\",\"org_item\":["
                + "{\"org_name\":\"白鹿互联网医院\",\"available_amount\":\"356.80\"},"
                + "{\"org_name\":\"城东诊所\",\"available_amount\":\"0.00\"}]}");
        TestBackend.seed("getMonthIncomeList", "{\"month_incomes\":[" + monthIncomes + "]}");
        TestApp.tap(me.findViewById(R.id.ll_service_summary));
        ServiceSummaryAct summary = TestApp.start(TestApp.nextStarted(main), ServiceSummaryAct.class);
        assertTrue(TestApp.waitFor(() -> find(summary.getWindow().getDecorView(), "356.80") != null));
        return summary;
    }

    @Test
    public void currentMonthIncomeListsTheMonthsConsultations() throws Exception {
        // This is the first day of the current month, e.g. 2026-12-01 on a December 2026 clock.
        // The income page must send it back as getAccountLog's data field.
        String month = new SimpleDateFormat("yyyy-MM-01", Locale.CHINA).format(Calendar.getInstance().getTime());
        ServiceSummaryAct summary = openSummary("{\"current_month\":\"" + month + "\",\"current_month_str\":\"本月\","
                + "\"real_total_amount\":\"410.00\",\"inquiry_amount\":\"260.00\",\"reward_amount\":\"150.00\"}");
        assertTrue(TestApp.waitFor(() -> find(summary.getWindow().getDecorView(), "本月") != null));
        TestBackend.seed("getAccountLog", "{\"account_log\":[{\"trans_sn\":\"T2026001\",\"title\":\"图文问诊\","
                + "\"amount\":\"+30.00\",\"trade_time\":\"12-03 10:00\",\"trade_status\":\"已入账\"}]}");
        TestApp.tap(summary.findViewById(R.id.tv_current_month_income));
        CurrentMonthIncomeAct income = TestApp.start(TestApp.nextStarted(summary), CurrentMonthIncomeAct.class);
        // The page prefixes trans_sn with 流水号： and shows the month's inquiry_amount with a 元
        // suffix.
        assertTrue(TestApp.waitFor(() -> find(income.getWindow().getDecorView(), "流水号：T2026001") != null));
        assertNotNull(find(income.getWindow().getDecorView(), "260.00元"));
        assertNotNull(find(income.getWindow().getDecorView(), "+30.00"));
        assertEquals(month, lastRequest("getAccountLog").get("data").getAsString());
    }

    @Test
    public void accountDetailsListOnlyAccountsWithMoney() throws Exception {
        // An empty string inside the brackets seeds an empty month_incomes array, so only the
        // account overview is loaded.
        ServiceSummaryAct summary = openSummary("");
        TestApp.tap(summary.findViewById(R.id.tv_account_details));
        IncomeAccountDetailsAct accounts = TestApp.start(TestApp.nextStarted(summary), IncomeAccountDetailsAct.class);
        assertTrue(TestApp.waitFor(() -> find(accounts.getWindow().getDecorView(), "白鹿互联网医院") != null));
        assertNotNull(find(accounts.getWindow().getDecorView(), "356.80"));
        // Only the org with a nonzero balance is listed; the one seeded at 0.00 is absent, so find
        // returns null for it.
        assertEquals(null, find(accounts.getWindow().getDecorView(), "城东诊所"));
    }

    @Test
    public void hidingTheSummaryIsSavedOnLeaving() throws Exception {
        // account_id 12 comes back as the saved request's id. Checking the box then sends
        // hide_index 1 in place of the seeded 2.
        TestBackend.seed("getPersonalCenterSettings", "{\"account_id\":12,\"hide_index\":2,\"sub_account_num\":0}");
        TestApp.tap(me.findViewById(R.id.ll_app_setting));
        Setting setting = TestApp.start(TestApp.nextStarted(main), Setting.class);
        TestApp.tap(setting.findViewById(R.id.rl_hide_income));
        HideIncomeAct hide = TestApp.start(TestApp.nextStarted(setting), HideIncomeAct.class);
        CheckBox hideIncome = hide.findViewById(R.id.cb_hide_income);
        // the box answers once the settings have loaded
        assertTrue(TestApp.waitFor(() -> {
            // setChecked is repeated on every poll, so a check made before the settings arrive
            // does not decide the result; success is read from UserConfig, not from the box.
            hideIncome.setChecked(true);
            return "隐藏".equals(UserConfig.getIncomeStatus());
        }));
        TestBackend.seed("setHideDetail", "{\"message\":\"保存成功\"}");
        // The setting is saved on leaving, not on toggling. The request is awaited after the back
        // press, then the toast, then the page's finishing.
        hide.onBackPressed();
        assertTrue(TestApp.waitFor(() -> lastRequest("setHideDetail") != null));
        assertEquals("12", lastRequest("setHideDetail").get("id").getAsString());
        assertEquals("1", lastRequest("setHideDetail").get("hide_index").getAsString());
        assertTrue(TestApp.waitFor(() -> "保存成功".equals(TestApp.lastToast())));
        assertTrue(TestApp.waitFor(hide::isFinishing));
    }
}
