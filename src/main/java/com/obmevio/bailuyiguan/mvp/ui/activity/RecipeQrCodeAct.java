/*
 * Shows the QR code for one recipe. initialData reads an int "recipeId" from the intent extras and
 * asks RecipePresenter for that recipe's QR code, passing the session id and the current user id.
 * When the callback returns, it loads the code's image into the single bound ImageView. The title
 * and layout id are handed to BaseActivity through the two overrides.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeQRCodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

public class RecipeQrCodeAct extends BaseActivity {

    @BindView(R.id.iv_recipe_qr_code)
    ImageView ivRecipeQrCode;

    @Override
    protected String getActTitle() {
        return "现场扫码";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recipe_qr_code;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle intentExtras = intent.getExtras();
        // With no extras at all, no request is sent and the image view stays empty.
        if (null != intentExtras) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "recipeId" still
            // send a request, for recipe id 0.
            int recipeId = intentExtras.getInt("recipeId");

            Req.get(mActivity, RecipePresenter.class).getRecipeQRCode(
                    mActivity, UserConfig.getUserSessionId(), RCUtils.getCurrentUserId(), recipeId, o -> {
                // The callback gets an untyped result, and this cast throws ClassCastException if
                // anything other than a RecipeQRCodeResp arrives.
                RecipeQRCodeResp resp = (RecipeQRCodeResp) o;
                AppImageLoader.loadImg(mActivity, resp.getQr_code(), ivRecipeQrCode);
            });
        }
    }
}
