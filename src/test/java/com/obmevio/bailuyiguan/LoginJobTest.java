/*
 * Covers password login and the screens that follow a login, against the test backend. Each test
 * agrees the policy, opens the login screen and fills the SMS or password page. It then follows
 * the started intents into password setting, account choice, basic information or the main tabs.
 * The login answer is read from the seed file with one field changed per test, so need_pwd,
 * need_select_account or first_login picks the follow-up screen. Requests are checked through the
 * backend's log by path, and counted before and after a refused form. The main looper's clock is
 * moved on by hand where a screen runs delayed steps.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.find;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.BasicInfoAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.PasswdSettingAct;
import com.obmevio.bailuyiguan.ui.activities.ProfessionalFieldEditor;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.ui.fragment.CodeLoginFrag;
import com.obmevio.bailuyiguan.ui.fragment.PasswdLoginFrag;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import rx_activity_result2.HolderActivity;

/**
 * The login screen's other ways and what follows a login: password login, setting the password, choosing the
 * account, and the basic information of a first login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Before
    public void seededLogin() throws Exception {
        // Runs before every test: with need_pwd 0 a login goes straight on, and password login is
        // allowed. Tests that need otherwise reseed after this.
        seedLogin("need_pwd", 0);
        TestBackend.seed("getLoginOptions", "{\"options\":{\"show_password_login\":1}}");
    }

    @Test
    public void passwordLoginIsOfferedBySwitchingPagesAndLogsIn() throws Exception {
        UserLoginAct login = openLogin();
        View code = page(login, CodeLoginFrag.class);
        // the server allows password login, so the SMS page offers it
        TextView toPassword = code.findViewById(R.id.tv_login_method);
        // The link's visibility follows the getLoginOptions answer, which can arrive after the
        // page is shown, so this waits instead of asserting at once.
        assertTrue(TestApp.waitFor(() -> toPassword.getVisibility() == View.VISIBLE));
        TestApp.tap(toPassword);

        View password = page(login, PasswdLoginFrag.class);
        // Both pages live in the same activity; switching hides the SMS page and shows the
        // password page.
        assertTrue(TestApp.waitFor(() -> password.isShown() && !code.isShown()));
        ((EditText) password.findViewById(R.id.et_input_phone_num)).setText("13800138000");
        ((EditText) password.findViewById(R.id.et_input_passwd)).setText("bailu2026");
        // Ticks the terms box; without it the form stops with a toast and sends nothing, as the
        // refusal test shows.
        TestApp.tap(password.findViewById(R.id.civ_terms_of_service));
        TestApp.tap(password.findViewById(R.id.tv_click_passwd_login));

        // A login request carrying a password sets this one apart from an SMS login; the session
        // id is stored only once the answer has been handled.
        assertTrue(TestApp.waitFor(() -> lastRequest("login") != null && lastRequest("login").has("password")));
        assertTrue(TestApp.waitFor(() -> !UserConfig.getUserSessionId().isEmpty()));
        JsonObject sent = lastRequest("login");
        assertEquals("13800138000", sent.get("mobile").getAsString());
        assertEquals("bailu2026", sent.get("password").getAsString());
        TestApp.start(TestApp.nextStarted(login), MainActivity.class);
    }

    @Test
    public void passwordLoginIsHiddenWhenTheServerOffersNone() throws Exception {
        TestBackend.seed("getLoginOptions", "{\"options\":{\"show_password_login\":0}}");
        UserLoginAct login = openLogin();
        View code = page(login, CodeLoginFrag.class);
        // The request is seen before its answer is applied, and an answer that hides a view gives
        // nothing to wait for, so settle allows half a second.
        assertTrue(TestApp.waitFor(() -> lastRequest("getLoginOptions") != null));
        settle();
        assertEquals(View.GONE, code.findViewById(R.id.tv_login_method).getVisibility());
    }

    @Test
    public void passwordFormRefusesABadNumberAnEmptyPasswordAndUnreadTerms() throws Exception {
        UserLoginAct login = openLogin();
        TestApp.tap(page(login, CodeLoginFrag.class).findViewById(R.id.tv_login_method));
        View password = page(login, PasswdLoginFrag.class);
        EditText phone = password.findViewById(R.id.et_input_phone_num);
        EditText pwd = password.findViewById(R.id.et_input_passwd);
        View submit = password.findViewById(R.id.tv_click_passwd_login);

        // Ten digits, one short of a mobile number, is refused first.
        phone.setText("1380013800");
        pwd.setText("bailu2026");
        // Counted before the taps so that any login request they made would show as a difference.
        long logins = sent("login");
        TestApp.tap(submit);
        // The checks come in this order: number, then password, then terms. Each case corrects the
        // earlier fields so that only one check fails at a time.
        assertEquals("无效的手机号", TestApp.lastToast());
        phone.setText("13800138000");
        pwd.setText("");
        TestApp.tap(submit);
        assertEquals("密码不能为空", TestApp.lastToast());
        pwd.setText("bailu2026");
        TestApp.tap(submit);
        assertEquals("请先阅读并同意《用户协议》及《隐私政策》", TestApp.lastToast());
        assertEquals("nothing is sent", logins, sent("login"));
    }

    @Test
    public void firstLoginSetsThePasswordThenOpensTheMainTabs() throws Exception {
        // With need_pwd 1 the SMS login goes to password setting before the main tabs.
        seedLogin("need_pwd", 1);
        UserLoginAct login = smsLogin();
        Intent open = TestApp.nextStarted(login);
        PasswdSettingAct setting = TestApp.start(open, PasswdSettingAct.class);
        ((EditText) setting.findViewById(R.id.et_new_passwd)).setText("bailu2026");
        ((EditText) setting.findViewById(R.id.et_confirm_new_passwd)).setText("bailu2026");
        // Its message is what the screen shows as the toast checked below.
        TestBackend.seed("setPwd", "{\"message\":\"密码设置成功\"}");
        TestApp.tap(setting.findViewById(R.id.tv_complete_setting));

        assertTrue(TestApp.waitFor(setting::isFinishing));
        assertEquals("密码设置成功", TestApp.lastToast());
        assertTrue(lastRequest("setPwd").toString().contains("\"bailu2026\""));
        // The setting screen ends with RESULT_OK. Handing that result back to the login screen by
        // hand is what lets the login screen start the main tabs.
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        shadowOf(login).receiveResult(open, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        TestApp.start(TestApp.nextStarted(login), MainActivity.class);
    }

    @Test
    public void oneKeyLoginSetsThePasswordThenOpensTheMainTabs() throws Exception {
        seedLogin("need_pwd", 1);
        TestBackend.seed("setPwd", "{\"message\":\"密码设置成功\"}");
        UserConfig.setPolicyAgreed(1);
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // the one-key screen closes itself at once; its own holder screen asks for the password
        HolderActivity holder = TestApp.start(TestApp.nextStarted(oneKey), HolderActivity.class);
        assertTrue(oneKey.isFinishing());
        Intent open = TestApp.nextStarted(holder);
        PasswdSettingAct setting = TestApp.start(open, PasswdSettingAct.class);
        ((EditText) setting.findViewById(R.id.et_new_passwd)).setText("bailu2026");
        ((EditText) setting.findViewById(R.id.et_confirm_new_passwd)).setText("bailu2026");
        TestApp.tap(setting.findViewById(R.id.tv_complete_setting));

        assertTrue(TestApp.waitFor(setting::isFinishing));
        assertTrue(lastRequest("setPwd").toString().contains("\"bailu2026\""));
        // The result goes to the holder screen that asked for it, yet the main tabs intent is
        // looked for among those started by the one-key screen.
        shadowOf(holder).receiveResult(open, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        TestApp.start(TestApp.nextStarted(oneKey), MainActivity.class);
    }

    @Test
    public void passwordSettingRefusesAShortOrUnequalPassword() throws Exception {
        seedLogin("need_pwd", 1);
        UserLoginAct login = smsLogin();
        PasswdSettingAct setting = TestApp.start(TestApp.nextStarted(login), PasswdSettingAct.class);
        EditText first = setting.findViewById(R.id.et_new_passwd);
        EditText second = setting.findViewById(R.id.et_confirm_new_passwd);

        // Counted first, so the final check proves that neither refused tap reached setPwd.
        long sets = sent("setPwd");
        // Five characters are refused as invalid even though both fields agree.
        first.setText("12345");
        second.setText("12345");
        TestApp.tap(setting.findViewById(R.id.tv_complete_setting));
        assertEquals("无效的密码", TestApp.lastToast());
        first.setText("bailu2026");
        second.setText("bailu2027");
        TestApp.tap(setting.findViewById(R.id.tv_complete_setting));
        assertEquals("您两次输入的密码不一致", TestApp.lastToast());
        assertEquals("nothing is sent", sets, sent("setPwd"));
    }

    @Test
    public void doctorWithATeamChoosesTheAccountToLogInto() throws Exception {
        // need_select_account sends the login to the account chooser. Its list comes from
        // getLoginAccounts: the doctor's own account with target_id 0 and one team with target_id
        // 30001.
        seedLogin("need_select_account", 1);
        TestBackend.seed("getLoginAccounts", "{\"doctor\":{\"name\":\"王明\",\"target_id\":0,\"avatar_url\":\"\",\"level_desc\":\"主治医师\"},"
                + "\"teams\":[{\"target_id\":30001,\"name\":\"中医内科团队\",\"avatar_url\":\"\",\"account_level_str\":\"团队成员\",\"level_desc\":\"主治医师\"}]}");
        TestBackend.seed("loginDoctorSubAccount", "{\"message\":\"已切换\",\"cancel_status\":1,\"session_id\":\"sess-team-0001\","
                + "\"doctor_name\":\"中医内科团队\",\"account_level\":2,\"need_pwd\":0,\"redirect_url\":\"\",\"make_recipe_desc\":\"\"}");
        UserLoginAct login = smsLogin();
        ChooseAccountToLoginAct choose = TestApp.start(TestApp.nextStarted(login), ChooseAccountToLoginAct.class);
        // Moves the main looper's clock on 300 ms, so the chooser's delayed steps run before its
        // rows are looked for.
        later(300);
        assertTrue(TestApp.waitFor(() -> find(choose.getWindow().getDecorView(), "中医内科团队") != null));
        View row = find(choose.getWindow().getDecorView(), "中医内科团队");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestApp.tap(row);
        // Counted after the row is chosen and before the two taps, so exactly one more request is
        // expected.
        long logins = sent("loginDoctorSubAccount");
        // a second tap while the switching dialog shows switches only once
        TestApp.tap(choose.findViewById(R.id.tv_log_in));
        TestApp.tap(choose.findViewById(R.id.tv_log_in));
        // Lets the delayed switch run by moving the looper clock on 2000 ms.
        later(2000);

        assertTrue(TestApp.waitFor(() -> "sess-team-0001".equals(UserConfig.getUserSessionId())));
        // Gives a possible second request time to arrive before the count is taken.
        settle();
        assertEquals(logins + 1, sent("loginDoctorSubAccount"));
        assertEquals("30001", lastRequest("loginDoctorSubAccount").get("doctorId").getAsString());
        // The chosen team's target_id, not the doctor's 0, is stored as the login target.
        assertEquals(30001, UserConfig.getLoginTargetId());
        TestApp.start(TestApp.nextStarted(choose), MainActivity.class);
    }

    @Test
    public void firstLoginFillsInTheBasicInformation() throws Exception {
        // first_login sends the login to the basic information form. getLevels and getWorkTimes
        // each seed one choice, so tapping the picker's finish button takes that choice.
        seedLogin("first_login", 1);
        TestBackend.seed("getLevels", "{\"levels\":[{\"id\":2,\"name\":\"主治医师\"}]}");
        TestBackend.seed("getWorkTimes", "{\"work_times\":[{\"id\":3,\"name\":\"5-10年\"}]}");
        UserLoginAct login = smsLogin();
        BasicInfoAct basic = TestApp.start(TestApp.nextStarted(login), BasicInfoAct.class);
        // the name comes from the doctor's profile
        assertEquals("王明", ((EditText) basic.findViewById(R.id.tv_doctor_name)).getText().toString());

        TestApp.tap(basic.findViewById(R.id.ll_select_level));
        // tv_finish belongs to the picker the tap opens; it is looked up from the activity once it
        // exists.
        assertTrue(TestApp.waitFor(() -> basic.findViewById(R.id.tv_finish) != null));
        TestApp.tap(basic.findViewById(R.id.tv_finish));
        assertEquals("主治医师", ((TextView) basic.findViewById(R.id.tv_level_name)).getText().toString());
        TestApp.tap(basic.findViewById(R.id.ll_select_working_years));
        assertTrue(TestApp.waitFor(() -> basic.findViewById(R.id.tv_finish) != null));
        TestApp.tap(basic.findViewById(R.id.tv_finish));
        assertEquals("5-10年", ((TextView) basic.findViewById(R.id.tv_working_years_name)).getText().toString());

        // the specialities come back from their editor as it hands them back
        TestApp.tap(basic.findViewById(R.id.tv_add_disease));
        Intent editor = TestApp.nextStarted(basic);
        assertEquals(ProfessionalFieldEditor.class.getName(), editor.getComponent().getClassName());
        ArrayList<DoctorOfficeResp.DoctorBean.DiseasesBean> chosen = new ArrayList<>(
                Collections.singletonList(new DoctorOfficeResp.DoctorBean.DiseasesBean(12, "脾胃病")));
        // The editor is not run. Its answer is handed back by hand as a Serializable list under
        // selectedDiseasesChange, holding disease 12.
        shadowOf(basic).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("selectedDiseasesChange", (Serializable) chosen));
        assertTrue(TestApp.waitFor(() -> find(basic.findViewById(R.id.flex_doc_special), "脾胃病") != null));

        TestApp.tap(basic.findViewById(R.id.tv_next_step));
        TestApp.start(TestApp.nextStarted(basic), UploadMedicalLicenseAct.class);
        String sent = lastRequest("updateProfile").toString();
        // The profile update must carry the name and the disease id 12 as a string; the sent
        // request is the failure message.
        assertTrue(sent, sent.contains("\"王明\"") && sent.contains("\"12\""));
    }

    /** Seeds the login answer of the seed file with one field changed. */
    private static void seedLogin(String field, int value) throws Exception {
        // Reads the seed file again on each call, so each change starts from the file's login
        // answer and not from the previous seed.
        JsonObject login = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("login");
        login.addProperty(field, value);
        TestBackend.seed("login", login.toString());
    }

    /** The login screen as the one-key page's "other ways" opens it. */
    private static UserLoginAct openLogin() {
        UserConfig.setPolicyAgreed(1);
        // The policy is agreed first; setup creates, starts and resumes the activity.
        return Robolectric.buildActivity(UserLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginAct.class)).setup().get();
    }

    /** Logs in by SMS code with a typed number and code. */
    private static UserLoginAct smsLogin() {
        UserLoginAct login = openLogin();
        View code = page(login, CodeLoginFrag.class);
        ((EditText) code.findViewById(R.id.et_phone_num)).setText("13800138000");
        ((EditText) code.findViewById(R.id.et_verification_code)).setText("123456");
        TestApp.tap(code.findViewById(R.id.civ_terms_of_service));
        TestApp.tap(code.findViewById(R.id.tv_click_code_login));
        return login;
    }

    private static View page(UserLoginAct login, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda hand out the fragment it found; only a fragment whose
        // view already exists counts.
        Fragment[] shown = new Fragment[1];
        assertTrue(TestApp.waitFor(() -> (shown[0] = login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null));
        assertNotNull(shown[0]);
        return shown[0].getView();
    }

    /** How many requests the app sent to the path so far. */
    private static long sent(String path) throws Exception {
        long n = 0;
        // Each log entry is a JSON object whose path field names the request. The count includes
        // earlier requests, so callers compare a count taken before with one taken after.
        for (com.google.gson.JsonElement e : TestBackend.log()) if (path.equals(e.getAsJsonObject().get("path").getAsString())) n++;
        return n;
    }

    /** Lets an answer that changes nothing on screen arrive. */
    private static void settle() {
        // Uses wall-clock time, not looper time: waitFor is polled until 500 ms have passed, and
        // its result is ignored.
        long end = System.currentTimeMillis() + 500;
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Lets the screen's delayed steps run (the clock of the main looper moves on). */
    private static void later(long millis) {
        // Moves only the main looper's scheduled clock and runs the tasks that fall due within it,
        // unlike settle, which waits in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
