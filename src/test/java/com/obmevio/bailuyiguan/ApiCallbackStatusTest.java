/*
 * Checks how the app's shared API callback handles two answer statuses, using AuthPresenter.login
 * on an AboutBailu screen as the request. Status "2" must show the app's own forced-logout dialog,
 * skip the success callback, and lead to the one-key login screen through the dialog's positive
 * button. Status "4" must send the stored OMO token to omoRefreshToken and store the token that
 * comes back. The stub backend is class-wide, so every test reseeds login to status "1" afterwards
 * and leaves no failing status behind.
 */
package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.AboutBailu;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ApiCallback's answer statuses: "2" ends the session on every screen, "4" refreshes the OMO token. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackStatusTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @After
    public void reseed() throws Exception {
        // Without this reseed, the "2" or "4" seeded by a test would still answer the next login
        // made in the class.
        TestBackend.seed("login", "{\"status\":\"1\"}");
    }

    @Test
    public void status2ShowsTheForceQuitDialogThatLeadsToLogin() throws Exception {
        UserConfig.setPolicyAgreed(1);
        AboutBailu screen = Robolectric.buildActivity(AboutBailu.class).setup().get();
        TestBackend.seed("login", "{\"status\":\"2\",\"message\":\"登录失效\"}");
        // A one-element array lets the lambda record a call that the test can check after the
        // request finishes.
        boolean[] success = {false};
        new AuthPresenter().login(screen, new ApiHashMap(), resp -> success[0] = true);
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // A status of "2" must stop the answer before it reaches the caller's success callback.
        assertFalse(success[0]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the app's fixed text, not the seeded server message "登录失效".
        assertEquals("当前设备登录失效，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TestApp.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button starts the login screen from the screen that made the request.
        Intent next = TestApp.nextStarted(screen);
        assertNotNull(next);
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void status4RefreshesAndStoresTheOmoToken() throws Exception {
        // The old token is stored before the request, so the refresh call can be checked for
        // sending it.
        UserConfig.setOmoInterfaceToken("old-token");
        TestBackend.seed("omoRefreshToken", "{\"token\":\"new-token\"}");
        TestBackend.seed("login", "{\"status\":\"4\",\"message\":\"token expired\"}");
        AboutBailu screen = Robolectric.buildActivity(AboutBailu.class).setup().get();
        new AuthPresenter().login(screen, new ApiHashMap(), resp -> { });
        assertTrue(TestApp.waitFor(() -> "new-token".equals(UserConfig.getOmoInterfaceToken())));
        // The refresh request carries the stored token under refreshToken, and that token is only
        // replaced after the refresh reply arrives.
        assertEquals("old-token", TestBackend.lastRequest("omoRefreshToken").get("refreshToken").getAsString());
    }
}
