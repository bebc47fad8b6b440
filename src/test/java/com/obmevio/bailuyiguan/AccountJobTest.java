/*
 * Robolectric tests that log in against a test backend started once for the class, open the Me tab
 * and drive the account screens by tapping views. They then check both what the screens show and
 * what the last request of each API carried. Before each test, the profile and home answers are
 * reseeded from the seed file, so changes made by an earlier test don't leak. Waits go through
 * TestApp.waitFor because the screens fill in from asynchronous replies.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditSubAccountAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.ChangePasswdAct;
import com.obmevio.bailuyiguan.ui.activities.PersonalInfo;
import com.obmevio.bailuyiguan.ui.activities.Setting;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/** The doctor's own account from the "Me" tab: the profile's name, the password from the settings, the assistant account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class and stopped after the last test; each test only reseeds
        // answers.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Parsed fresh from the seed file before each test, so a test may change them and reseed
     * without affecting the next one.
     */
    private JsonObject profile, home;

    /** The seeded (certified) profile and home page, also answered again after a test changed them. */
    @Before
    public void seededProfile() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject();
        profile = seed.getAsJsonObject("getDocProfile");
        home = seed.getAsJsonObject("getHome");
        // Reseeding the unchanged answers undoes whatever a previous test put in the backend for
        // these two APIs.
        TestBackend.seed("getDocProfile", profile.toString());
        TestBackend.seed("getHome", home.toString());
    }

    @Test
    public void doctorUnderReviewChangesTheNameInTheProfile() throws Exception {
        // the name is locked once certified, so this doctor is still under review (auth_status 2)
        profile.getAsJsonObject("doctor").addProperty("auth_status", 2);
        // The change reaches the app only after the changed JSON is seeded again.
        TestBackend.seed("getDocProfile", profile.toString());
        // the home page's answer stores the doctor's state too
        home.getAsJsonObject("data").getAsJsonObject("doctor").addProperty("auth_status", 2);
        TestBackend.seed("getHome", home.toString());
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // The name on the Me tab confirms the profile reply arrived before tapping into it.
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.cl_doctor_info));

        PersonalInfo info = TestApp.start(TestApp.nextStarted(main), PersonalInfo.class);
        EditText name = info.findViewById(R.id.tv_username);
        assertTrue(TestApp.waitFor(() -> "王明".equals(name.getText().toString())));
        // Checks that the under-review state actually unlocks the name field.
        assertTrue(name.isEnabled());
        name.setText("王明远");
        TestApp.tap(info.findViewById(R.id.btn_save));

        // Finishing is taken as the sign the save completed, before the recorded request is
        // inspected.
        assertTrue(TestApp.waitFor(info::isFinishing));
        JsonObject sent = lastRequest("updateProfile");
        assertEquals("王明远", sent.get("doctor_name").getAsString());
        // The session token from TestSession.logIn has to travel with the update.
        assertEquals("sess-demo-0001", sent.get("accessToken").getAsString());
    }

    @Test
    public void settingsChangeThePasswordWithAnSmsCode() throws Exception {
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        assertTrue(TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString())));
        TestApp.tap(me.findViewById(R.id.ll_app_setting));

        Setting setting = TestApp.start(TestApp.nextStarted(main), Setting.class);
        // the profile's weekly report push (1) is handed on to the settings
        assertEquals("开启", ((TextView) setting.findViewById(R.id.tv_weekly_log_notification_status)).getText().toString());
        TestApp.tap(setting.findViewById(R.id.rl_change_passwd));

        ChangePasswdAct change = TestApp.start(TestApp.nextStarted(setting), ChangePasswdAct.class);
        // Seeded just before the tap, so the SMS reply's message comes back as the toast checked
        // next.
        TestBackend.seed("sendSmsWithoutPhone", "{\"message\":\"验证码已发送\"}");
        TestApp.tap(change.findViewById(R.id.tv_get_sms_code));
        assertTrue(TestApp.waitFor(() -> "验证码已发送".equals(TestApp.lastToast())));
        // The code is requested for the logged-in session rather than for a typed phone number.
        assertEquals("sess-demo-0001", lastRequest("sendSmsWithoutPhone").get("accessToken").getAsString());

        ((EditText) change.findViewById(R.id.et_sms_code)).setText("246810");
        ((EditText) change.findViewById(R.id.et_new_passwd)).setText("bailu2026");
        ((EditText) change.findViewById(R.id.et_confirm_passwd)).setText("bailu2026");
        TestBackend.seed("modifyPwd", "{\"message\":\"密码修改成功\"}");
        TestApp.tap(change.findViewById(R.id.tv_commit_change));
        assertTrue(TestApp.waitFor(change::isFinishing));
        assertEquals("密码修改成功", TestApp.lastToast());
        JsonObject sent = lastRequest("modifyPwd");
        // The SMS code travels as oldPwd and the new password as newPwd.
        assertEquals("246810", sent.get("oldPwd").getAsString());
        assertEquals("bailu2026", sent.get("newPwd").getAsString());
    }

    @Test
    public void signOutFromSettingsEndsTheSessionAndOpensLogin() throws Exception {
        MainActivity main = TestSession.logIn();
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        TestApp.tap(me.findViewById(R.id.ll_app_setting));
        Setting setting = TestApp.start(TestApp.nextStarted(main), Setting.class);

        TestApp.tap(setting.findViewById(R.id.tv_sign_out));
        // Sign-out asks for confirmation first; the positive button confirms it.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // After confirming, the stored session id is emptied while the policy consent stays at 1.
        assertEquals("", UserConfig.getUserSessionId());
        assertEquals(1, UserConfig.getPolicyAgreed());
        // The next activity started from Settings must be the one-key login screen.
        TestApp.start(TestApp.nextStarted(setting), OneKeyLoginActivity.class);
    }

    @Test
    public void assistantRenamesTheAssistantAccount() throws Exception {
        // Seeded before logging in, so the assistant's name is ready when the edit page asks for
        // it.
        TestBackend.seed("getSubAccount", "{\"account\":{\"name\":\"李华\"}}");
        MainActivity main = TestSession.logIn();
        // logged in to a team workspace as its assistant (switching account stores the workspace's id)
        UserConfig.setLoginTargetId(77);
        View me = TestSession.tab(main, R.id.rb_me, MeFrag.class);
        // Not asserted, only a wait for the Me tab to finish loading before the edit entry is
        // checked.
        TestApp.waitFor(() -> "王明".equals(((TextView) me.findViewById(R.id.tv_doc_name)).getText().toString()));
        // The edit entry must be visible once a target id is stored.
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_edit_sub_account).getVisibility());
        TestApp.tap(me.findViewById(R.id.tv_edit_sub_account));

        EditSubAccountAct edit = TestApp.start(TestApp.nextStarted(main), EditSubAccountAct.class);
        EditText name = edit.findViewById(R.id.et_sub_account_name);
        assertTrue(TestApp.waitFor(() -> "李华".equals(name.getText().toString())));
        name.setText("李华医助");
        TestBackend.seed("updateSubAccount", "{\"message\":\"修改成功\"}");
        TestApp.tap(edit.findViewById(R.id.tv_modify_sub_account_name));
        assertTrue(TestApp.waitFor(edit::isFinishing));
        assertEquals("修改成功", TestApp.lastToast());
        JsonObject sent = lastRequest("updateSubAccount");
        // The new name goes out as userAccount and the session token as userId.
        assertEquals("李华医助", sent.get("userAccount").getAsString());
        assertEquals("sess-demo-0001", sent.get("userId").getAsString());
    }
}
