/*
 * A Robolectric test that walks a doctor who has not bought the classic-recipe service from the
 * recipe editor to a confirmed package order, against a stub backend. The backend is started once
 * for the class, and its replies are seeded before the step that requests them. The test opens the
 * purchase screen from the intent the editor fires and seeds the order reply before tapping buy.
 * It then builds a WeChat pay result the way the SDK sends one, delivers it to WXPayEntryActivity,
 * and checks that the confirm request carries the order number.
 */
package com.obmevio.bailuyiguan;

import static com.obmevio.bailuyiguan.ContentJobTest.item;
import static com.obmevio.bailuyiguan.TestSession.lastRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AIRecipePurchaseAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's classic-recipe entry for a doctor who has not bought the service opens its purchase page; a package
 * paid in WeChat is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AiRecipePurchaseJobTest {
    /**
     * The backend lives for the whole class, so any reply seeded here stays in place until it is
     * seeded again.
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
    public void anUnpaidDoctorBuysAPackageInWeChat() throws Exception {
        // An auth_status of 0 makes the editor's classic-recipe entry lead to the purchase page
        // and not into the recipe system.
        TestBackend.seed("authDoctorClassicalRecipe", "{\"auth_status\":0,\"page_url\":\"\"}");
        TestBackend.seed("getDoctorClassicalRecipeCart", "{\"carts\":[{\"id\":31,\"tag\":\"月卡\",\"desc\":\"30天\",\"price\":\"99.00\"}]}");
        CompoundMedicamentAct editor = RecipeEditorJobTest.openEditor();
        View entry = editor.findViewById(R.id.tv_start_classic_recipe_system);
        // waitFor polls the condition and returns whether it came true, so the assert fails the
        // test on a timeout and does not hang it.
        assertTrue(TestApp.waitFor(entry::isShown));
        TestApp.tap(entry);

        // nextStarted returns the intent the editor fired on the tap, and start builds the
        // purchase activity from it.
        AIRecipePurchaseAct buy = TestApp.start(TestApp.nextStarted(editor), AIRecipePurchaseAct.class);
        RecyclerView packages = buy.findViewById(R.id.rv_ai_recipe_purchase);
        assertTrue(TestApp.waitFor(() -> item(packages, "月卡") != null));

        // This is seeded only after the package list has loaded, so the tap below meets it;
        // order_sn C31 is what the confirm request must later carry.
        TestBackend.seed("createDoctorClassicRecipeOrder", "{\"order_sn\":\"C31\",\"order_obj\":{\"appid\":\"wx-test\"}}");
        TestApp.tap(buy.findViewById(R.id.tv_ai_recipe_purchase_now));
        // The appid from order_obj is stored as the app's WeChat id once the order reply is
        // handled, so this wait shows that the order was created.
        assertTrue(TestApp.waitFor(() -> "wx-test".equals(CoreApp.getWxAppId())));
        // WeChat answers the way its SDK sends a result: the resp's bundle, its token and checksum (paid only here)
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        MMessageActV2.Args result = new MMessageActV2.Args();
        result.targetPkgName = buy.getPackageName();
        // The result is addressed to this app's own pay entry activity, which is where the SDK
        // delivers it.
        result.targetClassName = WXPayEntryActivity.class.getName();
        result.flags = MMessageActV2.Args.INVALID_FLAGS;
        result.bundle = new Bundle();
        paid.toBundle(result.bundle);
        result.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send returns true only if it managed to start the target, so a false here means the pay
        // screen would never see the result.
        assertTrue(MMessageActV2.send(buy.getApplication(), result));
        // The SDK's send only records the started intent; starting WXPayEntryActivity from it is
        // what lets the app read the PayResp.
        TestApp.start(shadowOf(buy.getApplication()).getNextStartedActivity(), WXPayEntryActivity.class);
        assertTrue(TestApp.waitFor(() -> lastRequest("confirmDoctorClassicRecipeOrder") != null));
        // The confirm request's id field carries the order_sn from the create reply.
        assertEquals("C31", lastRequest("confirmDoctorClassicRecipeOrder").get("id").getAsString());
    }
}
