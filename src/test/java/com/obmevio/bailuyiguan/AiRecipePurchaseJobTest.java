package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.AIRecipePurchaseAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's classic-recipe entry for a doctor who has not bought the service opens its purchase page. */
@RunWith(RobolectricTestRunner.class)
public class AiRecipePurchaseJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void anUnpaidDoctorIsOfferedThePackages() throws Exception {
        TestBackend.seed("authDoctorClassicalRecipe", "{\"auth_status\":0,\"page_url\":\"\"}");
        TestBackend.seed("getDoctorClassicalRecipeCart", "{\"carts\":[{\"id\":31,\"tag\":\"月卡\",\"desc\":\"30天\",\"price\":\"99.00\"}]}");
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        View entry = editor.findViewById(R.id.tv_start_classic_recipe_system);
        assertTrue(TestApp.waitFor(entry::isShown));
        TestApp.tap(entry);

        AIRecipePurchaseAct buy = TestApp.start(TestApp.nextStarted(editor), AIRecipePurchaseAct.class);
        RecyclerView packages = buy.findViewById(R.id.rv_ai_recipe_purchase);
        assertTrue(TestApp.waitFor(() -> item(packages, "月卡") != null));
    }
}
