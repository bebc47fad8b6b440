/*
 * Checks withdrawals from the service summary, following the screens a doctor passes through and
 * the requests they send. Before each test the doctor is logged in and walked from the Me tab
 * through the summary to the channel screen. method() then takes the normal channel to one payment
 * screen, while the sole-trader test uses its own channel. The tests pin the regionId each path
 * sends (2 for the normal bank screen, 5 for sole traders), which amounts the send button accepts,
 * and how an amount above the 356.80 balance is cut back. Several getWithdrawal seeds also serve
 * screens from earlier tests that are still listening.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.BankCardBindingAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.BankCardBindingPersonalAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectWithdrawalChannelAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SelectWithdrawalMethodsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ServiceSummaryAct;
import com.obmevio.bailuyiguan.ui.activities.AlipayWithdrawAct;
import com.obmevio.bailuyiguan.ui.activities.BankWithdraw;
import com.obmevio.bailuyiguan.ui.activities.BankWithdrawPersonalAccountAct;
import com.obmevio.bailuyiguan.ui.activities.WechatWithdraw;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;
import com.obmevio.bailuyiguan.ui.view.AboutWithdrawCommit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Withdrawal from the service summary: normal (method, then the bank, WeChat or Alipay screen) or sole-trader. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {
    private SelectWithdrawalChannelAct channels;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /** Me tab → service summary (balance from getWholeAccount) → 提现 → the channels. */
    @Before
    public void openWithdrawalMethods() throws Exception {
        TestBackend.seed("getLockPattern", "{\"lock_pattern\":\"-1\"}");
        // A balance of 356.80 whose owner's name appears in the withdrawal hint; most amount
        // checks below are measured against this balance.
        TestBackend.seed("getWholeAccount", "{\"available_amount\":\"356.80\",\"certificate_name\":\"王明\","
                + "\"org_item\":[{\"org_name\":\"白鹿互联网医院\",\"available_amount\":\"356.80\"}]}");
        TestBackend.seed("getMonthIncomeList", "{\"month_incomes\":[]}");
        // Three payment rows. method() finds a row by its title, so each title must stay distinct.
        TestBackend.seed("getWithdrawalPayments", "{\"payments\":["
                + "{\"pay_code\":1,\"title\":\"微信\",\"content\":\"到账快\",\"highlight\":[]},"
                + "{\"pay_code\":2,\"title\":\"银行卡\",\"content\":\"1-3个工作日\",\"highlight\":[]},"
                + "{\"pay_code\":3,\"title\":\"支付宝\",\"content\":\"到账快\",\"highlight\":[]}]}");
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Waits until the summary row has its click listener, since a tap that comes earlier does
        // nothing.
        assertTrue(TestApp.waitFor(() -> me.findViewById(R.id.ll_service_summary).hasOnClickListeners()));
        TestApp.tap(me.findViewById(R.id.ll_service_summary));
        ServiceSummaryAct summary = TestApp.start(TestApp.nextStarted(main), ServiceSummaryAct.class);
        // The balance showing means the summary has loaded before 提现 is tapped.
        assertTrue(TestApp.waitFor(() -> find(summary.getWindow().getDecorView(), "356.80") != null));
        TestApp.tap(summary.findViewById(R.id.tv_withdraw));
        channels = TestApp.start(TestApp.nextStarted(summary), SelectWithdrawalChannelAct.class);
    }

    /** 普通提现, then taps the payment method's row and builds the screen it starts. */
    private <T extends Activity> T method(String title, Class<T> screen) {
        TestApp.tap(channels.findViewById(R.id.llNormalTypeWithdraw));
        SelectWithdrawalMethodsAct methods = TestApp.start(TestApp.nextStarted(channels), SelectWithdrawalMethodsAct.class);
        // The hint carries certificate_name from getWholeAccount, showing the methods screen read
        // the account.
        assertTrue(TestApp.waitFor(() -> find(methods.getWindow().getDecorView(), "温馨提示：请提现至签约用户【王明】的账号") != null));
        assertTrue(TestApp.waitFor(() -> find(methods.getWindow().getDecorView(), title) != null));
        View row = find(methods.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        // Builds whichever screen the row started, typed as the caller asked.
        return TestApp.start(TestApp.nextStarted(methods), screen);
    }

    @Test
    public void bankWithdrawalSendsTheAmountAndTheSmsCode() throws Exception {
        // A bound card, id 7, so the bank screen shows the card instead of the bind button.
        TestBackend.seed("getWithdrawal", "{\"bank_account\":{\"id\":7,\"bank_account\":\"6222 **** 0123\","
                + "\"bank_name\":\"工商银行\",\"account_name\":\"王明\"}}");
        BankWithdraw bank = method("银行卡", BankWithdraw.class);
        // The balance is shown right away, without waiting for getWithdrawal.
        assertEquals("356.80", ((TextView) bank.findViewById(R.id.tv_withdrawable_balance)).getText().toString());
        // The bank name and account name are joined with two spaces.
        assertTrue(TestApp.waitFor(() -> find(bank.getWindow().getDecorView(), "工商银行  王明") != null));
        // The bank screen asks for its account with regionId 2, and applies with the same id.
        assertEquals("2", lastRequest("getWithdrawal").get("regionId").getAsString());

        ((EditText) bank.findViewById(R.id.et_num_of_bankcard_withdraw)).setText("100.50");
        ((EditText) bank.findViewById(R.id.et_sms_code)).setText("246810");
        // Enabled once both an amount and an SMS code are filled in.
        assertTrue(bank.findViewById(R.id.tv_request_withdraw).isEnabled());
        TestApp.tap(bank.findViewById(R.id.tv_request_withdraw));
        assertTrue(TestApp.waitFor(() -> lastRequest("applyWithdrawal") != null));
        JsonObject sent = lastRequest("applyWithdrawal");
        assertEquals("100.50", sent.get("amount").getAsString());
        assertEquals("246810", sent.get("code").getAsString());
        assertEquals("2", sent.get("regionId").getAsString());
        // After applying, an AboutWithdrawCommit fragment is added to the bank screen.
        assertTrue(TestApp.waitFor(() -> bank.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AboutWithdrawCommit)));
    }

    @Test
    public void bindingABankCardSendsTheCardNumber() throws Exception {
        // a sole-trader screen of an earlier test in this JVM still listens on the RxBus and reloads too
        TestBackend.seed("getWithdrawal", "{\"bank_account\":{\"id\":0,\"bank_account\":\"\"},\"proprietor_account\":{}}");
        BankWithdraw bank = method("银行卡", BankWithdraw.class);
        assertTrue(TestApp.waitFor(() -> bank.findViewById(R.id.tv_bind_bankcard).getVisibility() == View.VISIBLE));
        TestApp.tap(bank.findViewById(R.id.tv_bind_bankcard));
        BankCardBindingAct binding = TestApp.start(TestApp.nextStarted(bank), BankCardBindingAct.class);

        // An empty form is refused with a toast naming the missing holder.
        TestApp.tap(binding.findViewById(R.id.tv_binding_confirm));
        assertEquals("请填写银行卡持有人", TestApp.lastToast());
        ((TextView) binding.findViewById(R.id.tv_bank_card_holder)).setText("王明");
        ((TextView) binding.findViewById(R.id.tv_bank_card_num)).setText("6222020200112233");
        // The binding reply is seeded only after the refused attempt.
        TestBackend.seed("addBankcard", "{\"message\":\"绑定成功\"}");
        TestApp.tap(binding.findViewById(R.id.tv_binding_confirm));
        assertTrue(TestApp.waitFor(() -> lastRequest("addBankcard") != null));
        assertEquals("6222020200112233", lastRequest("addBankcard").get("cardNo").getAsString());
        assertTrue(TestApp.waitFor(() -> "绑定成功".equals(TestApp.lastToast())));
    }

    /** 个体户提现: the card is bound first (the screen reloads it), then the amount and code go out with region 5. */
    @Test
    public void soleTraderWithdrawalBindsTheCardThenSendsTheAmount() throws Exception {
        // An empty company account leaves the bind button visible on the sole-trader screen.
        TestBackend.seed("getWithdrawal", "{\"is_withdrawable\":1,\"proprietor_account\":{\"company_name\":\"\",\"company_bank_account\":\"\"}}");
        TestApp.tap(channels.findViewById(R.id.llPersonalTypeWithdraw));
        BankWithdrawPersonalAccountAct personal = TestApp.start(TestApp.nextStarted(channels), BankWithdrawPersonalAccountAct.class);
        assertEquals("356.80", ((TextView) personal.findViewById(R.id.tv_withdrawable_balance)).getText().toString());
        // The send button's label settling shows getWithdrawal has been answered.
        assertTrue(TestApp.waitFor(() -> "申请提现".equals(((TextView) personal.findViewById(R.id.tv_request_withdraw)).getText().toString())));
        // The sole-trader screen sends regionId 5.
        assertEquals("5", lastRequest("getWithdrawal").get("regionId").getAsString());
        assertEquals(View.VISIBLE, personal.findViewById(R.id.tv_bind_bankcard).getVisibility());

        TestApp.tap(personal.findViewById(R.id.tv_bind_bankcard));
        BankCardBindingPersonalAccountAct binding = TestApp.start(TestApp.nextStarted(personal), BankCardBindingPersonalAccountAct.class);
        ((TextView) binding.findViewById(R.id.tv_bank_card_holder)).setText("王明诊所");
        ((TextView) binding.findViewById(R.id.tv_bank_card_num)).setText("6222020200445566");
        TestBackend.seed("addBankcard", "{\"message\":\"绑定成功\"}");
        // a bank screen of an earlier test in this JVM still listens on the RxBus and reloads too
        TestBackend.seed("getWithdrawal", "{\"is_withdrawable\":1,\"bank_account\":{\"id\":0,\"bank_account\":\"\"},"
                + "\"proprietor_account\":{\"company_name\":\"王明诊所\",\"company_bank_account\":\"6222020200445566\"}}");
        TestApp.tap(binding.findViewById(R.id.tv_binding_confirm));
        assertTrue(TestApp.waitFor(() -> "6222020200445566".equals(((TextView) personal.findViewById(R.id.tv_bankcard_number)).getText().toString())));
        assertEquals("6222020200445566", lastRequest("addBankcard").get("cardNo").getAsString());

        ((EditText) personal.findViewById(R.id.et_num_of_withdraw)).setText("200");
        View send = personal.findViewById(R.id.tv_request_withdraw);
        // An amount alone is not enough; the button turns on only once the SMS code is also in.
        assertFalse(send.isEnabled());
        ((EditText) personal.findViewById(R.id.et_sms_code)).setText("135790");
        assertTrue(send.isEnabled());
        TestApp.tap(send);
        assertTrue(TestApp.waitFor(() -> lastRequest("applyWithdrawal") != null));
        assertEquals("200", lastRequest("applyWithdrawal").get("amount").getAsString());
        assertEquals("5", lastRequest("applyWithdrawal").get("regionId").getAsString());
    }

    @Test
    public void wechatWithdrawalOfMoreThanTheBalanceIsCutToTheBalance() throws Exception {
        // A bound WeChat account, status 1, shown by its nickname.
        TestBackend.seed("getWithdrawal", "{\"wx_account\":{\"status\":1,\"nickname\":\"明\"}}");
        WechatWithdraw wechat = method("微信", WechatWithdraw.class);
        assertTrue(TestApp.waitFor(() -> find(wechat.getWindow().getDecorView(), "明") != null));
        EditText amount = wechat.findViewById(R.id.et_num_of_withdraw);
        // 500 is above the 356.80 balance, so a toast names the maximum and the field is replaced
        // with the balance.
        amount.setText("500");
        assertEquals("您可提现的最大余额为356.80元", TestApp.lastToast());
        assertEquals("356.80", amount.getText().toString());
    }

    /** Nothing, zero or a bare fraction can't be sent; any amount above zero up to the balance can. */
    @Test
    public void alipayWithdrawalOfNothingCannotBeSent() throws Exception {
        TestBackend.seed("getWithdrawal", "{\"ali_account\":{\"account\":\"wm@example.com\"}}");
        AlipayWithdrawAct alipay = method("支付宝", AlipayWithdrawAct.class);
        assertTrue(TestApp.waitFor(() -> find(alipay.getWindow().getDecorView(), "wm@example.com") != null));
        ((EditText) alipay.findViewById(R.id.et_sms_code)).setText("246810");
        EditText amount = alipay.findViewById(R.id.et_num_of_bankcard_withdraw);
        View send = alipay.findViewById(R.id.tv_request_withdraw);
        // An empty amount, 0 and .5 with no leading digit are each refused; the message names the
        // failing value.
        for (String refused : new String[]{"", "0", ".5"}) {
            amount.setText(refused);
            assertFalse(refused, send.isEnabled());
        }
        // 0.05 is above zero and accepted, 0.00 is refused, and 356.80 equals the balance and is
        // accepted.
        amount.setText("0.05");
        assertTrue(send.isEnabled());
        amount.setText("0.00");
        assertFalse(send.isEnabled());
        amount.setText("356.80");
        assertTrue(send.isEnabled());
    }

    /** 全部提现 after an amount with cents was typed: the whole balance is put in and sent, not a cut of it. */
    @Test
    public void bankWithdrawalOfAllAfterTypedCentsSendsTheWholeBalance() throws Exception {
        TestBackend.seed("getWithdrawal", "{\"bank_account\":{\"id\":7,\"bank_account\":\"6222 **** 0123\","
                + "\"bank_name\":\"工商银行\",\"account_name\":\"王明\"}}");
        BankWithdraw bank = method("银行卡", BankWithdraw.class);
        assertTrue(TestApp.waitFor(() -> find(bank.getWindow().getDecorView(), "工商银行  王明") != null));
        EditText amount = bank.findViewById(R.id.et_num_of_bankcard_withdraw);
        // Types an amount with cents and puts the cursor at its end before tapping, so 全部提现
        // replaces it while the field is focused.
        amount.setText("12.34");
        amount.setSelection(amount.length());
        TestApp.tap(amount);
        TestApp.tap(bank.findViewById(R.id.tv_withdraw_all));
        // The whole balance is put in, not the balance cut by the typed cents.
        assertEquals("356.80", amount.getText().toString());

        ((EditText) bank.findViewById(R.id.et_sms_code)).setText("246810");
        TestApp.tap(bank.findViewById(R.id.tv_request_withdraw));
        // Waits for an applyWithdrawal request whose amount is the full 356.80.
        assertTrue(TestApp.waitFor(() -> lastRequest("applyWithdrawal") != null && "356.80".equals(lastRequest("applyWithdrawal").get("amount").getAsString())));
    }

    /** An amount with cents typed above a balance with cents is replaced by the whole balance, cents and all. */
    @Test
    public void wechatWithdrawalWithCentsAboveTheBalanceIsCutToTheWholeBalance() throws Exception {
        TestBackend.seed("getWithdrawal", "{\"wx_account\":{\"status\":1,\"nickname\":\"明\"}}");
        WechatWithdraw wechat = method("微信", WechatWithdraw.class);
        assertTrue(TestApp.waitFor(() -> find(wechat.getWindow().getDecorView(), "明") != null));
        EditText amount = wechat.findViewById(R.id.et_num_of_withdraw);
        // The cursor sits at 5, the end of 356.8, so inserting 9 there makes 356.89, which is 0.09
        // above the balance.
        amount.setText("356.8");
        amount.setSelection(5);
        amount.getText().insert(5, "9");
        assertEquals("您可提现的最大余额为356.80元", TestApp.lastToast());
        assertEquals("356.80", amount.getText().toString());
    }
}
