package com.obmevio.bailuyiguan;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;

/**
 * A logged-in doctor: the seeded login answer stored the way the app stores a login, then the main tabs, as the
 * login screens open them.
 */
public final class TestSession {
    private TestSession() {
    }

    /** Stores the seed's login answer as the session and opens the main tabs. */
    public static MainActivity logIn() throws IOException {
        // what utilcode's manifest provider does at the app's start (Robolectric creates no providers)
        Utils.init(RuntimeEnvironment.getApplication());
        UserConfig.setPolicyAgreed(1);
        JsonObject seed = JsonParser.parseString(Files.readString(TestBackend.SEED.toPath())).getAsJsonObject();
        UserConfig.setLoginInfo(new Gson().fromJson(seed.get("login"), LoginResp.class));
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** Taps the tab's radio button and returns the view of the tab's fragment once it is shown. */
    public static View tab(MainActivity main, int tabId, Class<? extends Fragment> frag) {
        TestApp.tap(main.findViewById(tabId));
        Fragment[] shown = new Fragment[1];
        assertTrue(TestApp.waitFor(() -> (shown[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> frag.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null));
        return shown[0].getView();
    }

    /** The first TextView under the view that shows the text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fields of the last request to the path, or null. */
    public static JsonObject lastRequest(String path) {
        try {
            return TestBackend.lastRequest(path);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
