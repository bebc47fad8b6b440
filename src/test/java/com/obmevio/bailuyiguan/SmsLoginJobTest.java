/*
 * Robolectric tests of logging in with an SMS code; the backend is started once for the class, and
 * each test opens UserLoginAct and works on the view of its CodeLoginFrag. The first test types a
 * number and asks for a code, then types the code, ticks the terms and logs in, checking the
 * fields the backend received and that the main tabs open next. The second test checks that an
 * empty number is refused with the app's toast and that no request is sent.
 */
package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.ui.fragment.CodeLoginFrag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login by SMS code on the login screen that the one-key page's "other ways" opens. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginJobTest {
    private UserLoginAct login;
    private View page;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Before
    public void openLogin() {
        // Sets the consent flag to 1, the value the start test reads after the agree tap, so each
        // test starts with consent already recorded.
        UserConfig.setPolicyAgreed(1);
        login = Robolectric.buildActivity(UserLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginAct.class)).setup().get();
        // The fragment may be attached only after the looper runs. If it never shows, waitFor
        // returns false after 20 s and the findFirst().get() below throws.
        TestApp.waitFor(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CodeLoginFrag));
        page = login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CodeLoginFrag).findFirst().get().getView();
    }

    @Test
    public void typedNumberAndCodeLogInAndOpenTheMainTabs() throws Exception {
        ((EditText) page.findViewById(R.id.et_phone_num)).setText("13800138000");
        TestApp.tap(page.findViewById(R.id.tv_click_get_verification_code));
        // The code request is answered off the main thread, so the backend log is polled until a
        // sendSms entry exists; lastRequest returns null until then.
        TestApp.waitFor(() -> lastRequest("sendSms") != null);
        assertTrue(lastRequest("sendSms").toString().contains("13800138000"));

        ((EditText) page.findViewById(R.id.et_verification_code)).setText("123456");
        TestApp.tap(page.findViewById(R.id.civ_terms_of_service));
        TestApp.tap(page.findViewById(R.id.tv_click_code_login));
        // A non-empty session id marks the login as done. This wait is not asserted, so a timeout
        // shows up at the checks below.
        TestApp.waitFor(() -> !UserConfig.getUserSessionId().isEmpty());
        JsonObject sent = lastRequest("login");
        assertNotNull(sent);
        assertEquals("13800138000", sent.get("mobile").getAsString());
        assertEquals("123456", sent.get("code").getAsString());
        TestApp.start(TestApp.nextStarted(login), MainActivity.class);
    }

    @Test
    public void emptyNumberIsRefusedWithTheAppsMessage() throws Exception {
        // These are the requests logged before the tap; an equal count afterwards shows that the
        // refusal sent nothing.
        int sent = TestBackend.log().size();
        TestApp.tap(page.findViewById(R.id.tv_click_code_login));
        assertEquals("手机号不能为空", TestApp.lastToast());
        assertEquals("nothing is sent", sent, TestBackend.log().size());
    }

    /**
     * Turns the checked IOException into an AssertionError, so the call can sit inside waitFor's
     * BooleanSupplier lambda.
     */
    private static JsonObject lastRequest(String path) {
        try {
            return TestBackend.lastRequest(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
