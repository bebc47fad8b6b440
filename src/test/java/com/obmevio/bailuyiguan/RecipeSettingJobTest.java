/*
 * Walks from the home tab through the service hub to the recipe settings screen and checks that
 * the seeded config is shown by name. It then changes two settings and presses back, which is what
 * saves them. The test waits for the activity to finish and reads fields of the recorded
 * setRecipeConfig request. It checks both the changed values and the untouched ones, which must be
 * sent back as they came.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.PrescriptionEditorJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.obmevio.bailuyiguan.mvp.ui.activity.MedicineServiceSetting;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubServiceSettingAct;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recipe settings (开方设置) from home → 服务设置. */
@RunWith(RobolectricTestRunner.class)
public class RecipeSettingJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void recipeSettingsSaveWhatWasChangedAndKeepTheRest() throws Exception {
        // The config sets recipe type 2, an empty granule pharmacy name, pharmacy id 5, a total
        // dose of 7 and revisit reminders on (1).
        TestBackend.seed("getRecipeConfig", "{\"config\":{\"make_recipe_mode\":1,\"recipe_type_default\":2,\"is_visible\":1,\"default_total_dose\":7,\"default_daily_num\":2,"
                + "\"default_daily_dose\":1,\"default_daily_str\":\"每日\",\"send_revisit_enabled\":1,\"yp_py_name\":\"城东药房\",\"kl_py_name\":\"\",\"yp_py_id\":5,\"kl_py_id\":0,"
                + "\"yp_dosage_form\":0,\"n_convert_enabled\":0,\"n_convert_rate\":\"1\"},\"yp_pharmacies\":[],\"kl_pharmacies\":[],\"yp_dosage_forms\":[],"
                + "\"recipe_type_options\":[{\"name\":\"饮片\",\"recipe_type\":\"1\"},{\"name\":\"颗粒剂\",\"recipe_type\":\"2\"}],"
                + "\"make_recipe_mode_options\":[{\"mode\":1,\"name\":\"普通开方\"}]}");
        // The message in this answer is the toast checked at the end of the test.
        TestBackend.seed("setRecipeConfig", "{\"message\":\"设置成功\"}");
        MainActivity main = TestSession.logIn();
        View home = TestSession.tab(main, R.id.rb_home, HomeFrag.class);
        // The home grid fills asynchronously, so the 服务设置 row is polled for first, and laidOut is
        // applied on each look so freshly bound rows are measured.
        assertTrue(TestApp.waitFor(() -> row(laidOut(home), "服务设置") != null));
        TestApp.tap(row(laidOut(home), "服务设置"));
        SubServiceSettingAct services = TestApp.start(TestApp.nextStarted(main), SubServiceSettingAct.class);
        TestApp.tap(services.findViewById(R.id.rl_medicine_service_setting));

        MedicineServiceSetting settings = TestApp.start(TestApp.nextStarted(services), MedicineServiceSetting.class);
        // The type is shown by the name of the recipe_type_options entry whose recipe_type
        // matches, so the config's 2 appears as 颗粒剂; waiting on it also shows the config has
        // loaded.
        assertTrue(TestApp.waitFor(() -> "颗粒剂".equals(text(settings, R.id.tv_default_recipe_type))));
        assertEquals("城东药房", text(settings, R.id.tv_default_yp_pharmacy));
        // With kl_py_name empty, the label shows the prompt 去设置 instead of a blank.
        assertEquals("去设置", text(settings, R.id.tv_default_kl_pharmacy));
        assertEquals("普通开方", text(settings, R.id.tv_recipe_creating_mode));
        assertEquals("7", text(settings, R.id.et_total_dose));
        CheckBox revisit = settings.findViewById(R.id.cb_revisit_remind);
        assertTrue(revisit.isChecked());

        // These are the only two changes, so every other field must come back unchanged in the
        // saved request.
        revisit.setChecked(false);
        ((EditText) settings.findViewById(R.id.et_total_dose)).setText("14");
        // Pressing back sends the save; the test waits for the activity to be finishing before it
        // reads the request.
        settings.onBackPressed();
        assertTrue(TestApp.waitFor(settings::isFinishing));
        // The reminder was seeded as 1 and checked, and unchecking it is sent as 2.
        assertEquals("2", field("setRecipeConfig", "send_revisit_enabled"));
        assertEquals("14", field("setRecipeConfig", "default_total_dose"));
        assertEquals("1", field("setRecipeConfig", "is_visible"));
        assertEquals("5", field("setRecipeConfig", "yp_py_id"));
        // Only the type's display name was shown, and the raw value 2 must be what goes back.
        assertEquals("the default recipe type stays as it was", "2", field("setRecipeConfig", "recipe_type_default"));
        assertEquals("1", field("setRecipeConfig", "make_recipe_mode"));
        assertEquals("设置成功", TestApp.lastToast());
    }

    /**
     * Reads the text of the view with the given id; a view that is not a TextView makes the cast
     * throw.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
