/*
 * Drives the AI classic-recipe purchase flow under Robolectric against TestBackend. The test seeds
 * answers for the tool page, the service page, the package list and order creation. It then taps
 * from the main tabs to the tool tile, the service page and the purchase screen. Each screen loads
 * asynchronously, so every step polls with TestApp.waitFor before reading or tapping. The check is
 * that the order request carries the picked package's id.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.field;
import static com.obmevio.bailuyiguan.ContentJobTest.fragment;
import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.PatientJobTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.mvp.ui.activity.AIRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.AiRecipeAct;
import com.obmevio.bailuyiguan.ui.fragment.DocProjectFrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AI classic recipes (智能经方) from the tool page: the service page and buying a package. */
@RunWith(RobolectricTestRunner.class)
public class ClassicRecipeJobTest {
    /**
     * One backend serves every test in the class: it starts before the first test and stops after
     * the last.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /** The row that shows the text, scrolled into view (a row fills the screen). */
    private static View tile(RecyclerView tiles, String text) {
        // `item` only searches rows that are attached after its fixed-size layout, so this scrolls
        // to each adapter position in turn before searching. With a null adapter or zero items the
        // loop never runs and the result is null. For example, a row at position 2 is found on the
        // third pass.
        for (int p = 0; tiles.getAdapter() != null && p < tiles.getAdapter().getItemCount(); p++) {
            tiles.scrollToPosition(p);
            View v = item(tiles, text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void buyingAPackageCreatesTheOrderForIt() throws Exception {
        // Only the classical-recipe flag is 1 in the tool-page data; the quick-question and
        // fu-yang flags are 0.
        TestBackend.seed("getConsiliaDataV3", "{\"show_classical_recipe_nav\":1,\"show_quick_question\":0,\"show_fu_yang\":0}");
        // doctor_num "120" is what the service page must place inside its "已有…名医师正在使用" sentence
        // below.
        TestBackend.seed("getDoctorClassicalRecipe", "{\"data\":{\"desc\":\"经方智能推荐\",\"doctor_num\":\"120\",\"doctor_status\":2,\"img\":[]}}");
        // Two packages with ids 31 and 32; the test picks the second by its tag, so the order must
        // carry 32 rather than the first id.
        TestBackend.seed("getDoctorClassicalRecipeCart", "{\"carts\":[{\"id\":31,\"tag\":\"月卡\",\"desc\":\"30天\",\"price\":\"99.00\"},{\"id\":32,\"tag\":\"年卡\",\"desc\":\"365天\",\"price\":\"699.00\"}]}");
        TestBackend.seed("createDoctorClassicRecipeOrder", "{\"order_sn\":\"AI2026\",\"order_obj\":{\"appid\":\"wx-demo\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"packageX\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        MainActivity main = ContentJobTest.loggedInMain();
        TestApp.tap(main.findViewById(R.id.rb_project));
        assertTrue(TestApp.waitFor(() -> fragment(main, DocProjectFrag.class) != null));
        // `fragment` only returns a fragment that has a view, so getView() here follows the wait
        // above.
        RecyclerView tiles = fragment(main, DocProjectFrag.class).getView().findViewById(R.id.rv_gst_college);
        // the tool page loads its tiles once laid out and shown
        assertTrue(TestApp.waitFor(() -> {
            laidOut(main.getWindow().getDecorView());
            return tile(tiles, "智能经方") != null;
        }));
        TestApp.tap(tile(tiles, "智能经方"));

        AiRecipeAct service = TestApp.start(TestApp.nextStarted(main), AiRecipeAct.class);
        TextView status = service.findViewById(R.id.tv_doctor_status);
        // Waits for the status label that the seeded service data leads to; the label is also the
        // buy button tapped next.
        assertTrue(TestApp.waitFor(() -> "立即购买".equals(status.getText().toString())));
        assertEquals("已有120名医师正在使用", ((TextView) service.findViewById(R.id.tv_doctor_num)).getText().toString());
        TestApp.tap(status);

        AIRecipePurchaseAct buy = TestApp.start(TestApp.nextStarted(service), AIRecipePurchaseAct.class);
        RecyclerView packages = buy.findViewById(R.id.rv_ai_recipe_purchase);
        assertTrue(TestApp.waitFor(() -> tile(packages, "年卡") != null));
        // The price row prefixes the seeded "699.00" with "¥ " and a space.
        assertEquals("¥ 699.00", ((TextView) tile(packages, "年卡").findViewById(R.id.tv_ai_recipe_price)).getText().toString());
        TestApp.tap(tile(packages, "年卡"));
        TestApp.tap(buy.findViewById(R.id.tv_ai_recipe_purchase_now));
        // Values from `field` are strings, so the numeric package id is compared as "32".
        assertTrue(TestApp.waitFor(() -> "32".equals(field("createDoctorClassicRecipeOrder", "id"))));
        // the pay stand-in leaves the order unpaid: no result page
        assertFalse(buy.isFinishing());
    }
}
