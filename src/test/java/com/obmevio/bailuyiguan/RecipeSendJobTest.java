/*
 * Builds a recipe in the editor, completes it into the preview screen and sends it from there, all
 * under Robolectric against the test backend. The saveRecipe answer is seeded before any screen
 * opens. The test then reads back the recorded request and checks that the patient, dose count and
 * herbs arrive as the editor held them.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's recipe, checked and previewed, is sent from the preview: the backend saves the recipe as built. */
@RunWith(RobolectricTestRunner.class)
public class RecipeSendJobTest {
    /**
     * The backend is started once for the whole class and stopped after it, so any seed a test
     * sets stays for later tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void thePreviewedRecipeIsSavedWithItsHerbsAndDoses() throws Exception {
        // The message in this answer is the text the app shows as a toast, which the last
        // assertion waits for.
        TestBackend.seed("saveRecipe", "{\"message\":\"处方已发送\",\"id\":88,\"send_msg\":0,\"user_id\":\"U1\",\"share\":{\"title\":\"\"}}");
        CompoundMedicamentAct editor = RecipeEditorJobTest.withHerbs(RecipeEditorJobTest.openEditor());
        // Waiting for the total weight of 133 makes sure the herb rows are in place before
        // completing; completing earlier could preview an incomplete recipe.
        assertTrue(TestApp.waitFor(() -> "133".equals(((TextView) editor.findViewById(R.id.tv_medicine_total_weight)).getText().toString())));
        ((TextView) editor.findViewById(R.id.et_chief_complaint)).setText("头痛三天");
        ((TextView) editor.findViewById(R.id.et_patient_complaint)).setText("头痛");
        // Completing starts the preview; nextStarted takes the intent that the tap produced, and
        // start launches it as the given activity.
        TestApp.tap(editor.findViewById(R.id.tv_complete_medicament));
        ShowNormalPre preview = TestApp.start(TestApp.nextStarted(editor), ShowNormalPre.class);
        View send = preview.findViewById(R.id.tv_confirm_send);
        // The preview fills asynchronously, so send is tapped only once it is shown.
        assertTrue(TestApp.waitFor(() -> send.isShown()));

        TestApp.tap(send);
        // The request is recorded off the main thread, so the test polls for it before reading it.
        assertTrue(TestApp.waitFor(() -> lastRequest("saveRecipe") != null));
        JsonObject saved = lastRequest("saveRecipe");
        assertEquals("P301", saved.get("patient_id").getAsString());
        assertEquals("7", saved.get("num").getAsString());
        String herbs = saved.get("medicine").getAsString();
        // The herbs arrive as one string, so only each name and dose is looked for inside it; the
        // string itself is the failure message.
        assertTrue(herbs, herbs.contains("人参") && herbs.contains("白术") && herbs.contains("10") && herbs.contains("9"));
        assertTrue(TestApp.waitFor(() -> "处方已发送".equals(TestApp.lastToast())));
    }
}
