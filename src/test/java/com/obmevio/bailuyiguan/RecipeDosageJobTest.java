/*
 * Checks how the recipe editor turns the dose count, the every-N-days choice, the doses a day and
 * the amount per dose into the herb total and the saved draft. It also checks how the herb
 * picker's granule keyboard converts a typed dose with the pharmacy's 0.6 rate. Editors come from
 * the RecipeEditorJobTest and RecipeRuleJobTest helpers. pickGinseng seeds the picker's replies
 * and opens it, and keyboardFor searches and selects 人参 so the keyboard shows. The picker's result
 * is then handed back to the editor by hand.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The dosage the doctor sets in the recipe editor, and the granule keyboard's ×0.6 / ÷0.6 dose keys. */
@RunWith(RobolectricTestRunner.class)
public class RecipeDosageJobTest {
    /**
     * Pharmacy reply passed to RecipeRuleJobTest.openEditor together with recipe type 3 in the
     * granule tests; all its prices are zero.
     */
    private static final String GRANULE = "{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"desc\":\"颗粒\",\"desc_type\":1,"
            + "\"price\":\"0\",\"medicine_price\":\"0\",\"process_price\":\"0\",\"total_price\":\"0\"}";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void theDosageSetInTheEditorTotalsTheHerbsAndIsSavedWithTheDraft() throws Exception {
        // This first editor only supplies an Intent; the options seeded next are read by the
        // second editor, opened from a copy of that Intent.
        CompoundMedicamentAct first = RecipeEditorJobTest.openEditor();
        // the doctor's options offer a dose every day or every 2 days
        TestBackend.seed("getRecipeOptions", "{\"patient\":{\"name\":\"李华\",\"sex\":2,\"age\":\"45\",\"age_unit\":\"岁\"},"
                + "\"pharmacy\":{\"pharmacy_id\":5,\"name\":\"白鹿药房\",\"dosage_form\":[\"饮片\"],\"dosage_form_specs\":[],\"selected_dosage_form\":1},"
                + "\"medicine_discount\":{\"med_discount_recipe_enabled\":1,\"med_discount_rate\":\"0.8\"},\"discount\":{\"rate\":1,\"percent\":\"100\"},"
                + "\"takeTime\":[\"每日两次\"],\"takeMethod\":[\"饭后\"],\"revisitedTime\":[],\"fee\":[],\"weight\":[],\"ingredients\":[],\"takeMode\":[],"
                + "\"dailyDays\":[{\"id\":1,\"name\":\"每\"},{\"id\":2,\"name\":\"2\"}],\"default_total_dose\":7,\"default_daily_num\":2,\"default_daily_dose\":1,"
                + "\"default_daily_str\":\"每\",\"recipe\":{\"num\":7,\"daily_num\":2,\"daily_dose\":1,\"dosage_form\":1}}");
        TestBackend.seed("saveRecipeDraft", "{}");
        // back in the archive, 开方 again
        CompoundMedicamentAct editor = RecipeEditorJobTest.withHerbs(TestApp.start(new Intent(first.getIntent()), CompoundMedicamentAct.class));
        // 19 g of herbs a dose (人参 10 g and 白术 9 g from withHerbs) over the default 7 doses gives
        // 133.
        assertTrue(TestApp.waitFor(() -> "133".equals(text(editor, R.id.tv_medicine_total_weight))));
        // the editor follows the dose count a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 10 doses of the 19 g, one every 2 days, 3 times a day, 2 doses at a time
        ((TextView) editor.findViewById(R.id.et_total_dose)).setText("10");
        // 10 doses of 19 g: 190.
        assertTrue(TestApp.waitFor(() -> "190".equals(text(editor, R.id.tv_medicine_total_weight))));
        TestApp.tap(editor.findViewById(R.id.tv_daily_days));
        PopupWindow days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The option named 2 is listed as 2日 in the popup, while the editor's field then shows
        // just 2.
        TestApp.tap(item(days.getContentView().findViewById(R.id.rv_dailydays_list), "2日"));
        assertEquals("2", text(editor, R.id.tv_daily_days));
        ((TextView) editor.findViewById(R.id.et_dosage_perday)).setText("3");
        ((TextView) editor.findViewById(R.id.et_dose_standard)).setText("2");

        // Leaving the editor saves a draft rather than sending the recipe; the draft is read from
        // the last saveRecipeDraft request, and its weight comes as the string 190.0, not an
        // integer.
        editor.onBackPressed();
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipeDraft") != null));
        JsonObject draft = lastRequest("saveRecipeDraft");
        assertEquals(10, draft.get("num").getAsInt());
        assertEquals(2, draft.get("daily_days").getAsInt());
        assertEquals(3, draft.get("daily_num").getAsInt());
        assertEquals(2, draft.get("daily_dose").getAsInt());
        assertEquals("190.0", draft.get("medicine_weight").getAsString());
    }

    @Test
    public void theGranuleKeysConvertTheTypedDoseToAWholeNumberThatGoesBackToTheEditor() throws Exception {
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("3", GRANULE);
        Intent open = pickGinseng(editor);
        AddMedicament picker = TestApp.start(open, AddMedicament.class);
        // Opens the number keyboard for 人参's dose with the conversion keys; dose is the field
        // those keys rewrite.
        View keys = keyboardFor(picker);
        TextView dose = laidOut(picker.getWindow().getDecorView()).findViewById(R.id.et_editing_herbs_weight);

        // 11 × 0.6 = 6.6 is rounded to 7, and 7 ÷ 0.6 = 11.67 to 12
        for (String key : new String[]{"1", "1"}) TestApp.tap(TestSession.find(keys, key));
        // Each conversion key rewrites the field from its current value, so the ÷ key below works
        // on the 7 this key leaves, not on the 11 typed.
        TestApp.tap(keys.findViewById(R.id.tv_weight_multiplication));
        assertEquals("7", dose.getText().toString());
        TestApp.tap(keys.findViewById(R.id.tv_weight_division));
        assertEquals("12", dose.getText().toString());
        // The keyboard's 完成 confirms the dose, then the title bar's 完成 closes the picker with the
        // chosen herb.
        TestApp.tap(TestSession.find(keys, "完成"));
        TestApp.tap(TestSession.find(picker.findViewById(R.id.app_titlebar), "完成"));

        assertTrue(TestApp.waitFor(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker and editor were started separately by the test, so the picker's result Intent
        // is delivered to the editor by hand, and the main looper is run so the editor handles it.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // 12 g a dose over the 7 doses
        assertTrue(TestApp.waitFor(() -> "84".equals(text(editor, R.id.tv_medicine_total_weight))));
    }

    @Test
    public void aGranuleKeyOnAnEmptyDoseGivesZeroWhichIsRefused() throws Exception {
        CompoundMedicamentAct editor = RecipeRuleJobTest.openEditor("3", GRANULE);
        AddMedicament picker = TestApp.start(pickGinseng(editor), AddMedicament.class);
        View keys = keyboardFor(picker);

        // With nothing typed, the ÷ key yields 0 rather than leaving the field empty.
        TestApp.tap(keys.findViewById(R.id.tv_weight_division));
        assertEquals("0", ((TextView) laidOut(picker.getWindow().getDecorView()).findViewById(R.id.et_editing_herbs_weight)).getText().toString());
        TestApp.tap(TestSession.find(keys, "完成"));
        // A dose of 0 is refused when the keyboard's 完成 is tapped.
        assertEquals("重量必须大于0", TestApp.lastToast());
    }

    /** 添加药材 in the granule editor, with the pharmacy's new-standard conversion on: the picker's Intent. */
    private static Intent pickGinseng(CompoundMedicamentAct editor) throws Exception {
        // 黄芪 is the one common herb; keyboardFor waits for it so it knows the picker has loaded
        // before typing the search.
        TestBackend.seed("getCommonMedicines", "{\"medicines\":[{\"medicine_id\":31,\"medicine_name\":\"黄芪\",\"name\":\"黄芪\",\"unit\":\"g\",\"desc\":\"0.3元/g\"}]}");
        // n_convert_enabled 1 with rate 0.6 is what keyboardFor waits on as the conversion row
        // turning visible.
        TestBackend.seed("getNConvertEnabled", "{\"n_convert_enabled\":1,\"doc_n_convert_enabled\":0,\"n_convert_rate\":\"0.6\"}");
        // The search reply returns 人参 alone, at 0.5 a gram with weight limits 60 and 30.
        TestBackend.seed("searchMedicine", "{\"medicine\":[{\"medicine_id\":11,\"medicine_name\":\"人参\",\"name\":\"人参\",\"unit\":\"g\",\"spec\":\"1\","
                + "\"price\":\"0.5\",\"max_weight\":\"60\",\"limit_weight\":30,\"desc\":\"0.5元/g\",\"is_lack\":0}],\"classRecipe\":[],\"commonRecipe\":[]}");
        TestApp.tap(editor.findViewById(R.id.tv_adjust_medicines));
        // The picker is not started here; the caller starts it from this Intent.
        return TestApp.nextStarted(editor);
    }

    /** Searches 人参 and picks it: the app's number keyboard opens for its dose, with the ×0.6 / ÷0.6 keys shown. */
    private static View keyboardFor(AddMedicament picker) {
        // Herbs listed by the picker, first the common ones, then the search results.
        RecyclerView found = picker.findViewById(R.id.recycler_choosable_herbs);
        // the picker shows the doctor's common herbs before the search is typed
        assertTrue(TestApp.waitFor(() -> item(found, "黄芪") != null));
        ((TextView) picker.findViewById(R.id.et_abbreviation_of_herbs)).setText("rs");
        // Typing rs into the abbreviation field triggers the seeded search, which lists 人参.
        assertTrue(TestApp.waitFor(() -> item(found, "人参") != null));
        TestApp.tap(item(found, "人参").findViewById(R.id.ll_item_selectable_medicine));
        View keys = laidOut(picker.getWindow().getDecorView()).findViewById(R.id.ll_keyboard_place);
        // The keyboard's container must be visible right after the tap, while the conversion row
        // inside it may appear later, once the conversion setting has come, so only that row is
        // waited for.
        assertEquals(View.VISIBLE, keys.getVisibility());
        assertTrue(TestApp.waitFor(() -> keys.findViewById(R.id.ll_new_country_standard).getVisibility() == View.VISIBLE));
        return keys;
    }

    /**
     * Current text of the activity's TextView with that id, as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
