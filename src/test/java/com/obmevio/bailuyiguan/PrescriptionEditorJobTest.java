/*
 * Checks the home tab's 在线开方 shortcut. The stored home response is patched to make_recipe_mode 2,
 * and one patient plus a default recipe type are seeded. The test then follows the shortcut to the
 * patient picker and on to the recipe editor. It asserts the extras on each Intent, then scans the
 * backend request log, starting just before the editor was started, for a request that carries the
 * picked patient's id. row searches every list on screen for a row, and asks searches the log.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.ContentJobTest.loggedInMain;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** Home tab's 在线开方: pick a patient, and the recipe editor opens for that patient with the default recipe type. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionEditorJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void onlinePrescriptionOpensTheEditorForThePickedPatient() throws Exception {
        // a doctor who prescribes with a default recipe type (make_recipe_mode 2)
        JsonObject home = JsonParser.parseString(new String(Files.readAllBytes(TestBackend.SEED.toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("getHome");
        // Only make_recipe_mode is changed. The rest of the home payload is the getHome entry read
        // from TestBackend.SEED.
        home.getAsJsonObject("data").getAsJsonObject("doctor").addProperty("make_recipe_mode", 2);
        TestBackend.seed("getHome", home.toString());
        TestBackend.seed("getChatList", "{\"list\":[{\"id\":\"p-9\",\"name\":\"张三\",\"age\":\"40岁\",\"sex\":\"男\",\"created_at\":\"2026-12-01\","
                + "\"revisited_at\":\"\",\"status\":\"\",\"source\":\"扫码\",\"nickname\":\"\"}]}");
        // The default type "1" is what the patient picker must pass on as the recipeType extra.
        TestBackend.seed("getDefaultRecipeType", "{\"recipe_type\":{\"recipe_type\":\"1\",\"name\":\"饮片\",\"dosage_form\":1}}");
        // no earlier draft for the patient
        TestBackend.seed("getLatestRecipe", "{\"recipe\":{\"id\":0}}");
        // what the editor loads for the patient, as RecipeEditorJobTest seeds it
        TestBackend.seed("getDosageFromStatus", "{\"pharmacies\":[]}");
        TestBackend.seed("getPharmacyPrice", "{\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"7剂\",\"desc_type\":1,\"price\":\"66.5\",\"medicine_price\":\"66.5\",\"process_price\":\"0\",\"total_price\":\"66.5\"}}");
        TestBackend.seed("getRecipeDoctorSign", "{\"recipe_config\":{\"doctor_sign_img\":\"http://img.example/sign.png\",\"is_doctor_esign\":0}}");
        TestBackend.seed("getRecordList3", "{\"list\":[]}");
        TestBackend.seed("getPriceVersion", "{\"price_version\":1,\"from_channel_id\":0}");
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"张三\",\"sex\":1,\"age\":\"40\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],\"dailyDays\":[],"
                + "\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,\"default_daily_str\":\"每\",\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}");
        MainActivity main = loggedInMain();
        // Waits until the home response has been applied to UserConfig, because the shortcut's
        // path depends on that mode.
        assertTrue(TestApp.waitFor(() -> UserConfig.getMakeRecipeMode() == 2));
        // The shortcut row is searched in every list of the laid-out screen, retried until the
        // home data has filled it.
        assertTrue(TestApp.waitFor(() -> row(laidOut(main.getWindow().getDecorView()), "在线开方") != null));
        TestApp.tap(row(laidOut(main.getWindow().getDecorView()), "在线开方"));

        Intent quick = TestApp.nextStarted(main);
        assertEquals("onlinePrescription", quick.getStringExtra("pageSource"));
        ShortcutPre patients = TestApp.start(quick, ShortcutPre.class);
        RecyclerView list = patients.findViewById(R.id.rv_content);
        assertTrue(TestApp.waitFor(() -> item(list, "张三") != null));
        TestApp.tap(item(list, "张三"));

        Intent editor = TestApp.nextStarted(patients);
        // The picked row's id p-9 from getChatList becomes targetId.
        assertEquals("p-9", editor.getStringExtra("targetId"));
        assertEquals("1", editor.getStringExtra("recipeType"));
        // The log size just before the editor starts marks where its requests begin, so asks skips
        // earlier requests, such as the patient list's.
        int sent = TestBackend.log().size();
        TestApp.start(editor, CompoundMedicamentAct.class);
        assertTrue("the editor loads the picked patient", TestApp.waitFor(() -> asks(sent, "p-9")));
    }

    /** Whether a request after the first n carries the value. */
    private static boolean asks(int n, String value) {
        try {
            JsonArray log = TestBackend.log();
            for (int i = n; i < log.size(); i++) {
                // The value is matched with its quotes inside the serialized fields, so it must be
                // a whole JSON string. For example, "p-90" would not match p-9.
                if (log.get(i).getAsJsonObject().get("fields").toString().contains("\"" + value + "\"")) return true;
            }
            return false;
        } catch (java.io.IOException e) {
            // A failed log read becomes an AssertionError because asks runs inside a waitFor
            // lambda, which cannot throw the checked IOException.
            throw new AssertionError(e);
        }
    }

    /** The row of any list on the screen that shows the text, or null. */
    static View row(View v, String text) {
        // A RecyclerView is handed to item and not walked further. Other groups are searched
        // depth-first, and the first match in child order wins.
        if (v instanceof RecyclerView) return item((RecyclerView) v, text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        // A plain view, or a group with no matching row, gives null.
        return null;
    }
}
