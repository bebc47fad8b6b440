/*
 * Robolectric tests for a doctor whose practice is only offline. A stored login is read from the
 * backend's seed file, the splash screen routes to MainSimpleActivity, and the simple "Me" tab
 * shows the offline profile. The reduced settings hide online-only rows and can sign out.
 * simpleMeTab is the shared entry and keeps the main activity in a field, so tests can follow the
 * screens it starts. One test instead starts with consent not given and checks that agreeing sets
 * up the home tab.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.PersonalInfoSimpleAct;
import com.obmevio.bailuyiguan.ui.activities.SettingSimpleAct;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;
import com.obmevio.bailuyiguan.ui.fragment.HomeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeSimpleFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/**
 * A doctor with only an offline practice: the app opens the simple tabs, whose "Me" tab shows the offline profile
 * and the reduced settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Set by simpleMeTab. Rows tapped on the "Me" tab start their screens through this activity,
     * so tests take the next intent from it.
     */
    private MainSimpleActivity main;

    /** A logged-in doctor opens the app; the server's doctor ids name only an offline doctor. */
    private View simpleMeTab() throws Exception {
        // A zero bl_doctor_id with nonzero g and gst ids is the combination the test expects
        // isOnlyOfflineDoctor to report as true.
        TestBackend.seed("authGetDoctorIds", "{\"bl_doctor_id\":0,\"g_doctor_id\":20001,\"gst_doctor_id\":30001,\"token\":\"omo-token-0001\"}");
        UserConfig.setPolicyAgreed(1);
        // Reads the "login" object from the backend's seed file and stores it as the saved login,
        // so the splash starts as a logged-in doctor without a login screen.
        JsonObject login = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("login");
        UserConfig.setLoginInfo(new Gson().fromJson(login, LoginResp.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // For this doctor the splash must start the simple main activity rather than MainActivity.
        main = TestApp.start(TestApp.nextStarted(splash), MainSimpleActivity.class);
        assertTrue(UserConfig.isOnlyOfflineDoctor());

        TestApp.tap(main.findViewById(R.id.rb_me));
        View[] me = new View[1];
        // Searches the attached fragments for a MeSimpleFrag that has a view, and also requires
        // the doctor's name to have loaded. The array holds the view for use after the lambda.
        assertTrue(TestApp.waitFor(() -> (me[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeSimpleFrag && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null)) != null
                && "王明".equals(((TextView) me[0].findViewById(R.id.tv_doc_name)).getText().toString())));
        assertEquals("示例中医医院", ((TextView) me[0].findViewById(R.id.tv_doctor_hospital)).getText().toString());
        return me[0];
    }

    @Test
    public void offlineDoctorSeesTheOfflineProfileFromTheSimpleMeTab() throws Exception {
        View me = simpleMeTab();
        // The profile is requested with the offline g_doctor_id 20001 seeded above, not with the
        // zero online id.
        assertEquals("20001", lastRequest("homeDoctorInfo").get("doctorIds").getAsString());
        TestApp.tap(me.findViewById(R.id.cl_doctor_info));

        PersonalInfoSimpleAct info = TestApp.start(TestApp.nextStarted(main), PersonalInfoSimpleAct.class);
        TextView name = info.findViewById(R.id.tv_username);
        // The profile screen loads asynchronously, so the test waits for the name before checking
        // region, department and title.
        assertTrue(TestApp.waitFor(() -> "王明".equals(name.getText().toString())));
        assertEquals("浙江省杭州市", ((TextView) info.findViewById(R.id.tv_userarea)).getText().toString());
        assertEquals("中医内科", ((TextView) info.findViewById(R.id.tv_userclass)).getText().toString());
        assertEquals("主治医师", ((TextView) info.findViewById(R.id.tv_userlevel)).getText().toString());
    }

    @Test
    public void simpleTabsOpenedBeforeTheConsentAskForItAndOpenHomeOnAgreeing() throws Exception {
        // Consent is 0, so the simple main activity opens with the consent dialog and no tabs.
        UserConfig.setPolicyAgreed(0);
        JsonObject login = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject().getAsJsonObject("login");
        UserConfig.setLoginInfo(new Gson().fromJson(login, LoginResp.class));
        // resumed with the consent dialog up and no tabs set up yet
        MainSimpleActivity unagreed = Robolectric.buildActivity(MainSimpleActivity.class).setup().get();
        // The consent dialog is found under the simple activity's simple class name.
        Dialog consent = TestApp.dialog(unagreed, MainSimpleActivity.class.getSimpleName());
        TestApp.tap(consent.findViewById(R.id.tv_policy_agree));
        assertEquals(1, UserConfig.getPolicyAgreed());
        // Agreeing stores 1 and only then adds the simple home tab, so the test polls for
        // HomeSimpleFrag.
        assertTrue(TestApp.waitFor(() -> unagreed.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeSimpleFrag)));
    }

    @Test
    public void simpleSettingsHideTheOnlineRowsAndSignOut() throws Exception {
        View me = simpleMeTab();
        TestApp.tap(me.findViewById(R.id.ll_app_setting));
        SettingSimpleAct setting = TestApp.start(TestApp.nextStarted(main), SettingSimpleAct.class);
        // an offline-only doctor has no password, fees, team or account switching here
        assertEquals(View.GONE, setting.findViewById(R.id.rl_change_passwd).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.rl_default_fee).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.tv_switch_account).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.rl_aboutbailu).getVisibility());

        // Signing out first asks for confirmation. The positive button clears the session id to an
        // empty string and starts the one-key login screen.
        TestApp.tap(setting.findViewById(R.id.tv_sign_out));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", UserConfig.getUserSessionId());
        TestApp.start(TestApp.nextStarted(setting), OneKeyLoginActivity.class);
    }
}
