/*
 * Robolectric tests that log in, open the settings screen from the "Me" tab and follow each
 * settings row into its own screen, checking the widgets, the last toast and what the app sent to
 * the test backend. The backend runs once per class. A test seeds a canned response for a path
 * before the screen that requests it opens, then reads the app's request back with lastRequest.
 * Every test starts from openSettings. Each next screen is built from the intent the previous
 * activity started, taken with TestApp.nextStarted. item lays out a RecyclerView before searching
 * its rows for text.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.NetworkDiagnosisAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TeamAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.WeeklyLogNotificationAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AboutBailu;
import com.obmevio.bailuyiguan.ui.activities.Setting;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The settings the doctor opens from the "Me" tab: weekly report push, team accounts, switching account, network diagnosis, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class, so each test seeds only the paths its own
        // screens call.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Logs in, switches to the "Me" tab and waits until it shows the doctor's name. It then taps
     * the settings row and returns the Setting activity built from the intent that the main
     * activity started.
     */
    private static Setting openSettings() throws Exception {
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Waiting for the name means the profile has loaded into the tab before the settings row
        // is tapped.
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.ll_app_setting));
        // Under Robolectric a tap only records the started intent, so TestApp.start is what turns
        // it into a running Setting screen.
        return TestApp.start(TestApp.nextStarted(main), Setting.class);
    }

    @Test
    public void weeklyReportPushIsSwitchedOff() throws Exception {
        Setting setting = openSettings();
        TestApp.tap(setting.findViewById(R.id.rl_weekly_log_notification));
        WeeklyLogNotificationAct weekly = TestApp.start(TestApp.nextStarted(setting), WeeklyLogNotificationAct.class);
        CheckBox box = weekly.findViewById(R.id.cb_weekly_log_notification);
        // The weekly push starts switched on, so the tap below switches it off.
        assertTrue(box.isChecked());

        TestApp.tap(box);
        // The response is seeded after the tap and before the back press, which is where the test
        // expects the save to be sent.
        TestBackend.seed("updateProfile", "{\"message\":\"设置成功\"}");
        weekly.onBackPressed();
        assertTrue(TestApp.waitFor(weekly::isFinishing));
        assertEquals("设置成功", TestApp.lastToast());
        // Switched off is sent as "2" in week_report_push. The settings row must then show the off
        // label without being reopened.
        assertEquals("2", lastRequest("updateProfile").get("week_report_push").getAsString());
        assertEquals("关闭", ((TextView) setting.findViewById(R.id.tv_weekly_log_notification_status)).getText().toString());
    }

    @Test
    public void teamAccountsListTheBoundDoctors() throws Exception {
        // Seeded before openSettings so the response is already there when the team screen asks
        // for its list on opening.
        TestBackend.seed("getSubAccounts", "{\"accounts\":[{\"id\":9,\"name\":\"李华\",\"mobile\":\"13800000001\","
                + "\"account_level_str\":\"助理\",\"bind_status\":1,\"bind_at\":\"2026-01-02\"}]}");
        Setting setting = openSettings();
        TestApp.tap(setting.findViewById(R.id.rl_team_account));
        TeamAccountAct team = TestApp.start(TestApp.nextStarted(setting), TeamAccountAct.class);

        RecyclerView list = team.findViewById(R.id.rv_content);
        // The list fills after the response arrives, so the test polls until a row with the bound
        // doctor's name exists. The mobile number must then appear in the same list.
        assertTrue(TestApp.waitFor(() -> item(list, "李华") != null));
        assertNotNull(item(list, "13800000001"));
        JsonObject sent = lastRequest("getSubAccounts");
        // The first page is asked for as pageNo "1", with the logged-in session's token.
        assertEquals("1", sent.get("pageNo").getAsString());
        assertEquals("sess-demo-0001", sent.get("token").getAsString());
    }

    @Test
    public void switchAccountOpensTheTeamWorkspace() throws Exception {
        // One team account is seeded beside the doctor's own account. Its target_id of 77 is what
        // the later asserts expect to be sent and stored.
        TestBackend.seed("getLoginAccounts", "{\"doctor\":{\"name\":\"王明\",\"target_id\":0,\"level_desc\":\"主治医师\"},"
                + "\"teams\":[{\"target_id\":77,\"name\":\"张三中医团队\",\"account_level_str\":\"助理\",\"level_desc\":\"主任医师\"}]}");
        // The sub-account login answers with a new session id that the app must store in place of
        // the old one.
        TestBackend.seed("loginDoctorSubAccount", "{\"message\":\"切换成功\",\"cancel_status\":1,\"session_id\":\"sess-team-77\","
                + "\"doctor_name\":\"张三\",\"account_level\":2,\"need_pwd\":0}");
        Setting setting = openSettings();
        TestApp.tap(setting.findViewById(R.id.tv_switch_account));
        ChooseAccountToLoginAct choose = TestApp.start(TestApp.nextStarted(setting), ChooseAccountToLoginAct.class);

        RecyclerView list = choose.findViewById(R.id.rv_user_account_list);
        assertTrue(TestApp.waitFor(() -> {
            // Each poll advances the main looper by 100 ms so posted work can run. The adapter may
            // still be null until the account list has arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != null && item(list, "张三中医团队") != null;
        }));
        TestApp.tap(item(list, "张三中医团队"));
        TestApp.tap(choose.findViewById(R.id.tv_log_in));
        // Moves the looper clock on by 2.1 s so tasks that the login posts with a delay of up to
        // that length run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertTrue(TestApp.waitFor(() -> "sess-team-77".equals(UserConfig.getUserSessionId())));
        // The team's target_id from the list is sent as doctorId and kept as the login target id.
        assertEquals("77", lastRequest("loginDoctorSubAccount").get("doctorId").getAsString());
        assertEquals(77, UserConfig.getLoginTargetId());
        assertEquals("切换成功", TestApp.lastToast());
        // Passes only if the account chooser started MainActivity after switching.
        TestApp.start(TestApp.nextStarted(choose), MainActivity.class);
    }

    @Test
    public void networkDiagnosisReportIsCopied() throws Exception {
        Setting setting = openSettings();
        TestApp.tap(setting.findViewById(R.id.rl_network_diagnosis));
        NetworkDiagnosisAct diagnosis = TestApp.start(TestApp.nextStarted(setting), NetworkDiagnosisAct.class);
        TextView run = diagnosis.findViewById(R.id.tv_network_diagnosis);
        // Starts the network check. The dialog offering to copy the report only appears once the
        // check has finished.
        TestApp.tap(run);

        // when the check ends the app offers to copy the report
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The run button is enabled again when the report dialog is up.
        assertTrue(run.isEnabled());
        // The positive button copies the report to the system clipboard, which is read back below.
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ClipboardManager clipboard = (ClipboardManager) diagnosis.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The report begins with a line naming the host that was diagnosed.
        assertTrue(copied, copied.startsWith("诊断域名: api.clinic.example"));
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        Setting setting = openSettings();
        TestApp.tap(setting.findViewById(R.id.rl_aboutbailu));
        AboutBailu about = TestApp.start(TestApp.nextStarted(setting), AboutBailu.class);
        String version = ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString();
        // The label must be followed by at least two dot-separated numbers; anything after them is
        // allowed, so "1.2" and "3.10.4-beta" both match.
        assertTrue(version, version.matches("版本号：\\d+(\\.\\d+)+.*"));
    }

    /** The list row that shows the text, or null. */
    private static View item(RecyclerView list, String text) {
        // Measures and lays out at exactly 1080×1920. Without this the RecyclerView has no child
        // views under Robolectric and getChildCount is 0. Only rows that fit in that area are
        // searched, so a row further down gives null. The row itself is returned rather than the
        // inner text view, so a tap lands on the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSession.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
